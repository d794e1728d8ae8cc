/*
 * Binds one content item to a playback screen. setWexerContent and setPlaying store their value,
 * set bit 1 or 2 of dirtyFlags and request a rebind, and invalidateAll, called from the
 * constructor, sets bit 4 for a full pass. When mask 5 matches, executeBindings fills five text
 * views from the item and converts seconds to minutes; when mask 6 matches, it toggles the pause
 * and play buttons. The other controls are only found by id and handed to the base class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.WexerContentDetails;
import com.google.android.material.slider.Slider;

import app.util.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WexerContentBinding extends WexerContentBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Indexes 8 to 17 are found by resource id; the constructor clears tags on indexes 0 to 7,
		// and index 0 is the root container.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.action_bar, 8);
		VIEWS_WITH_IDS.put(R.id.video_content, 9);
		VIEWS_WITH_IDS.put(R.id.progress_video, 10);
		VIEWS_WITH_IDS.put(R.id.img_logo, 11);
		VIEWS_WITH_IDS.put(R.id.view_bg, 12);
		VIEWS_WITH_IDS.put(R.id.slider_player, 13);
		VIEWS_WITH_IDS.put(R.id.img_prev, 14);
		VIEWS_WITH_IDS.put(R.id.img_next, 15);
		VIEWS_WITH_IDS.put(R.id.img_full_screen, 16);
		VIEWS_WITH_IDS.put(R.id.space, 17);
	}

	private long dirtyFlags = -1L;

	public WexerContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
	}

	private WexerContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The toolbar include is bound only if index 8 holds a view; otherwise the toolbar field
		// is null.
		super(bindingComponent, root, 0, bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[0], (ProgressBar) bindings[10], (Slider) bindings[13], (Space) bindings[17], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (VideoView) bindings[9], (AppCompatTextView) bindings[12]);
		this.categoryText.setTag(null);
		this.durationText.setTag(null);
		this.levelText.setTag(null);
		this.pauseButton.setTag(null);
		this.playButton.setTag(null);
		this.container.setTag(null);
		this.descriptionText.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long tmpDirtyFlags = 0;
		// Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
		// next pass.
		synchronized (this) {
			tmpDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		boolean playing = this.playing;
		String level = null;
		String description = null;
		String category = null;
		String duration = null;
		WexerContentDetails.WexerContentList wcl = this.wexerContent;
		String name = null;
		boolean notPlaying = false;
		// Mask 5 covers content bit 1 and full-refresh bit 4; setPlaying alone (bit 2) skips this
		// block and leaves the texts as they were.
		if ((tmpDirtyFlags & 5L) != 0) {
			int durationSec = 0;
			if (wcl != null) {
				level = wcl.getLevel();
				description = wcl.getDescription();
				category = wcl.getCategory();
				// The division below truncates, so 89 seconds becomes 1 minute, and a null item
				// leaves durationSec at 0.
				durationSec = wcl.getDurationSecond();
				name = wcl.getName();
			}
			// The format string comes from resources and takes one integer argument; for example,
			// a value of 1800 seconds is converted to 30 minutes here.
			duration = String.format(durationText.getResources().getString(R.string.min_duration_format), durationSec / 60);

		}

		// Mask 6 is playing bit 2 plus bit 4, so the buttons update on setPlaying or a full pass,
		// but not on a content change alone.
		if ((tmpDirtyFlags & 6L) != 0)
			notPlaying = !playing;

		if ((tmpDirtyFlags & 5L) != 0) {
			TextViewBindingAdapter.setText(this.categoryText, category);
			TextViewBindingAdapter.setText(this.durationText, duration);
			TextViewBindingAdapter.setText(this.levelText, level);
			TextViewBindingAdapter.setText(this.descriptionText, description);
			TextViewBindingAdapter.setText(this.nameText, name);
		}

		// Only one of the pause and play buttons is visible at a time
		if ((tmpDirtyFlags & 6L) != 0) {
			ViewBindings.setVisibleOrInvisible(this.pauseButton, playing);
			ViewBindings.setVisibleOrInvisible(this.playButton, notPlaying);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;



			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 14 is the content item and 30 the playing flag; a null value for 30 throws
		// NullPointerException on unboxing, and any other id returns false.
		if (14 == variableId) {
			setWexerContent((WexerContentDetails.WexerContentList) variable);
		} else if (30 == variableId) {
			setPlaying((Boolean) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * The field is written before the lock; notifyPropertyChanged(30) then informs listeners
	 * before requestRebind schedules executeBindings.
	 */
	public void setPlaying(boolean playing) {
		this.playing = playing;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	/**
	 * Accepts null; the next pass then sets null on all five texts and shows a zero-minute
	 * duration.
	 */
	public void setWexerContent(@Nullable WexerContentDetails.WexerContentList wexerContent) {
		this.wexerContent = wexerContent;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

}
