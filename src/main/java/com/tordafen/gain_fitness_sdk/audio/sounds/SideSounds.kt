/*
 * Pairs each side of an ExerciseGrouping with its clips, and separately lists clips for a change
 * of side.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.ExerciseGrouping

/**
 * Only LEFT and RIGHT are keys, so any other grouping returns null. LEFT has two alternatives and
 * RIGHT has one.
 */
val sideSounds = mapOf(
    ExerciseGrouping.LEFT to listOf(R.raw.side_left_side_1, R.raw.side_left_side_2),
    ExerciseGrouping.RIGHT to listOf(R.raw.side_right_side)
)

/**
 * Holds eight keyless alternatives, reached by index 0 through 7.
 */
val switchSidesSounds = listOf(
    R.raw.side_now_reverse_directions,
    R.raw.side_other_direction,
    R.raw.side_other_side,
    R.raw.side_reverse,
    R.raw.side_reverse_directions,
    R.raw.side_switch_directions,
    R.raw.side_switch_it_up,
    R.raw.side_switch_sides
)
