/*
 * Declares the view fields and the single bindable item of a booked-class row, and leaves every
 * binding of values to a subclass. The constructor takes the twelve views in a fixed order, keeps
 * each in a final field, and passes the binding component, root and observable-field count on to
 * ViewDataBinding. The item reaches the binding only through the abstract setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;

/**
 * Base binding for one booked class in the calendar's list: title, status, dates, time, place and
 * the virtual or charity label, all read from the bound item.
 */
public abstract class BookedItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final AppCompatImageView addressImage;
    @NonNull
    public final AppCompatImageView timeImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView bookingDatesText;
    @NonNull
    public final AppCompatTextView virtualLabelText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView locationTitleText;
    /**
     * Protected so the subclass that implements setItem can keep the item and read it when it
     * binds; this base never reads or writes it.
     */
    @Bindable
    protected ItemModel mItem;

    /**
     * The views arrive by position, and eight of them are plain TextViews, so swapping two of
     * those at a call site still compiles but puts text into the wrong view.
     */
    protected BookedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemContainer, AppCompatImageView addressImage, AppCompatImageView timeImage,
            TextView timeText, TextView bookingDatesText, AppCompatTextView virtualLabelText,
            TextView distanceText, TextView statusText, TextView durationText, TextView addressText,
            TextView titleText, TextView locationTitleText) {
        // ViewDataBinding sizes its table of observed local fields from _localFieldCount, so zero
        // means no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.addressImage = addressImage;
        this.timeImage = timeImage;
        this.timeText = timeText;
        this.bookingDatesText = bookingDatesText;
        this.virtualLabelText = virtualLabelText;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.durationText = durationText;
        this.addressText = addressText;
        this.titleText = titleText;
        this.locationTitleText = locationTitleText;
    }

    public abstract void setItem(@Nullable ItemModel item);
}
