/*
 * Exposes a RecyclerView and an empty-state text view, along with two boolean states for empty and
 * loading. The setters are abstract, so a concrete subclass decides how each flag affects the
 * views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Both flags default to false until their setters run.
   */
  protected boolean mShowEmpty;

  protected boolean mShowLoading;

  protected ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /**
   * Showing empty and showing loading are set separately, so both can be true at once.
   */
  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setShowLoading(boolean showLoading);
}
