/*
 * Shows a non-cancelable message whose title is the string given to newInstance and stored under
 * the "type" key. The layout is bound to the dialog itself, so its button calls onDismissClick,
 * which is the only way out.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.BaseButtonBinding
import com.app.globalfitanywhere.R

class CancelSorryDialog : DialogFragment() {
    private lateinit var mBinding: BaseButtonBinding

    fun onDismissClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_cancel_sorry,
            container, false
        )
        // Passing the dialog as the binding variable lets the layout call onDismissClick.
        mBinding.setViewModel(this)
        // Without arguments the safe call yields null, and toString turns that into the text
        // "null".
        mBinding.titleText.text = arguments?.get("type").toString()
        return mBinding.root
    }

    companion object Factory {
        fun newInstance(title: String): CancelSorryDialog {
            val bundle = Bundle()
            bundle.putString("type", title)

            val fragment = CancelSorryDialog()
            fragment.arguments = bundle

            return fragment
        }
    }

}
