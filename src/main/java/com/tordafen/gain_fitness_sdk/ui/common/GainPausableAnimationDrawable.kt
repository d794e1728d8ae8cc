package com.tordafen.gain_fitness_sdk.ui.common

import android.graphics.drawable.AnimationDrawable

/**
 * A frame animation that can be paused on its current frame and resumed from it
 * (AnimationDrawable.stop() would restart from the first frame on the next start()).
 */
class GainPausableAnimationDrawable : AnimationDrawable() {

    var isPaused: Boolean = false
        private set

    fun setPaused(paused: Boolean) {
        if (paused == isPaused) return
        // Set before scheduling, because the scheduleSelf override drops the call while isPaused
        // is still true.
        isPaused = paused
        if (paused) {
            // Drop the scheduled frame change; the current frame stays on screen.
            unscheduleSelf(this)
        } else if (numberOfFrames > 0) {
            // Continue from the current frame.
            scheduleSelf(this, android.os.SystemClock.uptimeMillis() + currentFrameDuration())
        }
    }

    /**
     * A frame change that was already queued when pausing does nothing, so the frame on screen
     * stays.
     */
    override fun run() {
        if (!isPaused) super.run()
    }

    /**
     * This also blocks rescheduling by start(), visibility changes or super.run while paused.
     */
    override fun scheduleSelf(what: Runnable, `when`: Long) {
        if (!isPaused) super.scheduleSelf(what, `when`)
    }

    private fun currentFrameDuration(): Long {
        // Falls back to frame 0 when current matches no frame. setPaused only gets here with at
        // least one frame.
        val index = (0 until numberOfFrames).firstOrNull { getFrame(it) === current } ?: 0
        return getDuration(index).toLong()
    }
}
