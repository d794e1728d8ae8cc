/*
 * Binds one boolean to the visibility of the layout's root view through a bit mask of dirty flags.
 * setIsVisible sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings reads and clears the mask under the object's lock, then applies VISIBLE or GONE
 * when either bit is set. The constructor calls invalidateAll, so the first pass applies whatever
 * mIsVisible holds even if no variable was ever set.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.BR;

/**
 * Binding of loading_spinner_gain (one slot: the root spinner). isVisible shows the root
 * (VISIBLE) or removes it (GONE).
 */
public class LoadingSpinnerGainBindingImpl extends LoadingSpinnerGainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public LoadingSpinnerGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoadingSpinnerGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than OR-ed, which drops any bits already set. Bit 0x2
            // alone is enough, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isVisible == variableId) {
            // safeUnbox turns a null Boolean into false, so binding null hides the spinner.
            setIsVisible(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
            return true;
        }
        // Any other variable id is reported back as not handled by this binding.
        return false;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setIsVisible that arrives
            // during the pass then sets a fresh bit and requests another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        // Either bit triggers the update: a new isVisible value (0x1) or a full invalidation
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read isVisible ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
