package com.app.globalfitanywhere.view.activity

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.CardFormBinding
import app.util.AppUtils2
import app.viewmodel.PaymentViewModel
import cardtoken.CardTokenizer
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData

/**
 * Billing -> add payment method: the card form; save tokenises the card and adds it (default when
 * the box is checked) and returns RESULT_OK so the billing list reloads.
 */
class AddPaymentActivity : BaseActivity() {

    private lateinit var mBinding: CardFormBinding
    private lateinit var paymentVM: PaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_add_payment)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as CardFormBinding
        baseViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        observeViewModel()
        paymentVM = baseViewModel as PaymentViewModel
    }

    override fun setupViews() {
        setActionBar(mBinding.includedBinding, getString(R.string.action_btn_add_payment_method), true, "setting")
        // In activity_add_payment firstField is the cardholder name, thirdField the cvv, nameField and
        // emailField the address lines, secondField the city, fourthField the state, fifthField the zip.
        mBinding.submitButton.setOnClickListener {
            // cardToken returns null after putting the error on the offending field, and then
            // nothing is sent.
            val token = mBinding.run {
                cardToken(this@AddPaymentActivity, cardNumberField, expiryDateField, thirdField, mapOf("name" to firstField,
                    "address_line1" to nameField, "address_line2" to emailField, "address_city" to secondField,
                    "address_state" to fourthField, "address_zip" to fifthField))
            } ?: return@setOnClickListener
            // The default flag is sent as the string "Yes" or "No".
            paymentVM.addPaymentMethod(token, if (mBinding.rememberCheckBox.isChecked) "Yes" else "No")
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        // The add response arrives here under key "addPaymentMethod". Any other key is left to the
        // base class.
        super.onResponseFailure(response)
        if (response.key == "addPaymentMethod") {
            AppUtils2.showToast(this, response.message)
            // The result must be set before leaving. BillingActivity reloads its cards only on
            // RESULT_OK for request 102.
            setResult(RESULT_OK)
            onBackPressed()
        }
    }
}

/**
 * Checks a card form: the first empty field (all but the second address line), or a bad card
 * number, expiry or cvv, gets the error and null is returned; otherwise the card's token, which
 * also carries the holder's name and address (details, by the token's keys).
 */
fun cardToken(context: Context, number: EditText, expiry: EditText, cvv: EditText, details: Map<String, EditText>): String? {
    // The list order decides which empty field is flagged first: name, number, expiry, cvv, then
    // the remaining details in map order. details must contain "name", or getValue throws.
    val required = listOf(details.getValue("name"), number, expiry, cvv) +
        details.filterKeys { it != "name" && it != "address_line2" }.values
    // Text that is only whitespace counts as empty.
    val empty = required.firstOrNull { it.text.toString().trim().isEmpty() }
    // The checks run in order, and only the first failing field gets an error and the focus.
    val (field, error) = when {
        empty != null -> empty to R.string.please_fill_in_this_field
        !CardTokenizer.validNumber(number.text.toString()) -> number to R.string.please_enter_valid_card_number
        CardTokenizer.parseExpiry(expiry.text.toString()) == null -> expiry to R.string.please_enter_valid_expire_date
        !CardTokenizer.validCvc(cvv.text.toString()) -> cvv to R.string.please_enter_valid_cvv
        else -> return CardTokenizer.createToken(number.text.toString(), expiry.text.toString(), cvv.text.toString(),
            details.mapValues { it.value.text.toString().trim() })
    }
    field.error = context.getString(error)
    field.requestFocus()
    return null
}
