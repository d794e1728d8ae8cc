package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.util.AppUtils
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.databinding.ActivityPrivacyPolicyBinding
import com.app.globalfitanywhere.viewmodel.TermsOfUseVM

class PrivacyPolicyActivity : BaseActivity() {
    lateinit var privacyPolicyVM: TermsOfUseVM
    lateinit var mBinding: ActivityPrivacyPolicyBinding
    /**
     * Stays "Default" unless the caller passes a "type" extra; it is sent to the action bar as
     * text.
     */
    private var type:String?="Default"

    override fun initBinding() {
        if(intent.hasExtra("type")){
            type=intent.getStringExtra("type")
        }
        // The base view model is set before observeViewModel so the base observers bind to it.
        setBaseViewModel(ViewModelProvider(this).get(TermsOfUseVM::class.java))
        observeViewModel()
        privacyPolicyVM =
            getBaseViewModel() as TermsOfUseVM
        mBinding = getBinding() as ActivityPrivacyPolicyBinding
        setActionBar(mBinding.actionBar, getString(R.string.privacy_policy), true, type.toString())
    }

    override fun setupViews() {
        privacyPolicyVM.loadPrivacyPolicy()
        // Shrinks the page text to 85 percent of the normal size.
        mBinding.webView.settings.textZoom = 85
        privacyPolicyVM.aboutUs.observe(this) {
            // The title from the server replaces the default privacy policy title.
            mBinding.actionBar.titleText.text=it.title
            // The body is loaded as inline UTF-8 HTML with no base URL.
            mBinding.webView.loadDataWithBaseURL(null, it.body, "text/html", "UTF-8", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_privacy_policy)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun onError(error: String) {
        AppUtils.showSnackbar(mBinding.root, error)
    }
}
