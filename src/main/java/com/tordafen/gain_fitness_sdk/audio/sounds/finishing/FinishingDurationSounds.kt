package com.tordafen.gain_fitness_sdk.audio.sounds.finishing

import com.tordafen.gain_fitness_sdk.R

/**
 * Finishing duration sound clips.
 *
 * Each entry maps a duration (in whole seconds) to a list of variant audio resource IDs.
 */
internal val finishingDurationSounds: Map<Int, List<Int>> = mapOf(
    2 to listOf(
        R.raw.finishing_2_more_seconds_seconds_count_2,
    ),
    3 to listOf(
        R.raw.finishing_3_2_1_seconds_count_3,
        R.raw.finishing_3_more_seconds_seconds_count_3,
    ),
    5 to listOf(
        R.raw.finishing_5_more_seconds_seconds_count_5,
        R.raw.finishing_5_seconds_to_go_seconds_count_5,
    ),
    10 to listOf(
        R.raw.finishing_10_seconds_to_go_seconds_count_10,
    ),
    15 to listOf(
        R.raw.finishing_15_seconds_to_go_seconds_count_15,
        R.raw.finishing_15_seconds_to_go_2_seconds_count_15,
    ),
    30 to listOf(
        R.raw.finishing_30_seconds_to_go_seconds_count_30,
    ),
    60 to listOf(
        R.raw.finishing_1_more_minute_seconds_count_60,
    ),
    120 to listOf(
        R.raw.finishing_2_more_minutes_seconds_count_120,
    ),
    180 to listOf(
        R.raw.finishing_3_more_minutes_seconds_count_180,
    ),
    240 to listOf(
        R.raw.finishing_4_more_minutes_seconds_count_240,
    ),
    300 to listOf(
        R.raw.finishing_5_minutes_to_go_seconds_count_300,
    ),
    360 to listOf(
        R.raw.finishing_6_more_minutes_seconds_count_360,
    ),
    420 to listOf(
        R.raw.finishing_7_more_minutes_seconds_count_420,
    ),
    480 to listOf(
        R.raw.finishing_8_minutes_to_go_seconds_count_480,
    ),
    540 to listOf(
        R.raw.finishing_9_minutes_to_go_seconds_count_540,
    ),
    600 to listOf(
        R.raw.finishing_10_more_minutes_seconds_count_600,
    ),
)
