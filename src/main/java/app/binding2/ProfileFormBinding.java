/*
 * Abstract holder for ten views: four TextInputEditText fields, four TextInputLayout views and two
 * AppCompatTextView views. No variables are declared, so the class only exposes the views a
 * subclass passes in.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * The name, email, phone and address inputs come first, then the four layouts in the same
     * order, then the header and footer text views. Adjacent parameters share types, so a swapped
     * argument compiles without error but puts the wrong view in a field.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText nameInput, TextInputEditText emailInput,
            TextInputEditText phoneInput, TextInputEditText addressInput,
            TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
            TextInputLayout addressLayout, AppCompatTextView headerText,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
