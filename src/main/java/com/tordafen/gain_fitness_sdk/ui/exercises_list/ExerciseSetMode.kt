/*
 * Enumerates three modes for an exercise set: NORMAL, IN_CIRCUIT and IN_ACTIVE_CIRCUIT.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

enum class ExerciseSetMode {
    NORMAL, IN_CIRCUIT, IN_ACTIVE_CIRCUIT
}
