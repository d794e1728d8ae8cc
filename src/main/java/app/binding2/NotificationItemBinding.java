/*
 * Binds one notification item: setNotification stores the model, sets bit 1 and requests a rebind,
 * and executeBindings copies the model's time and message into text views and colors the
 * background by its status. invalidateAll, called from the constructor, sets bit 2, which triggers
 * the same work, so both bits share mask 3. The background layout, delete image, title and divider
 * are only looked up by id and handed to the base class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.NotificationModel;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationItemBinding extends ForegroundItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.layout_background, 4);
		VIEWS_WITH_IDS.put(R.id.img_delete, 5);
		VIEWS_WITH_IDS.put(R.id.txt_title, 6);
		VIEWS_WITH_IDS.put(R.id.divider6, 7);
	}

	@NonNull

	private final MaterialCardView card;
	private long dirtyFlags = -1L;

	public NotificationItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
	}

	private NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The card at index 0 is the item's root view; this class keeps it, while the other views
		// go to the base constructor.
		super(bindingComponent, root, 0, (View) bindings[7], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
		this.rootLayout.setTag(null);
		this.card = (MaterialCardView) bindings[0];
		this.card.setTag(null);
		this.txtDescription.setTag(null);
		this.txtTime.setTag(null);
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
		synchronized (this) {
			tmpDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		int color = 0;
		String time = null;
		String message = null;
		NotificationModel notificationModel = this.mNotification;
		String status = null;
		boolean seen = false;
		// A null model leaves time, message and status null, so seen stays false and the item gets
		// the white background. Only the exact, case-sensitive string "seen" counts as seen.
		if ((tmpDirtyFlags & 3L) != 0) {
			if (notificationModel != null) {
				time = notificationModel.getTime();
				status = notificationModel.getStatus();
				message = notificationModel.getMessage();
			}
			if (status != null)
				seen = status.equals("seen");

			if ((tmpDirtyFlags & 3L) != 0L) {
				if (seen)
					tmpDirtyFlags |= 8;
				else
					tmpDirtyFlags |= 4;
			}

			// Seen notifications get a darker background color
			color = ViewDataBinding.getColorFromResource(this.rootLayout, seen ? R.color.colorDarkWhite : android.R.color.white);
		}

		if ((tmpDirtyFlags & 3L) != 0L) {
			// The resolved color int is wrapped in a drawable before it is set as the background.
			ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(color));
			TextViewBindingAdapter.setText(this.txtDescription, message);
			TextViewBindingAdapter.setText(this.txtTime, time);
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
			this.dirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only property id 35 is accepted; any other id returns false and leaves the binding
		// untouched.
		if (35 == variableId) {
			setNotification((NotificationModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setNotification(@Nullable NotificationModel notification) {
		this.mNotification = notification;
		synchronized (this) {
			// The bit is set under the lock so it is not lost while executeBindings clears the
			// flags on another thread.
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

}
