/*
 * Drives client sign-up. requestClients asks for the client list, validateRegistrationForm checks
 * the form, signUp submits the user, and setupClickableLinks turns words in two texts into links
 * to the help, terms and privacy screens. Validation reads clients at the spinner's selected
 * position. Before validation runs, clients must therefore hold an entry for that position, or the
 * lookup throws. Each request goes through responseHolder with its own string tag, after the
 * loading flag is set.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import app.base.BaseViewModel
import app.binding2.PaymentFormBinding2
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.UserModel
import com.app.globalfitanywhere.view.activity.HelpActivity
import com.app.globalfitanywhere.view.activity.PrivacyPolicyActivity
import com.app.globalfitanywhere.view.activity.TermsOfUseActivity
import java.util.regex.Pattern

/**
 * View-model for client registration: loads the client list, validates and decorates the
 * payment form and sends the sign-up.
 */
class ClientRegistrationHelper: BaseViewModel() {

    /**
     * Validation indexes this list by countrySpinner's selected position, so its order has to
     * match the spinner's entries.
     */
    var clients = ArrayList<ClientModel>()

    fun requestClients(){
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.getClients()
            , "getclients")
    }

    /**
     * Besides the user's own fields, the call sends the FCM token stored in SessionPrefs and the
     * fixed platform value "android".
     */
    fun signUp(user: UserModel) {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.signUp(user.firstName, user.lastName, user.email,
            user.password, user.clientId, user.clientCode, user.postalCode, SessionPrefs.getFcmToken(), "android",
            user.gender, user.birthdate, user.employer, user.userType, user.purchaseCode), "signup_new")
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one error is shown at
     * a time. Text fields get an inline error; gender, birth date and client name, which are
     * picked rather than typed, get a message instead. activity_sign_up shares the payment form's
     * binding, so its fields carry that form's names: addressLine2/state are the first/last name,
     * city the gender, expireDate the birth date, cvv the email, phoneNumber the password,
     * cardNumber the client name, addressLine1 the employer and cardHolderName the client code.
     */
    fun validateRegistrationForm(context: Context, mBinding: PaymentFormBinding2): Boolean {
        // Values are trimmed first, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(mBinding.addressLine2.text.toString().trim().toString())) {
            mBinding.addressLine2.error = context.getString(R.string.please_enter_first_name)
            return false
        }
        if (TextUtils.isEmpty(mBinding.state.text.toString().trim().toString())) {
            mBinding.state.error = context.getString(R.string.please_enter_last_name)
            return false
        }
        if (TextUtils.isEmpty(mBinding.postalCode.text.toString().trim().toString())) {
            mBinding.postalCode.error = context.getString(R.string.please_enter_postal_code)
            return false
        }
        // Five digits, optionally followed by a hyphen and four more digits: "12345" and
        // "12345-6789" pass, while "1234" and "12345-67" fail.
        val postalCodeRegEx = ("^[0-9]{5}(-[0-9]{4})?$")
        if (!Pattern.matches(postalCodeRegEx, mBinding.postalCode.text.toString().trim().toString())) {
            mBinding.postalCode.error = context.getString(R.string.please_enter_valid_postal_code)
            return false
        }
        if (TextUtils.isEmpty(mBinding.city.text.toString().trim().toString())) {
            AppUtils2.showToast(context, context.getString(R.string.please_select_gender))
            return false
        }
        if (TextUtils.isEmpty(mBinding.expireDate.text.toString().trim().toString())) {
            AppUtils2.showToast(context, context.getString(R.string.please_select_birth_date))
            return false
        }
        // An empty email and a malformed one get the same message.
        if (TextUtils.isEmpty(mBinding.cvv.text.toString().trim().toString())) {
            mBinding.cvv.error = context.getString(R.string.please_enter_valid_email)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.cvv.text.toString().trim().toString()).matches()) {
            mBinding.cvv.error = context.getString(R.string.please_enter_valid_email)
            return false
        }
        if (TextUtils.isEmpty(mBinding.phoneNumber.text.toString().trim().toString())) {
            mBinding.phoneNumber.error = context.getString(R.string.please_enter_password)
            return false
        }
        // Length is counted after trimming: "abc12" (5 characters) fails, "abc123" passes, and "
        // abc12 " still fails.
        if (mBinding.phoneNumber.text.toString().trim().toString().length < 6) {
            mBinding.phoneNumber.error = context.getString(R.string.please_enter_minimum_password)
            return false
        }
        // The safe calls make a null text count as empty here, as well as a blank one.
        if (mBinding.cardNumber.text?.trim().isNullOrEmpty()) {
            AppUtils2.showToast(context, context.getString(R.string.please_select_client_name))
            return false
        }
        // The employer is only required while its layout is visible; when the layout is hidden,
        // the check is skipped.
        if (mBinding.addressLine1Layout.visibility == View.VISIBLE) {
            if (mBinding.addressLine1.text?.trim().isNullOrEmpty()) {
                mBinding.addressLine1.error = context.getString(R.string.please_enter_employer)
                return false
            }
        }
        if (TextUtils.isEmpty(mBinding.cardHolderName.text.toString().trim().toString())) {
            mBinding.cardHolderName.error = context.getString(R.string.please_enter_client_code)
            return false
        }

        // the client code must match the pattern of the selected client
        val matchFound:Boolean =
            AppUtils2.matchRegEx(
                clients[mBinding.countrySpinner.selectedItemPosition].clientCodeReg.toString(),
                mBinding.cardHolderName.text.toString().trim().toString()
            )


        // The pattern comes from the selected client's clientCodeReg, so the same code can pass
        // for one client and fail for another.
        if (!matchFound) {
            mBinding.cardHolderName.error =
                context.getString(R.string.please_enter_valid_clientCode)
            return false
        }


        // Reached only when every check above has passed.
        return true
    }

    fun setupClickableLinks(context: Context, mBinding: PaymentFormBinding2) {
        val helpClick = HelpSpan(context)
        val touSpan: ClickableSpan = TermsOfUseSpan(context)
        val ppSpan2: ClickableSpan = PrivacyPolicySpan(context)
        // The string must contain "Support" exactly; otherwise indexOf gives -1 and setSpan
        // rejects the negative start.
        val helpLink: String = context.getString(R.string.contact_support_unique_id)
        val spannable2 = SpannableString(helpLink)
        val index = helpLink.indexOf("Support")
        // 7 is the length of "Support". For the text "Contact Support", index 8 gives a span from
        // 8 to 15.
        spannable2.setSpan(helpClick, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.headerText.text = spannable2
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
        mBinding.headerText.movementMethod = LinkMovementMethod.getInstance()

        val text: String = context.getString(R.string.create_account_terms_privacy)
        val spannable = SpannableString(text)

        // Term of use
        var touPos = text.indexOf("Terms of Use")

        // 12 is the length of "Terms of Use".
        spannable.setSpan(touSpan, touPos, touPos + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Privacy policy
        val ppPos = text.indexOf("Privacy Policy.")
        // 15 covers "Privacy Policy." with its full stop, so the period is part of the link.
        spannable.setSpan(ppSpan2, ppPos, ppPos + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.titleText.text = spannable
        mBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A nested rather than inner class, so it holds only the given context. A tap opens the
     * privacy screen with the extra "type" set to "other".
     */
    class PrivacyPolicySpan(private val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra("type", "other")
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * A tap opens HelpActivity with no extras.
     */
    class HelpSpan(private val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            AppUtils2.startActivitySafely(context, Intent(context, HelpActivity::class.java))
        }
    }

    /**
     * Works like PrivacyPolicySpan but opens TermsOfUseActivity, also passing "type" set to
     * "other".
     */
    class TermsOfUseSpan(private val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, TermsOfUseActivity::class.java)
            intent.putExtra("type", "other")
            AppUtils2.startActivitySafely(context, intent)
        }
    }

}
