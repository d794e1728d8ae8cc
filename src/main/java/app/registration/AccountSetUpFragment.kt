package app.registration

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.FragmentAccountSetUpBinding
import app.util.AppUtils2
import app.viewmodel.RegistrationVM
import com.app.globalfitanywhere.R

class AccountSetUpFragment : BaseFragment() {
    private lateinit var mBinding: FragmentAccountSetUpBinding
    private lateinit var registerVM: RegistrationVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_account_set_up
    }

    override fun initialize() {
        mBinding = binding as FragmentAccountSetUpBinding
        setBaseViewModel(
            ViewModelProvider(requireActivity()).get(
                RegistrationVM::class.java
            )
        )
        registerVM = baseViewModel as RegistrationVM
        // Both password fields are masked here, before any input is read from them.
        AppUtils2.maskPassword(mBinding.editPassword)
        AppUtils2.maskPassword(mBinding.editConfirmPassword)
    }

    override fun setupListeners()  = Unit

    fun saveAccountDetails() {
        val user = registerVM.user
        user.email = mBinding.emailEdit.text.toString().trim()
        // The stored password is trimmed, so leading or trailing spaces typed by the user are
        // dropped.
        user.password = mBinding.editPassword.text.toString().trim()
    }

    fun validateInputs(): Boolean {
        // All four errors are cleared first, so only the first failing field below shows a
        // message.
        mBinding.emailLayout.isErrorEnabled = false
        mBinding.confirmEmailLayout.isErrorEnabled = false
        mBinding.passwordLayout.isErrorEnabled = false
        mBinding.confirmPasswordLayout.isErrorEnabled = false
        if (TextUtils.isEmpty(
                mBinding.emailEdit.text.toString().trim()
            )
        ) {
            mBinding.emailLayout.error = getString(R.string.please_enter_email)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.emailEdit.text.toString().trim()).matches()
        ) {
            mBinding.emailLayout.error = getString(R.string.please_enter_valid_email)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.confirmEmailEdit.text.toString().trim()
            )
        ) {
            mBinding.confirmEmailLayout.error = getString(R.string.please_enter_confirm_email)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(
                mBinding.confirmEmailEdit.text.toString().trim()
            ).matches()
        ) {
            mBinding.confirmEmailLayout.error = getString(R.string.please_enter_valid_email)
            return false
        }
        // Comparison is on trimmed text and case-sensitive, so addresses differing only in letter
        // case fail to match.
        if (mBinding.emailEdit.text?.trim()?.toString() != mBinding.confirmEmailEdit.text?.trim()
                ?.toString()
        ) {
            mBinding.confirmEmailLayout.error = getString(R.string.confirm_email_warning)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.editPassword.text.toString().trim()
            )
        ) {
            mBinding.passwordLayout.error = getString(R.string.please_enter_password)
            return false
        }
        // Length is measured after trimming, so surrounding spaces do not count toward the
        // 6-character minimum.
        if (mBinding.editPassword.text.toString().trim().length < 6) {
            mBinding.passwordLayout.error = getString(R.string.please_enter_minimum_password)
            return false
        }
        if (TextUtils.isEmpty(
                mBinding.editConfirmPassword.text.toString().trim()
            )
        ) {
            mBinding.confirmPasswordLayout.error =
                getString(R.string.please_enter_confirm_password)
            return false
        }
        // Redundant once the equality check below passes, but it gives the confirm field its own
        // minimum-length message first.
        if (mBinding.editConfirmPassword.text.toString().trim().length < 6
        ) {
            mBinding.confirmPasswordLayout.error =
                getString(R.string.please_enter_minimum_password)
            return false
        }
        // Both sides are trimmed, matching how saveAccountDetails stores the password.
        if (mBinding.editPassword.text.toString().trim() != mBinding.editConfirmPassword.text.toString().trim()
        ) {
            mBinding.confirmPasswordLayout.error =
                getString(R.string.password_confirmation_validation)
            return false
        }
        // The user is only updated after every check passes, so a false result leaves the email
        // and password untouched.
        saveAccountDetails()
        return true
    }
}
