/*
 * Difficulty filter choices; values match lowercased level, and ANY disables filtering.
 */
package com.tordafen.gain_fitness_sdk.model

enum class WorkoutLevel(val level: String?) {
    ANY(null),
    BEGINNER("beginner"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced"),
}
