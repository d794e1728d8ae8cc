/*
 * Sets the visibility of a list screen from two booleans. setShowLoading and setShowEmpty store
 * their value, set bit 0x1 or 0x2 and request a rebind, and executeBindings computes visibility
 * for the progress bar, the recycler view and the empty text. Bit 0x4 is the full-rebind bit from
 * invalidateAll. A view is updated only when a bit it depends on is dirty: the progress bar uses
 * mask 0x5 (loading), the list 0x6 (empty) and the empty text 0x7 (both).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListLoadingBinding extends ListStateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table: all four views fill slots 0 to 3 without one.
     */
    private static final SparseIntArray viewIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Kept private because ListStateBinding exposes only the list and the empty text.
     */
    private final ProgressBar progressBar;

    private long dirtyFlags = -1L;
    public ListLoadingBinding(DataBindingComponent bindingComponent,
                              View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }
    private ListLoadingBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside every mask executeBindings uses (0x5, 0x6 and 0x7), so a full
                // rebind refreshes all three views.
                dirtyFlags = 0x4L;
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
        if (31 == variableId) {
            // The value is cast to Boolean and then unboxed for the setter, so passing null throws
            // NullPointerException.
            setShowLoading((Boolean) variable);
        }
        else if (25 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both flags are read even when only one changed, because the empty text depends on both.
        boolean showLoading = this.mShowLoading;
        boolean showEmpty = this.mShowEmpty;

        // These defaults never reach a view: each visibility is recomputed inside the same mask
        // that later applies it.
        int progressBarVisibility = View.VISIBLE;
        int recyclerViewVisibility = View.VISIBLE;
        int emptyTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0) {
                    if (showLoading) {
                            // Bits from 0x8 upward are written only to the local copy to record
                            // the branch taken. They never reach the field, so hasPendingBindings
                            // never sees them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (showLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Example: showLoading true keeps the progress bar VISIBLE, and false sets it
                    // GONE.
                    if (showLoading) {
                            progressBarVisibility = View.VISIBLE;
                    }
                    else {
                            progressBarVisibility = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: showEmpty true leaves the list VISIBLE, and false sets it GONE.
                if (showEmpty) {
                        recyclerViewVisibility = View.VISIBLE;
                }
                else {
                        recyclerViewVisibility = View.GONE;
                }
        }


        // Reached only when the earlier branch recorded not-loading; it records the empty branch
        // again in the local bits and changes no visibility.
        if ((dirtyFlags & 0x8L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (showEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // the empty text is hidden while loading or when either flag is set
                boolean hideEmptyText = (showLoading ? true : showEmpty);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (hideEmptyText) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: loading false with empty false leaves the text VISIBLE, and any true
                // value makes it GONE.
                if (hideEmptyText) {
                        emptyTextVisibility = View.GONE;
                }
                else {
                        emptyTextVisibility = View.VISIBLE;
                }
        }
        // Each setVisibility call uses the same mask as its computation, so a change to only one
        // flag leaves the views that do not depend on it untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
    }
}
