/*
 * Plays one on-demand video in a VideoView and keeps a seek slider, the play/pause state and the
 * orientation in step with it. Once the player is prepared, the slider's range is set to the clip
 * length and play starts a once-a-second runnable that copies the position into the slider. User
 * drags go the other way and seek the video. Completion, pause and destroy stop or reset that
 * runnable, and savedPosition carries the position from onPause to onResume. The full-screen
 * button and the back key switch orientation, which onConfigurationChanged handles in place.
 */
package com.app.globalfitanywhere.view.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.base.BaseActivity
import app.binding2.DemandContentBaseBinding
import app.util.AppUtils2
import app.util.loadRoundedImage
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.DemandContentModel

/**
 * Plays one content item of a standard on-demand provider (extras demandProviderModel, a
 * DemandContentModel, providerName and providerLogo), with play/pause, 10 s skips, a seek slider
 * and a landscape full-screen mode.
 */
class DemandVideoActivity : BaseActivity() {

    private lateinit var mBinding: DemandContentBaseBinding
    /**
     * Lazy, so the extra is first read in initialize. It is null when the extra is missing, and
     * then no video URI is set.
     */
    private val contentModel: DemandContentModel? by lazy { intent.getParcelableExtra("demandProviderModel") }
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Position in ms kept from onPause to onResume. It is reset to 0 when the clip finishes, so a
     * later resume starts from the beginning.
     */
    private var savedPosition = 0

    /** Moves the slider with playback once a second until stopped. */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            // Keeps the slider value within its range: a position of 120500 ms on a 120000 ms clip
            // is skipped rather than set past valueTo.
            if (mBinding.videoView.currentPosition.toFloat() <= mBinding.seekSlider.valueTo) {
                mBinding.seekSlider.value = mBinding.videoView.currentPosition.toFloat()
            }
            // Reschedules itself, so it keeps ticking until removeCallbacks is called.
            progressHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_demand_video)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as DemandContentBaseBinding
        setActionBar(mBinding.toolbar, intent.getStringExtra("providerName").toString(), true, "onDemand")
        mBinding.logoImage.loadRoundedImage(intent.getStringExtra("providerLogo"))
        mBinding.setDemandContent(contentModel)
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun setupViews() {
        // Setting the URI starts preparation. onVideoPrepared then hides the progress bar and
        // starts playback.
        contentModel?.video?.let { mBinding.videoView.setVideoURI(Uri.parse(it)) }
        mBinding.videoView.setOnPreparedListener { onVideoPrepared(it) }
        mBinding.videoView.setOnCompletionListener { onVideoCompleted() }
        // Returning true marks the error as handled, so VideoView does not go on to call the
        // completion listener.
        mBinding.videoView.setOnErrorListener { _, _, _ ->
            mBinding.progressBar.visibility = View.INVISIBLE
            AppUtils2.showToast(this, getString(R.string.video_error_msg))
            true
        }
        // Only user drags seek. The runnable's own value updates arrive with fromUser false, so
        // they don't feed back into seekTo.
        mBinding.seekSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) mBinding.videoView.seekTo(value.toInt())
        }
        mBinding.playButton.setOnClickListener { play() }
        mBinding.pauseButton.setOnClickListener {
            mBinding.videoView.pause()
            mBinding.setPlaying(false)
        }
        // 10 s jumps in each direction from the current position. The slider catches up on the
        // runnable's next tick.
        mBinding.nextButton.setOnClickListener { mBinding.videoView.seekTo(mBinding.videoView.currentPosition + 10000) }
        mBinding.prevButton.setOnClickListener { mBinding.videoView.seekTo(mBinding.videoView.currentPosition - 10000) }
        mBinding.fullScreenButton.setOnClickListener { toggleOrientation() }
    }

    private fun play() {
        mBinding.videoView.start()
        mBinding.setPlaying(true)
        // Removing before posting keeps a single runnable loop, even when play is pressed while
        // one is already running.
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.post(progressRunnable)
    }

    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        mBinding.progressBar.visibility = View.INVISIBLE
        mBinding.seekSlider.valueFrom = 0f
        // At least 1, so valueTo stays above valueFrom 0 even when the duration reports 0 or less.
        mBinding.seekSlider.valueTo = mediaPlayer.duration.toFloat().coerceAtLeast(1f)
        play()
    }

    private fun onVideoCompleted() {
        // Stops the slider loop and rewinds both the slider and the saved position to 0.
        progressHandler.removeCallbacks(progressRunnable)
        mBinding.seekSlider.value = 0f
        mBinding.setPlaying(false)
        savedPosition = 0
    }

    private fun toggleOrientation() {
        // Portrait switches to landscape; any other orientation switches to portrait.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        // In landscape, back first returns to portrait, and a second back leaves the screen.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) toggleOrientation()
        else super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The full-screen flag hides the status bar in landscape; 0 clears the flags in portrait.
        window.decorView.systemUiVisibility = if (landscape) View.SYSTEM_UI_FLAG_FULLSCREEN else 0
        // Only the constraints are swapped, so the playing VideoView is kept.
        ConstraintSet().run {
            clone(this@DemandVideoActivity, if (landscape) R.layout.activity_demand_video_land else R.layout.activity_demand_video)
            applyTo(mBinding.container)
        }
        // The play/pause buttons re-read the player's state after the layout swap.
        mBinding.setPlaying(mBinding.videoView.isPlaying)
    }

    override fun onPause() {
        super.onPause()
        // Position is captured before pausing so that onResume can seek back to it.
        savedPosition = mBinding.videoView.currentPosition
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Seeks to the saved position: 0 on the first start or after the clip has finished.
        mBinding.videoView.seekTo(savedPosition)
        mBinding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The runnable is removed before stopPlayback, so no tick reads the stopped player.
        progressHandler.removeCallbacks(progressRunnable)
        mBinding.videoView.stopPlayback()
    }
}
