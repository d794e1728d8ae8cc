package app.registration

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.FragmentClientCodeBinding
import app.util.AppUtils
import app.viewmodel.RegistrationVM
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel

class ClientCodeFragment : BaseFragment() {
    private lateinit var mBinding: FragmentClientCodeBinding
    private lateinit var registrationVM: RegistrationVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_client_code
    }

    override fun initViews() {
        mBinding = binding as FragmentClientCodeBinding
        baseViewModel = ViewModelProvider(requireActivity())[RegistrationVM::class.java]
        registrationVM = baseViewModel as RegistrationVM
        registrationVM.setupSupportLink(requireContext(), mBinding)
    }

    override fun observeData() {
        registrationVM.clientsLiveData.observe(this,
            { clientList ->
                setupClientSpinner(clientList)
            })
    }

    private fun setupClientSpinner(clientList: ArrayList<ClientModel>) {
        mBinding.clientNameText.setOnClickListener {
            mBinding.clientSpinner.performClick()
        }
        // Placeholder shown as the first, non-selectable spinner entry
        clientList.add(0, ClientModel(0, "Select client name"))

        val adapter = ClientSpinnerAdapter(clientList, this, requireContext())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.clientSpinner.adapter = adapter
        mBinding.clientSpinner.onItemSelectedListener = SpinnerSelectListener(clientList, this, adapter)
    }

    private class SpinnerSelectListener(val list: ArrayList<ClientModel>, val fragment: ClientCodeFragment, val adapter: ClientSpinnerAdapter) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedItem = list[position]
            // The spinner's tag holds the last selected client's name; when it still equals the
            // client_name string no choice has been made yet, so the first automatic selection
            // callback only refreshes the drop-down instead of filling the form.
            if (fragment.mBinding.clientSpinner.tag != fragment.getString(R.string.client_name)) {
                fragment.mBinding.clientNameText.setText(selectedItem.clientName)
                if (selectedItem.isEnableEmployer.equals("Yes", true)) {
                    fragment.mBinding.employerLayout.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.employerLayout.visibility = View.GONE
                }
                val instruction: String? = selectedItem.additionalInstruction
                instruction?.let { _ ->
                    fragment.mBinding.instructionText.visibility = View.VISIBLE
                    fragment.mBinding.instructionText.text = instruction
                } ?: run {
                    fragment.mBinding.instructionText.visibility = View.GONE
                }
                // Non-member clients get plain text input; members get an all-caps input type.
                if (selectedItem.isGlobalFitMember != 1) {
                    fragment.mBinding.codeEditText.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    fragment.mBinding.codeEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            // Stored after every callback so the tag check above sees the previous selection on
            // the next call.
            fragment.mBinding.clientSpinner.tag = selectedItem.clientName
            fragment.registrationVM.selectedClient = selectedItem

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    private class ClientSpinnerAdapter(clientList: ArrayList<ClientModel>, val fragment: ClientCodeFragment, context: Context) : ArrayAdapter<ClientModel>(context, R.layout.item_spinner_client, clientList) {
        /**
         * Position 0 is the placeholder and cannot be picked from the drop-down.
         */
        override fun isEnabled(position: Int): Boolean {
            return position != 0
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView = super.getDropDownView(position, convertView, parent)
            val tv = mView as TextView
            if (position == 0) {
                tv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray))
            }
            // Highlights the row of the current selection, so the open drop-down shows what is
            // chosen.
            if (position == fragment.mBinding.clientSpinner.selectedItemPosition)
                mView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkWhite))
            return mView

        }

    }

    /**
     * Returns true only when every check passes, and then copies the form into the view model's
     * user; shows at most one error per call.
     */
    fun validate(): Boolean {
        if (::mBinding.isInitialized) {
            val result: Boolean
            mBinding.employerLayout.isErrorEnabled = false
            mBinding.codeLayout.isErrorEnabled = false

            // With no clients loaded there is nothing to choose from, so a reload is started and
            // the step is refused.
            if (registrationVM.clientsLiveData.value.isNullOrEmpty()) {
                registrationVM.fetchClients()
                AppUtils.showToast(requireContext(), getString(R.string.please_try_again))
                return false
            }

            if (mBinding.clientNameText.text?.trim().isNullOrEmpty()) {
                result = false
                AppUtils.showToast(requireContext(), getString(R.string.please_select_name))
            } else if (mBinding.employerLayout.visibility == View.VISIBLE &&
                mBinding.employerEditText.text?.trim().isNullOrEmpty()
            ) {
                result = false
                mBinding.employerLayout.error = getString(R.string.please_enter_employer)
            } else if (TextUtils.isEmpty(mBinding.codeEditText.text.toString().trim())
            ) {
                result = false
                mBinding.codeLayout.error = getString(R.string.please_enter_code)
            } else if (registrationVM.selectedClient?.isGlobalFitMember == 0 &&
                !AppUtils.matchesRegex(
                    (registrationVM.clientsLiveData.value as ArrayList<ClientModel>?)?.get(
                        mBinding.clientSpinner.selectedItemPosition
                    )?.clientCodeReg.toString(), mBinding.codeEditText.text.toString().trim()
                )
            ) {
                result = false
                mBinding.codeLayout.error = requireContext().getString(R.string.please_enter_valid_clientCode)
            } else {
                result = true
                fillUserModel()
            }
            return result

        }
        // Reached when the views were never created; the toast is skipped if the fragment is
        // detached or the activity is closing.
        if (isAdded && !requireActivity().isFinishing)
            AppUtils.showToast(requireActivity(), getString(R.string.please_try_again))
        return false

    }

    fun fillUserModel() {

        // Members store the code as a purchase code; everyone else stores client id, employer and
        // client code.
        if (registrationVM.selectedClient?.isGlobalFitMember == 1) {
            registrationVM.user.purchaseCode = mBinding.codeEditText.text?.trim().toString()
        } else {
            registrationVM.user.clientId =
                    (registrationVM.clientsLiveData.value as ArrayList<ClientModel>?)?.get(mBinding.clientSpinner.selectedItemPosition)?.id
            registrationVM.user.employer =
                    mBinding.employerEditText.text.toString().trim()
            registrationVM.user.clientCode =
                    mBinding.codeEditText.text.toString().trim()
        }
    }
}
