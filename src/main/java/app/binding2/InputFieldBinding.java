/*
 * Holds the views of a single-input screen: an included toolbar as a nested ToolbarBinding, a
 * submit button, and a text field with its TextInputLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton submitButton, TextInputEditText inputText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
  }

}
