/*
 * Carries the streaming URL that Gson reads from the "streamingUrl" JSON key.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.SerializedName

data class WexerClassDetailsByTagId(
    @SerializedName("streamingUrl")
    var streamingUrl: String
)
