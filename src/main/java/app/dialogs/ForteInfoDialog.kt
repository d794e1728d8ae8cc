/*
 * Shows information about the Forte entry of an ItemModel and offers a single button. The item
 * comes from the "itemModel" argument that newInstance sets, or is an empty ItemModel if that
 * argument is absent. When forteIsNew is 0, onCreateView relabels the button and the text as a
 * login prompt. onActionClick picks its action from the button's current text: the okay label only
 * dismisses, and any other label opens forteLink and then dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import app.binding2.ButtonDialogBaseBinding
import app.util.AppUtils2

/**
 * This class represents dialog which displays Forte info.
 * User can open the Forte link by pressing appropriate button.
 */
class ForteInfoDialog : DialogFragment() {

    private lateinit var mBinding: ButtonDialogBaseBinding
    /**
     * Lazy, so the arguments are read on first use in onCreateView.
     */
    private val item: ItemModel by lazy {
        arguments?.getParcelable<ItemModel>("itemModel") ?: ItemModel()
    }

    /**
     * Method which handles onClick event.
     *
     * @param view - current view
     */
    private fun onActionClick(view: View) {
        // The label set in onCreateView doubles as the mode flag, so changing either string
        // resource or the relabel step changes what the button does.
        if (mBinding.okButton.text == getString(R.string.okay)) {
            dismiss()
        } else {
            AppUtils2.openUrl(requireActivity(), item.forteLink.toString())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_forte_info, container, false)
        val isNew = item.forteIsNew
        // A null or nonzero forteIsNew leaves the layout's own button and info text unchanged.
        isNew?.let {
            if (it == 0) {
                mBinding.okButton.text = getString(R.string.log_into_forte)
                mBinding.okButton.isAllCaps = true
                mBinding.infoText.text = getString(R.string.forte_login_info)
            }
        }
        mBinding.okButton.setOnClickListener { onActionClick(it) }
        return mBinding.root
    }

    companion object Factory {
        fun newInstance(itemModel: ItemModel) : ForteInfoDialog {
            val fragment = ForteInfoDialog()
            val args = Bundle()
            args.putParcelable("itemModel", itemModel)
            fragment.arguments = args
            return fragment
        }
    }
}
