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

    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var registrationAdapter: FragmentStateListAdapter
    private lateinit var registerVm: SignUpViewModel
    private val pageChangeListener = PageChangeListener()

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 3) {
                binding.btnPrevious.visibility = View.INVISIBLE
                binding.btnNext.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
            } else {
                binding.btnPrevious.visibility = View.VISIBLE
                binding.btnNext.visibility = View.GONE
                binding.btnSubmit.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_registration)
        setStatusBarColor2(R.color.colorAccent)
    }


    override fun initViews() {
        binding = getBinding() as ActivityRegistrationBinding
        setActionBar(binding.actionBar, getString(R.string.create_account), true, "other")
        baseViewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        observeViewModel()
        registerVm = getBaseViewModel() as SignUpViewModel
        registerVm.setupTermsLinks(this, binding)
    }

    override fun initData() {
        setupViewPager()
        registerVm.user.userType = "employer"
    }


    fun validateCurrentPage(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentByTag("f" + binding.viewPagerCreateAccount.currentItem)
        when (binding.viewPagerCreateAccount.getCurrentItem()) {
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
        binding.viewPagerCreateAccount.isUserInputEnabled = false
        val fragments = ArrayList<Fragment>(0)
        registerVm.fetchClients()

        fragments.add(ClientCodeFragment())
        fragments.add(SignUpInfoFragment())
        fragments.add(LocationFragment())
        fragments.add(AccountSetUpFragment())
        registrationAdapter = FragmentStateListAdapter(this, fragments)
        binding.viewPagerCreateAccount.adapter = registrationAdapter
        binding.stepperIndicator.setViewPager(binding.viewPagerCreateAccount)

        binding.btnPrevious.setOnClickListener {
            goToNextPage()
        }

        binding.btnNext.setOnClickListener {
            goToNextPage()
        }

        binding.viewPagerCreateAccount.registerOnPageChangeCallback(pageChangeListener)

    }

    private fun goToNextPage() {
        if (validateCurrentPage()) {
            val currentPosition = binding.viewPagerCreateAccount.currentItem
            AppUtils2.logMessage("CurrentPosition : ${currentPosition}  total : ${registrationAdapter.itemCount}")
            if (currentPosition < (registrationAdapter.itemCount -1)) {
                //Client Selection
                var isGlobalFitMember = 0
                registerVm.getSelectedClient()?.run {
                    if (this.isGlobalFitMember() == 1) {
                        isGlobalFitMember = 1
                    }
                }
                if (isGlobalFitMember == 1 && currentPosition == 0) {
                    // Global Fit members validate the code before moving on
                    registerVm.validatePurchaseCode()
                } else {
                    binding.viewPagerCreateAccount.setCurrentItem(currentPosition + 1, true)
                }
            } else {
                registerVm.signUp()
            }

        }
    }

    override fun onBackPressed() {
        val currentItem = binding.viewPagerCreateAccount.currentItem
        if (currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPagerCreateAccount.setCurrentItem(currentItem - 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPagerCreateAccount.unregisterOnPageChangeCallback(pageChangeListener)
    }


    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        when (response.key) {
            "getclients" -> {
                registerVm.getClientsLiveData().setValue(response.data as ArrayList<ClientModel>)
            }
            "signup_new" -> {
                SessionPrefs.saveUser(response.getData() as UserModel)
                AppUtils2.logEvent(this, "sign_up")
                AppUtils2.startLocationAwareHome(this)
            }
            "validateCode" -> {// After validating the code
                AppUtils2.showToast(this, response.message)
                registerVm.user.userType = "individual"
                binding.viewPagerCreateAccount.setCurrentItem(
                    binding.viewPagerCreateAccount.currentItem + 1,
                    true
                )
            }
        }

    }


}
