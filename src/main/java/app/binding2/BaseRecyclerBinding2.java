/*
 * Abstract holder for a toolbar include binding and a recycler view, which a concrete subclass
 * passes in after it maps its layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding headerLayout;
  @NonNull
  public final RecyclerView recycler;

  protected BaseRecyclerBinding2(Object bindingComponent, View view, int localFieldCount,
      ToolbarBinding headerLayout, RecyclerView recycler) {
    super(bindingComponent, view, localFieldCount);
    this.headerLayout = headerLayout;
    this.recycler = recycler;
  }
}
