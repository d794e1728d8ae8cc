/*
 * Abstract holder for six views: an included ToolbarBinding, a MaterialButton, two
 * TextInputEditText fields and two TextInputLayout views. No variables are declared, so a subclass
 * only supplies the views through the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding headerInclude;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * The fields are final and set once here, so a binding keeps the same views for its whole
     * life; the two edit texts share a type, as do the two layouts, so their argument order
     * matters.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding headerInclude, MaterialButton submitButton,
            TextInputEditText emailInput, TextInputEditText passwordInput,
            TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        // The observable field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
