/*
 * Collects a support request (first name, last name, email, an eligibility field and an issue
 * description) and sends it through SupportViewModel when the submit button is tapped. onCreate
 * inflates the layout, initialize casts the binding and sets the view model that the base class
 * observes, and setupViews attaches the toolbar and the click listener. Each submit passes through
 * validateForm before anything is sent, and a failure response shows its message and leaves the
 * screen.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.ContactFormBase
import app.util.AppUtils2
import app.viewmodel.SupportViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData

class HelpActivity : BaseActivity() {

    private lateinit var helpVM: SupportViewModel
    private lateinit var mBinding: ContactFormBase

    override fun initialize() {

        mBinding = binding as ContactFormBase
        baseViewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        observeViewModel()
        // Read back from baseViewModel after assigning baseViewModel, so it is the same instance the base
        // class observes.
        helpVM = baseViewModel as SupportViewModel
    }

    /**
     * Checks fields top to bottom and returns at the first problem, so at most one error is set
     * per call. For example, with an empty first name and a malformed email, only the first-name
     * error appears. The eligibility field is not checked at all.
     */
    private fun validateForm(): Boolean {
        if (TextUtils.isEmpty(mBinding.firstNameInput.text.toString().trim())) {
            mBinding.firstNameInput.error = getString(R.string.please_enter_first_name)
            return false
        } else if (TextUtils.isEmpty(mBinding.lastNameInput.text.toString().trim())) {
            mBinding.lastNameInput.error = getString(R.string.please_enter_last_name)
            return false
        } else if (TextUtils.isEmpty(mBinding.emailInput.text.toString().trim())) {
            mBinding.emailInput.error = getString(R.string.please_enter_valid_email)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.emailInput.text.toString().trim())
                .matches()
        ) {
            // Reached only when the email is non-blank but fails Patterns.EMAIL_ADDRESS, for
            // example "name@". It uses the same message as the blank case.
            mBinding.emailInput.error = getString(R.string.please_enter_valid_email)
            return false
        } else if (TextUtils.isEmpty(mBinding.reportIssueInput.text.toString().trim())) {
            mBinding.reportIssueInput.error = getString(R.string.please_enter_report_issue)
            return false
        }

        return true
    }

    override fun setupViews() {

        setActionBar(mBinding.toolbar, getString(R.string.help), true, "other")

        mBinding.btnSubmit.setOnClickListener {
            submitHelp(it)
        }
    }

    /**
     * Nothing is sent when validation fails. All five values are trimmed before sending, and the
     * eligibility value may be empty because validateForm never looks at it.
     */
    private fun submitHelp(view: View) {

        if (validateForm()) {
            helpVM.sendSupportRequest(
                mBinding.firstNameInput.text.toString().trim(),
                mBinding.lastNameInput.text.toString().trim(),
                mBinding.emailInput.text.toString().trim(),
                mBinding.eligibleInput.text.toString().trim(),
                mBinding.reportIssueInput.text.toString().trim()
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_help)
        setStatusBarColor(R.color.colorAccent)
    }


    /**
     * On failure the server's message is toasted and onBackPressed leaves the screen, so the typed
     * form is not kept for another try.
     */
    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        AppUtils2.showToast(this, response.message)
        onBackPressed()
    }

}
