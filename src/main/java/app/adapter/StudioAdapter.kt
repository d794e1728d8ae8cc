/*
 * Shows studio sessions grouped by booking date, with an optional trailing footer that is a
 * loading spinner or a suggestion link. Date headers appear on the first row of each date. Swipe
 * rows are managed by ViewBinderHelper under per-studio keys, and checked-in rows are locked. Taps
 * go to booking or check-in details for a result, to a quick-cancel dialog, or to the
 * constructor's callback. Binding assumes the host is a StudioActivity, and that
 * onCreateViewHolder has already set context.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.ActionTextBinding
import app.binding2.BaseProgressBinding
import app.binding2.ItemBindingBase
import app.dialogs.CancelBookingDialog
import app.util.AppUtils2
import app.viewmodel.BookingViewModel2
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.view.activity.DetailsBookActivity
import com.app.globalfitanywhere.view.activity.DetailsCheckInActivity
import com.app.globalfitanywhere.view.activity.StudioActivity
import com.app.globalfitanywhere.view.activity.SuggestionActivity
import com.chauthai.swipereveallayout.ViewBinderHelper

class StudioAdapter(private val onClick: (View, ItemModel) -> Unit) : RecyclerView.Adapter<StudioAdapter.StudioViewHolder>() {
    private var studios = ArrayList<ItemModel>()
    /**
     * Set each time a view holder is created; the click handlers and the StudioActivity cast
     * depend on it.
     */
    lateinit var context: Context
    private var loading = false
    private var showSuggestions = false
    private val viewBinder = ViewBinderHelper()

    init {
        // Stable ids come from getItemId: studio rows use their position and the footer uses -1.
        setHasStableIds(true)
    }

    private fun onBookClick(studioVM: BookingViewModel2, holder: StudioViewHolder, itemModel: ItemModel, view: View) {
        // The tapped row's position is stored on the view model before leaving the screen; request
        // codes 104 and 103 tell the check-in result apart from the booking result.
        studioVM.listCount = holder.adapterPosition
        // Only the exact string "Yes" counts as booked; any other value opens the booking screen.
        if (itemModel.isBooked == "Yes") {
            val intent = Intent(context, DetailsCheckInActivity::class.java)
            intent.putExtra("itemModel", itemModel)
            (context as AppCompatActivity).startActivityForResult(intent, 104)
        } else {
            val intent = Intent(context, DetailsBookActivity::class.java)
            intent.putExtra("itemModel", itemModel)
            (context as AppCompatActivity).startActivityForResult(intent, 103)
        }
    }

    private fun onItemClick(holder: StudioViewHolder, view: View) {
        val position = holder.adapterPosition
        // The NO_POSITION guard drops taps on a row that is being removed.
        if (position != RecyclerView.NO_POSITION) onClick(view, studios[position])
    }

    private fun onQuickCancelClick(studioVM: BookingViewModel2, holder: StudioViewHolder, itemModel: ItemModel, view: View) {
        AppUtils2.logFirebaseEvent(view.context, "click_quick_cancel")
        studioVM.listCount = holder.adapterPosition
        val dialog = CancelBookingDialog.newInstance(itemModel)
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        AppUtils2.showDialog(fragmentManager, dialog)
    }

    private fun onSuggestionClick(view: View) {
        AppUtils2.startActivitySafely(context, Intent(context, SuggestionActivity::class.java))
    }

    private fun matchContentHeight(binding: ItemBindingBase) {
        // The content frame takes txtDate's measured height and wraps its width.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, binding.txtDate.getMeasuredHeight())
        binding.frameContent.setLayoutParams(params)
    }

    override fun getItemCount(): Int {
        // One trailing slot is added after the studios for the footer while loading or showing
        // suggestions; an empty list shows nothing, not a lone footer.
        return if (studios.size == 0) 0 else studios.size + if (loading || showSuggestions) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 and every non-last position are studios. For example, 3 studios while
            // loading give itemCount 4, rows 0 to 2 are studios and row 3 is the spinner. With no
            // footer, the last row falls through to STUDIO_TYPE.
            position == 0 || position != itemCount - 1 -> STUDIO_TYPE
            loading -> PROGRESS_TYPE
            showSuggestions -> SUGGESTION_TYPE
            else -> STUDIO_TYPE
        }
    }

    fun addStudio(studio: ItemModel) {
        studios.add(studio)
        // The first studio also brings in the footer slot when one is due, so both rows are
        // notified; later studios insert before the footer, which shifts down.
        if (studios.size == 1 && (loading || showSuggestions)) notifyItemRangeInserted(0, 2)
        else notifyItemInserted(studios.size - 1)
    }

    fun addStudios(studioList: ArrayList<ItemModel>) {
        // Each studio is added and notified on its own, so the footer-slot rule in addStudio still
        // holds for the first one.
        for (studio in studioList) addStudio(studio)
    }

    fun clearStudios() {
        // Only loading is reset here, while showSuggestions keeps its value; with no studios,
        // itemCount is 0 anyway.
        loading = false
        studios.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Three studios plus a footer get ids 0, 1, 2 and -1; without a footer the last studio
        // keeps its position as its id.
        return if (position == 0 || position != itemCount - 1) position.toLong() else -1
    }

    override fun onBindViewHolder(holder: StudioViewHolder, position: Int) {
        when (getItemViewType(position)) {
            STUDIO_TYPE -> {
                val binding = holder.getBinding<ItemBindingBase>()
                val studio = studios[holder.adapterPosition]
                binding!!.setItem(studio)
                binding.setExpanded(studio.isBooked == "Yes")
                binding.txtName.isSelected = true
                // The header shows when the date differs from the previous row's date. For dates
                // A, A, B, headers appear on rows 0 and 2.
                if (position == 0 || studio.bookingDate != studios[position - 1].bookingDate) {
                    binding.contentLayout.visibility = View.VISIBLE
                    // Parses the "yyyy-MM-dd" booking date and shows it as the weekday followed by
                    // month/day/year.
                    binding.txtDuration.text = AppUtils2.formatDate(
                        DATE_FORMAT, HEADER_FORMAT, studio.bookingDate.toString())
                } else {
                    binding.contentLayout.visibility = View.GONE
                }
                // The swipe state is keyed by the studio's hashCode string, and opening one row
                // closes any other open row.
                viewBinder.bind(binding.swipeLayout, studio.hashCode().toString())
                viewBinder.setOpenOnlyOne(true)

                // The strike-through flag is ORed in, so the paint flags already set on txtPrice
                // are kept.
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Both branches are needed: a recycled row may still carry a lock from the studio
                // it showed before.
                if (studio.isCheckIn == "Yes") {
                    viewBinder.lockSwipe(studio.hashCode().toString())
                } else {
                    viewBinder.unlockSwipe(studio.hashCode().toString())
                }
                // The view model comes from the host activity, so this adapter only works inside
                // StudioActivity.
                val studioVM = (context as StudioActivity).studioVM
                binding.txtDate.setOnClickListener { view: View? -> onBookClick(studioVM, holder, studio, view!!) }
                binding.layoutRight.setOnClickListener { view: View? -> onItemClick(holder, view!!) }
                binding.txtStatus.setOnClickListener { view: View? -> onQuickCancelClick(studioVM, holder, studio, view!!) }
                // The call is posted so it runs after layout, once txtDate has a measured height;
                // before that the height would be zero.
                binding.txtDate.post { matchContentHeight(binding) }
                binding.executePendingBindings()
            }
            PROGRESS_TYPE -> {
                val progressBinding = holder.getBinding<BaseProgressBinding>()
                progressBinding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
            SUGGESTION_TYPE -> {
                val suggestionBinding = holder.getBinding<ActionTextBinding>()
                suggestionBinding!!.actionButton.setOnClickListener { v: View? -> onSuggestionClick(v!!) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudioViewHolder {
        context = parent.context
        // Any view type other than studio or progress gets the suggestion layout.
        val view: View = when (viewType) {
            STUDIO_TYPE -> LayoutInflater.from(context).inflate(R.layout.item_studios, parent, false)
            PROGRESS_TYPE -> LayoutInflater.from(context).inflate(R.layout.item_progress, parent, false)
            else -> LayoutInflater.from(context).inflate(R.layout.item_suggestion, parent, false)
        }
        return StudioViewHolder(view)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // Toggling the footer changes itemCount and the type of the last row, so the whole list is
        // rebound.
        notifyDataSetChanged()
    }

    fun setShowSuggestions(showSuggestions: Boolean) {
        this.showSuggestions = showSuggestions
        notifyDataSetChanged()
    }

    fun updateStudio(studio: ItemModel, modifiedPosition: Int) {
        // Positions past the end are ignored. The replacement keeps the old entry's showHeader
        // value.
        if (modifiedPosition < studios.size) {
            studio.showHeader = studios[modifiedPosition].showHeader
            studios[modifiedPosition] = studio
            notifyItemChanged(modifiedPosition)
        }
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getStudios(): ArrayList<ItemModel> {
        return studios
    }

    class StudioViewHolder(view: View) : BaseViewHolder(view)

    companion object {
        /**
         * The view type values are used by getItemViewType, onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val STUDIO_TYPE = 0
        private const val PROGRESS_TYPE = 1
        private const val SUGGESTION_TYPE = 2
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val HEADER_FORMAT = "EEEE MM/dd/yyyy"
    }
}
