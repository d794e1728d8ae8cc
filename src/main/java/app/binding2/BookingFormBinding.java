/*
 * Holds direct references to the views of a booking form: a toolbar binding, two cards with a
 * checkable option each, a total label and a continue button. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each view once; a concrete
 * subclass supplies the views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BookingFormBinding extends ViewDataBinding {
  /**
   * Nested binding for the toolbar, so its own views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final AppCompatCheckedTextView firstOption;

  @NonNull
  public final AppCompatCheckedTextView secondOption;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * The caller must pass the views in this parameter order. Each is assigned to a final field, so
   * a binding keeps the same views for its whole life.
   */
  protected BookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton continueButton, MaterialCardView firstCard,
      MaterialCardView secondCard, AppCompatCheckedTextView firstOption,
      AppCompatCheckedTextView secondOption, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.continueButton = continueButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.totalText = totalText;
  }
}
