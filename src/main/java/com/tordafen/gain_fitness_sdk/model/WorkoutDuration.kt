/*
 * Inclusive duration ranges in minutes times 60; boundary values such as 1500 fall in two ranges.
 */
package com.tordafen.gain_fitness_sdk.model

enum class WorkoutDuration(val range: IntRange?) {
    ANY(null),
    FIVE_TO_TWENTY_FIVE_MINS(IntRange(5 * 60, 25 * 60)),
    TWENTY_FIVE_TO_FORTY_FIVE_MINS(IntRange(25 * 60, 45 * 60)),
    FORTY_FIVE_PLUS_MINS(IntRange(45 * 60, Int.MAX_VALUE))
}
