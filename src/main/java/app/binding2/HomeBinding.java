/*
 * Resolves the views of a home screen layout and hands them to the superclass: an included action
 * bar wrapped in its own binding, a bottom navigation view, a fragment container and an image. It
 * has no binding variables, so executeBindings only clears the dirty flag and no view changes on a
 * rebind. The class gives callers typed access to those views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeBinding extends MainNavBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 of the mapBindings array hold these ids; slots 0 and 1 are the root and
        // content layouts cast in the constructor, which is why the array size is 6.
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.bottom_nv, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.img_home, 5);
    }
    private long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The action bar slot holds an included layout, so it is wrapped with
        // ActionBarBinding.bind; if that view is absent, the superclass gets null instead of the
        // call failing.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ActionBarBinding.bind((View) bindings[2]) : null
                , (BottomNavigationView) bindings[3]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final RelativeLayout rootLayout;
    private final ConstraintLayout contentLayout;
    /**
     * Only clears the flag, because no variable exists to push into the views.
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
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports every id as handled while storing nothing.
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
