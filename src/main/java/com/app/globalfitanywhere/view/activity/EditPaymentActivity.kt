/*
 * Edits or deletes one saved card. Saving parses the expiry, copies the form into a new
 * PaymentModel and sends it with editPaymentMethod. Deleting asks for confirmation through
 * DeleteCardDialog before calling deletePaymentMethod. Both answers land in onResponseFailure,
 * which shows the message, sets RESULT_OK and closes the screen.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.PaymentBindingBase
import app.dialogs.DeleteCardDialog
import app.listeners.DialogClickListener
import app.util.AppUtils2
import app.viewmodel.PaymentViewModel
import cardtoken.CardTokenizer
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PaymentModel
import com.app.globalfitanywhere.model.ResponseData

/**
 * One saved card (extra "paymentModel"): save its details or delete it; either returns RESULT_OK
 * so the billing list reloads.
 */
class EditPaymentActivity : BaseActivity() {

    private lateinit var mBinding: PaymentBindingBase
    private lateinit var paymentVM: PaymentViewModel
    private lateinit var paymentModel: PaymentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_edit_payment)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as PaymentBindingBase
        baseViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        observeViewModel()
        paymentVM = baseViewModel as PaymentViewModel
        // The !! fails at once if the extra is missing, because the form has no card to edit
        // without it.
        paymentModel = intent.getParcelableExtra("paymentModel")!!
    }

    override fun setupViews() {
        setActionBar(mBinding.toolbar, getString(R.string.billing), true, "setting")
        mBinding.setPayment(paymentModel)
        // In activity_edit_payment cancelButton is btn_save and saveButton is btn_delete.
        // The form's fields by binding name: zipInput the holder's name, expiryDate the expiry,
        // cardNumberInput and nameInput the address lines, addressInput the city, emailInput the
        // state, phoneInput the zip, saveCardCheckbox the default box.
        mBinding.cancelButton.setOnClickListener {
            // parseExpiry returns null for text it cannot read. The field then shows an error and
            // nothing is sent.
            val expiry = CardTokenizer.parseExpiry(mBinding.expiryDate.text.toString())
            if (expiry == null) {
                mBinding.expiryDate.error = getString(R.string.please_enter_valid_expire_date)
                return@setOnClickListener
            }
            // copy keeps the id and every field not listed here, so only the form's values change.
            // Month and year come from the parsed expiry, and monthValue is an Int, so March is
            // sent as "3". The default box is sent as "Yes" or "No".
            paymentVM.editPaymentMethod(mBinding.run {
                paymentModel.copy(cardHolderName = zipInput.text.toString().trim(), expMonth = expiry.monthValue.toString(),
                    expYear = expiry.year.toString(), address1 = cardNumberInput.text.toString().trim(),
                    address2 = nameInput.text.toString().trim(), city = addressInput.text.toString().trim(),
                    state = emailInput.text.toString().trim(), zip = phoneInput.text.toString().trim(),
                    isDefault = if (saveCardCheckbox.isChecked) "Yes" else "No")
            })
        }
        mBinding.saveButton.setOnClickListener {
            val dialog = DeleteCardDialog.newInstance(paymentModel)
            dialog.setClickListener(object : DialogClickListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    // A null id is sent as an empty string.
                    paymentVM.deletePaymentMethod(paymentModel.id.orEmpty())
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            AppUtils2.showDialog(supportFragmentManager, dialog)
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // Both keys end the same way after the toast, with no data in the result.
        if (response.key == "editPaymentMethod" || response.key == "deletePaymentMethods") {
            AppUtils2.showToast(this, response.message)
            setResult(RESULT_OK)
            onBackPressed()
        }
    }
}
