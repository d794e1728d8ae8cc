/*
 * Flattens phases into one row per relevant exercise set, tagging each row with the count to
 * display and where the row sits in that count's label. Phases are walked in order, and each
 * phase's relevantExerciseSets keep their order, so the rows match those sets one-to-one.
 * Non-circuit phases give every row the same ONE_WITH_TEXT info, or none. Circuit rows all carry
 * the phase's rounds, with top and bottom edges and the label text on the middle one or two rows.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count

import com.tordafen.gain_fitness_sdk.model.GainPhase

/**
 * Returns an empty list for an empty receiver or when no phase has relevant sets; each call
 * rebuilds the rows from scratch.
 */
fun List<GainPhase>.getExerciseSetsWithSetCountInfo(): List<ExerciseSetWithSetCountInfo> {

    return buildList {
        // this@getExerciseSetsWithSetCountInfo names the receiver list, since a plain this inside
        // buildList is the list being built.
        for (phase in this@getExerciseSetsWithSetCountInfo) {
            val relevantExerciseSets = phase.relevantExerciseSets
            // A phase with no relevant sets adds no rows, which also keeps first() and last()
            // below from throwing on an empty list.
            if (relevantExerciseSets.isEmpty()) continue
            when (phase.isCircuit) {
                false -> {
                    // The count comes from the full exercise_sets size, not relevantExerciseSets,
                    // so a phase with 4 exercise sets shows 4 even if fewer rows are emitted.
                    val countInfo = when (phase.exercise_sets.size) {
                        1 -> null // no need to tell them 'X Sets'
                        else -> SetCountInfo(
                            setCount = phase.exercise_sets.size,
                            setCountPosition = ExerciseWithSetCountPosition.ONE_WITH_TEXT
                        )
                    }
                    // One SetCountInfo instance, or null, is shared by every row of this phase.
                    addAll(relevantExerciseSets.map { ExerciseSetWithSetCountInfo(it, countInfo) })
                }
                true -> {
                    // Every circuit row carries rounds as its count, whatever its position.
                    val rounds = phase.rounds
                    when {
                        // Even sizes split the label across two centre rows; odd sizes put it on
                        // one centre row.
                        relevantExerciseSets.size % 2 == 0 -> {
                            when (relevantExerciseSets.size) {
                                // Two rows have no centre pair, so the text goes on the top and
                                // bottom rows themselves.
                                2 -> {
                                    addAll(
                                        listOf(
                                            ExerciseSetWithSetCountInfo(
                                                relevantExerciseSets.first(),
                                                SetCountInfo(rounds, ExerciseWithSetCountPosition.TOP_WITH_TEXT)
                                            ),
                                            ExerciseSetWithSetCountInfo(
                                                relevantExerciseSets.last(),
                                                SetCountInfo(rounds, ExerciseWithSetCountPosition.BOTTOM_WITH_TEXT)
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    // For even sizes of 4 or more the end rows are bare edges.
                                    val first = ExerciseSetWithSetCountInfo(
                                        relevantExerciseSets.first(),
                                        SetCountInfo(rounds, ExerciseWithSetCountPosition.TOP_WITH_NO_TEXT)
                                    )
                                    val last = ExerciseSetWithSetCountInfo(
                                        relevantExerciseSets.last(),
                                        SetCountInfo(rounds, ExerciseWithSetCountPosition.BOTTOM_WITH_NO_TEXT)
                                    )
                                    // The centre pair is indices size/2 - 1 and size/2, e.g. 2 and
                                    // 3 for 6 rows; the earlier row gets MIDDLE_WITH_BOTTOM_TEXT,
                                    // the later MIDDLE_WITH_TOP_TEXT.
                                    val middle = listOf(
                                        ExerciseSetWithSetCountInfo(
                                            relevantExerciseSets[relevantExerciseSets.size / 2 - 1],
                                            SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_BOTTOM_TEXT)
                                        ),
                                        ExerciseSetWithSetCountInfo(
                                            relevantExerciseSets[relevantExerciseSets.size / 2],
                                            SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_TOP_TEXT)
                                        )
                                    )
                                    when {
                                        // With 4 rows the centre pair, indices 1 and 2, sits
                                        // directly between top and bottom, so no filler rows are
                                        // needed.
                                        relevantExerciseSets.size == 4 -> {
                                            addAll(
                                                listOf(first) + middle + listOf(last)
                                            )
                                        }
                                        else -> {
                                            // subList ends are exclusive, so 6 rows give top 0,
                                            // filler 1, centre 2 and 3, filler 4, bottom 5:
                                            // exactly one row per set.
                                            addAll(
                                                listOf(first) +
                                                        relevantExerciseSets.subList(
                                                            1,
                                                            relevantExerciseSets.size / 2 - 1
                                                        )
                                                            .map { ExerciseSetWithSetCountInfo(it, SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_NO_TEXT)) } +
                                                        middle +
                                                        relevantExerciseSets.subList(
                                                            relevantExerciseSets.size / 2 + 1,
                                                            relevantExerciseSets.size - 1
                                                        )
                                                            .map { ExerciseSetWithSetCountInfo(it, SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_NO_TEXT)) } +
                                                        listOf(last)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            when (relevantExerciseSets.size) {
                                // A lone circuit row shows the rounds with ONE_WITH_TEXT.
                                1 -> {
                                    add(
                                        ExerciseSetWithSetCountInfo(
                                            exerciseSet = relevantExerciseSets.first(),
                                            countInfo = SetCountInfo(
                                                setCount = rounds,
                                                setCountPosition = ExerciseWithSetCountPosition.ONE_WITH_TEXT
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    // For odd sizes of 3 or more the end rows are bare edges.
                                    val first = ExerciseSetWithSetCountInfo(
                                        relevantExerciseSets.first(),
                                        SetCountInfo(rounds, ExerciseWithSetCountPosition.TOP_WITH_NO_TEXT)
                                    )
                                    val last = ExerciseSetWithSetCountInfo(
                                        relevantExerciseSets.last(),
                                        SetCountInfo(rounds, ExerciseWithSetCountPosition.BOTTOM_WITH_NO_TEXT)
                                    )
                                    // Integer division puts the centre at index 1 for 3 rows and
                                    // index 2 for 5 rows.
                                    val middle = listOf(
                                        ExerciseSetWithSetCountInfo(
                                            relevantExerciseSets[relevantExerciseSets.size / 2],
                                            SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_MIDDLE_TEXT)
                                        )
                                    )
                                    when {
                                        // With 3 rows the centre sits directly between top and
                                        // bottom, so no filler rows are added.
                                        relevantExerciseSets.size == 3 -> {
                                            addAll(
                                                listOf(first) + middle + listOf(last)
                                            )
                                        }
                                        else -> {
                                            // For 5 rows this emits top 0, filler 1, centre 2,
                                            // filler 3, bottom 4; the two ranges skip the centre
                                            // and both ends.
                                            addAll(
                                                listOf(first) +
                                                        relevantExerciseSets.subList(
                                                            1,
                                                            relevantExerciseSets.size / 2
                                                        )
                                                            .map { ExerciseSetWithSetCountInfo(it, SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_NO_TEXT)) } +
                                                        middle +
                                                        relevantExerciseSets.subList(
                                                            relevantExerciseSets.size / 2 + 1,
                                                            relevantExerciseSets.size - 1
                                                        )
                                                            .map { ExerciseSetWithSetCountInfo(it, SetCountInfo(rounds, ExerciseWithSetCountPosition.MIDDLE_WITH_NO_TEXT)) } +
                                                        listOf(last)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
