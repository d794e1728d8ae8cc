/*
 * Shows account settings: two notification switches backed by SessionPrefs, navigation rows,
 * logout and a short purchase history preview. initialize gets a fragment-scoped AccountHelper,
 * starts observing it and hands this fragment to the binding as its handler; setupViews then
 * relies on the mBinding and settingsVM it set. Switch changes go out through settingsVM. Replies
 * come back through onResponseSuccess and onResponseFailure, which branch on response.key:
 * purchase history is rebound, logout wipes local state and restarts at login, and any other key
 * saves the returned user and re-reads the switches.
 */
package app.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.SettingsBinding
import app.dialogs.HistoryInfoDialog
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.AccountHelper
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.UserModel
import com.app.globalfitanywhere.room.AppDatabase
import com.app.globalfitanywhere.view.activity.BillingActivity
import com.app.globalfitanywhere.view.activity.FeedbackActivity
import com.app.globalfitanywhere.view.activity.LoginActivity
import com.app.globalfitanywhere.view.activity.PrivacyPolicyActivity
import com.app.globalfitanywhere.view.activity.ProfileActivity
import com.app.globalfitanywhere.view.activity.PurchaseHistoryActivity
import com.app.globalfitanywhere.view.activity.TermsOfUseActivity
import geofence.GeoFenceHelper

class SettingsFragment : BaseFragment() {

    private lateinit var mBinding: SettingsBinding
    private lateinit var settingsVM: AccountHelper

    /**
     * Lazy so that requireContext runs only on first use, in the logout branch, when the fragment
     * is attached.
     */
    private val appDatabase by lazy {
        AppDatabase.getInstance(requireContext())
    }

    /**
     * An analytics event is logged only when push is turned off. The new state is sent as "Yes" or
     * "No" under "push_notification", the same key and value that refreshSwitches reads back.
     */
    private fun onPushSwitchChanged(buttonView: CompoundButton, checked: Boolean) {

        if (!checked) {
            AppUtils2.logFirebaseEvent(requireContext(), "disable_push_notifications")
        }

        val status = if (checked) "Yes" else "No"
        settingsVM.updateNotificationSettings("push_notification", status)
    }

    /**
     * Works like onPushSwitchChanged but uses the "email_notification" key and its own analytics
     * event.
     */
    private fun onEmailSwitchChanged(buttonView: CompoundButton, checked: Boolean) {

        if (!checked) {
            AppUtils2.logFirebaseEvent(requireContext(), "disable_email_notifications")
        }

        val status = if (checked) "Yes" else "No"
        settingsVM.updateNotificationSettings("email_notification", status)
    }

    /**
     * A switch is on only when its stored value is exactly "Yes"; any other value leaves it off.
     */
    private fun refreshSwitches() {

        val pushEnabled = SessionPrefs.getString("push_notification") == "Yes"
        val emailEnabled = SessionPrefs.getString("email_notification") == "Yes"

        mBinding.pushSwitch.isChecked = pushEnabled
        mBinding.emailSwitch.isChecked = emailEnabled
    }

    override fun initialize() {

        mBinding = getBinding() as SettingsBinding

        // Scoped to this fragment rather than the activity, so the helper and its items last only
        // as long as this screen.
        baseViewModel = ViewModelProvider(this)[AccountHelper::class.java]
        observeViewModel()
        settingsVM = baseViewModel as AccountHelper
        // Passes this fragment to the binding so the layout's click bindings can reach onClick.
        mBinding.setHandler(this)
    }

    override fun setupViews() {

        // Runs before the listeners are attached, so loading the stored states here does not send
        // updateNotificationSettings.
        refreshSwitches()

        mBinding.pushSwitch.setOnCheckedChangeListener { btn, checked ->
            onPushSwitchChanged(btn, checked)
        }

        mBinding.emailSwitch.setOnCheckedChangeListener { btn, checked ->
            onEmailSwitchChanged(btn, checked)
        }

        // The list is first bound empty so the section renders at once; the real list arrives in
        // onResponseFailure (the data path) under the key "purchaseHistory".
        settingsVM.requestPurchaseHistory()
        settingsVM.bindPurchaseHistory(
            requireContext(),
            mBinding,
            ArrayList()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_settings)
    }

