/*
 * Binds a DemandProviderModel to a provider card: the logo URL goes to imgLogo, four strings go to
 * four text views, and the size of the provider's photo list decides the visibility of three
 * images. setProvider stores the model, marks bit 0x1 and requests a rebind. executeBindings
 * clears the flags under a lock and, when bit 0x1 or the full-refresh bit 0x2 is set, reads every
 * value and pushes them all to the views together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindings;

import com.app.globalfitanywhere.model.DemandProviderModel;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ProviderCardBinding extends ProviderBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null here means no view is registered by id; all nine slots used below come from mapBindings
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 means the provider changed and 0x2 a full refresh; -1 sets every bit, so the first pass
     * fills every view.
     */
    private long mDirtyFlags = -1L;

    public ProviderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ProviderCardBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slots go in the superclass's parameter order, not index order; slot 0, the card root, is
        // kept locally.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        imgVerified.setTag(null);
        imgLogo.setTag(null);
        imgBadge.setTag(null);
        imgRating.setTag(null);
        cardRoot = (MaterialCardView) bindings[0];
        cardRoot.setTag(null);
        txtSpecialty.setTag(null);
        txtName.setTag(null);
        txtLocation.setTag(null);
        txtRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final MaterialCardView cardRoot;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String providerProviderLogo = null;
        String providerLevel = null;
        boolean providerProviderPhotosJavaUtilListGetJavaLangInt2JavaLangInt1 = false;
        DemandProviderModel Provider = this.provider;
        String providerDescription = null;
        boolean providerProviderPhotosJavaUtilListGetJavaLangInt1 = false;
        boolean providerProviderPhotosJavaUtilListSizeIntDiffJavaLangInteger1 = false;
        String providerTotalWorkout = null;
        String providerHeadline = null;
        List<String> providerProviderPhotos = null;

        // A null provider leaves every string null and the photo count at 0, so all three
        // visibility tests come out false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Provider != null) {
                    providerProviderLogo = Provider.getProviderLogo();
                    providerTotalWorkout = Provider.getTotalWorkout();
                    providerProviderPhotos = Provider.getProviderPhotos();
                    providerDescription = Provider.getDescription();
                    providerLevel = Provider.getLevel();
                    providerHeadline = Provider.getHeadline();
                }


                // The photo count feeds three thresholds: more than 0, more than 1 and more than
                // 2. Example: with 2 photos, imgVerified gets true, imgRating gets true and
                // imgBadge gets false.
                int providerProviderPhotosJavaUtilListSizeI = providerProviderPhotos != null ? providerProviderPhotos.size() : 0;
                providerProviderPhotosJavaUtilListGetJavaLangInt1 = providerProviderPhotosJavaUtilListSizeI > 0;
                providerProviderPhotosJavaUtilListGetJavaLangInt2JavaLangInt1 = providerProviderPhotosJavaUtilListSizeI > 2;
                providerProviderPhotosJavaUtilListSizeIntDiffJavaLangInteger1 = providerProviderPhotosJavaUtilListSizeI > 1;
        }
        // All eight views are set in one block under the same mask, so they always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisibleOrGone(this.imgVerified, providerProviderPhotosJavaUtilListGetJavaLangInt1);
            ViewBindings.loadImage(this.imgLogo, providerProviderLogo);
            ViewBindings.setVisibleOrInvisible(this.imgBadge, providerProviderPhotosJavaUtilListGetJavaLangInt2JavaLangInt1);
            ViewBindings.setVisibleOrInvisible(this.imgRating, providerProviderPhotosJavaUtilListSizeIntDiffJavaLangInteger1);
            TextViewBindingAdapter.setText(this.txtSpecialty, providerDescription);
            TextViewBindingAdapter.setText(this.txtName, providerHeadline);
            TextViewBindingAdapter.setText(this.txtLocation, providerLevel);
            TextViewBindingAdapter.setText(this.txtRating, providerTotalWorkout);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 lies inside the 0x3 mask, so a full refresh rereads the provider and resets all eight
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Only id 16 is accepted, and a value of the wrong type throws ClassCastException. A null
     * value is stored and leads to the all-null, all-false case above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setProvider((DemandProviderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass that consumes the bit reads the new
     * provider.
     */
    @Override
    public void setProvider(DemandProviderModel Provider) {
        this.provider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so changes inside the model do not trigger a rebind on
     * their own; only setProvider or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
