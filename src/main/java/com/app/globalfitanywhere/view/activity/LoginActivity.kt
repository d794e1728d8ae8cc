/*
 * Drives a two-step sign-in. The first submit only checks the email with the server, and the reply
 * decides whether the user continues with a password on this form or is sent to Auth0's hosted
 * login. universalLogin records which step the form is in, and only the userEmailChecker reply
 * changes it. initialize also opens a password-reset dialog when the activity is started from a
 * link that carries an email and a token. Server replies arrive in onResponseFailure keyed by
 * name, where login results are saved to SessionPrefs and the forgot and reset dialogs are
 * dismissed.
 */
package com.app.globalfitanywhere.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.BaseProfileFormBinding
import app.dialogs.ForgotPasswordDialog
import app.dialogs.ResetPasswordDialog
import app.dialogs.ResetPasswordSuccessDialog
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.LoginViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.UserEmailCheckerModel
import com.app.globalfitanywhere.model.UserModel
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials

/**
 * Login Screen where user inputs email and password
 * Various actions performed from the Login Screen :
 * 1. User can signin with email and password.
 * 2. User can navigate to the Sign Up Screen.
 * 3. User can open the Forgot Password Dialog.
 */
class LoginActivity : BaseActivity() {

    private lateinit var loginVM: LoginViewModel
    /**
     * Starts false, so the first submit only validates and checks the email. It becomes true only
     * when the server reports that the account does not use universal login.
     */
    private var universalLogin: Boolean = false
    private lateinit var mBinding: BaseProfileFormBinding
    /**
     * Both dialogs are lateinit and created only on demand, by the forgot-password tap or a reset
     * link. For that reason the response handler checks isInitialized before dismissing either
     * one.
     */
    private lateinit var forgotPasswordDialog: ForgotPasswordDialog
    private lateinit var resetPasswordDialog: ResetPasswordDialog

    override fun initialize() {

        mBinding = binding as BaseProfileFormBinding
        baseViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeViewModel()
        loginVM = baseViewModel as LoginViewModel
        AppUtils2.maskPassword(mBinding.secondInput)
        val intentData: Uri? = intent.data
        if (null != intentData && intentData.pathSegments.size >= 2) {
            // A deep link must carry at least two path segments, email then token; fewer are
            // ignored.
            val email = intentData.pathSegments[0].toString()
            val token = intentData.pathSegments[1].toString()
            resetPasswordDialog = ResetPasswordDialog.Factory.newInstance(email, token)
            AppUtils2.showDialog(supportFragmentManager, resetPasswordDialog)
        }
    }

    override fun setupViews() {

        // Prefills the email with the address saved by the Auth0 success callback in
        // startAuth0Login.
        mBinding.firstInput.setText(SessionPrefs.getString("universal_email_id")
            .toString())

        mBinding.submitButton.setOnClickListener {
            this.onLoginClick(it)
        }

    }

    private fun onLoginClick(view: View) {
        // With the password field shown, log in directly; otherwise check the email first
        if (universalLogin) {
            if (loginVM.validateLoginInput(this, mBinding)) {
                loginVM.login(mBinding.firstInput.text.toString().trim(),
                    mBinding.secondInput.text.toString().trim())
            }
        } else {
            if (loginVM.validateEmailInput(this, mBinding)) {
                loginVM.checkUserEmail(mBinding.firstInput.text.toString()
                    .trim())
            }
        }
    }


    fun clickSignUp(view: View) {
        startActivityWithTransition(Intent(this, RegistrationActivity::class.java))
    }

    fun clickTxtForgotPassword(view: View) {
        forgotPasswordDialog = ForgotPasswordDialog.Factory.newInstance()
        AppUtils2.showDialog(this.supportFragmentManager, forgotPasswordDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_login)
        setStatusBarColor(R.color.colorAccent)
    }

    override fun onResponseFailure(response: ResponseData<*>) {

        super.onResponseFailure(response)

        // Dispatches on response.key, and keys not listed get only the base handling. Both login
        // keys store the returned UserModel, log a "login" analytics event and then run the
        // background-location check for geofencing.
        when (response.key) {

            "login" -> {

                SessionPrefs.saveUser(response.data as UserModel)

                AppUtils2.logFirebaseEvent(this, "login")

                AppUtils2.checkBackgroundLocationForGeofencing(this)

            }

            "huskToMovementLogin" -> {

                SessionPrefs.saveUser(response.data as UserModel)
                AppUtils2.logFirebaseEvent(this, "login")

                AppUtils2.checkBackgroundLocationForGeofencing(this)
            }

            "userEmailChecker" -> {

                val model: UserEmailCheckerModel = response.data as UserEmailCheckerModel

                // If universal_login is true, the password row is hidden, universalLogin stays
                // false and control passes to Auth0. If it is false, the password row is shown, so
                // the next submit calls login with the email and the password.
                if (model.universal_login) {

                    universalLogin = false
                    mBinding.secondLayout.visibility = View.GONE
                    mBinding.titleView.visibility = View.GONE
                    startAuth0Login()

                } else {
                    universalLogin = true
                    mBinding.secondLayout.visibility = View.VISIBLE
                    mBinding.titleView.visibility = View.VISIBLE
                }

            }

            "forgotpassword" -> {
                AppUtils2.showToast(this, response.message)
                if (::forgotPasswordDialog.isInitialized) {
                    forgotPasswordDialog.dismiss()
                }

            }
            "resetpassword" -> {
                if (::resetPasswordDialog.isInitialized) {
                    resetPasswordDialog.dismiss()
                }
                // The success dialog is shown whether or not a reset dialog was created in this
                // activity instance.
                AppUtils2.showDialog(supportFragmentManager, ResetPasswordSuccessDialog.Factory.newInstance())
            }
        }
    }

    /**
     * Builds an Auth0 client from the string resources and starts browser login with the email,
     * profile and offline_access scopes. In Auth0, offline_access is the scope that asks for a
     * refresh token.
     */
    private fun startAuth0Login() {
        // Create the Auth0 object

        val clientId = getString(R.string.com_auth0_client_id)
        val domain = getString(R.string.com_auth0_domain)
        val configuration = Auth0(clientId, domain)
        val auth0Callback: Callback<Credentials, AuthenticationException> =
            object : Callback<Credentials, AuthenticationException> {

                override fun onSuccess(payload: Credentials) {
                    // The refresh token, access token and Auth0 email are stored before the app's
                    // own login call. loginHuskToMovement is given the email typed in firstInput
                    // rather than payload.user.email.
                    SessionPrefs.saveString("universal_refresh_token", payload.refreshToken)
                    SessionPrefs.saveString("universal_auth_token", payload.accessToken)
                    SessionPrefs.saveString("universal_email_id", payload.user.email)
                    loginVM.loginHuskToMovement(mBinding
                        .firstInput.text.toString().trim())
                }

                override fun onFailure(error: AuthenticationException) {
                    // Shows Auth0's error description in a dialog. universalLogin is still false,
                    // so the next submit checks the email again and can restart the Auth0 flow.
                    showDialog(error.getDescription(), "Ok")
                }
            }

        WebAuthProvider.login(configuration)
            .withScheme(getString(R.string.com_auth0_scheme)).withScope("email profile offline_access")
            .start(this, auth0Callback)
    }

    /**
     * Builds a cancelable dialog with one button, and that button only dismisses it.
     */
    fun showDialog(description: String, btnTrue: String) {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        builder.setTitle("Husk Movement").setMessage("$description").setCancelable(true)
            .setPositiveButton("$btnTrue") { obj: DialogInterface, i: Int ->
                dismissDialog(obj, i)
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
