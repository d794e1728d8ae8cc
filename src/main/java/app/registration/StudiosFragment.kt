/*
 * Shows a paged list of bookable studio sessions and sends a quick-book tap to direct booking, a
 * confirmation dialog, or an in-app purchase. The list is driven by a BookingViewModel2 scoped to
 * the activity: the fragment asks it to fetch pages, and the studiosList observer appends each
 * result, decides whether to move on to the next date index, and marks the last page. The fields
 * isLoading, isLastPage and lastIndex are shared by that observer, the endless scroll listener and
 * reloadStudios, which resets them. After booking or cancelling, view-model events either patch
 * one adapter row at studioVM.listCount or reload the whole list.
 */
package app.registration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StudioAdapter
import app.base.BaseFragment
import app.billing.PurchaseResult
import app.binding2.ListStateBinding
import app.dialogs.BookingDialog
import app.dialogs.ConfirmBookingDialog
import app.dialogs.ForteInfoDialog
import app.dialogs.VirtualInfoDialog
import app.util.AppUtils2
import app.util.EndlessScrollListener
import app.util.SessionPrefs
import app.viewmodel.BookingViewModel2
import com.android.billingclient.api.SkuDetails
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.room.AppDatabase
import com.app.globalfitanywhere.view.activity.StudioActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.listeners.BookingDecisionListener
import app.listeners.DialogClickListener

class StudiosFragment : BaseFragment() {
    private lateinit var mBinding: ListStateBinding
    private lateinit var studioVM: BookingViewModel2


    /**
     * Set to true by the scroll listener before a fetch and cleared by the list or error observer,
     * so the listener does not ask for another page while one is in flight.
     */
    private var isLoading = false
    /**
     * Set once the date index reaches lastIndex, and reset only by reloadStudios.
     */
    private var isLastPage = false
    /**
     * Index of the last entry in studioVM.dates, so 5 dates give 4. With no dates it is -1, and
     * the first list result takes the last-page branch.
     */
    private var lastIndex = 0

