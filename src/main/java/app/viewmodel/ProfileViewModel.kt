/*
 * Backs the profile screen. Network methods raise the loading flag and pass a Retrofit call to
 * responseHolder.requestData under a string key. The two validators read the view binding and
 * return false at the first bad field. The clients list ties these together: editProfile indexes
 * it with its country argument, validateProfile indexes it with the spinner selection, and
 * findClientIndex searches it for the stored client_id. The session's "userType" decides whether
 * employer-only fields are sent and checked, so clients must be filled before an employer edits or
 * validates.
 */
package app.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import app.base.BaseViewModel
import app.binding2.UserProfileBinding
import app.data.response.RetrofitClient
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import java.util.regex.Pattern

class ProfileViewModel : BaseViewModel() {
    /**
     * Starts empty, and nothing in this class fills it, so it has to be assigned before any index
     * into it.
     */
    var clients: List<ClientModel> = ArrayList<ClientModel>(0)

    /**
     * The user id is read from SessionPrefs "id" at call time rather than passed in.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        setLoading(true)
        val call = RetrofitClient.apiService.changePassword(
            SessionPrefs.getString("id"),
            currentPassword,
            newPassword
        )
        responseHolder.requestData(call, "changepassword")
    }

    fun fetchClients() {
        setLoading(true)
        val call = RetrofitClient.apiService.getClients()
        responseHolder.requestData(call, "getclients")
    }

    fun editProfile(
        firstName: String, lastName: String, email: String, clientCode: String,
        country: Int, postalCode: String, gender: String, dob: String, employer: String
    ) {
        setLoading(true)
        // Only employer accounts send a client id, a client code and an employer; for every other
        // user type those three go as null. country is an index into clients, so for an employer
        // it must be in range or this throws IndexOutOfBoundsException. The chosen client's id is
        // sent as text.
        val call = if (SessionPrefs.getString("userType") == "employer") {
            RetrofitClient.apiService.editProfile(
                SessionPrefs.getString("id"),
                firstName,
                lastName,
                email,
                clients[country].id.toString(),
                clientCode,
                postalCode,
                gender,
                dob,
                employer
            )
        } else {
            RetrofitClient.apiService.editProfile(
                SessionPrefs.getString("id"),
                firstName,
                lastName,
                email,
                null,
                null,
                postalCode,
                gender,
                dob,
                null
            )
        }
        responseHolder.requestData(call, "editprofile")
    }

    /**
     * Returns the position in clients whose id equals the stored "client_id", or null when none
     * matches. Example: a client_id of "7" with ids 4, 7 and 9 gives 1. A non-numeric client_id
     * makes toInt throw; the exception is caught and the method also returns null. An empty
     * clients list gives null as well.
     */
    fun findClientIndex(): Int? {
        try {
            val id = SessionPrefs.getString("client_id").toInt()
            for (i in clients.indices) {
                if (clients[i].id != null && clients[i].id == id) {
                    return i
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks three fields in order, each trimmed. emailInput, then apartmentInput, then
     * lastNameInput must each be non-empty and at least six characters. Finally, apartmentInput
     * must equal lastNameInput. Only the first failure gets an error, so the user sees one message
     * at a time. Example: "abc123" and "abc124" pass every length check but fail the match, which
     * puts the confirmation error on lastNameInput.
     */
    fun validatePasswords(context: Context, mBinding: UserProfileBinding): Boolean {
        if (TextUtils.isEmpty(mBinding.emailInput.text.toString().trim())) {
            mBinding.emailInput.setError(context.getString(R.string.please_enter_password))
            return false
        } else if (mBinding.emailInput.text.toString().trim().length < 6) {
            mBinding.emailInput.setError(context.getString(R.string.please_enter_minimum_password))
            return false
        } else if (TextUtils.isEmpty(mBinding.apartmentInput.text.toString().trim())) {
            mBinding.apartmentInput.setError(context.getString(R.string.please_enter_password))
            return false
        } else if (mBinding.apartmentInput.text.toString().trim().length < 6) {
            mBinding.apartmentInput.setError(context.getString(R.string.please_enter_minimum_password))
            return false
        } else if (TextUtils.isEmpty(mBinding.lastNameInput.text.toString().trim())) {
            mBinding.lastNameInput.setError(context.getString(R.string.please_enter_confirm_password))
            return false
        } else if (mBinding.lastNameInput.text.toString().trim().length < 6) {
            mBinding.lastNameInput.setError(context.getString(R.string.please_enter_minimum_password))
            return false
        } else if (mBinding.apartmentInput.text.toString()
                .trim()
                .trim() != mBinding.lastNameInput.text.toString()
                .trim()
        ) {
            mBinding.lastNameInput.error =
                context.getString(R.string.password_confirmation_validation)
            return false
        }
        return true
    }

    /**
     * Fields are checked top to bottom, and the method stops at the first failure. The postal code
     * must be five digits, optionally followed by a hyphen and four more: "12345" and "12345-6789"
     * pass, while "1234" and "12345-67" fail. An empty phoneInput is reported by a toast rather
     * than a field error.
     */
    fun validateProfile(context: Context, mBinding: UserProfileBinding): Boolean {
        if (TextUtils.isEmpty(mBinding.provinceInput.text.toString().trim())) {
            mBinding.provinceInput.error = context.getString(R.string.please_enter_first_name)
            return false
        } else if (TextUtils.isEmpty(mBinding.companyInput.text.toString().trim())) {
            mBinding.companyInput.error = context.getString(R.string.please_enter_last_name)
            return false
        } else if (TextUtils.isEmpty(mBinding.postalCodeInput.text.toString().trim())) {
            mBinding.postalCodeInput.error = context.getString(R.string.please_enter_postal_code)
            return false
        } else if (!Pattern.matches(
                "^[0-9]{5}(-[0-9]{4})?$",
                mBinding.postalCodeInput.text.toString().trim()
            )
        ) {
            mBinding.postalCodeInput.error =
                context.getString(R.string.please_enter_valid_postal_code)
            return false
        } else if (TextUtils.isEmpty(mBinding.phoneInput.text.toString().trim())) {
            AppUtils2.showToast(context, context.getString(R.string.please_select_birth_date))
            return false
        } else if (TextUtils.isEmpty(mBinding.addressInput.text.toString().trim())) {
            mBinding.addressInput.error = context.getString(R.string.please_enter_valid_email)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.addressInput.text.toString().trim())
                .matches()
        ) {
            mBinding.addressInput.error = context.getString(R.string.please_enter_valid_email)
            return false
        } else if (SessionPrefs.getString("userType") == "employer" && clients.isEmpty()) {
            AppUtils2.showToast(context, context.getString(R.string.please_select_client_name))
            return false
        } else if (SessionPrefs.getString("userType") == "employer" && mBinding.cityLayout.visibility == View.VISIBLE &&
            mBinding.cityInput.text?.trim().isNullOrEmpty()
        ) {
            mBinding.cityInput.error = context.getString(R.string.please_enter_employer)
            return false
        } else if (SessionPrefs.getString("userType") == "employer" && TextUtils.isEmpty(
                mBinding.firstNameInput.text.toString().trim()
            )
        ) {
            mBinding.firstNameInput.error = context.getString(R.string.please_enter_client_code)
            return false
        } else if (SessionPrefs.getString("userType") == "employer"
            // the client code has to match the selected client's pattern
            && !AppUtils2.matchRegEx(
                clients[mBinding.countrySpinner.selectedItemPosition].clientCodeReg.toString(),
                mBinding.firstNameInput.text.toString().trim()
            )
        ) {
            mBinding.firstNameInput.error = context.getString(R.string.please_enter_valid_clientCode)
            return false
        }
        return true
    }
}
