/*
 * Binds an imageUrl attribute so an ImageView loads its picture through GainAPIClient.loadImage.
 */
package com.tordafen.gain_fitness_sdk.extensions

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.tordafen.gain_fitness_sdk.GainAPIClient

@BindingAdapter("bind:imageUrl")
internal fun loadImage(view: ImageView, url: String?) {
    // A null URL skips loading and leaves the view unchanged.
    if (url != null) {
        GainAPIClient.loadImage(url, view)
    }
}
