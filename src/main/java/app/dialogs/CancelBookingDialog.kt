/*
 * Shows a non-cancelable confirmation for cancelling a booked item and sends the cancel request to
 * one of two activity-scoped view models, chosen by the "type" argument. newInstance packs the
 * item and type into the arguments, and onCreate reads them back, falling back to an empty
 * ItemModel and "studios". The view model fields are assigned only in onCreateView, so the click
 * handlers depend on the view having been created. In "studios" mode the dialog watches
 * bookNowEvent and closes itself once that event turns true.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding2.ItemBinding
import app.util.AppUtils2
import app.util.SessionPrefs
import app.viewmodel.BookingActionsViewModel
import app.viewmodel.BookingViewModel2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class CancelBookingDialog : DialogFragment() {
    private lateinit var mBinding: ItemBinding
    private lateinit var itemModel: ItemModel
    private lateinit var studioVM: BookingViewModel2
    private lateinit var detailsCheckInVM: BookingActionsViewModel
    private var type: String = "studios"

    fun onRejectClick(view: View) {
        AppUtils2.logFirebaseEvent(requireContext(), "reject_last_minute_cancel")
        // The type check guards the lateinit field: outside "studios" mode studioVM is never
        // assigned, and reading it would throw UninitializedPropertyAccessException.
        if (type.equals("studios")) {
            // onCancelResult ignores false, so writing it does not close anything; the dismiss
            // below does.
            studioVM.bookNowEvent.value = false
        }
        dismiss()
    }

    fun onAcceptClick(view: View) {
        AppUtils2.logFirebaseEvent(requireContext(), "accept_last_minute_cancel")
        if (type.equals("studios")) {
            studioVM.cancelBooking(itemModel)
        } else {
            detailsCheckInVM.cancelBooking(itemModel)
        }
    }

    /**
     * Observer callback for bookNowEvent. Because LiveData hands an observer its latest value when
     * it becomes active, a true already stored there dismisses the dialog as soon as it opens.
     */
    private fun onCancelResult(aBoolean: Boolean) {
        if (aBoolean) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close it, so only the two buttons or a true result
        // end the dialog.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        itemModel = arguments?.getParcelable("itemModel") ?: ItemModel()
        type = arguments?.getString("type") ?: "studios"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_studio_cancel,
            container, false
        )
        mBinding.setViewModel(this)
        mBinding.setItem(itemModel)
        mBinding.detailText.text = String.format(
            getString(
                R.string.cancel_warning_note,
                SessionPrefs.getInt("cancellation_within_hours").toString()
            )
        )
        mBinding.subtitleText.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Hide the warning unless the booking falls inside the cancellation window
        if ((itemModel.typeId == 4) || (itemModel.virtualClass == "Yes")
            || (AppUtils2.getHoursUntilBooking(itemModel) > SessionPrefs.getInt("cancellation_within_hours"))
        ) {
            // With cancellation_within_hours at 12, a booking 20 hours away hides the note and one
            // 5 hours away keeps it; typeId 4 or a virtual class hides it whatever the hours.
            mBinding.detailText.visibility = View.GONE
        }
        if (type.equals("studios")) {
            // Scoping to the activity shares this instance with everything else that asks the same
            // activity, which is how the cancel result reaches this dialog.
            studioVM = ViewModelProvider(requireActivity())
                .get(BookingViewModel2::class.java)
            studioVM.bookNowEvent.observe(
                viewLifecycleOwner,
                Observer<Boolean> { aBoolean -> onCancelResult(aBoolean) })
        } else {
            detailsCheckInVM = ViewModelProvider(requireActivity())
                .get(BookingActionsViewModel::class.java)
        }
        return mBinding.root
    }

    companion object Factory {
        fun newInstance(itemModel: ItemModel, type: String = "studios"): CancelBookingDialog {
            val bundle = Bundle()
            bundle.putParcelable("itemModel", itemModel)
            bundle.putString("type", type)

            val fragment = CancelBookingDialog()
            fragment.arguments = bundle

            return fragment
        }
    }

}
