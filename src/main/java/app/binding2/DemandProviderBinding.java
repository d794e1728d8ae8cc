/*
 * Binds a provider screen from four values: an empty flag, a provider model, a loading flag and a
 * refreshing flag. Each setter stores its value, ORs its own bit into dirtyFlags and requests a
 * rebind, and executeBindings then updates only the views whose mask matches. The provider
 * supplies the logo and description, empty drives the refresh indicator of both swipe layouts, and
 * loading and refreshing each show one view while hiding a paired list. Bit 16 is the full-refresh
 * bit that invalidateAll sets from the constructor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.globalfitanywhere.R;
import com.app.globalfitanywhere.model.DemandProviderModel;

import app.util.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DemandProviderBinding extends DemandProviderBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Indexes 9 (toolbar include) and 10 (logo image) are found by resource id; mapBindings
		// fills indexes 1 to 8 from the layout, and index 0 is the root.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.action_bar, 9);
		VIEWS_WITH_IDS.put(R.id.img_filter, 10);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
	 * any binding runs.
	 */
	private long dirtyFlags = -1L;

	public DemandProviderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
	}

	private DemandProviderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The toolbar include is wrapped in its own binding only when a view was found at index 9;
		// otherwise the field is null.
		super(bindingComponent, root, 0, bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null, (ImageView) bindings[10], (AppCompatImageView) bindings[1], (SwipeRefreshLayout) bindings[3], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
		this.imgFilter.setTag(null);
		this.refreshLayout.setTag(null);
		this.refreshLayout2.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerBookingList.setTag(null);
		this.recyclerBookingList2.setTag(null);
		this.txtDemand.setTag(null);
		this.requestdemo.setTag(null);
		this.resultTextview.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a setter that runs during the rest of this
			// pass leaves its bit for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		boolean empty = this.empty;
		DemandProviderModel dpm = this.provider;
		boolean visible2 = false;
		String imageURL = null;
		String description = null;
		boolean loading = this.loading;
		boolean showFilter = this.refreshing;
		boolean visible1 = false;

		// Mask 18 is provider bit 2 plus full-refresh bit 16; a null provider leaves imageURL and
		// description null, and those nulls are passed on to the views.
		if ((dirtyFlags & 18L) != 0) {
			if (dpm != null) {
				imageURL = dpm.getProviderLogo();
				description = dpm.getDescription();
			}
		}

		if ((dirtyFlags & 20L) != 0)
			visible2 = !loading;

		// Example: setRefreshing(true) sets bit 8, and 24 & 8 is nonzero, so recyclerBookingList
		// is hidden and requestdemo shown; the 17 and 20 blocks are skipped because neither mask
		// contains bit 8.
		if ((dirtyFlags & 24L) != 0)
			visible1 = !showFilter;

		if ((dirtyFlags & 18L) != 0) {
			ViewBindings.loadRoundedImage(this.imgFilter, imageURL);
			TextViewBindingAdapter.setText(this.txtDemand, description);
		}

		if ((dirtyFlags & 17L) != 0) {
			ViewBindings.setRefreshing(this.refreshLayout, empty);
			ViewBindings.setRefreshing(this.refreshLayout2, empty);
		}

		if ((dirtyFlags & 24L) != 0) {
			ViewBindings.setVisibleOrGone(this.recyclerBookingList, visible1);
			ViewBindings.setVisibleOrGone(this.requestdemo, showFilter);
		}

		if ((dirtyFlags & 20L) != 0) {
			ViewBindings.setVisibleOrGone(this.recyclerBookingList2, visible2);
			ViewBindings.setVisibleOrGone(this.resultTextview, loading);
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
			// Sets only bit 16, which every mask in executeBindings contains, so the next pass
			// rebuilds all views whichever setters ran.
			this.dirtyFlags = 16L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Each number is the property id that the matching setter passes to notifyPropertyChanged,
		// and an unknown id returns false. A null value for a Boolean id throws
		// NullPointerException on unboxing.
		if (31 == variableId) {
			setEmpty((Boolean) variable);
		} else if (15 == variableId) {
			setProvider((DemandProviderModel) variable);
		} else if (28 == variableId) {
			setLoading((Boolean) variable);
		} else if (27 == variableId) {
			setRefreshing((Boolean) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setEmpty(boolean empty) {
		this.empty = empty;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public void setProvider(@Nullable DemandProviderModel demandProvider) {
		this.provider = demandProvider;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setLoading(boolean loading) {
		this.loading = loading;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void setRefreshing(boolean showFilter) {
		this.refreshing = showFilter;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

}
