/*
 * Moshi-parsed response wrapper whose mutable phases list stays null when the JSON omits it.
 */
package com.tordafen.gain_fitness_sdk.network.responses

import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhasesJson {
    var phases : List<GainSelfGuidedActivity>? = null
}
