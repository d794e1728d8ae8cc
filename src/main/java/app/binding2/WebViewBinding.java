/*
 * Binds a layout that holds a toolbar include and a web view, neither driven by expressions. After
 * mapBindings finds both by id, the binding only tracks whether its single initial pass is still
 * pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;

public class WebViewBinding extends WebViewBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		// The constructor wraps index 1 with ToolbarBinding.bind and casts index 2 to WebView;
		// index 0 is the root layout.
		VIEWS_WITH_IDS.put(R.id.action_bar, 1);
		VIEWS_WITH_IDS.put(R.id.webView, 2);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	public WebViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	private WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A missing toolbar view yields a null toolbar field rather than a bind call on null.
		super(bindingComponent, root, 0, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (WebView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
			// Marks one pass as pending; executeBindings clears it without touching any view.
			this.dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts every id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

}
