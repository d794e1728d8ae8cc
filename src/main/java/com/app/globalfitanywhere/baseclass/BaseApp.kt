/*
 * Application subclass that initializes session preferences and the Firebase Analytics instance at
 * process start, and lazily builds one AppContainer that getInstance hands out.
 */
package com.app.globalfitanywhere.baseclass

import android.content.Context
import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import container.AppContainer
import app.util.SessionPrefs

class BaseApp : Application() {
    private var instance: AppContainer? = null

    override fun onCreate() {
        super.onCreate()
        SessionPrefs.init(this)
        FirebaseAnalytics.getInstance(this)
    }

    private fun createInstance(): AppContainer {
        return AppContainer(this)
    }

    companion object {
        // Returns the cached container, or a fresh one when none is cached.
        fun getInstance(context: Context): AppContainer {
            // The cast throws ClassCastException unless the app's Application class is BaseApp;
            // any Context from the app then resolves to it.
            val app = context.applicationContext as BaseApp
            return app.instance ?: app.createInstance().also { app.instance = it }
        }
    }
}
