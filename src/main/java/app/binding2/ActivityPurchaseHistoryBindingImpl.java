/*
 * Concrete binding for the purchase history layout. It locates the toolbar include and the history
 * RecyclerView, hands them to the abstract base and untags the root layout. No views are updated
 * from data, so executeBindings only clears the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding {

   private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
      viewIdIndex.put(R.id.action_bar, 1);
      viewIdIndex.put(R.id.rv_history, 2);
   }

   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private long dirtyFlags = -1L;

   public ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 3 slots: the root layout at 0, and the id-mapped toolbar and list at 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ActivityPurchaseHistoryBindingImpl.bindingComponent, viewIdIndex));
   }

   private ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The toolbar include is bound only if its view was found; otherwise the base's toolbar
      // field is null.
      super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
      rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      super.setRootTag(root);
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      // There is nothing to push to the views. Clearing the flags is what makes hasPendingBindings
      // return false after the first pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x1 is the only bit this binding sets.
         dirtyFlags = 0x1L;
      }
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      var variableSet = true;
      return variableSet;
   }

}
