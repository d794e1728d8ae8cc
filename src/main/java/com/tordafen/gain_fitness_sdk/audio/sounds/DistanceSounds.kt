/*
 * Maps distance values to one raw audio resource id each, covering 1.0 through 10.0 in steps of
 * 0.5, nineteen entries in all.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

/**
 * Keys are Double and matched by exact equality, so a value must already sit on a half step:
 * get(2.5) returns a clip, while get(2.4) or get(10.5) returns null. mapOf keeps insertion order,
 * so iteration runs from smallest to largest.
 */
val distanceSounds = mapOf(
    1.0 to R.raw.distance_1_distance_count_1,
    1.5 to R.raw.distance_1_and_a_half_distance_count_1_5,
    2.0 to R.raw.distance_2_distance_count_2,
    2.5 to R.raw.distance_2p5_and_a_half_distance_count_2_5,
    3.0 to R.raw.distance_3_distance_count_3,
    3.5 to R.raw.distance_3_and_a_half_distance_count_3_5,
    4.0 to R.raw.distance_4_distance_count_4,
    4.5 to R.raw.distance_4_and_a_half_distance_count_4_5,
    5.0 to R.raw.distance_5_distance_count_5,
    5.5 to R.raw.distance_5_and_a_half_distance_count_5_5,
    6.0 to R.raw.distance_6_distance_count_6,
    6.5 to R.raw.distance_6_and_a_half_distance_count_6_5,
    7.0 to R.raw.distance_7_distance_count_7,
    7.5 to R.raw.distance_7_and_a_half_distance_count_7_5,
    8.0 to R.raw.distance_8_distance_count_8,
    8.5 to R.raw.distance_8_and_a_half_distance_count_8_5,
    9.0 to R.raw.distance_9_distance_count_9,
    9.5 to R.raw.distance_9_and_a_half_distance_count_9_5,
    10.0 to R.raw.distance_10_distance_count_10
)
