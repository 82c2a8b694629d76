/*
 * Converts ErrorAwareApi to and from a JSON object with the keys errors and message, using a list
 * adapter and a string adapter taken from Moshi at construction. Both properties are required and
 * have no defaults. Because of this, fromJson calls the primary constructor directly and needs no
 * presence mask or reflection.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ErrorAwareApiJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorAwareApi>() {
    override fun toString(): String = "GeneratedJsonAdapter(ErrorAwareApi)"
    /**
     * Index 0 is errors and index 1 is message, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>> = moshi.adapter<List<ErrorItem>>(
        Types.newParameterizedType(
                List::class.java,
                ErrorItem::class.java), emptySet(), "errors")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): ErrorAwareApi {
        var errors: List<ErrorItem>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names that are not in options return -1 and are skipped together with their values;
            // a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null for either key throws unexpectedNull during the loop, while a
                // key that never appears throws missingProperty once the object is closed.
                0 -> {
                    errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
                            "errors", reader)
                }
                1 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorAwareApi(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Writing a null value throws, so callers that need nulls must wrap the adapter with nullSafe;
     * both names are always written, errors first.
     */
    override fun toJson(writer: JsonWriter, value: ErrorAwareApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
