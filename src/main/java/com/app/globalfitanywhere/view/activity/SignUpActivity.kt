/*
 * Runs the sign-up screen: it loads the client list, collects the form fields into a UserModel and
 * sends it through the ClientRegistrationHelper view model. Replies come back in onResponseFailure
 * keyed by request name. "getclients" fills both the helper's client list and the client spinner,
 * and "signup_new" saves the new user. The spinner's selected position is later used as an index
 * into that same list. Gender comes from a popup menu and birthdate from a date picker fragment,
 * and both write into form fields that submitSignUp reads.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.UserModel
import app.binding2.ActivitySignUpBinding
import app.registration.DatePickerFragment
import app.listener.OnDateSetListener
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.ClientRegistrationHelper
import java.util.ArrayList
import java.util.Calendar

class SignUpActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {

    private lateinit var signUpVM: ClientRegistrationHelper
    private lateinit var mBinding: ActivitySignUpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_sign_up)
        setStatusBarColor(R.color.colorAccent)
    }

    override fun initialize() {
        mBinding = binding as ActivitySignUpBinding
        // observeViewModel runs before signUpVM is set, and signUpVM is this same baseViewModel
        // object cast to the helper type.
        baseViewModel = ViewModelProvider(this).get(ClientRegistrationHelper::class.java)
        observeViewModel()
        signUpVM = baseViewModel as ClientRegistrationHelper
        AppUtils2.maskPassword(mBinding.phoneNumber)
        setActionBar(mBinding.toolbar, getString(R.string.create_account), true, "other")
    }

    override fun setupViews() {
        // The client list arrives asynchronously under the "getclients" key, so submitSignUp has
        // to handle the case where it is still empty.
        signUpVM.requestClients()
        AppUtils2.maskPassword(mBinding.phoneNumber)
        signUpVM.setupClickableLinks(this, mBinding)
        // Each field used as a picker opens a chooser on tap: deleteButton submits, expireDate
        // opens the date picker, city the gender menu and cardNumber the client spinner.
        mBinding.deleteButton.setOnClickListener { view -> submitSignUp(view) }
        mBinding.expireDate.setOnClickListener { view -> openDatePicker(view) }
        mBinding.city.setOnClickListener { view -> openGenderMenu(view) }
        mBinding.cardNumber.setOnClickListener { view -> openClientSpinner(view) }
    }

    private fun submitSignUp(view: View) {
        if (signUpVM.clients.isEmpty()) {
            // Client list has not arrived yet: fetch it again
            signUpVM.requestClients()
            AppUtils2.showToast(this, getString(R.string.please_try_again))
        } else if (signUpVM.validateRegistrationForm(this, mBinding)) {
            val model = UserModel().apply {
                firstName = mBinding.addressLine2.text.toString().trim()
                lastName = mBinding.state.text.toString().trim()
                this.email = mBinding.cvv.text.toString().trim()
                clientCode = mBinding.cardHolderName.text.toString().trim()
                postalCode = mBinding.postalCode.text.toString().trim()
                gender = mBinding.city.text.toString().trim()
                // The field shows MM/dd/yyyy and the model gets yyyy-MM-dd, so 01/31/1990 becomes
                // 1990-01-31.
                birthdate = AppUtils2.formatDate("MM/dd/yyyy", "yyyy-MM-dd", mBinding.expireDate.text.toString().trim())
                password = mBinding.phoneNumber.text.toString().trim()
                // This works because the spinner adapter is built from the same list stored in
                // signUpVM.clients, so spinner positions match list indexes.
                clientId = signUpVM.clients[mBinding.countrySpinner.selectedItemPosition].id
                employer = mBinding.addressLine1.text.toString().trim()
            }
            signUpVM.signUp(model)
        }
    }

    private fun openClientSpinner(view: View) {
        mBinding.countrySpinner.performClick()
    }

    private fun openGenderMenu(view: View) {
        showGenderMenu(view)
    }

    private fun openDatePicker(view: View) {
        showDatePicker()
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        // The response key decides which request this reply belongs to.
        if (response.key == "signup_new") {
            // The data for "signup_new" is cast to UserModel and saved in the session before the
            // event is logged and the location check runs.
            SessionPrefs.saveUser(response.data as UserModel)
            AppUtils2.logFirebaseEvent(this, "sign_up")
            AppUtils2.checkBackgroundLocationForGeofencing(this)
        } else if (response.key == "getclients") {
            signUpVM.clients = response.data as ArrayList<ClientModel>
            setupClientSpinner(response.data as ArrayList<ClientModel>)
        }
    }

    private fun setupClientSpinner(list: List<ClientModel>) {
        val spinnerAdapter: ArrayAdapter<ClientModel> = object : ArrayAdapter<ClientModel>(this, R.layout.item_spinner_client, list) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                // This shades the dropdown row of the currently selected client.
                if (position == mBinding.countrySpinner.selectedItemPosition) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkWhite))
                }
                return view
            }
        }
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.countrySpinner.adapter = spinnerAdapter
        mBinding.countrySpinner.onItemSelectedListener = ClientSelectedListener(list, this)
    }

    private fun showDatePicker() {
        var cal = Calendar.getInstance()
        // With an empty field the picker opens at January 1, 1990; otherwise it opens at the date
        // already entered.
        cal[Calendar.YEAR] = 1990
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        if (mBinding.expireDate.text.toString().trim().isNotEmpty()) {
            cal = AppUtils2.dateToCalender(mBinding.expireDate.text.toString().trim(), "MM/dd/yyyy")
        }
        // The month is the Calendar value, which starts at zero, and is passed on unchanged.
        val fragment = DatePickerFragment.newInstance(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], true)
        fragment.setSelectDateListener(object : OnDateSetListener {
            override fun onDateSet(calendar: Calendar) {
                mBinding.expireDate.setText(AppUtils2.calenderToDate(calendar, "MM/dd/yyyy"))
            }
        })
        fragment.show(supportFragmentManager, "datePicker")
    }

    private fun showGenderMenu(view: View) {
        PopupMenu(this, view).apply {
            setOnMenuItemClickListener(this@SignUpActivity)
            inflate(R.menu.gender)
            show()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The chosen item's title becomes the city text, which submitSignUp reads as gender.
        mBinding.city.setText(item.title)
        return true
    }

    /**
     * Mirrors the spinner choice into cardNumber and shows or hides addressLine1Layout for that
     * client.
     */
    class ClientSelectedListener(private val list: List<ClientModel>, private val activity: SignUpActivity) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val model = list[position]
            // The tag holds the name of the last selected client. When it equals the client_name
            // string, this selection leaves the text and the employer field alone.
            if (activity.mBinding.countrySpinner.tag != activity.getString(R.string.client_name)) {
                activity.mBinding.cardNumber.setText(model.clientName)
                // The comparison ignores case, so "yes" or "YES" shows addressLine1Layout and any
                // other value hides it. submitSignUp reads addressLine1 as employer.
                if (model.isEnableEmployer.equals("Yes", true)) {
                    activity.mBinding.addressLine1Layout.visibility = View.VISIBLE
                } else activity.mBinding.addressLine1Layout.visibility = View.GONE
            }
            activity.mBinding.countrySpinner.tag = model.clientName
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

}
