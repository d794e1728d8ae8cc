package app.result

import android.graphics.drawable.Drawable

/** The outcome of an image request: the drawable it gave, if any, and the request. */
sealed class RequestResult {
    /**
     * Null when the request produced no drawable.
     */
    abstract val drawable: Drawable?
    abstract val request: Request

    /** Facts about how a result was produced. */
    class Metadata
}

/** An image request. */
class Request

/** Handle on a request in flight (see RequestInfo). */
interface RequestTracker
