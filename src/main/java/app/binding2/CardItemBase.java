/*
 * Abstract binding base for a layout with a button and two text views, plus an item variable that
 * a subclass stores through setItem and uses when binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardItemBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final TextView txtCardEnding;

    @NonNull
    public final TextView txtTitle;

    /**
     * Protected so the concrete binding can write it in setItem and read it during binding; it is
     * null until set.
     */
    protected app.dialogs.ResetPasswordSuccessDialog item;

    protected CardItemBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView txtCardEnding
        , android.widget.TextView txtTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.txtCardEnding = txtCardEnding;
        this.txtTitle = txtTitle;
    }

    public abstract void setItem(@Nullable app.dialogs.ResetPasswordSuccessDialog Item);
}
