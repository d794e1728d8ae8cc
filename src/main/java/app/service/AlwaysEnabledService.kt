/*
 * Implements ServiceToggle as permanently enabled, with a shutdown that does nothing.
 */
package app.service

object AlwaysEnabledService : ServiceToggle {
    override val isEnabled: Boolean = true
    override fun shutdown() {}
}
