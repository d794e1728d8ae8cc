/*
 * Binds an ItemModel to the title text of a small card layout that also holds a button and a
 * second text. Setting the item marks bit 0x1 and requests a rebind. A pass then hands the title
 * view and the current item to ViewBindings.bindForteDates whenever the item or invalidate-all bit
 * is set.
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
import com.app.globalfitanywhere.model.ItemModel;

public class FragmentTodayForteBinding extends ItemBinding2 {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no id entry because it is the tagged bound view, the title text. These two ids
    // fill slots 2 and 3, so 4 slots are mapped.
    sViewsWithIds.put(R.id.txt_todayWorkOut, 2);
    sViewsWithIds.put(R.id.btn_login, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public FragmentTodayForteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public void setItem(@Nullable ItemModel item) {
    this.item = item;
    synchronized(this) {
      // The flag write is locked because executeBindings reads and clears dirtyFlags under the
      // same lock.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
@Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ItemModel item = this.item;
    // Mask 0x3 covers an item change and invalidate-all, so even a null item is passed to
    // bindForteDates.
    if ((dirtyFlags & 0x3L) != 0) {

      app.util.ViewBindings.bindForteDates(this.titleText, item);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 34 is the one setItem notifies. Any other id returns false.
    if (34 == variableId) {
      setItem((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private FragmentTodayForteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The button and the second text are only held as fields. Only the title at slot 1 is bound,
    // which is why it alone has its tag cleared.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass calls bindForteDates with the still-null item.
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): item
   *   flag 1 (0x2L): invalidate all
   * flag mapping end
   */
}
