/*
 * Shows a photo grid where a tap hands the full photo list, as JSON, and the tapped index to
 * PhotoDetailsActivity. Unlike PhotoAdapter, it starts the activity through
 * AppUtils2.startActivitySafely with no shared-element transition. updateList refreshes the list
 * via DiffUtil before dispatching changes.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.PhotoImageBinding
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PhotoModel
import com.app.globalfitanywhere.model.PhotoModel.Companion.PhotoDiffCallback
import com.app.globalfitanywhere.view.activity.PhotoDetailsActivity
import com.google.gson.Gson

class PhotoGalleryAdapter : RecyclerView.Adapter<PhotoGalleryAdapter.PhotoGalleryViewHolder>() {

    /**
     * An initial capacity of 0 only sizes the backing array; the list grows as updateList adds
     * entries.
     */
    private val photos = ArrayList<PhotoModel>(0)

    override fun onBindViewHolder(holder: PhotoGalleryViewHolder, position: Int) {
        val binding = holder.getBinding<PhotoImageBinding>()
        binding.setPhoto(photos[holder.adapterPosition])

        binding.imageView.setOnClickListener { view ->
            // The detail screen opens at the "position" extra; "photo_position" is kept for the
            // return transition.
            SessionPrefs.saveInt("photo_position", holder.adapterPosition)
            val intent = Intent(view.context, PhotoDetailsActivity::class.java)
            // The whole list is serialized at tap time, so the "position" extra sent alongside
            // indexes into this same list.
            intent.putExtra("photoList", Gson().toJson(photos))
            intent.putExtra("position", holder.adapterPosition)
            AppUtils2.startActivitySafely(view.context, intent)
        }

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGalleryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo_gallery, parent, false)
        return PhotoGalleryViewHolder(view)
    }

    override fun getItemCount(): Int = photos.size

    fun updateList(list: ArrayList<PhotoModel>) {
        // The diff must finish before photos is cleared, because the callback reads that same list
        // as one side.
        val diffResult = DiffUtil.calculateDiff(
            PhotoDiffCallback(
                list,
                photos
            )
        )
        photos.clear()
        photos.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    class PhotoGalleryViewHolder(view: View) : BaseViewHolder(view)
}
