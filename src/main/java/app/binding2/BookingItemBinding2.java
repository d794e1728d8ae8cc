/*
 * Binds a booking list row from an item model and an expanded/swipe flag. setItem and setExpanded
 * store their value, set a dirty bit and request a rebind; executeBindings later takes and clears
 * the bits under the object lock and pushes text, rating and visibilities into the inherited view
 * fields. Bit 0x1 means the item changed, 0x2 the flag changed and 0x4 a full rebind; higher bits
 * only record which branch a condition took. Item-derived views update on 0x1 or 0x4, swipe-driven
 * visibilities on 0x2 or 0x4, and the left layout on any of the three. The constructor calls
 * invalidateAll, which replaces the initial all-ones value with 0x4, so the first pass binds
 * everything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindings;
import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.ClassType;
import com.app.globalfitanywhere.model.ItemModel;

public class BookingItemBinding2 extends ItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of untagged views to array slots 16 to 25; slots 0 to 15 come from the
     * layout's binding tags. The private constructor reads slots 0 to 25 by index, so these
     * numbers must stay in step with it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.txt_header, 17);
        sViewsWithIds.put(R.id.swipeLayout, 18);
        sViewsWithIds.put(R.id.frame_secondary_layer, 19);
        sViewsWithIds.put(R.id.txt_book, 20);
        sViewsWithIds.put(R.id.txt_cancel, 21);
        sViewsWithIds.put(R.id.constraint_main, 22);
        sViewsWithIds.put(R.id.divider7, 23);
        sViewsWithIds.put(R.id.img_address, 24);
        sViewsWithIds.put(R.id.img_time, 25);
    }

    /**
     * Root ConstraintLayout, taken from slot 0; its binding tag is cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    // 0x1: item changed, 0x2: swipeEnabled changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 26-slot array (indexes 0 to 25) using sViewsWithIds,
     * and the private constructor unpacks that array.
     */
    public BookingItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setExpanded(boolean swipeEnabled) {
        // The field is written before bit 0x2 is set, so any pass that sees the bit also reads the
        // new value.
        this.mExpanded = swipeEnabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 24 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemModel item) {
        // The field is written before bit 0x1 is set; id 34 is the id setVariable routes here.
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Computes every derived value into locals first and only then touches views, each group gated
     * by its own bit mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a setter called during the binding
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = this.mItem;
        boolean swipeEnabled = this.mExpanded;

        float itemRating1 = 0.0F;
        String itemLocationTitle;
        String itemDisplayStatus;
        String itemBookingTitle;
        String stringValueOfCost1;
        boolean isPersonClass;
        boolean isVirtualClass;
        int durationVisibility;
        int ratingVisibility;
        boolean itemIsOfferAvailable;
        String stringValueOfStreetRate;
        String itemDistance;
        boolean itemIsStreetRateNull;
        String itemLocationAddress;
        // Mask 0x7 covers item, swipe and full-rebind bits. With none set, every value takes its
        // default in the else branch and none of the view blocks below runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // Item values are recomputed only on an item change (0x1) or a full rebind (0x4); a
            // swipe-only change (0x2) skips this branch.
            long itemDirtyFlags = dirtyFlags & 0x5L;
            if (itemDirtyFlags != 0) {
                boolean isStreetRateGone;
                Float itemRating;
                String itemDisplayStreetRate;
                String itemDisplayPrice;
                ClassType itemClassType;
                Integer itemTypeId;
                if (item != null) {
                    itemLocationTitle = item.getLocationTitle();
                    itemDisplayStatus = item.getDisplayStatus();
                    itemBookingTitle = item.getBookingTitle();
                    itemDistance = item.getDistance();
                    isStreetRateGone = item.isStreetRateGone();
                    itemLocationAddress = item.getFullAddress();
                    itemDisplayStreetRate = item.getDisplayStreetRate();
                    itemDisplayPrice = item.getDisplayPrice();
                    itemClassType = item.getClassType();
                    itemTypeId = item.getTypeId();
                    itemRating = item.getRating();
                } else {
                    itemClassType = null;
                    itemTypeId = null;
                    itemLocationTitle = null;
                    itemDisplayStatus = null;
                    itemDisplayStreetRate = null;
                    itemDisplayPrice = null;
                    itemBookingTitle = null;
                    itemDistance = null;
                    itemLocationAddress = null;
                    itemRating = null;
                    isStreetRateGone = false;
                }
                // True when the street rate is not gone; this is the value later passed with
                // txtPrice to setVisibleOrGone.
                itemIsStreetRateNull = !isStreetRateGone;
                // The street rate goes to txtPrice and the price to txtSpots, each with a dollar
                // sign prepended.
                stringValueOfStreetRate = "$" + itemDisplayStreetRate;
                stringValueOfCost1 = "$" + itemDisplayPrice;
                isPersonClass = (itemClassType == ClassType.person);
                isVirtualClass = (itemClassType == ClassType.virtual);
                // safeUnbox turns a null Integer or Float into 0. With a null item the type id is
                // 0 and the rating 0f, so txtCount stays VISIBLE (0 is not 3) and the rating bar
                // becomes INVISIBLE.
                int itemTypeIdValue = ViewDataBinding.safeUnbox(itemTypeId);
                itemRating1 = ViewDataBinding.safeUnbox(itemRating);
                // Records the class-type branch: 0x10 for virtual, 0x8 otherwise. Bit 0x8 is read
                // below to decide whether the charity id is consulted.
                if (itemDirtyFlags != 0) {
                    if (isVirtualClass) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Type id 3 removes txtCount from the layout (GONE). A zero rating hides the
                // rating bar but keeps its space (INVISIBLE). For example, type 3 with rating 4.5
                // gives GONE for the count and VISIBLE for the bar.
                boolean isTypeThree = (itemTypeIdValue == 3);
                boolean isRatingZero = (itemRating1 == 0f);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isTypeThree) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isRatingZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                durationVisibility = isTypeThree ? View.GONE : View.VISIBLE;
                ratingVisibility = isRatingZero ? View.INVISIBLE : View.VISIBLE;
            } else {
                stringValueOfStreetRate = null;
                stringValueOfCost1 = null;
                itemLocationTitle = null;
                itemDisplayStatus = null;
                itemBookingTitle = null;
                itemDistance = null;
                itemLocationAddress = null;
                isVirtualClass = false;
                durationVisibility = 0;
                isPersonClass = false;
                ratingVisibility = 0;
                itemIsStreetRateNull = false;
            }
            // Offer availability is read on any of the three bits, not only on item changes,
            // because the left layout's visibility also depends on the swipe flag.
            if (item != null) {
                itemIsOfferAvailable = item.isOfferAvailable();
            } else {
                itemIsOfferAvailable = false;
            }
            // Records the offer branch: 0x40 when an offer is available, 0x20 otherwise. Bit 0x40
            // gates the booked computation below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemIsOfferAvailable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // No relevant bit is set, so only defaults are assigned and no view block below runs.
            itemDistance = null;
            stringValueOfCost1 = null;
            itemLocationTitle = null;
            itemDisplayStatus = null;
            itemLocationAddress = null;
            stringValueOfStreetRate = null;
            itemBookingTitle = null;
            isVirtualClass = false;
            durationVisibility = 0;
            isPersonClass = false;
            itemIsOfferAvailable = false;
            ratingVisibility = 0;
            itemIsStreetRateNull = false;
        }
        // Swipe-driven visibilities are computed when the flag changed (0x2) or a full rebind is
        // pending (0x4).
        long swipeDirtyFlags = dirtyFlags & 0x6L;
        int statusVisibility;
        int virtualViewVisibility;
        if (swipeDirtyFlags != 0) {
            if (swipeDirtyFlags != 0) {
                if (swipeEnabled) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            // When the flag is true, captionText is shown and txtNote and txtSpots are hidden;
            // when false it is the reverse. For example, false gives statusVisibility GONE and
            // virtualViewVisibility VISIBLE.
            statusVisibility = swipeEnabled ? View.VISIBLE : View.GONE;
            virtualViewVisibility = swipeEnabled ? View.GONE : View.VISIBLE;
        } else {
            statusVisibility = 0;
            virtualViewVisibility = 0;
        }
        // getCharityId is called only when bit 0x8 was set in this pass, that is, the item was
        // processed and its class type is not virtual. Otherwise, or for a null item, hasCharity
        // is false.
        boolean hasCharity = (dirtyFlags & 0x8L) != 0 && (item != null ? item.getCharityId() : null) != null;
        boolean booked;
        // booked starts true only when an offer is available (bit 0x40) and the flag is false.
        if ((dirtyFlags & 0x40L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (swipeEnabled) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            booked = !swipeEnabled;
        } else {
            booked = false;
        }
        boolean virtualLabelVisible;
        if ((dirtyFlags & 0x5L) != 0) {
            // The badge is visible for every virtual class. For other classes it is visible only
            // if a charity id exists; for example, a person class with a null charity id gives
            // false.
            virtualLabelVisible = !isVirtualClass ? hasCharity : true;
        } else {
            virtualLabelVisible = false;
        }
        // The left layout depends on both the item's offer and the flag, so it is recomputed
        // whenever any of the three bits is set.
        long offerDirtyFlags = dirtyFlags & 0x7L;
        int viewVisibleItemIsOfferAvailable;
        if (offerDirtyFlags != 0) {
            if (!itemIsOfferAvailable) {
                booked = false;
            }
            if (offerDirtyFlags != 0) {
                if (booked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: with an offer available and the flag false, booked is true and layoutLeft
            // is VISIBLE; with the flag true it is GONE.
            viewVisibleItemIsOfferAvailable = booked ? View.VISIBLE : View.GONE;
        } else {
            viewVisibleItemIsOfferAvailable = 0;
        }
        // Applies all item-derived values on bit 0x1 or 0x4. A swipe-only change leaves these
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindItemContainer(this.layoutRight, item);
            RatingBarBindingAdapter.setRating(this.ratingBar, itemRating1);
            this.ratingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.txtRating, itemLocationAddress);
            TextViewBindingAdapter.setText(this.captionText, itemDisplayStatus);
            ViewBindings.bindVirtualLabel(this.badgeText, isVirtualClass);
            ViewBindings.setVisibleOrGone(this.badgeText, virtualLabelVisible);
            ViewBindings.bindBookingDates(this.tagText, item);
            TextViewBindingAdapter.setText(this.txtLocation, itemLocationTitle);
            TextViewBindingAdapter.setText(this.txtSpots, stringValueOfCost1);
            TextViewBindingAdapter.setText(this.txtDistance, itemDistance);
            // txtDistance always receives its text, but isPersonClass is what goes to
            // setVisibleOrGone for its visibility.
            ViewBindings.setVisibleOrGone(this.txtDistance, isPersonClass);
            this.txtCount.setVisibility(durationVisibility);
            ViewBindings.bindDuration(this.txtCount, item);
            TextViewBindingAdapter.setText(this.txtName, itemBookingTitle);
            TextViewBindingAdapter.setText(this.txtPrice, stringValueOfStreetRate);
            // txtPrice gets the dollar-prefixed street rate, with its visibility driven by the
            // inverted isStreetRateGone.
            ViewBindings.setVisibleOrGone(this.txtPrice, itemIsStreetRateNull);
            ViewBindings.bindTimeText(this.txtTime, item);
        }
        // captionText and txtSpots get their visibility from swipeEnabled here, separately from
        // the text set above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtNote.setVisibility(virtualViewVisibility);
            this.captionText.setVisibility(statusVisibility);
            this.txtSpots.setVisibility(virtualViewVisibility);
        }
        // layoutLeft is applied on any of the three bits, matching the test that computed its
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutLeft.setVisibility(viewVisibleItemIsOfferAvailable);
        }
    }
    /**
     * Returns true while any bit is set. After construction this is 0x4 until the first
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. Every gate (0x5, 0x6, 0x7) includes
                // 0x4, so the next pass recomputes and applies every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is watched and no field change causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes id 34 to setItem and id 24 to setExpanded, and returns false for any other id. A null
     * value for id 24 throws a NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((ItemModel) variable);
        }
        else if (24 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    private BookingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Casts each array slot into the superclass constructor's parameter order. Slots 1 to
            // 15 are tagged views and 16 to 25 are the id-mapped views listed in sViewsWithIds.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the layout's binding tags on the tagged views once they have been mapped.
        this.layoutRight.setTag(null);
        this.txtNote.setTag(null);
        // Slot 0 is the root; it is cast here because it is kept in this class, not passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.txtRating.setTag(null);
        this.captionText.setTag(null);
        this.badgeText.setTag(null);
        this.tagText.setTag(null);
        this.txtLocation.setTag(null);
        this.txtSpots.setTag(null);
        this.txtDistance.setTag(null);
        this.txtCount.setTag(null);
        this.layoutLeft.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x4 and requests
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
