package com.tordafen.gain_fitness_sdk.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The small indeterminate spinner shown on the download button while a workout downloads
 * (slot 2 of fragment_workout_detail_gain).
 */
class GainSmallProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleSmall
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        // This runs after the attributes are read, so it wins even over an XML
        // indeterminate="false".
        isIndeterminate = true
    }
}
