/*
 * Binds one ItemModel to a class detail layout. setItem stores the model and marks a dirty bit,
 * and invalidateAll marks another; the data-binding framework then calls executeBindings. That
 * pass snapshots and clears the flags under the lock, derives every label, image URL, drawable and
 * visibility from the model, and writes all the views at once. Display rules come from the model's
 * class type, charity and sponsor ids, rating, offer flag and type id, while ViewBindings helpers
 * handle image loading and the labels that depend on the whole item. A null item still runs the
 * pass, using null and false values.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ClassType;
import com.app.globalfitanywhere.model.ItemModel;
import com.app.globalfitanywhere.model.PhotoModel;
import com.google.android.material.button.MaterialButton;

public class ClassItemBinding extends ClassItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView typeLabel;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. executeBindings redraws
     * everything when either is set, and hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags;

    public ClassItemBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views into a 28-slot array for the private constructor; slots 21
        // to 27 are located through the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 21 is an included toolbar, so it is wrapped in its own ToolbarBinding,
        // and the header is null if that slot is empty. The rest are cast by position, so the slot
        // numbers here must match the layout and the id table.
        super(bindingComponent, root, 0, bindings[21] != null ? ToolbarBinding.bind((View) bindings[21]) : null,
                (MaterialButton) bindings[15], (MaterialButton) bindings[5], (MaterialButton) bindings[23],
                (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[25], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2],
                (FragmentContainerView) bindings[16], (NestedScrollView) bindings[22], (AppCompatRatingBar) bindings[8],
                (RecyclerView) bindings[26], (TextView) bindings[10], (TextView) bindings[14],
                (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[27], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12]);
        // -1 marks every bit until invalidateAll below narrows the flags to the full-rebind bit
        // and requests the first binding pass.
        mDirtyFlags = -1L;
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        prevImage.setTag(null);
        nextImage.setTag(null);
        shareImage.setTag(null);
        bottomLayout.setTag(null);
        contentLayout.setTag(null);
        fragmentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeLabel = (AppCompatTextView) bindings[4];
        this.typeLabel.setTag(null);
        ratingBar.setTag(null);
        addressText.setTag(null);
        nameText.setTag(null);
        descriptionText.setTag(null);
        discountText.setTag(null);
        ratingText.setTag(null);
        durationText.setTag(null);
        priceText.setTag(null);
        reviewCountText.setTag(null);
        headerText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setItem that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ItemModel mItem = this.item;
        // Masks the item and invalidate bits. With neither bit set, every value falls back to the
        // defaults in the else branch and no view is written.
        long itemDirty = dirtyFlags & 3L;
        boolean isCharity;
        boolean isPerson;
        int typeInfoVisibility;
        float rating;
        PhotoModel logo;
        String fullAddress;
        String logoPhotoUrl;
        String withInstructor;
        String ratingCountLabel;
        String description;
        String locationTitle;
        String distance;
        boolean hasMindBodyLogo;
        String bookNowLabel;
        boolean isSponsored;
        int offerVisibility;
        int ratingVisibility;
        String typeText;
        Drawable typeDrawable;
        boolean isVirtual;
        String mindBodyLogoUrl;
        String sponsoredByLabel;
        if(itemDirty != 0L) {
            boolean offerAvailable;
            String charityId;
            String sponsoredClassId;
            Integer typeId;
            Float ratingValue;
            Long ratingCount;
            String instructor;
            String displayPrice;
            ClassType classType;
            // A null item gives null strings, false flags and null boxed numbers. The later steps
            // turn these into zero values, hidden rating views and the non-virtual type texts.
            if(mItem != null) {
                description = mItem.getDescription();
                locationTitle = mItem.getLocationTitle();
                offerAvailable = mItem.isOfferAvailable();
                sponsoredByLabel = mItem.getSponsoredByLabel();
                mindBodyLogoUrl = mItem.getMindBodyLogoUrl();
                ratingCount = mItem.getRatingCount();
                distance = mItem.getDistance();
                logo = mItem.getLogo();
                instructor = mItem.getInstructor();
                charityId = mItem.getCharityId();
                sponsoredClassId = mItem.getSponsoredClassId();
                fullAddress = mItem.getFullAddress();
                displayPrice = mItem.getDisplayPrice();
                classType = mItem.getClassType();
                typeId = mItem.getTypeId();
                ratingValue = mItem.getRating();
            }
            else {
                description = null;
                locationTitle = null;
                classType = null;
                ratingCount = null;
                instructor = null;
                displayPrice = null;
                offerAvailable = false;
                sponsoredByLabel = null;
                mindBodyLogoUrl = null;
                distance = null;
                logo = null;
                charityId = null;
                sponsoredClassId = null;
                fullAddress = null;
                typeId = null;
                ratingValue = null;
            }

            if(itemDirty != 0L) {
                if(offerAvailable) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }

            // For example, offerAvailable true makes the offer layout VISIBLE and false makes it
            // GONE; a non-null MindBody logo URL shows the logo image.
            offerVisibility = offerAvailable ? View.VISIBLE : View.GONE;
            hasMindBodyLogo = mindBodyLogoUrl != null;
            // String concatenation turns null into the text null, so a null rating count gives
            // (null) while 12 gives (12) once the closing parenthesis is added below.
            String ratingCountPrefix = "(" + ratingCount;
            withInstructor = "With " + instructor;
            isCharity = charityId != null;
            isSponsored = sponsoredClassId != null;
            // With displayPrice 20 the button label becomes $20 Book Now after the suffix is
            // added; a null price or instructor likewise puts the word null in the text.
            String pricePrefix = "$" + displayPrice;
            // The class type is compared by identity to the enum constants. A null type makes both
            // flags false, so the type label falls back to the charity icon and text.
            isPerson = classType == ClassType.person;
            isVirtual = classType == ClassType.virtual;
            // safeUnbox maps a null type id to 0 and a null rating to 0.0, so the comparisons
            // below never unbox a null.
            int typeIdValue = ViewDataBinding.safeUnbox(typeId);
            rating = ViewDataBinding.safeUnbox(ratingValue);
            if((dirtyFlags & 3L) != 0) {
                if(isCharity) {
                    dirtyFlags |= 512L;
                }
                else {
                    dirtyFlags |= 256L;
                }
            }

            if((dirtyFlags & 3L) != 0) {
                if(isVirtual) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 8192L;
                }
                else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 4096L;
                }
            }

            // The logo URL is read only when a logo exists; the PhotoModel itself is still passed
            // to bindPhotoVisibility later.
            if(logo != null) {
                logoPhotoUrl = logo.getPhotoUrl();
            }
            else {
                logoPhotoUrl = null;
            }

            ratingCountLabel = ratingCountPrefix + ")";
            bookNowLabel = pricePrefix + " Book Now";
            // The icon and the text both pick the virtual variant when isVirtual is true and the
            // charity variant otherwise, person classes included. bottomLayout's visibility is set
            // separately from typeTagVisible.
            if(isVirtual) {
                typeDrawable = AppCompatResources.getDrawable(typeLabel.getContext(), R.drawable.ic_virtual);
            }
            else {
                typeDrawable = AppCompatResources.getDrawable(typeLabel.getContext(), R.drawable.ic_charity_white);
            }

            if(isVirtual) {
                typeText = typeLabel.getResources().getString(R.string.virtual);
            }
            else {
                typeText = typeLabel.getResources().getString(R.string.proceeds_donated_to_charity);
            }

            // A type id of 3 makes ratingText INVISIBLE, so it keeps its space, while any other
            // value shows it. A rating of exactly 0, which includes a null rating, hides the
            // rating bar and the review count as GONE.
            boolean isTypeThree = typeIdValue == 3;
            boolean noRating = rating == 0.0F;

            if((dirtyFlags & 3L) != 0L) {
                if(isTypeThree) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {

                if(noRating) {
                    dirtyFlags |= 2048L;
                }
                else {
                    dirtyFlags |= 1024L;
                }
            }

            ratingVisibility = noRating ? View.GONE : View.VISIBLE;
            typeInfoVisibility = isTypeThree ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // These defaults only satisfy definite assignment: with no dirty bits the write block
            // below is skipped, so none of them reaches a view.
            rating = 0.0F;
            typeDrawable = null;
            typeText = null;
            logoPhotoUrl = null;
            isPerson = false;
            hasMindBodyLogo = false;
            bookNowLabel = null;
            mindBodyLogoUrl = null;
            isCharity = false;
            offerVisibility = 0;
            logo = null;
            ratingVisibility = 0;
            isVirtual = false;
            sponsoredByLabel = null;
            isSponsored = false;
            locationTitle = null;
            withInstructor = null;
            typeInfoVisibility = 0;
            distance = null;
            description = null;
            fullAddress = null;
            ratingCountLabel = null;
        }

        // the type tag is shown for charity and virtual classes
        boolean typeTagVisible = (dirtyFlags & 3L) != 0 ? isCharity || isVirtual : false;

        // Every view is written whenever the item or invalidate bit is set. There is no tracking
        // per field, so one setItem rewrites every view.
        if((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(primaryButton, bookNowLabel);
            ViewBindings.setVisibleOrGone(secondaryButton, isPerson);
            // The logo image gets both the URL load and the bindPhotoVisibility call, in this order.
            ViewBindings.loadImage(prevImage, logoPhotoUrl);
            ViewBindings.bindPhotoVisibility(prevImage, logo);
            ViewBindings.bindInPersonVisibility(nextImage, mItem);
            ViewBindings.loadImage(shareImage, mindBodyLogoUrl);
            ViewBindings.setVisibleOrGone(shareImage, hasMindBodyLogo);
            ViewBindings.setVisibleOrGone(bottomLayout, typeTagVisible);
            contentLayout.setVisibility(offerVisibility);
            ViewBindings.bindInPersonVisibility(fragmentContainer, mItem);
            TextViewBindingAdapter.setDrawableStart(typeLabel, typeDrawable);
            TextViewBindingAdapter.setText(typeLabel, typeText);
            // The rating is written even when it will be hidden, so the bar holds 0 for a missing
            // rating.
            RatingBarBindingAdapter.setRating(ratingBar, rating);
            ratingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(addressText, fullAddress);
            ViewBindings.bindBookingDates(nameText, mItem);
            TextViewBindingAdapter.setText(descriptionText, description);
            // discountText gets the plain distance first and then bindInPersonLabel, which runs last on
            // the same view.
            TextViewBindingAdapter.setText(discountText, distance);
            ViewBindings.bindInPersonLabel(discountText, mItem);
            // The visibility derived from the type id is set before bindDuration runs on the same
            // view, so anything bindDuration sets comes after it.
            ratingText.setVisibility(typeInfoVisibility);
            ViewBindings.bindDuration(ratingText, mItem);
            TextViewBindingAdapter.setText(durationText, withInstructor);
            ViewBindings.bindTypeVisibility(durationText, mItem);
            TextViewBindingAdapter.setText(priceText, locationTitle);
            TextViewBindingAdapter.setText(reviewCountText, ratingCountLabel);
            reviewCountText.setVisibility(ratingVisibility);
            ViewBindings.setVisibleOrGone(headerText, isSponsored);
            TextViewBindingAdapter.setText(headerText, sponsoredByLabel);
            ViewBindings.bindTimeText(footerText, mItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-rebind bit rather than OR-ing it in, then requests a
        // pass. executeBindings treats bits 1 and 2 alike, so the result is the same full rewrite.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 34, the item, is accepted. The value is cast to ItemModel, so a value
        // of another type throws ClassCastException, and any other id returns false to tell the
        // caller it was not handled.
        boolean variableSet = true;
        if(34 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, 21 to 27, which the constructor
        // casts to the matching types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 21);
        sViewsWithIds.put(R.id.nested_scrollView, 22);
        sViewsWithIds.put(R.id.btn_viewDetails, 23);
        sViewsWithIds.put(R.id.img_address, 24);
        sViewsWithIds.put(R.id.img_time, 25);
        sViewsWithIds.put(R.id.rv_photo, 26);
        sViewsWithIds.put(R.id.txt_head_desc, 27);
    }
}
