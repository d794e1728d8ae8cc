package com.tordafen.gain_fitness_sdk

/** List of currently supported events */
enum class TordaFenSDKEvent {
    /**
     * Ordinal order is public; add new values at the end.
     */
    INITIALIZED,
    VIEWED_WORKOUT_PREVIEW,
    STARTED_WORKOUT,
    COMPLETED_WORKOUT
}
