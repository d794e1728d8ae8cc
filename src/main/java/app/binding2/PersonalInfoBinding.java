/*
 * Resolves the views of a personal-info form inside a ScrollView root: four text inputs with their
 * TextInputLayout wrappers, plus a title and a subtitle. It passes them to the superclass and
 * declares no variables, so a rebind only clears the dirty flag and binds no data into the fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PersonalInfoBinding extends ProfileFormBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 10 in pairs, each layout followed by its edit text; slot 0 is the
        // ScrollView root, so the array needs 11 entries.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_subTitle, 2);
        sViewsWithIds.put(R.id.txtInput_firstName, 3);
        sViewsWithIds.put(R.id.edit_firstName, 4);
        sViewsWithIds.put(R.id.txtInput_lastName, 5);
        sViewsWithIds.put(R.id.edit_lastName, 6);
        sViewsWithIds.put(R.id.txtInput_gender, 7);
        sViewsWithIds.put(R.id.edit_gender, 8);
        sViewsWithIds.put(R.id.txtInput_dob, 9);
        sViewsWithIds.put(R.id.edit_dob, 10);
    }
    private long mDirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the dob, first name,
        // gender and last name edit texts, then their layouts in the same order, then the subtitle
        // and the title. Reordering them puts a view in the wrong field with no error whenever the
        // types match.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final ScrollView scrollRoot;
    /**
     * Only clears the flag, because the layout has no variables to bind.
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
     * Sets the single bit, so hasPendingBindings reports true until the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Accepts every id and stores nothing.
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
