/*
 * Sets the visibility of a progress bar, a recycler view and an empty-state text from two
 * booleans, emptyState and refreshing. Each setter stores its value, sets bit 0x1 or 0x2 in
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x4. executeBindings then computes
 * a visibility for each view and applies it only when that view's input bits are dirty. The
 * progress bar depends on emptyState (mask 0x5), the recycler view on refreshing (mask 0x6) and
 * the empty text on both (mask 0x7).
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressListBinding extends RefreshListBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ProgressListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map: root at 0, recycler view at 1, empty text at 2 and progress
        // bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three masks, so the first pass sets every visibility. With both
                // flags false this gives: progress bar GONE, recycler view GONE, empty text
                // VISIBLE.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 25 pair with setEmptyState and setRefreshing. A null value throws
        // NullPointerException on unboxing, and unknown ids return false.
        if (31 == variableId) {
            setEmptyState((boolean) variable);
        }
        else if (25 == variableId) {
            setRefreshing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized(this) {
            // Bit 0x2 alone recomputes the recycler view and the empty text and leaves the
            // progress bar untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            // Bit 0x1 alone recomputes the progress bar and the empty text and leaves the recycler
            // view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock hands any bits that setters set mid-pass to a later pass
            // instead of dropping them.
            mDirtyFlags = 0;
        }
        boolean emptyState = this.emptyState;
        boolean refreshing = this.refreshing;
        // These are declared without values, so Java's definite-assignment rule forces every
        // branch below to assign one. The VISIBLE in each else branch is never applied, because
        // the matching apply block checks the same mask.
        int progressBarVisibleGone;
        int recyclerViewVisibleGone;
        int emptyTextVisibleGone;

        // Progress bar value. Example: setEmptyState(true) gives VISIBLE and setEmptyState(false)
        // gives GONE. After only setRefreshing the value is VISIBLE, but the 0x5 check below keeps
        // it from being applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(emptyState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read emptyState ? View.VISIBLE : View.GONE
                progressBarVisibleGone = (((dirtyFlags & 0x5L) != 0 && !emptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            progressBarVisibleGone = android.view.View.VISIBLE;
        }
        // Recycler view value: refreshing true gives VISIBLE, false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(refreshing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read refreshing ? View.VISIBLE : View.GONE
                recyclerViewVisibleGone = ((refreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            recyclerViewVisibleGone = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0 && (dirtyFlags & 0x6L) != 0) {
            if(refreshing) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Empty text value: GONE when either flag is true and VISIBLE only when both are false.
        // For example, emptyState true with refreshing false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean emptyStateOrRefreshing = emptyState || refreshing;
            if((dirtyFlags & 0x7L) != 0) {
                if(emptyStateOrRefreshing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (emptyState || refreshing) ? View.GONE : View.VISIBLE
                emptyTextVisibleGone = ((emptyStateOrRefreshing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            emptyTextVisibleGone = android.view.View.VISIBLE;
        }
        // Each view is written only when its inputs changed, so an update that only changes
        // refreshing leaves the progress bar's visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(progressBarVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibleGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyText.setVisibility(emptyTextVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): refreshing
        flag 2 (0x4L): null
    flag mapping end*/
}
