/*
 * Entry screen with two routes: the bound button opens RegistrationActivity and clickTxtSignUp
 * opens LoginActivity, both through startActivityWithTransition. mBinding is cast in initialize,
 * which must run before setupViews.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.binding2.GetStartedBinding
import com.app.globalfitanywhere.R

class WelComeActivity : BaseActivity() {

    private lateinit var mBinding: GetStartedBinding

    fun clickTxtSignUp(view: View){
        startActivityWithTransition(Intent(this,LoginActivity::class.java))
    }

    override fun setupViews() {
        // The method reference fits View.OnClickListener because openRegistration takes a single
        // View.
        mBinding.button.setOnClickListener(::openRegistration)  }

    override fun initialize() {
        mBinding = binding as GetStartedBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_wel_come)
        setStatusBarColor(R.color.colorAccent)
    }

    private fun openRegistration(view: View) {
        startActivityWithTransition(Intent(this, RegistrationActivity::class.java))
    }
}
