/*
 * Abstract data-binding holder for the refund-information dialog layout: two barriers, an action
 * button, two icons, a LinearLayout container and many text views. It has two bindable variables,
 * the RefundInfoDialog in mClassDetail and the ItemModel in mItem, each with an abstract setter.
 * This class only keeps the references.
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

import app.dialogs.RefundInfoDialog;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogRefundInfoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView imgAddress;
    @NonNull
    public final AppCompatImageView imgTime;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView txtHead;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtInstructor;
    @NonNull
    public final TextView txtCapacity;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final AppCompatTextView txtDuration;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtRating;
    @NonNull
    public final TextView txtCharity;
    @NonNull
    public final TextView txtVirtual;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtCapacityLabel;
    @NonNull
    public final TextView txtNote;
    /**
     * Set through setClassDetail, and typed as the dialog class itself rather than as a model.
     */
    @Bindable
    protected RefundInfoDialog mClassDetail;
    @Bindable
    protected ItemModel mItem;

    /**
     * Views are assigned by position, and several parameters fill fields with other names.
     * barrierAddress goes to barrierTop, barrierTime to barrierBottom and txtAddressTitle to
     * txtHead. The parameter named txtDistance goes to txtSubtitle, and the one named txtSubtitle
     * goes to txtDistance. txtDateValue goes to txtDate and txtCapacityValue to txtCapacityLabel.
     * Subclasses must pass views in parameter order; swapping two arguments of the same type still
     * compiles but fills the wrong field.
     */
    protected DialogRefundInfoBinding(Object bindingComponent, View root, int _num, Barrier barrierAddress, 
            Barrier barrierTime, MaterialButton actionButton, AppCompatImageView imgAddress, AppCompatImageView imgTime,
            LinearLayout layoutContainer, TextView txtAddressTitle, AppCompatTextView txtTitle,
            TextView txtDistance, TextView txtPrice, TextView txtInstructor, TextView txtCapacity, TextView txtTime, 
            AppCompatTextView txtDuration, TextView txtAddress, TextView txtSubtitle, 
            TextView txtDescription, TextView txtRating, TextView txtCharity, TextView txtVirtual, 
            TextView txtDateValue, TextView txtTimeValue, TextView txtCapacityValue, TextView txtNote) {
        super(bindingComponent, root, _num);
        this.barrierTop = barrierAddress;
        this.barrierBottom = barrierTime;
        this.actionButton = actionButton;
        this.imgAddress = imgAddress;
        this.imgTime = imgTime;
        this.layoutContainer = layoutContainer;
        this.txtHead = txtAddressTitle;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtDistance;
        this.txtPrice = txtPrice;
        this.txtInstructor = txtInstructor;
        this.txtCapacity = txtCapacity;
        // txtLocation takes the parameter named txtTime, while the txtTime field takes
        // txtTimeValue, so the two time-named parameters fill different fields.
        this.txtLocation = txtTime;
        this.txtDuration = txtDuration;
        this.txtAddress = txtAddress;
        this.txtDistance = txtSubtitle;
        this.txtDescription = txtDescription;
        this.txtRating = txtRating;
        this.txtCharity = txtCharity;
        this.txtVirtual = txtVirtual;
        this.txtDate = txtDateValue;
        this.txtTime = txtTimeValue;
        this.txtCapacityLabel = txtCapacityValue;
        this.txtNote = txtNote;
    }

    public abstract void setClassDetail(@Nullable RefundInfoDialog ClassDetail);

    public abstract void setItem(@Nullable ItemModel Item);
}
