/*
 * Declares the views of the purchase history dialog and its two bindable variables, and leaves
 * every binding of values to a subclass. The constructor receives twenty-five views in a fixed
 * order, keeps each in a final field, and passes the binding component, root and observable-field
 * count to ViewDataBinding. The presenter and the item reach a subclass only through setPresenter
 * and setItem. Apart from the constructor, this class holds only abstract methods.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.HistoryInfoDialog;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the purchase history dialog. It has two bindable variables: the
 * HistoryInfoDialog that closes it and the purchased item.
 */
public abstract class HistoryInfoBinding extends ViewDataBinding {
    /**
     * These Barriers draw nothing and sit at the edge of the views they reference in the layout,
     * so they can serve only as anchors for other views.
     */
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * These are plain ImageViews rather than the AppCompatImageView used by the other bindings, so
     * only ImageView methods are available on them.
     */
    @NonNull
    public final ImageView imgAddress;
    @NonNull
    public final ImageView imgTime;
    @NonNull
    public final LinearLayout promotionsLayout;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtType;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtAction;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtBookingTitle;
    /**
     * This is the only field typed AppCompatTextView, so code that expects a plain TextView still
     * works with it, as it is a subtype.
     */
    @NonNull
    public final AppCompatTextView txtPaymentType;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView headPaymentTypeText;
    @NonNull
    public final TextView headTaxText;
    @NonNull
    public final TextView headTotalText;
    @NonNull
    public final TextView txtBookingDates;
    @NonNull
    public final TextView txtBookingId;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView txtVirtual;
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
    protected HistoryInfoDialog presenter;

    /**
     * All of the views arrive by position, and most of them are TextViews, so swapping two of
     * those at a call site still compiles but shows text in the wrong place.
     */
    protected HistoryInfoBinding(Object bindingComponent, View root, int _num, Barrier barrierTop,
            Barrier barrierBottom, MaterialButton actionButton, ImageView imgAddress, ImageView imgTime,
            LinearLayout promotionsLayout, TextView txtDistance, TextView txtType, TextView txtDate,
            TextView txtAction, TextView txtTime, TextView txtFrom, TextView txtBookingTitle,
            AppCompatTextView txtPaymentType, TextView txtAddress, TextView headPaymentTypeText,
            TextView headTaxText, TextView headTotalText, TextView txtBookingDates, TextView txtBookingId,
            TextView txtPrice, TextView taxText, TextView txtVirtual, TextView titleText, TextView totalText) {
        // ViewDataBinding sizes its table of observed local fields from _num, so zero would mean
        // nothing is observed.
        super(bindingComponent, root, _num);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.actionButton = actionButton;
        this.imgAddress = imgAddress;
        this.imgTime = imgTime;
        this.promotionsLayout = promotionsLayout;
        this.txtDistance = txtDistance;
        this.txtType = txtType;
        this.txtDate = txtDate;
        this.txtAction = txtAction;
        this.txtTime = txtTime;
        this.txtFrom = txtFrom;
        this.txtBookingTitle = txtBookingTitle;
        this.txtPaymentType = txtPaymentType;
        this.txtAddress = txtAddress;
        this.headPaymentTypeText = headPaymentTypeText;
        this.headTaxText = headTaxText;
        this.headTotalText = headTotalText;
        this.txtBookingDates = txtBookingDates;
        this.txtBookingId = txtBookingId;
        this.txtPrice = txtPrice;
        this.taxText = taxText;
        this.txtVirtual = txtVirtual;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    /**
     * The parameter may be null, so an implementation must allow the dialog to be unset.
     */
    public abstract void setPresenter(@Nullable HistoryInfoDialog presenter);

    /**
     * The purchased item may be null, so an implementation must handle binding without one.
     */
    public abstract void setItem(@Nullable ItemModel item);
}
