package com.tordafen.gain_fitness_sdk.model

/**
 * ExerciseGrouping
 *
 * Defines valid groupings describing the side of the body an exercise targets.
 */
@Suppress("unused")
enum class ExerciseGrouping(val grouping: String) {
	/** Targets the left side of the body. */
	LEFT("left"),

	/** Targets the right side of the body. */
	RIGHT("right")
}
