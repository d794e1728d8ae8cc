/*
 * Pairs an included toolbar's own binding, exposed as header, with a RecyclerView from the same
 * layout; both are final and set once when the subclass constructs this class.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final ToolbarBinding header;
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object component, View rootView, int fieldCount, ToolbarBinding binding,
                                  RecyclerView recyclerView) {
        super(component, rootView, fieldCount);
        this.header = binding;
        this.recyclerView = recyclerView;
    }
}
