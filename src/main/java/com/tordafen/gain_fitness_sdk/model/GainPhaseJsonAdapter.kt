/*
 * Reads and writes GainPhase as a JSON object with the keys id, exercise_count and exercise_sets,
 * passing each value to an adapter obtained from the given Moshi instance. When reading, keys may
 * come in any order and the phase is built only after the object closes. When writing, the three
 * keys are always emitted in the same order.
 */
package com.tordafen.gain_fitness_sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


/**
 * A `JsonAdapter` for [GainPhase] using code gen.
 */
class GainPhaseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GainPhase>() {
    /**
     * Order matters here: selectName returns 0, 1 or 2 by position in this list, and these numbers
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "exercise_count",
            "exercise_sets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "exercise_count")

    /**
     * Built for List<ExerciseSet>, so each element is read by the adapter Moshi has for
     * ExerciseSet.
     */
    private val listOfExerciseSetAdapter: JsonAdapter<List<ExerciseSet>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExerciseSet::class.java),
                    emptySet(), "exercise_sets")

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("GainPhase").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): GainPhase {
        var id: String? = null
        var exercise_count: Int? = null
        var exercise_sets: List<ExerciseSet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) have both their name and value skipped so the reader stays on the
            // next key. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the three keys fails at once with
                // unexpectedNull, while an absent key fails only when the phase is built.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id",
                                "id", reader)
                1 -> exercise_count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exercise_count",
                                "exercise_count", reader)
                2 -> exercise_sets = listOfExerciseSetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exercise_sets",
                                "exercise_sets", reader)
            }
        }
        reader.endObject()
        // Any key never seen fails with missingProperty. Values are not range-checked, so an
        // exercise_count of 0 passes here.
        return GainPhase(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                exercise_count = exercise_count ?: throw Util.missingProperty("exercise_count",
                        "exercise_count", reader),
                exercise_sets = exercise_sets ?: throw Util.missingProperty("exercise_sets", "exercise_sets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GainPhase?) {
        // Null input is rejected rather than written as a JSON null.
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("exercise_count")
        intAdapter.toJson(writer, value.exercise_count)
        writer.name("exercise_sets")
        listOfExerciseSetAdapter.toJson(writer, value.exercise_sets)
        writer.endObject()
    }
}
