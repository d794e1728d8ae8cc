/*
 * Asks the user to confirm or reject booking an ItemModel and passes the choice to a
 * BookingDecisionListener. newInstance stores the item and a booking type in the arguments, and
 * onCreate reads them back, defaulting to an empty ItemModel and "studios". onCreateView chooses
 * the message text from the item. For "studios" it observes the activity-scoped BookingViewModel2
 * so the dialog dismisses itself when selectEvent turns true; any other type only obtains the
 * activity's PurchaseViewModel. setConfirmBookingInterface must be called before either button is
 * pressed.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.TextItemBinding
import app.listeners.BookingDecisionListener
import app.util.SessionPrefs
import app.viewmodel.BookingViewModel2
import app.viewmodel.PurchaseViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class ConfirmBookingDialog : DialogFragment() {

    private lateinit var binding: TextItemBinding
    private lateinit var studioViewModel: BookingViewModel2
    private lateinit var viewModel: PurchaseViewModel
    private lateinit var itemModel: ItemModel
    private lateinit var confirmBookingInterface: BookingDecisionListener
    /**
     * Any value other than "studios" takes the PurchaseViewModel branch in onCreateView.
     */
    private var bookingType: String = "studios"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
        itemModel = arguments?.getParcelable("itemModel") ?: ItemModel()
        bookingType = arguments?.getString("type") ?: "studios"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_confirm_booking, container, false)
        binding.setPresenter(this)
        // Virtual classes get their own title and info text
        if (itemModel.typeId == 4 || itemModel.virtualClass == "Yes") {
            binding.detailText.text = getString(R.string.virtual_booking_confirmation)
            binding.messageText.text = getString(R.string.fort_booking_confirmation_info)
        } else {
            // getString inserts the hours read from SessionPrefs under "cancellation_within_hours"
            // into the resource text, and String.format then receives that finished text as its
            // pattern with no arguments.
            binding.messageText.text = String.format(
                getString(
                    R.string.confirm_last_minute_info,
                    SessionPrefs.getInt("cancellation_within_hours").toString()
                )
            )
        }
        binding.titleText.paintFlags =
            binding.titleText.paintFlags.or(android.graphics.Paint.UNDERLINE_TEXT_FLAG)
        if (bookingType == "studios") {
            // This ViewModel is scoped to the activity, so it is shared with anything else in that
            // activity that sets selectEvent.
            studioViewModel = ViewModelProvider(requireActivity()).get(BookingViewModel2::class.java)
            studioViewModel.selectEvent.observe(viewLifecycleOwner) {
                if (it) {
                    // Reset before dismissing so the stored true is not replayed to a later
                    // observer, which would otherwise dismiss again at once.
                    studioViewModel.selectEvent.value = false
                    dismiss()
                }
            }
        } else {
            viewModel = ViewModelProvider(requireActivity()).get(PurchaseViewModel::class.java)
        }
        return binding.root
    }

    fun onConfirmClick(view: View) {
        confirmBookingInterface.onAccept(itemModel)
    }

    fun onCancelClick(view: View) {
        confirmBookingInterface.onReject()
    }

    fun setConfirmBookingInterface(confirmBookingInterface: BookingDecisionListener) {
        this.confirmBookingInterface = confirmBookingInterface
    }

    companion object {

        fun newInstance(itemModel: ItemModel, type: String): ConfirmBookingDialog {
            val args = Bundle()
            args.putParcelable("itemModel", itemModel)
            args.putString("type", type)
            val fragment = ConfirmBookingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
