package com.tordafen.gain_fitness_sdk

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import com.tordafen.gain_fitness_sdk.ui.GainActivity

/**
 * Entry point of the SDK, which lets an app show workouts to its users.
 */
class TordaFenSDK {

    companion object {

        /** Interface to listen to SDK errors */
        @JvmStatic
        var errorListener: TordaFenSDKErrorListener? = null

        /** Interface to listen to important SDK events */
        @JvmStatic
        var eventListener: TordaFenSDKEventsListener? = null

        /**
         * Read by every API request; null means requests go out unauthenticated.
         */
        @JvmField
        var apiKey: String? = null
        @ColorRes internal var themeColorResId = R.color.download_workout_button_blue_color


        /**
         * Initialize the SDK.
         * @param apiKey Assigned partner API key.
         * @param themeColorResId Color Id that you want to set for the components.
         */
        @JvmStatic
        fun initialize(apiKey: String, @ColorRes themeColorResId: Int?) {
            // Can be called again; the latest key applies to later requests.
            this.apiKey = apiKey
            // Null keeps the current color, which defaults to the download button blue.
            themeColorResId?.let { this.themeColorResId = it }
        }


        /**
         * Convenience method to start the SDK.
         * @param context The context that will be using the SDK. Alternatively, you can start the SDK from
         * your own activity, using [GainActivity] as its intentClass.
         */
        @JvmStatic
        fun start(context: Context) {
            // Without FLAG_ACTIVITY_NEW_TASK this needs an Activity context when called from
            // outside an activity.
            context.startActivity(Intent(context, GainActivity::class.java))
        }

    }
}
