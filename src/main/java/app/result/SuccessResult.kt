package app.result

import android.graphics.drawable.Drawable

/**
 * A successful result.
 *
 * @param drawable The result image data.
 * @param request The request associated with the result.
 * @param metadata The metadata associated with the result.
 */
data class SuccessResult(
    override val drawable: Drawable,
    override val request: Request,
    val metadata: RequestResult.Metadata,
): RequestResult()
