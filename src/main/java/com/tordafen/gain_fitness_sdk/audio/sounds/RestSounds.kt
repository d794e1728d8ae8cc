/*
 * Maps a whole-number count to a list of raw audio resource ids. It is shaped like durationSounds
 * but has its own, smaller key set, and any value outside that set gives null from get.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

/**
 * Keys run every 5 from 0 to 90, every 30 from 90 to 240, then jump to 300, so 95, 270 and 330
 * have no entry. Zero has its own entry. Only 60 and 300 map to two alternative ids, and the rest
 * map to one.
 */
val restSounds = mapOf(
    0 to listOf(R.raw.rest_no_rest_rest_count_0),
    5 to listOf(R.raw.rest_5_seconds_rest_count_5),
    10 to listOf(R.raw.rest_10_seconds_rest_count_10),
    15 to listOf(R.raw.rest_15_seconds_rest_count_15),
    20 to listOf(R.raw.rest_20_seconds_rest_count_20),
    25 to listOf(R.raw.rest_25_seconds_rest_count_25),
    30 to listOf(R.raw.rest_30_seconds_rest_count_30),
    35 to listOf(R.raw.rest_35_seconds_rest_count_35),
    40 to listOf(R.raw.rest_40_seconds_rest_count_40),
    45 to listOf(R.raw.rest_45_seconds_rest_count_45),
    50 to listOf(R.raw.rest_50_seconds_rest_count_50),
    55 to listOf(R.raw.rest_55_seconds_rest_count_55),
    60 to listOf(R.raw.rest_60_seconds_rest_count_60, R.raw.rest_1_minute_rest_count_60),
    65 to listOf(R.raw.rest_1_minute_and_5_seconds_rest_count_65),
    70 to listOf(R.raw.rest_1_minute_and_10_seconds_rest_count_70),
    75 to listOf(R.raw.rest_1_minute_and_15_seconds_rest_count_75),
    80 to listOf(R.raw.rest_1_minute_and_20_seconds_rest_count_80),
    85 to listOf(R.raw.rest_1_minute_and_25_seconds_rest_count_85),
    90 to listOf(R.raw.rest_1_minute_and_a_half_rest_count_90),
    120 to listOf(R.raw.rest_2_minutes_rest_count_120),
    150 to listOf(R.raw.rest_2_and_a_half_minutes_rest_count_150),
    180 to listOf(R.raw.rest_3_minutes_rest_count_180),
    210 to listOf(R.raw.rest_3_and_a_half_minutes_rest_count_210),
    240 to listOf(R.raw.rest_4_minutes_rest_count_240),
    300 to listOf(R.raw.rest_5_minute_rest_count_300, R.raw.rest_5_minutes_rest_count_300)
)
