/*
 * Concrete registration-screen binding. It finds seven views under the root, hands six of them to
 * ActivityRegistrationBinding and keeps the root itself. It binds no variables, so its rebind
 * cycle only sets and clears a dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.utility.custom.StepperIndicator;
import com.google.android.material.button.MaterialButton;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0 holds the root.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.viewPager_create_account, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.btnCreateAccount, 5);
        sViewsWithIds.put(R.id.txt_terms, 6);
    }

    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The mapping is positional: slot 5 (btnCreateAccount) becomes backButton, slot 4
        // (btn_next) becomes nextButton, slot 2 (pageIndicatorView) becomes stepperIndicator, slot
        // 6 (txt_terms) becomes titleText and slot 3 (viewPager_create_account) becomes pager.
        // Slot 1 is wrapped by ToolbarBinding.bind, or passed as null when mapBindings found
        // nothing there.
        super(bindingComponent, root, /*_num*/ 0, (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (StepperIndicator) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (ViewPager2) bindings[3]
        );
        
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the single flag dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, since this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no values to push to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
