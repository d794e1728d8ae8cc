/*
 * Body-part filter choices; values match lowercased body_focus, and ANY disables filtering.
 */
package com.tordafen.gain_fitness_sdk.model

enum class WorkoutBodyPart(val part: String?) {
    ANY(null), FULL_BODY("full body"), UPPER_BODY("upper body"), LOWER_BODY("lower body"), CORE("core")
}