    fun onClick(view: View) {
        when (view.id) {

            R.id.layout_profile -> AppUtils2.startActivitySafely(
                context,
                Intent(context, ProfileActivity::class.java)

            )


            R.id.btn_logOut -> settingsVM.showLogOutDialog(requireContext())

            R.id.layout_help -> AppUtils2.startActivitySafely(
                context,
                Intent(context, FeedbackActivity::class.java)
            )

            R.id.layout_privacyPolicy -> AppUtils2.startActivitySafely(
                context,
                Intent(context, PrivacyPolicyActivity::class.java)
            )


            R.id.layout_termsOfUse -> AppUtils2.startActivitySafely(
                context,
                Intent(context, TermsOfUseActivity::class.java)
            )


            R.id.layout_billing -> AppUtils2.startActivitySafely(
                context,
                Intent(context, BillingActivity::class.java)
            )


            // Guarded so a tap does nothing while settingsVM.items is empty; otherwise the first
            // entry opens in a HistoryInfoDialog.
            R.id.txt_issueOne -> {
                if (settingsVM.items.isNotEmpty()) {
                    AppUtils2.showDialog(
                        (context as AppCompatActivity).supportFragmentManager,
                        HistoryInfoDialog.newInstance(settingsVM.items[0])
                    )

                }
            }

            R.id.txt_issueTwo -> AppUtils2.showDialog(
                (context as AppCompatActivity).supportFragmentManager,
                HistoryInfoDialog.newInstance(settingsVM.items[1])
            )

            // Opens the full history with a title under "type" and the whole settingsVM.items
            // under "itemList".
            R.id.txt_viewAll -> AppUtils2.startActivitySafely(context, Intent(
                context,
                PurchaseHistoryActivity::class.java
            ).apply {
                putExtra("type", getString(R.string.purchase_history))
                putExtra("itemList", settingsVM.items)
            })

        }
    }

    /**
     * Only "purchaseHistory" is handled here. A null payload, or one that is not an ArrayList,
     * binds an empty list instead of throwing.
     */
    override fun onResponseSuccess(response: ResponseData<*>?) {
        super.onResponseSuccess(response)

        if (response != null) {
            if (response.key == "purchaseHistory") {
                settingsVM.bindPurchaseHistory(
                    requireContext(),
                    mBinding,
                    response.data as? ArrayList<ItemModel> ?: ArrayList()
                )
            }
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)

        // Logout arrives on this path. The dialog is dismissed, stored geofences and their
        // registrations are removed, and the session is cleared, all before the login screen
        // starts, so the new task opens without the old session.
        if (response.key == "logout") {

            // Wipe local data and session, then restart at the login screen
            settingsVM.dismissLogOutDialog()
            appDatabase.geoFenceDao().deleteAll()
            GeoFenceHelper().removeGeoFences(requireContext().applicationContext)
            SessionPrefs.clearData()

            AppUtils2.startActivitySafely(
                context,
                Intent(context, LoginActivity::class.java)
                    .apply {
                        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back
                        // cannot return to the signed-in screens.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
            )

        } else if (response.key == "purchaseHistory") {
            // Skipped once the fragment is detached, because requireContext would throw.
            if (isAdded) {
                settingsVM.bindPurchaseHistory(
                    requireContext(),
                    mBinding,
                    response.data as ArrayList<ItemModel>
                )
            }
        } else {
            // Any other key is treated as returning the user. It is saved, then the switches are
            // re-read so they show the stored state.
            SessionPrefs.saveUser(response.data as UserModel)
            refreshSwitches()
        }
    }
}
