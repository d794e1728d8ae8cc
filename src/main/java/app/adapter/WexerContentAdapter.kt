/*
 * Lists Wexer content entries and passes a tapped entry to onClick. Each bind hands the entry to
 * the data binding, then shows or hides two text views depending on whether focusAreasVal and
 * equipmentIdsVal have any content. setItems replaces the list wholesale and refreshes every row.
 * The inner view holder reads the current items when a row is clicked.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.WexerContentBase
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.WexerContentDetails.WexerContentList
import com.chauthai.swipereveallayout.ViewBinderHelper

class WexerContentAdapter(
    val onClick: (view: View, content: WexerContentList) -> Unit
) :
    RecyclerView.Adapter<WexerContentAdapter.WexerContentViewHolder>() {

    private var items: ArrayList<WexerContentList> = ArrayList()
    private val swipeLayoutLazy = lazy { ViewBinderHelper() }

    private val swipeLayout get() = swipeLayoutLazy.value

    init {
        swipeLayout.setOpenOnlyOne(true)
    }

    override fun onBindViewHolder(holder: WexerContentViewHolder, position: Int) {
        val binding = holder.getBinding<WexerContentBase>()
        binding.setContent(items[position])

        // Visibility is set in both branches because a recycled view may still carry GONE or
        // VISIBLE from a previous entry. A null or zero-length focusAreasVal hides txtDuration,
        // and any non-empty value shows it.
        items[position].focusAreasVal.apply {
            if (this == null || length == 0) {
                binding.txtDuration.visibility = View.GONE
            } else {
                binding.txtDuration.visibility = View.VISIBLE
            }
        }
        // equipmentIdsVal controls txtDate in the same way.
        items[position].equipmentIdsVal.apply {
            if (this == null || length == 0) {
                binding.txtDate.visibility = View.GONE
            } else {
                binding.txtDate.visibility = View.VISIBLE
            }
        }

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WexerContentViewHolder {
        return WexerContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wexer_content,
                parent,
                false
            )
        )
    }

    fun setItems(list: ArrayList<WexerContentList>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class WexerContentViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = getBinding<WexerContentBase>()

        init {
            // The position is read at click time, and a click that reports NO_POSITION is ignored.
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(it, items[position])
            }

            // These selected flags are set once, when the holder is created, and are not reset on
            // bind.
            binding.txtStatus.isSelected = true
            binding.txtSubtitle.isSelected = true
            binding.txtTitle.isSelected = true
            binding.txtCount.isSelected = true
            binding.txtDate.isSelected = true
            binding.txtDuration.isSelected = true
        }

    }
}
