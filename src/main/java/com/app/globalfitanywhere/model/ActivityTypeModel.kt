/*
 * Activity type with a mutable selection flag, plus a DiffUtil callback that compares an old and a
 * new list of these types.
 */
package com.app.globalfitanywhere.model

import androidx.recyclerview.widget.DiffUtil

data class ActivityTypeModel(
    val id: String?,
    val name: String?,
    var isSelected: Boolean = false
) {

    companion object {
        /**
         * The new list comes first and the old list second. areItemsTheSame uses data-class
         * equality, so toggling isSelected makes two entries differ, while areContentsTheSame
         * compares only ids.
         */
        class ActivityTypeDiffCallback(
            private var newList: List<ActivityTypeModel>,
            private var oldList: ArrayList<ActivityTypeModel>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }
}
