/*
 * Shows a full-screen pager of photos passed in as a JSON string extra, starting at the page given
 * by the "position" extra. onCreate binds the layout, parses the extras into photoList and
 * currentPosition, and only then builds the pager, so parsing must come first or the pager opens
 * empty at page 0.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapter.PhotoPagerAdapter
import app.util.AppUtils2
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import app.binding2.ViewPagerBinding
import com.app.globalfitanywhere.model.PhotoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PhotoDetailsActivity : AppCompatActivity() {
    private var photoList = arrayListOf<PhotoModel>()
    private var currentPosition: Int = 0
    private lateinit var mBinding: ViewPagerBinding

    fun loadIntentPhotos() {
        // Without the extra, photoList stays empty and currentPosition stays 0.
        if (intent.hasExtra("photoList")) {
            photoList =
                Gson().fromJson(
                    intent.getStringExtra("photoList"),
                    object : TypeToken<ArrayList<PhotoModel>>() {}.type
                )
            // A missing "position" extra falls back to 0, the first photo.
            currentPosition = intent.getIntExtra("position", 0)
        }
    }

    fun setupPager() {
        mBinding.viewPager.adapter = PhotoPagerAdapter(photoList)
        // The start page comes from the "position" extra read into currentPosition.
        mBinding.viewPager.currentItem = currentPosition

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Saves each selected page.
                SessionPrefs.saveInt("photo_position", position)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_details)

        loadIntentPhotos()
        setupPager()

        AppUtils2.logFirebaseEvent(this, "view_images_from_details_screen")
    }

    /**
     * Close behaves like the back button.
     */
    fun clickClose(view: View) {
        onBackPressed()
    }
}
