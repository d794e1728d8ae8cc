/*
 * Converts Workout to and from a JSON object through Moshi. One String adapter handles the four
 * required text fields, an Int adapter handles duration, and a nullable String adapter handles
 * level and body_focus. fromJson fills local variables in any key order and skips unknown keys. It
 * checks for missing required fields only after endObject. toJson writes all seven keys in a fixed
 * order.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WorkoutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Workout>() {
    /**
     * Each name's position is the index the when in fromJson switches on, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "image_url", "duration", "level",
        "body_focus"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "duration")

    /**
     * Results from this adapter are stored as they are, so null for level or body_focus never
     * throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "level")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Workout").append(')')
    }

    override fun fromJson(reader: JsonReader): Workout {
        // Every local starts null, so after the loop null means a required key was absent, or for
        // level and body_focus absent or explicitly null.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var image_url: String? = null
        var duration: Int? = null
        var level: String? = null
        var body_focus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }

                // A key that is present but null fails at once with unexpectedNull, which names
                // the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)

                3 -> image_url = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("image_url", "image_url", reader)

                4 -> duration = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("duration", "duration", reader)

                // Absence and explicit null end up the same here, and both give a null level.
                5 -> level = nullableStringAdapter.fromJson(reader)
                6 -> body_focus = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // A required field still null was absent. For example, an object with no duration key
        // throws missingProperty for duration even when the other fields are valid.
        return Workout(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty(
                "description", "description", reader
            ),
            image_url = image_url ?: throw missingProperty("image_url", "image_url", reader),
            duration = duration ?: throw missingProperty("duration", "duration", reader),
            level = level, body_focus = body_focus
        )
    }

    override fun toJson(writer: JsonWriter, value_: Workout?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("level")
        // Nullable fields are written even when null, so the key is always present in the output.
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("body_focus")
        nullableStringAdapter.toJson(writer, value_.body_focus)
        writer.endObject()
    }
}
