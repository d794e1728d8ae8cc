/*
 * Shows one ItemModel as a pager page, choosing its layout and click actions from the item's
 * fields. newInstance stores the item in the arguments, and onCreate reads it back and picks one
 * of five layouts. initialize then casts the binding to the class for that layout and wires the
 * listeners. Clicks open check-in, booking details, or a URL from the item.
 */
package app.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding2.BaseActionBinding
import app.binding2.FragmentTodayWorkoutBinding
import app.binding2.ItemBinding2
import app.binding2.ItemDetailBinding2
import app.util.AppUtils2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.view.activity.DetailsBookActivity
import com.app.globalfitanywhere.view.activity.DetailsCheckInActivity

class ItemDetailFragment: BaseFragment()
{
    companion object Factory
    {
        fun newInstance(itemModel: ItemModel): ItemDetailFragment
        {
            val fragment = ItemDetailFragment()
            val args = Bundle()
            // The key "itemModel" must match the one onCreate reads. Arguments are restored when
            // the fragment is recreated.
            args.putParcelable("itemModel", itemModel)
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var itemModel: ItemModel
    /**
     * Set only in onCreate. It lets initialize skip binding the placeholder layout, which has no
     * matching binding class here.
     */
    private var usesDefaultLayout = false



    // ---
    // Click Listeners
    // ---

    private fun onForteLinkClick(view: View)
    {
        AppUtils2.openUrl(requireActivity(), itemModel.forteLink.toString())
    }


    private fun onForteRootClick(view: View)
    {
        openCheckIn()
    }


    private fun onSponsoredRootClick(view: View)
    {
        openBookDetails()
    }


    private fun onSponsoredButtonClick(view: View)
    {
        openBookDetails()
    }


    private fun onLivestreamClick(view: View)
    {
        // Only Mindbody livestreams open the streaming link directly. Every other workout goes to
        // check-in.
        if (itemModel.inventoryType == "Livestream:Mindbody")
            AppUtils2.openUrl(requireActivity(), itemModel.virtualStreamingLink.toString())
        else
            openCheckIn()
    }


    private fun onWorkoutRootClick(view: View)
    {
        openCheckIn()
    }



    // ---
    // Functionality
    // ---

    private fun openBookDetails()
    {
        val intent = Intent(context, DetailsBookActivity::class.java)
        intent.putExtra("itemModel", itemModel)
        // The result for request code 103 goes to the host activity's onActivityResult, because
        // startActivityForResult is called on the activity.
        requireActivity().startActivityForResult(intent, 103)
    }


    private fun openCheckIn()
    {
        val intent = Intent(context, DetailsCheckInActivity::class.java)
        intent.putExtra("itemModel", itemModel)
        // Unlike booking, check-in is started without waiting for a result.
        AppUtils2.startActivitySafely(context, intent)
    }



    // ---
    // Virtuals
    // ---

    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)

        // get arguments, or an empty item
        itemModel = arguments?.getParcelable<ItemModel>("itemModel") ?: ItemModel()

        // if empty
        if (itemModel.id == "") {
            // An empty id marks the placeholder item. It gets the default layout and initialize
            // skips it.
            setLayoutId(R.layout.fragment_default_workout)
            usesDefaultLayout = true
            return
        }

        // different layouts
        if (itemModel.isPrmotion == "1")
            // The order of these checks must match the branches in initialize. Each layout is read
            // with its own binding class, so a different order would ask for the wrong binding
            // type.
            setLayoutId(R.layout.fragment_pramotion)
        else if (itemModel.typeId == 4)
            // Checked only after the promotion test, so an item with isPrmotion "1" and typeId 4
            // still gets the promotion layout.
            setLayoutId(R.layout.fragment_today_forte)
        else if (itemModel.sponsoredClassId != null && itemModel.sponsoredClassId != "")
            // A sponsored class needs a non-null, non-empty id. initialize tests the same thing
            // with isNullOrEmpty.
            setLayoutId(R.layout.fragment_sponsored_class)
        else
            setLayoutId(R.layout.fragment_today_workout)
    }


    override fun setupViews()
    {
    }


    override fun initialize()
    {
        // do not bind if using defaults
        if (usesDefaultLayout)
            return

        // select views
        if (itemModel.isPrmotion == "1") {
            val binding = getBinding() as ItemDetailBinding2
            binding.setItem(itemModel)
            // Selecting a TextView lets a marquee ellipsize scroll, if the layout sets one.
            binding.titleText.isSelected = true
            // The end date is reformatted from yyyy-MM-dd to MMM dd, yyyy before being inserted
            // into the promotion string.
            binding.statusText.text = String.format(getString(R.string.promotion_end_date,
                AppUtils2.formatDate("yyyy-MM-dd", "MMM dd, yyyy", itemModel.endDate.toString())))

        } else if (itemModel.typeId == 4) {
            val binding = getBinding() as ItemBinding2
            binding.setItem(itemModel)
            binding.actionButton.setOnClickListener { onForteLinkClick(it) }
            binding.root.setOnClickListener { onForteRootClick(it) }

        } else if (!itemModel.sponsoredClassId.isNullOrEmpty()) {
            // Sponsored items use BaseActionBinding. Both the root and the action button open
            // booking details.
            val binding = getBinding() as BaseActionBinding
            binding.setItem(itemModel)
            binding.root.setOnClickListener { onSponsoredRootClick(it) }
            binding.actionButton.setOnClickListener { onSponsoredButtonClick(it) }

        } else {
            val binding = getBinding() as FragmentTodayWorkoutBinding
            binding.setItem(itemModel)
            binding.txtBookingList.isSelected = true
            binding.txtAddress.isSelected = true

            // The main button is hidden only for a Mindbody livestream with no streaming link,
            // since onLivestreamClick would have no link to open. All other workouts show it for
            // check-in.
            if (itemModel.inventoryType == "Livestream:Mindbody") {
                if (itemModel.virtualStreamingLink.isNullOrEmpty())
                    binding.btnMain.visibility = View.GONE
                else
                    binding.btnMain.visibility = View.VISIBLE
            } else
                binding.btnMain.visibility = View.VISIBLE

            // One handler serves every workout, and onLivestreamClick picks between link and
            // check-in at click time.
            binding.btnMain.setOnClickListener { onLivestreamClick(it) }
            binding.root.setOnClickListener { onWorkoutRootClick(it) }
        }
    }
}
