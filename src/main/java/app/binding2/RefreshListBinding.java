/*
 * Abstract base for a list screen: it holds a toolbar binding, a swipe-refresh layout, a recycler
 * view and an empty text. The protected refreshing and loading flags default to false until a
 * subclass's setRefreshing or setLoading stores a value.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * Holds the included toolbar's own binding rather than a view.
     */
    public final ToolbarBinding toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    protected boolean refreshing;
    protected boolean loading;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoading(boolean loading);

}
