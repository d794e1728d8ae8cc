/*
 * Collects and checks the email and password step of sign-up, then writes the accepted values into
 * the user held by a SignUpViewModel scoped to the activity, so other steps sharing that activity
 * see the same user object. initialize must run before validateInputs. validateInputs runs its
 * checks in a fixed order, stops at the first failure and calls saveAccountDetails only after
 * every check passes.
 */
package app.registration

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.ProfileFormBinding3
import app.util.AppUtils2
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R

class AccountSetUpFragment : BaseFragment() {
    private lateinit var mBinding: ProfileFormBinding3
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance any other
     * fragment of that activity gets for SignUpViewModel.
     */
    private lateinit var registerVM: SignUpViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_account_set_up)
    }

    override fun initialize() {
        mBinding = getBinding() as ProfileFormBinding3
        baseViewModel =
            ViewModelProvider(requireActivity()).get(
                SignUpViewModel::class.java
            )
        registerVM = baseViewModel as SignUpViewModel
        // The two fields masked here are the ones validateInputs later treats as password and
        // password confirmation.
        AppUtils2.maskPassword(mBinding.emailEdit)
        AppUtils2.maskPassword(mBinding.firstNameEdit)
    }

    override fun setupViews()  = Unit

    /**
     * Copies the field checked as email into user.email and the field checked as password into
     * user.password, both trimmed; it does no checks of its own.
     */
    fun saveAccountDetails() {
        val user = registerVM.user
        user.email = mBinding.lastNameEdit.text.toString().trim()
        user.password = mBinding.emailEdit.text.toString().trim()
    }

    fun validateInputs(): Boolean {
        // Errors from an earlier attempt are cleared first, so only the field that fails this time
        // shows one.
        mBinding.lastNameLayout.isErrorEnabled = false
        mBinding.phoneLayout.isErrorEnabled = false
        mBinding.emailLayout.isErrorEnabled = false
        mBinding.firstNameLayout.isErrorEnabled = false
        if (TextUtils.isEmpty(
                mBinding.lastNameEdit.text.toString().trim()
            )
        ) {
            mBinding.lastNameLayout.error = getString(R.string.please_enter_email)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.lastNameEdit.text.toString().trim()).matches()
        ) {
            mBinding.lastNameLayout.error = getString(R.string.please_enter_valid_email)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.phoneEdit.text.toString().trim()
            )
        ) {
            mBinding.phoneLayout.error = getString(R.string.please_enter_confirm_email)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(
                mBinding.phoneEdit.text.toString().trim()
            ).matches()
        ) {
            mBinding.phoneLayout.error = getString(R.string.please_enter_valid_email)
            return false
        }
        // Reached only after both addresses match the email pattern, so a mismatch here means two
        // well-formed but different addresses; both sides are compared after trimming.
        if (mBinding.lastNameEdit.text?.trim()?.toString() != mBinding.phoneEdit.text?.trim()
                ?.toString()
        ) {
            mBinding.phoneLayout.error = getString(R.string.confirm_email_warning)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.emailEdit.text.toString().trim()
            )
        ) {
            mBinding.emailLayout.error = getString(R.string.please_enter_password)
            return false
        }
        // Length is counted after trimming, so "abc12 " counts as 5 characters and fails.
        if (mBinding.emailEdit.text.toString().trim().length < 6) {
            mBinding.emailLayout.error = getString(R.string.please_enter_minimum_password)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.firstNameEdit.text.toString().trim()
            )
        ) {
            mBinding.firstNameLayout.error =
                getString(R.string.please_enter_confirm_password)
            return false
        }
        if (mBinding.firstNameEdit.text.toString().trim().length < 6
        ) {
            mBinding.firstNameLayout.error =
                getString(R.string.please_enter_minimum_password)
            return false
        }
        // Values are saved only when both passwords agree; on any earlier false return the user
        // object is left unchanged.
        if (mBinding.emailEdit.text.toString().trim() != mBinding.firstNameEdit.text.toString().trim()
        ) {
            mBinding.firstNameLayout.error =
                getString(R.string.password_confirmation_validation)
            return false
        }
        saveAccountDetails()
        return true
    }
}
