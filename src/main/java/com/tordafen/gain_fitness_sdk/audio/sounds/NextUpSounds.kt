/*
 * Lists eleven alternative raw audio resource ids with no keys, reached by index 0 through 10.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

/**
 * Declaration order fixes each index, and the list is non-empty.
 */
val nextUpSounds = listOf(
    R.raw.nextup_get_in_position,
    R.raw.nextup_get_into_position,
    R.raw.nextup_get_ready,
    R.raw.nextup_get_ready_2,
    R.raw.nextup_get_ready_for_this,
    R.raw.nextup_lets_do_this,
    R.raw.nextup_lets_go,
    R.raw.nextup_next_exercise,
    R.raw.nextup_next_set,
    R.raw.nextup_next_up,
    R.raw.nextup_up_next
)
