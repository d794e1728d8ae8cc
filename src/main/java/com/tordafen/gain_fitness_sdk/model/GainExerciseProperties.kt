/*
 * Holds per-exercise flags and a raw equipment string, and turns that string into a drawable
 * resource ID for an equipment icon. The class is a Parcelable data class, so its values can be
 * passed between Android components. equipmentIcon reads only the equipment field. Its
 * isWhiteVariant argument picks between a normal drawable and a white drawable. The other fields
 * are plain data that this class does not use itself.
 */
package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable

import com.tordafen.gain_fitness_sdk.R

import kotlinx.android.parcel.Parcelize

import java.util.Locale

/**
 * Properties associated with an exercise.
 */
@Parcelize
data class GainExerciseProperties(
    /**
     * Whether this exercise is considered to be a unilateral exercise
     */
    val is_single: Boolean,
    val timing: Double,
    /**
     * Whether this exercise alternates between the left and the right side.
     */
    val is_alternating: Boolean,
    /**
     * Comma separated equipment names; the first one determines the equipment icon.
     */
    val equipment: String?,
    /**
     * Whether the exercise/equipment combo has both left and right weight that can be adjusted, or only one weight
     * that can be adjusted for both
     */
    val has_two_weights: Boolean
) : Parcelable {

    /**
     * Takes the text before the first comma, replaces spaces and hyphens with underscores,
     * lowercases it using the default locale, and matches the result against a fixed list of
     * names. For example, "Pull-up Bar, Dumbbells" becomes "pull_up_bar", which gives
     * equipment_pull_up_bar, or null when isWhiteVariant is true. The result is null when
     * equipment is null or empty, or when the name is not in the list. No whitespace is trimmed,
     * so a leading space becomes a leading underscore and will not match. Some names have no white
     * drawable and return null for the white variant, and ab_roller returns the same drawable for
     * both variants.
     */
    fun equipmentIcon(isWhiteVariant: Boolean): Int? =
        // Equipment is a comma separated list of equipments' names, we want the primary (first)
        // equipment
        equipment?.split(",")
            ?.firstOrNull()
            // Normalize the equipment name to the drawable naming scheme
            ?.replace(" ", "_")
            ?.replace("-", "_")
            ?.lowercase(Locale.getDefault())
            ?.let { equipmentName ->
                when (equipmentName) {
                    "dumbbell" -> if (isWhiteVariant) R.drawable.equipment_dumbbell_white else R.drawable.equipment_dumbbell
                    "dumbbells" -> if (isWhiteVariant) R.drawable.equipment_dumbbells_white else R.drawable.equipment_dumbbells
                    "pull_up_bar" -> if (isWhiteVariant) null else R.drawable.equipment_pull_up_bar
                    "yoga_mat" -> if (isWhiteVariant) R.drawable.equipment_yoga_mat_white else R.drawable.equipment_yoga_mat
                    "incline_bench" -> if (isWhiteVariant) R.drawable.equipment_incline_bench_white else R.drawable.equipment_incline_bench
                    "swiss_ball" -> if (isWhiteVariant) null else R.drawable.equipment_swiss_ball
                    "bench_rack" -> if (isWhiteVariant) R.drawable.equipment_bench_rack_white else R.drawable.equipment_bench_rack
                    "cable_pulley" -> if (isWhiteVariant) R.drawable.equipment_cable_pulley_white else R.drawable.equipment_cable_pulley
                    "kettlebells" -> if (isWhiteVariant) R.drawable.equipment_kettlebells_white else R.drawable.equipment_kettlebells
                    "barbell" -> if (isWhiteVariant) R.drawable.equipment_barbell_white else R.drawable.equipment_barbell
                    "door_frame" -> if (isWhiteVariant) R.drawable.equipment_door_frame_white else R.drawable.equipment_door_frame
                    "weight_plates" -> if (isWhiteVariant) null else R.drawable.equipment_weight_plates
                    "resistance_band" -> if (isWhiteVariant) R.drawable.equipment_resistance_band_white else R.drawable.equipment_resistance_band
                    "box" -> if (isWhiteVariant) R.drawable.equipment_box_white else R.drawable.equipment_box
                    "chair" -> if (isWhiteVariant) R.drawable.equipment_chair_white else R.drawable.equipment_chair
                    "table" -> if (isWhiteVariant) null else R.drawable.equipment_table
                    "foam_roller" -> if (isWhiteVariant) R.drawable.equipment_foam_roller_white else R.drawable.equipment_foam_roller
                    "smith_machine" -> if (isWhiteVariant) R.drawable.equipment_smith_machine_white else R.drawable.equipment_smith_machine
                    "jump_rope" -> if (isWhiteVariant) R.drawable.equipment_jump_rope_white else R.drawable.equipment_jump_rope
                    "cable_pulleys" -> if (isWhiteVariant) R.drawable.equipment_cable_pulleys_white else R.drawable.equipment_cable_pulleys
                    "medicine_ball" -> if (isWhiteVariant) R.drawable.equipment_medicine_ball_white else R.drawable.equipment_medicine_ball
                    "suspension_straps" -> if (isWhiteVariant) R.drawable.equipment_suspension_straps_white else R.drawable.equipment_suspension_straps
                    "ab_roller" -> R.drawable.equipment_ab_roller
                    "kettlebell" -> if (isWhiteVariant) R.drawable.equipment_kettlebell_white else R.drawable.equipment_kettlebell
                    "dip_bar" -> if (isWhiteVariant) R.drawable.equipment_dip_bar_white else R.drawable.equipment_dip_bar
                    "generic_cardio_machine" -> if (isWhiteVariant) R.drawable.equipment_generic_cardio_machine_white else R.drawable.equipment_generic_cardio_machine
                    "squat_rack" -> if (isWhiteVariant) null else R.drawable.equipment_squat_rack
                    "generic_strength_machine" -> if (isWhiteVariant) R.drawable.equipment_generic_strength_machine_white else R.drawable.equipment_generic_strength_machine
                    else -> null
                }
            }

}
