package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.LoginFormBinding
import app.viewmodel.SupportViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData

class SuggestionActivity : BaseActivity() {

    private lateinit var mBinding: LoginFormBinding
    private lateinit var helpVM: SupportViewModel
    override fun setupViews() {
        mBinding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun initialize() {
        mBinding=binding as LoginFormBinding
        setActionBar(mBinding.headerInclude,getString(R.string.title_suggestion),true)
        // The cast to SupportViewModel below only succeeds because the instance is created here as SupportViewModel.
        // Both fields refer to the same view model.
        baseViewModel = ViewModelProvider(this)[SupportViewModel::class.java]
        observeViewModel()
        helpVM = baseViewModel as SupportViewModel

    }
    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // A response on the data path (status != 0) closes this screen once the base class has handled it. The user is
        // not left on the form.
        onBackPressed()
    }

    private fun onSubmitClick(it: View) {
        // The request is sent only when both fields hold non-blank text. The values are trimmed
        // before sending.
        if (validateInputs()) {
            helpVM.sendSuggestion(
                mBinding.emailInput.text.toString().trim(),
                mBinding.passwordInput.text.toString().trim())
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_suggestion)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    private fun validateInputs(): Boolean {
        // Whitespace-only input counts as empty. The checks stop at the first empty field, so only
        // one error is shown at a time.
        if (TextUtils.isEmpty(mBinding.emailInput.text?.trim())) {
            mBinding.emailInput.error = getString(R.string.please_enter_name)
            return false
        }else if(TextUtils.isEmpty(mBinding.passwordInput.text?.trim())) {
            mBinding.passwordInput.error = getString(R.string.please_enter_zipcode)
            return false
        }
        return true
    }

}
