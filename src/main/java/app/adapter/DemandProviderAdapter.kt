/*
 * Shows on-demand providers, each with up to three photo thumbnails, and reports row taps through
 * onClick. setItems diffs the incoming list against the current items by id and by five text
 * fields, then replaces the contents and dispatches only the resulting changes. onBindViewHolder
 * fills three image views from providerPhotos. The inner view holder reads items at click time to
 * find the tapped provider.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ProviderBinding
import app.util.loadImage
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.DemandProviderModel
import com.chauthai.swipereveallayout.ViewBinderHelper

class DemandProviderAdapter(
    val onClick: (view: View, provider: DemandProviderModel) -> Unit
) :
    RecyclerView.Adapter<DemandProviderAdapter.DemandProviderViewHolder>() {

    private var items: ArrayList<DemandProviderModel> = ArrayList()
    private val swipeLayoutLazy = lazy { ViewBinderHelper() }

    private val swipeLayout get() = swipeLayoutLazy.value

    init {
        swipeLayout.setOpenOnlyOne(true)
    }

    override fun onBindViewHolder(holder: DemandProviderViewHolder, position: Int) {
        val binding = holder.getBinding<ProviderBinding>()
        binding.setProvider(items[position])

        val list = items[position].providerPhotos
        // A null photo list counts as zero photos. With 2 photos, only the first two thumbnails
        // load, and the third is cleared so a recycled view shows no earlier image.
        val photosSize = list?.size ?: 0
        if (photosSize > 0) binding.imgVerified.loadImage(list?.get(0)) else binding.imgVerified.setImageDrawable(null)
        if (photosSize > 1) binding.imgRating.loadImage(list?.get(1)) else binding.imgRating.setImageDrawable(null)
        if (photosSize > 2) binding.imgBadge.loadImage(list?.get(2)) else binding.imgBadge.setImageDrawable(null)
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandProviderViewHolder {
        return DemandProviderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_demand_provider,
                parent,
                false
            )
        )
    }

    fun setItems(list: ArrayList<DemandProviderModel>) {
        // The callback reads items directly, so its answers depend on items still holding the old
        // list. That is why calculateDiff runs before items is cleared.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return list.size
            }

            // Rows with equal ids are treated as the same provider, so a reordered list produces
            // moves rather than a removal plus an insert.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[newItemPosition].id == items[oldItemPosition].id
            }

            // Only these five fields decide whether a matched row is rebound. A provider whose
            // only change is in providerPhotos keeps its current row and thumbnails.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[newItemPosition].providerName == items[oldItemPosition].providerName &&
                        list[newItemPosition].headline == items[oldItemPosition].headline &&
                        list[newItemPosition].description == items[oldItemPosition].description &&
                        list[newItemPosition].level == items[oldItemPosition].level &&
                        list[newItemPosition].totalWorkout == items[oldItemPosition].totalWorkout
            }

        }
        var diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(list)
        // Dispatching after the swap keeps getItemCount consistent with the notifications
        // RecyclerView receives.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DemandProviderViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = getBinding<ProviderBinding>()

        init {
            binding.txtName.isSelected = true
            // The position is resolved at tap time, and taps that report NO_POSITION are ignored.
            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(it, items[position])

            }
        }

    }
}
