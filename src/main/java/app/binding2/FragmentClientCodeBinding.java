/*
 * Connects the client code form layout, rooted in a ScrollView, to the ClientCodeBinding fields
 * without binding any data. The public constructor has mapBindings fill an 11-slot array, with the
 * root in slot 0 and the form views in slots 1 to 10 by id. The private constructor casts each
 * slot into the superclass parameter order. With no variables, executeBindings only clears the
 * dirty flag, and nothing changes on screen.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class FragmentClientCodeBinding extends ClientCodeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers follow this table, not the order in which ClientCodeBinding takes its
     * arguments. That is why the constructor reads the slots out of sequence, for example
     * edit_clientCode from slot 8 first.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_info, 1);
        VIEW_IDS.put(R.id.spinner_client, 2);
        VIEW_IDS.put(R.id.txtInput_clientName, 3);
        VIEW_IDS.put(R.id.edit_clientName, 4);
        VIEW_IDS.put(R.id.txtInput_employer, 5);
        VIEW_IDS.put(R.id.edit_employer, 6);
        VIEW_IDS.put(R.id.txtInput_clientCode, 7);
        VIEW_IDS.put(R.id.edit_clientCode, 8);
        VIEW_IDS.put(R.id.txt_Support, 9);
        VIEW_IDS.put(R.id.txt_helper, 10);
    }

    // filed by constructor
    private final ScrollView mboundView0;
    /**
     * Any nonzero value counts as a pending pass for hasPendingBindings, both -1 at start and 1
     * after invalidateAll.
     */
    private long mDirtyFlags = -1;


    public FragmentClientCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private FragmentClientCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so nothing observable is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
