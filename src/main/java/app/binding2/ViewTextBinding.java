/*
 * Abstract base holding a divider view and a label text view for a subclass to supply; it binds no
 * variables.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    public final View divider;
    public final TextView labelText;

    protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.labelText = labelText;
    }

}
