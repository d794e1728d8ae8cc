/*
 * Holds immutable playback settings for one sound: its source, pool id, stereo volumes, priority,
 * looping and rate.
 */
package com.tordafen.gain_fitness_sdk.audio

data class SoundPoolSound(val duration: Long, val soundResId: Int?, val fileName: String?, val soundPoolSoundId: Int, val leftVolume: Float, val rightVolume: Float, val priority: Int, val loop: Boolean, val rate: Float, val isMetronome: Boolean)
