/*
 * Moshi-generated wrapper that maps the self_guided_activity JSON key to one nullable detailed
 * activity, null when absent.
 */
package com.tordafen.gain_fitness_sdk.network.responses

import com.tordafen.gain_fitness_sdk.model.GainDetailedSelfGuidedActivity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfGuidedActivityJson(
    val self_guided_activity: GainDetailedSelfGuidedActivity?
)
