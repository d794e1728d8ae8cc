/*
 * Shows a checklist of equipment and keeps each item's ticked state on the model object through
 * isSelected. Each bind attaches a checkbox listener that writes into the item at the holder's
 * current position. clearSelection resets all flags and rebinds every row, and joinSelectedIds
 * turns the ticked items into a comma-separated id string. updateList replaces the list through
 * DiffUtil, using the Equipment companion's ActivityTypeDiffCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.EquipmentItemBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.WexerFilterDataApiRes

class EquipmentAdapter :
    RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder>() {

    private var items = ArrayList<WexerFilterDataApiRes.Equipment>()

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        val binding = holder.getBinding<EquipmentItemBinding>()
        binding.setEquipment(items[position])
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            items[holder.adapterPosition].isSelected = isChecked
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        return EquipmentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_equipment,
                parent,
                false
            )
        )
    }

    fun clearSelection() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun updateList(list: List<WexerFilterDataApiRes.Equipment>) {
        val diffCallback =
            WexerFilterDataApiRes.Equipment.Companion.ActivityTypeDiffCallback(list, items)
        // The diff runs while items still holds the old list and is dispatched after the swap, so
        // the notifications line up with the new size.
        var diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids keep list order, so ticked items with ids 3 and 7 give "3,7".
     */
    fun joinSelectedIds(): String {
        val arr = items.filter { it.isSelected }
        return arr.map { it.id }.joinToString(",")
    }

    class EquipmentViewHolder(view: View) : BaseViewHolder(view)
}
