/*
 * Asks the user whether to rate a visit and sends the answer through the BookingViewModel shared
 * by the hosting activity. The dialog cannot be cancelled, so it closes only when
 * checkedInLiveData turns true after a submission. Both buttons reach this class through the bound
 * presenter, fill in ratingStatus and rating on the same RatingModel, and hand it to submitRating.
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
import app.binding2.BaseRatingBinding
import app.viewmodel.BookingViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.RatingModel

class RatingDialog : DialogFragment() {
    private lateinit var mBinding: BaseRatingBinding
    private lateinit var itemModel: RatingModel
    private lateinit var homeVM: BookingViewModel

    companion object Factory {
        fun newInstance(itemModel: RatingModel): RatingDialog {
            val dialog = RatingDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("itemModel", itemModel)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)

        // A missing argument gives a RatingModel of empty strings, so the binding still has an
        // object.
        this.itemModel = arguments?.getParcelable("itemModel") ?: RatingModel("", "", "", "")
        // Scoped to the activity, so this dialog sees the same checkedInLiveData that submitRating
        // updates for the activity's other screens.
        homeVM = ViewModelProvider(requireActivity()).get(BookingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_rating, container, false)
        mBinding.ratingText.paintFlags = mBinding.ratingText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Binding
        mBinding.setPresenter(this)
        mBinding.setRatingModel(itemModel)

        isCancelable = false
        // Dismiss once the result arrives; the value is reset so that a later rating dialog does
        // not take the old result for its own
        homeVM.checkedInLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                homeVM.checkedInLiveData.value = false
                dismiss()
            }
        })
        return mBinding.root
    }

    fun onYesClick(view: View) {
        itemModel.ratingStatus = "Yes"
        // The bar's float is stored as text, for example 3.5 becomes "3.5".
        itemModel.rating = mBinding.ratingBar.rating.toString()

        homeVM.submitRating(itemModel)
    }

    fun onNoClick(view: View) {
        itemModel.ratingStatus = "No"
        // Declining still submits, with a rating of "0", so the dialog closes by the same result
        // path.
        itemModel.rating = "0"

        homeVM.submitRating(itemModel)
    }

}
