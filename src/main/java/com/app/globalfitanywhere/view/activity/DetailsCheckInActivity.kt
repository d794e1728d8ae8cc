/*
 * Shows a booked class with its photos and offers cancel, check-in or joining a livestream. Cancel
 * goes through CancelBookingDialog; check-in goes through CheckInDialog and then
 * BookingActionsViewModel.checkIn. The server's answers come back to onResponseFailure by key. A
 * cancel shows the message and closes at once. A check-in first shows CheckInSuccessDialog, and
 * only that dialog's confirm closes the screen. Both close through finishWith, which resets reload
 * state and returns the updated item with a type tag.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.adapter.PhotoAdapter
import app.base.BaseActivity
import app.binding2.ItemDetailBinding
import app.dialogs.CancelBookingDialog
import app.dialogs.CheckInDialog
import app.dialogs.CheckInSuccessDialog
import app.listeners.DialogClickListener
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.BookingActionsViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData

/**
 * A booked class (extra "itemModel"): its details, check-in and cancel. The caller gets RESULT_OK
 * with the updated item; after a cancel the result also carries type "isCancel".
 */
class DetailsCheckInActivity : BaseActivity() {

    private lateinit var mBinding: ItemDetailBinding
    private lateinit var detailsCheckInVM: BookingActionsViewModel
    private lateinit var itemModel: ItemModel
    private val photoAdapter = PhotoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_details_check_in)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as ItemDetailBinding
        // CancelBookingDialog cancels through the activity's BookingActionsViewModel.
        baseViewModel = ViewModelProvider(this).get(BookingActionsViewModel::class.java)
        observeViewModel()
        detailsCheckInVM = baseViewModel as BookingActionsViewModel
        // Without the extra an empty ItemModel is used, so the screen still opens.
        itemModel = intent.getParcelableExtra("itemModel") ?: ItemModel()
    }

    override fun setupViews() {
        mBinding.setItem(itemModel)
        // The action bar's last argument is read from the session's saved "type".
        setActionBar(mBinding.toolbar, itemModel.bookingTitle, true, SessionPrefs.getString("type"))
        mBinding.recyclerView.adapter = photoAdapter
        // Null photos leave the adapter's list unchanged.
        itemModel.photos?.let { photoAdapter.updateList(it) }
        // primaryButton (shown only while booked) cancels, tertiaryButton checks in, and
        // secondaryButton joins a Mindbody livestream or else checks in, as the home card does.
        mBinding.tertiaryButton.setOnClickListener { showCheckInDialog() }
        mBinding.primaryButton.setOnClickListener {
            AppUtils2.showDialog(supportFragmentManager, CancelBookingDialog.newInstance(itemModel, "details"))
        }
        mBinding.secondaryButton.setOnClickListener {
            // Only an inventoryType of exactly "Livestream:Mindbody" opens the stream link; any
            // other value checks in.
            if (itemModel.inventoryType == "Livestream:Mindbody")
                AppUtils2.openUrl(this, itemModel.virtualStreamingLink.toString())
            else
                showCheckInDialog()
        }
    }

    /**
     * Confirm closes the dialog and sends checkIn, whose answer arrives under the key "checkin".
     * Cancel only closes the dialog.
     */
    private fun showCheckInDialog() {
        val dialog = CheckInDialog.newInstance(itemModel)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                detailsCheckInVM.checkIn(itemModel)
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    /**
     * A fresh intent carries the item and a type such as "isCancel" or "isCheckIn".
     * ResetValueForReload runs first, then onBackPressed closes the screen.
     */
    private fun finishWith(item: ItemModel, type: String) {
        AppUtils2.ResetValueForReload()
        val result = Intent()
        result.putExtra("itemModel", item)
        result.putExtra("type", type)
        setResult(RESULT_OK, result)
        onBackPressed()
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        when (response.key) {
            "bookingCanceled" -> {
                AppUtils2.showToast(this, response.message)
                // data is cast to ItemModel, so this answer must carry the updated booking.
                finishWith(response.data as ItemModel, "isCancel")
            }
            "checkin" -> {
                AppUtils2.logFirebaseEvent(this, "check_in")
                val dialog = CheckInSuccessDialog.newInstance()
                dialog.setDialogClickListener(object : DialogClickListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        // The result waits for this confirm. onCancel does nothing, so the success
                        // dialog and the screen stay open.
                        finishWith(response.data as ItemModel, "isCheckIn")
                    }

                    override fun onCancel() {
                    }
                })
                AppUtils2.showDialog(supportFragmentManager, dialog)
            }
        }
    }
}
