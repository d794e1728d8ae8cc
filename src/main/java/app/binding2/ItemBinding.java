/*
 * Abstract holder for a MaterialButton and three TextViews, plus two bound variables, a
 * CancelBookingDialog and an ItemModel. Subclasses receive these variables through the abstract
 * setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.CancelBookingDialog;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * Both variable fields start null, and the setters below accept null, so binding code must
     * allow for either being absent.
     */
    protected CancelBookingDialog viewModel;
    protected ItemModel item;
    /**
     * The three TextView parameters share a type, so title, subtitle and detail must be passed in
     * that order to land in the right fields.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton, TextView titleText, TextView subtitleText,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public abstract void setViewModel(@Nullable CancelBookingDialog viewModel);
    public abstract void setItem(@Nullable ItemModel item);
}
