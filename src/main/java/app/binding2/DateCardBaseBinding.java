/*
 * Abstract binding for a date card layout with a single text view. The subclass constructor stores
 * it once and it is exposed as the public label field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateCardBaseBinding extends ViewDataBinding {

   public final TextView label;

   protected DateCardBaseBinding(Object bindingComponent, View root, int localFieldCount
         , TextView label
   ) {
      super(bindingComponent, root, localFieldCount);

      this.label = label;
   }
}
