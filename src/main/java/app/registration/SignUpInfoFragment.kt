/*
 * Collects first name, last name, gender and birthdate for the user held in the activity-scoped
 * SignUpViewModel. The birthdate field opens a DatePickerFragment and the gender field opens a
 * popup menu, and each choice is written back as text into its field. A caller invokes
 * validateInputs, which checks the four fields in order and stops at the first empty one. Only
 * when all four pass does it copy them onto the user through saveUserInfo.
 */
package app.registration

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.ProfileFormBinding
import app.util.AppUtils2
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R
import app.listener.OnDateSetListener
import java.util.Calendar

class SignUpInfoFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener {

    private lateinit var registerVM: SignUpViewModel
    private lateinit var mBinding: ProfileFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_sign_up_info)
    }

    override fun initialize() {
        mBinding = getBinding() as ProfileFormBinding
        baseViewModel = ViewModelProvider(requireActivity())[SignUpViewModel::class.java]
        registerVM = baseViewModel as SignUpViewModel
    }

    override fun setupViews() {
        // nameInput holds the birthdate and phoneInput holds the gender; tapping either one opens
        // a picker instead of accepting typed text.
        mBinding.nameInput.setOnClickListener(::onNextClick)
        mBinding.phoneInput.setOnClickListener(::onGenderClick)
    }

    /**
     * Clears focus from the first and last name fields before a picker opens.
     */
    private fun clearFocus() {
        mBinding.emailInput.clearFocus()
        mBinding.addressInput.clearFocus()
    }

    private fun onNextClick(view: View) {
        clearFocus()
        showDatePicker()
    }

    private fun showDatePicker() {

        // Preselected date when no birthdate has been entered yet
        val defaultCal = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1990)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // An existing MM/dd/yyyy value is parsed back so the picker opens on it. For example,
        // "03/15/1992" opens on 15 March 1992, and Calendar.MONTH gives 2 because months count
        // from zero. An empty field falls back to 1 January 1990.
        val selectedCal =
            if (mBinding.nameInput.text.toString().trim().isNotEmpty()) {
                AppUtils2.dateToCalender(
                    mBinding.nameInput.text.toString().trim(),
                    "MM/dd/yyyy"
                )
            } else {
                defaultCal
            }

        val datePicker = DatePickerFragment.newInstance(
            selectedCal.get(Calendar.YEAR),
            selectedCal.get(Calendar.MONTH),
            selectedCal.get(Calendar.DAY_OF_MONTH),
            true
        )

        datePicker.setSelectDateListener(object :
            OnDateSetListener {
                // Writes the choice in the same MM/dd/yyyy format that showDatePicker parses and
                // saveUserInfo converts.
                override fun onDateSet(selectedCal: Calendar) {
                    mBinding.nameInput.setText(
                        AppUtils2.calenderToDate(
                            selectedCal,
                            "MM/dd/yyyy"
                        )
                    )
                }
            })

        // Uses the child fragment manager so the picker dialog belongs to this fragment.
        datePicker.show(childFragmentManager, "datePicker")
    }

    private fun onGenderClick(view: View) {
        clearFocus()
        showGenderMenu(view)
    }

    private fun showGenderMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        // This fragment is the listener, so onMenuItemClick receives the chosen gender.
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.inflate(R.menu.gender)
        popupMenu.show()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // The menu item's visible title becomes the gender text, so the saved value matches the
        // menu labels.
        mBinding.phoneInput.setText(menuItem.title)
        return true
    }

    /**
     * Maps the fields onto the user: emailInput to firstName, addressInput to lastName and
     * phoneInput to gender. nameInput becomes the birthdate, reformatted from MM/dd/yyyy to
     * yyyy-MM-dd, so 03/15/1992 becomes 1992-03-15. It is called only after validateInputs has
     * found every field non-empty.
     */
    private fun saveUserInfo() {
        registerVM.user.apply {
            this.firstName = mBinding.emailInput.text.toString().trim()
            this.lastName = mBinding.addressInput.text.toString().trim()
            this.gender = mBinding.phoneInput.text.toString().trim()
            this.birthdate = AppUtils2.formatDate(
                "MM/dd/yyyy",
                "yyyy-MM-dd",
                mBinding.nameInput.text.toString().trim()
            )
        }
    }

    /**
     * Errors are reset first so a corrected field stops showing its old message. The two name
     * fields show inline layout errors, while gender and birthdate, which are picked rather than
     * typed, use toasts. Any exception is printed and returns false, so the caller does not move
     * past this step.
     */
    fun validateInputs(): Boolean {
        try {
            mBinding.emailLayout.isErrorEnabled = false
            mBinding.addressLayout.isErrorEnabled = false

            if (TextUtils.isEmpty(mBinding.emailInput.text.toString().trim())) {
                mBinding.emailLayout.error = getString(R.string.please_enter_first_name)
                return false
            }

            if (TextUtils.isEmpty(mBinding.addressInput.text.toString().trim())) {
                mBinding.addressLayout.error = getString(R.string.please_enter_last_name)
                return false
            }

            if (TextUtils.isEmpty(mBinding.phoneInput.text.toString().trim())) {
                AppUtils2.showToast(context, getString(R.string.please_select_gender))
                return false
            }

            if (TextUtils.isEmpty(mBinding.nameInput.text.toString().trim())) {
                AppUtils2.showToast(context, getString(R.string.please_select_birth_date))
                return false
            }

            saveUserInfo()
            return true

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
