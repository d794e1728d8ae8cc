package com.tordafen.gain_fitness_sdk

/** Interface to listen to important SDK events */
interface TordaFenSDKEventsListener {

    /**
     * Fires any time an important SDK event occurs
     * @param event The important SDK event encountered
     * @param payload A map describing the SDK event payload, empty if no data is available
     */
    fun loggedEvent(
        event: TordaFenSDKEvent,
        payload: Map<String, String>
    )

}
