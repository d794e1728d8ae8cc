/*
 * Binds one equipment row to a MaterialCheckBox: the equipment's title becomes the checkbox text
 * and its selected flag becomes its checked state. setEquipment stores the value, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under a lock and rewrites both properties when either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.globalfitanywhere.model.WexerFilterDataApiRes;
import com.google.android.material.checkbox.MaterialCheckBox;

public class EquipmentItemBindingImpl extends EquipmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0x1: equipment changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Null because both the root and the checkbox are located by their tags during mapping, so
        // no id lookup is needed.
        sViewsWithIds = null;
    }

    public EquipmentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slot 0 (root) and slot 1 (checkbox).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EquipmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            );
        // The checkbox's tag is cleared once it has been mapped into slot 1.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings tests 0x3, so the equipment is reread either way.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only id accepted; others return false and change nothing.
        if (2 == variableId) {
            setEquipment((WexerFilterDataApiRes.Equipment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipment(@Nullable WexerFilterDataApiRes.Equipment equipment) {
        // Stored before the flag is raised, so a rebind triggered by the flag sees this value.
        this.mEquipment = equipment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 2 that the value changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        WexerFilterDataApiRes.Equipment equipment = mEquipment;
        java.lang.String equipmentTitle = null;
        boolean equipmentSelected = false;

        // Either bit triggers a read; for example flags 0x2 after invalidateAll gives 0x2 & 0x3 =
        // 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null equipment leaves title null and selected false, so the row shows an
                // unchecked box with no text.
                if (equipment != null) {
                    // read equipment.title
                    equipmentTitle = equipment.getTitle();
                    // read equipment.selected
                    equipmentSelected = equipment.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked state is set before the text; both go to the same checkbox, which also
            // serves as the label.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, equipmentSelected);
            TextViewBindingAdapter.setText(this.checkBox, equipmentTitle);
        }
    }
}
