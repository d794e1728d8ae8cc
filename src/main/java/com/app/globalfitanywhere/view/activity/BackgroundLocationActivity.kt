/*
 * Shows the background-location prompt with two buttons: one asks for ACCESS_BACKGROUND_LOCATION
 * and the other goes straight on. Once the permission dialog answers, whatever the result,
 * openHome starts HomeActivity in a new task that clears this one, so back does not return here.
 */
package com.app.globalfitanywhere.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.base.BaseActivity
import app.binding2.ButtonBarBase
import com.app.globalfitanywhere.R

/**
 * Asks for background location (used by the check-in geofences) before the home screen. Either
 * answer, or "no thanks", goes on to home.
 */
class BackgroundLocationActivity : BaseActivity() {

    private lateinit var mBinding: ButtonBarBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_background_location)
        setStatusBarColor(R.color.colorAccent)
    }

    override fun initialize() {
        mBinding = binding as ButtonBarBase
    }

    override fun setupViews() {
        // In activity_background_location buttonSecondary is btn_turn_on and buttonPrimary is
        // btn_no_thanks.
        mBinding.buttonSecondary.setOnClickListener {
            // Request code 106 ties the answer to this prompt in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), REQ_BACKGROUND_LOCATION
            )
        }
        mBinding.buttonPrimary.setOnClickListener { openHome() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are not checked, so a denial also goes on to home.
        if (requestCode == REQ_BACKGROUND_LOCATION) openHome()
    }

    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task before home
        // starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityWithTransition(intent)
    }

    companion object {
        private const val REQ_BACKGROUND_LOCATION = 106
    }
}
