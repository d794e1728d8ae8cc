/*
 * Shows an item's details in a dialog that closes through its action button, back press or a tap
 * outside. The item is read lazily from the arguments that newInstance sets, so it is first
 * resolved when onCreateView binds it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.AbstractItemActionsBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class CharityDetailsDialog : DialogFragment() {
    private val itemModel: ItemModel by lazy {
        // requireArguments throws IllegalStateException when no arguments are set, so the dialog
        // must come from newInstance. A missing item becomes an empty ItemModel.
        requireArguments().getParcelable("itemModel") ?: ItemModel()
    }
    private lateinit var mBinding: AbstractItemActionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_charity_details,
            container, false
        )
        mBinding.setItem(itemModel)
        mBinding.actionButton.setOnClickListener { onCloseClick(it) }
        // The safe call does nothing when the fragment has no dialog. Otherwise it allows outside
        // taps to close it, on top of the default back-press cancel.
        dialog?.setCanceledOnTouchOutside(true)
        return mBinding.root
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    companion object Factory {
        fun newInstance(itemModel: ItemModel): CharityDetailsDialog {
            val bundle = Bundle()
            bundle.putParcelable("itemModel", itemModel)

            val fragment = CharityDetailsDialog()
            fragment.arguments = bundle

            return fragment
        }
    }
}
