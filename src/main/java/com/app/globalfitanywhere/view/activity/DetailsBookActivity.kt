/*
 * Shows one bookable item's details (photos, map, action buttons) and books it through a
 * PurchaseViewModel. The item arrives either ready-made in the "itemModel" extra or as a
 * notification item that is reloaded through loadSingleInventory; setupViews only wires the screen
 * once itemModel is set. Booking goes straight to bookItem, or, for typeId 4 or virtual items,
 * reuses a stored purchase from the Room database or starts an in-app purchase first. Server
 * replies come back through the BaseActivity callbacks, which store or delete the pending purchase
 * and decide whether to open payment, show a sorry dialog or return a result to the caller.
 */
package com.app.globalfitanywhere.view.activity

import android.annotation.TargetApi
import android.app.SharedElementCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.adapter.PhotoAdapter
import app.base.BaseActivity
import app.dialogs.CancelSorryDialog
import app.dialogs.CharityDetailsDialog
import app.dialogs.ConfirmBookingDialog
import app.dialogs.OfferDetailsDialog
import app.listeners.BookingDecisionListener
import app.listeners.DialogClickListener
import app.billing.PurchaseResult
import app.util.AppUtils2
import app.util.SessionPrefs
import com.android.billingclient.api.SkuDetails
import com.app.globalfitanywhere.R
import app.binding2.ClassItemBaseBinding
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.room.AppDatabase
import com.app.globalfitanywhere.utility.custom.MapFragment
import app.viewmodel.PurchaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DetailsBookActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Cast from the base binding in initialize; touching it before initialize throws.
     */
    private lateinit var mBinding: ClassItemBaseBinding
    /**
     * Stays uninitialized on the notification path until the "getSingleInventory" response assigns
     * it, so readers outside setupViews check isInitialized.
     */
    private lateinit var itemModel: ItemModel
    private val photoAdapter = PhotoAdapter()
    /**
     * Same instance as baseViewModel, kept under its concrete type.
     */
    private lateinit var detailsBookVM: PurchaseViewModel
    private lateinit var mapFragment: MapFragment

    /**
     * Created on first use; the purchase DAO calls below read and write it directly on the calling
     * thread.
     */
    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(this@DetailsBookActivity)
    }

    override fun initialize() {
        mBinding = binding as ClassItemBaseBinding
        // baseViewModel is assigned before observeViewModel runs; detailsBookVM is only the cast
        // of that same object.
        baseViewModel = ViewModelProvider(this@DetailsBookActivity)[PurchaseViewModel::class.java]
        observeViewModel()
        detailsBookVM = baseViewModel as PurchaseViewModel

        // With a direct item the field is set now; otherwise a local copy is sent for reloading
        // and the field is set later in onResponseFailure.
        if (intent.hasExtra("itemModel"))
            itemModel = intent.getParcelableExtra("itemModel") ?: ItemModel()
        else {
            val itemModel: ItemModel =
                intent.getParcelableExtra("itemModel_Notification") ?: ItemModel()
            detailsBookVM.loadSingleInventory(itemModel)
        }

        mBinding.relatedList.adapter = photoAdapter

        setupSharedElementCallback()
    }

    /**
     * Maps the first shared-element name to the photo view at the saved "photo_position"; if that
     * holder is not bound the mapping is left unchanged.
     */
    @TargetApi(21)
    fun setupSharedElementCallback() {
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                val selectedViewHolder = mBinding.relatedList
                    .findViewHolderForAdapterPosition(SessionPrefs.getInt("photo_position")) ?: return
                sharedElements[names[0]] = selectedViewHolder.itemView.findViewById(R.id.img_photo)
            }
        })
    }

    override fun setupViews() {
        // Guard needed because this also runs on the notification path before the item has loaded;
        // the same method is called again once it arrives.
        if (::itemModel.isInitialized) {
            mBinding.setItem(itemModel)

            setActionBar(
                mBinding.toolbar,
                itemModel.bookingTitle,
                true, SessionPrefs.getString("type")
            )

            itemModel.photos?.let { photoAdapter.updateList(it) }

            // Book, offer details and charity details are the primary, secondary and tertiary
            // buttons; shareImage is the MindBody logo.
            mBinding.primaryButton.setOnClickListener {
                bookItem()
            }

            // The map is only requested here, after itemModel is set, so onMapReady can read its
            // coordinates.
            mapFragment = supportFragmentManager.findFragmentById(R.id.map) as MapFragment
            mapFragment.getMapAsync(this)

            mBinding.secondaryButton.setOnClickListener {
                showCancelDialog()
            }
            mBinding.tertiaryButton.setOnClickListener {
                val dialog = CharityDetailsDialog.newInstance(itemModel)
                AppUtils2.showDialog(supportFragmentManager, dialog)
            }

            mBinding.shareImage.setOnClickListener {
                itemModel.mindBodyUrl?.let { it1 -> openUrl(it1) }
            }
        }
    }

    private fun bookItem() {
        AppUtils2.logFirebaseEvent(this, "book_from_booking_details_screen")
        // The direct path needs all three: typeId not 4, virtualClass not "Yes", and hours until
        // booking above the saved limit. Example: limit 24, 30 hours away gives 30 > 24 and books
        // at once; 10 hours away falls through to the confirm dialog.
        if (itemModel.typeId == null || itemModel.typeId != 4) {
            if (itemModel.virtualClass != "Yes") {
                if (AppUtils2.getHoursUntilBooking(itemModel) >
                    SessionPrefs.getInt("cancellation_within_hours")
                ) {
                    proceedBooking(itemModel)
                    return
                }
            }
        }
        // Last-minute, typed or virtual bookings have to be confirmed first
        val dialog =
            ConfirmBookingDialog.newInstance(itemModel, this@DetailsBookActivity.javaClass.name)
        dialog.setConfirmBookingInterface(object : BookingDecisionListener {
            override fun onReject() {
                AppUtils2.logFirebaseEvent(this@DetailsBookActivity, "rejec_last_minute_booking")
                dialog.dismiss()
            }

            // The listener receives an item from the dialog, and that item, not the field, is what
            // gets booked.
            override fun onAccept(itemModel: ItemModel) {
                AppUtils2.logFirebaseEvent(this@DetailsBookActivity, "accept_last_minute_booking")
                dialog.dismiss()
                proceedBooking(itemModel)
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the browser only if some activity can handle the link, so a missing handler does
        // nothing instead of crashing.
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The confirm action of the offer-details dialog runs the same bookItem checks as the primary
     * button; cancel does nothing.
     */
    private fun showCancelDialog() {
        val dialog = OfferDetailsDialog.newInstance(itemModel)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                bookItem()
            }

            override fun onCancel() {
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    fun clickImageDirection(view: View) {

        if (AppUtils2.isGoogleMapsInstalled(this@DetailsBookActivity)) {
            // Builds a directions link from the saved user latitude/longitude to the item's
            // coordinates with driving mode, e.g. origin=1.0,2.0&destination=3.0,4.0.
            val requestedUri = Uri.parse(
                "https://www.google.com/maps/dir/?api=1&origin="+
                        SessionPrefs.getString("latitude")+","+SessionPrefs.getString("longitude")+"&destination="+
                        itemModel.latitude+","+itemModel.longitude+"&travelmode=driving")
            val mapIntent = Intent(Intent.ACTION_VIEW, requestedUri)
            // Pinning the package makes the maps app, not a browser, handle the link.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivityWithTransition(mapIntent)
        }
        else{
            // Without the maps app, a non-cancelable dialog offers a store link or a cancel
            // button.
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            alertDialogBuilder.setMessage(R.string.alert_please_install_google_maps)
                .setCancelable(false)
                .setPositiveButton(R.string.install) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.apps.maps")
                        )
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            val alert = alertDialogBuilder.create()
            alert.show()
        }


    }

    /**
     * Unlike bookItem, only typeId and virtualClass are checked here; the hours check has already
     * been passed or confirmed.
     */
    fun proceedBooking(itemModel: ItemModel) {
        if ((itemModel.typeId == null || itemModel.typeId != 4)
            && itemModel.virtualClass != "Yes"
        ) {
            detailsBookVM.bookItem(itemModel)
        } else {
            // A purchase saved earlier for the same id and bookingDate is booked again with
            // bookNow instead of charging a second time.
            val inAppPurchase = appDatabase.purchaseDao().getPurchase(itemModel.id.toString(),itemModel.bookingDate.toString())
            if(inAppPurchase != null){
                detailsBookVM.bookNow(inAppPurchase)
            }else{
                observePurchase()
            }
        }
    }

    private fun observePurchase(){
        showProgressDialog()
        // productId is turned into a string and passed through removeDecimalFormat before it is
        // used as the product id.
        val data = detailsBookVM.startInAppPurchase(this, AppUtils2.removeDecimalFormat(itemModel.productId.toString()))
        // Every emitted result hides the progress dialog first, whichever branch follows.
        data.observe(this){result->
            hideProgressDialog()
            if(result is PurchaseResult.Success){
                if (result.products.isEmpty()) {
                    AppUtils2.showSnackbar(mBinding.root, getString(R.string.product_not_Available))
                } else {
                    showPurchaseConfirmDialog(result.products.first())
                }
            }else if(result is PurchaseResult.Purchased){
                // Purchased and Pending build the same record and differ only in paymentStatus; it
                // is kept as selectedPurchase so onError or showResponseMessage can save it.
                val inAppPurchaseModel = InAppPurchaseModel(id = itemModel.id.toString(), price = itemModel.price,
                    bookingDate = itemModel.bookingDate, offerId = itemModel.offerId, offerPrice = itemModel.offerPrice,
                    isOfferAllow = itemModel.isOfferAllow, receiptId = result.purchase.purchaseToken,
                    paymentStatus = PurchaseStatus.success, googleOrderId = result.purchase.orderId)
                detailsBookVM.selectedPurchase = inAppPurchaseModel
                detailsBookVM.bookItem(itemModel,result.purchase.purchaseToken,PurchaseStatus.success,result.purchase.orderId)

            }else if (result is PurchaseResult.Pending){
                val inAppPurchaseModel = InAppPurchaseModel(id = itemModel.id.toString(), price = itemModel.price,
                    bookingDate = itemModel.bookingDate, offerId = itemModel.offerId, offerPrice = itemModel.offerPrice,
                    isOfferAllow = itemModel.isOfferAllow, receiptId = result.purchase.purchaseToken,
                    paymentStatus = PurchaseStatus.pending, googleOrderId = result.purchase.orderId)
                detailsBookVM.selectedPurchase = inAppPurchaseModel
                detailsBookVM.bookItem(itemModel,result.purchase.purchaseToken,PurchaseStatus.pending,result.purchase.orderId)


            }
            else if(result is PurchaseResult.Failure){
                // A failure with an empty message ends silently.
                if(result.message.isNotEmpty()){
                    AppUtils2.showSnackbar(mBinding.root, result.message)
                }
            }

        }
    }

    /**
     * Non-cancelable confirmation showing title and price; only the buy button starts the billing
     * flow with the given SKU.
     */
    private fun showPurchaseConfirmDialog(purchase: SkuDetails) {

        val alertDialogBuilder = MaterialAlertDialogBuilder(
            this@DetailsBookActivity,
            R.style.CustomAlertDialog
        )
            .setTitle(R.string.confirm_your_in_app_purchase)
            .setMessage(
                String.format(
                    getString(R.string.confirm_purchase_info), itemModel.bookingTitle,
                    itemModel.price
                )
            )
            .setPositiveButton(
                R.string.buy
            ) { _, _ ->
                detailsBookVM.launchBillingFlow(this,purchase)

            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
        alertDialogBuilder.create().show()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of BookPaymentActivity
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // Reuses this activity's own launching intent to carry the returned item, or an empty
            // ItemModel if none came back, then closes with RESULT_OK.
            val intent = intent
            intent.putExtra("itemModel",
                data?.getParcelableExtra<Parcelable>("itemModel") ?: ItemModel())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_details_book)
        setStatusBarColor(R.color.colorEAEAEA)

        // Reset on every creation so the photo list and shared-element mapping start from the
        // first photo.
        SessionPrefs.saveInt("photo_position", 0)

        AppUtils2.logFirebaseEvent(this, "view_unbooked_booking_details")
    }

    /**
     * Logs only when an item was loaded and it is still unbooked.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::itemModel.isInitialized && itemModel.isBooked == "No") {
            AppUtils2.logFirebaseEvent(this, "leave_unbooked_details_without_booking")
        }
    }

    /**
     * Places a marker at the item's coordinates with the camera at zoom 16.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val latLng = LatLng(itemModel.latitude, itemModel.longitude)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
        )
        // Stops the scroll view from taking touch events so drags on the map move the map.
        mapFragment.setListener(object : MapFragment.OnTouchListener {
            override fun onTouch() {
                mBinding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        })
    }

    /**
     * Only a notification extra triggers a reload; the activity's own intent is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("itemModel_Notification")) {
            val itemModel: ItemModel =
                intent.getParcelableExtra("itemModel_Notification") ?: ItemModel()
            detailsBookVM.loadSingleInventory(itemModel)
        }
    }


    override fun onStart() {
        super.onStart()
        setupPhotoScroll()
    }

    /**
     * Called on every onStart; each listener removes itself after its first layout, so it acts
     * once per start.
     */
    private fun setupPhotoScroll() {
        mBinding.relatedList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                mBinding.relatedList.removeOnLayoutChangeListener(this)
                val layoutManager = mBinding.relatedList.layoutManager
                val viewAtPosition = layoutManager?.findViewByPosition(SessionPrefs.getInt("photo_position"))
                // The saved position is looked up after layout; if it has no view yet, or
                // isViewPartiallyVisible returns true for it, a scroll to that position is queued.
                if (viewAtPosition == null || layoutManager!!.isViewPartiallyVisible(viewAtPosition, false, true)) {
                    // Posting delays the scroll until the current layout pass has finished.
                    mBinding.relatedList.post {
                        layoutManager?.scrollToPosition(SessionPrefs.getInt("photo_position"))
                    }
                }
            }
        })
    }

    override fun onError(error: String) {
        super.onError(error)
        // Keep the purchase so a later booking attempt can reuse it
        val selectedPurchase = detailsBookVM.selectedPurchase
        // Inserted only when no row exists yet for this id and bookingDate, so repeated errors
        // store one record.
        if (selectedPurchase != null && appDatabase.purchaseDao()
                .getPurchase(selectedPurchase.id, selectedPurchase.bookingDate.toString()) == null
        ) {
            appDatabase.purchaseDao().insertPurchase(selectedPurchase)
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // For a booking reply, the stored purchase for that item is deleted first, whatever status
        // follows.
        if (response.key == "booknow_new") {
            appDatabase.purchaseDao().deletePurchase((response.data as ItemModel).id.toString(),
                (response.data as ItemModel).bookingDate.toString())
            when (response.status) {
                // Status 2 opens BookPaymentActivity with request code 103, which onActivityResult
                // matches.
                2 -> {
                    val intent = Intent(this@DetailsBookActivity, BookPaymentActivity::class.java)
                    intent.putExtra("itemModel", itemModel)
                    startActivityForResult(intent, 103)
                }
                // Status 3 shows the server message in a sorry dialog and stays on this screen.
                3 -> {
                    val cancelSorryDialog: CancelSorryDialog =
                        CancelSorryDialog.newInstance(response.message.toString())
                    AppUtils2.showDialog(supportFragmentManager, cancelSorryDialog)
                }
                else -> {
                    //REFRESH LIST
                    AppUtils2.ResetValueForReload()
                    //UPDATE DETAILS
                    val intent = intent
                    // Any other status replaces the item with the returned one, hands it back with
                    // RESULT_OK and leaves the screen.
                    itemModel = response.data as ItemModel
                    intent.putExtra("itemModel", itemModel)
                    setResult(RESULT_OK, intent)
                    onBackPressed()
                }
            }
        } else if (response.key == "getSingleInventory") {
            // Completes the notification path: the loaded item becomes the field and the screen is
            // wired now.
            itemModel = response.data as ItemModel
            setupViews()
        }
    }

    /**
     * For a booking reply, saves selectedPurchase if no row for its id and bookingDate exists,
     * using the same check as onError.
     */
    override fun showResponseMessage(data: ResponseData<*>?) {
        super.showResponseMessage(data)
        if( data?.key == "booknow_new"){
            val selectedPurchase = detailsBookVM.selectedPurchase
            if (selectedPurchase != null && appDatabase.purchaseDao()
                    .getPurchase(selectedPurchase.id, selectedPurchase.bookingDate.toString()) == null
            ) {
                appDatabase.purchaseDao().insertPurchase(selectedPurchase)
            }
        }
    }
}
