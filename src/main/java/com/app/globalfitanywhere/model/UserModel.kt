/*
 * Holds a user's account and profile record, which Gson maps to and from snake_case JSON keys.
 * Defaults such as "No" for the notification flags and 1 for clientId fill any property not given.
 * The token and identity fields are exposed for Gson alongside profile text.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.util.AppUtils2

data class UserModel(

    @Expose
    @SerializedName("user_id")
    var userId: String = "",

    @Expose
    @SerializedName("first_name")
    var firstName: String = "",

    @Expose
    @SerializedName("last_name")
    var lastName: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("client_code")
    var clientCode: String = "",

    @Expose
    @SerializedName("api_token")
    var accessToken: String = "",

    @Expose
    @SerializedName("status")
    var status: String = "",

    @Expose
    @SerializedName("push_notification")
    var pushNotification: String = "No",

    @SerializedName("email_notification")
    var emailNotification: String = "No",

    @Expose
    @SerializedName("client_id")
    var clientId: Int? = 1,

    @SerializedName("postal_code")
    var postalCode: String = "",

    var gender: String? = "",

    var birthdate: String? = "",
    var employer: String? = "",
    var password: String? = null,

    @SerializedName("user_type")
    var userType: String? = null,

    @SerializedName("purchase_code")
    var purchaseCode: String? = null
) {
    // Converts the stored birthdate from yyyy-MM-dd to MM/dd/yyyy
    fun displayBirthDate(): String {
        // A null birthdate reaches formatDate as the text "null" because of toString.
        return AppUtils2.formatDate("yyyy-MM-dd", "MM/dd/yyyy", birthdate.toString())
    }
}
