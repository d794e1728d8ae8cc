/*
 * Abstract data-binding base for a user profile form. It holds final references to a toolbar
 * binding, save and cancel buttons, text inputs with their TextInputLayout wrappers, country and
 * province spinners, and title and error texts, plus a UserModel variable. A subclass maps the
 * views from its layout and passes them to the constructor in declared order, with each argument
 * stored in the field of the same name, and implements setUser to receive the model.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.UserModel;
import com.app.globalfitanywhere.utility.custom.EditPostalCode;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserProfileBinding extends ViewDataBinding {
    /**
     * The toolbar is a ToolbarBinding, so its back image and title live in that binding's fields
     * rather than here.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final View divider;
    /**
     * The editors from here to birthDateInput are twelve inputs. All except postalCodeInput are
     * TextInputEditText, and each has a TextInputLayout further down with the same name prefix.
     */
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText provinceInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputEditText companyInput;
    @NonNull
    public final TextInputEditText apartmentInput;
    /**
     * The postal code uses the app's EditPostalCode type, so code that reads it gets that class
     * rather than TextInputEditText.
     */
    @NonNull
    public final EditPostalCode postalCodeInput;
    @NonNull
    public final TextInputEditText birthDateInput;
    /**
     * Country and province each have both a spinner and a text input with its layout; this class
     * sets no visibility for either.
     */
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final AppCompatSpinner provinceSpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The layouts from here to birthDateLayout wrap the twelve inputs above one to one, in the
     * same order.
     */
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout provinceLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final TextInputLayout apartmentLayout;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputLayout birthDateLayout;
    /**
     * The model for a subclass to bind; setUser is the only setter this type declares for it.
     */
    protected UserModel mUser;

    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbar, MaterialButton saveButton, MaterialButton cancelButton,
        View divider, TextInputEditText firstNameInput, TextInputEditText lastNameInput,
        TextInputEditText emailInput, TextInputEditText phoneInput,
        TextInputEditText addressInput, TextInputEditText cityInput,
        TextInputEditText provinceInput, TextInputEditText countryInput,
        TextInputEditText companyInput, TextInputEditText apartmentInput,
        EditPostalCode postalCodeInput, TextInputEditText birthDateInput,
        AppCompatSpinner countrySpinner, AppCompatSpinner provinceSpinner, TextView errorText,
        AppCompatTextView titleText, TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
        TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout provinceLayout,
        TextInputLayout countryLayout, TextInputLayout companyLayout,
        TextInputLayout apartmentLayout, TextInputLayout postalCodeLayout,
        TextInputLayout birthDateLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
      this.saveButton = saveButton;
      this.cancelButton = cancelButton;
      this.divider = divider;
      this.firstNameInput = firstNameInput;
      this.lastNameInput = lastNameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.cityInput = cityInput;
      this.provinceInput = provinceInput;
      this.countryInput = countryInput;
      this.companyInput = companyInput;
      this.apartmentInput = apartmentInput;
      this.postalCodeInput = postalCodeInput;
      this.birthDateInput = birthDateInput;
      this.countrySpinner = countrySpinner;
      this.provinceSpinner = provinceSpinner;
      this.errorText = errorText;
      this.titleText = titleText;
      this.firstNameLayout = firstNameLayout;
      this.lastNameLayout = lastNameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.cityLayout = cityLayout;
      this.provinceLayout = provinceLayout;
      this.countryLayout = countryLayout;
      this.companyLayout = companyLayout;
      this.apartmentLayout = apartmentLayout;
      this.postalCodeLayout = postalCodeLayout;
      this.birthDateLayout = birthDateLayout;
    }

    /**
     * A subclass implements this to accept the model; the annotation allows a null user.
     */
    public abstract void setUser(@Nullable UserModel user);
}
