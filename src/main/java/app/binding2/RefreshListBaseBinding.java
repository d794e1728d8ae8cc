/*
 * Exposes a list and an empty-state text view, and keeps two flags whose setters are left to
 * subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final TextView emptyText;


	protected boolean emptyState;
	protected boolean refreshing;

	protected RefreshListBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, final RecyclerView _recyclerView, final TextView _textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = _recyclerView;
		this.emptyText = _textView;

	}

	public abstract void setEmptyState(boolean emptyState);

	/**
	 * Reads the stored field directly; it is false until a subclass setter assigns it.
	 */
	public boolean isEmpty() {
		return emptyState;
	}

	public abstract void setRefreshing(boolean refreshing);

}
