/*
 * Names three kinds of set: timed, repetition-counted, or distance and speed.
 */
package com.tordafen.gain_fitness_sdk.model

enum class ExerciseSetType {
  DURATION,
  REPS,
  DISTANCE_SPEED
}
