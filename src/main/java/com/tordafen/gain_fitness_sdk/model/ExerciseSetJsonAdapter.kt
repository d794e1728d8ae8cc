/*
 * Converts ExerciseSet to and from a JSON object with Moshi, using snake_case keys such as
 * rest_time. fromJson walks the object once and matches each key by its position in options. It
 * hands each value to one of the adapters that the constructor builds once. toJson writes all nine
 * keys in a fixed order. id, description and exercise are required, and the other six fields may
 * be absent or null.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExerciseSetJsonAdapter(moshi: Moshi) : JsonAdapter<ExerciseSet>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for id
   * through 8 for exercise, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "weight",
      "duration", "reps", "distance", "speed", "rest_time", "exercise")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by weight, distance and speed; the boxed type lets a JSON null come back as a Kotlin
   * null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

  /**
   * Shared by duration, reps and rest_time.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val exerciseAdapter: JsonAdapter<Exercise> = moshi.adapter(Exercise::class.java,
      emptySet(), "exercise")

  /**
   * 33 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ExerciseSet").append(')') }

  /**
   * A key seen twice keeps its last value. For the three required fields, an explicit JSON null
   * throws at once. An absent key is only caught after endObject, where missingProperty throws;
   * for example, {"id":"a","description":"b"} fails on exercise.
   */
  override fun fromJson(reader: JsonReader): ExerciseSet {
    var id: String? = null
    var description: String? = null
    var weight: Double? = null
    var duration: Int? = null
    var reps: Int? = null
    var distance: Double? = null
    var speed: Double? = null
    var restTime: Int? = null
    var exercise: Exercise? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> weight = nullableDoubleAdapter.fromJson(reader)
        3 -> duration = nullableIntAdapter.fromJson(reader)
        4 -> reps = nullableIntAdapter.fromJson(reader)
        5 -> distance = nullableDoubleAdapter.fromJson(reader)
        6 -> speed = nullableDoubleAdapter.fromJson(reader)
        7 -> restTime = nullableIntAdapter.fromJson(reader)
        8 -> exercise = exerciseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("exercise", "exercise", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExerciseSet(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        weight = weight,
        duration = duration,
        reps = reps,
        distance = distance,
        speed = speed,
        rest_time = restTime,
        exercise = exercise ?: throw Util.missingProperty("exercise", "exercise", reader)
    )
  }

  /**
   * Every key is written even when its value is null; whether a null pair reaches the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, set: ExerciseSet?) {
    if (set == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, set.id)
    writer.name("description")
    stringAdapter.toJson(writer, set.description)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, set.weight)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, set.duration)
    writer.name("reps")
    nullableIntAdapter.toJson(writer, set.reps)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, set.distance)
    writer.name("speed")
    nullableDoubleAdapter.toJson(writer, set.speed)
    writer.name("rest_time")
    nullableIntAdapter.toJson(writer, set.rest_time)
    writer.name("exercise")
    exerciseAdapter.toJson(writer, set.exercise)
    writer.endObject()
  }
}
