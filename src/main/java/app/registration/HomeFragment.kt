/*
 * Shows a home screen whose pager lists the items from an activity-scoped BookingViewModel, and
 * whose category buttons open other activities. initialize obtains the view model and binding, and
 * setupViews then observes the view model's bookings. Each new list is passed to showItems, which
 * builds a new pager adapter. An empty list is padded with one blank item first.
 */
package app.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.WorkOutPagerAdapter
import app.base.BaseFragment
import app.binding2.BasePhotoBinding
import app.util.AppUtils2
import app.viewmodel.BookingViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.view.activity.DemandContentActivity
import com.app.globalfitanywhere.view.activity.StudioActivity

class HomeFragment: BaseFragment()
{
    private lateinit var mBinding: BasePhotoBinding
    private lateinit var homeViewModel: BookingViewModel



    // ---
    // Visuals
    // ---

    private fun showItems(list: ArrayList<ItemModel>)
    {
        // placeholder item when empty
        if (list.isEmpty())
            // A blank item gives the pager one page instead of none. It is added to the same list
            // instance the LiveData delivered.
            list.add(ItemModel())

        // show items
        val adapter = WorkOutPagerAdapter(childFragmentManager, list)
        mBinding.photoPager.adapter = adapter
    }



    // ---
    // Click Listeners
    // ---

    fun onCategoryClick(view: View)
    {
        // intents
        when (view.id) {
            // Studios, trainers and gyms all open StudioActivity, and only the "type" extra tells
            // them apart.
            R.id.layout_studio -> {
                AppUtils2.logFirebaseEvent(requireContext(), "click_home_screen_studios_button")
                val intent1 = Intent(activity, StudioActivity::class.java)
                intent1.putExtra("type", "studios")
                AppUtils2.startActivitySafely(context, intent1)
            }
            R.id.layout_trainers -> {
                AppUtils2.logFirebaseEvent(requireContext(), "click_home_screen_trainers_button")
                val intent1 = Intent(activity, StudioActivity::class.java)
                intent1.putExtra("type", "trainers")
                AppUtils2.startActivitySafely(context, intent1)
            }
            // Unlike the other three categories, this branch logs no event and sends no extra.
            R.id.layout_on_demand -> {
                val intent1 = Intent(activity, DemandContentActivity::class.java)
                AppUtils2.startActivitySafely(context, intent1)
            }
            R.id.layout_gems -> {
                AppUtils2.logFirebaseEvent(requireContext(), "click_home_screen_Gyms_button")
                val intent1 = Intent(activity, StudioActivity::class.java)
                intent1.putExtra("type", "gyms")
                AppUtils2.startActivitySafely(context, intent1)
            }
        }
    }



    // ---
    // Virtuals
    // ---

    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        setLayoutId(R.layout.fragment_home)
    }


    override fun setupViews()
    {
        // homeViewModel is assigned in initialize. That must run first, or this lateinit access
        // throws.
        homeViewModel.bookingsLiveData.observe(this) { onItemsChanged(it) }
    }


    override fun initialize()
    {
        // Scoping to requireActivity() shares one BookingViewModel with the host activity and its
        // other fragments, so it outlives this fragment.
        baseViewModel = ViewModelProvider(requireActivity())[BookingViewModel::class.java]
        // baseViewModel is declared in the base class; the cast keeps a typed reference for
        // setupViews.
        homeViewModel = baseViewModel as BookingViewModel

        mBinding = getBinding() as BasePhotoBinding
        // Passes this fragment to the layout as its binding variable, so layout expressions can
        // reach public members such as onCategoryClick.
        mBinding.setViewModel(this)
    }



    // ---
    // Data
    // ---

    private fun onItemsChanged(list: ArrayList<ItemModel>)
    {
        showItems(list)
    }
}
