/*
 * Binds the filter screen's layout without any bound variables. A static table maps 62 view ids to
 * slots 1–62. The public constructor has mapBindings collect those views into a 63-slot array, and
 * the private constructor casts each slot and hands it to the superclass, keeping slot 0 as the
 * root. Since nothing depends on a variable, executeBindings only clears the dirty flag. The flag
 * starts at -1, invalidateAll resets it to 1 at the end of construction, and the first
 * executeBindings drops it to 0; hasPendingBindings reports exactly that state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.utility.custom.SeekBarRangedView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityFilterBinding extends ContentLayoutBinding {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the values run 1 to 62 with no gaps and no repeats.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.btn_apply, 2);
        sViewsWithIds.put(R.id.constraint_location, 3);
        sViewsWithIds.put(R.id.txt_head_location, 4);
        sViewsWithIds.put(R.id.txt_my_location, 5);
        sViewsWithIds.put(R.id.rb_myLocation, 6);
        sViewsWithIds.put(R.id.divider4, 7);
        sViewsWithIds.put(R.id.txt_head_zipcode, 8);
        sViewsWithIds.put(R.id.rb_zipcode, 9);
        sViewsWithIds.put(R.id.edit_zipcode, 10);
        sViewsWithIds.put(R.id.constraint_activity_type, 11);
        sViewsWithIds.put(R.id.txt_head_activity_type, 12);
        sViewsWithIds.put(R.id.rv_activity_type, 13);
        sViewsWithIds.put(R.id.btn_activity_more, 14);
        sViewsWithIds.put(R.id.constraint_charity, 15);
        sViewsWithIds.put(R.id.txt_head_charity, 16);
        sViewsWithIds.put(R.id.txt_charity_subtitle, 17);
        sViewsWithIds.put(R.id.switch_charity, 18);
        sViewsWithIds.put(R.id.constraint_class, 19);
        sViewsWithIds.put(R.id.txt_head_class_type, 20);
        sViewsWithIds.put(R.id.rb_all, 21);
        sViewsWithIds.put(R.id.rb_person, 22);
        sViewsWithIds.put(R.id.rb_virtual, 23);
        sViewsWithIds.put(R.id.constraint_distance, 24);
        sViewsWithIds.put(R.id.txt_head_distance, 25);
        sViewsWithIds.put(R.id.seekBar_distance, 26);
        sViewsWithIds.put(R.id.img_scale_distance, 27);
        sViewsWithIds.put(R.id.txt_one, 28);
        sViewsWithIds.put(R.id.txt_five, 29);
        sViewsWithIds.put(R.id.txt_ten, 30);
        sViewsWithIds.put(R.id.txt_fifteen, 31);
        sViewsWithIds.put(R.id.txt_forty, 32);
        sViewsWithIds.put(R.id.txt_fifty, 33);
        sViewsWithIds.put(R.id.constraint_date, 34);
        sViewsWithIds.put(R.id.txt_head_date, 35);
        sViewsWithIds.put(R.id.txtInput_from_date, 36);
        sViewsWithIds.put(R.id.edit_from_date, 37);
        sViewsWithIds.put(R.id.constraint_time, 38);
        sViewsWithIds.put(R.id.txt_head_time, 39);
        sViewsWithIds.put(R.id.cg_time, 40);
        sViewsWithIds.put(R.id.chip_morning, 41);
        sViewsWithIds.put(R.id.chip_afternoon, 42);
        sViewsWithIds.put(R.id.chip_Evening, 43);
        sViewsWithIds.put(R.id.constraint_duration, 44);
        sViewsWithIds.put(R.id.txt_head_duration, 45);
        sViewsWithIds.put(R.id.seekBar_duration, 46);
        sViewsWithIds.put(R.id.img_scale_duration, 47);
        sViewsWithIds.put(R.id.txt_duration_one, 48);
        sViewsWithIds.put(R.id.txt_duration_two, 49);
        sViewsWithIds.put(R.id.txt_duration_three, 50);
        sViewsWithIds.put(R.id.txt_duration_four, 51);
        sViewsWithIds.put(R.id.txt_duration_five, 52);
        sViewsWithIds.put(R.id.constraint_price, 53);
        sViewsWithIds.put(R.id.txt_head_price, 54);
        sViewsWithIds.put(R.id.seekBar_price, 55);
        sViewsWithIds.put(R.id.img_scale_price, 56);
        sViewsWithIds.put(R.id.txt_price_one, 57);
        sViewsWithIds.put(R.id.txt_price_two, 58);
        sViewsWithIds.put(R.id.txt_price_three, 59);
        sViewsWithIds.put(R.id.txt_price_four, 60);
        sViewsWithIds.put(R.id.txt_price_five, 61);
        sViewsWithIds.put(R.id.btn_reset, 62);
    }

    /**
     * Root ConstraintLayout taken from slot 0, held here rather than passed to the superclass.
     */
    private final ConstraintLayout mRoot;

    /**
     * Starts with every bit set, so the binding counts as pending before any pass; invalidateAll
     * and executeBindings overwrite it.
     */
    private long mDirtyFlags = -1L;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 63 is one more than the highest slot in sViewsWithIds. For example, R.id.btn_reset maps
        // to 62, so the array must hold indexes 0 to 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * No view depends on a variable, so a pass only zeroes the flag, under the same lock the other
     * readers and writers use.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is written inside the lock, but requestRebind is called after the lock is released,
     * so scheduling never runs while holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Observes no fields, so no change is ever reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any id, including ids this layout never declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, R.id.btn_activity_more (slot 14) is the first MaterialButton, R.id.btn_apply
        // (slot 2) the second and R.id.btn_reset (slot 62) the third. The action bar slot is
        // wrapped by ToolbarBinding.bind only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (MaterialButton) bindings[14]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[62]
                , (ChipGroup) bindings[40]
                , (Chip) bindings[42]
                , (Chip) bindings[43]
                , (Chip) bindings[41]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[44]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[53]
                , (ConstraintLayout) bindings[38]
                , (View) bindings[7]
                , (TextInputEditText) bindings[37]
                , (AppCompatEditText) bindings[10]
                , (AppCompatImageView) bindings[27]
                , (ImageView) bindings[47]
                , (AppCompatImageView) bindings[56]
                , (MaterialRadioButton) bindings[21]
                , (RadioButton) bindings[6]
                , (MaterialRadioButton) bindings[22]
                , (MaterialRadioButton) bindings[23]
                , (RadioButton) bindings[9]
                , (RecyclerView) bindings[13]
                , (AppCompatSeekBar) bindings[26]
                , (SeekBarRangedView) bindings[46]
                , (SeekBarRangedView) bindings[55]
                , (SwitchCompat) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[52]
                , (TextView) bindings[51]
                , (TextView) bindings[48]
                , (TextView) bindings[50]
                , (TextView) bindings[49]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[33]
                , (TextView) bindings[29]
                , (AppCompatTextView) bindings[32]
                , (TextView) bindings[12]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[35]
                , (TextView) bindings[25]
                , (TextView) bindings[45]
                , (TextView) bindings[4]
                , (TextView) bindings[54]
                , (TextView) bindings[39]
                , (TextView) bindings[8]
                , (TextInputLayout) bindings[36]
                , (TextView) bindings[5]
                , (TextView) bindings[28]
                , (TextView) bindings[61]
                , (TextView) bindings[60]
                , (TextView) bindings[57]
                , (TextView) bindings[59]
                , (TextView) bindings[58]
                , (TextView) bindings[30]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 flag with 1 and schedules the first pass, which binds nothing.
        invalidateAll();
    }

}
