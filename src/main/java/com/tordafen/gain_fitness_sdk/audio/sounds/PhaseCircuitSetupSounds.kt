/*
 * Lists five alternative raw audio resource ids, with indexes 0 through 4 fixed by declaration
 * order.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

val phaseCircuitSetupSounds = listOf(
    R.raw.phasesetup_circuit_this,
    R.raw.phasesetup_circuit_time,
    R.raw.phasesetup_get_ready_for_a_circuit,
    R.raw.phasesetup_next_circuit,
    R.raw.phasesetup_time_for_a_circuit
)
