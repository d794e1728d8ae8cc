/*
 * Shows activity types as checkbox rows and stores each row's checked state on its model, so a
 * recycled row is rebound from the model rather than from the old view. The list changes only
 * through updateList, which diffs old against new contents and then swaps them in. getSelectedIds
 * reads the selection back out, and clearSelection resets it for every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ActivityTypeItemBinding2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ActivityTypeModel

class ActivityTypeAdapter : RecyclerView.Adapter<ActivityTypeAdapter.ActivityTypeViewHolder>() {
    private var items = ArrayList<ActivityTypeModel>()
    override fun onBindViewHolder(holder: ActivityTypeViewHolder, position: Int) {
        val binding = holder.getBinding<ActivityTypeItemBinding2>()
        binding!!.setActivityType(items[position])
        // The listener looks up the row through the holder's adapterPosition when the box is
        // toggled, not through the position it was bound at, so it still finds the right row after
        // inserts or moves.
        binding.activityCheckbox.setOnCheckedChangeListener { buttonView, isChecked -> onItemChecked(holder, buttonView, isChecked) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityTypeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_types, parent, false)
        return ActivityTypeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getSelectedIds(): String {
        // For selected ids 3 and 7 the result is "3,7"; with nothing selected it is an empty
        // string.
        return items.filter { it.isSelected }.map { it.id }.joinToString(",")
    }

    fun clearSelection() {
        for (item in items) {
            item.isSelected = false
        }
        // Every row may have changed, so the whole list is rebound instead of using per-item
        // notifications.
        notifyDataSetChanged()
    }

    private fun onItemChecked(holder: ActivityTypeViewHolder, buttonView: CompoundButton?, isChecked: Boolean) {
        items[holder.adapterPosition].isSelected = isChecked
    }

    fun updateList(list: List<ActivityTypeModel>) {
        // The diff is computed while items still holds the old rows; clearing first would leave
        // nothing to compare against.
        val diffResult = DiffUtil.calculateDiff(ActivityTypeModel.Companion.ActivityTypeDiffCallback(list, items))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class ActivityTypeViewHolder(view: View) : BaseViewHolder(view)
}
