/*
 * Holds a list of selectable FocusAre entries for a RecyclerView and stores each entry's checked
 * state on the model itself. updateList replaces the list after a DiffUtil pass. clearSelection
 * unchecks every entry, and getSelectedIds reads the flags back as one comma-joined id string.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.FocusAreaItemBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.WexerFilterDataApiRes.FocusAre
import com.app.globalfitanywhere.model.WexerFilterDataApiRes.FocusAre.Companion.ActivityTypeDiffCallback

class FocusAreaAdapter : RecyclerView.Adapter<FocusAreaAdapter.FocusAreaViewHolder>() {

    private val focusAreas = ArrayList<FocusAre>()

    /**
     * Ids keep list order. With entries 3 and 7 checked the result is "3,7", and with none checked
     * it is empty.
     */
    fun getSelectedIds(): String = focusAreas
        .filter { it.isSelected }
        .map { it.id }
        .joinToString(",")

    override fun onBindViewHolder(holder: FocusAreaViewHolder, position: Int) {
        val binding = holder.getBinding<FocusAreaItemBinding>()

        binding.setFocusArea(focusAreas[position])

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val adapterPosition = holder.adapterPosition
            focusAreas[adapterPosition].isSelected = isChecked
        }

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusAreaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_focus_area, parent, false)
        return FocusAreaViewHolder(view)
    }

    override fun getItemCount(): Int = focusAreas.size

    fun clearSelection() {
        focusAreas.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun updateList(list: List<FocusAre>) {
        // The diff runs while focusAreas still holds the old entries. The callback is given that
        // same list object, so clearing it first would diff against nothing.
        val diffResult = DiffUtil.calculateDiff(
            ActivityTypeDiffCallback(
                list,
                focusAreas
            )
        )
        focusAreas.clear()
        focusAreas.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class FocusAreaViewHolder(view: View) : BaseViewHolder(view)
}
