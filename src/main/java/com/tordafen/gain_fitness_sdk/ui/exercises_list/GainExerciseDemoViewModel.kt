/*
 * Loads an exercise's demo images off the main thread and publishes them with a per-frame timing
 * for the demo dialog. setup launches an IO coroutine in viewModelScope, picks the image list and
 * fetches the drawables through GainAPIClient.loadImages. It then posts the drawables and
 * exercise.getTimingForImage() as one pair and marks the loading state as successful.
 */
package com.tordafen.gain_fitness_sdk.ui.exercises_list

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.model.Exercise
import com.tordafen.gain_fitness_sdk.model.ExerciseGrouping
import com.tordafen.gain_fitness_sdk.ui.common.GainNetworkRequestStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GainExerciseDemoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The state starts as LOADING and becomes SUCCESS only after the images are posted.
     */
    private val exerciseDemoLoadingState = MutableLiveData(GainNetworkRequestStatus.LOADING)
    val exerciseImages = MutableLiveData<Pair<List<Drawable>, Int>>()

    fun setup(context: Context, exercise: Exercise) {
        viewModelScope.launch(Dispatchers.IO) {
            // Single-sided exercises show only their LEFT-grouped images; all other exercises use
            // every image.
            val images = if (exercise.properties.is_single) {
                (exercise.getImagesByGrouping(ExerciseGrouping.LEFT))
            } else {
                exercise.images
            }

            val imageUrls = images.map { it.url }

            val drawables = GainAPIClient.loadImages(imageUrls, context)

            // postValue is needed because this runs on an IO thread and not on the main thread.
            exerciseImages.postValue(Pair(drawables, exercise.getTimingForImage()))
            exerciseDemoLoadingState.postValue(GainNetworkRequestStatus.SUCCESS)
        }
    }
}
