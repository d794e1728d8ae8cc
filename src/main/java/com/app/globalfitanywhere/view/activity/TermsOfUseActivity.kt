/*
 * Shows a terms document loaded through AboutUsViewModel. setupViews requests the terms, observes
 * the model's LiveData, and writes the title and HTML body into the toolbar and web view. Both
 * termsOfUseVM and mBinding are assigned in initialize, so setupViews works only if it runs after
 * initialize.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.BaseWebBinding
import app.util.AppUtils2
import app.viewmodel.AboutUsViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.AboutUsModel

class TermsOfUseActivity : BaseActivity() {

    /**
     * Stays "Default" unless the intent carries a "type" extra. If that extra is null,
     * type.toString() passes the text "null" to setActionBar.
     */
    private var type:String? = "Default"
    lateinit var mBinding: BaseWebBinding
    private lateinit var termsOfUseVM: AboutUsViewModel
    override fun setupViews() {
        termsOfUseVM.loadTerms()
        // Scales page text to 85 percent of the default size.
        mBinding.webView.settings.textZoom=85
        termsOfUseVM.getAboutUs().observe(this) { model: AboutUsModel ->
            bindModel(model)
        }
    }

    override fun initialize() {
        if (intent.hasExtra("type")){
            type = intent.getStringExtra("type")
        }
        baseViewModel = ViewModelProvider(this)[AboutUsViewModel::class.java]
        observeViewModel()
        termsOfUseVM = baseViewModel as AboutUsViewModel
        mBinding = binding as BaseWebBinding
        setActionBar(mBinding.toolbar,getString(R.string.terms_of_use),true,type.toString())

    }

    private fun bindModel(model: AboutUsModel) {
        // The title from the loaded model replaces the one set in initialize.
        mBinding.toolbar.titleText.text = model.title
        // With a null base URL, relative links in the HTML body are not resolved against any site.
        mBinding.webView.loadDataWithBaseURL(null,model.body, "text/html", "UTF-8", null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_terms_of_use)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun onError(error: String) {
        AppUtils2.showSnackbar(mBinding.root, error)
    }
}
