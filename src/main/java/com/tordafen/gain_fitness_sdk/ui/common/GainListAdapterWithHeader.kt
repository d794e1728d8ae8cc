package com.tordafen.gain_fitness_sdk.ui.common

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Like ListAdapter, but with one header row at adapter position 0: item i of the submitted list
 * is shown at position i + 1. Subclasses tell the header apart in getItemViewType /
 * onBindViewHolder and read items with [getItem], which takes the adapter position.
 */
abstract class GainListAdapterWithHeader<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * The differ reports positions within the submitted list. This callback shifts them by
     * HEADER_COUNT; without it, inserts and removals would land one row too high and the header
     * would be animated as an item.
     */
    private val differ: AsyncListDiffer<T> = AsyncListDiffer(
        OffsetListUpdateCallback(AdapterListUpdateCallback(this), HEADER_COUNT),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /** The current list, without the header. */
    val currentList: List<T>
        get() = differ.currentList

    /** Diffs the new list against the current one in the background, like ListAdapter.submitList. */
    fun submitList(list: List<T>?) {
        // A null list clears all items and leaves only the header. The header itself is never
        // diffed.
        differ.submitList(list)
    }

    /** The item shown at adapter [position] (>= 1; position 0 is the header). */
    protected fun getItem(position: Int): T = differ.currentList[position - HEADER_COUNT]

    /**
     * This is never zero: an empty or null list still has the header row.
     */
    override fun getItemCount(): Int = differ.currentList.size + HEADER_COUNT

    /** Shifts the differ's list positions past the header rows. */
    private class OffsetListUpdateCallback(
        private val target: ListUpdateCallback,
        private val offset: Int
    ) : ListUpdateCallback {
        /**
         * For example, a differ insert at 0 with count 2 becomes adapter positions 1 and 2. Counts
         * and payloads pass through unchanged.
         */
        override fun onInserted(position: Int, count: Int) = target.onInserted(position + offset, count)
        override fun onRemoved(position: Int, count: Int) = target.onRemoved(position + offset, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) =
            target.onMoved(fromPosition + offset, toPosition + offset)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            target.onChanged(position + offset, count, payload)
    }

    /**
     * Every position shift in this class uses this one constant, so changing it keeps getItem,
     * getItemCount and the callbacks in step.
     */
    private companion object {
        const val HEADER_COUNT = 1
    }
}
