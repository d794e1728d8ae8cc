/*
 * Converts GainDetailedWorkout to and from a JSON object with Moshi, keeping snake_case keys such
 * as image_url and is_yoga. fromJson accepts keys in any order and sends each value, by its
 * position in options, to a typed adapter. It then builds the workout once the object is closed.
 * toJson writes the six keys in a fixed order. All six fields are required.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GainDetailedWorkoutJsonAdapter(moshi: Moshi) : JsonAdapter<GainDetailedWorkout>() {
  /**
   * Positions 0 to 5 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "image_url", "is_yoga", "phases")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_yoga")

  /**
   * Types.newParameterizedType builds List<GainPhase> at runtime, because a Kotlin class literal
   * cannot carry the element type. Moshi then uses the GainPhase adapter for each element.
   */
  private val listOfGainPhaseAdapter: JsonAdapter<List<GainPhase>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GainPhase::class.java), emptySet(),
      "phases")

  /**
   * 41 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GainDetailedWorkout").append(')') }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. An explicit null on any
   * field throws unexpectedNull at once. A key that never appears throws missingProperty only
   * after the whole object has been read; for example, an object without phases fails after
   * endObject.
   */
  override fun fromJson(reader: JsonReader): GainDetailedWorkout {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var isYoga: Boolean? = null
    var phases: List<GainPhase>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
            "image_url", reader)
        4 -> isYoga = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_yoga",
            "is_yoga", reader)
        5 -> phases = listOfGainPhaseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phases", "phases", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GainDetailedWorkout(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        image_url = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
        is_yoga = isYoga ?: throw Util.missingProperty("is_yoga", "is_yoga", reader),
        phases = phases ?: throw Util.missingProperty("phases", "phases", reader)
    )
  }

  /**
   * No field of the workout can be null, so each key written is followed by a real value.
   */
  override fun toJson(writer: JsonWriter, workout: GainDetailedWorkout?) {
    if (workout == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, workout.id)
    writer.name("name")
    stringAdapter.toJson(writer, workout.name)
    writer.name("description")
    stringAdapter.toJson(writer, workout.description)
    writer.name("image_url")
    stringAdapter.toJson(writer, workout.image_url)
    writer.name("is_yoga")
    booleanAdapter.toJson(writer, workout.is_yoga)
    writer.name("phases")
    listOfGainPhaseAdapter.toJson(writer, workout.phases)
    writer.endObject()
  }
}