    private val adapter by lazy {
        StudioAdapter(::adapterItemClick)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_studios)
    }

    /**
     * Only taps on layout_quickBook are handled, and any other view id is ignored.
     */
    private fun adapterItemClick(v: View, itemModel: ItemModel) {
        when (v.id) {
            R.id.layout_quickBook -> {
                AppUtils2.logFirebaseEvent(requireContext(),"click_quick_book")
                // Stores the row position so later observers patch the same adapter row. indexOf
                // gives -1 when the item is not in the adapter's list.
                studioVM.listCount = adapter.getStudios().indexOf(itemModel)
                // The confirmation dialog is shown for typeId 4, for virtual classes, or when the
                // hours until booking are at or under the stored cancellation window. For example,
                // with a window of 12, a booking 5 hours away gets the dialog and one 30 hours
                // away is booked directly.
                if (itemModel.typeId == 4 || itemModel.virtualClass == "Yes" ||
                    AppUtils2.getHoursUntilBooking(itemModel) <=
                    SessionPrefs.getInt("cancellation_within_hours")) {

                    val dialog = ConfirmBookingDialog.newInstance(itemModel, "studios")
                    dialog.setConfirmBookingInterface(object : BookingDecisionListener {
                        override fun onReject() {
                            AppUtils2.logFirebaseEvent(requireContext(),"rejec_last_minute_booking")
                            dialog.dismiss()
                        }

                        override fun onAccept(itemModel: ItemModel) {
                            AppUtils2.logFirebaseEvent(requireContext(),"accept_last_minute_booking")
                            dialog.dismiss()
                            bookStudio(itemModel)
                        }
                    })
                    // The cast means the host context must be a StudioActivity, or a
                    // ClassCastException is thrown.
                    AppUtils2.showDialog((context as StudioActivity).supportFragmentManager, dialog)
                } else {
                    bookStudio(itemModel)
                }
            }
        }
    }

    /**
     * Moves to the next date and page 1 only when the page number is below 1. Otherwise it fetches
     * with whatever date index and page number the view model already holds.
     */
    private fun loadNextPage() {
        if (studioVM.studioPageNumber < 1) {
            studioVM.studioDateIndex += 1
            studioVM.studioPageNumber = 1
        }
        // The loading state appears only while no items are listed yet.
        updateEmptyState(true)
        studioVM.fetchBookingList("studios")
    }

    /**
     * Clears the adapter and view-model items and resets paging to the first date, then fetches
     * again. lastIndex is taken from the current dates.
     */
    private fun reloadStudios() {
        adapter.clearStudios()
        studioVM.studioItems.clear()
        studioVM.studioDateIndex = 0
        studioVM.studioPageNumber = 1
        isLastPage = false
        isLoading = false
        lastIndex = studioVM.dates.size - 1
        updateEmptyState(true)
        studioVM.fetchBookingList("studios")
    }

    override fun initialize() {
        mBinding = getBinding() as ListStateBinding
        // Scoped to the activity, so this instance and fields such as listCount and itemSelected
        // are shared with anything else using the same activity.
        baseViewModel = ViewModelProvider(requireActivity())[BookingViewModel2::class.java]
        studioVM = baseViewModel as BookingViewModel2

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
    }

    override fun setupViews() {
        studioVM.studiosList.observe(this) { responseList ->
            adapter.setLoading(false)
            // Each emission is appended to the adapter, not swapped in, so pages add up until
            // reloadStudios clears them.
            adapter.addStudios(responseList)
            AppUtils2.logMessage("add Studio List ${responseList.size}")
            mBinding.setShowEmpty(studioVM.studioItems.isNotEmpty())
            updateEmptyState(studioVM.studioItems.isNotEmpty())
            isLoading = false
            // While dates remain, the footer loader stays on. Because && binds tighter than ||,
            // the next page is fetched when an empty response comes past the first date, or when
            // nothing is listed at all. This chains across empty dates until items arrive or
            // lastIndex is reached.
            if (studioVM.studioDateIndex < lastIndex) {
                adapter.setLoading(true)
                if (responseList.isEmpty() && studioVM.studioDateIndex > 0 ||
                    studioVM.studioItems.isEmpty()
                ) {
                    loadNextPage()
                    AppUtils2.logMessage("loadNextPage when responselist is empty")
                }
            } else {
                // On the last date, paging stops, and suggestions appear only when at least one
                // studio was listed.
                isLastPage = true
                updateEmptyState(false)
                if (studioVM.studioItems.isNotEmpty()) {
                    adapter.setShowSuggestions(true)
                }
            }
        }
        studioVM.studioSelectItem.observe(this) { it ->
            if (studioVM.itemSelected) {
                studioVM.itemSelected = false
                showBookingDialog(it)
                // A positive applied offer price, with null counted as 0.0, triggers a full reload
                // instead of patching the single row.
                if ((it.appliedOfferPrice ?: 0.0) > 0.0) {
                    studioVM.triggerLoadSignals()
                } else {
                   adapter.updateStudio(it, studioVM.listCount)
                }
            }
        }

        studioVM.studioBookItem.observe(this) { it ->
            if ( studioVM.bookNowEvent.value == true) {
               // The flag is reset first so that a redelivered studioBookItem does not reload
               // again.
               studioVM.bookNowEvent.value = false
                studioVM.triggerLoadSignals()
            }
        }
        studioVM.studioCancelItem.observe(this) { it ->
           if ( studioVM.cancelEvent.value == true) {
                studioVM.cancelEvent.value = false
                adapter.updateStudio(it, studioVM.listCount)
            }
        }
        studioVM.studioError.observe(this) { it ->
            updateEmptyState(false)
            isLoading = false
            adapter.setLoading(false)
        }

        studioVM.studioLoadSignal.observe(this) { it ->
                reloadStudios()
                AppUtils2.logMessage("studio Refresh Observer")
        }
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Set here as well because the scroll listener can fire before any reload has set it.
        lastIndex = studioVM.dates.size - 1
        mBinding.recyclerView.addOnScrollListener(object : EndlessScrollListener(
            (mBinding.recyclerView.layoutManager as LinearLayoutManager)
        ) {
            override fun isLoading(): Boolean = isLoading
            override fun isLastPage(): Boolean = isLastPage

            override fun loadMore() {
                this@StudiosFragment.isLoading = true
                loadNextPage()
            }
        })
    }


    override fun onStart() {
        super.onStart()
        // Reloads only when the saved type is "studios" and StudioListReload is "Yes". Saving "No"
        // afterwards makes each request run once.
        if (SessionPrefs.getString("type") == "studios" &&
            SessionPrefs.getString("StudioListReload") == "Yes"
        ) {
            studioVM.studioLoadSignal.value = false
            AppUtils2.logMessage("studio start data")
            reloadStudios()
            SessionPrefs.saveString("StudioListReload","No")
        }
    }

    /**
     * On confirm, virtual classes go to the virtual info dialog, which itself continues to payment
     * for typeId 4. Otherwise typeId 4 goes straight to payment, and any other item just
     * dismisses. Cancel does nothing.
     */
    private fun showBookingDialog(itemModel: ItemModel) {
        val dialog = BookingDialog.newInstance(itemModel)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onCancel() {}
            override fun onConfirm() {
                dialog.dismiss()
                if (itemModel.virtualClass == "Yes") {
                    showVirtualClassDialog(itemModel)
                } else if (itemModel.typeId == 4){
                    showPaymentDialog(itemModel)
                }
            }
        })
        AppUtils2.showDialog(childFragmentManager, dialog)
    }

    fun showVirtualClassDialog(itemModel: ItemModel) {
        val dialog = VirtualInfoDialog.newInstance(itemModel)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onCancel() {}
            override fun onConfirm() {
                dialog.dismiss()
                if (itemModel.typeId == 4)
                    showPaymentDialog(itemModel)
            }
        })
        AppUtils2.showDialog(childFragmentManager, dialog)
    }

    fun showPaymentDialog(itemModel: ItemModel) {
        val dialog = ForteInfoDialog.newInstance(itemModel)
        AppUtils2.showDialog(childFragmentManager, dialog)
    }

    //In-App Purchase

    private val database by lazy { AppDatabase.getInstance(requireContext()) }

    /**
     * Each call attaches a new observer, bound to this fragment's lifecycle, to the LiveData
     * returned for the formatted product id.
     */
    private fun startPurchase(item: ItemModel) {
        val purchaseLiveData = studioVM.initInAppPurchase(
            requireContext(),AppUtils2.removeDecimalFormat(item.productId.toString())
        )
        purchaseLiveData.observe(this) { result->
            hideProgressDialog()
            when(result){
                is PurchaseResult.Success -> {
                    // An empty or null product list only shows a snackbar. Otherwise the first
                    // product is offered for confirmation.
                    if(result.products.isNullOrEmpty())
                        AppUtils2.showSnackbar(mBinding.root,getString(R.string.product_not_Available))
                    else
                        showPurchaseDialog(result.products.first(),item)
                }
                is PurchaseResult.Purchased -> {
                    // Purchased and Pending both store a purchase model and book with the token
                    // and order id. Only the payment status differs between them.
                    studioVM.purchaseModel = InAppPurchaseModel(
                        id = item.id.toString(),
                        price = item.price,
                        bookingDate = item.bookingDate,
                        offerId = item.offerId,
                        offerPrice = item.offerPrice,
                        isOfferAllow = item.isOfferAllow,
                        receiptId = result.purchase.purchaseToken,
                        paymentStatus = PurchaseStatus.success,
                        googleOrderId = result.purchase.orderId,
                    )
                    studioVM.bookNow(item, result.purchase.purchaseToken,PurchaseStatus.success,result.purchase.orderId)
                }
                is PurchaseResult.Pending ->{
                    studioVM.purchaseModel = InAppPurchaseModel(
                        id = item.id.toString(),
                        price = item.price,
                        bookingDate = item.bookingDate,
                        offerId = item.offerId,
                        offerPrice = item.offerPrice,
                        isOfferAllow = item.isOfferAllow,
                        receiptId = result.purchase.purchaseToken,
                        paymentStatus = PurchaseStatus.pending,
                        googleOrderId = result.purchase.orderId,
                    )
                    studioVM.bookNow(item, result.purchase.purchaseToken,PurchaseStatus.pending,result.purchase.orderId)

                }
                is PurchaseResult.Failure -> {
                    // A failure with an empty message shows nothing.
                    if(result.message.isNotEmpty())
                        AppUtils2.showSnackbar(mBinding.root,result.message)
                }
            }
        }
    }
    /**
     * For typeId 4 or virtual items, a stored purchase matching the id and booking date is booked
     * through bookWithPurchase instead of starting a new purchase. All other items are booked
     * directly.
     */
    fun bookStudio(itemModel: ItemModel) {
        if (itemModel.typeId == 4 || itemModel.virtualClass == "Yes"){
            val purchase = database.purchaseDao().getPurchase(itemModel.id.toString(),itemModel.bookingDate.toString())
            if(purchase != null)
                studioVM.bookWithPurchase(purchase)
            else
               startPurchase(itemModel)
        }else
            studioVM.bookNow(itemModel)
    }

    /**
     * Buy launches the billing flow with these SkuDetails, and its outcome comes back through the
     * observer in startPurchase. The dialog cannot be cancelled, so the user must pick Buy or
     * Cancel.
     */
    private fun showPurchaseDialog(purchase: SkuDetails, model: ItemModel){
        MaterialAlertDialogBuilder(requireContext(),R.style.CustomAlertDialog)
            .setTitle(R.string.confirm_your_in_app_purchase)
            .setMessage(String.format(getString(R.string.confirm_purchase_info),model.bookingTitle,model.price))
            .setPositiveButton(R.string.buy) { dialog, which ->
                studioVM.launchPurchase(requireActivity(), purchase)
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()

    }

    /**
     * The loader shows only when asked to and the list is empty, so true with 3 items leaves it
     * hidden.
     */
    private fun updateEmptyState(shouldShowLoading: Boolean) {
        mBinding.setShowLoading(if (shouldShowLoading) studioVM.studioItems.isEmpty() else false)

    }
    companion object {
        val TAG: String = StudiosFragment::class.java.simpleName
    }
}
