/*
 * Converts GetCsdTokenRequest to and from a JSON object with one string key, "kind". Reading
 * accepts that key in any position, skips unknown keys, and rejects a "kind" that is null or
 * absent. Writing goes through writeRequest, which emits exactly that one key.
 */
package com.galdalor.android.card_management_extension_idemia.data.csd_token.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class GetCsdTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsdTokenRequest>() {
    /**
     * Index 0 stands for "kind". selectName returns that index, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kind")

    override fun toJson(writer: JsonWriter, value: GetCsdTokenRequest?) {
        writeRequest(writer, value)
    }

    override fun fromJson(reader: JsonReader): GetCsdTokenRequest {
        reader.beginObject()

        var kind: String? = null
        while (reader.hasNext()) {
            // A repeated "kind" key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here with a JsonDataException rather than
                // stored.
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind",
                    "kind",
                    reader
                )
            }
        }
        reader.endObject()
        // This runs only after the object closes, because only then can a missing "kind" be
        // detected. That case fails through missingProperty.
        return GetCsdTokenRequest(
            kind = kind ?: throw Util.missingProperty(
                "kind",
                "kind",
                reader
            )
        )
    }

    fun writeRequest(
        writer: JsonWriter,
        value: GetCsdTokenRequest?,
    ) {
        // Null is refused rather than written as JSON null. A caller that needs null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("GetCsdTokenRequest").append(')')
        }.toString()
    }
}
