/*
 * Abstract data-binding base for a layout with an action button and three text views, bound to two
 * variables. One is a GeoFenceBookModel and the other a CheckInInfoDialog; each is set through an
 * abstract setter that a subclass implements.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.GeoFenceBookModel;
import com.google.android.material.button.MaterialButton;

import app.dialogs.CheckInInfoDialog;

public abstract class GeoFenceBookBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Holds the last model passed to setModel; null is allowed.
   */
  protected GeoFenceBookModel model;

  /**
   * Named filter but typed as CheckInInfoDialog; it holds whatever was last passed to setFilter,
   * including null.
   */
  protected CheckInInfoDialog filter;

  protected GeoFenceBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * A subclass stores the model and marks the binding dirty, so the views update on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable GeoFenceBookModel model);

  /**
   * Same contract as setModel, for the CheckInInfoDialog variable.
   */
  public abstract void setFilter(@Nullable CheckInInfoDialog filter);
}
