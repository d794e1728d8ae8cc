/*
 * Shows a non-cancelable success message with this fragment bound to the layout. close dismisses
 * the dialog and also sends a back press to the host activity.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.PresenterItemBinding
import com.app.globalfitanywhere.R

class ReportSuccessDialog : DialogFragment() {

    private lateinit var mBinding: PresenterItemBinding

    fun close(view: View){
        dismiss()
        // Runs after dismiss, so the host activity handles a back press on top of the dialog
        // closing.
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With back presses and outside taps disabled, close is the only way out that this code
        // offers.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_report_success,container,false)
        mBinding.setPresenter(this)
        return mBinding.root
    }

    companion object Factory{

        fun newInstance(): ReportSuccessDialog {
            return  ReportSuccessDialog()
        }

    }

}
