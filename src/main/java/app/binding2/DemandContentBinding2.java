/*
 * Abstract data-binding base for a video screen. It holds eighteen final view references: an
 * included toolbar, playback and navigation controls, a slider, a progress bar and text views,
 * plus two protected state fields. A subclass gets the views from its layout mapping and must pass
 * them to the constructor in parameter order, because each argument is stored in the field of the
 * same name.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.DemandContentModel;
import com.google.android.material.slider.Slider;

public abstract class DemandContentBinding2 extends ViewDataBinding {
    /**
     * This is a ViewBinding for an included layout, not a View, so its own children are reached
     * through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatImageView previousImage;
    @NonNull
    public final AppCompatImageView nextImage;
    @NonNull
    public final AppCompatImageView fullScreenImage;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView pauseButton;
    @NonNull
    public final AppCompatImageView lockButton;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Slider slider;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView activityNameText;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Model and full-screen flag for a subclass to bind; this class declares no setters for
     * either.
     */
    protected DemandContentModel mDemandContent;
    protected boolean mFullScreen;

    protected DemandContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbar, AppCompatTextView titleText, AppCompatTextView durationText,
        AppCompatTextView levelText, AppCompatImageView previousImage,
        AppCompatImageView nextImage, AppCompatImageView fullScreenImage,
        AppCompatImageView playButton, AppCompatImageView pauseButton,
        AppCompatImageView lockButton, ConstraintLayout controlsLayout, ProgressBar progressBar,
        Slider slider, Space spacer, AppCompatTextView descriptionText,
        AppCompatTextView activityNameText, VideoView videoView, AppCompatTextView subtitleText) {
      // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
      // observable fields; the views are assigned only after that setup returns.
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.durationText = durationText;
      this.levelText = levelText;
      this.previousImage = previousImage;
      this.nextImage = nextImage;
      this.fullScreenImage = fullScreenImage;
      this.playButton = playButton;
      this.pauseButton = pauseButton;
      this.lockButton = lockButton;
      this.controlsLayout = controlsLayout;
      this.progressBar = progressBar;
      this.slider = slider;
      this.spacer = spacer;
      this.descriptionText = descriptionText;
      this.activityNameText = activityNameText;
      this.videoView = videoView;
      this.subtitleText = subtitleText;
    }
}
