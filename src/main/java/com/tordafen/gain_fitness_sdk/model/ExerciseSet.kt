package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * ExerciseSet
 *
 * Represents a single prescribed set of an exercise within a workout.
 *
 * An [ExerciseSet] holds the set's parameters such as reps, duration, speed or
 * distance, and a reference to its [Exercise].
 */
@Suppress("unused")
@Parcelize
@JsonClass(generateAdapter = true)
data class ExerciseSet(
	/**
	 * id
	 *
	 * Identifier of this exercise set.
	 */
	val id: String,

	/**
	 * description
	 *
	 * A human-readable description of the set.
	 */
	val description: String,

	/**
	 * weight
	 *
	 * The weight for this set, or `null` if none is given.
	 */
	val weight: Double?,

	/**
	 * duration
	 *
	 * The duration of this set, or `null` if none is given.
	 */
	val duration: Int?,

	/**
	 * reps
	 *
	 * The number of repetitions for this set, or `null` if none is given.
	 */
	val reps: Int?,

	/**
	 * distance
	 *
	 * The distance for this set, or `null` if none is given.
	 */
	val distance: Double?,

	/**
	 * speed
	 *
	 * The speed for this set, or `null` if none is given.
	 */
	val speed: Double?,

	/**
	 * rest_time
	 *
	 * The rest time for this set, or `null` if none is given.
	 */
	val rest_time: Int?,

	/**
	 * exercise
	 *
	 * The [Exercise] performed in this set.
	 */
	val exercise: Exercise
) : Parcelable {
	/**
	 * type
	 *
	 * Derives the [ExerciseSetType] of this set together with its value.
	 *
	 * A [duration] wins over [reps]; with neither, [distance] divided by [speed]
	 * times 3600 is used, and without those a duration of 30 is assumed.
	 */
	internal val type: Pair<ExerciseSetType, Int> get() {
		// Order decides the type: a set with both duration and reps counts as DURATION.
		return if (duration != null) {
			Pair(ExerciseSetType.DURATION, duration)
		} else if (reps != null) {
			Pair(ExerciseSetType.REPS, reps)
		} else if (distance != null && speed != null) {
			// Reads as hours times 3600, e.g. distance 1.0 and speed 10.0 give 360. Speed 0.0
			// gives Infinity, which toInt turns into Int.MAX_VALUE; both zero gives NaN, which
			// becomes 0.
			Pair(ExerciseSetType.DISTANCE_SPEED, ((distance / speed) * 60 * 60).toInt())
		} else {
			// With no usable fields, including distance without speed, this falls back to 30.
			Pair(ExerciseSetType.DURATION, 30)
		}
	}
}
