/*
 * Pairs a request's UUID with its target as a RequestTracker, adding no members of its own.
 */
package app.result

import java.util.UUID
import app.target.Target

class RequestInfo(
    private val requestId: UUID,
    private val target: Target<*>
) : RequestTracker {

}
