package app.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StudioAdapter
import app.base.BaseFragment
import app.billing.PurchaseResult
import app.dialogs.BookingDialog
import app.dialogs.ConfirmBookingDialog
import app.dialogs.ForteInfoDialog
import app.dialogs.VirtualInfoDialog
import app.listeners.BookingDecisionListener
import app.listeners.DialogClickListener
import app.util.AppUtils2
import app.util.EndlessScrollListener
import app.util.SessionPrefs
import com.android.billingclient.api.SkuDetails
import com.app.globalfitanywhere.R
import app.binding2.RefreshListBaseBinding
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.room.AppDatabase
import com.app.globalfitanywhere.view.activity.StudioActivity
import app.viewmodel.BookingViewModel2
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Lists trainer sessions one date at a time from the activity-scoped BookingViewModel2. It pages
 * forward as the user scrolls and routes quick-book taps into direct booking, a confirmation
 * dialog or an in-app purchase.
 */
class TrainersFragment : BaseFragment() {
    private lateinit var mBinding: RefreshListBaseBinding
    private lateinit var studioVM: BookingViewModel2
    /**
     * True while a scroll-triggered page request is outstanding; the list and error observers
     * clear it, and the scroll listener reads it through isLoading so it does not start a second
     * request.
     */
    private var loading: Boolean = false
    /**
     * Set once the date index reaches lastIndex and reported to the scroll listener as isLastPage;
     * only reloadTrainers resets it.
     */
    private var endReached: Boolean = false
    /**
     * Index of the last entry in studioVM.dates; with 7 dates it is 6, and with no dates it is -1,
     * so the first list emission goes straight to the end-reached branch.
     */
    private var lastIndex: Int = 0
    /**
     * Built lazily so the click callback can reach this fragment's view model and dialogs; every
     * row click lands in adapterItemClick.
     */
    private val adapter: StudioAdapter by lazy {
        StudioAdapter(::adapterItemClick)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val database: AppDatabase by lazy { AppDatabase.getInstance(requireContext()) }

    /**
     * setupViews, onStart and the click handlers all read studioVM, so it must be assigned here
     * before any of them use it.
     */
    override fun initialize() {
        mBinding = getBinding() as RefreshListBaseBinding
        // Scoped to the activity, so this fragment shares one BookingViewModel2, with its dates and
        // paging state, with the activity and any sibling fragment.
        baseViewModel = ViewModelProvider(requireActivity()).get(BookingViewModel2::class.java)

        studioVM = baseViewModel as BookingViewModel2
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
    }

    override fun setupViews() {
        // Each emission is one page for the current date index; example with 3 dates (lastIndex
        // 2): an empty first page at index 0 leaves trainerItems empty, so loadNextPage runs at
        // once, and by the time the index reaches 2 endReached stops further scrolling loads.
        studioVM.trainersList.observe(this) { trainers ->
            adapter.setLoading(false)
            adapter.addStudios(trainers)
            AppUtils2.logMessage("add Trainer List ${trainers.size}")
// Update refreshing + empty UI
            mBinding.setRefreshing(!studioVM.trainerItems.isEmpty())
            updateEmptyState(!studioVM.trainerItems.isEmpty())
            loading = false

            // While dates remain, a loading footer stays visible for the next scroll; at the last
            // date the empty view is hidden and suggestions appear only if something was loaded.
            if (studioVM.trainerDateIndex < lastIndex) {
                adapter.setLoading(true)
// Load the next date when this page came back empty or nothing has been loaded yet
                if ((trainers.isEmpty() && studioVM.trainerDateIndex > 0) || studioVM.trainerItems.isEmpty()) {
                    loadNextPage()
                }
            } else {
                endReached = true
                updateEmptyState(false)
                if (!studioVM.trainerItems.isEmpty()) adapter.setShowSuggestions(true)
            }
        }

        // The itemSelected flag makes this act once per selection, because LiveData hands its
        // latest value to an observer again when it re-subscribes.
        studioVM.trainerSelectItem.observe(this) { model ->
            if (studioVM.itemSelected) {
                studioVM.itemSelected = false
                showOfferDialog(model)
                // An applied offer price above zero reloads the whole list from the first date;
                // otherwise only the row saved in listCount is redrawn.
                if ((model.appliedOfferPrice ?: 0.0) > 0.0) {
                    studioVM.triggerLoadSignals()
                } else adapter.updateStudio(model, studioVM.listCount)
            }
        }

        // bookNowEvent works as a one-shot flag: it is cleared before the reload so a redelivered
        // booking does not reload again.
        studioVM.trainerBookItem.observe(this) { model ->
            if (studioVM.bookNowEvent.value == true) {
                studioVM.bookNowEvent.value = false
                studioVM.triggerLoadSignals()
            }
        }

        // Patches just the row at listCount, which the quick-book click recorded.
        studioVM.trainerCancelItem.observe(this) { model ->
            if (studioVM.cancelEvent.value == true) {
                studioVM.cancelEvent.value = false
                adapter.updateStudio(model, studioVM.listCount)
            }
        }

        // Clearing loading and the footer lets the scroll listener ask for the page again on the
        // next scroll.
        studioVM.trainerError.observe(this) { error ->
            updateEmptyState(false)
            loading = false
            adapter.setLoading(false)
        }

        // Any emission of the signal restarts paging from the first date with an empty list.
        studioVM.trainerLoadSignal.observe(this) {
            reloadTrainers()
            AppUtils2.logMessage("Trainer Refresh Observer")
        }

        attachScrollListener()
    }

    /**
     * The error text is shown in the empty view as well as by the base handling.
     */
    override fun onError(error: String) {
        super.onError(error)
        mBinding.emptyText.text = error
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_trainers)
    }

