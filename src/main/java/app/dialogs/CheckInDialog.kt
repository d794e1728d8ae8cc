/*
 * Shows a non-cancelable check-in prompt for an item and forwards its confirm and cancel buttons
 * to a DialogClickListener supplied by the caller. The dialog never dismisses itself, so closing
 * it is up to that listener. Callers create it through newInstance, which stores the item in the
 * arguments. They then call setDialogClickListener before showing it, because the listener lives
 * only in a field.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.ItemHandlerBinding
import app.listeners.DialogClickListener
import app.viewmodel.BookingActionsViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class CheckInDialog : DialogFragment() {
    private lateinit var mBinding: ItemHandlerBinding
    private lateinit var itemModel: ItemModel
    private lateinit var dialogClickListener: DialogClickListener
    private lateinit var checkInViewModel: BookingActionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        itemModel = arguments?.getParcelable("itemModel") ?: ItemModel()
        // Scoping to the activity returns the same instance that other screens of that activity
        // get.
        checkInViewModel = ViewModelProvider(requireActivity())
            .get(BookingActionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_check_in,
            container, false
        )
        mBinding.setItem(itemModel)
        // Underlines the price text by adding the flag to the flags the view already has.
        mBinding.priceText.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        // Binding the dialog as handler lets the layout call onConfirmClick and onCancelClick.
        mBinding.setHandler(this)
        isCancelable = false

        return mBinding.root
    }

    fun onConfirmClick(view: View) {
        // Throws UninitializedPropertyAccessException if no listener was set, for example after
        // the dialog was recreated.
        dialogClickListener.onConfirm()
    }

    fun onCancelClick(view: View) {
        dialogClickListener.onCancel()
    }

    /**
     * The listener is not saved in the arguments, so it must be set again on every new instance.
     */
    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object Factory {
        fun newInstance(itemModel: ItemModel): CheckInDialog {
            val bundle = Bundle()
            bundle.putParcelable("itemModel", itemModel)

            val checkInDialog = CheckInDialog()
            checkInDialog.arguments = bundle

            return checkInDialog
        }
    }
}
