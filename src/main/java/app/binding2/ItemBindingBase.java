/*
 * Abstract data-binding holder for a list-item layout with a swipe-reveal container, two images,
 * two side layouts, a rating bar and many text views. It carries two bindable values, an ItemModel
 * in mItem and a boolean in mExpanded, each set through an abstract setter that subclasses
 * implement. The constructor only stores view references.
 */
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

public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView imgLeft;
    @NonNull
    public final AppCompatImageView imgRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * SwipeRevealLayout comes from the com.chauthai.swipereveallayout library, the only view type
     * here outside the platform and AndroidX.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final AppCompatTextView txtName;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtRating;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtSpots;
    @NonNull
    public final TextView txtNote;
    @NonNull
    public final AppCompatTextView tagText;
    @Bindable
    protected ItemModel mItem;
    /**
     * A primitive boolean, so it is false until setExpanded runs, whereas mItem starts as null.
     */
    @Bindable
    protected boolean mExpanded;

    /**
     * Assignment is positional. Two parameters fill fields with other names: imgPhoto goes to
     * imgLeft and txtCaption goes to captionText, while the rest keep their names. Many parameters
     * share the TextView or AppCompatTextView type, so reordering arguments in a subclass still
     * compiles but fills the wrong fields.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int _num, ConstraintLayout rootLayout, 
            View divider, FrameLayout frameContent, ConstraintLayout contentLayout, 
            AppCompatImageView imgPhoto, AppCompatImageView imgRight, LinearLayout layoutLeft, 
            LinearLayout layoutRight, AppCompatRatingBar ratingBar, SwipeRevealLayout swipeLayout,
            AppCompatTextView txtName, TextView txtDate, TextView txtTime, TextView txtStatus, 
            AppCompatTextView badgeText, TextView txtCount, TextView txtPrice, TextView txtLocation, 
            TextView txtDistance, TextView txtRating, AppCompatTextView txtCaption, TextView txtDuration, 
            TextView txtSpots, TextView txtNote, AppCompatTextView tagText) {
        super(bindingComponent, root, _num);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.frameContent = frameContent;
        this.contentLayout = contentLayout;
        this.imgLeft = imgPhoto;
        this.imgRight = imgRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.ratingBar = ratingBar;
        this.swipeLayout = swipeLayout;
        this.txtName = txtName;
        this.txtDate = txtDate;
        this.txtTime = txtTime;
        this.txtStatus = txtStatus;
        this.badgeText = badgeText;
        this.txtCount = txtCount;
        this.txtPrice = txtPrice;
        this.txtLocation = txtLocation;
        this.txtDistance = txtDistance;
        this.txtRating = txtRating;
        this.captionText = txtCaption;
        this.txtDuration = txtDuration;
        this.txtSpots = txtSpots;
        this.txtNote = txtNote;
        this.tagText = tagText;
    }

    /**
     * Both setters are abstract; the matching Bindable fields are protected so that
     * implementations can store the values.
     */
    public abstract void setItem(@Nullable ItemModel Item);
    public abstract void setExpanded(boolean Expanded);
}
