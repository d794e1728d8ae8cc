/*
 * Abstract binding base that exposes five views as public final fields: two buttons, an icon, a
 * title and a message. A subclass locates the views and passes them in, and the fields stay fixed
 * for the binding's lifetime.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ButtonBarBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPrimary;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecondary;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;


    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
     * watch.
     */
    protected ButtonBarBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonPrimary
        , com.google.android.material.button.MaterialButton buttonSecondary
        , androidx.appcompat.widget.AppCompatImageView imgIcon
        , androidx.appcompat.widget.AppCompatTextView txtTitle
        , androidx.appcompat.widget.AppCompatTextView txtMessage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
    }

}
