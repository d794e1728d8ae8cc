/*
 * Abstract data-binding base for a large layout that holds an included toolbar binding, three
 * buttons, a chip group with three chips, nine ConstraintLayout sections, input and edit fields,
 * images, radio buttons, a RecyclerView, one plain and two ranged seek bars, a switch and
 * twenty-eight text views. There are no bindable variables, so the code that inflates it drives
 * every view through these public final fields. The only logic is the protected constructor, which
 * copies each argument into its field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.utility.custom.SeekBarRangedView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout; its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  /**
   * Holds the three chips below; whether they are single-select or multi-select is set on the
   * group, not in this class.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  /**
   * Nine ConstraintLayout sections numbered One to Nine; they are held only as references, and
   * showing or hiding one is left to the caller.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final ConstraintLayout layoutNine;

  /**
   * Typed as a plain View, so only base View methods such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Two separate editable inputs with different widget types; inputField is a Material
   * TextInputEditText and editField an AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final AppCompatEditText editField;

  /**
   * The three images use mixed types, AppCompatImageView for One and Three and ImageView for Two,
   * so AppCompat-only methods work only on One and Three.
   */
  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  /**
   * The five radio buttons also mix types: One, Three and Four are MaterialRadioButton, and Two
   * and Five are plain RadioButton.
   */
  @NonNull
  public final MaterialRadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final MaterialRadioButton radioThree;

  @NonNull
  public final MaterialRadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  /**
   * Its adapter and layout manager are not set here; a caller must attach them before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The single-value seek bar, separate from the two ranged seek bars below.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Two custom SeekBarRangedView widgets; any listeners or limits on them must be set by the
   * caller.
   */
  @NonNull
  public final SeekBarRangedView rangeSeekBarOne;

  @NonNull
  public final SeekBarRangedView rangeSeekBarTwo;

  /**
   * An AppCompat SwitchCompat rather than a platform Switch.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * The text views are numbered One to Twenty-Eight and mix AppCompatTextView with TextView; the
   * AppCompat ones are Seven, Eight, Ten, Twelve, Thirteen and One.
   */
  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final AppCompatTextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final AppCompatTextView textTwelve;

  @NonNull
  public final AppCompatTextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final TextView textTwenty;

  /**
   * A TextInputLayout declared among the text views, between Twenty and Twenty-One; the
   * constructor takes it in this same place.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final TextView textTwentyFive;

  @NonNull
  public final TextView textTwentySix;

  @NonNull
  public final TextView textTwentySeven;

  @NonNull
  public final TextView textTwentyEight;

  /**
   * Every argument is stored in the field of the same name, and many of them share a type,
   * twenty-two of them TextView alone. An argument list in the wrong order still compiles but
   * leaves the fields pointing at the wrong views, so the order of parameters must follow the
   * order of fields.
   */
  protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedBinding, MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButton tertiaryButton, ChipGroup chipGroup, Chip chipOne, Chip chipTwo, Chip chipThree,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ConstraintLayout layoutFour, ConstraintLayout layoutFive, ConstraintLayout layoutSix,
      ConstraintLayout layoutSeven, ConstraintLayout layoutEight, ConstraintLayout layoutNine,
      View dividerView, TextInputEditText inputField, AppCompatEditText editField,
      AppCompatImageView imageOne, ImageView imageTwo, AppCompatImageView imageThree,
      MaterialRadioButton radioOne, RadioButton radioTwo, MaterialRadioButton radioThree,
      MaterialRadioButton radioFour, RadioButton radioFive, RecyclerView recyclerList,
      AppCompatSeekBar seekBar, SeekBarRangedView rangeSeekBarOne,
      SeekBarRangedView rangeSeekBarTwo, SwitchCompat toggleSwitch, AppCompatTextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      AppCompatTextView textSeven, AppCompatTextView textEight, TextView textNine,
      AppCompatTextView textTen, TextView textEleven, AppCompatTextView textTwelve,
      AppCompatTextView textThirteen, TextView textFourteen, TextView textFifteen,
      TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen,
      TextView textTwenty, TextInputLayout inputLayout, TextView textTwentyOne,
      TextView textTwentyTwo, TextView textTwentyThree, TextView textTwentyFour,
      TextView textTwentyFive, TextView textTwentySix, TextView textTwentySeven,
      TextView textTwentyEight) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.chipGroup = chipGroup;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.dividerView = dividerView;
    this.inputField = inputField;
    this.editField = editField;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.recyclerList = recyclerList;
    this.seekBar = seekBar;
    this.rangeSeekBarOne = rangeSeekBarOne;
    this.rangeSeekBarTwo = rangeSeekBarTwo;
    this.toggleSwitch = toggleSwitch;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.inputLayout = inputLayout;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textTwentySeven = textTwentySeven;
    this.textTwentyEight = textTwentyEight;
  }
}
