package com.tordafen.gain_fitness_sdk.audio.sounds.finishing

import com.tordafen.gain_fitness_sdk.R

/**
 * Finishing reps sound clips.
 *
 * Each entry maps a remaining rep count to a list of variant audio resource IDs.
 */
internal val finishingRepsSounds: Map<Int, List<Int>> = mapOf(
    3 to listOf(
        R.raw.finishing_last_3_reps_count_3,
        R.raw.finishing_3_more_reps_reps_count_3,
        R.raw.finishing_last_3_2_reps_count_3,
        R.raw.finishing_three_more_to_go_reps_count_3,
        R.raw.finishing_here_we_go_3_more_reps_count_3,
    ),
)
