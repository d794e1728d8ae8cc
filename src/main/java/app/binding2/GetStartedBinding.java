/*
 * Binds a linear layout holding a get started button and login and sign-up text views, and it has
 * no variables. The constructor casts the id-mapped slots 1 to 3 into the DialogButtonsBinding
 * fields, and executeBindings only clears the single dirty bit, so a rebind changes nothing in the
 * views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;

public class GetStartedBinding extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indexes used in the constructor's casts.
        viewIds.put(R.id.btn_get_started, 1);
        viewIds.put(R.id.txt_login, 2);
        viewIds.put(R.id.txt_sign_up, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public GetStartedBinding(DataBindingComponent bindingComponent,
                             View view) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }
    private GetStartedBinding(DataBindingComponent bindingComponent, View view,
                              Object[] bindings) {
        super(bindingComponent, view, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // The root must be a LinearLayout in the layout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Clearing the flag is the only effect of a bind here.
            this.dirtyFlags = 0;
        }

    }
}
