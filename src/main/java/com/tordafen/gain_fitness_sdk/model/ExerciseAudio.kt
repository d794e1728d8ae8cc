package com.tordafen.gain_fitness_sdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ExerciseAudio
 *
 * Represents metadata about an exercise-related audio clip.
 */
@Suppress("unused")
@Parcelize
data class ExerciseAudio(
	/**
	 * id
	 *
	 * Identifier of the audio clip, also used to build [fileName].
	 */
	val id: Int,

	/**
	 * category
	 *
	 * The category of the clip, see [ExerciseAudioCategory] for the known values.
	 * Used to build [fileName] when present.
	 */
	val category: String?,

	/**
	 * grouping
	 *
	 * The side or grouping the clip belongs to, see [ExerciseGrouping].
	 */
	val grouping: String,

	/**
	 * url
	 *
	 * The URL of the audio file.
	 */
	val url: String,

	/**
	 * sequence_order
	 *
	 * The order of this clip relative to other clips.
	 */
	val sequence_order: Int
) : Parcelable {
	/**
	 * fileName
	 *
	 * A local filename derived from the [id] and [category].
	 */
	internal var fileName: String = "${id}_${category ?: "category"}_audio"
}
