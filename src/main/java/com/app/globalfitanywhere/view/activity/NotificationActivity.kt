/*
 * Shows the user's notifications in a list, deletes one on a left swipe, and turns a tap into one
 * of three flows based on its notificationType. A tap stores the tapped model in notificationModel
 * and then either asks NotificationViewModel for data or opens a check-in dialog at once. The view
 * model's answers come back through onResponseFailure, which switches on the response key. It
 * reads notificationModel to mark that item seen and then opens a refund dialog, a check-in
 * success dialog or a details screen. Opening the screen resets the saved notification count to
 * zero.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NotificationAdapter
import app.base.BaseActivity
import app.dialogs.CheckInDialog
import app.dialogs.CheckInSuccessDialog
import app.dialogs.RefundInfoDialog
import app.listeners.DialogClickListener
import app.listener.SwipeListener
import app.util.AppUtils2
import app.util.ItemSwipeCallback
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import app.binding2.ListActivityBinding
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.NotificationModel
import com.app.globalfitanywhere.model.ResponseData
import app.viewmodel.NotificationViewModel

class NotificationActivity : BaseActivity(), SwipeListener {
    private lateinit var notificationVM: NotificationViewModel
    private lateinit var mBinding: ListActivityBinding
    /**
     * Lazy, so the adapter is built on first use; taps reach adapterOnClick through the function
     * reference.
     */
    private val adapter by lazy { NotificationAdapter(::adapterOnClick) }
    /**
     * Last tapped notification; the response handlers read it later to mark the right item seen,
     * so a second tap before a response arrives changes which item gets marked.
     */
    private var notificationModel = NotificationModel()

    private fun adapterOnClick(model: NotificationModel) {
        notificationModel = model
        // Cancellation notices and unknown types go to the view model and are marked seen only
        // when its answer arrives; check-in alerts are handled here and marked seen right away.
        when (model.notificationType) {
            "cancellation_class_by_provider" -> {
                notificationVM.loadNotificationInventory(model)
            }
            "checkin_alert" -> {
                val itemModel = ItemModel()
                // The ItemModel carries the notification's inventoryId, booked date and title, so
                // the dialog and the later check-in call refer to that inventory.
                itemModel.id = model.inventoryId.toString()
                itemModel.bookingDate = model.bookedDate
                itemModel.bookingTitle = model.bookingTitle
                showCheckInDialog(itemModel)
                adapter.markAsSeen(model)
            }

            else -> notificationVM.loadSingleInventory(model)
        }
    }

    private fun showCheckInDialog(model: ItemModel) {
        val dialog = CheckInDialog.newInstance(model)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()

                // The dialog is dismissed before the call; a response keyed "checkin" in
                // onResponseFailure then opens the success dialog.
                notificationVM.checkIn(model)
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    private fun showCheckInSuccessDialog() {
        val dialog = CheckInSuccessDialog.newInstance()
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                onBackPressed()
            }

            override fun onCancel() {
            }
        })
        AppUtils2.showDialog(supportFragmentManager, dialog)
    }

    override fun initialize() {
        mBinding = binding as ListActivityBinding
        setActionBar(mBinding.toolbar, getString(R.string.notifications), true)

        // Set before observeViewModel is called, and notificationVM below casts this same
        // instance, so both names refer to one view model.
        baseViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        observeViewModel()
        notificationVM = baseViewModel as NotificationViewModel

        mBinding.recyclerView.adapter = adapter
        // Swiping a notification to the left deletes it
        val itemTouchHelper = ItemTouchHelper(
            ItemSwipeCallback(
                0, ItemTouchHelper.LEFT, this
            )
        )
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
    }

    override fun setupViews() {
        notificationVM.loadNotifications()
        notificationVM.notificationsLiveData.observe(this) {
            adapter.updateList(it)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is NotificationAdapter.NotificationViewHolder) {
            // The id is read before removeNotification, because removing first would shift the
            // list and position would then point at the next item.
            val name = adapter.getNotifications()[position].id.toString()

            notificationVM.deleteNotification(name)

            adapter.removeNotification(position)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_notification)
        setStatusBarColor(R.color.colorEAEAEA)
        SessionPrefs.saveInt("notificationCount", 0)
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // Each key ties back to a tap: the tapped model is marked seen only once its data has come
        // back.
        if (response.key == "getInventoryDetails") {
            adapter.markAsSeen(notificationModel)
            AppUtils2.showDialog(
                supportFragmentManager,
                RefundInfoDialog.newInstance(response.data as ItemModel)
            )
        } else if (response.key == "checkin") {
            AppUtils2.logFirebaseEvent(this, "check_in")
            AppUtils2.ResetValueForReload()
            showCheckInSuccessDialog()
        } else if (response.key == "getSingleInventory") {
            adapter.markAsSeen(notificationModel)
            val model = response.data as ItemModel
            // "Yes" opens the check-in details screen; any other value, null included, opens the
            // booking screen, and both get the model as the "itemModel" extra.
            if (model.isBooked == "Yes") {
                val intent = Intent(this, DetailsCheckInActivity::class.java)
                intent.putExtra("itemModel", model)
                startActivityWithTransition(intent)
            } else {
                val intent = Intent(this, DetailsBookActivity::class.java)
                intent.putExtra("itemModel", model)
                startActivityWithTransition(intent)
            }

        }
    }

    override fun showResponseMessage(data: ResponseData<*>?) {
        // The list's message goes into the title text instead of the base handling; every other
        // key falls back to the superclass.
        if (data?.key == "getNotificationList") {
            mBinding.titleText.text = data.message
        } else {
            super.showResponseMessage(data)
        }
    }
}
