package app.registration

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import databinding.FragmentSignUpInfoBinding
import util.AppUtils
import viewmodel.RegistrationVM
import com.app.globalfitanywhere.R
import listener.OnDateSetListener
import java.util.Calendar

class SignUpInfoFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener {

    private lateinit var registerVM: RegistrationVM
    private lateinit var mBinding: FragmentSignUpInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_sign_up_info
    }

    override fun initViews() {
        mBinding = binding as FragmentSignUpInfoBinding
        viewModel = ViewModelProvider(requireActivity())[RegistrationVM::class.java]
        registerVM = viewModel as RegistrationVM
    }

    override fun bindListeners() {
        mBinding.birthdate.setOnClickListener(::onNextClick)
        mBinding.gender.setOnClickListener(::onGenderClick)
    }

    private fun clearFocus() {
        mBinding.firstName.clearFocus()
        mBinding.lastName.clearFocus()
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

        // An entered date is parsed back in the same MM/dd/yyyy form that onDateSet writes, so
        // reopening the picker starts from the current value.
        val selectedCal =
            if (mBinding.birthdate.text.toString().trim().isNotEmpty()) {
                AppUtils.parseCalendar(
                    mBinding.birthdate.text.toString().trim(),
                    "MM/dd/yyyy"
                )
            } else {
                defaultCal
            }

        // Calendar.MONTH is zero-based, so January is passed as 0.
        val datePicker = DatePickerFragment.newInstance(
            selectedCal.get(Calendar.YEAR),
            selectedCal.get(Calendar.MONTH),
            selectedCal.get(Calendar.DAY_OF_MONTH),
            true
        )

        datePicker.setSelectDateListener(object :
            OnDateSetListener {
                override fun onDateSet(selectedCal: Calendar) {
                    mBinding.birthdate.setText(
                        AppUtils.formatCalendar(
                            selectedCal,
                            "MM/dd/yyyy"
                        )
                    )
                }
            })

        datePicker.show(childFragmentManager, "datePicker")
    }

    private fun onGenderClick(view: View) {
        clearFocus()
        showGenderMenu(view)
    }

    private fun showGenderMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        // The listener is set before show so a choice is never missed; the selected title becomes
        // the gender text.
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.inflate(R.menu.gender)
        popupMenu.show()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        mBinding.gender.setText(menuItem.title)
        return true
    }

    private fun saveUserInfo() {
        registerVM.user.apply {
            this.firstName = mBinding.firstName.text.toString().trim()
            this.lastName = mBinding.lastName.text.toString().trim()
            this.gender = mBinding.gender.text.toString().trim()
            // The date is shown as MM/dd/yyyy but stored as yyyy-MM-dd, for example 01/31/1990
            // becomes 1990-01-31.
            this.birthdate = AppUtils.convertDateFormat(
                "MM/dd/yyyy",
                "yyyy-MM-dd",
                mBinding.birthdate.text.toString().trim()
            )
        }
    }

    /**
     * Checks fields in order and stops at the first missing one; the user is saved only when all
     * pass. Any exception yields false.
     */
    fun validateInputs(): Boolean {
        try {
            // Previous errors are cleared first so a fixed field no longer shows its old message.
            mBinding.firstNameLayout.isErrorEnabled = false
            mBinding.lastNameLayout.isErrorEnabled = false

            if (TextUtils.isEmpty(mBinding.firstName.text.toString().trim())) {
                mBinding.firstNameLayout.error = getString(R.string.please_enter_first_name)
                return false
            }

            if (TextUtils.isEmpty(mBinding.lastName.text.toString().trim())) {
                mBinding.lastNameLayout.error = getString(R.string.please_enter_last_name)
                return false
            }

            if (TextUtils.isEmpty(mBinding.gender.text.toString().trim())) {
                AppUtils.showToast(context, getString(R.string.please_select_gender))
                return false
            }

            if (TextUtils.isEmpty(mBinding.birthdate.text.toString().trim())) {
                AppUtils.showToast(context, getString(R.string.please_select_birth_date))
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
