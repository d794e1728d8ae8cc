package com.tordafen.gain_fitness_sdk.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File

/**
 * Plays the SDK's voice cues through one [SoundPool]. Sounds must be added (loaded) before they
 * can be heard: raw resources with [addSound], downloaded files with [addWorkoutSound].
 *
 * [playSound] queues a cue: queued cues play one after the other, each for its duration, so
 * announcements never talk over each other. [playHighPrioritySound] plays at once, beside the
 * queue (countdown, metronome, "crash"). [clearAllSounds] drops the queue and stops its current
 * cue.
 *
 * All methods may be called from any thread; queue playback runs on the main looper.
 */
class SoundPoolQueue(context: Context, maxStreams: Int) {

    private val appContext = context.applicationContext
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(maxStreams)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        .build()
    /**
     * Queue steps are posted here, so playNextQueued and its delayed follow-ups always run on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Guards the maps, the queue and the stream state. Callers on any thread and the SoundPool
     * load callback all take it.
     */
    private val lock = Any()

    private val resourceSounds = HashMap<Int, SoundPoolSound>()
    private val workoutSounds = HashMap<String, SoundPoolSound>()
    /** SoundPool sample id -> uptime of the load request, until SoundPool reports the load done. */
    private val pendingLoads = HashMap<Int, Long>()
    private val queue = ArrayDeque<SoundPoolSound>()
    /**
     * Stream of the cue the queue is playing, or 0 when none is playing. clearAllSounds stops this
     * stream.
     */
    private var queueStreamId = 0
    /**
     * True from the first enqueue until the queue drains or is cleared. While it is true, new cues
     * only join the queue.
     */
    private var isQueuePlaying = false

    private val playNextRunnable = Runnable { playNextQueued() }

