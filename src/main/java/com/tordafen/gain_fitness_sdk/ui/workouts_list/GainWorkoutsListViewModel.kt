/*
 * Fetches self-guided activities on the IO dispatcher, caches the full list and publishes a
 * filtered copy through activities according to three spinner-driven filters: duration, body part
 * and level. The first access to the backing LiveData starts a load that reports LOADING, SUCCESS
 * or ERROR through workoutLoadingState. Each filter setter stores its choice and refilters the
 * cached list at once, without a new fetch. Spinner positions index enum declaration order, so
 * each string array must list its choices in that same order.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

import android.app.Application
import android.widget.ArrayAdapter

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.TordaFenSDK
import com.tordafen.gain_fitness_sdk.TordaFenSDKError
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.model.WorkoutBodyPart
import com.tordafen.gain_fitness_sdk.model.WorkoutDuration
import com.tordafen.gain_fitness_sdk.model.WorkoutLevel
import com.tordafen.gain_fitness_sdk.model.filter
import com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GainWorkoutsListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as LOADING, so the spinner shows before any fetch has finished.
     */
    val workoutLoadingState = MutableLiveData(GainNetworkRequestStatus.LOADING)
    /**
     * Stays null until the first successful fetch; a failed fetch keeps the last good list.
     */
    private var unfilteredActivities: List<GainSelfGuidedActivity>? = null
    /**
     * Created on first read, and creating it starts a load that shows the spinner.
     */
    private val _activities: MutableLiveData<List<GainSelfGuidedActivity>> by lazy {
        MutableLiveData<List<GainSelfGuidedActivity>>().also {
            loadActivities(true)
        }
    }
    val activities: LiveData<List<GainSelfGuidedActivity>>
        get() = _activities

    private var workoutDuration = WorkoutDuration.ANY
    private var workoutBodyPart = WorkoutBodyPart.ANY
    private var workoutLevel = WorkoutLevel.ANY

    private fun setWorkoutBodyPart(value: WorkoutBodyPart) {
        workoutBodyPart = value
        updateActivities()
    }

    private fun setWorkoutDuration(value: WorkoutDuration) {
        workoutDuration = value
        updateActivities()
    }

    private fun setWorkoutLevel(value: WorkoutLevel) {
        workoutLevel = value
        updateActivities()
    }

    // postValue is used when called from a background thread
    private fun updateActivities(launched: Boolean = false) {
        // Yields null while nothing is cached, which clears the published list.
        val value = unfilteredActivities?.filter(workoutDuration, workoutBodyPart, workoutLevel)
        // Only the IO coroutine passes true; setting value off the main thread throws, so it must
        // post instead.
        if (launched) {
            _activities.postValue(value)
        } else {
            // The filter setters run on the caller's thread, which is the main thread when a
            // spinner triggers them.
            _activities.value = value
        }
    }

    fun getWorkoutBodyFocusFilters(): ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
        getApplication(),
        R.array.workout_body_focus_filter,
        R.layout.workout_list_spinner_view_gain
    )

    fun getWorkoutDurationFilters(): ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
        getApplication(),
        R.array.workout_duration_filter,
        R.layout.workout_list_spinner_view_gain
    )

    fun getWorkoutLevelFilters(): ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
        getApplication(),
        R.array.workout_level_filter,
        R.layout.workout_list_spinner_view_gain
    )

    /**
     * For example, position 0 selects the first declared constant; a position outside the enum
     * range throws.
     */
    fun setWorkoutBodyFocusPosition(position: Int) {
        setWorkoutBodyPart(WorkoutBodyPart.values()[position])
    }

    fun setWorkoutDurationPosition(position: Int) {
        setWorkoutDuration(WorkoutDuration.values()[position])
    }

    fun setWorkoutLevelPosition(position: Int) {
        setWorkoutLevel(WorkoutLevel.values()[position])
    }

    /**
     * Reloads without raising LOADING or SUCCESS, but a failure still sets ERROR.
     */
    fun loadActivities() {
        loadActivities(false)
    }

    private fun loadActivities(showLoadingSpinner: Boolean) {
        if (showLoadingSpinner) {
            workoutLoadingState.postValue(GainNetworkRequestStatus.LOADING)
        }

        // Load activities off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val res = GainAPIClient.getActivities()
            // A null result counts as a failure.
            if (res != null) {
                unfilteredActivities = res
                updateActivities(true)
                if (showLoadingSpinner) {
                    workoutLoadingState.postValue(GainNetworkRequestStatus.SUCCESS)
                }
            } else {
                TordaFenSDK.errorListener?.loggedError(
                    TordaFenSDKError.FAILED_TO_LOAD_WORKOUTS
                )
                workoutLoadingState.postValue(GainNetworkRequestStatus.ERROR)
            }
        }
    }
}
