/*
 * Abstract data-binding base for a list item that holds a MaterialCheckBox and one bindable
 * ActivityType variable, set through setActivityType.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.WexerFilterDataApiRes;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivityTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Holds the last value given to setActivityType; it may be null.
   */
  protected WexerFilterDataApiRes.ActivityType activityType;

  protected ActivityTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Implemented by a subclass that stores the value and schedules the bound views to refresh.
   */
  public abstract void setActivityType(@Nullable WexerFilterDataApiRes.ActivityType activityType);
}
