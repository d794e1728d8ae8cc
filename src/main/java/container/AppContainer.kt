package container

import android.content.Context

/**
 * App-wide container that BaseApp keeps once per process; prepares a streaming URL for playback.
 */
class AppContainer(context: Context) {

    /** The URL to hand to the player: the given one, trimmed; null when there is none. */
    fun prepareUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
}
