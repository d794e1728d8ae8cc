/*
 * Builds ViewPager pages for a fixed list of photos, one data-bound view per position. Each page
 * inflates, binds its PhotoModel and, when a URL exists, loads the image as a bitmap with Glide
 * through PhotoPagerImageListener. The page view itself is the key that isViewFromObject and
 * destroyItem work with.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.binding2.ItemPhotoPagerBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.PhotoModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap

class PhotoPagerAdapter(private val photos: ArrayList<PhotoModel>) : PagerAdapter() {

    override fun getCount(): Int = photos.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching, so its root can be added once by addView below
        // and returned as the page key.
        val binding = DataBindingUtil.inflate<ItemPhotoPagerBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_photo_pager,
            container,
            false
        )

        val photoModel = photos[position]
        binding.setPhoto(photoModel)

        // With an empty or null URL no request is made, and the image shows whatever the binding
        // and layout give it.
        if (!TextUtils.isEmpty(photoModel.photoUrl)) {
            // The placeholder shows until the bitmap arrives. RESOURCE disk caching stores the
            // decoded result rather than the source data.
            Glide.with(binding.photoImage.context)
                .asBitmap()
                .load(photoModel.photoUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(PhotoPagerImageListener(binding))
                .into(binding.photoImage)
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The item is the root view that instantiateItem returned, so it can be removed directly.
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    class PhotoPagerImageListener(
        private val binding: ItemPhotoPagerBinding
    ) : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide carry on with its usual failure handling on the target.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.photoImage.setImageBitmap(resource)
            // Returning true tells Glide the result is handled, so the target does not set the
            // bitmap again itself.
            return true
        }
    }
}
