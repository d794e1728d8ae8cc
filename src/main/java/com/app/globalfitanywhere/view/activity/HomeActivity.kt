/*
 * Hosts the main screen: a bottom navigation that swaps three fragments into one container, a
 * toolbar notification badge, and location, network and broadcast hooks that drive a
 * BookingViewModel. Location fixes, network recovery and onStart flags trigger view-model loads,
 * and the results come back through onResponseFailure and showResponseMessage, which branch on the
 * response key to open dialogs, cache orders or add and remove geofences. SessionPrefs holds the
 * state shared across these paths: notificationCount, latitude and longitude, TodayWorkoutReload
 * and isGeoFence. homeVM, badge and locationUpdateUtils are lateinit, so every path that reads
 * them depends on initialize or setupViews having run first.
 */
package com.app.globalfitanywhere.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.MainNavBinding
import app.dialogs.BookingDialog
import app.dialogs.CheckInInfoDialog
import app.dialogs.CheckInSuccessDialog
import app.dialogs.ForteInfoDialog
import app.dialogs.RatingDialog
import app.dialogs.RefundInfoDialog
import app.dialogs.VirtualInfoDialog
import app.listeners.DialogClickListener
import app.registration.CalendarFragment
import app.registration.HomeFragment
import app.registration.SettingsFragment
import app.util.AppUtils2
import app.util.LocationUpdateHelper
import app.util.SessionPrefs
import app.viewmodel.BookingViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.RatingModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.room.AppDatabase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import geofence.GeoFenceErrors
import geofence.GeoFenceHelper
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import java.util.ArrayList

/**
 * Implements LocationListener so the LocationUpdateHelper built in setupViews with (this, this)
 * can deliver fixes to onLocationChanged.
 */
class HomeActivity : app.base.BaseActivity(), LocationListener {

    private lateinit var mBinding: app.binding2.MainNavBinding
    /**
     * Starts at 1 rather than a menu id, so the first selection made in setupBottomNavigation
     * counts as a change and fills the container, as long as no menu id equals 1.
     */
    private var selectedNavItemId = 1
    private lateinit var locationUpdateUtils: app.util.LocationUpdateHelper

    // region State
    private var currentFragment: Fragment? = null
    // endregion

    // region ViewModel
    private lateinit var homeVM: BookingViewModel
    // endregion

    // region Badge
    private lateinit var badge: Badge
    // endregion

    // region Database (by lazy)
    private val databaseLazy = lazy { AppDatabase.getInstance(this) }
    /**
     * The database opens on first access, which happens in syncInAppPurchases or when a response
     * handler needs a DAO.
     */
    private val database get() = databaseLazy.value
    // endregion

    // region Geofencing helper (by lazy)
    private val geoFenceHelperLazy = lazy { GeoFenceHelper() }
    /**
     * Built only when a geofence is first added or removed.
     */
    private val geoFenceHelper get() = geoFenceHelperLazy.value
    // endregion

    // region NotificationReceiver
    private var notificationReceiver: NotificationReceiver? = null
    // endregion

    // region Lifecycle
    public override fun initialize() {
        // Initialize binding and view model
        mBinding = binding as app.binding2.MainNavBinding

        // Setup bottom navigation listener
        setupBottomNavigation()

        // Assigned before observeViewModel and then cast to homeVM, so both names refer to the
        // same BookingViewModel instance.
        baseViewModel = ViewModelProvider(this).get(BookingViewModel::class.java)
        observeViewModel()

        // Use local property for view model
        homeVM = baseViewModel as BookingViewModel

        // badge is lateinit and is created here. getBadge() in onStart, the receiver or the
        // bookings observer would throw if it ran before initialize.
        setNotificationBadge(SessionPrefs.getInt("notificationCount"))
    }

