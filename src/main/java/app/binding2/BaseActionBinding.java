/*
 * Abstract data-binding base that keeps a MaterialButton passed in by a subclass constructor,
 * fixed for the binding's life, plus a protected ItemModel slot that subclasses fill through their
 * own setItem.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.ItemModel;
import com.google.android.material.button.MaterialButton;

public abstract class BaseActionBinding extends ViewDataBinding {
  protected ItemModel item;

  public final MaterialButton actionButton;

  protected BaseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setItem(ItemModel item);
}
