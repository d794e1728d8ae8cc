/*
 * Binds a scrollable registration form and has no variables. Two title texts, plus four text input
 * layouts and their edit texts for email, repeated email, password and confirm password, are
 * mapped by id to slots 1 to 10 and passed to ProfileFormBinding3. executeBindings only clears the
 * dirty flag.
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

public class RegisterBinding extends ProfileFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to a slot number that the constructor reads back; the input layout and its
        // edit text sit in adjacent slots.
        viewIds.put(R.id.txt_title, 1);
        viewIds.put(R.id.txt_subTitle, 2);
        viewIds.put(R.id.txtInput_email, 3);
        viewIds.put(R.id.edit_email, 4);
        viewIds.put(R.id.txtInput_re_email, 5);
        viewIds.put(R.id.edit_re_email, 6);
        viewIds.put(R.id.txtInput_password, 7);
        viewIds.put(R.id.edit_password, 8);
        viewIds.put(R.id.txtInput_confirm_password, 9);
        viewIds.put(R.id.edit_confirm_password, 10);
    }
    // views
    private final ScrollView rootLayout;

    private long dirtyFlags = -1L;
    public RegisterBinding(DataBindingComponent bindingComponent,
                           View view) {
        // Eleven slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }
    private RegisterBinding(DataBindingComponent bindingComponent, View view,
                            Object[] bindings) {
        super(bindingComponent, view, 0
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
        // The root must be a ScrollView in the layout, or this cast throws ClassCastException.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a bind does here.
            this.dirtyFlags = 0;
        }

    }
}
