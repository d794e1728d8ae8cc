/*
 * Shows order history entries as one formatted text line each, with no tap handling. updateList
 * replaces the entries through a DiffUtil pass. The context saved while creating holders serves
 * the string lookup during binding.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ViewTextBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.HistoryModel
import com.app.globalfitanywhere.model.HistoryModel.Companion.HistoryDiffCallback

class OrderHistoryAdapter : RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder>() {

    private lateinit var context: Context
    private val orders = ArrayList<HistoryModel>()

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val binding = holder.getBinding<ViewTextBinding>()
        val historyModel = orders[holder.adapterPosition]

        val displayText = context.getString(R.string.history_item_text)
        // The resource's placeholders are filled in order with purchase price, booking title and
        // date. The price is passed as the model already holds it, with no formatting here.
        binding.labelText.setText(
            String.format(
                displayText, historyModel.displayPurchasePrice,
                historyModel.bookingTitle,
                historyModel.displayDate
            )
        )
        // The selected state lets a TextView run marquee scrolling when its layout asks for it.
        binding.labelText.isSelected = true
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        context = parent.context
        return OrderHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_history, parent, false)
        )
    }

    override fun getItemCount(): Int = orders.size

    class OrderHistoryViewHolder(view: View) : BaseViewHolder(view)

    fun updateList(list: ArrayList<HistoryModel>) {
        /**
         * The diff is computed against orders before they are cleared, then dispatched after the
         * new entries are in. That way the notifications describe the data RecyclerView will read.
         */
        val diffResult = DiffUtil.calculateDiff(
            HistoryDiffCallback(
                list,
                orders
            )
        )
        orders.clear()
        orders.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }
}
