/*
 * Shows a non-cancellable check-in info dialog built from a GeoFenceBookModel that newInstance
 * stores in the arguments bundle under "geoFenceModel". onCreate reads the model back,
 * onCreateView binds it and the dialog itself to the layout, and both button handlers forward to a
 * DialogClickListener. The caller must supply that listener with setDialogClickListener before any
 * click.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.GeoFenceBookBinding
import app.listeners.DialogClickListener
import app.viewmodel.BookingActionsViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.GeoFenceBookModel

class CheckInInfoDialog : DialogFragment() {
    private lateinit var binding: GeoFenceBookBinding
    private lateinit var viewModel: BookingActionsViewModel
    private lateinit var geoFenceBookModel: GeoFenceBookModel
    private lateinit var dialogClickListener: DialogClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // If the bundle or the key is missing, an empty GeoFenceBookModel is used instead, so the
        // binding never receives null.
        geoFenceBookModel = arguments?.getParcelable("geoFenceModel") ?: GeoFenceBookModel()
        viewModel = ViewModelProvider(this).get(BookingActionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_check_in_info, container, false)
        binding.setModel(geoFenceBookModel)
        // OR-ing the flag keeps the paint flags already set and only adds underlining.
        binding.subtitleText.paintFlags = binding.subtitleText.paintFlags.or(
            android.graphics.Paint.UNDERLINE_TEXT_FLAG
        )
        binding.setFilter(this)
        // With isCancelable false, back press and outside taps do not close the dialog, so it ends
        // only through an explicit dismiss.
        isCancelable = false
        return binding.root
    }

    fun onConfirmClick(view: View) {
        // Throws UninitializedPropertyAccessException if setDialogClickListener was not called
        // first; the same holds for onCancelClick.
        dialogClickListener.onConfirm()
    }

    fun onCancelClick(view: View) {
        dialogClickListener.onCancel()
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    companion object Factory {

        fun newInstance(geoFenceBookModel: GeoFenceBookModel): CheckInInfoDialog {
            val args = Bundle()
            args.putParcelable("geoFenceModel", geoFenceBookModel)
            val fragment = CheckInInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
