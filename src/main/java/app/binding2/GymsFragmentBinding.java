package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item list and error message, plus empty and loading flags that subclasses set.
 */
public abstract class GymsFragmentBinding extends ViewDataBinding {

   public final RecyclerView recyclerView;
   public final TextView errorText;

   protected boolean empty;
   protected boolean loading;

   protected GymsFragmentBinding(Object bindingComponent, View root, int localFieldCount
         , RecyclerView recyclerView
         , TextView errorText
   ) {
      super(bindingComponent, root, localFieldCount);

      this.recyclerView = recyclerView;
      this.errorText = errorText;
   }

   public abstract void setEmpty(boolean empty);
   public abstract void setLoading(boolean loading);
}
