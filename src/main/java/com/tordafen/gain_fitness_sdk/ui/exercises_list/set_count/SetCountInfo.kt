package com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count

/**
 * setCount = the overarching set count, for example, 5 (circuit) sets of x, y adn z
 * setCountPosition = where in that overarching 5 sets of x, y, and z
 * this is a particular set up.
 */
data class SetCountInfo(val setCount: Int, val setCountPosition: ExerciseWithSetCountPosition)
