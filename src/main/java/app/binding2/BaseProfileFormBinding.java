/*
 * Abstract data-binding base for a form screen with two text inputs, each wrapped in a
 * TextInputLayout, plus a submit button, an icon and three text views. It only stores the view
 * references a subclass hands in and has no variables or binding logic, so every value and
 * listener comes from subclasses or from code that reads these public fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseProfileFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final AppCompatImageView iconView;

  public final TextView infoView;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The views arrive already resolved from the layout; the same-typed pairs firstInput/secondInput
   * and firstLayout/secondLayout are told apart only by argument position, so a caller that swaps
   * them swaps the fields.
   */
  protected BaseProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      AppCompatImageView iconView, TextView infoView, TextInputLayout firstLayout,
      TextInputLayout secondLayout, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.infoView = infoView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
