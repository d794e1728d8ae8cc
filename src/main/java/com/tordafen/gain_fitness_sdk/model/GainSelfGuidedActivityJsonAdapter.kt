/*
 * Reads and writes GainSelfGuidedActivity as a JSON object through Moshi, handing id to a String
 * adapter and workout to a Workout adapter taken from the same Moshi instance. fromJson accepts
 * keys in any order, skips unknown ones and builds the object only after the whole object has been
 * read. toJson writes both keys every time.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GainSelfGuidedActivityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GainSelfGuidedActivity>() {
    /**
     * The position of each name here is the index the when in fromJson switches on: 0 for id, 1
     * for workout.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workout")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableWorkoutAdapter: JsonAdapter<Workout?> =
        moshi.adapter(Workout::class.java, emptySet(), "workout")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GainSelfGuidedActivity").append(')')
    }

    override fun fromJson(reader: JsonReader): GainSelfGuidedActivity {
        var id: String? = null
        var workout: Workout? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Both the unknown name and its value must be skipped, so the reader lands on
                    // the next key.
                    reader.skipValue()
                }

                // An explicit JSON null for id fails here at once, while an absent id fails only
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                // A null or absent workout both leave workout null, which the constructor accepts.
                1 -> workout = nullableWorkoutAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // A non-null id at this point means the key appeared with a value, and a null id means it
        // never appeared.
        return GainSelfGuidedActivity(
            id = id ?: throw missingProperty("id", "id", reader), workout = workout
        )
    }

    override fun toJson(writer: JsonWriter, value_: GainSelfGuidedActivity?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("workout")
        nullableWorkoutAdapter.toJson(writer, value_.workout)
        writer.endObject()
    }
}
