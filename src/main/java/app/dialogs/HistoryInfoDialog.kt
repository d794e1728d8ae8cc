/*
 * Shows the price breakdown of one purchased item: a row for each promotion discount, the sales
 * tax, and the amount left to pay. The item travels through the fragment arguments under
 * "itemModel": newInstance stores it, onCreate reads it back, and onCreateView builds the rows and
 * the total. The total is the display price minus all promotion amounts plus tax, so each row's
 * amount must be added to the running sum in the same order the rows are shown.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.BaseCardBinding
import app.binding2.HistoryInfoBinding
import app.util.clampNonNegative
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

/**
 * Holds no state beyond the binding and the item read from its arguments.
 */
class HistoryInfoDialog : DialogFragment() {
    private lateinit var mBinding : HistoryInfoBinding
    private lateinit var itemModel: ItemModel

    companion object Factory {
        fun newInstance(itemModel: ItemModel): HistoryInfoDialog {
            val dialog = HistoryInfoDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("itemModel", itemModel)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)

        // A missing argument gives an empty ItemModel instead of a crash, so the layout still
        // binds.
        this.itemModel = arguments?.getParcelable("itemModel") ?: ItemModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_history_info, container, false)
        // Makes onCloseClick reachable from the layout's presenter variable.
        mBinding.setPresenter(this)
        mBinding.setItem(this.itemModel)
        mBinding.txtVirtual.paintFlags = mBinding.txtVirtual.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Running sum of the promotion amounts actually shown; it becomes the amount due further
        // down.
        var total = 0.0
        if (itemModel.promotionDiscountPrice.isNullOrEmpty()) {
            mBinding.promotionsLayout.visibility = View.GONE
        } else {
            itemModel.promotionDiscountPrice?.let {
                // Every promotion except the last is shown and added at its full amount.
                for (i in 0 until it.size) {
                    if (i < it.size - 1) {
                        val itemBinding = DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.include_promotion_price, null, false)
                        itemBinding.titleText.text = String.format(getString(R.string.price_dollar), it[i].promotionDisPrice)
                        itemBinding.dateText.text = String.format(getString(R.string.promotion_name), it[i].name)
                        mBinding.promotionsLayout.addView(itemBinding.rootLayout)

                        total += it[i].promotionDisPrice ?: 0.0
                    } else {
                        // The last promotion covers at most what is left of price plus tax
                        val price = if (itemModel.price != null) (itemModel.price ?: 0.0) + itemModel.saleTax - total else 0.0

                        val itemBinding = DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.include_promotion_price, null, false)
                        // A last promotion smaller than the remainder is shown as is; otherwise it
                        // is capped. For example, 60 against a remainder of 45 shows 45 and brings
                        // the sum to 55.
                        if (it[i].promotionDisPrice?.minus(price) ?: 0.0 < 0.0) {
                            itemBinding.titleText.text = String.format(getString(R.string.price_dollar), it[i].promotionDisPrice)
                            total += it[i].promotionDisPrice ?: 0.0
                        } else {
                            itemBinding.titleText.text = String.format(getString(R.string.price_dollar), price)
                            total += price
                        }
                        itemBinding.dateText.text = String.format(getString(R.string.promotion_name), it[i].name)
                        mBinding.promotionsLayout.addView(itemBinding.rootLayout)
                    }
                }
            }
        }

        mBinding.taxText.text = String.format(getString(R.string.price_dollar), itemModel.saleTax)
        // Example: display price "50", promotions summing to 55, tax 5 gives 50 - 55 + 5 = 0.
        total = (java.lang.Double.parseDouble(itemModel.displayPrice) - total) + itemModel.saleTax
        mBinding.totalText.text = String.format(getString(R.string.price_dollar), total.clampNonNegative())
        return mBinding.root
    }

    /**
     * Called through the bound presenter; closes the dialog.
     */
    fun onCloseClick(view: View) {
        dismiss()
    }
}
