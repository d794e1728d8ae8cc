package com.tordafen.gain_fitness_sdk.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.TordaFenSDK
import com.tordafen.gain_fitness_sdk.TordaFenSDKError
import com.tordafen.gain_fitness_sdk.audio.GainAudioManager
import com.tordafen.gain_fitness_sdk.model.ExerciseAudio
import com.tordafen.gain_fitness_sdk.model.ExerciseGrouping
import com.tordafen.gain_fitness_sdk.model.ExerciseSet
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout

/**
 * View model of [GainActivity], shared by its screens (activityViewModels). It lives as long as
 * one SDK session: it sets up [GainAPIClient], reports a missing API key, owns the
 * [GainAudioManager] with its built-in sounds, and holds the action-bar title.
 */
class GainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The audio manager is built on the application, so it lives as long as this view model does,
     * across activity recreation.
     */
    private val audioManager = GainAudioManager(application)

    private val _actionBarTitle = MutableLiveData<String>()

    /** Title the activity shows in its action bar; set by the screens. */
    val actionBarTitle: LiveData<String>
        get() = _actionBarTitle

    init {
        // The client is set up here and cleared in onCleared, so it spans exactly this session.
        GainAPIClient.setup(application)
        if (TordaFenSDK.apiKey.isNullOrBlank()) {
            // Requests still go out, without the key header; the host app learns why they fail.
            TordaFenSDK.errorListener?.loggedError(TordaFenSDKError.MISSING_API_KEY)
        }
        // Built-in cues start loading when the session opens. isAllAudioReady includes them.
        audioManager.preloadBakedInAudio()
    }

    fun updateActionBarTitle(title: String) {
        // LiveData.value must be set on the main thread.
        _actionBarTitle.value = title
    }

    // ============================================================
    // Audio
    // ============================================================

    /** Loads the downloaded clips and per-value cues of [workout]; the files must be in cacheDir. */
    fun preloadWorkoutAudio(workout: GainDetailedWorkout) {
        audioManager.preloadWorkoutAudio(getApplication(), workout)
    }

    /** True when every requested sound has loaded (or has timed out loading). */
    val isAllAudioReady: Boolean
        get() = audioManager.isAllAudioReady()

    fun clearAllAudio() = audioManager.clearAllAudio()

    fun playExerciseCountdown(delay: Long) = audioManager.playExerciseCountdown(delay)

    fun playExerciseCrash() = audioManager.playExerciseCrash()

    fun playExerciseRest(exerciseSet: ExerciseSet) = audioManager.playExerciseRest(exerciseSet)

    fun playExerciseAudio(audio: ExerciseAudio) = audioManager.playExerciseAudio(getApplication(), audio)

    fun playExerciseSetAudio(exerciseSet: ExerciseSet) =
        audioManager.playExerciseSetAudio(getApplication(), exerciseSet)

    fun playGroupingAudio(grouping: ExerciseGrouping, includesSwitch: Boolean) =
        audioManager.playGroupingAudio(grouping, includesSwitch)

    fun playExerciseSetDurationAudio(duration: Int) = audioManager.playExerciseSetDurationAudio(duration)

    fun playExerciseSetRepsAudio(reps: Int) = audioManager.playExerciseSetRepsAudio(reps)

    fun playExerciseSetWeightAudio(weight: Double, isDoubleWeights: Boolean) =
        audioManager.playExerciseSetWeightAudio(weight, isDoubleWeights)

    fun playExerciseSetDistanceAudio(distance: Double) = audioManager.playExerciseSetDistanceAudio(distance)

    fun playExerciseSetSpeedAudio(speed: Double) = audioManager.playExerciseSetSpeedAudio(speed)

    fun playExerciseRepsLeftAudio(exerciseSet: ExerciseSet, repsRemaining: Int) =
        audioManager.playExerciseRepsLeftAudio(exerciseSet, repsRemaining)

    fun playExerciseTimeLeftAudio(exerciseSet: ExerciseSet, secondsRemaining: Int) =
        audioManager.playExerciseTimeLeftAudio(exerciseSet, secondsRemaining)

    fun playHalfMetronome() = audioManager.playHalfMetronome()

    fun playMetronome() = audioManager.playMetronome()

    fun playNextUpAudio(duringCircuit: Boolean) = audioManager.playNextUpAudio(duringCircuit)

    override fun onCleared() {
        super.onCleared()
        // Playback stops before the built-in sounds are unloaded. release comes last because
        // nothing uses the manager after it.
        audioManager.clearAllAudio()
        audioManager.unloadBakedInAudio()
        audioManager.release()
        // The API client is cleared together with the session that set it up.
        GainAPIClient.clear()
    }
}
