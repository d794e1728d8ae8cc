/*
 * Supplies one ItemDetailFragment per ItemModel to a ViewPager. The state adapter keeps saved
 * state, rather than the fragments, for pages it drops.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.registration.ItemDetailFragment
import com.app.globalfitanywhere.model.ItemModel

// Behavior 1: only the current fragment is resumed
class WorkOutPagerAdapter(
    fm: FragmentManager,
    private val items: ArrayList<ItemModel>
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        return ItemDetailFragment.newInstance(items[position])
    }

    override fun getCount(): Int = items.size
}
