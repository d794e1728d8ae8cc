/*
 * Shows photo thumbnails and, on tap, opens PhotoDetailsActivity with a shared-element transition
 * from the tapped image. The whole current list is sent as JSON along with the tapped index, so
 * the detail screen receives every photo rather than one. updateList keeps that list current
 * through a DiffUtil pass.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding2.PhotoBaseBinding
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PhotoModel
import com.app.globalfitanywhere.view.activity.PhotoDetailsActivity
import com.google.gson.Gson

class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    private var photos = ArrayList<PhotoModel>()

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val binding = holder.getBinding<PhotoBaseBinding>()
        val photoModel = photos[holder.adapterPosition]
        binding.setPhoto(photoModel)

        binding.imageView.setOnClickListener{ view ->
            SessionPrefs.saveInt("photo_position",holder.adapterPosition)
            val intent = Intent(view.context, PhotoDetailsActivity::class.java)
            // Gson serializes the list as it stands at tap time, so updates made after binding are
            // included.
            intent.putExtra("photoList", Gson().toJson(photos))
            intent.putExtra("position", holder.adapterPosition)
            (view.context as AppCompatActivity).startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    view.context as AppCompatActivity,
                    binding.imageView,
                    binding.imageView.transitionName
                ).toBundle()
            )
        }

        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_photo, parent, false)
        )
    }

    override fun getItemCount(): Int = photos.size

    class PhotoViewHolder(view: View) : BaseViewHolder(view)

    fun updateList(list: ArrayList<PhotoModel>) {
        val diffResult = DiffUtil.calculateDiff(PhotoModel.Companion.PhotoDiffCallback(list, photos))
        photos.clear()
        photos.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }
}
