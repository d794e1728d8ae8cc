/*
 * Pages through a fixed list of CovIdModel entries, building one CovIdFragment per position only
 * when the pager asks for it. Since it is a state adapter, fragments of pages that leave the
 * screen can be destroyed, with their saved state kept.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.globalfitanywhere.model.CovIdModel
import app.registration.CovIdFragment

// Behavior 1: only the current fragment is resumed
class CovIdPagerAdapter(fragmentManager: FragmentManager, private val list: List<CovIdModel>) : FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        val covId = list[position]
        return CovIdFragment.newInstance(covId)
    }

    /**
     * The page count comes from the list as given at construction; nothing here notifies the pager
     * if that list changes.
     */
    override fun getCount(): Int {
        return list.size
    }
}
