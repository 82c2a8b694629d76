/*
 * Converts GeneralNotificationSummary to and from a JSON object whose keys id, name and
 * deliveryOptions are all required and non-null. The delegate adapters are taken from the Moshi
 * instance at construction. fromJson accepts the keys in any order and builds the object only
 * after the closing brace.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class GeneralNotificationSummaryJsonAdapter(
                moshi: Moshi
) : JsonAdapter<GeneralNotificationSummary>() {

    /**
     * The order of the keys here sets the indices 0 to 2 that selectName returns in fromJson, and
     * any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "deliveryOptions"
    )

    /**
     * Both id and name use this adapter, since both are plain Strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deliveryOptions")

    override fun toJson(writer: JsonWriter, value: GeneralNotificationSummary?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null, so callers that need null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("deliveryOptions")
        listOfStringAdapter.toJson(writer, value.deliveryOptions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GeneralNotificationSummary {
        var id: String? = null
        var name: String? = null
        var deliveryOptions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> deliveryOptions = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryOptions", "deliveryOptions", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which raises a
        // missing-property error here rather than the unexpected-null error used inside the loop.
        return GeneralNotificationSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                deliveryOptions = deliveryOptions ?: throw Util.missingProperty("deliveryOptions", "deliveryOptions", reader)
        )
    }

    /**
     * The capacity of 48 matches the result exactly: 20 characters for GeneratedJsonAdapter, 26
     * for GeneralNotificationSummary and two for the parentheses.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("GeneralNotificationSummary").append(')')
    }
}
