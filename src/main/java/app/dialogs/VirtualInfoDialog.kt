/*
 * Shows an item's details in a dialog that back press and outside taps cannot close. The item
 * comes lazily from the arguments set by newInstance and falls back to an empty ItemModel. The
 * action button either hands control to a listener set through setDialogClickListener or dismisses
 * the dialog itself. The listener is a plain field, so it is set after construction and is lost
 * when the fragment is recreated.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.BaseBookingItemBinding
import app.listeners.DialogClickListener
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

/**
 * Info dialog for an item; its only button reports through the listener's onConfirm.
 */
class VirtualInfoDialog : DialogFragment() {
    /**
     * The lazy read runs at the first binding in onCreateView, when the arguments are already in
     * place.
     */
    private val itemModel: ItemModel by lazy { arguments?.getParcelable("itemModel") ?: ItemModel() }
    private lateinit var mBinding: BaseBookingItemBinding
    private lateinit var dialogClickListener: DialogClickListener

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
            R.layout.dialog_virtual_info,
            container,
            false
        )
        mBinding.setItem(itemModel)
        // The button is wired in code rather than through the layout, so this listener is its only
        // handler.
        mBinding.actionButton.setOnClickListener { view -> onConfirmClick(view) }
        return mBinding.root
    }

    /**
     * Call after newInstance and before the user can press the button. Otherwise onConfirmClick
     * falls back to dismissing.
     */
    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    private fun onConfirmClick(view: View) {
        // Without a listener (the dialog was recreated) the button just dismisses, as back press
        // cannot close it.
        if (::dialogClickListener.isInitialized) {
            dialogClickListener.onConfirm()
        } else {
            dismiss()
        }
    }

    companion object Factory {
        /**
         * The item goes into the arguments so that it survives the fragment being recreated,
         * unlike the listener.
         */
        fun newInstance(itemModel: ItemModel): VirtualInfoDialog {
            val bookFragment = VirtualInfoDialog()
            val bundle = Bundle()
            bundle.putParcelable("itemModel", itemModel)
            bookFragment.arguments = bundle
            return bookFragment
        }
    }
}
