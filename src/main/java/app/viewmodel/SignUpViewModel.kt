/*
 * Supports the sign-up flow. A UserModel whose fields are set from outside is sent by signUp.
 * fetchClients and validatePurchaseCode make their own requests through responseHolder under
 * separate keys after raising the loading flag. geocodeZipCode turns a zip code into coordinates
 * with the platform Geocoder, which runs synchronously on the calling thread. The setup methods
 * find a fixed phrase in a string resource, wrap it in one of the nested ClickableSpan classes and
 * install LinkMovementMethod so taps reach the span. Each span then opens a screen or a web link
 * from the context it was built with.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.binding2.ActivityRegistrationBinding
import app.binding2.ClientCodeBinding
import app.binding2.TextInputsBinding
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.UserModel
import com.app.globalfitanywhere.view.activity.HelpActivity
import com.app.globalfitanywhere.view.activity.PrivacyPolicyActivity
import com.app.globalfitanywhere.view.activity.TermsOfUseActivity
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class SignUpViewModel : BaseViewModel() {
    val clientsLiveData = MutableLiveData<ArrayList<ClientModel>>()
    val user: UserModel = UserModel()
    var selectedClient: ClientModel? = null

    fun fetchClients() {
        setLoading(true)
        val call = RetrofitClient.apiService.getClients()
        responseHolder.requestData(call, "getclients")
    }

    /**
     * A user field that is still null is left out of the request. The FCM token is read at call
     * time.
     */
    fun signUp() {
        setLoading(true)
        val call = RetrofitClient.apiService
            .signUp(
                user.firstName,
                user.lastName,
                user.email,
                user.password,
                user.clientId,
                user.clientCode,
                user.postalCode,
                SessionPrefs.getFcmToken(),
                "android",
                user.gender,
                user.birthdate,
                user.employer,
                user.userType,
                user.purchaseCode
            )
        responseHolder.requestData(call, "signup_new")
    }

    /**
     * Sends only the purchaseCode already stored on user, so that field must be set before this is
     * called.
     */
    fun validatePurchaseCode() {
        setLoading(true)
        val call = RetrofitClient.apiService
            .validateCode(user.purchaseCode)
        responseHolder.requestData(call, "validateCode")
    }

    /**
     * Asks Geocoder for at most one match and returns its latitude and longitude. It returns null
     * when there is no match or an IOException occurs, and each of those cases also shows a toast.
     * The loading flag is switched off only on those two failure paths; on success it stays on.
     */
    fun geocodeZipCode(context: Context, zipCode: String): LatLng? {
        setLoading(true)
        val geocoder = Geocoder(context)
        var latLng: LatLng? = null

        try {
            val addressList = geocoder.getFromLocationName(zipCode, 1)

            if (addressList == null || addressList.isEmpty()) {
                setLoading(false)
                AppUtils2.showToast(context, context.getString(R.string.please_enter_valid_zipcode))
            } else {
                val location = addressList[0]
                latLng = LatLng(location.latitude, location.longitude)
            }

        } catch (e: IOException) {
            setLoading(false)
            AppUtils2.showToast(
                context,
                "Oops, the internet is not working. Please check the connection and try again."
            )
        }

        return latLng
    }

    /**
     * The resource text must contain "Support" with that exact case; otherwise indexOf returns -1
     * and setSpan throws. Example: in "Contact Support" the span covers positions 8 to 15.
     * LinkMovementMethod is needed for the span's onClick to fire.
     */
    fun setupSupportLink(context: Context, mBinding: ClientCodeBinding) {
        val supportLinkSpan = SupportLinkSpan(context)
        val contactSupportText = context.getString(R.string.contact_support_unique_id)
        val spannableSupport = SpannableString(contactSupportText)
        val startSupport = contactSupportText.indexOf("Support")
        val endSupport = startSupport + "Support".length
        spannableSupport.setSpan(
            supportLinkSpan,
            startSupport,
            endSupport,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.txtSupport.setText(spannableSupport)
        mBinding.txtSupport.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses the same scheme with "Click here". Only the first occurrence becomes the link, and the
     * span keeps the Activity so it can open the purchase URL.
     */
    fun setupPurchaseLink(activity: Activity, mBinding: TextInputsBinding) {
        val purchaseLinkSpan = PurchaseLinkSpan(activity)
        val contactSupportText =
            activity.getString(R.string.don_t_have_a_purchase_code_click_here_to_purchase_access_to_globalfit_anywhere)
        val spannableSupport = SpannableString(contactSupportText)
        val startSupport = contactSupportText.indexOf("Click here")
        val endSupport = startSupport + "Click here".length
        spannableSupport.setSpan(
            purchaseLinkSpan,
            startSupport,
            endSupport,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.labelOne.setText(spannableSupport)
        mBinding.labelOne.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupTermsLinks(context: Context, mBinding: ActivityRegistrationBinding) {
        val termsOfUseSpan = TermsLinkSpan(context)
        val privacyPolicySpan = PrivacyLinkSpan(context)
        val termsText = context.getString(R.string.create_account_terms_privacy)
        val spannableText = SpannableString(termsText)
        val startTerms = termsText.indexOf("Terms of Use")
        val endTerms = startTerms + "Terms of Use".length
        spannableText.setSpan(termsOfUseSpan, startTerms, endTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The period is part of the searched phrase, so it falls inside the link, and the resource
        // text must end the phrase with it.
        val startPrivacy = termsText.indexOf("Privacy Policy.")
        val endPrivacy = startPrivacy + "Privacy Policy.".length
        spannableText.setSpan(
            privacyPolicySpan,
            startPrivacy,
            endPrivacy,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.titleText.setText(spannableText)
        mBinding.titleText.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Opens the terms screen with the extra "type" set to "other"; PrivacyLinkSpan does the same
     * for the privacy screen.
     */
    class TermsLinkSpan(private val context: Context) : ClickableSpan() {

        override fun onClick(widget: View) {
            val intent = Intent(context, TermsOfUseActivity::class.java)
            intent.putExtra("type", "other")
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    class PrivacyLinkSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra("type", "other")
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * Reads the URL from a string resource at click time and hands it to AppUtils2.openUrl instead
     * of starting an in-app screen.
     */
    class PurchaseLinkSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val purchaseLink = activity.getString(R.string.purchase_link)
            AppUtils2.openUrl(activity, purchaseLink)
        }
    }

    /**
     * Opens the help screen with no extras, unlike the terms and privacy spans.
     */
    class SupportLinkSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, HelpActivity::class.java)
            AppUtils2.startActivitySafely(context, intent)
        }
    }
}
