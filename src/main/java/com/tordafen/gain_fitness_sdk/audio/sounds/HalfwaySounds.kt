/*
 * Holds 22 interchangeable raw audio resource ids in a fixed order, with no keys, so a clip is
 * reached only by its index, 0 through 21.
 */
package com.tordafen.gain_fitness_sdk.audio.sounds

import com.tordafen.gain_fitness_sdk.R

/**
 * Each index depends on declaration order, so inserting or removing an entry shifts every later
 * index. The list is never empty, so calling random() on it does not throw.
 */
val halfwaySounds = listOf(
    R.raw.halfway_first_half_in_the_bag,
    R.raw.halfway_great_job_half_way_through,
    R.raw.halfway_half_way_through_lets_go,
    R.raw.halfway_halfway,
    R.raw.halfway_halfway_done,
    R.raw.halfway_halfway_home,
    R.raw.halfway_halfway_its_down_hill_from_here,
    R.raw.halfway_halfway_keep_going,
    R.raw.halfway_halfway_mark,
    R.raw.halfway_halfway_there,
    R.raw.halfway_its_downhill_from_here,
    R.raw.halfway_keep_goin,
    R.raw.halfway_keep_it_movin,
    R.raw.halfway_keep_it_up,
    R.raw.halfway_last_half,
    R.raw.halfway_that_was_the_first_half,
    R.raw.halfway_were_halfway_there,
    R.raw.halfway_were_halfway_there_2,
    R.raw.halfway_you_can_do_this,
    R.raw.halfway_you_got_it,
    R.raw.halfway_youre_halfway_there,
    R.raw.halfway_youre_midway_through_it
)
