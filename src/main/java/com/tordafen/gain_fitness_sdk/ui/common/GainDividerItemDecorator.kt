/*
 * getItemOffsets reserves a gap under a row, and onDraw paints the drawable into that gap. Both
 * methods use the same position test against state.itemCount - 1 and the same dividerHeight, so
 * each painted divider lines up with the space reserved for it.
 */
package com.tordafen.gain_fitness_sdk.ui.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] (at its intrinsic height, 1px if it has none) under every row but the last of a
 * vertical list, inset by the list's horizontal padding.
 */
class GainDividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * A drawable with no intrinsic height, such as a ColorDrawable that reports -1, still gets a
     * one-pixel divider.
     */
    private val dividerHeight: Int
        get() = divider.intrinsicHeight.takeIf { it > 0 } ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        // Rows without an adapter position, such as those being removed, get no gap. With 5 items,
        // positions 0 to 3 get a gap and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the divider attached to its row while that row is
            // animating.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(canvas)
        }
    }
}
