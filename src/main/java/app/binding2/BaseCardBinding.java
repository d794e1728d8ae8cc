/*
 * Card binding base that stores the root constraint layout plus its title and date text views,
 * which the subclass hands in after view lookup. The fields are final and set once, and no
 * variables or view-model setters are declared.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final TextView dateText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout, TextView titleText,
                              TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
