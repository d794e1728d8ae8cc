/*
 * Loads a self-guided activity's detailed workout on an IO coroutine, turns its phases into
 * exercise sets with set-count info for the list, and reports progress through an observable
 * loading status. The download button follows a three-step flow: the first click fetches images
 * and audio in parallel, waits for the shared GainViewModel to report its audio ready, then turns
 * the button green with start text. A click after that posts the workout to switch to workout
 * mode. The load and download paths share detailedActivity, so downloading does nothing useful
 * until a load has succeeded. setup supplies the GainViewModel that audio preloading and waiting
 * rely on.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.app.Application
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.TordaFenSDK
import com.tordafen.gain_fitness_sdk.TordaFenSDKError
import com.tordafen.gain_fitness_sdk.TordaFenSDKEvent
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.GainDetailedSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout
import com.tordafen.gain_fitness_sdk.ui.GainViewModel
import com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus
import com.tordafen.gain_fitness_sdk.ui.common.GainSingleLiveEvent
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseSetWithSetCountInfo
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.getExerciseSetsWithSetCountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class GainExercisesListViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Written by the IO load coroutine and read by the click and preload paths; stays null until a
     * load returns a result, and then the click and both preloads do nothing.
     */
    private var detailedActivity: GainDetailedSelfGuidedActivity? = null

    /**
     * Set only by setup; while null, preloadAudio skips handing the workout over and
     * waitForAudioLoadingCompletion returns at once.
     */
    private var gainViewModel: GainViewModel? = null

    /**
     * An ObservableField rather than LiveData, so the IO coroutine sets it directly; each load
     * starts at LOADING.
     */
    val exercisesLoadingState = ObservableField<GainNetworkRequestStatus>(GainNetworkRequestStatus.LOADING)

    /**
     * Posted only when the button is clicked in DOWNLOAD_COMPLETE with a loaded activity.
     */
    val switchToWorkoutMode = GainSingleLiveEvent<GainDetailedWorkout?>() // Nullable workout

    private val startWorkoutText by lazy { application.resources.getString(R.string.start_workout) }

    /**
     * Moves NOT_DOWNLOADED, then DOWNLOADING, then DOWNLOAD_COMPLETE; it is only changed through
     * postValue.
     */
    val workoutDownloadState = MutableLiveData(WorkoutDownloadState.NOT_DOWNLOADED)
    /**
     * Starts in the SDK theme color and is replaced with green once the download completes.
     */
    val workoutButtonColor =
        MutableLiveData(
            ColorDrawable(
                ContextCompat.getColor(
                    application,
                    TordaFenSDK.themeColorResId
                )
            )
        )
    /**
     * Posted null while downloading and replaced with the start-workout text when done.
     */
    val buttonText = MutableLiveData(application.resources.getString(R.string.download_workout))

    /**
     * Filled by postValue from the IO coroutine, since setValue is not allowed off the main
     * thread.
     */
    private val exerciseSets: MutableLiveData<List<ExerciseSetWithSetCountInfo>> by lazy {
        MutableLiveData<List<ExerciseSetWithSetCountInfo>>()
    }

    /**
     * Every call starts a new fetch but returns the same LiveData, so observers from earlier calls
     * also receive the newer list.
     */
    fun getExerciseSetsWithCircuitInfo(activityId: String): LiveData<List<ExerciseSetWithSetCountInfo>> {
        loadExerciseSets(activityId)

        return exerciseSets
    }

    private fun loadExerciseSets(activityId: String) {
        exercisesLoadingState.set((GainNetworkRequestStatus.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            detailedActivity = GainAPIClient.getDetailedActivity(activityId)

            // A failed load (network error, error status with an unparseable body, bad JSON)
            // becomes ERROR, which hides the download button, and is reported to the host app.
            val phases = detailedActivity?.workout?.phases
            if (phases == null) {
                exercisesLoadingState.set(GainNetworkRequestStatus.ERROR)
                TordaFenSDK.errorListener?.loggedError(TordaFenSDKError.FAILED_TO_LOAD_WORKOUT_DETAILS)
                return@launch
            }

            // The list is posted before the status turns SUCCESS.
            exerciseSets.postValue(phases.getExerciseSetsWithSetCountInfo())
            exercisesLoadingState.set((GainNetworkRequestStatus.SUCCESS))
        }
    }

    /**
     * Starts the workout once it is downloaded, otherwise downloads its images and audio first
     *
     */
    fun downloadWorkoutClicked() {
        // Every other state, DOWNLOADING included, takes the download branch.
        if (workoutDownloadState.value == WorkoutDownloadState.DOWNLOAD_COMPLETE) {
            detailedActivity?.let { activity ->

                TordaFenSDK.eventListener?.loggedEvent(TordaFenSDKEvent.STARTED_WORKOUT, mapOf("workoutName" to activity.workout.name))

                switchToWorkoutMode.postValue(activity.workout)
            }
        } else {
            // viewModelScope runs on the main dispatcher; each preload moves itself to IO.
            viewModelScope.launch {
                buttonText.postValue(null)
                workoutDownloadState.postValue(WorkoutDownloadState.DOWNLOADING)

                // Both preloads start together and awaitAll suspends until both finish.
                listOf(
                    async { preloadExerciseSetImages() },
                    async { preloadAudio() })
                    .awaitAll()

                // Runs after preloadAudio so that the GainViewModel has already been given the
                // workout to load.
                withContext(Dispatchers.Default) { waitForAudioLoadingCompletion() }

                workoutButtonColor.postValue(
                    ColorDrawable(
                        ContextCompat.getColor(
                            getApplication(),
                            R.color.download_workout_button_green_color
                        )
                    )
                )

                buttonText.postValue(startWorkoutText)

                workoutDownloadState.postValue(WorkoutDownloadState.DOWNLOAD_COMPLETE)
            }
        }
    }

    /**
     * Download all of the audio files of the workout and tell the GainViewModel to preload the workout audio
     *
     */
    suspend fun preloadAudio() {
        // Files are fetched one at a time in phase, set, then audio order; two phases of three
        // sets with two audios each give twelve downloads before the workout is handed over.
        withContext(Dispatchers.IO) {
            detailedActivity?.workout?.let { workout ->
                workout.phases
                    .map { phase -> phase.exercise_sets }
                    .flatten()
                    .map { exerciseSet -> exerciseSet.exercise.audios }
                    .flatten()
                    .forEach { audio ->
                        GainAPIClient.downloadFile(
                            audio.url,
                            audio.fileName,
                            getApplication()
                        )
                    }

                gainViewModel?.preloadWorkoutAudio(workout)
            }
        }
    }

    /**
     * Preload the images of all exercise sets of the workout
     *
     */
    suspend fun preloadExerciseSetImages() = withContext(Dispatchers.IO) {
        // The URL list keeps the same phase, set, then image order, duplicates included.
        detailedActivity?.workout?.let { workout ->

            val imageUrls = workout.phases
                .asSequence()
                .map { phase -> phase.exercise_sets }
                .flatten()
                .map { exerciseSet -> exerciseSet.exercise.images }
                .flatten()
                .map { image -> image.url }
                .toList()

            // The same URL list is passed twice, the second time with the extra argument true.
            GainAPIClient.loadImages(imageUrls, getApplication())
            GainAPIClient.loadImages(imageUrls, getApplication(), true)
        }
    }

    /**
     * Call before the download starts, so the audio steps have a GainViewModel; it also logs a
     * preview-viewed event with the given name.
     */
    fun setup(gainViewModel: GainViewModel, workoutName: String) {
        this.gainViewModel = gainViewModel

        TordaFenSDK.eventListener?.loggedEvent(
            TordaFenSDKEvent.VIEWED_WORKOUT_PREVIEW, mapOf(
                "workoutName" to workoutName
            )
        )
    }

    /**
     * Wait until the gain viewmodel has all audio ready
     *
     */
    private suspend fun waitForAudioLoadingCompletion() {
        // Without a GainViewModel there is nothing to wait for, and the download completes right
        // away.
        gainViewModel?.let {
            // wait for all audio to finish loading up to 20 seconds; after that the download
            // completes anyway (a cue that has not loaded stays silent) instead of hanging
            withTimeoutOrNull(20000L) {
                // The loop checks every 500 ms, so the 20 second limit allows about 40 checks.
                while (!it.isAllAudioReady) {
                    delay(500)
                }
            }
        }
    }

    /**
     * Declared in the order the download moves through them.
     */
    enum class WorkoutDownloadState {
        NOT_DOWNLOADED,
        DOWNLOADING,
        DOWNLOAD_COMPLETE
    }
}
