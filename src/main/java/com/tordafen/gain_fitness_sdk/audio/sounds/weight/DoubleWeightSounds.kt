/*
 * Maps a weight to the raw audio resource played for it, so a clip is looked up by its exact
 * weight value.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds.weight

import com.tordafen.gain_fitness_sdk.R

/**
 * Keys rise by 2.5 from 5.0 to 35.0, then by 5.0 up to 150.0. A weight off this grid, such as 37.5
 * or 152.0, has no entry, and get returns null. Lookup uses Double equality, which matches
 * computed values here because every key is a multiple of 2.5 and is stored exactly: 2.5 * 3 finds
 * 7.5. mapOf keeps insertion order, so iterating yields the weights in ascending order.
 */
internal val doubleWeightSounds = mapOf(
    5.0 to R.raw.weight_2x_two_5_2lbs_count_5,
    7.5 to R.raw.weight_2x_two_7p5_2lbs_count_7_5,
    10.0 to R.raw.weight_2x_two_10_2lbs_count_10,
    12.5 to R.raw.weight_2x_two_12p5_2lbs_count_12_5,
    15.0 to R.raw.weight_2x_two_15_2lbs_count_15,
    17.5 to R.raw.weight_2x_two_17p5_2lbs_count_17_5,
    20.0 to R.raw.weight_2x_two_20_2lbs_count_20,
    22.5 to R.raw.weight_2x_two_22p5_2lbs_count_22_5,
    25.0 to R.raw.weight_2x_two_25_2lbs_count_25,
    27.5 to R.raw.weight_2x_two_27p5_2lbs_count_27_5,
    30.0 to R.raw.weight_2x_two_30_2lbs_count_30,
    32.5 to R.raw.weight_2x_two_32p5_2lbs_count_32_5,
    35.0 to R.raw.weight_2x_two_35_2lbs_count_35,
    40.0 to R.raw.weight_2x_two_40_2lbs_count_40,
    45.0 to R.raw.weight_2x_two_45_2lbs_count_45,
    50.0 to R.raw.weight_2x_two_50_2lbs_count_50,
    55.0 to R.raw.weight_2x_two_55_2lbs_count_55,
    60.0 to R.raw.weight_2x_two_60_2lbs_count_60,
    65.0 to R.raw.weight_2x_two_65_2lbs_count_65,
    70.0 to R.raw.weight_2x_two_70_2lbs_count_70,
    75.0 to R.raw.weight_2x_two_75_2lbs_count_75,
    80.0 to R.raw.weight_2x_two_80_2lbs_count_80,
    85.0 to R.raw.weight_2x_two_85_2lbs_count_85,
    90.0 to R.raw.weight_2x_two_90_2lbs_count_90,
    95.0 to R.raw.weight_2x_two_95_2lbs_count_95,
    100.0 to R.raw.weight_2x_two_100_2lbs_count_100,
    105.0 to R.raw.weight_2x_two_105_2lbs_count_105,
    110.0 to R.raw.weight_2x_two_110_2lbs_count_110,
    115.0 to R.raw.weight_2x_two_115_2lbs_count_115,
    120.0 to R.raw.weight_2x_two_120_2lbs_count_120,
    125.0 to R.raw.weight_2x_two_125_2lbs_count_125,
    130.0 to R.raw.weight_2x_two_130_2lbs_count_130,
    135.0 to R.raw.weight_2x_two_135_2lbs_count_135,
    140.0 to R.raw.weight_2x_two_140_2lbs_count_140,
    145.0 to R.raw.weight_2x_two_145_2lbs_count_145,
    150.0 to R.raw.weight_2x_two_150_2lbs_count_150
)
