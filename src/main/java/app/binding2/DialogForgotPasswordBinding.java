/*
 * Abstract view holder for a forgot-password dialog: two buttons, a text input with its layout,
 * and title and subtitle texts. A generated subclass fills these fields and implements
 * setViewModel, which stores the ForgotPasswordDialog used as the view model.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ForgotPasswordDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final TextInputEditText inputEdit;
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  /**
   * Set only through the subclass's setViewModel, and null until that is called.
   */
  protected ForgotPasswordDialog viewModel;

  protected DialogForgotPasswordBinding(Object bindingComponent, View view, int localFieldCount,
      MaterialButton cancelButton, MaterialButton saveButton, TextInputEditText inputEdit,
      TextInputLayout inputLayout, TextView titleText, TextView subtitleText) {
    super(bindingComponent, view, localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass is expected to store the value and schedule a rebind so bound expressions read
   * the new model.
   */
  public abstract void setViewModel(ForgotPasswordDialog viewModel);
}
