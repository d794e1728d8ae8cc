/*
 * Shows a booking summary from an ItemModel passed in arguments. newInstance stores the model,
 * onCreate reads it back, and onCreateView binds it, adds one row per promotion, and fills in tax
 * and total. The layout gets this dialog as its actions object, and handleClick forwards to a
 * listener set through setDialogClickListener after construction. Only the model lives in
 * arguments, so it survives recreation while the listener does not.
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
import app.binding2.DialogBookInfoBinding
import app.listeners.DialogClickListener
import app.util.AppUtils2
import app.util.clampNonNegative
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

/**
 * Summary of a booking just made: the class, the price, the promotions applied, tax and total.
 * Its only button reports through the listener's onConfirm; the listener dismisses. A dialog
 * recreated without its listener dismisses itself.
 */
class BookingDialog : DialogFragment() {
    private lateinit var itemModel: ItemModel
    private lateinit var mBinding: DialogBookInfoBinding
    /**
     * Not kept in arguments or saved state, so it stays uninitialized on a recreated dialog;
     * handleClick tests isInitialized before using it.
     */
    private lateinit var dialogClickListener: DialogClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog; the button is the only way out.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // With no arguments, or no model under itemModel, an empty ItemModel is used, so the
        // lateinit is always set before onCreateView.
        itemModel = arguments?.getParcelable("itemModel") ?: ItemModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_book_info, container, false)
        mBinding.setItem(itemModel)
        mBinding.setActions(this)
        mBinding.streetRateText.paintFlags = mBinding.streetRateText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Promotions come off price plus tax in order; the last one covers at most what is left.
        val price = itemModel.getPriceBookInfoDialog() + itemModel.saleTax
        var promotionPrice = 0.0
        val promotions = itemModel.promotionDiscountPrice
        if (promotions.isEmpty()) {
            mBinding.promotionsLayout.visibility = View.GONE
        } else {
            AppUtils2.logFirebaseEvent(requireContext(), "book_with_a_promotion")
            for (i in promotions.indices) {
                var amount = promotions[i].promotionDisPrice ?: 0.0
                // Only the last promotion is capped. With a price of 22.0 and promotions of 15.0
                // then 10.0, the first takes 15.0, the last is cut to 22.0 - 15.0 = 7.0, and the
                // total shown is 0.0.
                if (i == promotions.size - 1 && amount > price - promotionPrice) amount = price - promotionPrice
                promotionPrice += amount
                // Each promotion gets its own row, inflated detached from any parent and then
                // added to promotionsLayout.
                val include = DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.include_promotion_price, null, false)
                include.titleText.text = String.format(getString(R.string.price_dollar), amount)
                include.dateText.text = String.format(getString(R.string.promotion_name), promotions[i].name)
                mBinding.promotionsLayout.addView(include.rootLayout)
            }
        }
        mBinding.taxText.text = String.format(getString(R.string.price_dollar), itemModel.saleTax)
        mBinding.totalText.text = String.format(getString(R.string.price_dollar), (price - promotionPrice).clampNonNegative())
        return mBinding.root
    }

    /**
     * The view argument is unused. When a listener is set, the dialog does not dismiss itself.
     */
    fun handleClick(view: View) {
        if (::dialogClickListener.isInitialized) {
            dialogClickListener.onConfirm()
        } else {
            dismiss()
        }
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object Factory {
        fun newInstance(itemModel: ItemModel): BookingDialog {
            val fragment = BookingDialog()
            fragment.arguments = Bundle().apply { putParcelable("itemModel", itemModel) }
            return fragment
        }
    }
}
