/*
 * Profile screen that fills its fields from the session user and lets the user save profile
 * details, change a password, pick a birth date and choose a client. initialize creates the view
 * model and then requests clients. Results come back through onResponseFailure, which branches on
 * the response key: it either stores the edited user or fills the client spinner. The client
 * spinner's selection decides which dropdown row is highlighted and, through
 * EmployerSpinnerListener, whether cityLayout is shown. Dates appear in phoneInput as MM/dd/yyyy
 * and are sent as yyyy-MM-dd.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding2.UserProfileBinding
import app.registration.DatePickerFragment
import app.util.AppUtils2
import app.util.SessionPrefs
import app.listener.OnDateSetListener
import app.viewmodel.ProfileViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.UserModel
import java.util.Calendar

class ProfileActivity : BaseActivity() {

    private lateinit var profileVM: ProfileViewModel
    private lateinit var mBinding: UserProfileBinding

    /**
     * Read once on first access and then cached, so a later SessionPrefs.saveUser does not change
     * this instance.
     */
    private val userModel by lazy { SessionPrefs.readUser() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_profile)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as UserProfileBinding

        mBinding.setUser(userModel)
        val genderList = resources.getStringArray(R.array.gender)

        // A stored gender that is not in the array (indexOf -1) selects the first entry.
        mBinding.provinceSpinner.setSelection(genderList.indexOf(userModel.gender).coerceAtLeast(0))
        // profileVM is cast from this same baseViewModel, and fetchClients is called only after
        // observeViewModel has run.
        baseViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        observeViewModel()
        profileVM = baseViewModel as ProfileViewModel
        profileVM.fetchClients()

        setActionBar(mBinding.toolbar, getString(R.string.profile), true)

        // emailInput and apartmentInput are masked here and are read as the old and new password
        // in onPasswordSaveClick.
        AppUtils2.maskPassword(mBinding.emailInput)
        AppUtils2.maskPassword(mBinding.apartmentInput)
        AppUtils2.maskPassword(mBinding.lastNameInput)
    }

    override fun setupViews() {
        // In activity_profile cancelButton is btn_save and saveButton is btn_change_password.
        mBinding.cancelButton.setOnClickListener { onProfileSaveClick(it) }
        mBinding.saveButton.setOnClickListener { onPasswordSaveClick(it) }
        mBinding.phoneInput.setOnClickListener { onDateClick(it) }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        when {
            // Substring match on the key, where a null key becomes empty and falls through to the
            // next branch; the data is cast to UserModel and stored as the session user.
            response.key.orEmpty().contains("editprofile") -> {
                AppUtils2.logFirebaseEvent(this, "edit_profile")
                SessionPrefs.saveUser(response.data as UserModel)
                AppUtils2.showToast(this, response.message)
            }

            // Exact key match, unlike the substring test above.
            response.key == "getclients" -> {
                // Clients flagged as members are left out of the selectable list
                val activeClients = (response.data as List<ClientModel>).filter {
                    // Only a value of exactly 1 drops a client; 0 or any other value keeps it.
                    it.isGlobalFitMember != 1
                }
                profileVM.clients = activeClients
                setupClientSpinner(profileVM.clients)
            }

            else -> AppUtils2.showToast(this, response.message)
        }
    }

    private fun onProfileSaveClick(view: View) {
        if (profileVM.validateProfile(this, mBinding)) {
            val address = mBinding.provinceInput.text.toString().trim()
            val company = mBinding.companyInput.text.toString().trim()
            val locations = mBinding.addressInput.text.toString().trim()
            val firstname = mBinding.firstNameInput.text.toString().trim()
            // This is a position in the filtered client list, not a client id.
            val premium_users = mBinding.countrySpinner.selectedItemPosition
            val postcode = mBinding.postalCodeInput.text.toString().trim()
            val gender = resources.getStringArray(R.array.gender)
            // The spinner was filled from this same gender array, so gender[pos] is the label the
            // user sees.
            val pos = mBinding.provinceSpinner.selectedItemPosition
            // Converts the shown date, so 03/15/1990 becomes 1990-03-15.
            val birth_date = AppUtils2.formatDate("MM/dd/yyyy", "yyyy-MM-dd", mBinding.phoneInput.text.toString().trim())
            val city_name = mBinding.cityInput.text.toString().trim()
            profileVM.editProfile(address, company, locations, firstname, premium_users, postcode, gender[pos], birth_date, city_name)
        }
    }

    private fun onPasswordSaveClick(view: View) {
        if (profileVM.validatePasswords(this, mBinding)) {
            val oldPass = mBinding.emailInput.text.toString().trim()
            val newPass = mBinding.apartmentInput.text.toString().trim()
            profileVM.changePassword(oldPass, newPass)
        }
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    private fun setupClientSpinner(clientList: List<ClientModel>) {
        val adapter = object : ArrayAdapter<ClientModel>(this, R.layout.item_spinner_client, clientList) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val offset = super.getDropDownView(position, convertView, parent)
                // Highlights the dropdown row that matches the spinner's current selection; other
                // rows keep the layout's own background.
                val index = mBinding.countrySpinner.selectedItemPosition
                if (position == index)
                    offset.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDarkWhite
                        )
                    )
                return offset
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.countrySpinner.adapter = adapter
        // A selection is set only when the list is non-empty and an index is found; otherwise the
        // spinner stays at its default position.
        if (clientList.isNotEmpty()) profileVM.findClientIndex()?.let { mBinding.countrySpinner.setSelection(it) }
        mBinding.countrySpinner.onItemSelectedListener = EmployerSpinnerListener(clientList, this)
    }

    // Shows the employer section only for clients that have it enabled
    internal class EmployerSpinnerListener(private val list: List<ClientModel>, private val activity: ProfileActivity) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The comparison ignores case, so "yes" or "YES" shows cityLayout and any other value
            // hides it with GONE; position indexes the same list given to the adapter.
            val enableEmp = list[position].isEnableEmployer.equals("Yes", true)
            activity.mBinding.cityLayout.visibility = if (enableEmp) View.VISIBLE else View.GONE
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun showDatePicker() {
        val dateField: String = mBinding.phoneInput.text.toString().trim()
        // An empty field opens the picker on today's date; otherwise the text is parsed as
        // MM/dd/yyyy.
        val calendar =
            if (dateField.isNotEmpty()) AppUtils2.dateToCalender(dateField, "MM/dd/yyyy") else Calendar.getInstance()
        val mDialogFragment = DatePickerFragment.newInstance(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            true
        )
        mDialogFragment.setSelectDateListener(object : OnDateSetListener {
            override fun onDateSet(date: Calendar) {
                // Written back in the same MM/dd/yyyy pattern that showDatePicker and
                // onProfileSaveClick parse.
                val dateStr = AppUtils2.calenderToDate(date, "MM/dd/yyyy")
                mBinding.phoneInput.setText(dateStr)
            }
        })
        mDialogFragment.show(supportFragmentManager, "datePicker")
    }
}
