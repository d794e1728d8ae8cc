package com.tordafen.gain_fitness_sdk.model

/**
 * ExerciseAudioCategory
 *
 * Defines valid categories for exercise-related audio clips.
 *
 * The [category] value is matched against [ExerciseAudio.category].
 */
enum class ExerciseAudioCategory(val category: String) {
	/**
	 * Each constant's string is the raw value compared with ExerciseAudio.category.
	 */
	NAME("name"),

	PRIMARY("primary"),

	MINDFULNESS("mindfulness")
}
