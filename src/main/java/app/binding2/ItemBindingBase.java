package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Base binding for an item row inside a SwipeRevealLayout. The item and a booked flag are its
 * bindable variables.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final View selectedIndicator;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ConstraintLayout dateHeader;
    @NonNull
    public final AppCompatImageView imgLeft;
    @NonNull
    public final AppCompatImageView imgRight;
    @NonNull
    public final LinearLayout virtualView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView bookButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView quickCancelButton;
    @NonNull
    public final AppCompatTextView virtualLabel;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView bookingDatesText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dividerView;
    @NonNull
    public final AppCompatTextView streetRateText;
    @Bindable
    protected ItemModel mItem;
    /**
     * A primitive, so it is false until setBooked is called and can never be null.
     */
    @Bindable
    protected boolean mBooked;

    /**
     * Arguments are stored by position; the order must match what the implementing class
     * passes.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int _num, ConstraintLayout itemContainer, 
            View selectedIndicator, FrameLayout frameContent, ConstraintLayout dateHeader, 
            AppCompatImageView imgPhoto, AppCompatImageView imgRight, LinearLayout virtualView, 
            LinearLayout contentLayout, AppCompatRatingBar ratingBar, SwipeRevealLayout swipeLayout,
            AppCompatTextView titleText, TextView bookButton, TextView timeText, TextView quickCancelButton, 
            AppCompatTextView virtualLabel, TextView durationText, TextView priceText, TextView locationText, 
            TextView distanceText, TextView bookingDatesText, AppCompatTextView txtCaption, TextView dateText, 
            TextView addressText, TextView dividerView, AppCompatTextView streetRateText) {
        super(bindingComponent, root, _num);
        this.itemContainer = itemContainer;
        this.selectedIndicator = selectedIndicator;
        this.frameContent = frameContent;
        this.dateHeader = dateHeader;
        this.imgLeft = imgPhoto;
        this.imgRight = imgRight;
        this.virtualView = virtualView;
        this.contentLayout = contentLayout;
        this.ratingBar = ratingBar;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.bookButton = bookButton;
        this.timeText = timeText;
        this.quickCancelButton = quickCancelButton;
        this.virtualLabel = virtualLabel;
        this.durationText = durationText;
        this.priceText = priceText;
        this.locationText = locationText;
        this.distanceText = distanceText;
        this.bookingDatesText = bookingDatesText;
        this.statusText = txtCaption;
        this.dateText = dateText;
        this.addressText = addressText;
        this.dividerView = dividerView;
        this.streetRateText = streetRateText;
    }

    /**
     * setItem accepts null, while setBooked takes a plain boolean.
     */
    public abstract void setItem(@Nullable ItemModel Item);
    public abstract void setBooked(boolean booked);
}
