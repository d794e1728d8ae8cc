/*
 * Declares an action button and two text views bound to an item model and a CheckInDialog handler.
 * The item and handler are held in bindable fields, and subclasses implement their setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialogs.CheckInDialog;
import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

abstract public class ItemHandlerBinding extends ViewDataBinding {
  @Bindable
  protected ItemModel mItem;

  /**
   * The handler is kept with the item so the layout's bindings can reach both; its use depends on
   * the implementing subclass.
   */
  @Bindable
  protected CheckInDialog mHandler;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * three views.
   */
  protected ItemHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView priceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable ItemModel item);

  /**
   * Nullable like setItem; each subclass decides how a missing handler affects its views.
   */
  public abstract void setHandler(@Nullable CheckInDialog handler);
}
