package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.CardFormBinding2
import app.util.AppUtils2
import app.viewmodel.PurchaseViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData

/**
 * Card form for a class that must be paid by card (booknow_new status 2). The book button checks
 * the form, adds the card and books the class (extra "itemModel"); a booked class returns
 * RESULT_OK with the updated "itemModel".
 */
class BookPaymentActivity : BaseActivity() {

    private lateinit var mBinding: CardFormBinding2
    private lateinit var purchaseVM: PurchaseViewModel
    private lateinit var itemModel: ItemModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_book_payment)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as CardFormBinding2
        baseViewModel = ViewModelProvider(this).get(PurchaseViewModel::class.java)
        observeViewModel()
        purchaseVM = baseViewModel as PurchaseViewModel
        // A missing extra falls back to an empty ItemModel instead of failing.
        itemModel = intent.getParcelableExtra("itemModel") ?: ItemModel()
    }

    override fun setupViews() {
        setActionBar(mBinding.toolbar, itemModel.bookingTitle, true, "Default")
        // In activity_book_payment saveButton is btn_book_now: the card is added as the default
        // payment method, and once the server has it the class is booked.
        mBinding.saveButton.setOnClickListener {
            val token = mBinding.run {
                cardToken(this@BookPaymentActivity, cardNumberEdit, expireDateEdit, cvvEdit, mapOf("name" to cardholderNameEdit,
                    "address_line1" to addressOneEdit, "address_line2" to addressTwoEdit, "address_city" to cityEdit,
                    "address_state" to stateEdit, "address_zip" to zipEdit))
            }
            // A card entered here is always sent as the default ("Yes"), and only when the form
            // passed every check.
            if (token != null) purchaseVM.addPaymentMethod(token, "Yes")
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // The class is booked only after the add response, so the card is already on file when
        // booking runs.
        if (response.key == "addPaymentMethod") purchaseVM.bookItem(itemModel)
        if (response.key == "booknow_new") {
            // Status 1 means booked. Any other status shows the server message and keeps the form
            // open so it can be retried.
            if (response.status == 1) {
                AppUtils2.ResetValueForReload()
                // The result reuses this activity's own intent, with "itemModel" replaced by the
                // server's updated item.
                intent.putExtra("itemModel", response.data as ItemModel)
                setResult(RESULT_OK, intent)
                onBackPressed()
            } else {
                AppUtils2.showToast(this, response.message)
            }
        }
    }
}
