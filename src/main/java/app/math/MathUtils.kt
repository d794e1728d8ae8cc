/*
 * Interpolates linearly between two numbers; the Int version rounds its offset to the nearest
 * whole number.
 */
package app.math

import kotlin.math.roundToInt

object MathUtils {
    fun lerp(a: Float, b: Float, t: Float): Float {
        return (1 - t) * a + t * b
    }

    fun lerpInt(a: Int, b: Int, t: Float): Int {
        return a + ((b - a) * t.toDouble()).roundToInt()
    }
}
