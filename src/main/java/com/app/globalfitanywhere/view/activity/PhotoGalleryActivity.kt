/*
 * Lists photos passed in as a JSON string extra. onCreate binds the layout; initialize builds the
 * adapter and parses the extra into photoList, and setupViews attaches the adapter and gives it
 * the list.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import app.adapter.PhotoGalleryAdapter
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import app.binding2.ActivityPhotoGalleryBinding
import com.app.globalfitanywhere.model.PhotoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PhotoGalleryActivity : BaseActivity() {
    private var photoList = arrayListOf<PhotoModel>()
    private lateinit var adapter: PhotoGalleryAdapter
    private lateinit var mBinding: ActivityPhotoGalleryBinding

    override fun initialize() {
        mBinding = binding as ActivityPhotoGalleryBinding
        setActionBar(mBinding.headerLayout, getString(R.string.photos), true)
        // Made in initialize because setupViews uses it; as a lateinit, reading it before this
        // line would throw.
        adapter = PhotoGalleryAdapter()
        // Parsed here in initialize so the list is ready before setupViews hands it to the
        // adapter.
        if (intent.hasExtra("photoList")) {
            // Without the extra, photoList stays empty and the adapter receives an empty list.
            photoList =
                Gson().fromJson(
                    intent.getStringExtra("photoList"),
                    object : TypeToken<ArrayList<PhotoModel>>() {}.type
                )
        }
    }

    override fun setupViews() {
        mBinding.recycler.adapter = adapter
        adapter.updateList(photoList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_photo_gallery)
        setStatusBarColor(R.color.colorEAEAEA)
    }
}
