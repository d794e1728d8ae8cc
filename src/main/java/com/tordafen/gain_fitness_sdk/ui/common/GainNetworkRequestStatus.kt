package com.tordafen.gain_fitness_sdk.ui.common

/**
 * State of a screen's network load, bound by the list and detail layouts (LOADING shows the
 * spinner or the loading text, SUCCESS the content, ERROR the failure text).
 */
enum class GainNetworkRequestStatus {
    /**
     * A screen is in exactly one of these states at a time.
     */
    LOADING,
    SUCCESS,
    ERROR
}
