/*
 * Drives the visibility of three views from two booleans. The value passed to setEnabled is stored
 * as enabled and read as loading, and the value passed to setSelected is stored as selected and
 * read as empty. Each setter sets its own dirty bit and requests a rebind, and executeBindings
 * then writes only the views whose inputs changed; invalidateAll sets a third bit that rewrites
 * all three. The progress bar follows loading, the item list follows empty, and the empty message
 * depends on both.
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

public class LoadingBinding extends GymsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    /**
     * Bit 1 is loading, bit 2 is empty and bit 4 is the full invalidation. Masks 5, 6 and 7 select
     * the progress bar, the list and the message.
     */
    private long mDirtyFlags;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled with no id table, since sViewsWithIds is null: the root, the list,
        // the message text and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        itemList.setTag(null);
        emptyMessage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSelected(boolean empty) {
        this.selected = empty;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean loading) {
        this.enabled = loading;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean loading = this.enabled;
        boolean empty = this.selected;
        int androidxDatabindingViewDataBindingSafeUnboxEmpty = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoading1 = 0;
        boolean dbLoading3 = (dirtyFlags & 7L) != 0;
        boolean dbLoading1 = (dirtyFlags & 7L) != 0 ? loading : false;

        if(dbLoading3) {
            if(dbLoading1) {
                dirtyFlags |= 16L;
            }
            else {
                dirtyFlags |= 8L;
            }
        }

        if((dirtyFlags & 5L) != 0) {
            if(dbLoading1) {
                dirtyFlags |= 256L;
            }
            else {
                dirtyFlags |= 128L;
            }
        }

        if((dirtyFlags & 5L) != 0) {
            // Progress bar example: loading true gives VISIBLE and false gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxLoading1 = (dbLoading1) ? View.VISIBLE : View.GONE;
        }

        boolean dbEmpty3 = (dirtyFlags & 6L) != 0;
        boolean dbEmpty1 = (dirtyFlags & 6L) != 0 ? empty : false;

        if(dbEmpty3) {
            if(dbEmpty1) {
                dirtyFlags |= 1024L;
            }
            else {
                dirtyFlags |= 512L;
            }
        }

        if((dirtyFlags & 6L) != 0) {
            // The list is VISIBLE when the selected flag is true and GONE when it is false. For
            // example, after invalidateAll with both flags false the list is GONE.
            androidxDatabindingViewDataBindingSafeUnboxEmpty = (dbEmpty1) ? View.VISIBLE : View.GONE;
        }

        int androidxDatabindingViewDataBindingSafeUnboxEmpty1 = 0;
        if((dirtyFlags & 8L) != 0) {
            if((dirtyFlags & 6L) != 0) {
                dirtyFlags |= (empty) ? 1024L : 512L;
            }
        }

        // the message is hidden while loading or once the empty flag is set
        boolean dbLoading5 = (dirtyFlags & 7L) != 0;
        boolean dbLoading4 = (dirtyFlags & 7L) != 0 ? loading || empty : false;
        if(dbLoading5) {
            if(dbLoading4) {
                dirtyFlags |= 64L;
            }
            else {
                dirtyFlags |= 32L;
            }
        }

        if((dirtyFlags & 7L) != 0) {
            // With loading false and empty false the message is VISIBLE, and either one true hides
            // it as GONE. Bit 4 is part of every mask, so invalidateAll recomputes all three
            // values.
            androidxDatabindingViewDataBindingSafeUnboxEmpty1 = (dbLoading4) ? View.GONE : View.VISIBLE;
        }
        // Each view is written only under its own mask, so a setSelected call never touches the
        // progress bar.
        if((dirtyFlags & 5L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading1);
        }

        if((dirtyFlags & 6L) != 0) {
            itemList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmpty);
        }

        if((dirtyFlags & 7L) != 0) {
            emptyMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmpty1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops any pending setter bits, which changes nothing because bit 4 alone
            // makes every mask match.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 31 and 25 route to setEnabled and setSelected, matching the ids those setters
        // notify. The value is cast to Boolean and unboxed, so null throws NullPointerException
        // and a value that is not a Boolean throws ClassCastException.
        boolean variableSet = true;
        if(31 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if(25 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
