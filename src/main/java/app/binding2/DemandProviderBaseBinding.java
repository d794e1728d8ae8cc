package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.globalfitanywhere.model.DemandProviderModel;

/**
 * Views and state flags for the demandProvider list screen; the toolbar field is a ToolbarBinding rather
 * than a view.
 */
public abstract class DemandProviderBaseBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final ImageView filterButton;
    public final AppCompatImageView logoImage;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout wexerRefreshLayout;
    public final RecyclerView contentRecyclerView;
    public final RecyclerView wexerRecyclerView;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView messageView;
    public final AppCompatTextView wexerMessageView;

    /**
     * These four values are only stored here; subclasses must mark them dirty and request a rebind
     * in the setters below.
     */
    protected DemandProviderModel demandProvider;
    protected boolean loading;
    protected boolean empty;
    protected boolean showFilter;

    /**
     * The two SwipeRefreshLayout and two RecyclerView parameters share types, so their order alone
     * decides which field each lands in.
     */
    protected DemandProviderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar,
                                        ImageView filterButton, AppCompatImageView logoImage, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout wexerRefreshLayout,
                                        RecyclerView contentRecyclerView, RecyclerView wexerRecyclerView,
                                        AppCompatTextView descriptionText, AppCompatTextView messageView, AppCompatTextView wexerMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.filterButton = filterButton;
        this.logoImage = logoImage;
        this.refreshLayout = refreshLayout;
        this.wexerRefreshLayout = wexerRefreshLayout;
        this.contentRecyclerView = contentRecyclerView;
        this.wexerRecyclerView = wexerRecyclerView;
        this.descriptionText = descriptionText;
        this.messageView = messageView;
        this.wexerMessageView = wexerMessageView;
    }

    public abstract void setDemandProvider(DemandProviderModel demandProvider);

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean i);

    public abstract void setShowFilter(boolean showFilter);
}
