/*
 * Declares the views and state of a provider list screen: a toolbar, back and filter icons, two
 * refreshable lists and three text views. Subclasses receive the views in the constructor and must
 * implement the four setters. Those setters have the protected fields here for a
 * DemandProviderModel and the loading, empty and refreshing flags. The base class only keeps these
 * values, and reacting to them is left to the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.globalfitanywhere.model.DemandProviderModel;

public abstract class DemandProviderBaseBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final ImageView imgBack;
    public final AppCompatImageView imgFilter;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout refreshLayout2;
    public final RecyclerView recyclerBookingList;
    public final RecyclerView recyclerBookingList2;
    public final AppCompatTextView requestdemo;
    public final AppCompatTextView resultTextview;
    public final AppCompatTextView txtDemand;

    /**
     * These fields are protected so that the subclass setters can store values and its binding
     * pass can read them.
     */
    protected DemandProviderModel provider;
    protected boolean loading;
    protected boolean empty;
    protected boolean refreshing;

    /**
     * Views are stored as given, without checks. The order of the two refresh layouts and the two
     * recyclers decides which field each one lands in.
     */
    protected DemandProviderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar,
                                        ImageView imgBack, AppCompatImageView imgFilter, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout refreshLayout2,
                                        RecyclerView recyclerBookingList, RecyclerView recyclerBookingList2,
                                        AppCompatTextView requestdemo, AppCompatTextView resultTextview, AppCompatTextView txtDemand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.refreshLayout = refreshLayout;
        this.refreshLayout2 = refreshLayout2;
        this.recyclerBookingList = recyclerBookingList;
        this.recyclerBookingList2 = recyclerBookingList2;
        this.requestdemo = requestdemo;
        this.resultTextview = resultTextview;
        this.txtDemand = txtDemand;
    }

    public abstract void setProvider(DemandProviderModel provider);

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean i);

    public abstract void setRefreshing(boolean isRefreshing);
}
