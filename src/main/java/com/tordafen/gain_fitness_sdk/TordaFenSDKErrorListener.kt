package com.tordafen.gain_fitness_sdk

/** Interface to listen to SDK errors */
interface TordaFenSDKErrorListener {

    /**
     * Fires any time an SDK error is encountered
     * @param error The error encountered
     */
    fun loggedError(error: TordaFenSDKError)

}
