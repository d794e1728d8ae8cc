/*
 * Abstract binding for a list fragment with a RecyclerView and an empty-state message. It also
 * holds two boolean flags that concrete subclasses set through the abstract setters. Only enabled
 * has a getter here, and both flags start false.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GymsFragmentBinding extends ViewDataBinding {

   public final RecyclerView itemList;
   public final TextView emptyMessage;

   protected boolean selected;
   protected boolean enabled;

   protected GymsFragmentBinding(Object bindingComponent, View root, int localFieldCount
         , RecyclerView itemList
         , TextView emptyMessage
   ) {
      super(bindingComponent, root, localFieldCount);

      this.itemList = itemList;
      this.emptyMessage = emptyMessage;
   }

   public boolean isEnabled() { return enabled; }
   public abstract void setSelected(boolean selected);
   public abstract void setEnabled(boolean enabled);
}
