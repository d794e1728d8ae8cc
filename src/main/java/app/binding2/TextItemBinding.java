/*
 * Abstract holder for a MaterialButton and three TextViews, with one bound ConfirmBookingDialog
 * stored as presenter. A subclass receives the presenter through setPresenter.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ConfirmBookingDialog;

import com.google.android.material.button.MaterialButton;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView detailText;
    /**
     * Starts null; setPresenter accepts null, so binding code must allow for a missing presenter.
     */
    protected ConfirmBookingDialog presenter;
    /**
     * The three TextView parameters share a type, so title, message and detail must be passed in
     * that order to land in the right fields.
     */
    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton, TextView titleText, TextView messageText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
    }
    /**
     * Marked nullable, so implementations have to handle a null presenter.
     */
    public abstract void setPresenter(@Nullable ConfirmBookingDialog presenter);
}
