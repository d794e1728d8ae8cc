/*
 * Abstract binding for the purchase history screen. It holds the included toolbar's binding and
 * the list view, both fixed by the subclass constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {

   public final ToolbarBinding toolbar;
   public final androidx.recyclerview.widget.RecyclerView historyList;

   protected ActivityPurchaseHistoryBinding(Object bindingComponent, View root, int localFieldCount
         , ToolbarBinding toolbar
         , androidx.recyclerview.widget.RecyclerView historyList
   ) {
      super(bindingComponent, root, localFieldCount);

      this.toolbar = toolbar;
      this.historyList = historyList;
   }
}
