/*
 * Binds two booleans, refreshing and loading, to a swipe-refresh layout, a recycler view and an
 * empty-state text in a layout whose toolbar comes from an included binding. Each setter stores
 * its value, sets its own bit in dirtyFlags under the instance lock, notifies observers and
 * requests a rebind. executeBindings then takes a snapshot of the flags, clears them and updates
 * only the views whose bits are set. The constructor's invalidateAll sets bit 0x4, which every
 * mask includes, so the first pass writes all views.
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

public class ActivityDemandContentBinding extends RefreshListBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // action_bar takes slot 4 of the bindings array, and the private constructor wraps that slot
    // with ToolbarBinding.bind. Slot 0 is the root and slots 1 to 3 are the tagged bound views, so
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.action_bar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public ActivityDemandContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
      // The lock keeps this read-modify-write from interleaving with executeBindings, which reads
      // and clears the flags under the same lock.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
@Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean refreshing = this.refreshing;
    boolean loading = this.loading;
    boolean loadingViewPlatformBindingViewVISIBLEViewGONE = false;
    // Mask 0x6 matches a loading change or invalidate-all. For example, setLoading(true) sets 0x2,
    // so 0x2 & 0x6 is non-zero and the local becomes false.
    if ((dirtyFlags & 0x6L) != 0) {

      loadingViewPlatformBindingViewVISIBLEViewGONE = loading ? false : true;
    }
    // Mask 0x5 matches a refreshing change or invalidate-all, so a change to loading alone leaves
    // the refresh layout untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      app.util.ViewBindings.setRefreshing(this.refreshLayout, refreshing);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // recyclerView receives the inverse of loading and emptyText receives loading itself, so the
      // two views always get opposite values.
      app.util.ViewBindings.setVisibleOrGone(this.recyclerView, loadingViewPlatformBindingViewVISIBLEViewGONE);
      app.util.ViewBindings.setVisibleOrGone(this.emptyText, loading);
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
@Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id returns
    // false, and a null value fails when it is unboxed to boolean.
    if (31 == variableId) {
      setRefreshing((Boolean) variable);
    }
    else if (26 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ActivityDemandContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The toolbar slot stays null when the inflated view has nothing there. The other slots are
    // cast to the view types of the superclass parameters they fill.
    super(bindingComponent, root, 0
      , bindings[4] == null  ? null : ToolbarBinding.bind((View) bindings[4])
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    this.refreshLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass pushes the initial false values to all
    // three views.
    invalidateAll();
  }
@Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): refreshing
   *   flag 1 (0x2L): loading
   *   flag 2 (0x4L): invalidate all
   * flag mapping end
   */
}
