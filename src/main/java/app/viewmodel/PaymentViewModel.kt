/*
 * Drives the payment-settings screens: each network method builds a Retrofit call from
 * RetrofitClient.apiService and passes it to responseHolder.requestData with a string key.
 * onResponseError switches on that key to tell replies apart. Every method except addPaymentMethod
 * raises the shared loading flag first. Card lists reach observers through the paymentMethods
 * LiveData. bindHistory instead fills a purchase-history card directly from a list the caller
 * already holds, and keeps that list in history.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.binding2.ExpandableListBinding
import app.data.response.RetrofitClient
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.HistoryModel
import com.app.globalfitanywhere.model.PaymentModel
import com.app.globalfitanywhere.model.ResponseData
import android.content.Context
import android.view.View

class PaymentViewModel : BaseViewModel() {
    /**
     * The setter is private, so only this class posts card lists; everything else reads through
     * the LiveData.
     */
    var paymentMethods = MutableLiveData<ArrayList<PaymentModel>>()
        private set
    /**
     * bindHistory assigns the caller's list instance here without copying it, so later changes the
     * caller makes to that list show up here.
     */
    var history = ArrayList<HistoryModel>()
        private set

    /**
     * super runs first. A response keyed "paymentMethods" still has its payload posted to
     * paymentMethods, so observers update on this path too. A null or non-ArrayList payload makes
     * the cast throw; element types are not checked until the items are read.
     */
    override fun onResponseError(data: ResponseData<*>?) {
        super.onResponseError(data)
        data?.let {
            when (it.key) {
                "paymentMethods" -> paymentMethods.value = data.data as ArrayList<PaymentModel>
            }
        }
    }

    /**
     * cardToken and default are sent unchanged, and the result comes back under the key
     * "addPaymentMethod".
     */
    fun addPaymentMethod(cardToken: String, default: String) {
        val call = RetrofitClient.apiService.addPaymentMethod(cardToken, default)
        responseHolder.requestData(call, "addPaymentMethod")
    }

    fun deletePaymentMethod(id: String) {
        setLoading(true)
        val call = RetrofitClient.apiService.deletePaymentMethod(id)
        // Any handler for this result must compare against this exact key string.
        responseHolder.requestData(call, "deletePaymentMethods")
    }

    fun editPaymentMethod(paymentModel: PaymentModel) {
        setLoading(true)
        // Every editable field of the model goes up in one call. If address2 is nullable and null,
        // toString() sends the text "null" instead of leaving the field out.
        val call = RetrofitClient.apiService
            .editPaymentMethod(
                paymentModel.id,
                paymentModel.cardHolderName,
                paymentModel.expMonth,
                paymentModel.expYear,
                paymentModel.address1,
                paymentModel.address2.toString(),
                paymentModel.city,
                paymentModel.state,
                paymentModel.zip,
                paymentModel.isDefault
            )
        responseHolder.requestData(call, "editPaymentMethod")
    }

    fun fetchPaymentMethods() {
        setLoading(true)
        val call = RetrofitClient.apiService.getPaymentMethods()
        responseHolder.requestData(call, "paymentMethods")
    }

    fun fetchCanceledRefunds() {
        setLoading(true)
        val call = RetrofitClient.apiService.getCanceledOrderRefund()
        responseHolder.requestData(call, "canceledOrderRefund")
    }

    /**
     * Shows at most the first two purchases, in two text rows. An empty list shows the
     * not-available message alone. One item fills detailText only. Two items fill both rows and
     * show the top divider. Three or more items do the same and also show the bottom divider.
     */
    fun bindHistory(
        context: Context,
        mBinding: ExpandableListBinding,
        data: ArrayList<HistoryModel>
    ) {
        history = data
        if (data.isEmpty()) {
            mBinding.detailText.setText(context.getString(R.string.purchase_history_not_available))
            mBinding.countText.visibility = View.GONE
            mBinding.topDivider.visibility = View.GONE
            mBinding.bottomDivider.visibility = View.GONE
        } else {
            when (data.size) {
                1 -> {
                    mBinding.detailText.setText(
                        String.format(
                            context.getString(R.string.history_item_text),
                            data[0].displayPurchasePrice,
                            data[0].bookingTitle,
                            data[0].displayDate
                        )
                    )
                    mBinding.countText.visibility = View.GONE
                    mBinding.topDivider.visibility = View.GONE
                    mBinding.bottomDivider.visibility = View.GONE
                }
                2 -> {
                    mBinding.detailText.setText(
                        String.format(
                            context.getString(R.string.history_item_text),
                            data[0].displayPurchasePrice,
                            data[0].bookingTitle,
                            data[0].displayDate
                        )
                    )
                    mBinding.countText.setText(
                        String.format(
                            context.getString(R.string.history_item_text),
                            data[1].displayPurchasePrice,
                            data[1].bookingTitle,
                            data[1].displayDate
                        )
                    )
                    mBinding.topDivider.visibility = View.VISIBLE
                    mBinding.countText.visibility = View.VISIBLE
                    mBinding.bottomDivider.visibility = View.GONE
                }
                else -> {
                    mBinding.detailText.setText(
                        String.format(
                            context.getString(R.string.history_item_text),
                            data[0].displayPurchasePrice,
                            data[0].bookingTitle,
                            data[0].displayDate
                        )
                    )
                    mBinding.countText.setText(
                        String.format(
                            context.getString(R.string.history_item_text),
                            data[1].displayPurchasePrice,
                            data[1].bookingTitle,
                            data[1].displayDate
                        )
                    )
                    mBinding.countText.visibility = View.VISIBLE
                    mBinding.topDivider.visibility = View.VISIBLE
                    mBinding.bottomDivider.visibility = View.VISIBLE
                }
            }

            // Selection is what lets a TextView set to marquee ellipsizing scroll its text; the
            // empty path skips this step.
            mBinding.detailText.isSelected = true
            mBinding.countText.isSelected = true
        }
    }
}
