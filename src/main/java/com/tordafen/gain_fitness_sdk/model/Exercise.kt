/*
 * Models an exercise decoded from JSON and passed around as a Parcelable. Its audio clips are
 * picked out by category once, when the object is built, and getTimingForImage spreads the
 * exercise's timing over its images.
 */
package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Exercise(
    val id: String,
    val name: String,
    val thumbnail_url: String,
    val audios: List<ExerciseAudio>,
    val images: List<GainExerciseImage>,
    val properties: GainExerciseProperties
) : Parcelable {

    /**
     * The first clip in list order with this category wins; if none matches, the result is null.
     */
    internal val nameAudio: ExerciseAudio? = audios.firstOrNull {
        it.category == ExerciseAudioCategory.NAME.category
    }

    internal val primaryAudio: ExerciseAudio? = audios.firstOrNull {
        it.category == ExerciseAudioCategory.PRIMARY.category
    }

    internal val mindfulnessAudio: List<ExerciseAudio> = audios.filter {
        it.category == ExerciseAudioCategory.MINDFULNESS.category
    }.sortedBy { it.sequence_order }

    internal fun getImagesByGrouping(grouping: ExerciseGrouping): List<GainExerciseImage> {
        return images.filter { it.grouping == grouping.grouping }
    }

    fun getTimingForImage(): Int {
        // Seconds become whole milliseconds, truncated: a timing of 2.5 gives 2500, so four images
        // get 625 ms each.
        val millis = (this.properties.timing * 1000).toInt()
        // When is_single holds, only the LEFT-group images divide the time.
        return if (this.properties.is_single) {
            millis / getImagesByGrouping(ExerciseGrouping.LEFT).size
        } else {
            millis / images.size
        }
    }
}
