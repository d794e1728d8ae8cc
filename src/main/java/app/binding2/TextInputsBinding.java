/*
 * Abstract data-binding base for a layout with one AppCompatEditText and three AppCompatTextView
 * labels; it has no bindable variables and exposes the views as fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * Stores each argument in its same-named field; the three label arguments share one type, so
   * swapping them compiles but leaves the labels mislabelled.
   */
  protected TextInputsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
