/*
 * Collects a new password for the email and token given to newInstance, then submits it through a
 * LoginViewModel shared at activity scope. onCreate reads the arguments and gets the view model.
 * onCreateView shows the email and masks both password inputs. onSubmit sends the request once the
 * fields validate.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.PaymentFormBinding
import app.util.AppUtils2
import app.viewmodel.LoginViewModel
import com.app.globalfitanywhere.R

class ResetPasswordDialog : DialogFragment() {

    private lateinit var mBinding: PaymentFormBinding
    private var email: String? = null
    private var token: String? = null
    /**
     * Taken from the host activity's ViewModelProvider, so it is the same instance the activity
     * gets from that provider; it stays null if no activity is attached in onCreate.
     */
    private var viewModel: LoginViewModel? = null

    fun close(view: View){
        dismiss()
    }

    fun onSubmit(view: View){
        // Validation receives the whole binding, but only the trimmed first input is sent. Nothing
        // is sent if the email or token was missing from the arguments.
        if (viewModel?.validatePasswordFields(context, mBinding)!!){
            email?.let {
                token?.let {
                    viewModel?.resetPassword(mBinding.firstInput.text.toString().trim(),email!!,token!!)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        viewModel = activity?.run {
            ViewModelProvider(this).get(LoginViewModel::class.java)
        }
        email = arguments?.getString("email")
        token = arguments?.getString("api_token")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reset_password,container,false)
        mBinding.setPayment(this)
        mBinding.messageText.text = email
        AppUtils2.maskPassword(mBinding.firstInput)
        AppUtils2.maskPassword(mBinding.secondInput)
        return mBinding.root
    }
    companion object Factory{

        fun newInstance(email: String, token: String): ResetPasswordDialog {
            val args = Bundle()
            args.putString("email",email)
            args.putString("api_token",token)
            val fragment = ResetPasswordDialog()
            fragment.arguments  = args
            return fragment
        }

    }
}
