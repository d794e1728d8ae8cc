/*
 * Draws one circle per pager page, spread evenly across the width and joined by lines, with the
 * page's 1-based number in white. setViewPager reads the page count and current page, then
 * registers a callback that rereads both on each page change and redraws. Steps up to and
 * including the current one, and the lines leading to them, use the green paint.
 */
package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Row of numbered steps, one per page of the pager; steps up to the current page are filled. */
class StepperIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val done = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt(); strokeWidth = 2 * density }
    private val todo = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBDBDBD.toInt(); strokeWidth = 2 * density }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt(); textSize = 12 * density; textAlign = Paint.Align.CENTER }
    private var count = 0
    private var current = 0

    fun setViewPager(pager: ViewPager2) {
        // With no adapter the count is 0, and onDraw then draws nothing.
        count = pager.adapter?.itemCount ?: 0
        current = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The count is reread here, so pages added to the adapter show up on the next page
                // change.
                count = pager.adapter?.itemCount ?: 0
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((32 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val r = 10 * density
        // Spacing between circle centres. maxOf keeps a single page from dividing by zero and
        // places it at the left. With width 300, r 10 and 3 pages: step 140, centres at 10, 150
        // and 290.
        val step = (width - 2 * r) / maxOf(count - 1, 1)
        val y = height / 2f
        for (i in 0 until count) {
            val x = r + i * step
            // The line runs from the previous circle's right edge to this circle's left edge.
            if (i > 0) canvas.drawLine(x - step + r, y, x - r, y, if (i <= current) done else todo)
            canvas.drawCircle(x, y, r, if (i <= current) done else todo)
            // drawText places text on its baseline, so adding a third of the text size roughly
            // centres the digits in the circle.
            canvas.drawText((i + 1).toString(), x, y + label.textSize / 3, label)
        }
    }
}
