/*
 * Holds references to an issued-date text and a divider in a list item layout and binds no
 * variables. Its binding pass only clears the single invalidate-all flag.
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

public class ItemHistoryBinding extends ViewTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // txt_issued takes slot 1 and divider slot 2. With the root at slot 0 that makes the 3 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.txt_issued, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public ItemHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

@Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so clearing the flags is the whole pass.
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
      // Bit 0x1 is the only flag this binding uses, and it stands for invalidate-all.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private ItemHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The superclass takes the divider, typed only as a plain View, before the text, which is the
    // reverse of their slot order.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id without storing anything, because the layout declares no
    // variables.
    return variableSet;
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): invalidate all
   * flag mapping end
   */
}
