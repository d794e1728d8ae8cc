/*
 * Binds a bottom sheet that holds an included layout, exposed as toolbar, and a RecyclerView, and
 * switches between them with a loading flag. The constructor maps seven view slots, registers the
 * included binding with setContainedBinding and calls invalidateAll. mDirtyFlags uses bit 0x1 for
 * changes reported by the included binding, 0x2 for setLoading and 0x4 for invalidateAll.
 * executeBindings applies the loading state and then always lets the included binding run its own
 * pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;

public class BottomSheetBookItemBinding extends ListScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1, and its binding, built from layout
        // include_defualt_booked_item, is stored in slot 3 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"include_defualt_booked_item"}
            , new int[] {3}
            , new int[] {R.layout.include_defualt_booked_item});
        // Slots 4 to 6 are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_action, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.btn_book_more, 6);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public BottomSheetBookItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included binding is local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[4]
            , (DateCardBaseBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Registering the included binding ties it to this binding, so its property changes arrive
        // in onFieldChange.
        setContainedBinding(this.toolbar);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches both layouts.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted and its value is passed to setLoading; any other id returns
        // false.
        if (25 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((DateCardBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(DateCardBaseBinding Child, int childId) {
        switch (childId) {
            case 0 :{
                synchronized(this) {
                        // Any property change of the included binding marks bit 0x1 and returns
                        // true, so the change counts as handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers setLoading and invalidateAll. A change from the included binding alone
        // (0x1) skips this work and leaves the visibilities as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = loading ? View.GONE : View.VISIBLE;
        }

        // Example: loading true hides the included layout's root with GONE and shows recyclerView;
        // loading false does the opposite.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.getRoot().setVisibility(loadingViewGONEViewVISIBLE);
                this.recyclerView.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Runs after the visibility change and on every pass, so the included binding's pending
        // updates apply even when only bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
}
