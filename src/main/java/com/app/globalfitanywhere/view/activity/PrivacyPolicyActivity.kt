/*
 * Shows an HTML page from AboutUsViewModel in a web view and puts the page's own title in the
 * toolbar. initialize reads the optional "type" extra and wires up the view model, setupViews
 * requests the privacy policy and renders each result, and errors appear as a snackbar.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import app.binding2.WebViewBaseBinding
import app.viewmodel.AboutUsViewModel

class PrivacyPolicyActivity : BaseActivity() {
    lateinit var privacyPolicyVM: AboutUsViewModel
    lateinit var mBinding: WebViewBaseBinding
    /**
     * Stays "Default" when no "type" extra is sent; if the extra exists but holds no string,
     * toString passes "null".
     */
    private var type:String?="Default"

    override fun initialize() {
        if(intent.hasExtra("type")){
            type=intent.getStringExtra("type")
        }
        baseViewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        observeViewModel()
        privacyPolicyVM =
            baseViewModel as AboutUsViewModel
        mBinding = binding as WebViewBaseBinding
        setActionBar(mBinding.toolbar, getString(R.string.privacy_policy), true, type.toString())
    }

    override fun setupViews() {
        privacyPolicyVM.loadPrivacyPolicy()
        // 85 renders text at 85% of its normal size.
        mBinding.webView.settings.textZoom = 85
        privacyPolicyVM.getAboutUs().observe(this) {
            mBinding.toolbar.titleText.text=it.title
            // The body is rendered as HTML in UTF-8 with no base URL, and each new emission
            // replaces the page.
            mBinding.webView.loadDataWithBaseURL(null, it.body, "text/html", "UTF-8", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_privacy_policy)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun onError(error: String) {
        AppUtils2.showSnackbar(mBinding.root, error)
    }
}
