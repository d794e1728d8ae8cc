/*
 * Plays one on-demand workout video in a VideoView and reports how long the screen was open once
 * it closes. Intent extras supply the stream URL, provider details and content model, which fill
 * the binding during initialize; setupViews then wires the player and slider callbacks. Once the
 * video is prepared, a main-thread Handler loop moves the slider every second and records the
 * position in lastProgress. Orientation changes swap ConstraintSets between the portrait and
 * landscape layouts. onDestroy sends lastProgress and the elapsed session time to the view model.
 */
package com.app.globalfitanywhere.view.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.baseclass.BaseApp
import app.binding2.WorkoutDetailsBinding
import com.app.globalfitanywhere.model.WexerContentDetails
import app.viewmodel.WexerContentViewModel
import com.google.android.material.slider.Slider
import app.util.AppUtils2
import app.util.SessionPrefs
import app.util.loadRoundedImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WexerVideoActivity : BaseActivity() {

    private lateinit var mBinding: WorkoutDetailsBinding
    private lateinit var demandContentVM: WexerContentViewModel
    private val providerName by lazy { intent.getStringExtra("providerName") }
    private val providerLogo by lazy { intent.getStringExtra("providerLogo") }
    private val streamingUrl by lazy { intent.getStringExtra("streamingUrl") }
    private val contentModel: WexerContentDetails.WexerContentList? by lazy { intent.getParcelableExtra("wexerContentModel") }
    /**
     * Built with no Looper argument, so it posts to the thread that creates the activity. It
     * carries both the progressRunnable loop and what value 1 as a marker that the loop is
     * running.
     */
    private val progressHandler = Handler()

    private var isBuffering = false

    /**
     * Set when the activity instance is constructed, so the reported session spans from then until
     * onDestroy.
     */
    private var sessionStartTime = getCurrentTimestamp()
    private var sessionEndTime = ""

    fun getCurrentTimestamp(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        return sdf.format(Date())
    }
    /**
     * Position in milliseconds, saved in onPause and restored in onResume.
     */
    private var savedPosition = 0
    /**
     * Position in whole seconds, unlike the slider, which works in milliseconds.
     */
    private var lastProgress = 0

    override fun initialize() {
        mBinding = binding as WorkoutDetailsBinding
        // baseViewModel is assigned before observeViewModel runs, and the cast to demandContentVM
        // comes after that.
        baseViewModel = ViewModelProvider(this).get(WexerContentViewModel::class.java)
        observeViewModel()
        demandContentVM = baseViewModel as WexerContentViewModel
        setActionBar(mBinding.toolbarBinding, providerName.toString(), true, "onDemand")
        mBinding.imageTwo.loadRoundedImage(providerLogo)
        mBinding.setContent(contentModel)
        // The binding's setLoading sets the layout's isPlay (which of play/pause shows).
        if (contentModel?.focusAreasVal.isNullOrEmpty()) {
            mBinding.timeText.visibility = View.GONE
        } else {
            mBinding.timeText.visibility = View.VISIBLE
            // Selecting the TextView lets a marquee ellipsize scroll; the other branch hides the
            // view when the list is null or empty.
            mBinding.timeText.isSelected = true
        }
        if (contentModel?.equipmentIdsVal.isNullOrEmpty()) {
            mBinding.durationText.visibility = View.GONE
        } else {
            mBinding.durationText.visibility = View.VISIBLE
            mBinding.durationText.isSelected = true
        }
        mBinding.descriptionText.movementMethod = ScrollingMovementMethod()
        mBinding.videoView.setOnInfoListener(infoListener)
        // The spinner stays up until the info listener sees buffering end or the first frame
        // rendered.
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun setupViews() {
        // toUri is applied null-safely, so a null prepared URL gives setVideoURI a null Uri.
        val playUrl = BaseApp.getInstance(this).prepareUrl(streamingUrl)
        mBinding.videoView.setVideoURI(playUrl?.toUri())
        mBinding.videoView.setOnPreparedListener { onVideoPrepared(it) }
        mBinding.videoView.setOnCompletionListener { onVideoCompleted(it) }
        mBinding.slider.addOnChangeListener { slider, value, fromUser -> onSliderChanged(this, slider, value, fromUser) }
        mBinding.slider.setLabelFormatter { formatTime(it) }
        mBinding.videoView.setOnClickListener { onVideoTapped(it) }
        mBinding.videoView.setOnErrorListener { _, _, _ -> onVideoError() }
    }

    /**
     * Reschedules itself every 1000 ms. The repost sits outside the try, so a failed slider update
     * is only printed and the loop keeps running until stopProgressUpdates removes it.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                mBinding.slider.value = mBinding.videoView.currentPosition.toFloat()
                lastProgress = mBinding.videoView.currentPosition / 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppUtils2.logMessage("Slider set Value ${mBinding.videoView.currentPosition}")
            progressHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Returns true for the three codes it handles and false for all others; isBuffering keeps the
     * state so the spinner can be restored after a layout swap.
     */
    private val infoListener = MediaPlayer.OnInfoListener { _, what, _ ->
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                mBinding.progressBar.visibility = View.VISIBLE
                isBuffering = true
                true
            }

            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                mBinding.progressBar.visibility = View.INVISIBLE
                isBuffering = false
                true
            }

            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                mBinding.progressBar.visibility = View.INVISIBLE
                isBuffering = false
                true
            }

            else -> false
        }
    }

    private fun toggleOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun updateBufferingIndicator() {
        when (isBuffering) {
            true -> mBinding.progressBar.visibility = View.VISIBLE
            false -> mBinding.progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * In landscape, Back only rotates the screen to portrait; leaving takes a second press in
     * portrait.
     */
    override fun onBackPressed() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> toggleOrientation()
            else -> super.onBackPressed()
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_full_screen -> toggleOrientation()

            // Jumps 10000 ms forward or back from the current position when the player allows
            // seeking that way.
            R.id.img_next -> if (mBinding.videoView.canSeekForward()) mBinding.videoView.seekTo(
                mBinding.videoView.currentPosition + 10000
            )

            R.id.img_prev -> if (mBinding.videoView.canSeekBackward()) mBinding.videoView.seekTo(
                mBinding.videoView.currentPosition - 10000
            )

            R.id.img_play -> {
                // The loop is restarted only when the marker message from onVideoPrepared is
                // absent, for example after completion has cleared it.
                if (!progressHandler.hasMessages(1)) progressHandler.postDelayed(
                    progressRunnable,
                    0
                )
                mBinding.videoView.start()
                mBinding.setLoading(true)
            }

            R.id.img_pause -> {
                mBinding.videoView.pause()
                mBinding.setLoading(false)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape hides the system bars, then clones constraints from the landscape
                // layout onto the existing root so views keep their state instead of being
                // inflated again.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                ConstraintSet().run {
                    clone(this@WexerVideoActivity, R.layout.activity_wexer_video_land)
                    applyTo(mBinding.rootLayout)
                }
                actionBar?.hide()
                // Reapplies the play/pause choice and spinner from the live player state, because
                // the constraint swap does not carry them over.
                mBinding.setLoading(mBinding.videoView.isPlaying)
                updateBufferingIndicator()
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                window.decorView.systemUiVisibility = 0
                actionBar?.show()
                ConstraintSet().run {
                    clone(this@WexerVideoActivity, R.layout.activity_wexer_video)
                    applyTo(mBinding.rootLayout)
                }
                mBinding.setLoading(mBinding.videoView.isPlaying)
                updateBufferingIndicator()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_wexer_video)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop is stopped before reporting, so lastProgress holds the last position sampled
        // while the player was still alive.
        stopProgressUpdates()
        sessionEndTime = getCurrentTimestamp()

        //CallAPi
        demandContentVM.loadPlaybackInfo(
            SessionPrefs.getString("api_token"),
            contentModel?.id ?: 0,
            lastProgress,
            calculateDurationSeconds(sessionStartTime, sessionEndTime),
            calculateDurationSeconds(sessionStartTime, sessionEndTime),
            PLAYBACK_EVENT,
            contentModel?.tag?.toIntOrNull() ?: 0,
            SessionPrefs.getString("id"),
            sessionStartTime,
            sessionEndTime
        )
        mBinding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Remembered here because onResume seeks back to it before resuming.
        savedPosition = mBinding.videoView.currentPosition
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.seekTo(savedPosition)
        mBinding.videoView.resume()
    }

    /**
     * Both strings must use the same pattern as getCurrentTimestamp, or parse throws. Example:
     * 10:00:00.000 to 10:02:05.900 is 125900 ms, truncated to 125 seconds.
     */
    fun calculateDurationSeconds(sessionStartTimeStamp: String, sessionEndTimeStamp: String): Int {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        val t1 = formatter.parse(sessionStartTimeStamp)
        val t2 = formatter.parse(sessionEndTimeStamp)
        Log.e("###", "second diffreance ==> ${((t2.time - t1.time) / 1000).toInt()}")
        return ((t2.time - t1.time) / 1000).toInt()
    }

    // Format time in proper format as per user interface
    private fun formatTime(timeInMillis: Float): String {
        // Minutes are not capped at 60. For example, 125000 ms gives "2:05" and 3725000 ms gives
        // "62:05".
        val minutes = timeInMillis.toLong() / (60 * 1000)
        val seconds = timeInMillis.toLong() / 1000 % 60
        return "$minutes:${String.format("%02d", seconds)}"
    }

    fun stopProgressUpdates() {
        // Clears both the marker message and any pending runnable, so hasMessages(1) reads false
        // afterwards.
        progressHandler.removeMessages(1)
        progressHandler.removeCallbacks(progressRunnable)
    }

    private fun onSliderChanged(activity: WexerVideoActivity, slider: Slider, value: Float, fromUser: Boolean) {
        // Only drags by the user seek; programmatic updates from progressRunnable also fire this
        // listener and must not loop back into seekTo.
        if (fromUser) {
            AppUtils2.logMessage("SeekBar Value : $value Player Value : ${activity.mBinding.videoView.currentPosition}")
            activity.mBinding.videoView.seekTo(value.toInt())
        }
    }

    /**
     * Tapping only toggles the controls in landscape. Hiding affects the slider and five images,
     * while showing makes three images visible directly and leaves the play/pause pair to
     * setLoading.
     */
    private fun onVideoTapped(videoView: View) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mBinding.slider.visibility == View.VISIBLE) {
                mBinding.slider.visibility = View.INVISIBLE
                mBinding.imageFour.visibility = View.INVISIBLE
                mBinding.imageFive.visibility = View.INVISIBLE
                mBinding.imageThree.visibility = View.INVISIBLE
                mBinding.imageSix.visibility = View.INVISIBLE
                mBinding.imageOne.visibility = View.INVISIBLE
            } else {
                mBinding.slider.visibility = View.VISIBLE
                mBinding.setLoading(mBinding.videoView.isPlaying)
                mBinding.imageThree.visibility = View.VISIBLE
                mBinding.imageSix.visibility = View.VISIBLE
                mBinding.imageOne.visibility = View.VISIBLE
            }
        }
    }

    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        mBinding.videoView.start()
        mBinding.setLoading(true)

        // Restart the slider progress updates
        stopProgressUpdates()
        // An empty message with what 1 does nothing when handled; it only marks the loop as
        // running for the check in onClick.
        progressHandler.sendEmptyMessage(1)
        progressHandler.postDelayed(progressRunnable, 0)

        // Calculate user interface parameters
        mBinding.slider.valueFrom = 0f
        // The slider range is the media duration in milliseconds, matching the currentPosition
        // values that progressRunnable writes.
        mBinding.slider.valueTo = mediaPlayer.duration.toFloat()
    }

    private fun onVideoCompleted(mediaPlayer: MediaPlayer?) {
        stopProgressUpdates()
        mBinding.slider.value = 0f
        mBinding.setLoading(false)
        // Resetting to 0 makes a later onResume start the video from the beginning.
        savedPosition = 0
    }

    private fun onVideoError(): Boolean {
        AppUtils2.showToast(this, getString(R.string.video_error_msg))
        // Returning true marks the error as handled by the toast, so the completion listener is
        // not invoked for it.
        return true
    }

    companion object {
        /** The event this report stands for: sent once, when the player screen closes. */
        private const val PLAYBACK_EVENT = "session_end"
    }
}
