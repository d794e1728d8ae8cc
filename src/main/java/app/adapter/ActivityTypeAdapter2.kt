/*
 * Shows a checklist of activity types and keeps each item's ticked state on the model object
 * itself, through isSelected. Binding attaches a checkbox listener that writes back into the list.
 * clearSelection resets every flag and rebinds all rows. joinSelectedCategories reads the flags
 * back as a comma-separated string of categories, and updateList replaces the items through
 * DiffUtil.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ActivityTypeItemBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.WexerFilterDataApiRes

class ActivityTypeAdapter2 :
    RecyclerView.Adapter<ActivityTypeAdapter2.ActivityTypeViewHolder>() {

    private var activityTypes = ArrayList<WexerFilterDataApiRes.ActivityType>()

    override fun onBindViewHolder(holder: ActivityTypeViewHolder, position: Int) {
        val binding = holder.getBinding<ActivityTypeItemBinding>()
        binding.setActivityType(activityTypes[position])
        // The listener looks up the holder's current adapterPosition instead of capturing
        // position, so the flag lands on the item the row shows at the moment it is tapped.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            activityTypes[holder.adapterPosition].isSelected = isChecked
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityTypeViewHolder {
        return ActivityTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wexer_activity_types,
                parent,
                false
            )
        )
    }

    fun clearSelection() {
        activityTypes.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun updateList(list: List<WexerFilterDataApiRes.ActivityType>) {
        val diffCallback =
            WexerFilterDataApiRes.ActivityType.Companion.ActivityTypeDiffCallback(list, activityTypes)
        var diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(diffCallback)
        // The diff is computed while activityTypes still holds the old items and is dispatched
        // only after the swap, so the notifications match the new item count.
        activityTypes.clear()
        activityTypes.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return activityTypes.size
    }

    fun joinSelectedCategories(): String {
        val arr = activityTypes.filter { it.isSelected }
        return arr.map { it.category }.joinToString(",")
    }

    class ActivityTypeViewHolder(view: View) : BaseViewHolder(view)
}
