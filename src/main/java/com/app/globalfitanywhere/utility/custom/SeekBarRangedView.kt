package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Seek bar with two thumbs that picks a range from 0 to android:max (default 100); the values
 * are read and set through selectedMinValue / selectedMaxValue.
 */
class SeekBarRangedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val maxValue = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.max)).run {
        getInt(0, 100).toFloat().also { recycle() }
    }
    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBDBDBD.toInt(); strokeWidth = 4 * density }
    private val range = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt(); strokeWidth = 4 * density }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt() }
    private var dragging = 0

    var selectedMinValue = 0f
        set(value) { field = value.coerceIn(0f, selectedMaxValue); invalidate() }
    var selectedMaxValue = maxValue
        set(value) { field = value.coerceIn(selectedMinValue, maxValue); invalidate() }

    private val radius get() = 10 * density
    private fun xOf(value: Float) = radius + (width - 2 * radius) * value / maxValue
    private fun valueOf(x: Float) = ((x - radius) / (width - 2 * radius) * maxValue).coerceIn(0f, maxValue)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((3 * radius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(radius, y, width - radius, y, track)
        canvas.drawLine(xOf(selectedMinValue), y, xOf(selectedMaxValue), y, range)
        canvas.drawCircle(xOf(selectedMinValue), y, radius, thumb)
        canvas.drawCircle(xOf(selectedMaxValue), y, radius, thumb)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueOf(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = if (abs(value - selectedMinValue) <= abs(value - selectedMaxValue)) 1 else 2
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        if (dragging == 1) selectedMinValue = value else if (dragging == 2) selectedMaxValue = value
        return true
    }
}