    override fun onStart() {
        super.onStart()
        // Reloads only when both session flags match; the flag is set back to "No" so later starts
        // keep the current list.
        if (SessionPrefs.getString("type") == "trainers" && SessionPrefs.getString("StudioListReload") == "Yes") {
            studioVM.trainerLoadSignal.value = false
            AppUtils2.logMessage("Trainer start Data")
            reloadTrainers()
            SessionPrefs.saveString("StudioListReload", "No")
        }
    }

    /**
     * Only the quick-book button is handled; other view ids fall through to the empty branch.
     */
    private fun adapterItemClick(view: View, model: ItemModel) {
        when (view.id) {
            R.id.layout_quickBook -> {
                AppUtils2.logFirebaseEvent(requireContext(), "click_quick_book")
                // Records the row position so later select or cancel results can update that row;
                // indexOf gives -1 when the model is not in the adapter.
                studioVM.listCount = adapter.getStudios().indexOf(model)
                // Regular classes outside the cancellation window are booked directly, everything else asks first
                if (model.typeId != 4 && model.virtualClass != "Yes" &&
                    AppUtils2.getHoursUntilBooking(model) > SessionPrefs.getInt("cancellation_within_hours")
                ) bookItem(model)
                else {
                    val dialog = ConfirmBookingDialog.newInstance(model, "studios")
                    dialog.setConfirmBookingInterface(object : BookingDecisionListener {
                        override fun onReject() {
                            AppUtils2.logFirebaseEvent(requireContext(), "rejec_last_minute_booking")
                            dialog.dismiss()
                        }

                        override fun onAccept(model: ItemModel) {
                            AppUtils2.logFirebaseEvent(requireContext(), "accept_last_minute_booking")
                            dialog.dismiss()
                            bookItem(model)
                        }
                    })
                    // The cast means this path works only while the fragment is hosted by
                    // StudioActivity; any other host throws ClassCastException.
                    AppUtils2.showDialog((context as StudioActivity).supportFragmentManager, dialog)
                }
            }

            else -> {}
        }
    }

    /**
     * Type 4 and virtual classes are paid: a purchase already stored for the same id and booking
     * date is reused through bookWithPurchase, otherwise billing starts; every other item is
     * booked directly.
     */
    fun bookItem(itemModel: ItemModel) {
        if (itemModel.typeId == 4 || itemModel.virtualClass == "Yes") {
            val inAppPurchaseModel = database.purchaseDao()
                .getPurchase(itemModel.id.toString(), itemModel.bookingDate.toString())
            when {
                inAppPurchaseModel != null -> studioVM.bookWithPurchase(inAppPurchaseModel)
                else -> purchaseItem(itemModel)
            }
        }
        else studioVM.bookNow(itemModel,)
    }

    /**
     * The LiveData from initInAppPurchase reports each billing stage. Success shows the first
     * product in a confirmation dialog, while Purchased and Pending both book with the purchase
     * token and order id. Failure shows its message only when it is not empty.
     */
    private fun purchaseItem(itemModel: ItemModel) {
        studioVM.initInAppPurchase(
            requireContext(),
            AppUtils2.removeDecimalFormat(itemModel.productId.toString())
        ).observe(this) { result ->
            hideProgressDialog()
            if (result is PurchaseResult.Success) {
                val data = result.products
                if (data.isNullOrEmpty()) AppUtils2.showSnackbar(
                    mBinding.root,
                    getString(R.string.product_not_Available)
                )
                else showPurchaseConfirmation(data.first(), itemModel)
            } else if (result is PurchaseResult.Purchased) {
                // The item's price and offer fields are copied into purchaseModel with the billing
                // token, order id and success status, so the view model keeps a record of what was
                // paid.
                studioVM.purchaseModel = itemModel.run {
                    InAppPurchaseModel(
                        id = id.toString(),
                        price = price,
                        bookingDate = bookingDate,
                        offerId = offerId,
                        offerPrice = offerPrice,
                        isOfferAllow = isOfferAllow,
                        receiptId = result.purchase.purchaseToken,
                        paymentStatus = PurchaseStatus.success,
                        googleOrderId = result.purchase.orderId
                    )
                }
                studioVM.bookNow(itemModel, result.purchase.purchaseToken, PurchaseStatus.success, result.purchase.orderId)
            } else if (result is PurchaseResult.Pending) {
                // Same record as a completed purchase, but marked pending; the booking is still
                // sent with the pending status.
                studioVM.purchaseModel = itemModel.run {
                    InAppPurchaseModel(
                        id = id.toString(),
                        price = price,
                        bookingDate = bookingDate,
                        offerId = offerId,
                        offerPrice = offerPrice,
                        isOfferAllow = isOfferAllow,
                        receiptId = result.purchase.purchaseToken,
                        paymentStatus = PurchaseStatus.pending,
                        googleOrderId = result.purchase.orderId
                    )
                }
                studioVM.bookNow(itemModel, result.purchase.purchaseToken, PurchaseStatus.pending, result.purchase.orderId)
            } else if (result is PurchaseResult.Failure)
                if (result.message.isNotEmpty()) AppUtils2.showSnackbar(mBinding.root, result.message)

        }
    }

