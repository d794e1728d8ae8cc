/*
 * Shows the details of one offer, with a button that books it. The item comes from the fragment
 * arguments under "itemModel", and the booking is passed to a DialogClickListener given by the
 * caller. setDialogClickListener must be called before the user can tap the button, because the
 * listener is a lateinit field with no default.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.OfferDetailsBinding
import app.listeners.DialogClickListener
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class OfferDetailsDialog : DialogFragment() {
    private lateinit var mBinding: OfferDetailsBinding
    private lateinit var dialogClickListener: DialogClickListener
    /**
     * Read only on first use, which happens in onCreateView. requireArguments throws when no
     * arguments were set; a missing key falls back to an empty ItemModel.
     */
    private val itemModel: ItemModel by lazy { requireArguments().getParcelable("itemModel") ?: ItemModel() }

    companion object Factory {
        fun newInstance(itemModel: ItemModel): OfferDetailsDialog {
            val dialog = OfferDetailsDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("itemModel", itemModel)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_offer_details, container, false)
        mBinding.setItem(itemModel)

        // Button Click
        mBinding.bookOfferButton.setOnClickListener {
            // The listener runs before the dialog closes, so it still sees this fragment attached.
            dialogClickListener.onConfirm()
            dismiss()
        }

        // Tapping outside closes the dialog without notifying the listener.
        dialog?.setCanceledOnTouchOutside(true)
        return mBinding.root
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }
}
