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
         * Read by every API request; null or blank means requests go out unauthenticated (and the
         * SDK reports [TordaFenSDKError.MISSING_API_KEY] when its screen opens).
         */
        @JvmField
        var apiKey: String? = null
        @ColorRes internal var themeColorResId = R.color.download_workout_button_blue_color


        /**
         * Initialize the SDK. Emits [TordaFenSDKEvent.INITIALIZED] to [eventListener], or
         * [TordaFenSDKError.MISSING_API_KEY] to [errorListener] when [apiKey] is blank.
         * @param apiKey Assigned partner API key.
         * @param themeColorResId Color Id that you want to set for the components.
         */
        @JvmStatic
        fun initialize(apiKey: String, @ColorRes themeColorResId: Int?) {
            // Can be called again; the latest key applies to later requests.
            this.apiKey = apiKey
            // Null keeps the current color, which defaults to the download button blue.
            themeColorResId?.let { this.themeColorResId = it }

            // Listeners set before this call hear the outcome: a blank key is reported (requests
            // would go out without the key header), any other key completes initialization.
            if (apiKey.isBlank()) {
                errorListener?.loggedError(TordaFenSDKError.MISSING_API_KEY)
            } else {
                eventListener?.loggedEvent(TordaFenSDKEvent.INITIALIZED, emptyMap())
            }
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
