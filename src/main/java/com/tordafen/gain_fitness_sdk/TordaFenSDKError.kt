package com.tordafen.gain_fitness_sdk

/** List of currently supported errors */
enum class TordaFenSDKError {
    /**
     * Ordinal order is public; add new values at the end.
     */
    MISSING_API_KEY,
    FAILED_TO_LOAD_WORKOUTS,
    /** The exercises of the opened workout could not be loaded (network error or bad response). */
    FAILED_TO_LOAD_WORKOUT_DETAILS
}
