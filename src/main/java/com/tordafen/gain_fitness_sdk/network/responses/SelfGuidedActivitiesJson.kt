/*
 * Moshi-generated wrapper that maps the self_guided_activities JSON key to a nullable activity
 * list.
 */
package com.tordafen.gain_fitness_sdk.network.responses

import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfGuidedActivitiesJson(
    val self_guided_activities: List<GainSelfGuidedActivity>?
)
