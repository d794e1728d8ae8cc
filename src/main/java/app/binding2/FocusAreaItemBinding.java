/*
 * Exposes the checkbox of one focus-area row and holds the WexerFilterDataApiRes.FocusAre value it
 * shows. The setter is abstract, so a concrete subclass decides how the value reaches the
 * checkbox.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.WexerFilterDataApiRes;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FocusAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Stays null until setFocusArea assigns it.
   */
  protected WexerFilterDataApiRes.FocusAre mFocusArea;

  protected FocusAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Accepts null; what the checkbox shows then is up to the implementing subclass.
   */
  public abstract void setFocusArea(@Nullable WexerFilterDataApiRes.FocusAre focusArea);
}
