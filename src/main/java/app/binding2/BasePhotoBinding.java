/*
 * Base for a photo detail binding: the subclass finds eighteen views in its layout and passes them
 * to the constructor, which stores each in a public final field that callers reach directly. The
 * views are three guidelines, four icon images, four constraint containers, a page indicator, five
 * text views and a photo view pager. The only bound variable is a HomeFragment passed through the
 * abstract setViewModel and kept in the protected viewModel field for the subclass's bindings.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.registration.HomeFragment;

public abstract class BasePhotoBinding extends ViewDataBinding {

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this constructor's order. Swapping two arguments of the same type, such as titleText and
     * priceText, would compile but bind the wrong views.
     */
    protected BasePhotoBinding(Object bindingComponent, View root, int localFieldCount,
                               Guideline guidelineStart, Guideline guidelineCenter,
                               Guideline guidelineEnd, AppCompatImageView backIcon, AppCompatImageView shareIcon,
                               AppCompatImageView favoriteIcon, AppCompatImageView ratingIcon,
                               ConstraintLayout photoContainer, ConstraintLayout infoContainer,
                               ConstraintLayout bottomContainer, ConstraintLayout footerContainer,
                               PageIndicatorView pageIndicator,
                               AppCompatTextView titleText, AppCompatTextView priceText,
                               AppCompatTextView dateText, AppCompatTextView timeText,
                               AppCompatTextView capacityText, ViewPager photoPager) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.ratingIcon = ratingIcon;
        this.photoContainer = photoContainer;
        this.infoContainer = infoContainer;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.capacityText = capacityText;
        this.photoPager = photoPager;
    }

    /**
     * Implementations receive the HomeFragment to use as the layout's view model; the base class
     * only declares the field it is stored in.
     */
    public abstract void setViewModel(HomeFragment viewModel);

    public final AppCompatImageView backIcon;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView ratingIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView capacityText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView timeText;
    public final ConstraintLayout bottomContainer;
    public final ConstraintLayout footerContainer;
    public final ConstraintLayout infoContainer;
    public final ConstraintLayout photoContainer;
    public final Guideline guidelineCenter;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final PageIndicatorView pageIndicator;
    public final ViewPager photoPager;
    public final AppCompatTextView titleText;

    protected HomeFragment viewModel;
}
