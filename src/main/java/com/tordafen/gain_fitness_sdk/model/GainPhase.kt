package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * A phase of a workout. Each phase could be a set (of a single exercise) or a circuit
 * (at least two exercises grouped together)
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GainPhase(
    val id: String,
    /**
     * The number of different exercises in this phase. A set is one exercise; a circuit would have
     * two or more.
     */
    val exercise_count: Int,
    /**
     * The list of [ExerciseSet]s of this phase. For a circuit, each round holds
     * [exercise_count] exercise sets.
     */
    val exercise_sets: List<ExerciseSet>,
) : Parcelable {

    val rounds: Int
        /** The number of rounds in this phase */
        get() = when {
            // Integer division assumes exercise_sets holds exercise_count sets per round. For
            // example, 7 sets with exercise_count 3 gives 2 rounds, and the extra set is not
            // counted. exercise_count is greater than 1 on this branch, so the division never
            // divides by zero.
            isCircuit -> exercise_sets.size / exercise_count
            else -> exercise_sets.size
        }

    /**
     * An exercise_count of 0 or 1 counts as a single set rather than a circuit.
     */
    val isCircuit: Boolean
        /** Whether this phase has multiple exercises */
        get() = exercise_count > 1

    /**
     * If fewer sets exist than exercise_count, all of the sets are returned.
     */
    val relevantExerciseSets: List<ExerciseSet>
        /** The first [exercise_count] exercise sets, ie if this is a circuit of 3 exercises
         * then the first 3 exercise sets will be returned. */
        get() = exercise_sets.take(exercise_count)
}
