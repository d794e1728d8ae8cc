/*
 * Stores the exercise demo view model, but no view reads it, so each binding pass only clears the
 * dirty mask. The constructor maps a single view, clears its tag and calls invalidateAll.
 * invalidateAll sets the one flag and schedules a rebind. hasPendingBindings stays true until
 * executeBindings runs and zeroes the mask.
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.BR;

public class FragmentExerciseDemoGainBindingImpl extends FragmentExerciseDemoGainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentExerciseDemoGainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view, the image at index 0; no includes or id table are needed, since both
        // statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseDemoGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Mapping is finished, so the tag that marked this view in the layout is cleared.
        this.exerciseImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses. Assigning it rather than OR-ing discards
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseDemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseDemoViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, because nothing in the layout depends on the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this pass only marks the binding clean, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
