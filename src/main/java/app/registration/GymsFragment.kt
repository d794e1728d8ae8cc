/*
 * Shows a paged list of gym bookings held in a BookingViewModel2 shared with the host activity,
 * and starts bookings or in-app purchases from the list. The view model's gymDateIndex and
 * gymPageNumber pick what to fetch next, and fetchBookingList results come back through the
 * gymsList observer into onGymsLoaded. The loading and lastPage fields are shared between that
 * observer and the endless scroll listener so only one fetch runs at a time. setupViews and
 * onError rely on initialize having already set mBinding and studioVM.
 */
package app.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.binding2.GymsFragmentBinding
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.room.AppDatabase
import com.app.globalfitanywhere.view.activity.StudioActivity
import app.viewmodel.BookingViewModel2
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class GymsFragment : BaseFragment(){

  private lateinit var mBinding : GymsFragmentBinding

  companion object {
    val TAG = GymsFragment::class.java.simpleName
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setLayoutId(R.layout.fragment_gyms)
  }

  /**
   * Set in initialize from baseViewModel; it is the same instance that other fragments get when
   * they ask the host activity's ViewModelProvider.
   */
  private lateinit var studioVM: BookingViewModel2
  /**
   * True while a scroll-triggered fetch is pending; cleared by onGymsLoaded, onLoadFailed or
   * refreshGyms.
   */
  private var loading = false
  private var lastPage = false
  /**
   * Last valid index into studioVM.dates; paging stops once gymDateIndex reaches it.
   */
  private var lastItemIndex = 0

  private val adapterLazy: StudioAdapter by lazy {
    StudioAdapter(onClick = ::adapterItemClick)
  }
  /**
   * requireContext needs an attached fragment, so the first use must come after attach.
   */
  private val databaseLazy by lazy {
    AppDatabase.getInstance(requireContext())
  }

  override fun initialize() {
    mBinding = getBinding() as GymsFragmentBinding
    baseViewModel = ViewModelProvider(requireActivity()).get(BookingViewModel2::class.java)
    studioVM = baseViewModel as BookingViewModel2
    mBinding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    mBinding.itemList.adapter = adapterLazy
  }

  override fun setupViews() {
    studioVM.gymsList.observe(this, Observer<ArrayList<ItemModel>>{ gyms -> onGymsLoaded(gyms) })
    studioVM.gymSelectItem.observe(this, Observer<ItemModel> {model -> onBookingSelected(model)})
    studioVM.gymBookItem.observe(this, Observer<ItemModel> { model -> onPurchaseTriggered(model) })
    studioVM.gymCancelItem.observe(this, Observer<ItemModel> { model -> onBookRequested(model) })
    studioVM.gymError.observe(this, Observer<String> { s7 -> onLoadFailed(s7) })
    studioVM.gymLoadSignal.observe(this, Observer<Boolean> { b -> onRefreshRequested(b)})
    setupScrolling()
  }

  override fun onError(error: String) {
    super.onError(error)
    mBinding.emptyMessage.text = error
  }

  override fun onStart() {
    super.onStart()
    // Reloads only when both preference values match, then writes "No" so later onStart calls skip
    // the reload until something sets it back to "Yes".
    if (SessionPrefs.getString("type") == "gyms" &&
      SessionPrefs.getString("StudioListReload") == "Yes"
    ) {
      studioVM.gymLoadSignal.value = false
      AppUtils2.logMessage("gym start Data")
      refreshGyms()
      SessionPrefs.saveString("StudioListReload", "No")
    }
  }

  private fun adapterItemClick(view: View, itemModel: ItemModel) {
    if (view.id == R.id.layout_quickBook) {
      AppUtils2.logFirebaseEvent(requireContext(), "click_quick_book")
      // Remembers the row position so a later updateStudio call can replace that row.
      studioVM.listCount = adapterLazy.getStudios().indexOf(itemModel)
      // Books at once only for items that are neither typeId 4 nor virtual and that start more
      // hours ahead than the cancellation window. For example, with a 12-hour window, 20 hours
      // books directly and 5 hours shows the confirm dialog. typeId 4 and virtual items always
      // show it.
      if ((itemModel.typeId != 4 && (itemModel.virtualClass != "Yes")) &&
        AppUtils2.getHoursUntilBooking(itemModel) > SessionPrefs.getInt("cancellation_within_hours")
      ) {
        bookItem(itemModel)
      } else {
        val confirmDialog = ConfirmBookingDialog.newInstance(itemModel, "studios")
        confirmDialog.setConfirmBookingInterface(object : BookingDecisionListener {
          override fun onAccept(itemModel: ItemModel) {
            AppUtils2.logFirebaseEvent(requireContext(), "accept_last_minute_booking")
            confirmDialog.dismiss()
            bookItem(itemModel)
          }

          override fun onReject() {
            AppUtils2.logFirebaseEvent(requireContext(), "rejec_last_minute_booking")
            confirmDialog.dismiss()
          }
        })
        // The cast requires that the fragment be hosted in StudioActivity.
        AppUtils2.showDialog((context as StudioActivity).supportFragmentManager, confirmDialog)
      }
    }
  }

  /**
   * Adds each result page to the adapter, then decides whether to stop paging or fetch again. For
   * example, with 7 dates lastItemIndex is 6, so paging continues while gymDateIndex is 0 to 5. At
   * 6 it marks lastPage and may show suggestions.
   */
  private fun onGymsLoaded(gyms: ArrayList<ItemModel>) {
    adapterLazy.setLoading(false)
    adapterLazy.addStudios(gyms)
    AppUtils2.logMessage("add gyms List "+gyms.size)
    mBinding.setSelected(studioVM.gymItems.isNotEmpty())
    updateEmptyState(studioVM.gymItems.isNotEmpty())
    loading = false
    if (studioVM.gymDateIndex < lastItemIndex) {
      adapterLazy.setLoading(true)
      // keep loading while the current date returned nothing or the list is still empty
      if ((gyms.isEmpty() && studioVM.gymDateIndex > 0) || studioVM.gymItems.isEmpty()) {
        loadNextPage()

      }
    } else {
      lastPage = true
      updateEmptyState(false)
      if(studioVM.gymItems.isNotEmpty()) {
        adapterLazy.setShowSuggestions(true)
      }
    }
  }

  /**
   * Clears itemSelected before acting, so another delivery of the same value does nothing until
   * the flag is set again.
   */
  private fun onBookingSelected(itemModel: ItemModel) {
    if (studioVM.itemSelected) {
      studioVM.itemSelected = false
      showCancellationDialog(itemModel)
      // A null appliedOfferPrice counts as 0. A positive offer reloads through triggerLoadSignals,
      // while any other value updates only the row at listCount.
      if (itemModel.appliedOfferPrice?:0.0 > 0.0) {
        studioVM.triggerLoadSignals()
      } else {
        adapterLazy.updateStudio(itemModel, studioVM.listCount)
      }
    }
  }

  private fun onPurchaseTriggered(itemModel: ItemModel) {
    // bookNowEvent is used once: it is reset to false before the reload.
    if (studioVM.bookNowEvent.value == true) {
      studioVM.bookNowEvent.value = false
      studioVM.triggerLoadSignals()
    }
  }

  private fun onBookRequested(itemModel: ItemModel) {
    // cancelEvent is consumed the same way, then only the row at listCount is refreshed.
    if (studioVM.cancelEvent.value == true) {
      studioVM.cancelEvent.value = false
      adapterLazy.updateStudio(itemModel, studioVM.listCount)
    }

  }
  /**
   * Clears loading so the scroll listener can ask for more after a failure.
   */
  private fun onLoadFailed(s: String) {
    updateEmptyState(false)
    loading = false
    adapterLazy.setLoading(false)
  }

  /**
   * Any emission refreshes, whatever the boolean value.
   */
  private fun onRefreshRequested(b: Boolean){
    refreshGyms()
    AppUtils2.logMessage("gym Refresh Observer")
  }

  /**
   * When gymPageNumber is still 1 or more, the same date is fetched again with the page number the
   * view model holds.
   */
  private fun loadNextPage() {
    updateEmptyState(true)
    // advance to the next date and restart at its first page
    if (studioVM.gymPageNumber < 1) {
      studioVM.gymDateIndex++
      studioVM.gymPageNumber = 1
    }
    studioVM.fetchBookingList("gyms")
  }

  /**
   * State is reset before fetching so the first page is not appended to old rows. lastItemIndex is
   * recomputed because studioVM.dates may have changed.
   */
  private fun refreshGyms() {
    adapterLazy.clearStudios()
    studioVM.gymItems.clear()
    studioVM.gymDateIndex = 0
    studioVM.gymPageNumber = 1
    lastPage = false
    loading = false
    lastItemIndex = studioVM.dates.size - 1
    updateEmptyState(true)
    studioVM.fetchBookingList("gyms")
  }

  private fun setupScrolling() {
    lastItemIndex = studioVM.dates.size - 1
    // loadMore sets loading before fetching, so further scroll events do nothing until the result
    // or error arrives.
    mBinding.itemList.addOnScrollListener(object : EndlessScrollListener(mBinding.itemList.layoutManager as LinearLayoutManager) {
      override fun isLoading() = loading

      override fun isLastPage() = lastPage

      override fun loadMore() {
        loading = true
        loadNextPage()
      }
    })
  }

  /**
   * On confirm, virtual items get the price dialog, which goes on to the booking info for typeId
   * 4. Non-virtual typeId 4 items go straight to the booking info. Other items are only dismissed.
   */
  private fun showCancellationDialog(itemModel: ItemModel) {
    val dialog = BookingDialog.newInstance(itemModel)
    dialog.setDialogClickListener(object : DialogClickListener {
      override fun onConfirm() {
        dialog.dismiss()
        if (itemModel.virtualClass == "Yes") {
          showPriceDialog(itemModel)
        } else if (itemModel.typeId == 4) {
          showBookingInfo(itemModel)
        }
      }

      override fun onCancel() {}
    })
    AppUtils2.showDialog(childFragmentManager, dialog)
  }

  /**
   * typeId 4 and virtual items need a paid purchase. A stored purchase matching the item id and
   * booking date is reused; otherwise the in-app purchase flow starts.
   */
  public fun bookItem(itemModel: ItemModel) {
    if (itemModel.typeId == 4 || itemModel.virtualClass == "Yes") {
      val purchaseModel = databaseLazy.purchaseDao()
        .getPurchase(itemModel.id.toString(), itemModel.bookingDate.toString())
      if (purchaseModel != null) {
        studioVM.bookWithPurchase(purchaseModel)
      } else {
        purchaseItem(itemModel)
      }
    } else {
      studioVM.bookNow(itemModel)
    }
  }

  public fun showPriceDialog(itemModel: ItemModel) {
    val dialog : VirtualInfoDialog = VirtualInfoDialog.newInstance(itemModel)
    dialog.setDialogClickListener(object : DialogClickListener {
      override fun onConfirm() {
        dialog.dismiss()
        if (itemModel.typeId == 4) {
          showBookingInfo(itemModel)
        }
      }

      override fun onCancel() {}
    })
    AppUtils2.showDialog(childFragmentManager, dialog)

  }

  public fun showBookingInfo(itemModel: ItemModel){
    val dialog: ForteInfoDialog = ForteInfoDialog.newInstance(itemModel)
    AppUtils2.showDialog(childFragmentManager, dialog)
  }

  /**
   * The result is true only when isShow is set, there are no gym items and the flag was false.
   * Starting from false, one call with true and an empty list sets it to true. A second identical
   * call sets it back to false.
   */
  private fun updateEmptyState(isShow: Boolean) {
    mBinding.isEnabled = (isShow && studioVM.gymItems.isEmpty() &&
        !mBinding.isEnabled)
  }


  /*In-App Purchase*/
  private fun showPurchaseConfirmation(purchase: SkuDetails, itemModel: ItemModel) {
    // Not cancelable, so only the two buttons close it.
    val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.CustomAlertDialog)
      .setTitle(R.string.confirm_your_in_app_purchase)
      .setMessage(String.format(getString(R.string.confirm_purchase_info), itemModel.bookingTitle, itemModel.price))
      .setPositiveButton(R.string.buy, { di, i -> onPurchaseConfirmed(purchase, di, i) })
      .setNegativeButton(R.string.cancel, { di, i -> onPurchaseCancelled(di, i) })
      .setCancelable(false)
      .create()
    dialog.show()
  }

  private fun onPurchaseConfirmed(
    purchase: SkuDetails,
    di: DialogInterface,
    i: Int
  ) {
    // Starts the billing flow for the chosen product.
    studioVM.launchPurchase(requireActivity(), purchase)
  }

  private fun onPurchaseCancelled(di: DialogInterface, i: Int) {
    di.dismiss()
  }

  /**
   * Asks the view model for the product, after removeDecimalFormat has reformatted the item's
   * productId, and reacts to each result. Success shows a confirmation for the first product.
   * Purchased and Pending both store an InAppPurchaseModel and book with the purchase token and
   * status. A Failure shows its message only when it is non-empty.
   */
  private fun purchaseItem(o: ItemModel) {
    val data = studioVM.initInAppPurchase(requireContext(), AppUtils2.removeDecimalFormat(o.productId.toString()))
    data.observe(this, Observer { result ->
      hideProgressDialog()
      if (result is PurchaseResult.Success) {
        if (result.products.isNullOrEmpty()) {
          AppUtils2.showSnackbar(mBinding.root, getString(R.string.product_not_Available))
        } else {
          showPurchaseConfirmation(result.products.first(), o)
        }
      } else if (result is PurchaseResult.Purchased) {
        val purchases = result.purchase
        // The stored model keeps the token and order id of the purchase just made, next to the
        // item's price and offer fields.
        studioVM.purchaseModel = InAppPurchaseModel(
          0,
          o.id.toString(),
          o.price,
          o.bookingDate,
          o.offerId,
          o.offerPrice,
          o.isOfferAllow,
          purchases.purchaseToken,
          PurchaseStatus.success,
          purchases.orderId
        )
        studioVM.bookNow(o, purchases.purchaseToken, PurchaseStatus.success, purchases.orderId)
      } else if (result is PurchaseResult.Pending) {
        val purchases = result.purchase
        // This matches the Purchased branch except that the status is pending.
        studioVM.purchaseModel =
          InAppPurchaseModel(
            0,
            o.id.toString(),
            o.price,
            o.bookingDate,
            o.offerId,
            o.offerPrice,
            o.isOfferAllow,
            purchases.purchaseToken,
            PurchaseStatus.pending,
            purchases.orderId
          )
        studioVM.bookNow(o, purchases.purchaseToken, PurchaseStatus.pending, purchases.orderId)
      } else if (result is PurchaseResult.Failure) {
        if (result.message.isNotEmpty()) AppUtils2.showSnackbar(mBinding.root, result.message)
      }
    })
  }
}