    private fun showPurchaseConfirmation(purchase: SkuDetails, itemModel: ItemModel) {
        // The message shows the item's own title and price, not the values in the SkuDetails.
        val shouldDescription = String.format(
            getString(R.string.confirm_purchase_info),
            itemModel.bookingTitle,
            itemModel.price
        )
        // The dialog cannot be cancelled by tapping outside, so the user must choose Buy, which
        // launches billing for this product, or Cancel.
        MaterialAlertDialogBuilder(requireContext(), R.style.CustomAlertDialog)
            .setTitle(R.string.confirm_your_in_app_purchase).setMessage(shouldDescription)
            .setPositiveButton(
                R.string.buy
            ) { dialog: DialogInterface?, which: Int ->
                studioVM.launchPurchase(
                    requireActivity(),
                    purchase
                )
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setCancelable(false).create().show()
    }

    /**
     * Confirming opens the next step in a chain: virtual classes get the virtual info dialog
     * first, and a virtual type 4 item then also reaches the item details; a non-virtual type 4
     * item goes straight to details.
     */
    private fun showOfferDialog(model: ItemModel) {
        val dialog = BookingDialog.newInstance(model)
        dialog.setDialogClickListener(object : DialogClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                if (model.virtualClass == "Yes") showSelectionDialog(model)
                else if (model.typeId == 4)
                    showItemDetails(model)
            }

            override fun onCancel() {
            }
        })
        AppUtils2.showDialog(childFragmentManager, dialog)
    }

    /**
     * Only type 4 items continue to the detail dialog after this one is confirmed.
     */
    fun showSelectionDialog(itemModel: ItemModel) {
        val dialog= VirtualInfoDialog.newInstance(itemModel)
        dialog.setDialogClickListener(object :DialogClickListener{
            override fun onCancel() {

            }

            override fun onConfirm() {
                dialog.dismiss()
                if (itemModel.typeId==4)
                    showItemDetails(itemModel)
            }
        })
        AppUtils2.showDialog(childFragmentManager,dialog)
    }

    fun showItemDetails(itemModel: ItemModel) {
        val dialog=ForteInfoDialog.newInstance(itemModel)
        AppUtils2.showDialog(childFragmentManager,dialog)
    }

    /**
     * Moves to the next date only when trainerPageNumber has dropped below 1, restarting that date
     * at page 1; for example page 0 at index 1 becomes index 2, page 1. Otherwise it asks for
     * another page of the same date.
     */
    private fun loadNextPage() {
        updateEmptyState(true)
        if (studioVM.trainerPageNumber < 1) {
            studioVM.trainerDateIndex++
            studioVM.trainerPageNumber = 1
        }
        studioVM.fetchBookingList("trainers")
    }

    /**
     * Clears both the adapter and the view model's cached trainerItems so the observer's empty
     * checks start fresh. lastIndex is recomputed because the dates list may have changed since
     * the listener was attached.
     */
    private fun reloadTrainers() {
        adapter.clearStudios()
        studioVM.trainerItems.clear()

        studioVM.trainerDateIndex = 0
        studioVM.trainerPageNumber = 1

        endReached = false
        loading = false
        lastIndex = studioVM.dates.size - 1
        updateEmptyState(true)
        studioVM.fetchBookingList("trainers")
    }

    /**
     * lastIndex is set here too, because the list observer compares against it from its first
     * emission.
     */
    private fun attachScrollListener() {
        lastIndex = studioVM.dates.size - 1
        mBinding.recyclerView.addOnScrollListener(object : EndlessScrollListener(mBinding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun isLoading(): Boolean = loading

            override fun isLastPage(): Boolean = endReached

            override fun loadMore() {
                loading = true
                loadNextPage()
            }
        })
    }

    /**
     * The empty view shows only when asked, no trainers are loaded and the binding's isEmpty is
     * false; for example, show true with no items and isEmpty false turns it on.
     */
    private fun updateEmptyState(show: Boolean) {
        mBinding.setEmptyState(show && studioVM.trainerItems.isEmpty() && !mBinding.isEmpty)
    }

    companion object {
        val TAG: String = TrainersFragment::class.java.simpleName
    }
}
