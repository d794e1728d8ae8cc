/*
 * Binds a calendar screen whose bottom sheet is an included layout, bottom_sheet_book_item, held
 * as a ListScreenBinding child. Most of the work passes through to that child. A binding pass runs
 * the child's pending bindings. The pending check also asks the child. invalidateAll and the
 * lifecycle owner are pushed down to it. Changes the child reports arrive through onFieldChange as
 * local field 0 and set the bottomSheet bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.globalfitanywhere.R;

public class FragmentCalenderBinding extends CalendarSheetBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // The include table has one entry per slot, 4 in total. The entry at index 0 says the include
    // is a direct child of the root, that it lands in slot 1 and that it uses the
    // bottom_sheet_book_item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"bottom_sheet_book_item"},
      new int[] {1},
      new int[] {R.layout.bottom_sheet_book_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_main, 2);
    sViewsWithIds.put(R.id.calenderView, 3);
  }
  // runtime
  private long dirtyFlags = -1L;

  public FragmentCalenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Only a change reported with id 0 sets the bottomSheet bit and returns true. Any other child id
   * is ignored and returns false.
   */
  private boolean onChildChange(app.binding2.ListScreenBinding child, int childId) {
    switch (childId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
@Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Running the child in the same pass keeps the sheet's views in step with this binding's own
    // update.
    executeBindingsOn(bottomSheet);
  }
@Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    // The child's own pending work counts too, so a caller that waits on this binding also waits
    // for the sheet.
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }
@Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rewrite the sheet's views, not only this
    // binding's.
    bottomSheet.invalidateAll();
    requestRebind();
  }
@Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included child observes with the same owner as this binding, so both react to the same
    // lifecycle.
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }
  private FragmentCalenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included child, and onFieldChange
    // routes that field to onChildChange.
    super(bindingComponent, root, 1
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      , (app.binding2.ListScreenBinding) bindings[1]
      );
    this.coordinatorLayout.setTag(null);
    // Registers the child as contained by this binding, so the child's rebinding goes through this
    // binding.
    setContainedBinding(this.bottomSheet);
    setRootTag(root);
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChange((app.binding2.ListScreenBinding) object, fieldId);
    }
    return false;
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): bottomSheet
   *   flag 1 (0x2L): invalidate all
   * flag mapping end
   */
}
