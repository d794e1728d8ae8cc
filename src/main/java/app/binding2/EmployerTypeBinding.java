/*
 * Binds a layout with a toolbar, an info text, two cards with checked text views and a next
 * button, but it has no variables or expressions. The constructor only captures the id-mapped
 * views into the BookingFormBinding fields, and executeBindings just clears the dirty flag. Slot 0
 * is the root, and slots 1 to 7 are passed in the superclass's parameter order, not in slot order.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class EmployerTypeBinding extends BookingFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids map to slots 1 to 7, and the constructor reads each slot by number, so
        // changing a slot here requires changing the matching cast.
        viewIds.put(R.id.action_bar, 1);
        viewIds.put(R.id.txt_info, 2);
        viewIds.put(R.id.card_employer, 3);
        viewIds.put(R.id.txt_employer, 4);
        viewIds.put(R.id.card_individuals, 5);
        viewIds.put(R.id.txt_individuals, 6);
        viewIds.put(R.id.btn_next, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public EmployerTypeBinding(DataBindingComponent bindingComponent,
                               View view) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIds));
    }
    private EmployerTypeBinding(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        super(bindingComponent, view, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (MaterialButton) bindings[7]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[5]
            , (AppCompatCheckedTextView) bindings[4]
            , (AppCompatCheckedTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one dirty bit exists because nothing is bound, and it keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Nothing is applied; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }

    }
}
