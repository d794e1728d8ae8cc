/*
 * Lists booked items and opens the check-in details screen for a tapped row, passing that row's
 * model as the "itemModel" extra. updateList diffs old against new rows, then replaces the
 * contents and dispatches the changes. Click handlers read the holder's current position when
 * tapped, so a row that is being removed is ignored.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.BookedItemBinding
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.view.activity.DetailsCheckInActivity

class BookedItemAdapter : RecyclerView.Adapter<BookedItemAdapter.BookedViewHolder>() {
    private lateinit var context: Context
    private var items = ArrayList<ItemModel>()
    override fun onBindViewHolder(holder: BookedViewHolder, position: Int) {
        val binding = holder.getBinding<BookedItemBinding>()
        binding!!.setItem(items[holder.adapterPosition])
        // Marks the title as selected, which a TextView needs for marquee scrolling when its
        // layout asks for it.
        binding.titleText.isSelected = true
        binding.itemContainer.setOnClickListener { view: View? -> onItemClick(holder, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookedViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booked, parent, false)
        return BookedViewHolder(view)
    }

    private fun onItemClick(holder: BookedViewHolder, view: View?) {
        val intent = Intent(view!!.context, DetailsCheckInActivity::class.java)
        val position = holder.adapterPosition
        // A holder whose row was just removed reports NO_POSITION (-1); indexing items with it
        // would throw, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) return
        intent.putExtra("itemModel", items[position])
        AppUtils2.startActivitySafely(view.context, intent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(list: ArrayList<ItemModel>) {
        // Like in the other adapters, the diff runs before items is cleared so it can see the old
        // rows.
        val diffResult = DiffUtil.calculateDiff(ItemModel.Companion.ItemDiffCallback(list, items))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class BookedViewHolder(view: View) : BaseViewHolder(view)
}
