/*
 * Runs a guided workout screen: it walks through the workout's phases and their exercise sets,
 * drives a start countdown, an exercise ticker and a rest ticker on one main-looper Handler, and
 * publishes everything the screen shows through LiveData. Audio cues are requested from a weakly
 * held GainViewModel. setup() must run first; it loads the first set, and
 * startExerciseButtonClicked() then moves through startExercise, startingExerciseRunnable and
 * exerciseStartedRunnable until the count reaches zero. At that point completeExerciseSet either
 * ends the workout or sets up the next set, then rests or starts it after a delay. The runnables
 * and setup methods share currentExerciseSet, currentPhase and the counters, so they must stay on
 * the main thread.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.TordaFenSDK
import com.tordafen.gain_fitness_sdk.TordaFenSDKEvent
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.ExerciseAudio
import com.tordafen.gain_fitness_sdk.model.ExerciseGrouping
import com.tordafen.gain_fitness_sdk.model.ExerciseSet
import com.tordafen.gain_fitness_sdk.model.ExerciseSetType
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout
import com.tordafen.gain_fitness_sdk.model.GainPhase
import com.tordafen.gain_fitness_sdk.ui.GainViewModel
import com.tordafen.gain_fitness_sdk.ui.common.GainSingleLiveEvent
import com.tordafen.gain_fitness_sdk.ui.exercises_list.ExerciseSetMode
import com.tordafen.gain_fitness_sdk.ui.exercises_list.WorkoutModeExerciseSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

internal class GainWorkoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * WorkoutState.STARTED holds from creation. completeExerciseSet posts COMPLETED when it finds
     * no further set.
     */
    enum class WorkoutState {
        STARTED, COMPLETED
    }

    /**
     * startExerciseButtonClicked, pauseExercise and unpauseExercise branch on this value.
     * NOT_STARTED and PAUSED lead to a countdown (STARTING), then ticking (STARTED). A finished
     * set moves to RESTING or NO_REST.
     */
    enum class ExerciseState {
        NOT_STARTED, STARTING, STARTED, PAUSED, RESTING, NO_REST
    }

    /**
     * Read only when the completed-workout event is logged, where it is sent as a string.
     */
    var isAppInForeground = true
    /**
     * Assigned in setup(). Every audio call goes through get()?., so cues are silently dropped
     * once the referent is gone. onCleared also reads it, which requires setup() to have run
     * first.
     */
    private lateinit var gainViewModel: WeakReference<GainViewModel>
    val workoutState = MutableLiveData(WorkoutState.STARTED)
    /**
     * Carries this instance's hashCode as its payload when workoutCompleted() is called.
     */
    val workoutCompleted = GainSingleLiveEvent<Int>()
    val workoutName = MutableLiveData<String>()

    // Audio
    private var shouldPlayPrimaryAndMindfulnessCue = false
    /**
     * True only for DURATION sets. It gates playExerciseTimeLeftAudioIfNeeded on each tick.
     */
    private var shouldPlayTimeRemainingAudio = false
    /**
     * True only for REPS sets. It gates the reps-left cue on each tick.
     */
    private var shouldPlayRepsRemainingAudio = false
    /**
     * When true, the next exercise tick plays a half beat and reschedules without counting down.
     * This is how alternating reps get two ticks per rep.
     */
    private var isPlayingHalfMetronome = false
    /**
     * True between the LEFT and RIGHT halves of a single-side exercise. While set,
     * getHasAnotherExerciseSet returns true, setupNextExerciseSet repeats the same set, and
     * completeExerciseSet skips rest.
     */
    private var isSingleExerciseSet = false
    /**
     * True when the current set equals the first set of its phase. It enables the primary exercise
     * cue and the next-up circuit flag.
     */
    private var isFirstSet = false
    /**
     * True for sets in the first exercise_count positions of a circuit phase, i.e. its first
     * round.
     */
    private var isFirstCircuitRound = false

    // Exercise Tickers
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Counts down from constRemainingTime, one step per exercise tick. It holds reps left for REPS
     * sets and seconds left otherwise. The ticker completes the set when it reaches 0.
     */
    private var currentRemainingTime = 0
    /**
     * It is also the divisor for exerciseProgress and the reference for elapsed-time cue timing.
     */
    private var constRemainingTime = 0 // Starting value of the exercise ticker
    /**
     * Delay between exercise ticks. It is 1000 for non-REPS sets; for REPS sets it is the exercise
     * timing in ms, halved for alternating exercises.
     */
    private var exerciseTickerInMS = 0L

    // Rest Tickers
    private var currentRemainingRestTime = 0
    /**
     * Rest length of the set whose rest is running. It is the divisor for restRemainingProgress. A
     * value of 0 makes completeExerciseSet skip rest entirely.
     */
    private var constRemainingRestTime = 0

    private lateinit var workout: GainDetailedWorkout
    /**
     * The set currently displayed and counted. After completeExerciseSet calls
     * setupNextExerciseSet, it already points at the upcoming set.
     */
    private var currentExerciseSet: ExerciseSet? = null
    private var currentPhase: GainPhase? = null

    // Views
    private val notStartedMainButtonTextSize = getApplication<Application>().resources.getDimension(R.dimen.start_exercise_button_text_size)
    private val startingExerciseMainButtonTextSize = getApplication<Application>().resources.getDimension(R.dimen.starting_exercise_button_text_size)
    private val pausedMainButtonTextSize = getApplication<Application>().resources.getDimension(R.dimen.restart_exercise_button_text_size)
    private val restingMainButtonTextSize = getApplication<Application>().resources.getDimension(R.dimen.rest_counter_text_size)
    /**
     * The posted sizes come from the four dimensions above; they switch between start, countdown,
     * restart and rest styles.
     */
    val mainButtonTextSize = MutableLiveData(notStartedMainButtonTextSize)
    val exerciseState = MutableLiveData(ExerciseState.NOT_STARTED)
    /**
     * Shows, in turn, the start label, countdown digits, the go label, rest seconds or the restart
     * label. Null clears it between sets.
     */
    val mainButtonText = MutableLiveData(application.getString(R.string.start))
    private val restartString by lazy { application.getString(R.string.restart) }
    /**
     * With 4, startingExerciseRunnable shows 3, 2, 1, then the go label, and starts the exercise
     * on the fifth run, about 4 s after startExercise.
     */
    val startupTimeInSeconds = 4
    /**
     * Reset to startupTimeInSeconds by resetTickersAndCues before each countdown.
     */
    var currentStartupTime = startupTimeInSeconds

    /**
     * Pairs the loaded drawables with the exercise's image timing. It is filled off the main
     * thread by setupExerciseImages.
     */
    internal val exerciseImages = MutableLiveData<Pair<List<Drawable>, Int>>()
    internal val exerciseMirrorImages = MutableLiveData<Pair<List<Drawable>, Int>>()
    val exerciseSetType = MutableLiveData<ExerciseSetType>()
    val repsDurationOrDistance = MutableLiveData<String>()
    val repsOrDurationText = MutableLiveData<String>()
    val exerciseName = MutableLiveData<String>()
    val exerciseSetCounter = MutableLiveData<String>()
    /**
     * Percent of the set completed, 0 to 100, posted on each counting tick.
     */
    val exerciseProgress = MutableLiveData<Int>()
    /**
     * Percent of rest remaining, so it falls toward 0 as rest runs.
     */
    val restRemainingProgress = MutableLiveData<Int>()
    val workoutModeExerciseSets = MutableLiveData<List<WorkoutModeExerciseSet>>()
    val currentExerciseGrouping = MutableLiveData<String>()
    val weightInfo = MutableLiveData<ExerciseWeightInfo>()
    val cardioInfo = MutableLiveData<ExerciseCardioInfo>()
    /**
     * Only ever posted here as 100, when the last set completes.
     */
    val workoutCompletionPercentage = MutableLiveData<Int>()

    // state
    private var mindfulnessAudioCues = mutableListOf<ExerciseAudio>()

    /**
     * Stops audio and removes every callback posted through mainHandler, including the delayed
     * startExercise lambda, so no ticker fires after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        gainViewModel.get()?.clearAllAudio()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Handlers - Button click events
     */

    // When the user pauses in the middle of exercising
    fun pauseExercise() {
        // Only STARTED and RESTING react; a STARTING countdown keeps running. Removing
        // exerciseStartedRunnable freezes currentRemainingTime where it is.
        if (exerciseState.value == ExerciseState.STARTED) {
            mainButtonTextSize.postValue(pausedMainButtonTextSize)
            exerciseState.postValue(ExerciseState.PAUSED)
            mainButtonText.postValue(restartString)
            mainHandler.removeCallbacks(exerciseStartedRunnable)
        } else if (exerciseState.value == ExerciseState.RESTING) {
            // Pause rest time immediately
            mainHandler.removeCallbacks(exerciseRestStartedRunnable)
        }
    }

    // When the user resumes after pausing
    fun unpauseExercise() {
        // PAUSED resumes from the frozen count. By contrast, pressing the main button while PAUSED
        // goes through restartExercise and starts over from the full count. The RESTING branch
        // relies on pauseExercise having left the state as RESTING.
        if (exerciseState.value == ExerciseState.PAUSED) {
            exerciseState.postValue(ExerciseState.STARTED)
            mainHandler.post(exerciseStartedRunnable)
        } else if (exerciseState.value == ExerciseState.RESTING) {
            // Resume resting after a short delay
            mainHandler.postDelayed(exerciseRestStartedRunnable, 500)
        }
    }

    // When the exerciseSet itself should be marked completed. Either because duration exceeded time or REPS exercise is complete
    private fun completeExerciseSet(isUserSkipping: Boolean = false) {
        // Removing both runnables lets a skip during the countdown or mid-set stop them before the
        // next set is loaded.
        mainHandler.removeCallbacks(exerciseStartedRunnable)
        mainHandler.removeCallbacks(startingExerciseRunnable)
        gainViewModel.get()?.clearAllAudio()

        // For the LEFT half of a single-side exercise this still sees another set. The last set of
        // the workout ends here, without the crash cue or rest.
        if (!getHasAnotherExerciseSet()) {
            TordaFenSDK.eventListener?.loggedEvent(TordaFenSDKEvent.COMPLETED_WORKOUT, mapOf("appState" to isAppInForeground.toString(), "workoutName" to workout.name))

            workoutState.postValue(WorkoutState.COMPLETED)
            workoutCompletionPercentage.postValue(100)
            return
        }

        // Clear the main button text
        mainButtonText.postValue(null)

        // Play exercise crash
        gainViewModel.get()?.playExerciseCrash()

        // Reads rest_time of the set just finished, since setupNextExerciseSet has not yet
        // replaced currentExerciseSet. Example: a rest_time of 30 enables next-up audio; 5 does
        // not.
        val isExercisePlentyLong = currentExerciseSet?.rest_time?.let { it > 5 } ?: false
        // Rest is skipped on a user skip, between the two sides of a single-side exercise, and
        // when the finished set's rest is 0. Example: rest 30, not skipping, not single, so the
        // set rests for 30 s.
        val shouldRest = !isUserSkipping && !isSingleExerciseSet && constRemainingRestTime > 0
        if (shouldRest) {
            mainButtonTextSize.postValue(restingMainButtonTextSize)
            exerciseState.postValue(ExerciseState.RESTING)
            currentExerciseSet?.let { gainViewModel.get()?.playExerciseRest(it) }
            mainHandler.post(exerciseRestStartedRunnable)

            // Set up the next exercise while resting
            val shouldPlayNextUpAudio = isExercisePlentyLong
            // isUserSkip = true stops setupExerciseSet from calling resetRestTime. The running
            // rest countdown therefore keeps the finished set's values, and the new set's rest is
            // loaded later by startExerciseAfterCompletingRest.
            setupNextExerciseSet(isPlayNextExercise = shouldPlayNextUpAudio, isUserSkip = true)
        } else {
            // A user skip always lands here. The next set is announced, its rest time is loaded,
            // and it starts on its own after the delay below.
            exerciseState.postValue(ExerciseState.NO_REST)
            setupNextExerciseSet(isPlayNextExercise = true, isUserSkip = false)

            // Delay the start of the next exercise; grouping, reps/duration and weight each add time
            currentExerciseSet?.let {
                // currentExerciseSet is the upcoming set here. Example: a RIGHT-side weighted reps
                // set while a grouping label is held gives 4000 + 2000 + 2000 = 8000 ms before the
                // countdown begins.
                var durationDelay = if (currentExerciseGrouping.value != null) 4000L else 3000L
                if (it.duration != null || it.reps != null) {
                    durationDelay += 2000L
                }
                if (it.weight != null) {
                    durationDelay += 2000L
                }
                mainHandler.postDelayed({
                    startExercise()
                }, durationDelay)
            }
        }
    }

    // When the user clicks the start/rest/resume button
    fun startExerciseButtonClicked() {
        // STARTING, STARTED and NO_REST ignore the click.
        when (exerciseState.value) {
            ExerciseState.NOT_STARTED -> {
                startExercise()
            }
            ExerciseState.PAUSED -> {
                restartExercise()
            }
            ExerciseState.RESTING -> {
                skipRestAndStartExercise()
            }
            else -> {}
        }
    }

    // When user clicks skip exercise button
    fun skipExercise() {
        // With isUserSkipping true, shouldRest is false, so the next set auto-starts after the
        // NO_REST delay.
        completeExerciseSet(isUserSkipping = true)
    }

    // Signal that the workout has been completed
    fun workoutCompleted() {
        workoutCompleted.postValue(this.hashCode())
    }

    /**
     * Getters
     */

    private fun currentRoundOfTotalRoundsStr(phase: GainPhase, exerciseSet: ExerciseSet): String {
        // Circuit phases report the round: index / exercise_count + 1. For example, exercise_count
        // 3, index 5 gives round 2 of phase.rounds. Other phases report position: index 2 of 5
        // sets gives 3 of 5. indexOf finds the first equal set.
        val ctx = getApplication<Application>()
        return if (phase.isCircuit) {
            ctx.getString(R.string.x_of_y, phase.exercise_sets.indexOf(exerciseSet) / phase.exercise_count + 1, phase.rounds)
        } else {
            ctx.getString(R.string.x_of_y, phase.exercise_sets.indexOf(exerciseSet) + 1, phase.exercise_sets.size)
        }
    }

    /**
     * Mirrors setupNextExerciseSet's search order: pending RIGHT half, then the next index in the
     * phase, then a later phase.
     */
    private fun getHasAnotherExerciseSet(): Boolean {
        if (isSingleExerciseSet) {
            // We're still on the same exercise set!
            return true
        }

        val exerciseSet = currentExerciseSet ?: return false
        val phase = currentPhase ?: return false

        // Equivalent to index + 1 < size.
        if (phase.exercise_sets.indexOf(exerciseSet) + 1 <= phase.exercise_sets.size - 1) {
            return true
        }

        // Only checks that a later phase exists, not that it has sets; setupNextExerciseSet calls
        // first() on it.
        if (workout.phases.indexOf(phase) + 1 <= workout.phases.size - 1) {
            return true
        }

        return false
    }

    /**
     * Audio
     */

    // During the total exercise time, play the primary exercise audio + mindfulness audio at appropriate times
    private fun playExercisePrimaryOrMindfulnessCue() {
        // Runs before the tick decrements, so elapsed is 0 on the first tick and 1 one tick later.
        // Example: a 30 s set plays the primary cue at 29 left (first set or first circuit round
        // only), mindfulness at 25 left, and again at 20 left because 30 > 11.
        if (!shouldPlayPrimaryAndMindfulnessCue) return
        var shouldPlayMindfulness = false
        when (constRemainingTime - currentRemainingTime) {
            1 -> {
                if (isFirstCircuitRound || isFirstSet) {
                    // Once the ticker starts, play the primary exercise audio
                    currentExerciseSet?.exercise?.primaryAudio?.let { gainViewModel.get()?.playExerciseAudio(it) }
                }
            }
            5 -> shouldPlayMindfulness = true
            10 -> {
                if (constRemainingTime > 11) {
                    shouldPlayMindfulness = true
                }
            }
        }

        // If we should play a mindfulness audio tip, pick a random one and play it.
        if (shouldPlayMindfulness) {
            // randomOrNull yields null once the cues run out. A cue is removed only if it is
            // actually played, so within one set no cue repeats.
            mindfulnessAudioCues.randomOrNull()?.let { audio ->
                gainViewModel.get()?.let {
                    mindfulnessAudioCues.remove(audio)
                    it.playExerciseAudio(audio)
                }
            }
        }
    }

    private fun playExerciseSetAudio(exerciseSet: ExerciseSet, exerciseGrouping: ExerciseGrouping?, isNewExerciseSet: Boolean) {
        // Requests, in this order, the set, the grouping, then duration, reps, weight, distance
        // and speed; each is requested only when its value is non-null.
        gainViewModel.get()?.let { g ->
            g.playExerciseSetAudio(exerciseSet)
            // !isNewExerciseSet is true for the repeated RIGHT half.
            exerciseGrouping?.let { g.playGroupingAudio(it, !isNewExerciseSet) }

            exerciseSet.duration?.let {
                g.playExerciseSetDurationAudio(it.toInt())
            }

            exerciseSet.reps?.let {
                g.playExerciseSetRepsAudio(it.toInt())
            }

            exerciseSet.weight?.let {
                g.playExerciseSetWeightAudio(it.toDouble(), exerciseSet.exercise.properties.has_two_weights)
            }

            exerciseSet.distance?.let {
                g.playExerciseSetDistanceAudio(it.toDouble())
            }

            exerciseSet.speed?.let {
                g.playExerciseSetSpeedAudio(it.toDouble())
            }
        }
    }

    // Play an audio cue for reps left
    private fun playExerciseRepsLeftAudioIfNeeded() {
        // Hands currentRemainingTime, which is the reps left, to GainViewModel on every counting
        // REPS tick.
        if (!shouldPlayRepsRemainingAudio) return
        currentExerciseSet?.let {
            gainViewModel.get()?.playExerciseRepsLeftAudio(it, currentRemainingTime)
        }
    }

    // Play an audio cue for the amount of time left
    private fun playExerciseTimeLeftAudioIfNeeded() {
        // Although the local flag is named shouldPlayMindfulness, it triggers the time-left cue.
        // Example: a 300 s set fires at 240, 150 (half), 120, 60, 30 and 10 left; a 45 s set fires
        // at 22 and 10 left. The cue never fires at 0 because the ticker completes first.
        if (!shouldPlayTimeRemainingAudio) return
        var shouldPlayMindfulness = false
        currentExerciseSet?.let {
            it.duration?.let { d ->
                val durationInt = d.toInt()
                when (currentRemainingTime) {
                    10 -> if (durationInt >= 30) shouldPlayMindfulness = true
                    30 -> if (durationInt >= 60) shouldPlayMindfulness = true
                    60 -> if (durationInt >= 90) shouldPlayMindfulness = true
                    else -> if ((durationInt > 120 && currentRemainingTime % 120 == 0) || durationInt / 2 == currentRemainingTime) shouldPlayMindfulness = true
                }
            } ?: return // if no exercise set duration is found, ignore changes to time remaining
        }

        if (shouldPlayMindfulness) {
            currentExerciseSet?.let {
                gainViewModel.get()?.playExerciseTimeLeftAudio(it, currentRemainingTime)
            }
        }
    }

    /**
     * Ticker helpers
     */

    // Rest ticker that runs when a user completes an exercise set
    private val exerciseRestStartedRunnable = object : Runnable {
        // Displays before decrementing. A 30 s rest therefore shows 30 down to 0 and then
        // auto-starts. Example: 15 of 30 left posts 50.
        override fun run() {
            mainButtonText.postValue(currentRemainingRestTime.toString())
            val restRemainingPercentage = (currentRemainingRestTime.toFloat() / constRemainingRestTime.toFloat()) * 100f
            restRemainingProgress.postValue(restRemainingPercentage.toInt())

            if (currentRemainingRestTime > 0) {
                currentRemainingRestTime -= 1
                mainHandler.postDelayed(this, 1000)
            } else {
                // Auto-start exercise
                startExerciseAfterCompletingRest()
            }
        }
    }

    /**
     * These nulls are immediately followed by new postValue calls in setupExerciseSet, except for
     * exerciseProgress and restRemainingProgress, which stay null until a ticker posts them.
     */
    private fun resetExerciseSet() {
        exerciseName.postValue(null)
        currentExerciseGrouping.postValue(null)
        exerciseSetType.postValue(null)
        repsDurationOrDistance.postValue(null)
        repsOrDurationText.postValue(null)
        exerciseSetCounter.postValue(null)
        exerciseProgress.postValue(null)
        restRemainingProgress.postValue(null)
    }

    /**
     * A null rest_time becomes 0, which means no rest after this set.
     */
    private fun resetRestTime() {
        currentExerciseSet?.let {
            val restTime = it.rest_time?.toInt() ?: 0
            constRemainingRestTime = restTime
            currentRemainingRestTime = restTime
        }
    }

    /**
     * Expects constRemainingTime to already hold the new set's timing; setupExerciseSet assigns it
     * before calling here. REPS sets show the full rep count with the rep label.
     */
    private fun resetTickersAndCues() {
        // Reset startup time
        currentStartupTime = startupTimeInSeconds

        currentExerciseSet?.let {
            val (type, duration) = it.type
            currentRemainingTime = duration.toInt()

            when (type) {
                ExerciseSetType.DURATION -> {
                    setupDurationText(constRemainingTime)
                }
                ExerciseSetType.REPS -> {
                    repsDurationOrDistance.postValue(currentRemainingTime.toString())
                    repsOrDurationText.postValue(getApplication<Application>().getString(R.string.rep))
                }
                ExerciseSetType.DISTANCE_SPEED -> {
                    setupDistanceText(constRemainingTime)
                }
                else -> {}
            }

            // Reset all mindfulness audio tips
            mindfulnessAudioCues.clear()
            // The cues are refilled from the exercise on every reset, so a restart can replay cues
            // already used.
            mindfulnessAudioCues.addAll(it.exercise.mindfulnessAudio)

            // Reset half metronome boolean, which tracks if we're alternating between counting out loud and metronome beats
            isPlayingHalfMetronome = false
        }
    }

    /**
     * Used for the main button while PAUSED. It refills the counters and cues and runs the full
     * countdown again.
     */
    private fun restartExercise() {
        // Stop all relevant runnables
        mainHandler.removeCallbacks(exerciseStartedRunnable)

        resetTickersAndCues()
        startExercise()
    }

    // Convert speed back to distance travelled
    private fun setupDistanceText(currentRemaining: Int) {
        // Treats speed as distance per hour and the remaining seconds as time, rounding up to one
        // decimal. Example: speed 10 with 90 s gives 0.25, shown as 0.3.
        currentExerciseSet?.speed?.let {
            val timingInSeconds = currentRemaining.toDouble()
            val speed = it.toDouble()
            repsDurationOrDistance.postValue(BigDecimal(speed * timingInSeconds / 3600).setScale(1, RoundingMode.UP).toString())
        }
    }

    /**
     * Ticker Runnables
     */

    // Ticker that runs during exercise time. Once it reaches the specified time, it will finish by calling completeExerciseSet
    // and play various audio prompts at the right moments
    private val exerciseStartedRunnable = object : Runnable {
        // Example: timing 2 s on an alternating exercise gives a 1000 ms ticker, with a full-beat
        // tick and a half-beat tick per rep, so 2 s per rep. At 0 it posts completeExerciseSet and
        // returns without rescheduling, which ends the loop.
        override fun run() {
            currentExerciseSet?.let { exerciseSet ->
                if (isPlayingHalfMetronome) {
                    gainViewModel.get()?.playHalfMetronome()
                    isPlayingHalfMetronome = false
                } else {
                    if (currentRemainingTime == 0) {
                        mainHandler.post {
                            completeExerciseSet()
                        }
                        return
                    }

                    // Play the primary exercise cue or a mindfulness tip, if due
                    playExercisePrimaryOrMindfulnessCue()

                    // Play time remaining or exercise round, if needed
                    playExerciseTimeLeftAudioIfNeeded()
                    playExerciseRepsLeftAudioIfNeeded()

                    // Example: const 10, current 4 gives (1 - 0.4) * 100 = 60.
                    val exerciseCompletedPercentage = ((1 - (currentRemainingTime.toFloat() / constRemainingTime.toFloat())) * 100f)
                    exerciseProgress.postValue(exerciseCompletedPercentage.toInt())

                    // Based on type, setup reps/duration text
                    when (exerciseSet.type.first) {
                        ExerciseSetType.DURATION -> {
                            setupDurationText(currentRemainingTime)
                        }
                        ExerciseSetType.REPS -> {
                            repsDurationOrDistance.postValue(currentRemainingTime.toString())
                        }
                        ExerciseSetType.DISTANCE_SPEED -> {
                            setupDistanceText(currentRemainingTime)
                        }
                        else -> {}
                    }

                    // Checks the posted LiveData value rather than exerciseSet.type.
                    if (exerciseSetType.value == ExerciseSetType.REPS) {
                        // Play a metronome beat on every tick except the first
                        if (currentRemainingTime != constRemainingTime) {
                            gainViewModel.get()?.playMetronome()
                        }

                        // For alternating exercises, play a half beat on the next tick
                        isPlayingHalfMetronome = exerciseSet.exercise.properties.is_alternating
                    }

                    // Decrementing after all cues and displays means the first tick shows the full
                    // count and progress 0.
                    currentRemainingTime -= 1
                }

                mainHandler.postDelayed(this, exerciseTickerInMS)
            }
        }
    }

    // Countdown that runs before the exercise starts. Once it reaches zero, it begins the exerciseStartedRunnable
    private val startingExerciseRunnable = object : Runnable {
        override fun run() {
            // Trace with 4: it posts 3, 2 and 1, then the go label at 1, and on the run that finds
            // 0 it switches to STARTED and starts the exercise ticker.
            if (currentStartupTime == 0) {
                // If we've exhausted startup time, start the exercise
                exerciseState.postValue(ExerciseState.STARTED)
                mainHandler.post(exerciseStartedRunnable)
            } else {
                if (currentStartupTime == 1) {
                    mainButtonText.postValue(getApplication<Application>().getString(R.string.go))
                } else {
                    mainButtonText.postValue((currentStartupTime - 1).toString())
                }
                currentStartupTime -= 1
                mainHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Ticker Starters
     */

    fun setupDurationText(durationInSeconds: Int) {
        // Example: 125 becomes minutes 2 and seconds 05 in the min_secs format with the minutes
        // label; 45 is shown as 45 with the seconds label.
        val context = getApplication<Application>()
        if (durationInSeconds >= 60) {
            val minutesStr = (durationInSeconds / 60).toString()
            val secondsStr = durationInSeconds % 60
            val padStr = if (secondsStr in 0..9) {
                "0$secondsStr"
            } else secondsStr
            repsDurationOrDistance.postValue(context.getString(R.string.min_secs, minutesStr, padStr))
            repsOrDurationText.postValue(context.getString(R.string.minutes))
        } else {
            repsDurationOrDistance.postValue(durationInSeconds.toString())
            repsOrDurationText.postValue(context.getString(R.string.seconds))
        }
    }

    /**
     * Shared entry point for the first start, restarts and post-rest starts. It always goes
     * through the countdown.
     */
    private fun startExercise() {
        // Clear the main button text and set the starting exercise text size
        mainButtonText.postValue(null)
        mainButtonTextSize.postValue(startingExerciseMainButtonTextSize)

        exerciseState.postValue(ExerciseState.STARTING)
        playExerciseStartingAudio()
        mainHandler.post(startingExerciseRunnable)
    }

    /**
     * The rest that just ended used the previous set's rest values. Loading the new set's rest
     * here prepares the rest that follows it.
     */
    private fun startExerciseAfterCompletingRest() {
        // Kick off the exercise after rest is completed
        resetRestTime()
        startExercise()
    }

    /**
     * Stops the rest countdown and begins the next set's countdown immediately.
     */
    private fun skipRestAndStartExercise() {
        mainHandler.removeCallbacks(exerciseRestStartedRunnable)
        startExerciseAfterCompletingRest()
    }

    /**
     * Setups
     */

    fun setup(gainViewModel: GainViewModel, workout: GainDetailedWorkout) {
        // Must run before any other call. If phases is empty nothing is loaded and the tickers
        // find no current set. A first phase with no sets makes first() throw.
        this.gainViewModel = WeakReference(gainViewModel)
        this.workout = workout
        workoutName.postValue(workout.name)
        if (workout.phases.isNotEmpty()) {
            val firstPhase = workout.phases.first()
            setupPhase(firstPhase)
            setupExerciseSet(exerciseSet = firstPhase.exercise_sets.first(), isNewExerciseSet = true, isPlayExerciseAudio = true, isUserSkip = false)
        }
    }

    /**
     * If no later set exists, nothing changes. For the single-side case the audio flag becomes
     * isPlayExerciseAudio while next-up audio is suppressed, and isNewExerciseSet = false produces
     * the RIGHT grouping.
     */
    private fun setupNextExerciseSet(isPlayNextExercise: Boolean, isUserSkip: Boolean) {
        if (isSingleExerciseSet) {
            // Previous set was the left side of a single exercise; set up the same exercise again for the right side
            currentExerciseSet?.let {
                setupExerciseSet(it, false, isPlayNextExercise = false, isPlayExerciseAudio = isPlayNextExercise, isUserSkip = isUserSkip)
            }
        } else {
            val phase = currentPhase ?: return
            val exerciseSet = currentExerciseSet ?: return

            // Check if any exercise sets are left in the current phase
            val exerciseSetIdx = phase.exercise_sets.indexOf(exerciseSet) + 1
            if (exerciseSetIdx <= phase.exercise_sets.size - 1) {
                setupExerciseSet(phase.exercise_sets[exerciseSetIdx], true, isPlayNextExercise = isPlayNextExercise, isPlayExerciseAudio = isPlayNextExercise, isUserSkip = isUserSkip)
                return
            }

            // If not, then move on to the first exercise set of the next phase
            val phaseIdx = workout.phases.indexOf(phase) + 1
            if (phaseIdx <= workout.phases.size - 1) {
                setupPhase(workout.phases[phaseIdx])
                setupExerciseSet(workout.phases[phaseIdx].exercise_sets.first(), true, isPlayNextExercise = isPlayNextExercise, isPlayExerciseAudio = isPlayNextExercise, isUserSkip = isUserSkip)
                return
            }
        }
    }

    // Determine the left/right grouping for single-side exercises
    private fun setupExerciseSetGrouping(exerciseSet: ExerciseSet, isNewExerciseSet: Boolean): ExerciseGrouping? {
        // A new single-side set yields LEFT and sets the flag; its repeat yields RIGHT and clears
        // it. All other cases yield null.
        var exerciseGrouping: ExerciseGrouping? = null
        if (isNewExerciseSet) {
            isSingleExerciseSet = exerciseSet.exercise.properties.is_single
            if (isSingleExerciseSet) {
                // If this is the first set of an exercise that happens both left/right, set text
                exerciseGrouping = ExerciseGrouping.LEFT
            }
        } else if (isSingleExerciseSet) {
            // This is the second set, we will flip off the single exercise flag
            isSingleExerciseSet = false
            exerciseGrouping = ExerciseGrouping.RIGHT
        }
        return exerciseGrouping
    }

    /**
     * Order matters: currentExerciseSet is assigned first so helpers read the new set.
     * constRemainingTime is set before resetTickersAndCues at the end, and the grouping is
     * computed before the audio that announces it.
     */
    private fun setupExerciseSet(exerciseSet: ExerciseSet, isNewExerciseSet: Boolean, isPlayNextExercise: Boolean = false, isPlayExerciseAudio: Boolean = false, isUserSkip: Boolean) {
        resetExerciseSet()
        currentExerciseSet = exerciseSet

        exerciseName.postValue(exerciseSet.exercise.name)

        // Setup exercise grouping
        val exerciseGrouping = setupExerciseSetGrouping(exerciseSet, isNewExerciseSet)
        exerciseGrouping?.let { e ->
            currentExerciseGrouping.postValue(getApplication<Application>().getString(when (e) {
                ExerciseGrouping.LEFT -> R.string.left
                ExerciseGrouping.RIGHT -> R.string.right
            }))
        }

        // Setup reps/durations
        val (exerciseSetType, timing) = exerciseSet.type
        this.exerciseSetType.postValue(exerciseSetType)
        constRemainingTime = timing.toInt()
        // Example: timing 3 gives 3000 ms per rep, or 1500 ms if alternating.
        exerciseTickerInMS = when (exerciseSetType) {
            // Reps = Grab the exercise timing, multiplied by 1000 for total ticker length in MS
            // If the exercise is alternating, just divide the total length by 2
            ExerciseSetType.REPS -> (exerciseSet.exercise.properties.timing * 1000).toLong().let {
                if (exerciseSet.exercise.properties.is_alternating) it / 2 else it
            }
            else -> 1000L // Other types tick once per second
        }
        shouldPlayPrimaryAndMindfulnessCue = exerciseSetType == ExerciseSetType.DURATION || exerciseSetType == ExerciseSetType.DISTANCE_SPEED
        shouldPlayTimeRemainingAudio = exerciseSetType == ExerciseSetType.DURATION
        shouldPlayRepsRemainingAudio = exerciseSetType == ExerciseSetType.REPS
        // Example: exercise_count 3 means indices 0 to 2 are the first round.
        isFirstCircuitRound = currentPhase?.let { it.isCircuit && it.exercise_sets.indexOf(exerciseSet) < it.exercise_count } == true
        isFirstSet = currentPhase?.exercise_sets?.first() == exerciseSet

        currentPhase?.let {
            exerciseSetCounter.postValue(currentRoundOfTotalRoundsStr(it, exerciseSet))
        }

        // toInt drops any fraction, so the displayed weight is whole.
        val weightDisplay = exerciseSet.weight?.toInt()?.let {
            ExerciseWeightInfo(it.toString(), exerciseSet.exercise.properties.has_two_weights, exerciseSet.exercise.properties.equipmentIcon(true))
        }
        weightInfo.postValue(weightDisplay)
        cardioInfo.postValue(exerciseSet.speed?.let { ExerciseCardioInfo(it.toDouble().toString()) })

        if (!isUserSkip) {
            resetRestTime() // Will not reset rest time if we're skipping to a different exercise (mid-rest)
        }
        // The next-up flag is true only for the first set of a circuit's first round.
        if (isPlayNextExercise) {
            currentPhase?.let {
                playNextUpAudio(isFirstCircuitRound && isFirstSet)
            }
        }
        if (isPlayExerciseAudio) {
            playExerciseSetAudio(exerciseSet, exerciseGrouping, isNewExerciseSet)
        }
        setupExerciseImages(exerciseSet, exerciseGrouping)
        setupBottomPhaseImages()
        resetTickersAndCues()
    }

    private fun setupBottomPhaseImages() {
        // Rebuilds the full list from every phase's relevantExerciseSets on each set change, all
        // in NORMAL mode.
        viewModelScope.launch(Dispatchers.Default) {
            workoutModeExerciseSets.postValue(workout.phases.map { it.relevantExerciseSets }.flatten().map { WorkoutModeExerciseSet(it, ExerciseSetMode.NORMAL) })
        }
    }

    private fun setupExerciseImages(exerciseSet: ExerciseSet, exerciseGrouping: ExerciseGrouping?) {
        // Load exercise images and their mirrored versions
        viewModelScope.launch(Dispatchers.IO) {
            // A side-specific image list is used when a grouping exists; otherwise all images are
            // used. Both loads share the same timing and run on the IO dispatcher.
            val exerciseImagesList = exerciseGrouping?.let {
                exerciseSet.exercise.getImagesByGrouping(it).map { image -> image.url }
            } ?: exerciseSet.exercise.images.map { it.url }
            val timing = exerciseSet.exercise.getTimingForImage()

            val exerciseImages = Pair(GainAPIClient.loadImages(exerciseImagesList, getApplication<Application>()), timing)
            val exerciseMirrorImages = Pair(GainAPIClient.loadImages(exerciseImagesList, getApplication<Application>(), true), timing)

            this@GainWorkoutViewModel.exerciseImages.postValue(exerciseImages)
            this@GainWorkoutViewModel.exerciseMirrorImages.postValue(exerciseMirrorImages)
        }
    }

    private fun setupPhase(phase: GainPhase) {
        currentPhase = phase
    }

    private fun playNextUpAudio(isNewCircuit: Boolean) {
        gainViewModel.get()?.playNextUpAudio(isNewCircuit)
    }

    private fun playExerciseStartingAudio() {
        // With 4, this requests 3000 ms of countdown audio.
        gainViewModel.get()?.playExerciseCountdown((startupTimeInSeconds - 1) * 1000L)
    }

}
