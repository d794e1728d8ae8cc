package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** Image view that pinch-zooms between 1x and 4x around the fingers. */
class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Each pinch step pivots on the current finger midpoint, so the zoom follows the fingers as
     * they move.
     */
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            pivotX = d.focusX
            pivotY = d.focusY
            // scaleFactor is relative to the previous event, so it multiplies the current scale.
            // For example, 3.5 × 1.2 = 4.2 is held at 4, and 1.1 × 0.8 = 0.88 is held at 1.
            val next = (scaleX * d.scaleFactor).coerceIn(1f, 4f)
            scaleX = next
            scaleY = next
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // while zoomed in, the pager must not take the gesture
        parent?.requestDisallowInterceptTouchEvent(scaleX > 1f)
        // Returning true claims the touch stream; a view that returns false on ACTION_DOWN gets no
        // further events of that gesture.
        return true
    }
}
