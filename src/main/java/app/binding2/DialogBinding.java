/*
 * Binds a dialog layout whose title, info text and OK button carry no bound expressions. The views
 * are found by id, and the dirty-flag methods only track whether the one initial pass has run;
 * executeBindings clears the flag without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.R;
import com.google.android.material.button.MaterialButton;

public class DialogBinding extends ButtonDialogBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Indexes 1 to 3 are the slots the constructor reads; index 0 is the root layout.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.txt_title, 1);
		VIEWS_WITH_IDS.put(R.id.txt_info, 2);
		VIEWS_WITH_IDS.put(R.id.btn_ok, 3);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	public DialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Arguments follow the base constructor's order (button, info text, title), which is the
		// reverse of the index order.
		super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[1]);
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
			// Bit 1 only marks a pass as pending, so hasPendingBindings stays true until
			// executeBindings runs.
			this.dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every variable id, although nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

}
