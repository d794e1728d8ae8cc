/*
 * Binds a layout with a title, an info text and a button to a CancelSorryDialog. setViewModel
 * stores the dialog, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * On either bit, executeBindings attaches a click listener that forwards button clicks to the
 * dialog's onDismissClick, or removes the listener when no dialog is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dialogs.CancelSorryDialog;

import com.app.globalfitanywhere.R;

public class TitleInfoBinding extends BaseButtonBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap =  new SparseIntArray();
    static {
        // The title and info views are found by id; the button in slot 1 and the root in slot 0
        // come from binding tags, which is why only those two have their tags cleared.
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.txt_info, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created on the first bind that has a dialog and reused later; setPresenter retargets it to
     * the current dialog.
     */
    @Nullable
    private PresenterClickListener clickListener;

    private long dirtyFlags = -1L;
    public TitleInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TitleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: the info text from slot 3 comes before the title
        // text from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CancelSorryDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelSorryDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock; a concurrent setViewModel sets its bit
        // again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelSorryDialog viewModel = this.viewModel;
        PresenterClickListener btnClickListenerAndroidViewViewOnClickListener = null;

        // Example: a fresh binding has flags 0x2 and a later setViewModel adds 0x1; either way the
        // 0x3 mask gives a nonzero value, so any change re-evaluates the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null the local stays null and the button's listener is
                // cleared below; the cached listener keeps its last dialog but is no longer
                // attached.
                if (viewModel != null) {
                    btnClickListenerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new PresenterClickListener()) : clickListener).setPresenter(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(btnClickListenerAndroidViewViewOnClickListener);
        }
    }
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private CancelSorryDialog value;
        public PresenterClickListener setPresenter(CancelSorryDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissClick(arg0);
        }
    }
}
