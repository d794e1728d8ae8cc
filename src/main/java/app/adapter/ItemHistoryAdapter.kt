/*
 * Shows history items as single formatted text rows and opens a HistoryInfoDialog for the tapped
 * item. onBindViewHolder reuses the context captured in onCreateViewHolder, both to look up
 * strings and to reach the activity's fragment manager. updateItems swaps in new data through a
 * DiffUtil pass.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ViewTextBinding
import app.dialogs.HistoryInfoDialog
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ItemModel.Companion.ItemDiffCallback

class ItemHistoryAdapter : RecyclerView.Adapter<ItemHistoryAdapter.ItemHistoryViewHolder>() {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so
     * onBindViewHolder does not read it unset.
     */
    private lateinit var context: Context
    private val items = ArrayList<ItemModel>()

    override fun onBindViewHolder(holder: ItemHistoryViewHolder, position: Int) {
        val binding = holder.getBinding<ViewTextBinding>()

        val item = items[holder.adapterPosition]

        val displayText = context.getString(R.string.history_item_text)
        val formattedPrice = AppUtils2.twoDecimalPlaceFormat(item.displayPrice)
        // The three arguments fill the string resource's placeholders in order: formatted price,
        // booking title, then history date.
        binding.labelText.text = String.format(
            displayText,
            formattedPrice,
            item.bookingTitle,
            item.displayHistoryDate
        )
        // A TextView must be in the selected state for marquee scrolling to run, if the layout
        // sets marquee up.
        binding.labelText.isSelected = true

        binding.root.setOnClickListener {
            // This cast requires the list to sit in an AppCompatActivity; any other context throws
            // ClassCastException on tap.
            val fragmentManager =
                (context as AppCompatActivity).supportFragmentManager
            AppUtils2.showDialog(
                fragmentManager,
                HistoryInfoDialog.newInstance(item)
            )
        }

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHistoryViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history, parent, false)
        return ItemHistoryViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(list: ArrayList<ItemModel>) {
        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(
                list,
                items
            )
        )
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemHistoryViewHolder(view: View) : BaseViewHolder(view)
}
