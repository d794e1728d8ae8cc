package com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count

/**
 * Helps the UI understand where it is within its corresponding set count, if there is one
 */
enum class ExerciseWithSetCountPosition {
    /**
     * only one exercise with set count, just display text
     */
    ONE_WITH_TEXT,

    /**
     * top of a set with set count, no text (in between 2 threads)
     */
    TOP_WITH_NO_TEXT,

    /**
     * top of a set with set count, has the text (on a single thread)
     */
    TOP_WITH_TEXT,

    /**
     * any set of a circuit between the top and the bottom that is not one of the middle sets
     */
    MIDDLE_WITH_NO_TEXT,

    /**
     * used only when there is a single middle set and not a pair
     */
    MIDDLE_WITH_MIDDLE_TEXT,

    /**
     * wraps text for multithreaded set count for when it's within 2 threads
     */
    MIDDLE_WITH_TOP_TEXT,

    /**
     * wraps text for multithreaded set count for when it's within 2 threads
     */
    MIDDLE_WITH_BOTTOM_TEXT,

    /**
     * bottom of a set with set count, no text (in between 2 threads)
     */
    BOTTOM_WITH_NO_TEXT,

    /**
     * bottom of a set with set count, has the text (on a single thread)
     */
    BOTTOM_WITH_TEXT
}
