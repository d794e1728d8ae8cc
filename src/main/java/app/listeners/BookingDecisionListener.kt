package app.listeners

import com.app.globalfitanywhere.model.ItemModel

/**
 * Answer of the booking confirmation: onAccept books the item, onReject leaves it.
 */
interface BookingDecisionListener {
    /**
     * Receives the item being booked, so the listener keeps no copy of its own.
     */
    fun onAccept(itemModel: ItemModel)
    fun onReject()
}
