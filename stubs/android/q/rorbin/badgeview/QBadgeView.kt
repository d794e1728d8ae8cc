// Stand-in for the QBadgeView badge library (published only on JitPack, which the registries here
// do not serve): only the members the app calls.
package q.rorbin.badgeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws a small filled circle with the count ("99+" above 99) in the top-right corner of the bound
 * view, in the view's overlay. A count of 0 or less draws nothing.
 */
class QBadgeView(context: Context) : Badge {
    /**
     * Unlike the library's QBadgeView, which is itself a View, this one only draws a Drawable in
     * the target's overlay.
     */
    private val density = context.resources.displayMetrics.density
    private var number = 0
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 10 * density
    }

    private val drawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            if (number <= 0) return
            val radius = 8 * density
            val cx = bounds.right - radius
            val cy = bounds.top + radius
            canvas.drawCircle(cx, cy, radius, fill)
            val label = if (number > 99) "99+" else number.toString()
            canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2, text)
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    override fun setBadgeBackgroundColor(color: Int): Badge {
        fill.color = color
        drawable.invalidateSelf()
        return this
    }

    override fun setBadgeNumber(number: Int): Badge {
        this.number = number
        drawable.invalidateSelf()
        return this
    }

    override fun getBadgeNumber(): Int = number

    override fun bindTarget(view: View): Badge {
        drawable.setBounds(0, 0, view.width, view.height)
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> drawable.setBounds(0, 0, v.width, v.height) }
        view.overlay.add(drawable)
        return this
    }
}
