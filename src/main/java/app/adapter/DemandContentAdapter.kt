/*
 * Lists on-demand content items and passes a tapped item to the caller through onClick. setItems
 * replaces the whole list and refreshes every row at once, without diffing. The view holder is an
 * inner class so that its click handler can read the adapter's current items.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.DemandContentBase
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.DemandContentModel
import com.chauthai.swipereveallayout.ViewBinderHelper

class DemandContentAdapter(
    val onClick: (view: View, content: DemandContentModel) -> Unit
) :
    RecyclerView.Adapter<DemandContentAdapter.DemandContentViewHolder>() {

    private var items: ArrayList<DemandContentModel> = ArrayList()
    /**
     * The helper is created on first access, and that first access happens in init because
     * setOpenOnlyOne is called there.
     */
    private val swipeLayoutLazy = lazy { ViewBinderHelper() }

    private val swipeLayout get() = swipeLayoutLazy.value

    init {
        swipeLayout.setOpenOnlyOne(true)
    }

    override fun onBindViewHolder(holder: DemandContentViewHolder, position: Int) {
        val binding = holder.getBinding<DemandContentBase>()
        binding.setContent(items[position])
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandContentViewHolder {
        return DemandContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_demand_content,
                parent,
                false
            )
        )
    }

    fun setItems(list: ArrayList<DemandContentModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DemandContentViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = getBinding<DemandContentBase>()

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens. It is NO_POSITION while a row is
                // being removed or before layout, and such clicks are dropped rather than used to
                // index the list.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(it, items[position])
            }
            // These selected flags are set once per holder here, not on each bind.
            binding.txtLevel.isSelected = true
            binding.txtSubtitle.isSelected = true
            binding.txtTitle.isSelected = true
            binding.txtDuration.isSelected = true
        }

    }
}
