/*
 * Abstract view holder for a workout detail screen. It holds a toolbar include, text fields for
 * title, subtitle, duration, time, calories, description, level and footer, six images, a progress
 * bar, a slider, a spacer and a video view. A generated subclass fills these from the inflated
 * layout and implements the two setters. Those setters feed the loading flag and a
 * WexerContentList entry into the subclass's bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;

import com.app.globalfitanywhere.model.WexerContentDetails;
import com.google.android.material.slider.Slider;

public abstract class WorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView durationText;
  @NonNull
  public final AppCompatTextView timeText;
  @NonNull
  public final AppCompatTextView caloriesText;
  @NonNull
  public final AppCompatImageView imageOne;
  @NonNull
  public final AppCompatImageView imageTwo;
  @NonNull
  public final AppCompatImageView imageThree;
  @NonNull
  public final AppCompatImageView imageFour;
  @NonNull
  public final AppCompatImageView imageFive;
  @NonNull
  public final AppCompatImageView imageSix;
  /**
   * The root is exposed as a public field here, unlike the bindings that keep their root layout
   * private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final Slider slider;
  @NonNull
  public final Space space;
  @NonNull
  public final AppCompatTextView descriptionText;
  @NonNull
  public final AppCompatTextView levelText;
  @NonNull
  public final VideoView videoView;
  @NonNull
  public final AppCompatTextView footerText;
  /**
   * Both fields are written only through the abstract setters. loading starts false and
   * wexerContent starts null until those setters run.
   */
  protected boolean loading;
  protected WexerContentDetails.WexerContentList wexerContent;

  /**
   * The parameter order must match the arguments the generated subclass passes after mapping its
   * slots, because many parameters share a type and a mismatch would compile without error.
   */
  protected WorkoutDetailsBinding(Object bindingComponent, View view, int localFieldCount,
      ToolbarBinding toolbarBinding, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView durationText, AppCompatTextView timeText, AppCompatTextView caloriesText,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      AppCompatImageView imageFour, AppCompatImageView imageFive, AppCompatImageView imageSix,
      ConstraintLayout rootLayout, ProgressBar progressBar, Slider slider, Space space,
      AppCompatTextView descriptionText, AppCompatTextView levelText, VideoView videoView,
      AppCompatTextView footerText) {
    super(bindingComponent, view, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.caloriesText = caloriesText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.slider = slider;
    this.space = space;
    this.descriptionText = descriptionText;
    this.levelText = levelText;
    this.videoView = videoView;
    this.footerText = footerText;
  }

  /**
   * The subclass is expected to store the flag and schedule a rebind for the views bound to it.
   */
  public abstract void setLoading(boolean loading);

  /**
   * Takes a single entry of WexerContentDetails rather than the whole details object.
   */
  public abstract void setContent(WexerContentDetails.WexerContentList content);
}
