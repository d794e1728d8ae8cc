/*
 * Abstract binding base for a contact form. It exposes a nested toolbar binding, a submit button
 * and five text inputs, each paired with a TextInputLayout, as public final fields. It declares no
 * data variables. A subclass locates the views and passes them to the constructor in the parameter
 * order below, and the fields stay fixed after that.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContactFormBase extends androidx.databinding.ViewDataBinding {

    /**
     * A separate ToolbarBinding wrapped around one view of this layout; that view's children are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText eligibleInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText reportIssueInput;

    /**
     * These five layout fields pair by name with the five input fields above. ContactFormBinding
     * fills the layouts from the txtInput_ ids and the inputs from the edit_ ids.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout eligibleLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout reportIssueLayout;


    /**
     * Parameter order, not view order, decides which field each view lands in. Swapping two
     * TextInputEditText or TextInputLayout arguments still compiles but assigns the wrong views to
     * the fields.
     */
    protected ContactFormBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ToolbarBinding toolbar
        , com.google.android.material.button.MaterialButton btnSubmit
        , com.google.android.material.textfield.TextInputEditText eligibleInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText firstNameInput
        , com.google.android.material.textfield.TextInputEditText lastNameInput
        , com.google.android.material.textfield.TextInputEditText reportIssueInput
        , com.google.android.material.textfield.TextInputLayout eligibleLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.google.android.material.textfield.TextInputLayout lastNameLayout
        , com.google.android.material.textfield.TextInputLayout reportIssueLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.btnSubmit = btnSubmit;
        this.eligibleInput = eligibleInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.reportIssueInput = reportIssueInput;
        this.eligibleLayout = eligibleLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.reportIssueLayout = reportIssueLayout;
    }

}
