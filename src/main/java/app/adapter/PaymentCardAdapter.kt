/*
 * Lists saved payment cards, each with a brand icon, a number label formatted by brand and a tap
 * that opens the edit screen for a result. Binding needs the context captured in
 * onCreateViewHolder, because formatCardNumber loads its format string through it. updateList
 * diffs old against new cards, then replaces the contents and dispatches the changes.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.PaymentItemBinding
import cards.CardBrand
import cards.CardType
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PaymentModel
import com.app.globalfitanywhere.view.activity.EditPaymentActivity

class PaymentCardAdapter : RecyclerView.Adapter<PaymentCardAdapter.PaymentViewHolder>() {
    private var cards = ArrayList<PaymentModel>()
    private lateinit var context: Context
    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val binding = holder.getBinding<PaymentItemBinding>()
        val cardModel = cards[holder.adapterPosition]
        binding!!.setPayment(cardModel)
        // The model's brand is mapped to a CardType, which supplies the icon drawable for the row.
        val cardType = CardType.fromBrand(cardModel.brand)
        binding.iconImage.setImageResource(cardType.iconRes())
        binding.labelText.text = formatCardNumber(cardModel)
        // The click captures the model bound here, not a position, so it always edits the card
        // this view was last bound to.
        binding.containerLayout.setOnClickListener { v: View? -> onEditClick(cardModel, v) }
        binding.executePendingBindings()
    }

    private fun formatCardNumber(cardModel: PaymentModel): String {
        // Only a brand equal to the American Express brand name gets its own format; every other
        // brand, including unrecognised ones, uses the general format.
        val formatId: Int = if (cardModel.brand == CardBrand.AmericanExpress.brandName()) {
            R.string.card_number_format_american
        } else {
            R.string.card_number_format
        }
        // The chosen string resource serves as the format pattern, with the card number as its
        // only argument.
        return java.lang.String.format(context.getString(formatId), cardModel.cardNumber)
    }

    private fun onEditClick(cardModel: PaymentModel?, view: View?) {
        val intent = Intent(view!!.context, EditPaymentActivity::class.java)
        // Request code 102 lets the host identify the edit result; the cast requires the row's
        // context to be an AppCompatActivity.
        intent.putExtra("paymentModel", cardModel)
        (view.context as AppCompatActivity).startActivityForResult(intent, 102)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_card_payment, parent, false)
        return PaymentViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    fun updateList(list: ArrayList<PaymentModel>) {
        // The diff is computed before cards is cleared so it can still see the old rows.
        val diffResult = DiffUtil.calculateDiff(PaymentModel.Companion.PaymentDiffCallback(list, cards))
        cards.clear()
        cards.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class PaymentViewHolder(view: View) : BaseViewHolder(view)
}
