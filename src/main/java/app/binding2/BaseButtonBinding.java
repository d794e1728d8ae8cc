/*
 * Holds three views that a data-binding subclass found in its layout, a button and a title and a
 * subtitle text, as final fields assigned once in the constructor. Subclasses implement
 * setViewModel and keep the dialog it receives in the protected viewModel field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialogs.CancelSorryDialog;

/**
 * Base binding class with a button and two text views.
 */
public abstract class BaseButtonBinding extends ViewDataBinding {

    protected BaseButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                       MaterialButton button, TextView titleText,
                                       TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(CancelSorryDialog viewModel);

    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialButton button;
    protected CancelSorryDialog viewModel;
}
