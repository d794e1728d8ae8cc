package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.globalfitanywhere.R
import app.binding2.DialogForgotPasswordBinding
import app.viewmodel.LoginViewModel

/**
 * This class represents dialog with forgot password info.
 * User can close it or enter an email to request a password reset.
 */
class ForgotPasswordDialog : DialogFragment() {

    private lateinit var loginVM: LoginViewModel
    private lateinit var mBinding: DialogForgotPasswordBinding

    /**
     * Method which handles onClick event.
     *
     * @param view - current view
     */
    fun onSubmitClick(view: View) {
        // A reset request is sent only when validation of the binding's email field passes. The
        // address is trimmed, so surrounding spaces are never sent.
        if (loginVM.validateEmailField(context, mBinding)) {
            loginVM.sendForgotPassword(
                mBinding.inputEdit.text.toString().trim()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // The ViewModel is scoped to the host activity, so it is shared with the screen that
        // opened this dialog. The !! throws if the fragment is not attached.
        loginVM = activity?.let { ViewModelProvider(it).get(LoginViewModel::class.java) }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_forgot_password, container, false)
        mBinding.setViewModel(this)
        return mBinding.root
    }

    /**
     * Method which handles onClick event.
     *
     * @param view - current view
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    companion object Factory {
        fun newInstance() : ForgotPasswordDialog {
            return ForgotPasswordDialog()
        }
    }
}
