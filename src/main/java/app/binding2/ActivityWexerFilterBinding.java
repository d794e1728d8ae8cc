/*
 * Maps a filter screen of 30 identified views, made up of toolbar include, buttons, chips,
 * sections, lists, a ranged seek bar and labels, into typed superclass fields. It binds no
 * variables. Construction runs mapBindings over 31 slots, where slot 0 is the root
 * ConstraintLayout and each id in sViewsWithIds owns one slot from 1 to 30. The binding cycle only
 * sets and clears one invalidate-all flag, so everything the screen shows has to be set through
 * the exposed view fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class ActivityWexerFilterBinding extends FilterBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id gets its own slot number. Adding a view means giving it a new slot and raising
    // the slot count passed to mapBindings, which is 31 here, one more than the highest slot.
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.btn_apply, 2);
    sViewsWithIds.put(R.id.constraint_activity_type, 3);
    sViewsWithIds.put(R.id.txt_head_activity_type, 4);
    sViewsWithIds.put(R.id.rv_activity_type, 5);
    sViewsWithIds.put(R.id.btn_activity_more, 6);
    sViewsWithIds.put(R.id.constraint_duration, 7);
    sViewsWithIds.put(R.id.txt_head_duration, 8);
    sViewsWithIds.put(R.id.seekBar_duration, 9);
    sViewsWithIds.put(R.id.img_scale_duration, 10);
    sViewsWithIds.put(R.id.txt_duration_one, 11);
    sViewsWithIds.put(R.id.txt_duration_two, 12);
    sViewsWithIds.put(R.id.txt_duration_three, 13);
    sViewsWithIds.put(R.id.txt_duration_four, 14);
    sViewsWithIds.put(R.id.txt_duration_five, 15);
    sViewsWithIds.put(R.id.constraint_level, 16);
    sViewsWithIds.put(R.id.txt_head_time, 17);
    sViewsWithIds.put(R.id.chip_level, 18);
    sViewsWithIds.put(R.id.chip_beginner, 19);
    sViewsWithIds.put(R.id.chip_intermediate, 20);
    sViewsWithIds.put(R.id.chip_advance, 21);
    sViewsWithIds.put(R.id.constraint_focus_area, 22);
    sViewsWithIds.put(R.id.txt_head_focus_area, 23);
    sViewsWithIds.put(R.id.rv_focus_area, 24);
    sViewsWithIds.put(R.id.btn_focus_more, 25);
    sViewsWithIds.put(R.id.constraint_equipment, 26);
    sViewsWithIds.put(R.id.txt_head_equipment, 27);
    sViewsWithIds.put(R.id.rv_equipment, 28);
    sViewsWithIds.put(R.id.btn_equipment_more, 29);
    sViewsWithIds.put(R.id.btn_reset, 30);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public ActivityWexerFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

@Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression is bound, so the only work a pass does is clear the flags.
      dirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private ActivityWexerFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 1 is an included layout, so it is wrapped with ToolbarBinding.bind; it stays null when
    // the inflated view has nothing in that slot. The remaining arguments follow the superclass
    // parameter order, not slot order. For example, bindings[6] (btn_activity_more) is passed
    // before bindings[2] (btn_apply), so each cast must match the parameter it fills.
    super(bindingComponent, root, 0
      , bindings[1] == null  ? null : ToolbarBinding.bind((View) bindings[1])
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[29]
      , (com.google.android.material.button.MaterialButton) bindings[25]
      , (com.google.android.material.button.MaterialButton) bindings[30]
      , (com.google.android.material.chip.Chip) bindings[21]
      , (com.google.android.material.chip.Chip) bindings[19]
      , (com.google.android.material.chip.Chip) bindings[20]
      , (com.google.android.material.chip.ChipGroup) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[28]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (com.app.globalfitanywhere.utility.custom.SeekBarRangedView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[17]
      );
    // The root is always slot 0 and is not listed in sViewsWithIds. Clearing its tag removes the
    // marker that data binding left for mapping.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so it can be looked up from that view later.
    setRootTag(root);
    // Schedules one pass, which in this class does nothing beyond clearing the flags.
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    // The superclass receives a local field count of 0, so no observable field ever reaches this
    // method.
    return false;
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts every id with true and keeps nothing, because the layout declares no variables.
    return variableSet;
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): invalidate all
   * flag mapping end
   */
}
