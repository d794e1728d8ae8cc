package com.app.globalfitanywhere.utility.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports every touch on the map to its listener, so a scrolling parent can
 * be told to leave the gesture to the map.
 */
class MapFragment : SupportMapFragment() {

    interface OnTouchListener {
        fun onTouch()
    }

    private var listener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The map sits inside a frame that sees each touch before the map does.
        val frame = object : FrameLayout(inflater.context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                listener?.onTouch()
                // Returns the map's own result, so the map's touch handling is unchanged.
                return super.dispatchTouchEvent(ev)
            }
        }
        frame.addView(mapView)
        return frame
    }
}
