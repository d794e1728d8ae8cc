/*
 * Binds a notification list layout and has no variables. The constructor takes the toolbar, the
 * recycler view and the error text from id-mapped slots 1 to 3 and passes them to
 * ListActivityBinding. executeBindings only clears the single dirty bit, so a rebind never changes
 * what the views show.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.R;

public class NotificationBinding extends ListActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indexes used in the constructor's arguments.
        viewIds.put(R.id.action_bar, 1);
        viewIds.put(R.id.rv_notification, 2);
        viewIds.put(R.id.txt_error, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public NotificationBinding(DataBindingComponent bindingComponent,
                               View view) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }
    private NotificationBinding(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        super(bindingComponent, view, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
