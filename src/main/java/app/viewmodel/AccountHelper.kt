/*
 * Backs the account screen. It sends logout, purchase-history and notification-setting requests
 * through responseHolder, fills a two-row purchase-history summary from a list of items, and asks
 * for confirmation before logging out. The dialog is the only route to the logout request, because
 * its positive button calls the private requestLogOut. showLogOutDialog stores each dialog it
 * builds in logOutDialog, and dismissLogOutDialog closes whatever that field last held.
 */
package app.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.base.BaseViewModel
import app.binding2.PurchaseHistoryBinding
import app.data.response.RetrofitClient
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AccountHelper: BaseViewModel() {

    /**
     * Holds the list last passed to bindPurchaseHistory; the reference is stored, not copied, so
     * later changes to that list show here too.
     */
    var items = ArrayList<ItemModel>()
    private lateinit var logOutDialog: AlertDialog

    /**
     * Only the dialog's Yes button calls this; loading is switched on before the request goes to
     * responseHolder under the tag "logout".
     */
    private fun requestLogOut(){
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.logout(), "logout")
    }

    fun requestPurchaseHistory(){
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.getPurchaseHistory()
            ,"purchaseHistory")
    }

    /**
     * Unlike the other requests here, this one leaves the loading state untouched.
     */
    fun updateNotificationSettings(type: String, status: String) {
        responseHolder.requestData(RetrofitClient.apiService.updateNotificationSettings(type, status)
            ,"notificationsettings")
    }

    fun dismissLogOutDialog(){
        // The isInitialized check lets this run without throwing before any dialog was built;
        // isShowing skips a dialog that is already closed.
        if (::logOutDialog.isInitialized && logOutDialog.isShowing){
            logOutDialog.dismiss()
        }
    }

    fun bindPurchaseHistory(context: Context, mBinding: PurchaseHistoryBinding, data :ArrayList<ItemModel>) {
        this.items = data

        // With an empty list, the first row shows a not-available message and the second row,
        // divider and more view are hidden.
        if (data.isEmpty()){
            mBinding.firstHistoryText.text =
                context.getString(R.string.purchase_history_not_available)
            mBinding.secondHistoryText.visibility = View.GONE
            mBinding.historyDivider.visibility = View.GONE
            mBinding.moreHistoryView.visibility = View.GONE
        }else{
            // Only the first two items get rows. For example, 1 item shows one row, 2 items show
            // two rows and the divider, and 5 items show rows for items 0 and 1 plus
            // moreHistoryView.
            when(data.size){
                1 -> {
                    // Each row fills history_item_text with three values: the price as a string
                    // run through twoDecimalPlaceFormat, the booking title and the display date.
                    mBinding.firstHistoryText.text = String.format(
                        context.getString(R.string.history_item_text),
                        AppUtils2.twoDecimalPlaceFormat(data[0].displayPrice.toString()),
                        data[0].bookingTitle,
                        data[0].displayHistoryDate
                    )
                    mBinding.secondHistoryText.visibility = View.GONE
                    mBinding.historyDivider.visibility = View.GONE
                    mBinding.moreHistoryView.visibility = View.GONE
                }
                2 -> {
                    mBinding.firstHistoryText.text = String.format(
                        context.getString(R.string.history_item_text),
                        AppUtils2.twoDecimalPlaceFormat(data[0].displayPrice.toString()),
                        data[0].bookingTitle,
                        data[0].displayHistoryDate
                    )
                    mBinding.secondHistoryText.text = String.format(
                        context.getString(R.string.history_item_text),
                        AppUtils2.twoDecimalPlaceFormat(data[1].displayPrice.toString()),
                        data[1].bookingTitle,
                        data[1].displayHistoryDate
                    )
                    mBinding.secondHistoryText.visibility = View.VISIBLE
                    mBinding.historyDivider.visibility = View.VISIBLE
                    mBinding.moreHistoryView.visibility = View.GONE

                }
                else -> {
                    mBinding.firstHistoryText.text = String.format(
                        context.getString(R.string.history_item_text),
                        AppUtils2.twoDecimalPlaceFormat(data[0].displayPrice.toString()),
                        data[0].bookingTitle,
                        data[0].displayHistoryDate
                    )
                    mBinding.secondHistoryText.text = String.format(
                        context.getString(R.string.history_item_text),
                        AppUtils2.twoDecimalPlaceFormat(data[1].displayPrice.toString()),
                        data[1].bookingTitle,
                        data[1].displayHistoryDate
                    )
                    mBinding.secondHistoryText.visibility = View.VISIBLE
                    mBinding.historyDivider.visibility = View.VISIBLE
                    mBinding.moreHistoryView.visibility = View.VISIBLE

                }
            }
        }
        // Runs after every branch; a TextView only scrolls a marquee while selected, which matters
        // if the layout ellipsizes these texts that way.
        mBinding.firstHistoryText.isSelected = true
        mBinding.secondHistoryText.isSelected = true
    }

    fun showLogOutDialog(context: Context){
        // setCancelable(false) stops back presses and outside taps from closing it, so only Yes or
        // No close it.
        val builder = MaterialAlertDialogBuilder(context , R.style.CustomAlertDialog)
            .setTitle(R.string.logOut)
            .setMessage(R.string.log_out_warn)
            .setPositiveButton(R.string.yes) { _, _ -> requestLogOut() }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)


        // custom bold title view
        val title = TextView(context)
        title.text = context.getString(R.string.logOut)
        title.setTextColor(ContextCompat.getColor(context, R.color.color555a60))
        title.typeface = Typeface.DEFAULT_BOLD
        title.gravity = Gravity.START
        // A TextView textSize given without a unit is read as sp.
        title.textSize = 16F
        // The left padding converts dp_24 to pixels through getDimension; the top, right and
        // bottom values are raw pixels and do not scale with density.
        title.setPadding(context.resources.getDimension(R.dimen.dp_24).toInt(), 30, 20, 10)

        // This view replaces the plain title set on the builder as the dialog header.
        builder.setCustomTitle(title)
        // Each call builds a new dialog and overwrites the field, so dismissLogOutDialog reaches
        // only the latest one.
        logOutDialog = builder.create()
        logOutDialog.show()
    }


}
