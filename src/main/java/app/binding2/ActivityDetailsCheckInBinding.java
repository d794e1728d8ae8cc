/*
 * Binds an ItemModel to the check-in details screen. The constructor collects the layout's 28
 * views with mapBindings, hands most of them to ItemDetailBinding, clears their tags and marks
 * everything dirty. setItem, or setVariable with id 34, stores the item, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits, derives display values
 * from the item and writes them to the views, directly or through ViewBindings helpers. The
 * dirty-bit field is the state the setters and executeBindings share, so every access to it is
 * synchronized.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindings;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ClassType;
import com.app.globalfitanywhere.model.ItemModel;
import com.app.globalfitanywhere.model.PhotoModel;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityDetailsCheckInBinding extends ItemDetailBinding  {

    /**
     * Null, so mapBindings registers no included layouts; slot 22 is wrapped by
     * ToolbarBinding.bind in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to array slots 22 through 27; the
     * other views land in slots 0 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here because the superclass constructor call does
     * not take it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Badge text view from slot 3, which is also absent from the superclass call; executeBindings
     * gives it both the virtual-or-charity icon and the matching label.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound; executeBindings
     * acts when either is set. Starting at -1 makes hasPendingBindings true from construction
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 22);
        sViewsWithIds.put(R.id.nested_scrollView, 23);
        sViewsWithIds.put(R.id.img_address, 24);
        sViewsWithIds.put(R.id.img_time, 25);
        sViewsWithIds.put(R.id.rv_photo, 26);
        sViewsWithIds.put(R.id.txt_head_desc, 27);
    }

    /**
     * mapBindings fills a 28-slot array (indexes 0 to 27) with the views found under root, using
     * sViewsWithIds for slots 22 to 27; the private constructor then picks views out by index.
     */
    public ActivityDetailsCheckInBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsCheckInBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments are positional and must follow ItemDetailBinding's constructor order; slot 22
        // is wrapped as a ToolbarBinding when mapBindings found a view there, and passed as null
        // otherwise.
        super(bindingComponent, root, /*_num*/ 0,
                (bindings[22] != null) ? ToolbarBinding.bind((View) bindings[22]) : null,
                (MaterialButton) bindings[21],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[15],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[25],
                (ConstraintLayout) bindings[2],
                (FragmentContainerView) bindings[16],
                (NestedScrollView) bindings[23],
                (AppCompatRatingBar) bindings[8],
                (RecyclerView) bindings[26],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[20],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[27],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[9],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[12]);

        // mapBindings has already located these views, so each bound view's tag is reset to null.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.imageGym.setTag(null);
        this.imageStudio.setTag(null);
        this.imageTrainer.setTag(null);
        this.contentLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.headText.setTag(null);
        this.descriptionText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.websiteText.setTag(null);
        this.hoursText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        this.setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds a
        // complete binding and applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
            // executeBindings, so a pending 0x1 need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after invalidateAll or setItem, until executeBindings
            // sets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34, the item, is accepted. A non-null value that isn't an ItemModel
        // throws ClassCastException at the cast, and any other id returns false without touching
        // state.
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // The item is stored before the dirty bit is set, so executeBindings, which reads mItem
        // after taking the bits, sees this item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that Bindable id 34, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind; in this class only
        // setItem and invalidateAll request one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem that arrives during the view
        // updates below sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so this is the latest item even when several setItem
        // calls are merged into one pass.
        ItemModel item = this.mItem;
        // Non-zero when the item changed (0x1) or a full rebind was requested (0x2); the first
        // pass after construction sees 0x2, so it binds every view even while the item is null.
        long itemChanged = dirtyFlags & 0x3L;
        boolean hasMindBodyLogo;
        int ratingVisibility;
        String ratingCountText;
        boolean isTypeFour;
        String distance;
        PhotoModel logo;
        boolean hasSponsor;
        Drawable badgeDrawable;
        String locationTitle;
        float ratingValue;
        String description;
        String instructorText;
        String fullAddress;
        String badgeText;
        int headTextVisibility;
        boolean isBooked;
        boolean isVirtual;
        String mindBodyLogoUrl;
        String sponsoredByLabel;
        boolean hasCharity;
        String logoUrl;

        if (itemChanged != 0) {
            String displayStatus;
            String charityId;
            Integer typeId;
            Float rating;
            Long ratingCount;
            String instructor;
            ClassType classType;
            // A null item leaves every source value null. Below, that gives isBooked false, a
            // rating of 0, the texts "With null" and "(null)", and the charity icon and label.
            if (item != null) {
                description = item.getDescription();
                locationTitle = item.getLocationTitle();
                displayStatus = item.getDisplayStatus();
                sponsoredByLabel = item.getSponsoredByLabel();
                mindBodyLogoUrl = item.getMindBodyLogoUrl();
                ratingCount = item.getRatingCount();
                distance = item.getDistance();
                logo = item.getLogo();
                instructor = item.getInstructor();
                charityId = item.getCharityId();
                fullAddress = item.getFullAddress();
                classType = item.getClassType();
                typeId = item.getTypeId();
                rating = item.getRating();
            } else {
                description = null;
                locationTitle = null;
                ratingCount = null;
                instructor = null;
                classType = null;
                displayStatus = null;
                sponsoredByLabel = null;
                mindBodyLogoUrl = null;
                distance = null;
                logo = null;
                charityId = null;
                fullAddress = null;
                typeId = null;
                rating = null;
            }

            // Bookable
            isBooked = (displayStatus != null)
                    && displayStatus.equals(tertiaryButton.getResources().getString(R.string.booked));
            if (itemChanged != 0) dirtyFlags |= isBooked ? 0x800L : 0x400L;

            // Only null counts as missing here, so an empty sponsor label still sets hasSponsor to
            // true.
            hasSponsor = sponsoredByLabel != null;
            hasMindBodyLogo = mindBodyLogoUrl != null;
            // The bracket is closed later: a count of 12 gives "(12" here and "(12)" in
            // ratingCountText, and a null count gives "(null)".
            String ratingCountPrefix = "(" + ratingCount;
            instructorText = "With " + instructor;

            // Item charity
            hasCharity = charityId != null;

            // Virtual
            isVirtual = classType == ClassType.virtual;

            // safeUnbox turns a null typeId into 0 and a null rating into 0.0f, so a missing
            // rating is treated the same as no rating.
            int typeIdValue = ViewDataBinding.safeUnbox(typeId);
            ratingValue = ViewDataBinding.safeUnbox(rating);
            if ((dirtyFlags & 0x3L) != 0) dirtyFlags |= hasCharity ? 0x20L : 0x10L;
            if ((dirtyFlags & 0x3L) != 0) dirtyFlags |= isVirtual ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
            // A missing logo and a logo without a photo URL both leave logoUrl null.
            logoUrl = logo != null ? logo.getPhotoUrl() : null;
            ratingCountText = ratingCountPrefix + ")";

            // The badge shows either the virtual label or the charity label
            badgeDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                    isVirtual ? R.drawable.ic_virtual : R.drawable.ic_charity_white);
            // Virtual takes precedence over charity: a virtual item that also has a charity id
            // shows the virtual label. Any non-virtual item gets the charity icon and label, but
            // contentLayout is shown only when hasCharity or isVirtual is true.
            badgeText = isVirtual
                    ? mboundView3.getResources().getString(R.string.virtual)
                    : mboundView3.getResources().getString(R.string.proceeds_donated_to_charity);

            // Type id 3 makes the head text INVISIBLE (4), which hides it but keeps its space;
            // type id 4 is the only value that sets isTypeFour.
            boolean isTypeThree = typeIdValue == 3;
            isTypeFour = typeIdValue == 4;
            boolean noRating = ratingValue == 0.0F;
            if ((dirtyFlags & 0x3L) != 0) dirtyFlags |= isTypeThree ? 0x8L : 0x4L;
            if ((dirtyFlags & 0x3L) != 0) dirtyFlags |= noRating ? 0x200L : 0x100L;
            headTextVisibility = isTypeThree ? 4 : 0;
            // Only exactly 0.0f counts as no rating. It gives GONE (8) for both the rating bar and
            // the count text, and any other value gives VISIBLE (0).
            ratingVisibility = noRating ? 8 : 0;
        } else {
            // These defaults are never written to views, because without the item bit or the
            // full-rebind bit the update block below is skipped too.
            isBooked = false;
            badgeDrawable = null;
            logo = null;
            ratingValue = 0.0F;
            badgeText = null;
            description = null;
            hasMindBodyLogo = false;
            ratingVisibility = 0;
            fullAddress = null;
            mindBodyLogoUrl = null;
            logoUrl = null;
            distance = null;
            isVirtual = false;
            sponsoredByLabel = null;
            hasSponsor = false;
            locationTitle = null;
            instructorText = null;
            headTextVisibility = 0;
            hasCharity = false;
            ratingCountText = null;
            isTypeFour = false;
        }

        // The banner is shown for charity or virtual items
        boolean showBanner = (dirtyFlags & 0x3L) != 0 && (hasCharity || isVirtual);

        // Every view write happens inside this block, under the same 0x3 condition, so a pass with
        // neither bit set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindBookedVisibility(primaryButton, item);
            ViewBindings.bindActionButton(secondaryButton, item);
            // The third button is enabled only when displayStatus equals the booked string
            // resource, looked up through the button's own resources.
            tertiaryButton.setEnabled(isBooked);
            ViewBindings.bindButtonLabel(tertiaryButton, item);
            ViewBindings.bindVirtualVisibility(tertiaryButton, item);
            ViewBindings.loadImage(imageGym, logoUrl);
            ViewBindings.bindPhotoVisibility(imageGym, logo);
            ViewBindings.bindInPersonVisibility(imageStudio, item);
            // Both calls use the trainer image and mindBodyLogoUrl: the URL is passed for loading,
            // and whether it is non-null is passed as the flag to setVisibleOrGone.
            ViewBindings.loadImage(imageTrainer, mindBodyLogoUrl);
            ViewBindings.setVisibleOrGone(imageTrainer, hasMindBodyLogo);
            ViewBindings.setVisibleOrGone(contentLayout, showBanner);
            ViewBindings.bindInPersonVisibility(fragmentContainer, item);
            // The icon and the label come from the same isVirtual choice above, so they always
            // agree.
            TextViewBindingAdapter.setDrawableStart(this.mboundView3, badgeDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, badgeText);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            // The rating bar and the rating count text in websiteText share ratingVisibility, so
            // they hide and show together.
            this.ratingBar.setVisibility(ratingVisibility);
            // The data does not follow the view names. titleText shows the full address, priceText
            // the description, discountText the distance, phoneText the instructor line, emailText
            // the location title, websiteText the rating count and hoursText the sponsor label.
            TextViewBindingAdapter.setText(this.titleText, fullAddress);
            ViewBindings.bindBookingDates(subtitleText, item);
            TextViewBindingAdapter.setText(this.priceText, description);
            TextViewBindingAdapter.setText(this.discountText, distance);
            ViewBindings.bindInPersonLabel(this.discountText, item);
            this.headText.setVisibility(headTextVisibility);
            ViewBindings.bindDuration(headText, item);
            ViewBindings.bindAccessDates(descriptionText, item);
            // Runs after bindAccessDates, so this visibility is final: shown only when the type id
            // is 4.
            ViewBindings.setVisibleOrGone(descriptionText, isTypeFour);
            TextViewBindingAdapter.setText(this.phoneText, instructorText);
            ViewBindings.bindTypeVisibility(phoneText, item);
            TextViewBindingAdapter.setText(this.emailText, locationTitle);
            TextViewBindingAdapter.setText(this.websiteText, ratingCountText);
            this.websiteText.setVisibility(ratingVisibility);
            // hoursText gets the hasSponsor flag, which is true whenever the sponsor label is
            // non-null, before the label itself is set.
            ViewBindings.setVisibleOrGone(hoursText, hasSponsor);
            TextViewBindingAdapter.setText(this.hoursText, sponsoredByLabel);
            ViewBindings.bindTimeText(footerText, item);
        }
    }
}