    init {
        soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
            // A failed load (status != 0) is done too: that sample just plays nothing.
            synchronized(lock) { pendingLoads.remove(sampleId) }
        }
    }

    // ============================================================
    // Loading
    // ============================================================

    /** Loads a raw resource once; later calls for the same id keep the loaded sound. */
    fun addSound(soundResId: Int, priority: GainAudioManager.Priority, isMetronome: Boolean = false) {
        synchronized(lock) {
            // A second add with another priority or metronome flag is ignored, and the first
            // settings stay.
            if (resourceSounds.containsKey(soundResId)) return
            // play and unload need the returned sample id. It stays pending until the load
            // callback fires or the timeout passes.
            val sampleId = soundPool.load(appContext, soundResId, 1)
            pendingLoads[sampleId] = SystemClock.uptimeMillis()
            resourceSounds[soundResId] = newSound(sampleId, soundResId, null, priority, isMetronome)
        }
    }

    /** Loads a downloaded workout file once (keyed by its path); [removeWorkoutSounds] unloads them. */
    fun addWorkoutSound(file: File, priority: GainAudioManager.Priority) {
        synchronized(lock) {
            if (workoutSounds.containsKey(file.path)) return
            val sampleId = soundPool.load(file.path, 1)
            pendingLoads[sampleId] = SystemClock.uptimeMillis()
            workoutSounds[file.path] = newSound(sampleId, null, file.path, priority, false)
        }
    }

    fun removeSound(soundResId: Int) {
        synchronized(lock) {
            resourceSounds.remove(soundResId)?.let { unload(it) }
        }
    }

    fun removeWorkoutSounds() {
        synchronized(lock) {
            // Unloading also drops pending entries, so files that never reported back stop holding
            // isAllAudioReady at false.
            workoutSounds.values.forEach { unload(it) }
            workoutSounds.clear()
        }
    }

    /**
     * True once SoundPool has reported every requested load as done. A load that has not reported
     * within [loadTimeoutMillis] counts as done, so a missing callback (or a test's SoundPool, which
     * never calls back by itself) cannot block the caller forever.
     */
    fun isAllAudioReady(): Boolean {
        val now = SystemClock.uptimeMillis()
        synchronized(lock) {
            // An empty map gives true. Example: with the 5 000 ms timeout, a load requested at
            // uptime 10 000 counts as done from 15 000, even without its callback.
            return pendingLoads.values.all { requestedAt -> now - requestedAt >= loadTimeoutMillis }
        }
    }

    /** Stops the queue and frees the SoundPool; the instance cannot be used afterwards. */
    fun release() {
        // Posted steps are removed and the queued stream is stopped before the SoundPool itself is
        // released.
        clearAllSounds()
        synchronized(lock) {
            resourceSounds.clear()
            workoutSounds.clear()
            pendingLoads.clear()
        }
        soundPool.release()
    }

    // ============================================================
    // Playback
    // ============================================================

    /** Queues a loaded raw resource; an id that was never added is loaded now and may be silent. */
    fun playSound(soundResId: Int) {
        val sound = synchronized(lock) {
            // addSound takes the same lock again. JVM monitors are reentrant, so this nesting does
            // not deadlock.
            resourceSounds[soundResId] ?: run {
                addSound(soundResId, GainAudioManager.Priority.NORMAL)
                resourceSounds[soundResId]
            }
        } ?: return
        // enqueue is called outside the lock because it takes the lock itself and then posts to
        // the handler.
        enqueue(sound)
    }

    /** Queues a loaded workout file; a file that was never added is loaded now and may be silent. */
    fun playSound(file: File) {
        val sound = synchronized(lock) {
            workoutSounds[file.path] ?: run {
                addWorkoutSound(file, GainAudioManager.Priority.NORMAL)
                workoutSounds[file.path]
            }
        } ?: return
        enqueue(sound)
    }

    /** Plays a raw resource right away, beside the queue. */
    fun playHighPrioritySound(soundResId: Int) {
        val sound = synchronized(lock) {
            resourceSounds[soundResId] ?: run {
                addSound(soundResId, GainAudioManager.Priority.HIGH)
                resourceSounds[soundResId]
            }
        } ?: return
        // High-priority cues bypass the queue and never set queueStreamId, so clearAllSounds
        // leaves them playing.
        play(sound, GainAudioManager.Priority.HIGH.priority)
    }

    /** Drops every queued cue and stops the one the queue is playing. */
    fun clearAllSounds() {
        // The pending step is removed first, so it cannot start another cue after the queue has
        // been emptied.
        mainHandler.removeCallbacks(playNextRunnable)
        synchronized(lock) {
            queue.clear()
            if (queueStreamId != 0) soundPool.stop(queueStreamId)
            queueStreamId = 0
            isQueuePlaying = false
        }
    }

    private fun enqueue(sound: SoundPoolSound) {
        val startNow = synchronized(lock) {
            queue.addLast(sound)
            // also returns the old flag before setting it, so the queue starts only when it was
            // idle. Example: two quick enqueues post one step, and the second cue just waits in
            // the queue.
            !isQueuePlaying.also { isQueuePlaying = true }
        }
        if (startNow) mainHandler.post(playNextRunnable)
    }

    private fun playNextQueued() {
        val sound = synchronized(lock) {
            // An empty queue ends the chain and resets both fields, so the next enqueue posts a
            // fresh step.
            queue.removeFirstOrNull().also { if (it == null) { isQueuePlaying = false; queueStreamId = 0 } }
        } ?: return
        val streamId = play(sound, sound.priority)
        // soundPool.play returns 0 when it fails, and clearAllSounds treats 0 as nothing to stop.
        synchronized(lock) { queueStreamId = streamId }
        // The next cue starts after this clip's length, whether or not the clip actually played.
        mainHandler.postDelayed(playNextRunnable, durationOf(sound))
    }

    private fun play(sound: SoundPoolSound, priority: Int): Int =
        soundPool.play(
            sound.soundPoolSoundId, sound.leftVolume, sound.rightVolume, priority,
            if (sound.loop) -1 else 0, sound.rate
        )

    private fun unload(sound: SoundPoolSound) {
        // Callers hold the lock.
        pendingLoads.remove(sound.soundPoolSoundId)
        soundPool.unload(sound.soundPoolSoundId)
    }

    private fun newSound(
        sampleId: Int, resId: Int?, fileName: String?, priority: GainAudioManager.Priority, isMetronome: Boolean
    ): SoundPoolSound {
        val volume = if (isMetronome) METRONOME_VOLUME else 1f
        return SoundPoolSound(
            duration = UNKNOWN_DURATION, soundResId = resId, fileName = fileName, soundPoolSoundId = sampleId,
            leftVolume = volume, rightVolume = volume, priority = priority.priority, loop = false, rate = 1f,
            isMetronome = isMetronome
        )
    }

    /** The clip's length in ms, read once (on first play) from the file and remembered. */
    private fun durationOf(sound: SoundPoolSound): Long {
        if (sound.duration != UNKNOWN_DURATION) return sound.duration
        // A missing, unparseable or zero length falls back to DEFAULT_DURATION_MS (1500 ms) as the
        // gap.
        val duration = readDuration(sound) ?: DEFAULT_DURATION_MS
        synchronized(lock) {
            // The map entry is swapped for a copy only while it still equals this sound, so an
            // entry removed or re-added meanwhile is left alone. A copy already waiting in the
            // queue still has the unknown duration and is read again when it plays.
            val updated = sound.copy(duration = duration)
            sound.soundResId?.let { if (resourceSounds[it] == sound) resourceSounds[it] = updated }
            sound.fileName?.let { if (workoutSounds[it] == sound) workoutSounds[it] = updated }
        }
        return duration
    }

    private fun readDuration(sound: SoundPoolSound): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            val resId = sound.soundResId
            if (resId != null) {
                // Raw resources sit inside the APK, so they are read through a descriptor with an
                // offset and a length.
                appContext.resources.openRawResourceFd(resId).use { afd ->
                    retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
            } else {
                retriever.setDataSource(sound.fileName)
            }
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                ?.takeIf { it > 0 }
        } catch (e: Exception) {
            // Any read failure only means the length is unknown, and the caller then uses the
            // default gap.
            null
        } finally {
            // Errors from release are ignored, so they cannot replace the result.
            try { retriever.release() } catch (e: Exception) { }
        }
    }

    companion object {
        private const val UNKNOWN_DURATION = -1L
        /** Gap used when a clip's length cannot be read. */
        private const val DEFAULT_DURATION_MS = 1500L
        private const val METRONOME_VOLUME = 0.6f

        /** How long [isAllAudioReady] waits for one load's callback before counting it as done. */
        @JvmStatic
        var loadTimeoutMillis: Long = 5_000L
    }
}
