/*
 * Sends a typed help request and confirms it in a dialog. The submit button trims the text and
 * rejects an empty one with a field error. Otherwise SupportViewModel.sendHelpForm sends it, and
 * its "help_form" answer in onResponseFailure shows ReportSuccessDialog.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.InputFieldBinding
import app.dialogs.ReportSuccessDialog
import app.util.AppUtils2
import app.viewmodel.SupportViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData

/**
 * Settings -> Help: sends the typed issue through help_form, then shows ReportSuccessDialog,
 * whose button closes this screen too.
 */
class FeedbackActivity : BaseActivity() {

    private lateinit var mBinding: InputFieldBinding
    private lateinit var helpVM: SupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_feedback)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as InputFieldBinding
        baseViewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        observeViewModel()
        helpVM = baseViewModel as SupportViewModel
    }

    override fun setupViews() {
        setActionBar(mBinding.toolbar, getString(R.string.help), true, "setting")
        mBinding.submitButton.setOnClickListener {
            // Trimmed first, so text made only of spaces counts as empty and is not sent.
            val issue = mBinding.inputText.text.toString().trim()
            if (issue.isEmpty()) {
                mBinding.inputText.error = getString(R.string.please_enter_report_issue)
            } else {
                helpVM.sendHelpForm(issue)
            }
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        if (response.key == "help_form") {
            // Shown for each help_form answer; the typed text is not cleared here.
            AppUtils2.showDialog(supportFragmentManager, ReportSuccessDialog.newInstance())
        }
    }
}
