/*
 * Runs a four-step account sign-up flow in a ViewPager2 whose pages change only through the
 * buttons and the back key. Each forward move first asks the current page's fragment to validate
 * itself. A SignUpViewModel, also kept in baseViewModel, holds the user being built and the
 * selected client. Request results are handled in onResponseFailure, keyed by request name.
 * initialize must run before setupViews, because registerVm is assigned there and setupViews uses
 * it.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentStateListAdapter
import app.base.BaseActivity
import app.binding2.ActivityRegistrationBinding
import app.registration.AccountSetUpFragment
import app.registration.ClientCodeFragment
import app.registration.LocationFragment
import app.registration.PurchaseCodeFragment
import app.registration.SignUpInfoFragment
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.UserModel
import java.util.ArrayList

class RegistrationActivity : BaseActivity() {

    private lateinit var mBinding: ActivityRegistrationBinding
    private lateinit var registrationAdapter: FragmentStateListAdapter
    private lateinit var registerVm: SignUpViewModel
    private val pageChangeListener = PageChangeListener()

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Index 3 is the last page. There next is made INVISIBLE, so it keeps its space, while
            // back is shown; on every other page back is GONE.
            if (position == 3) {
                mBinding.nextButton.visibility = View.INVISIBLE
                mBinding.backButton.visibility = View.VISIBLE
            } else {
                mBinding.nextButton.visibility = View.VISIBLE
                mBinding.backButton.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_registration)
        setStatusBarColor(R.color.colorAccent)
    }


    override fun initialize() {
        mBinding = binding as ActivityRegistrationBinding
        setActionBar(mBinding.toolbar, getString(R.string.create_account), true, "other")
        baseViewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        // observeViewModel is called only after baseViewModel is set; registerVm is the same
        // instance cast to SignUpViewModel.
        observeViewModel()
        registerVm = baseViewModel as SignUpViewModel
        registerVm.setupTermsLinks(this, mBinding)
    }

    override fun setupViews() {
        setupViewPager()
        // Every sign-up starts as "employer"; only a "validateCode" result switches it to
        // "individual".
        registerVm.user.userType = "employer"
    }


    /**
     * Page 0 is checked by type because it may hold either ClientCodeFragment or
     * PurchaseCodeFragment. Pages 1 to 3 are cast straight to their expected fragments. Any other
     * position returns true.
     */
    fun validateCurrentPage(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentByTag("f" + mBinding.pager.currentItem)
        when (mBinding.pager.currentItem) {
            0 -> {
                // ClientCodeFragment
                if (fragment is ClientCodeFragment) {
                    return fragment.validate()
                } else if (fragment is PurchaseCodeFragment) {
                    return fragment.savePurchaseCode()
                } else {
                    AppUtils2.showToast(this, getString(R.string.unknown_error))
                    return false
                }

            }
            1 -> {
                //SignUpInfoFragment
                return (fragment as SignUpInfoFragment).validateInputs()
            }

            2 -> {
                //LocationFragment
                return (fragment as LocationFragment).validateZipCode()
            }

            3 -> {
                //AccountSetUpFragment
                return (fragment as AccountSetUpFragment).validateInputs()
            }
        }

        return true

    }

    private fun setupViewPager() {
        // Swiping is off, so a page cannot be left forward without passing validateCurrentPage.
        mBinding.pager.isUserInputEnabled = false
        val fragments = ArrayList<Fragment>(0)
        // The "getclients" result is pushed into clientsLiveData in onResponseFailure.
        registerVm.fetchClients()

        fragments.add(ClientCodeFragment())
        fragments.add(SignUpInfoFragment())
        fragments.add(LocationFragment())
        fragments.add(AccountSetUpFragment())
        registrationAdapter = FragmentStateListAdapter(this, fragments)
        mBinding.pager.adapter = registrationAdapter
        mBinding.stepperIndicator.setViewPager(mBinding.pager)

        mBinding.nextButton.setOnClickListener {
            goToNextPage()
        }

        // On the last page the create-account button signs up (goToNextPage calls signUp there).
        mBinding.backButton.setOnClickListener {
            goToNextPage()
        }

        mBinding.pager.registerOnPageChangeCallback(pageChangeListener)

    }

    private fun goToNextPage() {
        if (validateCurrentPage()) {
            val currentPosition = mBinding.pager.currentItem
            AppUtils2.logMessage("CurrentPosition : ${currentPosition}  total : ${registrationAdapter.itemCount}")
            // With four pages, positions 0 to 2 advance and position 3 calls signUp.
            if (currentPosition < (registrationAdapter.itemCount -1)) {
                //Client Selection
                var isGlobalFitMember = 0
                registerVm.selectedClient?.run {
                    if (this.isGlobalFitMember == 1) {
                        isGlobalFitMember = 1
                    }
                }
                // Example: on page 0, with a selected client whose isGlobalFitMember is 1, the
                // pager stays put and the purchase code is validated. The "validateCode" result
                // then moves to page 1. With no selected client the flag stays 0.
                if (isGlobalFitMember == 1 && currentPosition == 0) {
                    // Global Fit members validate the code before moving on
                    registerVm.validatePurchaseCode()
                } else {
                    mBinding.pager.setCurrentItem(currentPosition + 1, true)
                }
            } else {
                registerVm.signUp()
            }

        }
    }

    override fun onBackPressed() {
        val currentItem = mBinding.pager.currentItem
        // Going back skips validation. Page 0 leaves the activity through the default back
        // handling.
        if (currentItem == 0) {
            super.onBackPressed()
        } else {
            mBinding.pager.setCurrentItem(currentItem - 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback registered in setupViewPager is removed here, so it no longer runs once the
        // activity is destroyed.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }


    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        when (response.key) {
            "getclients" -> {
                registerVm.clientsLiveData.setValue(response.data as ArrayList<ClientModel>)
            }
            "signup_new" -> {
                // The returned user is saved to the session before the sign_up event is logged and
                // the geofencing location check runs.
                SessionPrefs.saveUser(response.data as UserModel)
                AppUtils2.logFirebaseEvent(this, "sign_up")
                AppUtils2.checkBackgroundLocationForGeofencing(this)
            }
            "validateCode" -> {// After validating the code
                AppUtils2.showToast(this, response.message)
                registerVm.user.userType = "individual"
                // Advancing here completes the page-0 step that goToNextPage held back for Global
                // Fit members.
                mBinding.pager.setCurrentItem(
                    mBinding.pager.currentItem + 1,
                    true
                )
            }
        }

    }


}
