package app.registration

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import databinding.FragmentPurchaseCodeBinding
import util.AppUtils
import viewmodel.RegistrationVM
import com.app.globalfitanywhere.R

class PurchaseCodeFragment : BaseFragment() {

    private lateinit var registrationVM: RegistrationVM
    private lateinit var mBinding: FragmentPurchaseCodeBinding

    override fun initViews() {
        mBinding = binding as FragmentPurchaseCodeBinding
        // Scoped to the activity so every registration step shares one RegistrationVM and the same
        // user object.
        viewModel = ViewModelProvider(requireActivity())[RegistrationVM::class.java]
        registrationVM = viewModel as RegistrationVM
        registrationVM.setupPurchaseLink(requireActivity(), mBinding)
    }

    override fun bindListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_purchase_code
    }

    /**
     * Returns false and shows a toast when the field is blank or whitespace only; otherwise stores
     * the trimmed code on the shared user.
     */
    fun savePurchaseCode() :Boolean{
        if (mBinding.inputField.text?.trim().isNullOrEmpty()){
            AppUtils.showToast(requireContext(),getString(R.string.please_enter_purchase_code))
            return false
        }
       // toString on the trimmed text; the blank check above has already ruled out null here.
       registrationVM.user.purchaseCode=mBinding.inputField.text?.trim().toString()
        return true
    }
}
