/*
 * Holds view references for a layout with a view pager and a close image and binds no variables.
 * Because nothing is bound, its binding cycle only sets and clears a single invalidate-all flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class ActivityPhotoDetailsBinding extends ViewPagerBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these two ids take slots 1 and 2, so mapBindings is asked for 3
    // slots.
    sViewsWithIds.put(R.id.vp_photo, 1);
    sViewsWithIds.put(R.id.img_close, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1L;

  public ActivityPhotoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

@Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass has nothing to write, so it only clears dirtyFlags. hasPendingBindings then stays
      // false until invalidateAll sets 0x1 again.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  private ActivityPhotoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The superclass takes the image before the pager, which is the reverse of their slot order.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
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
    // Returns true for any id without storing anything, even though this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): invalidate all
   * flag mapping end
   */
}
