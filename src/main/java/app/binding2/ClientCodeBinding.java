/*
 * Holds the views of a client code form: three text fields with their input layouts, a spinner and
 * four text views, ready for a subclass that binds a layout. The constructor passes binding setup
 * to ViewDataBinding and stores each view in a public final field. Callers therefore reach the
 * views directly, and the references do not change after construction.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ClientCodeBinding extends ViewDataBinding {

    public final TextInputEditText editClientCode;
    public final TextInputEditText editClientName;
    public final TextInputEditText editEmployer;
    public final AppCompatSpinner spinnerClient;
    public final AppCompatTextView txtHelper;
    public final AppCompatTextView txtInfo;
    public final TextInputLayout txtInputClientCode;
    public final TextInputLayout txtInputClientName;
    public final TextInputLayout txtInputEmployer;
    public final AppCompatTextView txtSupport;

    /**
     * Arguments are matched only by position, so a subclass must pass each view in exactly this
     * order; for example, the client code field comes first wherever it sits in the layout.
     */
    protected ClientCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText editClientCode, TextInputEditText editClientName, TextInputEditText editEmployer,
            AppCompatSpinner spinnerClient, AppCompatTextView txtHelper, AppCompatTextView txtInfo,
            TextInputLayout txtInputClientCode, TextInputLayout txtInputClientName,
            TextInputLayout txtInputEmployer, AppCompatTextView txtSupport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editClientCode = editClientCode;
        this.editClientName = editClientName;
        this.editEmployer = editEmployer;
        this.spinnerClient = spinnerClient;
        this.txtHelper = txtHelper;
        this.txtInfo = txtInfo;
        this.txtInputClientCode = txtInputClientCode;
        this.txtInputClientName = txtInputClientName;
        this.txtInputEmployer = txtInputEmployer;
        this.txtSupport = txtSupport;
    }
}
