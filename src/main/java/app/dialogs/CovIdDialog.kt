/*
 * Shows a dialog with a pager of six fixed announcement and offer pages, and leaves the hosting
 * screen when the dialog is dismissed. createCovIdItems builds the page data from string
 * resources. setupAdapter hands that data to a CovIdPagerAdapter on the child fragment manager,
 * and onCreateView installs the adapter after inflating the layout. On dismiss, the activity's
 * onBackPressed is called, so the dialog and its host close together.
 */
package app.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapter.CovIdPagerAdapter
import app.binding2.BaseOnboardingBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.CovIdModel
import com.app.globalfitanywhere.model.ItemModel

class CovIdDialog : DialogFragment() {

    private lateinit var binding: app.binding2.BaseOnboardingBinding

    /**
     * Pages keep the order in which they are added, with ids "1" through "6". getString needs an
     * attached fragment, and this is reached only from onCreateView.
     */
    private fun createCovIdItems(): ArrayList<CovIdModel> {
        val dataList = ArrayList<CovIdModel>(0)
        dataList.add(
            CovIdModel(
                "1",
                getString(R.string.announcement),
                "",
                getString(R.string.announcement_desc)
            )
        )
        dataList.add(
            CovIdModel(
                "2",
                getString(R.string.on_demand_offer),
                getString(R.string.les_mills),
                getString(R.string.less_mills_desc)
            )
        )
        dataList.add(
            CovIdModel(
                "3",
                getString(R.string.on_demand_offer),
                getString(R.string.honor_yoga),
                getString(R.string.honor_yoga_desc)
            )
        )
        dataList.add(
            CovIdModel(
                "4",
                getString(R.string.on_demand_offer),
                getString(R.string.burnalong),
                getString(R.string.burnalong_desc)
            )
        )
        dataList.add(
            CovIdModel(
                "5",
                getString(R.string.on_demand_offer),
                getString(R.string.fort),
                getString(R.string.fort_desc)
            )
        )
        dataList.add(
            CovIdModel(
                "6",
                getString(R.string.need_assistance),
                getString(R.string.we_re_here_to_help),
                getString(R.string.need_help_desc)
            )
        )
        return dataList
    }

    private fun setupAdapter(dataList: List<ItemModel>) {
        val data = createCovIdItems()
        // Passing childFragmentManager ties whatever the adapter creates to this dialog's own
        // fragment lifecycle.
        val pagerAdapter = CovIdPagerAdapter(childFragmentManager, data)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_cov_id_2019, container, false)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps no longer close the dialog, but back press still can, since isCancelable
        // keeps its default.
        dialog?.setCanceledOnTouchOutside(false)
        setupAdapter(emptyList())
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from back press or from code, and then delivers a back
        // press to the activity.
        requireActivity().onBackPressed()
    }

    companion object Factory {

        fun newInstance(): CovIdDialog {
            return CovIdDialog()
        }
    }
}
