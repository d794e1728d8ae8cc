/*
 * Process-wide key-value store over one private SharedPreferences file. It holds the signed-in
 * user's fields, search filter values and other flags. init must run before any other call,
 * because every method reads the lateinit prefs and would otherwise throw
 * UninitializedPropertyAccessException. saveUser and readUser map a UserModel to and from string
 * keys, and the two clear methods drop fixed groups of keys.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.app.globalfitanywhere.model.UserModel

/**
 * Object for shared preferences (SP) in Android
 */
object SessionPrefs {
    /**
     * The file name is the package of the SharedPreferences class itself, so it does not depend on
     * the app's own package.
     */
    private val packageName = SharedPreferences::class.java.`package`?.name
    private lateinit var prefs: SharedPreferences

    fun init(context: Context?) {
        // A null context fails here with a NullPointerException from the not-null assertion.
        prefs = context!!.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    }

    fun saveString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // apply writes to disk asynchronously, but reads right after it already see the new value
        // in memory.
        editor.apply()
    }

    fun saveInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun removeSearchFilter() {
        // SharedPreferences has no remove method, so inside with(prefs) each remove call resolves
        // to this object's remove(key). Each key therefore gets its own editor and apply.
        with(prefs) {
            remove("zipcode")
            remove("distance")
            remove("from_date")
            remove("to_date")
            remove("time")
            remove("start_duration")
            remove("end_duration")
            remove("high_price")
            remove("low_price")
            remove("activity_ids")
        }
    }

    fun clearData() {
        with(prefs) {
            remove("id")
            remove("first_name")
            remove("last_name")
            remove("email")
            remove("client_code")
            remove("api_token")
            remove("push_notification")
            remove("email_notification")
            remove("client_id")
            remove("postal_code")
            remove("notificationCount")
            remove("isGeoFence")
            remove("gender")
            remove("birthDate")
            remove("employer")
            remove("isShowCovPopup")
            remove("userType")
            remove("purchaseToken")
        }
    }

    fun getFcmToken(): String {
        return getString("fcm_token")
    }

    fun saveUser(userModel: UserModel) {
        saveString("id", userModel.userId)
        saveString("first_name", userModel.firstName)
        saveString("last_name", userModel.lastName)
        saveString("email", userModel.email)
        saveString("client_code", userModel.clientCode)
        saveString("api_token", userModel.accessToken)
        saveString("push_notification", userModel.pushNotification)
        saveString("email_notification", userModel.emailNotification)
        // clientId is stored in its string form, so getInt cannot read it back.
        saveString("client_id", userModel.clientId.toString())
        saveString("postal_code", userModel.postalCode)
        saveString("gender", userModel.gender)
        saveString("birthDate", userModel.birthdate)
        saveString("employer", userModel.employer)
        saveString("userType", userModel.userType)
        saveString("purchaseToken", userModel.purchaseCode)
    }

    fun getString(key: String): String {
        // A missing key, or one saved with a null value, reads back as an empty string rather than
        // null.
        return prefs.getString(key, "") ?: ""
    }

    fun getInt(key: String): Int {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return prefs.getInt(key, 0)
    }

    operator fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Fills a fresh UserModel from the keys saveUser writes. api_token and client_id are written
     * there but are not read back here.
     */
    fun readUser(): UserModel {
        return UserModel().apply {
            this.userId = getString("id")
            this.firstName = getString("first_name")
            this.lastName = getString("last_name")
            this.email = getString("email")
            this.clientCode = getString("client_code")
            this.pushNotification = getString("push_notification")
            this.emailNotification = getString("email_notification")
            this.postalCode = getString("postal_code")
            this.gender = getString("gender")
            this.birthdate = getString("birthDate")
            this.employer = getString("employer")
            this.userType = getString("userType")
            this.purchaseCode = getString("purchaseToken")
        }
    }
}
