/*
 * Runs a results screen with three tabs (studios, trainers, gyms), each shown by its own fragment
 * in one container. Fragments are hidden and shown rather than replaced, so each tab keeps its
 * state. All tabs share one BookingViewModel2. The active tab is saved under the "type" key in
 * SessionPrefs, and the error, filter and response handlers read that key back to decide which
 * list or tab to act on. Results from the filter screen (request 100), the payment screen (103)
 * and request 104 are fed back into the view model, and failed booking responses drive a local
 * purchase table.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.HomeScreenBase
import app.dialogs.CancelSorryDialog
import app.dialogs.CovIdDialog
import app.registration.GymsFragment
import app.registration.StudiosFragment
import app.registration.TrainersFragment
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.BookingViewModel2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.room.AppDatabase

class StudioActivity : BaseActivity() {
    private lateinit var mBinding: HomeScreenBase
    /**
     * Replaced in initialize by the "type" extra. If the extra is absent this becomes null and
     * no tab is selected.
     */
    private var tabType: String? = "studios"
    /**
     * The fragment now visible. showFragment and replaceFragment set it, and the next tab switch
     * hides it.
     */
    private var currentFragment: Fragment? = null
    /**
     * The database is opened on first use, which only happens in the error and response handlers.
     */
    private val database by lazy {
        AppDatabase.getInstance(this@StudioActivity)
    }

    /**
     * Adds the fragment under its simple class name as tag, and the show*Fragment methods look it
     * up later by that tag. The previous fragment is hidden, not removed, so its views and state
     * survive until the filter result clears everything.
     */
    private fun showFragment(newFragment: Fragment, lastFragment: Fragment?) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, newFragment, newFragment.javaClass.simpleName)
        transaction.show(newFragment)
        if (lastFragment != null) {
            transaction.hide(lastFragment)
        }
        // currentFragment is updated before commit, which only schedules the transaction, so the
        // field runs ahead of what is on screen until the transaction executes.
        currentFragment = newFragment
        transaction.commit()
    }

    /**
     * This is the same object as baseViewModel, cast in initialize. Because it is lateinit, any
     * use before initialize throws.
     */
    lateinit var studioVM: BookingViewModel2

    override fun initialize() {
        mBinding = binding as HomeScreenBase
        baseViewModel = ViewModelProvider(this).get(BookingViewModel2::class.java)
        observeViewModel()
        studioVM = baseViewModel as BookingViewModel2
        // getStringExtra returns null when the extra is missing, and then setupViews selects no
        // tab.
        tabType = intent.getStringExtra("type")
        // Only the presence of the extra counts here, not its value.
        if (intent.hasExtra("isCalenderView")) {
            studioVM.filtersApplied = true
        }
    }

    override fun setupViews() {
        mBinding.imgBack.setOnClickListener { v: View -> this.goBack(v) }
        mBinding.imgFilter.setOnClickListener { v: View -> this.startFilterActivity(v) }

        // A single non-empty day (from equals to) adds just that date. Otherwise, including when
        // both are empty, fillDateRange builds the list. Two empty strings are equal but fail the
        // isEmpty check, so they take the else branch.
        if (SessionPrefs.getString("from_date") == SessionPrefs.getString("to_date") && !TextUtils.isEmpty(
                SessionPrefs.getString("to_date")
            )
        ) {
            studioVM.dates.add(SessionPrefs.getString("to_date"))
        } else {
            studioVM.fillDateRange()
        }

        // Only "studios", "trainers" and "gyms" select a tab. Any other value leaves the container
        // empty.
        tabType?.let { selectTab(it) }

        showCovidPopupIfNeeded()
    }

    private fun goBack(view: View) {
        onBackPressed()
    }

    private fun startFilterActivity(view: View) {
        // Request code 100 is the one onActivityResult treats as a filter change.
        startActivityForResult(Intent(this, FilterActivity::class.java), 100)
    }

    /**
     * Each branch does the same steps for its tab. It logs the event, moves the selected state,
     * sets the title and action bar background, shows the tab's fragment and saves the tab name
     * under "type". When that tab's list in the view model is empty, it also sets
     * "StudioListReload" to "Yes".
     */
    fun clickTab(view: View) {
        when (view.id) {
            R.id.txt_gyms -> {
                AppUtils2.logFirebaseEvent(this, "click_gyms_button_on_results_screen")
                setStatusBarColor(R.color.colorWhite)
                mBinding.txtStudios.isSelected = false
                mBinding.txtTrainers.isSelected = false
                mBinding.txtGyms.isSelected = true
                mBinding.txtTitle.text = getString(R.string.gyms)
                showGymsFragment()
                mBinding.layoutMainActionBar.setBackgroundResource(R.drawable.ic_actionbar_gym_bg)
                SessionPrefs.saveString("type", "gyms")

                if (studioVM.gymItems.isEmpty()) {
                    SessionPrefs.saveString("StudioListReload", "Yes")
                }
            }
            R.id.txt_studios -> {
                AppUtils2.logFirebaseEvent(this, "click_studios_button_on_results_screen")
                setStatusBarColor(R.color.colorWhite)
                mBinding.txtStudios.isSelected = true
                mBinding.txtTrainers.isSelected = false
                mBinding.txtGyms.isSelected = false
                mBinding.txtTitle.text = getString(R.string.studios)
                showStudiosFragment()
                mBinding.layoutMainActionBar.setBackgroundResource(R.drawable.ic_actionbar_studio_bg)
                SessionPrefs.saveString("type", "studios")

                if (studioVM.studioItems.isEmpty()) {
                    SessionPrefs.saveString("StudioListReload", "Yes")
                }
            }
            R.id.txt_trainers -> {
                AppUtils2.logFirebaseEvent(this, "click_trainers_button_on_results_screen")
                setStatusBarColor(R.color.colorWhite)
                mBinding.txtStudios.isSelected = false
                mBinding.txtTrainers.isSelected = true
                mBinding.txtGyms.isSelected = false
                mBinding.txtTitle.text = getString(R.string.trainers)
                showTrainersFragment()
                mBinding.layoutMainActionBar.setBackgroundResource(R.drawable.ic_actionbar_trainer_bg)
                SessionPrefs.saveString("type", "trainers")
                if (studioVM.trainerItems.isEmpty()) {
                    SessionPrefs.saveString("StudioListReload", "Yes")
                }
            }
        }
    }

    /**
     * Reuses the fragment already in the manager when one carries GymsFragment.TAG. Otherwise it
     * creates and adds a new one. The studios and trainers versions below follow the same pattern.
     */
    private fun showGymsFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(GymsFragment.TAG)
        if (fragment == null) {
            showFragment(GymsFragment(), currentFragment)
        } else {
            replaceFragment(fragment, currentFragment)
        }
    }

    private fun showStudiosFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(StudiosFragment.TAG)
        if (fragment == null) {
            showFragment(StudiosFragment(), currentFragment)
        } else {
            replaceFragment(fragment, currentFragment)
        }
    }

    private fun showTrainersFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(TrainersFragment.TAG)
        if (fragment == null) {
            showFragment(TrainersFragment(), currentFragment)
        } else {
            replaceFragment(fragment, currentFragment)
        }
    }

    /**
     * The parameter shadows the field, which is why the assignment uses this. If the same tab is
     * tapped again, the fragment is hidden and shown in one transaction, so it stays visible.
     */
    private fun replaceFragment(fragment: Fragment, currentFragment: Fragment?) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }
        transaction.show(fragment)
        transaction.commit()
        this.currentFragment = fragment
    }

    /**
     * Routes through clickTab so that a tab chosen in code gets the same UI and prefs updates as a
     * tap.
     */
    private fun selectTab(type: String) {
        when (type) {
            "studios" -> clickTab(mBinding.txtStudios)
            "trainers" -> clickTab(mBinding.txtTrainers)
            "gyms" -> clickTab(mBinding.txtGyms)
        }
    }

    /**
     * Builds the header text from the stored dates. A single day reads as the "today" label when
     * it is today, and otherwise as the "yyyy-MM-dd" value reformatted to "EEEE MM/dd/yyyy". A
     * range joins the start and the end with "-", and only the start can be replaced by the
     * "today" label.
     */
    private fun updateDateText() {
        val toDate = SessionPrefs.getString("to_date")
        val fromDate = SessionPrefs.getString("from_date")
        // If either date is missing or empty, the header falls back to the "today" label with the
        // current date.
        if (TextUtils.isEmpty(toDate) || TextUtils.isEmpty(fromDate)) {
            mBinding.txtTodayDate.text = String.format(
                getString(
                    R.string.today_date,
                    AppUtils2.getCurrentDate("MM/dd/yyyy")
                )
            )
            return
        }
        if ((toDate == fromDate)!!) {
            val millis: Long = AppUtils2.parseServerDate(toDate).time
            if (DateUtils.isToday(millis)) {
                mBinding.txtTodayDate.text = String.format(
                    getString(
                        R.string.today_date,
                        AppUtils2.getCurrentDate("MM/dd/yyyy")
                    )
                )
            } else {
                mBinding.txtTodayDate.text =
                    AppUtils2.formatDate("yyyy-MM-dd", "EEEE MM/dd/yyyy", toDate)

            }
        } else {
            val builder = StringBuilder()
            // The start of a range is parsed with dateToCalender, while the single-day case above
            // uses parseServerDate.
            val millisStart = AppUtils2.dateToCalender(fromDate).timeInMillis
            if (DateUtils.isToday(millisStart)) {
                builder.append(
                    String.format(
                        getString(
                            R.string.today_date,
                            AppUtils2.getCurrentDate("MM/dd/yyyy")
                        )
                    )
                )
            } else {
                builder.append(
                    AppUtils2.formatDate(
                        "yyyy-MM-dd",
                        "EEEE MM/dd/yyyy",
                        fromDate
                    )
                )
            }

            // The end date is always shown formatted, even when it is today.
            builder.append("-").append(
                AppUtils2.formatDate(
                    "yyyy-MM-dd",
                    "EEEE MM/dd/yyyy",
                    toDate
                )
            )
            mBinding.txtTodayDate.text = builder.toString()
        }
    }

    private fun showCovidPopupIfNeeded() {
        // The comparison ignores case, so "yes" also shows the dialog.
        if (SessionPrefs.getString("isShowCovPopup").equals(
                "Yes",
                true
            )
        ) {
            AppUtils2.showDialog(supportFragmentManager, CovIdDialog.newInstance())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a filter change, the view model lists, dates and paging are reset. Every fragment
        // is then removed with commitNow so the removal finishes before selectTab looks them up,
        // and the saved tab is rebuilt as a fresh fragment.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            studioVM.filtersApplied = true
            studioVM.clearLists()
            studioVM.fillDateRange()
            studioVM.resetPaging()
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commitNow()
            }
            SessionPrefs.saveString("StudioListReload", "Yes")
            currentFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            selectTab(SessionPrefs.getString("type"))
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // If no item comes back, an empty ItemModel is selected in its place.
            studioVM.selectItem(
                data?.getParcelableExtra<ItemModel>("itemModel") ?: ItemModel()
            )
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // When data is present, its "type" extra chooses between bookItem and cancelItem. When
            // data is null, neither call is made.
            if (data?.getStringExtra("type")=="isCancel"){
                studioVM.bookItem(
                    data?.getParcelableExtra<ItemModel>("itemModel") ?: ItemModel()
                )
            } else if (data!=null) {
                studioVM.cancelItem(
                    data.getParcelableExtra<ItemModel>("itemModel") ?: ItemModel()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_studio)
    }

    /**
     * Runs each time the screen becomes visible again, so the header always reflects the dates
     * stored at that moment.
     */
    override fun onStart() {
        super.onStart()
        updateDateText()
    }

    override fun onError(error: String) {
        super.onError(error)
        val model = studioVM.purchaseModel
        // The pending purchase model is stored only if no row has the same id and booking date, so
        // a repeated error does not insert it twice.
        if (model != null && database.purchaseDao().getPurchase(model.id, model.bookingDate.toString()) == null) {
            database.purchaseDao().insertPurchase(model)
        }
        // The error goes to the LiveData of the tab saved in prefs. Any other stored value routes
        // it nowhere.
        when (SessionPrefs.getString(
            "type"
        )) {
            "gyms" -> studioVM.gymError.postValue(error)
            "studios" -> studioVM.studioError.postValue(error)
            "trainers" -> studioVM.trainerError.postValue(error)
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        if (response.key == "bookingCanceled") {
            SessionPrefs.saveInt("isGeoFence", 0)
            AppUtils2.showToast(this, response.message)
            // The payload is cast to ItemModel, so this key must carry an item.
            studioVM.bookItem(response.data as ItemModel)
        } else if (response.key == "booknow_new") {
            // The stored purchase for this item's id and booking date is deleted first, whatever
            // the status.
            database.purchaseDao().deletePurchase(
                (response.data as ItemModel).id.toString(),
                (response.data as ItemModel).bookingDate.toString()
            )
            // Status 2 opens the payment screen with the selected item, and its result returns
            // through the request 103 branch of onActivityResult. Status 3 shows the sorry dialog
            // with the server message. Any other status selects the returned item and resets
            // "isGeoFence".
            if (response.status == 2) {
                studioVM.selectEvent.setValue(true)
                val intent = Intent(this, BookPaymentActivity::class.java)
                intent.putExtra("itemModel", studioVM.selectedItem)
                startActivityForResult(intent, 103)
            } else if (response.status == 3) {
                studioVM.selectEvent.setValue(true)
                AppUtils2.showDialog(
                    supportFragmentManager,
                    CancelSorryDialog.newInstance(response.message.toString())
                )
            } else {
                studioVM.selectItem(response.data as ItemModel)
                SessionPrefs.saveInt("isGeoFence", 0)
            }
        }
    }

    override fun showResponseMessage(data: ResponseData<*>?) {
        when (data?.key) {
            // The list requests are keyed by their type (BookingViewModel2.fetchBookingList).
            "studios", "gyms", "trainers" -> {
                // A list response with a message clears all three lists, not only the one for its
                // own key.
                studioVM.studiosList.setValue(arrayListOf<ItemModel>())
                studioVM.gymsList.setValue(arrayListOf<ItemModel>())
                studioVM.trainersList.setValue(arrayListOf<ItemModel>())
            }
            "booknow_new" -> {
                // Stores the pending purchase the same way onError does before showing the
                // message.
                val model = studioVM.purchaseModel
                if (model != null && database.purchaseDao().getPurchase(model.id, model.bookingDate.toString()) == null) {
                    database.purchaseDao().insertPurchase(model)
                }
                AppUtils2.showToast(this, data.message)
            }
            else -> {
                AppUtils2.showToast(this, data?.message)
            }
        }
    }

    companion object {
    }
}
