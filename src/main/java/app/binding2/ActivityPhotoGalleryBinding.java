/*
 * Binds a layout made of a root ConstraintLayout, an included toolbar and a RecyclerView, with no
 * variables or expressions to evaluate. The public constructor has mapBindings collect the views
 * into a three-slot array. The private constructor hands them to the superclass and marks
 * everything dirty. Because nothing is bound, executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class ActivityPhotoGalleryBinding extends BaseRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the root, so
     * the ids here start at slot 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.action_bar, 1);
        VIEW_IDS.put(R.id.rv_photo, 2);
    }


    public ActivityPhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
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

    private ActivityPhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null because the toolbar is absent, no ToolbarBinding is created and the
        // superclass receives null.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }
}
