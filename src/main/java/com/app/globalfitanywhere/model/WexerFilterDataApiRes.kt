/*
 * Holds the three lists of filter choices, each empty by default. Each item carries a mutable
 * isSelected flag. Each item type's diff callback is a thin subclass of ItemDiff that only picks
 * the identity key: category for activity types, and id for focus areas and equipment.
 */
package com.app.globalfitanywhere.model

import androidx.recyclerview.widget.DiffUtil

/** Choices for the on-demand filter: activity types, focus areas and equipment. */
data class WexerFilterDataApiRes(
    val activityType: List<ActivityType> = emptyList(),
    val focusAres: List<FocusAre> = emptyList(),
    val equipment: List<Equipment> = emptyList()
) {

    /**
     * isSelected is a constructor property, so it takes part in data-class equality and therefore
     * in areContentsTheSame, but not in the category key.
     */
    data class ActivityType(val category: String = "", var isSelected: Boolean = false) {
        companion object {
            class ActivityTypeDiffCallback(newList: List<ActivityType>, oldList: List<ActivityType>) :
                ItemDiff<ActivityType>(newList, oldList, { it.category })
        }
    }

    data class FocusAre(val id: Int = 0, val title: String = "", var isSelected: Boolean = false) {
        companion object {
            /**
             * All three nested callbacks share the name ActivityTypeDiffCallback, so callers tell
             * them apart by the enclosing type; this one diffs FocusAre items.
             */
            class ActivityTypeDiffCallback(newList: List<FocusAre>, oldList: List<FocusAre>) :
                ItemDiff<FocusAre>(newList, oldList, { it.id })
        }
    }

    data class Equipment(val id: Int = 0, val title: String = "", var isSelected: Boolean = false) {
        companion object {
            class ActivityTypeDiffCallback(newList: List<Equipment>, oldList: List<Equipment>) :
                ItemDiff<Equipment>(newList, oldList, { it.id })
        }
    }

    /** Takes the new list first and the old list second; items match on key. */
    open class ItemDiff<T>(
        private val newList: List<T>,
        private val oldList: List<T>,
        private val key: (T) -> Any?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        /**
         * The key lambda returns Any?, so an Int id and a String category both compare with ==.
         * Two items with equal keys, for example two focus areas left at id 0, count as the same
         * item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            key(oldList[oldItemPosition]) == key(newList[newItemPosition])
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
