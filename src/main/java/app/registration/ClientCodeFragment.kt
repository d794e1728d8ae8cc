/*
 * Lets the user pick a client from a spinner and enter a client code, then checks the input and
 * writes it into the sign-up view model. The clients list arrives through clientsLiveData. Each
 * emission gets a placeholder entry at index 0 and is bound to the spinner through
 * ClientSpinnerAdapter and SpinnerSelectListener. The listener shows or hides the employer field
 * and helper text, sets the code field's input type, and stores the choice in
 * registrationVM.selectedClient. validate() reads that choice and the fields in a fixed order, and
 * on success fillUserModel() copies them into registrationVM.user.
 */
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
import app.util.AppUtils2
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClientModel

class ClientCodeFragment : BaseFragment() {
    private lateinit var mBinding: FragmentClientCodeBinding
    private lateinit var registrationVM: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_client_code)
    }

    override fun initialize() {
        mBinding = getBinding() as FragmentClientCodeBinding
        // The model is scoped to the activity, not to this fragment, so the client list, the
        // selected client and the user object are shared with anything else in that activity.
        baseViewModel = ViewModelProvider(requireActivity())[SignUpViewModel::class.java]
        registrationVM = baseViewModel as SignUpViewModel
        registrationVM.setupSupportLink(requireContext(), mBinding)
    }

    override fun setupViews() {
        // Every emission rebuilds the adapter and the listener for the spinner.
        registrationVM.clientsLiveData.observe(this,
            { clientList ->
                setupClientSpinner(clientList)
            })
    }

    private fun setupClientSpinner(clientList: ArrayList<ClientModel>) {
        // Tapping the name field opens the spinner's dropdown.
        mBinding.editClientName.setOnClickListener {
            mBinding.spinnerClient.performClick()
        }
        // Placeholder shown as the first, non-selectable spinner entry
        if (clientList.firstOrNull()?.clientName != "Select client name")
            // This changes the very list held by clientsLiveData, so its indexes line up with
            // spinner positions. For [A, B] the result is [placeholder, A, B], and a second
            // emission of the same list leaves it unchanged.
            clientList.add(0, ClientModel(0, "Select client name"))

        val adapter = ClientSpinnerAdapter(clientList, this, requireContext())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinnerClient.adapter = adapter
        mBinding.spinnerClient.onItemSelectedListener = SpinnerSelectListener(clientList, this, adapter)
    }

    private class SpinnerSelectListener(val list: ArrayList<ClientModel>, val fragment: ClientCodeFragment, val adapter: ClientSpinnerAdapter) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedItem = list[position]
            // The tag holds the name chosen last time. When it equals the client_name string
            // resource, the fields are left alone and only the dropdown is redrawn.
            if (fragment.mBinding.spinnerClient.tag != fragment.getString(R.string.client_name)) {
                fragment.mBinding.editClientName.setText(selectedItem.clientName)
                // The comparison ignores case, so "yes" and "YES" also show the employer field.
                if (selectedItem.isEnableEmployer.equals("Yes", true)) {
                    fragment.mBinding.txtInputEmployer.visibility = View.VISIBLE
                } else {
                    fragment.mBinding.txtInputEmployer.visibility = View.GONE
                }
                val instruction: String? = selectedItem.additionalInstruction
                // A null instruction hides the helper text. An empty string still shows it, with
                // no text.
                instruction?.let { _ ->
                    fragment.mBinding.txtHelper.visibility = View.VISIBLE
                    fragment.mBinding.txtHelper.text = instruction
                } ?: run {
                    fragment.mBinding.txtHelper.visibility = View.GONE
                }
                // Only a value of exactly 1 turns on capital letters. 0, or any other value, gives
                // plain text input.
                if (selectedItem.isGlobalFitMember != 1) {
                    fragment.mBinding.editClientCode.inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    fragment.mBinding.editClientCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            // Runs in both branches, so the next call compares against this name.
            fragment.mBinding.spinnerClient.tag = selectedItem.clientName
            fragment.registrationVM.selectedClient = selectedItem

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    private class ClientSpinnerAdapter(clientList: ArrayList<ClientModel>, val fragment: ClientCodeFragment, context: Context) : ArrayAdapter<ClientModel>(context, R.layout.item_spinner_client, clientList) {
        override fun isEnabled(position: Int): Boolean {
            // Position 0 is the placeholder, so it cannot be picked from the dropdown.
            return position != 0
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val mView = super.getDropDownView(position, convertView, parent)
            // The cast needs the dropdown layout set in setupClientSpinner to be a TextView.
            val tv = mView as TextView
            if (position == 0) {
                tv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray))
            }
            // Highlights the row that is currently selected in the dropdown.
            if (position == fragment.mBinding.spinnerClient.selectedItemPosition)
                mView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDarkWhite))
            return mView

        }

    }

    fun validate(): Boolean {
        if (::mBinding.isInitialized) {
            val result: Boolean
            // Clears old errors first, so only the check that fails on this pass shows one.
            mBinding.txtInputEmployer.isErrorEnabled = false
            mBinding.txtInputClientCode.isErrorEnabled = false

            // With no clients loaded, a reload is started and validation fails until the list
            // arrives.
            if (registrationVM.clientsLiveData.value.isNullOrEmpty()) {
                registrationVM.fetchClients()
                AppUtils2.showToast(requireContext(), getString(R.string.please_try_again))
                return false
            }

            // The checks run in order and stop at the first failure: name, then employer (only
            // when that field is visible), then a non-empty code, then the code pattern.
            if (mBinding.editClientName.text?.trim().isNullOrEmpty()) {
                result = false
                AppUtils2.showToast(requireContext(), getString(R.string.please_select_name))
            } else if (mBinding.txtInputEmployer.visibility == View.VISIBLE &&
                mBinding.editEmployer.text?.trim().isNullOrEmpty()
            ) {
                result = false
                mBinding.txtInputEmployer.error = getString(R.string.please_enter_employer)
            } else if (TextUtils.isEmpty(mBinding.editClientCode.text.toString().trim())
            ) {
                result = false
                mBinding.txtInputClientCode.error = getString(R.string.please_enter_code)
            } else if (registrationVM.selectedClient?.isGlobalFitMember == 0 &&
                !AppUtils2.matchRegEx(
                    registrationVM.clientsLiveData.value?.get(
                        mBinding.spinnerClient.selectedItemPosition
                    )?.clientCodeReg.toString(), mBinding.editClientCode.text.toString().trim()
                )
            ) {
                result = false
                mBinding.txtInputClientCode.error = requireContext().getString(R.string.please_enter_valid_clientCode)
            } else {
                result = true
                fillUserModel()
            }
            return result

        }
        // When the binding was never created, a toast is shown only if the fragment is attached
        // and its activity is not finishing.
        if (isAdded && !requireActivity().isFinishing)
            AppUtils2.showToast(requireActivity(), getString(R.string.please_try_again))
        return false

    }

    fun fillUserModel() {

        // A flag of 1 stores the code as a purchase code. Anything else, including no selected
        // client, stores the client id, employer and client code. The employer is stored even when
        // its field is hidden, so it can be empty.
        if (registrationVM.selectedClient?.isGlobalFitMember == 1) {
            registrationVM.user.purchaseCode = mBinding.editClientCode.text?.trim().toString()
        } else {
            registrationVM.user.clientId =
                    registrationVM.clientsLiveData.value?.get(mBinding.spinnerClient.selectedItemPosition)?.id
            registrationVM.user.employer =
                    mBinding.editEmployer.text.toString().trim()
            registrationVM.user.clientCode =
                    mBinding.editClientCode.text.toString().trim()
        }
    }
}
