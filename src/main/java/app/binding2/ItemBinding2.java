/*
 * Abstract base for a row layout with an action button and title and subtitle text views. It also
 * has a protected item field and an abstract setItem that subclasses implement.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    protected ItemModel item;

    protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This class never assigns item itself; the subclass implementation decides how the value is
     * stored.
     */
    public abstract void setItem(ItemModel item);

}
