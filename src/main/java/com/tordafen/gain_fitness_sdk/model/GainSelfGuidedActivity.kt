package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * A self-guided activity with its optional workout.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GainSelfGuidedActivity(
    val id: String,
    val workout: Workout?,
) : Parcelable
