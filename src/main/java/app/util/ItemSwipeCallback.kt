/*
 * ItemTouchHelper callback for notification rows. It passes finished swipes to a SwipeListener and
 * sends all drag drawing to the foreground root layout of the row's binding, so only that layer
 * moves and the rest of the row stays in place. Each drawing hook casts the holder to
 * NotificationAdapter.NotificationViewHolder, so using this with another adapter's holders throws
 * ClassCastException.
 */
package app.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NotificationAdapter
import app.binding2.ForegroundItemBinding
import app.listener.SwipeListener

class ItemSwipeCallback(dragDirs: Int, swipeDirs: Int, listener: SwipeListener)
    : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val listener: SwipeListener = listener

    /**
     * Accepts every move without reordering any data or notifying the adapter.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an
        // adapter item.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes null when the interaction ends, so that call does nothing here;
        // resetting the view is left to clearView.
        viewHolder?.let {
            val view = (it as NotificationAdapter.NotificationViewHolder).getBinding<ForegroundItemBinding>().rootLayout
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(view)
        }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val view = (viewHolder as NotificationAdapter.NotificationViewHolder).getBinding<ForegroundItemBinding>().rootLayout
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = (viewHolder as NotificationAdapter.NotificationViewHolder).getBinding<ForegroundItemBinding>().rootLayout
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(view)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val view = (viewHolder as NotificationAdapter.NotificationViewHolder).getBinding<ForegroundItemBinding>().rootLayout
        // Only the foreground view is moved by dX and dY, so any views behind it stay where they
        // are while the row is swiped.
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }
}
