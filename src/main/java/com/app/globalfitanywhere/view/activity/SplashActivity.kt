/*
 * Shows a splash screen and, 2000 ms after setupViews, sends the user onward based on session
 * state. onResume reads an optional emailId query parameter from the launching intent's data URI
 * and stores it in the session under "universal_email_id". When the delayed runnable fires, a
 * stored "id" takes priority, then an empty emailId leads to WelComeActivity, and otherwise
 * LoginActivity opens. onDestroy removes the pending runnable.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import app.binding2.ActivitySplashBinding
import app.util.AppUtils2
import app.util.SessionPrefs

class SplashActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding
    private var emailId: String = ""
    private var handler: Handler? = null
    private lateinit var myRunnable: Runnable

    override fun initialize() {
        mBinding = binding as ActivitySplashBinding
        handler = Handler()
        SessionPrefs.saveInt("openFirstTime", 1)
        AppUtils2.logMessage(AppUtils2.getTimeZoneOffSet())
    }

    override fun setupViews() {
        myRunnable = Runnable { navigateNext() }
        // The runnable is kept in a field so onDestroy can remove this exact callback.
        handler?.postDelayed(myRunnable, 2000)
    }

    private fun navigateNext() {
        when {
            // With a session id present, only the background location check runs here and no
            // activity is started.
            SessionPrefs.contains("id") -> {
                AppUtils2.checkBackgroundLocationForGeofencing(this)
            }
            emailId.isEmpty() -> {
                startActivityWithTransition(Intent(this, WelComeActivity::class.java))
                // finishAffinity closes this task's activities, so Back does not return to the
                // splash.
                finishAffinity()
            }
            else -> {
                startActivityWithTransition(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_splash)
        setStatusBarColor(R.color.colorAccent)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(myRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The key is cleared on every resume and written again only when the intent carries data,
        // so an earlier link's value does not stay behind.
        SessionPrefs.saveString("universal_email_id", "")
        val intent = intent
        if (intent.data != null) {
            val uri = Uri.parse(intent.dataString)
            emailId = "${uri.getQueryParameter("emailId")}"
            SessionPrefs.saveString("universal_email_id", emailId)
            Log.e("###", "param userid==> $emailId")
        }
    }

}
