/*
 * Sends login, password-reset, email-check and related account requests, and checks form input
 * before those requests are made. Each request raises the loading flag and passes a Retrofit call
 * with a key string to the shared response holder. The validate methods run their checks in a
 * fixed order and stop at the first failure. At that point they put an error message on the
 * failing field and return false, so only one field shows an error at a time. They return true
 * only when every check passes.
 */
package app.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import app.base.BaseViewModel
import app.data.response.RetrofitClient
import app.binding2.BaseProfileFormBinding
import app.binding2.DialogForgotPasswordBinding
import app.binding2.PaymentFormBinding
import app.util.SessionPrefs
import com.app.globalfitanywhere.R

class LoginViewModel : BaseViewModel() {


    fun sendForgotPassword(email: String) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.forgotPassword(email), "forgotpassword"
        )
    }

    fun login(email: String, password: String) {

        setLoading(true)
        // Along with the credentials, the FCM token from SessionPrefs and the fixed platform
        // string "android" are sent.
        responseHolder.requestData(
            RetrofitClient.apiService.login(email, password, SessionPrefs.getFcmToken(), "android"),
            "login"
        )

    }

    fun resetPassword(
        newPassword: String, email: String, token: String
    ) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.resetPassword(
                newPassword, email, token
            ), "resetpassword"
        )

    }

    fun checkUserEmail(email: String) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.checkUserEmail(email), "userEmailChecker"
        )
    }

    /**
     * Checks the email on firstInput (not empty, then matches Patterns.EMAIL_ADDRESS), then the
     * password on secondInput (not empty, then at least 6 characters). All values are trimmed
     * first.
     */
    fun validateLoginInput(context: Context, mBinding: BaseProfileFormBinding): Boolean {

        if (TextUtils.isEmpty(mBinding.firstInput.getText().toString().trim())) {
            mBinding.firstInput.setError(context.getString(R.string.please_enter_valid_email))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                mBinding.firstInput.getText().toString().trim()
            ).matches()) {
            mBinding.firstInput.setError(context.getString(R.string.please_enter_valid_email))
            return false
        } else if (TextUtils.isEmpty(mBinding.secondInput.getText().toString().trim())) {
            mBinding.secondInput.error = context.getString(R.string.please_enter_password)
            return false
        } else if (mBinding.secondInput.getText().toString().trim().length < 6) {
            mBinding.secondInput.error =
                context.getString(R.string.please_enter_minimum_password)
            return false
        }
        return true
    }

    /**
     * Runs the same email checks as validateLoginInput, with no password check.
     */
    fun validateEmailInput(context: Context, mBinding: BaseProfileFormBinding): Boolean {
        if (TextUtils.isEmpty(mBinding.firstInput.getText().toString().trim())) {
            mBinding.firstInput.setError(context.getString(R.string.please_enter_valid_email))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                mBinding.firstInput.getText().toString().trim()
            ).matches()) {
            mBinding.firstInput.setError(context.getString(R.string.please_enter_valid_email))
            return false
        }
        return true
    }

    /**
     * Applies the same email checks to the single field of the forgot-password dialog. The context
     * may be null, and then the error text passed is null too.
     */
    fun validateEmailField(
        context: Context?,
        mBinding: DialogForgotPasswordBinding
    ): Boolean {
        if (TextUtils.isEmpty(mBinding.inputEdit.getText().toString().trim())) {
            mBinding.inputEdit.setError(context?.getString(R.string.please_enter_valid_email))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                mBinding.inputEdit.getText().toString().trim()
            ).matches()) {
            mBinding.inputEdit.setError(context?.getString(R.string.please_enter_valid_email))
            return false
        }
        return true
    }

    fun loginHuskToMovement(email: String) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.huskToMovementLogin(
                email
            ), "huskToMovementLogin"
        )
    }

    /**
     * Checks secondInput first and firstInput second, each for being empty and then for fewer than
     * 6 characters after trimming. Last, it requires both trimmed values to be equal.
     */
    fun validatePasswordFields(context: Context?, mBinding: PaymentFormBinding): Boolean {


        if (TextUtils.isEmpty(mBinding.secondInput.getText().toString().trim())) {
            mBinding.secondInput.error = context?.getString(R.string.please_enter_password)
            return false
        } else if (mBinding.secondInput.getText().toString().trim().length < 6) {
            mBinding.secondInput.error = context?.getString(R.string.please_enter_minimum_password)
            return false
        } else if (TextUtils.isEmpty(mBinding.firstInput.getText().toString().trim())) {
            mBinding.firstInput.error = context?.getString(R.string.please_enter_password)
            return false
        } else if (mBinding.firstInput.getText().toString().trim().length < 6) {
            mBinding.firstInput.error = context?.getString(R.string.please_enter_minimum_password)
            return false
        } else if (mBinding.secondInput.getText().toString().trim() != mBinding.firstInput.getText().toString()
                .trim()) {
            mBinding.firstInput.error = context?.getString(R.string.please_enter_valid_password)
            return false
        }
        return true
    }

}
