package app.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a list row has been swiped away.
 */
interface SwipeListener {
    /**
     * Gets the swiped holder, its direction and its list position.
     */
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
}
