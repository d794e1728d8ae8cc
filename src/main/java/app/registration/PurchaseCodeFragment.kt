/*
 * Collects a purchase code during registration. initialize binds the layout, gets the shared
 * SignUpViewModel and has it set up the purchase link on the binding. Another caller then invokes
 * savePurchaseCode to check the field and store the code on the view model's user.
 */
package app.registration

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.TextInputsBinding
import app.util.AppUtils2
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R

class PurchaseCodeFragment : BaseFragment() {

    private lateinit var registrationVM: SignUpViewModel
    private lateinit var mBinding: TextInputsBinding

    override fun initialize() {
        mBinding = getBinding() as TextInputsBinding
        // Scoped to the activity so every registration step shares one SignUpViewModel and the same
        // user object.
        baseViewModel = ViewModelProvider(requireActivity())[SignUpViewModel::class.java]
        registrationVM = baseViewModel as SignUpViewModel
        registrationVM.setupPurchaseLink(requireActivity(), mBinding)
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_purchase_code)
    }

    /**
     * Returns false with a toast when the field is null, empty or only whitespace. Otherwise it
     * stores the trimmed text as the user's purchaseCode and returns true, so the caller can gate
     * the next registration step on the result.
     */
    fun savePurchaseCode() :Boolean{
        if (mBinding.inputField.text?.trim().isNullOrEmpty()){
            AppUtils2.showToast(requireContext(),getString(R.string.please_enter_purchase_code))
            return false
        }
       registrationVM.user.purchaseCode=mBinding.inputField.text?.trim().toString()
        return true
    }
}
