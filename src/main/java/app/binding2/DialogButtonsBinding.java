/*
 * Holds a button and two text views, labelled as cancel and confirm, for a dialog's action area.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Arguments bind in order button, cancel text, confirm text; the two TextViews share a type, so
   * swapping them would still compile.
   */
  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }
}
