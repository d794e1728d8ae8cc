/*
 * Lists notifications and passes taps to the onItemClick callback given at construction. The list
 * changes in three ways. updateList replaces it after a DiffUtil pass through the nested
 * NotificationDiffCallback, markAsSeen rewrites one entry's status and redraws that row, and
 * removeNotification drops a row by index.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ForegroundItemBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.NotificationModel

class NotificationAdapter(
private val onItemClick: (NotificationModel) -> Unit
    ) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

private var notifications = ArrayList<NotificationModel>()

override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
    val binding = holder.getBinding<ForegroundItemBinding>()
    binding.setNotification(notifications[position])

    binding.root.setOnClickListener {
        // The position is read at tap time, so a row that has moved maps to its current entry.
        // NO_POSITION means the row has no place in the data, and the tap is ignored.
        val clickedPosition = holder.adapterPosition
        if (clickedPosition != RecyclerView.NO_POSITION) {
            onItemClick(notifications[clickedPosition])
        }
    }

    binding.executePendingBindings()
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
    return NotificationViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notifications, parent, false)
    )
}

override fun getItemCount(): Int = notifications.size

fun markAsSeen(notificationModel: NotificationModel) {
    // The passed model is changed in place. indexOf then finds its row by equality before that row
    // is rebound.
    notificationModel.status = "seen"
    val indexOf = notifications.indexOf(notificationModel)
    notifications[indexOf] = notificationModel
    notifyItemChanged(indexOf)
}

fun removeNotification(index: Int) {
    // The index must lie in 0 until size; otherwise removeAt throws IndexOutOfBoundsException
    // before any notify call.
    notifications.removeAt(index)
    notifyItemRemoved(index)
}

class NotificationViewHolder(binding: View) : BaseViewHolder(binding)

/**
 * Returns the backing list itself, so changes made through it reach the adapter without any
 * RecyclerView notification.
 */
fun getNotifications(): ArrayList<NotificationModel> {
    return this.notifications
}

class NotificationDiffCallback(
    private val newList: ArrayList<NotificationModel>,
    private val adapter: NotificationAdapter
) : DiffUtil.Callback() {

    /**
     * The old side is read live from the adapter's list, so the diff holds only before updateList
     * clears that list.
     */
    override fun getOldListSize(): Int = adapter.notifications.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match by id, while contents match by equality.
        return newList[newItemPosition].id == adapter.notifications[oldItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == adapter.notifications[oldItemPosition]
    }
}

fun updateList(list: ArrayList<NotificationModel>) {
    val diffResult = DiffUtil.calculateDiff(
        NotificationDiffCallback(list, this)
    )
    notifications.clear()
    notifications.addAll(list)
    diffResult.dispatchUpdatesTo(this)
}
}
