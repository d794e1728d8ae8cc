/*
 * Declares an action button and three text views bound to a ReportSuccessDialog presenter. The
 * presenter is held in a bindable field, and subclasses implement its setter to rebind the views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ReportSuccessDialog;
import com.google.android.material.button.MaterialButton;

abstract public class PresenterItemBinding extends ViewDataBinding {
  @Bindable
  protected ReportSuccessDialog mPresenter;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * four views.
   */
  protected PresenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Accepts null; the effect of a missing presenter depends on the implementing subclass.
   */
  public abstract void setPresenter(@Nullable ReportSuccessDialog presenter);
}
