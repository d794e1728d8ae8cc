package app.service

/** A service that can be on or off and be shut down. */
interface ServiceToggle {
    /**
     * Read-only here; implementers decide how the state changes.
     */
    val isEnabled: Boolean
    fun shutdown()
}
