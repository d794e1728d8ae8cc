/*
 * Resolves a two-field form and passes the views to the LoginFormBinding superclass: a name input,
 * a zip code input, their TextInputLayout wrappers, a submit button and an included toolbar. No
 * variables are declared, so a rebind only clears the dirty flag and binds no data into the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileFormBinding2 extends LoginFormBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 6; slot 0 is the root ConstraintLayout, which gives the array size
        // of 7.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.txtInput_name, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.txtInput_zipCode, 4);
        sViewsWithIds.put(R.id.edit_zipCode, 5);
        sViewsWithIds.put(R.id.btn_Submit, 6);
    }
    private long mDirtyFlags = -1L;

    public ProfileFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding2(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The toolbar slot is an included layout wrapped by ToolbarBinding.bind, or null if
        // absent. The rest follow the superclass's order: submit button, name and zip edit texts,
        // then name and zip layouts.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (MaterialButton) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final ConstraintLayout rootLayout;
    /**
     * Only clears the flag, because there is nothing to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
     * Sets the single bit, so hasPendingBindings reports true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Accepts every id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
