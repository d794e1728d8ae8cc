/*
 * Converts Exercise objects to and from JSON objects with Moshi, delegating each field value to an
 * adapter obtained from the given Moshi instance at construction. Reading matches each key against
 * a fixed list of names by index, ignores unknown keys, and requires all six fields to be present
 * and non-null. Writing emits all six keys in one fixed order. The name order in options must stay
 * in step with the index branches in fromJson.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * ExerciseJsonAdapter
 *
 * Moshi adapter for [Exercise].
 *
 * It maps each property of [Exercise] to its corresponding JSON key.
 */
class ExerciseJsonAdapter(moshi: Moshi) : JsonAdapter<Exercise>() {
	/**
	 * The position of each name here is the index selectName returns, so reordering this list
	 * means renumbering the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"name",
		"thumbnail_url",
		"audios",
		"images",
		"properties"
	)

	/**
	 * One String adapter serves id, name and thumbnail_url; the trailing name argument is only the
	 * field name handed to Moshi.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(java.lang.String::class.java, emptySet(), "id")
	private val listOfExerciseAudioAdapter: JsonAdapter<List<ExerciseAudio>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ExerciseAudio::class.java),
		emptySet(), "audios")
	private val listOfGainExerciseImageAdapter: JsonAdapter<List<GainExerciseImage>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, GainExerciseImage::class.java),
		emptySet(), "images")
	private val gainExercisePropertiesAdapter: JsonAdapter<GainExerciseProperties> = moshi.adapter(GainExerciseProperties::class.java, emptySet(),
		"properties")

	override fun toString(): String {
		// The builder is presized to the length of the text it then assembles,
		// "GeneratedJsonAdapter(Exercise)".
		return "GeneratedJsonAdapter(Exercise)".length.let {
			StringBuilder(it).append("GeneratedJsonAdapter(").append("Exercise").append(')').toString()
		}
	}

	override fun fromJson(reader: JsonReader): Exercise {
		reader.beginObject()
		var id: String? = null
		var name: String? = null
		var thumbnail_url: String? = null
		var audios: List<ExerciseAudio>? = null
		var images: List<GainExerciseImage>? = null
		var properties: GainExerciseProperties? = null

		while (reader.hasNext()) {
			// selectName returns -1 for any key not in options, and that key and its whole value
			// are skipped.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// An explicit JSON null fails here, naming the field, instead of leaving the
				// variable null.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				2 -> thumbnail_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail_url", "thumbnail_url", reader)
				3 -> audios = listOfExerciseAudioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audios", "audios", reader)
				4 -> images = listOfGainExerciseImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
				5 -> properties = gainExercisePropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
			}
		}

		reader.endObject()
		// A key absent from the object leaves its variable null, so missingProperty is thrown; for
		// example {"id":"1"} fails on name.
		return Exercise(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			name = name ?: throw Util.missingProperty("name", "name", reader),
			thumbnail_url = thumbnail_url ?: throw Util.missingProperty("thumbnail_url", "thumbnail_url", reader),
			audios = audios ?: throw Util.missingProperty("audios", "audios", reader),
			images = images ?: throw Util.missingProperty("images", "images", reader),
			properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Exercise?) {
		// Only non-null values are written; a nullable Exercise needs the nullSafe wrapper.
		if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("thumbnail_url")
		stringAdapter.toJson(writer, value.thumbnail_url)
		writer.name("audios")
		listOfExerciseAudioAdapter.toJson(writer, value.audios)
		writer.name("images")
		listOfGainExerciseImageAdapter.toJson(writer, value.images)
		writer.name("properties")
		gainExercisePropertiesAdapter.toJson(writer, value.properties)
		writer.endObject()
	}
}
