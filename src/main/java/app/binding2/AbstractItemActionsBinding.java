/*
 * Abstract data-binding holder for a layout with one action button and four text views, plus a
 * bindable ItemModel that subclasses receive through the abstract setItem. The constructor only
 * stores view references and binds nothing itself.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractItemActionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    @NonNull
    public final AppCompatTextView footerText;
    @Bindable
    protected ItemModel mItem;

    /**
     * Views are stored by position, not by parameter name: bookableButton becomes actionButton,
     * bookableHeadText becomes primaryText, discountText becomes secondaryText, text becomes
     * tertiaryText and recyclerFooterText becomes footerText.
     */
    protected AbstractItemActionsBinding(Object bindingComponent, View root, int _num, MaterialButton bookableButton, 
            AppCompatTextView bookableHeadText, AppCompatTextView discountText, AppCompatTextView text, 
            AppCompatTextView recyclerFooterText) {
        super(bindingComponent, root, _num);
        this.actionButton = bookableButton;
        this.primaryText = bookableHeadText;
        this.secondaryText = discountText;
        this.tertiaryText = text;
        this.footerText = recyclerFooterText;
    }

    public abstract void setItem(@Nullable ItemModel Item);
}
