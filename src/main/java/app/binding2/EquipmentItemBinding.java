/*
 * Exposes the checkbox of one equipment row and holds the equipment value it shows. setEquipment
 * is abstract; EquipmentItemBindingImpl stores the value there and rebinds the checkbox from it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.WexerFilterDataApiRes;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class EquipmentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Stays null until setEquipment runs; executeBindings in the subclass reads it from here.
   */
  protected WexerFilterDataApiRes.Equipment mEquipment;

  protected EquipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Accepts null, in which case the subclass binds an unchecked box with null text.
   */
  public abstract void setEquipment(@Nullable WexerFilterDataApiRes.Equipment equipment);
}
