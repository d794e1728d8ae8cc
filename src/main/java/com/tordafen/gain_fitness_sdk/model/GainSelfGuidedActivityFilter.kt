/*
 * Keeps only the activities that match the given duration, body part and level, applying one
 * filter per criterion in turn; a criterion set to ANY lets every item through its step.
 */
@file:JvmName("GainSelfGuidedActivityKt")

package com.tordafen.gain_fitness_sdk.model

fun List<GainSelfGuidedActivity>.filter(
    duration: WorkoutDuration,
    bodyPart: WorkoutBodyPart,
    level: WorkoutLevel
): List<GainSelfGuidedActivity> {
    return this
        .filter {
            if (duration != WorkoutDuration.ANY) {
                // An activity without a workout counts as duration 0, which lies below every
                // non-ANY range's start, so it is dropped.
                duration.range?.contains(it.workout?.duration ?: 0) == true
            } else {
                true
            }
        }.filter {
            if (bodyPart != WorkoutBodyPart.ANY) {
                it.workout?.body_focus?.lowercase() == bodyPart.part
            } else {
                true
            }
        }.filter {
            if (level != WorkoutLevel.ANY) {
                it.workout?.level?.lowercase() == level.level
            } else {
                true
            }
        }
}
