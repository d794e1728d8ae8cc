package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PaymentModel
import app.binding2.PaymentBinding
import app.listeners.DialogClickListener

/**
 * This class represents dialog with delete card info.
 * User can cancel deleting card or confirm deleting it.
 */
class DeleteCardDialog : DialogFragment() {

    private lateinit var mBinding: PaymentBinding
    private lateinit var dialogClickListener: DialogClickListener
    private lateinit var paymentModel: PaymentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        isCancelable = false
        // Without the argument, a model with all-empty fields is bound, so the layout still
        // inflates, but it shows blank card details.
        paymentModel = arguments?.getParcelable<PaymentModel>("paymentModel")
            ?: PaymentModel("", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_delete_card, container, false)
        mBinding.setPresenter(this)
        mBinding.setPayment(paymentModel)
        // The existing paint flags are kept, and only the underline is added.
        mBinding.descriptionText.paintFlags = mBinding.descriptionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return mBinding.root
    }

    /**
     * Method which handles onClick event.
     *
     * @param view - current view
     */
    fun onDeleteClick(view: View) {
        // When setClickListener was not called (e.g. after recreation), the dialog just
        // dismisses. With a listener, the dialog does not dismiss itself here, which leaves that
        // to the listener.
        if (!::dialogClickListener.isInitialized) {
            dismiss()
            return
        }
        dialogClickListener.onConfirm()
    }

    /**
     * Method which handles onClick event.
     *
     * @param view - current view
     */
    fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Method which sets the listener notified when deleting is confirmed.
     *
     * @param dialogClickListener - current click listener
     */
    fun setClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object Factory {
        fun newInstance(paymentModel: PaymentModel) : DeleteCardDialog {
            val fragment = DeleteCardDialog()
            val args = Bundle()
            args.putParcelable("paymentModel", paymentModel)
            fragment.arguments = args
            return fragment
        }
    }
}
