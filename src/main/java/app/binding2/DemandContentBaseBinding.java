/*
 * Gathers the views of a video content screen into public final fields: a toolbar include, text
 * labels, playback control images, a seek slider, a progress bar and the video view. It also
 * declares two bindable values, a playing flag and a content model, whose setters concrete
 * subclasses must provide. The protected fields only hold these values; any view refresh depends
 * on the subclass setter.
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

import com.app.globalfitanywhere.model.DemandContentModel;
import com.google.android.material.slider.Slider;

public abstract class DemandContentBaseBinding extends ViewDataBinding {
	public final ToolbarBinding toolbar;
	public final AppCompatTextView categoryText;
	public final AppCompatTextView durationText;
	public final AppCompatTextView levelText;
	public final AppCompatImageView fullScreenButton;
	public final AppCompatImageView logoImage;
	public final AppCompatImageView nextButton;
	public final AppCompatImageView pauseButton;
	public final AppCompatImageView playButton;
	public final AppCompatImageView prevButton;
	public final ConstraintLayout container;
	public final ProgressBar progressBar;
	public final Slider seekSlider;
	public final Space spacer;
	public final AppCompatTextView descriptionText;
	public final AppCompatTextView nameText;
	public final VideoView videoView;
	public final AppCompatTextView subtitleText;


	/**
	 * Stored state behind the abstract setPlaying; the base class itself never reads it.
	 */
	protected boolean playing;
	protected DemandContentModel demandContent;

	/**
	 * Parameters map onto fields by position: _space becomes spacer, and _textView3, _textView4
	 * and _textView5 become descriptionText, nameText and subtitleText. A subclass must pass its
	 * views in exactly this order.
	 */
	protected DemandContentBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, final ToolbarBinding _toolbar, final AppCompatTextView _categoryText, final AppCompatTextView _durationText, final AppCompatTextView _levelText, final AppCompatImageView _fullScreenButton, final AppCompatImageView _logoImage, final AppCompatImageView _nextButton, final AppCompatImageView _pauseButton, final AppCompatImageView _playButton, final AppCompatImageView _prevButton, final ConstraintLayout _container, final ProgressBar _progressBar, final Slider _seekSlider, final Space _space, final AppCompatTextView _textView3, final AppCompatTextView _textView4, final VideoView _videoView, final AppCompatTextView _textView5) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = _toolbar;
		this.categoryText = _categoryText;
		this.durationText = _durationText;
		this.levelText = _levelText;
		this.fullScreenButton = _fullScreenButton;
		this.logoImage = _logoImage;
		this.nextButton = _nextButton;
		this.pauseButton = _pauseButton;
		this.playButton = _playButton;
		this.prevButton = _prevButton;
		this.container = _container;
		this.progressBar = _progressBar;
		this.seekSlider = _seekSlider;
		this.spacer = _space;
		this.descriptionText = _textView3;
		this.nameText = _textView4;
		this.videoView = _videoView;
		this.subtitleText = _textView5;

	}

	public abstract void setPlaying(boolean playing);

	public abstract void setDemandContent(com.app.globalfitanywhere.model.DemandContentModel demandContent);

}