    override fun setupViews() {
        showProgressDialog(false)
        // Seeds an empty list before the observer below is attached, so that observer gets a value
        // as soon as it becomes active. watchNetworkChanges also treats this empty list as needing
        // a reload.
        homeVM.bookingsLiveData.value = arrayListOf()

        // Initialize Location Service
        locationUpdateUtils = app.util.LocationUpdateHelper(this, this)
        // onRequestPermissionsResult (code 1) and onActivityResult (codes 2 and 3) call back into
        // this helper, so it must be assigned before either can run.
        locationUpdateUtils.start()

        // Observe ratings
        homeVM.ratingLiveData.observe(this) { rating -> onRatingChanged(rating) }

        // Badge click
        mBinding.toolbarInclude.imgNotification.setOnClickListener { v -> onNotificationClick(v) }

        // Each bookings update refreshes the badge from the stored notificationCount.
        homeVM.bookingsLiveData.observe(this) { list ->
            onTodayBookingUpdated(list)
        }

        // Sync local in-app purchases
        syncInAppPurchases()
    }

    /**
     * Each fix overwrites the stored coordinates as strings and then reloads today's bookings and
     * the not-checked-in orders. Their results arrive by response key in the handlers below.
     */
    override fun onLocationChanged(location: Location) {
        app.util.AppUtils2.logMessage("Location ${location.latitude} ${location.longitude}")
        SessionPrefs.saveString("latitude", location.latitude.toString())
        SessionPrefs.saveString("longitude", location.longitude.toString())
        // Load today location bookings
        homeVM.loadTodayBookings()
        homeVM.loadNotCheckedInOrders()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Code 2 restarts location updates whatever the result code; code 3 restarts them only
            // on RESULT_OK.
            2 -> locationUpdateUtils.startLocationUpdates()

            3 -> {
                if (resultCode == RESULT_OK) locationUpdateUtils.startLocationUpdates()
                else locationUpdateUtils.onSettingsDenied()
            }

            103 -> if (resultCode == RESULT_OK) {
                // A missing or null extra falls back to a default ItemModel, so the booking dialog
                // still opens.
                val it: ItemModel = data?.getParcelableExtra("itemModel") ?: ItemModel()
                showBookingDialog(it)
            }
        }
    }

    override fun onBackPressed() {
        // Flow : When user press back button on any fragment it should onpen Home
        // If bottom nav mnot selected
        if (selectedNavItemId != R.id.navigation_home) {
            // Selecting home fires onBottomNavItemSelected, which swaps in a new HomeFragment.
            // Back only leaves the activity when home is already selected.
            mBinding.bottomNav.setSelectedItemId(R.id.navigation_home)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set up first because the later steps and the lifecycle callbacks read
        // mBinding.
        initBinding(R.layout.activity_home)

        setStatusBarColor(R.color.colorEAEAEA)

        loadItemFromIntent(intent)

        registerNotificationReceiver()

        if (!app.util.AppUtils2.isNetworkAvailable(this)) {
            // The watcher is registered only when there is no network at creation. It removes
            // itself after the first network becomes available.
            watchNetworkChanges()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same receiver instance stored in registerNotificationReceiver.
        unregisterNotificationReceiver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadItemFromIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty result array (a cancelled request) counts as denied, and any single
                // non-granted entry denies the whole set. For example, [GRANTED, DENIED] ends in
                // onPermissionDenied.
                var allGranted = grantResults.isNotEmpty()
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                    }
                }
                if (allGranted) locationUpdateUtils.startLocationUpdates()
                else locationUpdateUtils.onPermissionDenied()
            }

            105 -> {
                // EasyPermissions handles code 105 and, once all are granted, reruns the method
                // annotated with @AfterPermissionGranted(105).
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Update NotificationCount
        getBadge().setBadgeNumber(SessionPrefs.getInt("notificationCount"))

        SessionPrefs.removeSearchFilter()

        if(SessionPrefs.getString("TodayWorkoutReload") == "Yes"){
            // Load today location bookings
            homeVM.loadTodayBookings()
            // Resetting the flag to "No" makes the reload happen once each time something sets it
            // to "Yes".
            SessionPrefs.saveString("TodayWorkoutReload", "No")
            homeVM.loadNotCheckedInOrders()
        }

        // isGeoFence turns to 1 only after geofences are added successfully, so each onStart
        // retries loading user orders until that happens.
        if (SessionPrefs.getInt("isGeoFence") == 0) backgroundLocationPermission()
    }
    // endregion

    // region Permissions & Geofencing
    private fun hasBackgroundLocationPermission(): Boolean = EasyPermissions.hasPermissions(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @AfterPermissionGranted(105)
    private fun backgroundLocationPermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and above, orders load only if background location is already granted;
            // nothing requests that permission here.
            if (hasBackgroundLocationPermission()) homeVM.loadUserOrders()
        } else homeVM.loadUserOrders()
    }
    // endregion

    // region Network
    private fun watchNetworkChanges() {
        val mCm: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val mCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                app.util.AppUtils2.logMessage("Network Available ${Gson().toJson(homeVM.bookingsLiveData.value)}")
                val list = homeVM.bookingsLiveData.value
                // A null list counts as size 0. An empty or single-item list triggers a reload,
                // while two or more items skip it.
                if ((list?.size ?: 0) <= 1) {
                    homeVM.loadTodayBookings()
                }
                // The callback unregisters itself, so at most one reload comes from this watcher.
                mCm.unregisterNetworkCallback(this)
                super.onAvailable(network)
            }
        }
        val mRequestBuilder: NetworkRequest.Builder = NetworkRequest.Builder()
        val mNetworkRequest: NetworkRequest = mRequestBuilder.build()
        // The default NetworkRequest has no added criteria, so the callback can fire for the first
        // network that becomes available.
        mCm.registerNetworkCallback(mNetworkRequest, mCallback)
    }
    // endregion

    // region NotificationReceiver
    private fun registerNotificationReceiver() {
        notificationReceiver = NotificationReceiver()
        try {
            // Listens for the "update_broadcast_receiver" action. A failed registration is only
            // printed, and the field still holds the receiver.
            registerReceiver(notificationReceiver, IntentFilter("update_broadcast_receiver"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterNotificationReceiver() {
        try {
            val receiver = notificationReceiver
            if (receiver != null) {
                // The null check covers a receiver that was never created; exceptions such as
                // unregistering twice are printed and swallowed.
                unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so it can reach getBadge. It reads the count from SessionPrefs, not from the
     * broadcast intent.
     */
    private inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(arg0: Context, intent: Intent) {
            getBadge().setBadgeNumber(SessionPrefs.getInt("notificationCount"))
        }
    }
    // endregion

    // region Badge
    private fun setNotificationBadge(count: Int) {
        // Created once and bound to the notification icon. Later updates only change its number.
        badge = QBadgeView(this)
            .setBadgeBackgroundColor(Color.parseColor("#24a566"))
            .setBadgeNumber(count).bindTarget(mBinding.toolbarInclude.imgNotification)
    }

    fun getBadge(): Badge = badge
    // endregion

    // region Bottom Navigation
    private fun setupBottomNavigation() {
        // The listener is attached before the home item is selected so that this selection runs it
        // and loads HomeFragment.
        mBinding.bottomNav.setOnNavigationItemSelectedListener { onBottomNavItemSelected(it) }
        mBinding.bottomNav.setSelectedItemId(R.id.navigation_home)
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_calender -> {
                // A new fragment is built on every tap, including a tap on the tab already shown,
                // but it is only committed when the tab changes.
                currentFragment = CalendarFragment()
                setActionBarTitle(R.string.calender, "none")
            }

            R.id.navigation_home -> {
                currentFragment = HomeFragment()
                setActionBarTitle(R.string.home, "none")
            }

            R.id.navigation_settings -> {
                currentFragment = SettingsFragment()
                setActionBarTitle(R.string.settings, "setting")
            }
        }

        // The replace and the logo swap happen only when the tab differs from selectedNavItemId.
        // The logo is green for home and gray for the other tabs.
        if (selectedNavItemId != item.itemId && currentFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, currentFragment!!)
                commit()
            }
            selectedNavItemId = item.itemId
            if (selectedNavItemId == R.id.navigation_home) {
                mBinding.logoImage.setImageResource(R.drawable.ic_home_green)
            } else {
                mBinding.logoImage.setImageResource(R.drawable.ic_home_gray)
            }
        }
        // Returning true lets the tapped item show as selected.
        return true
    }

    private fun setActionBarTitle(titleRes: Int, type: String) {
        // The type string goes to setSecondaryActionBar: "setting" for the settings tab and "none"
        // for the others.
        setSecondaryActionBar(mBinding.toolbarInclude, getString(titleRes), false, type)
    }
    // endregion

    // region Dialogs
    private fun showBookingDialog(item: ItemModel) {
        val dialog = BookingDialog.newInstance(item)
        dialog.setDialogClickListener(object : app.listeners.DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                // A virtual item opens VirtualInfoDialog, which opens the type-4 dialog itself. A
                // virtual type-4 item therefore sees both dialogs in turn, while a non-virtual
                // type-4 item goes straight to the type-4 dialog. A null typeId opens no type-4
                // dialog.
                if (item.virtualClass == "Yes") {
                    openVirtualClassDialog(item)
                } else if (item.typeId?.toInt() == 4) {
                    openTypeFourDialog(item)
                }
            }

            override fun onCancel() {
            }
        })
        app.util.AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    fun openVirtualClassDialog(item: ItemModel) {
        val dialog = VirtualInfoDialog.newInstance(item)
        dialog.setDialogClickListener(object : app.listeners.DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                if (item.typeId?.toInt() == 4) {
                    openTypeFourDialog(item)
                }
            }

            override fun onCancel() {
            }
        })
        app.util.AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    fun openTypeFourDialog(item: ItemModel) {
        app.util.AppUtils2.showDialog(supportFragmentManager, ForteInfoDialog.newInstance(item))
    }
    // endregion

    // region Geofence Reminder (Check-in)
    private fun showGeoFenceReminder(itemModel: GeoFenceBookModel) {
        val evtStartTime = AppUtils2.dateToCalender(
            itemModel.bookedDate + " " + itemModel.time,
            "yyyy-MM-dd HH:mm:ss"
        ).timeInMillis
        // diff is in milliseconds, positive when the booking is still ahead. For example, a start
        // 10 minutes from now gives 600000 and shows the dialog, while one that began 16 minutes
        // ago gives -960000 and shows nothing.
        val diff = evtStartTime - System.currentTimeMillis()
        // Only remind when the booking starts within about 15 minutes of now
        if (diff >= -900000L && diff < 900001L) {
            val dialog = CheckInInfoDialog.newInstance(itemModel)
            dialog.setDialogClickListener(object : DialogClickListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    // The check-in result returns under the key "checkin", which shows the success
                    // dialog and logs the event.
                    homeVM.checkIn(itemModel)
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            AppUtils2.showDialog(supportFragmentManager, dialog)
        }
    }

    private fun showCheckinDialog(itemModel: ItemModel) {
        val dialog = CheckInSuccessDialog.newInstance()
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
            }

            override fun onCancel() {
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }
    // endregion

    // region Intent helpers
    private fun loadItemFromIntent(intent: Intent?) {
        // Only an intent that carries the extra loads inventory details; a null parcel becomes a
        // default ItemModel.
        if (intent?.hasExtra("itemModel") == true) {
            val item = intent.getParcelableExtra<ItemModel?>("itemModel") ?: ItemModel()
            homeVM.loadInventoryDetails(item)
        }
    }
    // endregion

    private fun onRatingChanged(rating: RatingModel) {
        AppUtils2.showDialog(supportFragmentManager, RatingDialog.newInstance(rating))
    }

    private fun onNotificationClick(view: View) {
        startActivityWithTransition(Intent(this, NotificationActivity::class.java))
    }

    private fun onTodayBookingUpdated(list: ArrayList<ItemModel>) {
        getBadge().setBadgeNumber(SessionPrefs.getInt("notificationCount"))
    }

    private fun syncInAppPurchases() {
        // Each stored purchase is sent again for booking. When a "booknow_new" response reaches
        // onResponseFailure, its row is deleted.
        database.purchaseDao().getAll().forEach { item ->
            homeVM.bookInAppPurchase(item)
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // response.data is cast to a different type for each key, so data of another type throws
        // ClassCastException.
        when (response.key) {
            "booknow_new" -> {
                // The row is matched by the item's id and bookingDate, both passed as strings.
                database.purchaseDao().deletePurchase("${(response.data as ItemModel).id}", "${(response.data as ItemModel).bookingDate}")
            }

            "getInventoryDetails" -> {
                val item = response.data as ItemModel
                AppUtils2.showDialog(supportFragmentManager, RefundInfoDialog.newInstance(item))
            }

            "checkin" -> {
                AppUtils2.logFirebaseEvent(this, "check_in")
                AppUtils2.ResetValueForReload()
                showCheckinDialog(response.data as ItemModel)
            }

            "getNotcheckinOrdered" -> {
                val data = response.data as ArrayList<GeoFenceBookModel>
                if (data.isNotEmpty()) {
                    // Only the first not-checked-in order gets a reminder, and only if it falls
                    // within the time window.
                    showGeoFenceReminder(data.first())
                }
            }

            "inventoryRating" -> {
                // The analytics event and the toast happen only when ratingStatus is "Yes".
                // checkedInLiveData is set to true in every case.
                if (homeVM.ratingStatus == "Yes") {
                    AppUtils2.logFirebaseEvent(
                        this,
                        "rate_booking",
                        Bundle().apply {
                            putString("Rate", homeVM.ratingLiveData.value?.rating)
                        })
                    AppUtils2.showToast(this, response.message)
                }
                homeVM.checkedInLiveData.postValue(true)
            }

            "getUserOrdered" -> {
                // Cache Data
                homeVM.cacheBookings(database, response.data as ArrayList<GeoFenceBookModel>)
                // Add Geofence
                val data = response.data as ArrayList<GeoFenceBookModel>
                if (data.isNotEmpty()) {
                    // The outcome of adding the geofences is passed to handleGeoFenceResult, which
                    // records success in isGeoFence.
                    geoFenceHelper.addGeoFences(
                        applicationContext,
                        OnCompleteListener { task -> handleGeoFenceResult(task = task) },
                        response.data as ArrayList<GeoFenceBookModel>
                    )
                }
            }
        }
    }

    override fun showResponseMessage(data: ResponseData<*>?) {
        when (data?.key) {
            "checkin" -> {
                AppUtils2.showToast(this, data!!.message)
            }

            "getUserOrdered" -> {
                // The reverse of the add path: all geofences are removed and the cached rows are
                // deleted.
                geoFenceHelper.removeGeoFences(this@HomeActivity)
                database.geoFenceDao().deleteAll()
            }

            "todayBooking_new" -> {
                // Posting an empty list triggers the bookings observer, which refreshes the badge.
                homeVM.bookingsLiveData.postValue(arrayListOf())
            }
        }
    }

    // endregion

    // region Geofence Listener
    private fun handleGeoFenceResult(task: Task<Void>) {
        if (task.isSuccessful) {
            AppUtils2.logMessage("GeoFence Start")
            // Setting this to 1 stops onStart from requesting user orders again.
            SessionPrefs.saveInt("isGeoFence", 1)
        } else {
            val errorMsg: String? = task.exception?.let { error ->
                GeoFenceErrors.getErrorMessage(this, error)
            }
            // On failure isGeoFence is not changed, so the next onStart retries.
            AppUtils2.logMessage("GeoFence Error : $errorMsg")
        }
    }
    // endregion
}
