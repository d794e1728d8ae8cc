/*
 * Shows a non-cancelable price breakdown for an ItemModel passed in through newInstance.
 * onCreateView adds one row per promotion and caps the last row so the promotions together do not
 * exceed price plus tax. It then shows the sales tax and the remaining total, clamped at zero. The
 * fragment is bound to the layout, and close only dismisses it.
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
import app.binding2.DialogRefundInfoBinding
import app.util.clampNonNegative
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class RefundInfoDialog : DialogFragment() {

    /**
     * Read in onCreate from the "itemModel" argument, with a default ItemModel if none was given,
     * so it is set before onCreateView runs.
     */
    private lateinit var itemModel: ItemModel

    private lateinit var mBinding: DialogRefundInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        itemModel = arguments?.getParcelable<ItemModel>("itemModel") ?: ItemModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_refund_info,container,false)
        mBinding.setClassDetail(this)
        mBinding.setItem(itemModel)
        isCancelable = false

        mBinding.txtVirtual.paintFlags = mBinding.txtVirtual.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Running sum of the amounts shown in promotion rows, later subtracted from the total; it
        // stays 0.0 when there are no promotions.
        var promotionPrice = 0.0
        if (itemModel.promotionDiscountPrice.isEmpty()){
            mBinding.layoutContainer.visibility = View.GONE
        }else{
            AppUtils2.logFirebaseEvent(requireContext(), "book_with_a_promotion")
           // Null when the item has no price, in which case the last row treats the remaining
           // amount as 0.0.
           val price =  itemModel.price?.plus(itemModel.saleTax)
            for (i in itemModel.promotionDiscountPrice.indices) {
                // Every promotion except the last is shown and added in full; a null amount adds
                // nothing to the sum.
                if (i < itemModel.promotionDiscountPrice.size - 1){
                    val include = DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.include_promotion_price,null,false)
                    include.titleText.text = String.format(getString(R.string.price_dollar), itemModel.promotionDiscountPrice[i].promotionDisPrice)
                    include.dateText.text = String.format(getString(R.string.promotion_name), itemModel.promotionDiscountPrice[i].name)
                    mBinding.layoutContainer.addView(include.rootLayout)
                    promotionPrice += itemModel.promotionDiscountPrice[i].promotionDisPrice ?: 0.0
                }else {
                    // The last promotion covers at most what is left of the price plus tax
                    val redeemPrice = price?.minus(promotionPrice) ?: 0.0
                    val include = DataBindingUtil.inflate<BaseCardBinding>(layoutInflater, R.layout.include_promotion_price,null,false)
                    // The promotion's own amount is kept only when it is below what is left; if it
                    // is equal, larger or null, the remaining amount is shown and added instead.
                    // Example: price 20, tax 2, promotions 10 then 15. The first row adds 10, the
                    // last sees 12 left and 15 - 12 is not negative, so it shows 12 and the sum
                    // becomes 22.
                    if ((itemModel.promotionDiscountPrice[i].promotionDisPrice?.minus(redeemPrice) ?: 0.0) < 0.0) {
                        include.titleText.text = String.format(getString(R.string.price_dollar), itemModel.promotionDiscountPrice[i].promotionDisPrice)
                        promotionPrice += itemModel.promotionDiscountPrice[i].promotionDisPrice ?: 0.0
                    }else{
                        include.titleText.text = String.format(getString(R.string.price_dollar), redeemPrice)
                        promotionPrice += redeemPrice
                    }
                    include.dateText.text = String.format(getString(R.string.promotion_name), itemModel.promotionDiscountPrice[i].name)
                    mBinding.layoutContainer.addView(include.rootLayout)
                }
            }
        }

        mBinding.txtDate.text = String.format(getString(R.string.price_dollar), itemModel.saleTax)
        // Built from displayPrice, not price; with no promotions this is displayPrice plus tax,
        // and a negative result is shown as zero.
        val price = (itemModel.displayPrice.toDouble() - promotionPrice) + itemModel.saleTax
        mBinding.txtNote.text = String.format(getString(R.string.price_dollar), price.clampNonNegative())

        return mBinding.root
    }

    fun close(view: View){
        dismiss()
    }

    companion object Factory{

        /**
         * Stores the model under the "itemModel" key that onCreate reads back.
         */
        fun newInstance(itemModel: ItemModel): RefundInfoDialog {
            val args = Bundle()
            args.putParcelable("itemModel",itemModel)
            val fragment = RefundInfoDialog()
            fragment.arguments  = args
            return fragment
        }

    }
}
