/*
 * Maps a whole-number count to a list of raw audio resource ids, one list per supported value. The
 * keys are not evenly spaced, so a lookup succeeds only for a listed value and gives null from get
 * for any other count.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

/**
 * The spacing widens as values grow: every 5 from 5 to 120, every 30 from 120 to 600, then every
 * 60 up to 1200. For example, 115 and 150 have entries but 125 and 630 do not. Zero is absent
 * here, unlike in restSounds, so get(0) returns null. Only 60 and 90 map to two alternative clips,
 * and every other key maps to a one-element list, so a list may hold one or two ids. mapOf keeps
 * this ascending order when iterating.
 */
val durationSounds = mapOf(
    5 to listOf(R.raw.secs_5_seconds),
    10 to listOf(R.raw.secs_10_seconds),
    15 to listOf(R.raw.secs_15_seconds),
    20 to listOf(R.raw.secs_20_seconds),
    25 to listOf(R.raw.secs_25_seconds),
    30 to listOf(R.raw.secs_30_seconds),
    35 to listOf(R.raw.secs_35_seconds),
    40 to listOf(R.raw.secs_40_seconds),
    45 to listOf(R.raw.secs_45_seconds),
    50 to listOf(R.raw.secs_50_seconds),
    55 to listOf(R.raw.secs_55_seconds),
    60 to listOf(R.raw.secs_60_seconds, R.raw.secs_1_minute_seconds_count_60),
    65 to listOf(R.raw.secs_1_min_5_sec_seconds_count_65),
    70 to listOf(R.raw.secs_1_min_10_sec_seconds_count_70),
    75 to listOf(R.raw.secs_1_min_15_sec_seconds_count_75),
    80 to listOf(R.raw.secs_1_min_20_sec_seconds_count_80),
    85 to listOf(R.raw.secs_1_min_25_sec_seconds_count_85),
    90 to listOf(R.raw.secs_1_min_30_sec_seconds_count_90, R.raw.secs_1p5_min_seconds_count_90),
    95 to listOf(R.raw.secs_1_min_35_sec_seconds_count_95),
    100 to listOf(R.raw.secs_1_min_40_sec_seconds_count_100),
    105 to listOf(R.raw.secs_1_min_45_sec_seconds_count_105),
    110 to listOf(R.raw.secs_1_min_50_sec_seconds_count_110),
    115 to listOf(R.raw.secs_1_min_55_sec_seconds_count_115),
    120 to listOf(R.raw.secs_2_minutes_seconds_count_120),
    150 to listOf(R.raw.secs_2p5_minutes_seconds_count_150),
    180 to listOf(R.raw.secs_3_minutes_seconds_count_180),
    210 to listOf(R.raw.secs_3p5_minutes_seconds_count_210),
    240 to listOf(R.raw.secs_4_minutes_seconds_count_240),
    270 to listOf(R.raw.secs_4p5_minutes_seconds_count_270),
    300 to listOf(R.raw.secs_5_minutes_seconds_count_300),
    330 to listOf(R.raw.secs_5p5_minutes_seconds_count_330),
    360 to listOf(R.raw.secs_6_minutes_seconds_count_360),
    390 to listOf(R.raw.secs_6p5_minutes_seconds_count_390),
    420 to listOf(R.raw.secs_7_minutes_seconds_count_420),
    450 to listOf(R.raw.secs_7p5_minutes_seconds_count_450),
    480 to listOf(R.raw.secs_8_minutes_seconds_count_480),
    510 to listOf(R.raw.secs_8p5_minutes_seconds_count_510),
    540 to listOf(R.raw.secs_9_minutes_seconds_count_540),
    570 to listOf(R.raw.secs_9p5_minutes_seconds_count_570),
    600 to listOf(R.raw.secs_10_minutes_seconds_count_600),
    660 to listOf(R.raw.secs_11_minutes_seconds_count_660),
    720 to listOf(R.raw.secs_12_minutes_seconds_count_720),
    780 to listOf(R.raw.secs_13_minutes_seconds_count_780),
    840 to listOf(R.raw.secs_14_minutes_seconds_count_840),
    900 to listOf(R.raw.secs_15_minutes_seconds_count_900),
    960 to listOf(R.raw.secs_16_minutes_seconds_count_960),
    1020 to listOf(R.raw.secs_17_minutes_seconds_count_1020),
    1080 to listOf(R.raw.secs_18_minutes_seconds_count_1080),
    1140 to listOf(R.raw.secs_19_minutes_seconds_count_1140),
    1200 to listOf(R.raw.secs_20_minutes_seconds_count_1200)
)
