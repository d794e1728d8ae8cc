/*
 * Loads the saved cards and the refund history through PaymentViewModel once the views are set up.
 * The cards arrive through the paymentMethods LiveData, which fills the adapter and expands the
 * section only when cards exist. The refunds arrive through onResponseFailure under the key
 * canceledOrderRefund and are bound by the view model, which also holds the history passed to
 * RefundActivity. A RESULT_OK from a card screen started with request 102 reloads the cards.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.adapter.PaymentCardAdapter
import app.base.BaseActivity
import app.binding2.ExpandableListBinding
import app.viewmodel.PaymentViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.HistoryModel
import com.app.globalfitanywhere.model.ResponseData

/**
 * Settings -> Billing: the saved cards (a card opens EditPaymentActivity, request 102; the add
 * button AddPaymentActivity, also 102) and the first refunds of the cancelled-order history,
 * whose "view all" opens RefundActivity.
 */
class BillingActivity : BaseActivity() {

    private lateinit var mBinding: ExpandableListBinding
    private lateinit var paymentVM: PaymentViewModel
    private val adapter = PaymentCardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_billing)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as ExpandableListBinding
        // Set as baseViewModel before observeViewModel, so the base class observes this instance;
        // paymentVM is the same object cast to its own type.
        baseViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        observeViewModel()
        paymentVM = baseViewModel as PaymentViewModel
    }

    override fun setupViews() {
        setActionBar(mBinding.headerInclude, getString(R.string.billing), true, "setting")
        mBinding.itemList.adapter = adapter
        // Observed with this activity as owner, so updates stop when it is destroyed; an empty
        // list collapses the section.
        paymentVM.paymentMethods.observe(this) {
            adapter.updateList(it)
            mBinding.setExpanded(it.isNotEmpty())
        }
        mBinding.actionButton.setOnClickListener {
            startActivityForResult(Intent(this, AddPaymentActivity::class.java), 102)
        }
        // In activity_billing statusText is txt_viewAll.
        mBinding.statusText.setOnClickListener {
            val intent = Intent(this, RefundActivity::class.java)
            intent.putExtra("type", getString(R.string.refund_history))
            // Passes the history the view model holds at the moment of the tap.
            intent.putParcelableArrayListExtra("itemList", paymentVM.history)
            startActivityWithTransition(intent)
        }
        // Both requests start on each setupViews; the cards come back through paymentMethods and
        // the refunds through onResponseFailure.
        paymentVM.fetchPaymentMethods()
        paymentVM.fetchCanceledRefunds()
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        if (response.key == "canceledOrderRefund") {
            // The cast is unchecked: the data under this key is taken to be a list of
            // HistoryModel.
            paymentVM.bindHistory(this, mBinding, response.data as ArrayList<HistoryModel>)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A card added, edited or deleted: reload the list.
        if (requestCode == 102 && resultCode == RESULT_OK) paymentVM.fetchPaymentMethods()
    }
}
