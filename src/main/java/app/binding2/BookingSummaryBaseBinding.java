/*
 * Declares the views of the booking summary dialog and its two bindable variables, and leaves
 * every binding of values to a subclass. The constructor receives twenty-five views in a fixed
 * order, keeps each in a final field, and passes the binding component, root and observable-field
 * count to ViewDataBinding. The item reaches a subclass through setItem, and the dialog variable
 * through setActions, whose parameter is named actions. Apart from the constructor, this class
 * holds only abstract methods.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.BookingDialog;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the booking summary dialog shown before booking. It has two bindable
 * variables: the BookingDialog that handles the button and the item to book.
 */
public abstract class BookingSummaryBaseBinding extends ViewDataBinding {
    /**
     * A Barrier is a ConstraintLayout helper that draws nothing and sits at the edge of the views
     * it references, so these two fields can serve only as anchors, never as content.
     */
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView addressImage;
    @NonNull
    public final AppCompatImageView timeImage;
    @NonNull
    public final LinearLayout promotionsLayout;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView paymentTypeText;
    @NonNull
    public final TextView bookingDatesText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView charityAmountText;
    /**
     * Despite the name, the field's type is AppCompatTextView, so only text-view methods are
     * available on it, not those of a layout with children.
     */
    @NonNull
    public final AppCompatTextView charityLayout;
    @NonNull
    public final TextView locationTitleText;
    @NonNull
    public final TextView headPaymentTypeText;
    @NonNull
    public final TextView headTaxText;
    @NonNull
    public final TextView headTotalText;
    @NonNull
    public final TextView bookingTitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView streetRateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    /**
     * Both variables are protected so the subclass that implements the setters can keep them and
     * read them while binding; this base neither reads nor writes them.
     */
    @Bindable
    protected ItemModel item;
    @Bindable
    protected BookingDialog dialog;

    /**
     * Most of these parameters are TextViews or subtypes of it, passed by position, so a caller
     * that swaps two of them still compiles but binds into the wrong view; keep the order matched
     * to the field list.
     */
    protected BookingSummaryBaseBinding(Object bindingComponent, View root, int _num, Barrier barrierTop,
            Barrier barrierBottom, MaterialButton actionButton, AppCompatImageView addressImage,
            AppCompatImageView timeImage, LinearLayout promotionsLayout, TextView priceLabelText,
            TextView durationText, TextView paymentTypeText, TextView bookingDatesText, TextView addressText,
            TextView priceText, TextView charityAmountText, AppCompatTextView charityLayout,
            TextView locationTitleText, TextView headPaymentTypeText, TextView headTaxText,
            TextView headTotalText, TextView bookingTitleText, TextView timeText, TextView distanceText,
            TextView taxText, TextView streetRateText, TextView titleText, TextView totalText) {
        // ViewDataBinding sizes its table of observed local fields from _num, so the value must be
        // the number of fields the subclass observes.
        super(bindingComponent, root, _num);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.actionButton = actionButton;
        this.addressImage = addressImage;
        this.timeImage = timeImage;
        this.promotionsLayout = promotionsLayout;
        this.priceLabelText = priceLabelText;
        this.durationText = durationText;
        this.paymentTypeText = paymentTypeText;
        this.bookingDatesText = bookingDatesText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.charityAmountText = charityAmountText;
        this.charityLayout = charityLayout;
        this.locationTitleText = locationTitleText;
        this.headPaymentTypeText = headPaymentTypeText;
        this.headTaxText = headTaxText;
        this.headTotalText = headTotalText;
        this.bookingTitleText = bookingTitleText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.taxText = taxText;
        this.streetRateText = streetRateText;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    public abstract void setActions(@Nullable BookingDialog actions);

    /**
     * The item may be null, so an implementation must bind sensibly when no item is set.
     */
    public abstract void setItem(@Nullable ItemModel item);
}
