/*
 * Shows a non-cancellable check-in success dialog with a single OK action, which forwards to a
 * DialogClickListener as onConfirm. It takes no arguments, and newInstance only constructs it. The
 * caller must call setDialogClickListener before the button is pressed, because the lateinit
 * listener is read on click and throws if unset.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.PlanItemBase
import app.listeners.DialogClickListener
import com.app.globalfitanywhere.R

class CheckInSuccessDialog : DialogFragment() {
    private lateinit var binding: PlanItemBase
    private lateinit var dialogClickListener: DialogClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_check_in_success, container, false)
        // The dialog itself becomes the layout's item variable, which gives the bound view a
        // reference to this instance and its onOkClick handler.
        binding.setItem(this)
        isCancelable = false
        return binding.root
    }

    fun onOkClick(view: View) {
        // The only button reports onConfirm; the listener dismisses.
        dialogClickListener.onConfirm()
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object Factory {

        fun newInstance(): CheckInSuccessDialog {
            return CheckInSuccessDialog()
        }
    }
}
