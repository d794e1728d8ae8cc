/*
 * Holds the views of a profile form: an edit field and its TextInputLayout for each of first name,
 * last name, email and phone, plus header and subtitle text views. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores every view in a
 * final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding3 extends ViewDataBinding {
  /**
   * The four edit fields hold what the user types; each is paired with the layout of the same name
   * below.
   */
  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  /**
   * Each layout wraps the edit field of the same name, which is where hint and error state for
   * that entry are shown.
   */
  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Header and subtitle are plain text views, separate from the form entries.
   */
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Eight parameters share two types, so a caller that swaps two of them compiles but binds views
   * to the wrong fields.
   */
  protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameEdit, TextInputEditText lastNameEdit,
      TextInputEditText emailEdit, TextInputEditText phoneEdit,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, AppCompatTextView headerText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
  }
}
