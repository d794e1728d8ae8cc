/*
 * Abstract holder for eleven views plus an expanded flag. The views are an included
 * ToolbarBinding, a MaterialButton, a MaterialCardView, two plain View dividers, a RecyclerView
 * and five TextViews. A subclass hands all views in through the constructor and implements
 * setExpanded.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ExpandableListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding headerInclude;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    /**
     * Storage for the expanded value; protected so an implementing subclass can write it in
     * setExpanded and read it when binding.
     */
    protected boolean expanded;
    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding headerInclude, MaterialButton actionButton,
            MaterialCardView cardView, View topDivider, View bottomDivider, RecyclerView itemList,
            TextView titleText, TextView subtitleText, TextView detailText, TextView countText,
            TextView statusText) {
        // The local field count is the number of observable fields the subclass watches; it is
        // passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * Implementations receive the new value; this abstract class itself does not store it.
     */
    public abstract void setExpanded(boolean expanded);
}
