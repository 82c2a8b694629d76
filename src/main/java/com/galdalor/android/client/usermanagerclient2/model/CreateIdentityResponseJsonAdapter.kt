/*
 * Reads and writes CreateIdentityResponse as a JSON object with Moshi's streaming API, using one
 * String adapter for both fields. fromJson collects values by option index and skips unknown keys.
 * It builds the response only after endObject and fails if either field is null or absent.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class CreateIdentityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateIdentityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "internalId", // 0
        "externalId", // 1
    )

    /**
     * One adapter serves both fields; the name argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "internalId")

    override fun fromJson(reader: JsonReader): CreateIdentityResponse {
        var internalId: String? = null
        var externalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, an absent key fails after the loop, and a repeated
                // key overwrites the earlier value.
                0 -> internalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalId", "internalId", reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId", reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CreateIdentityResponse(
            internalId = internalId ?: throw Util.missingProperty("internalId", "internalId", reader),
            externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateIdentityResponse?) {
        // A null value is refused; wrapping with nullSafe writes JSON null instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("internalId")
        stringAdapter.toJson(writer, value.internalId)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${CreateIdentityResponse::class.java.simpleName})"
    }
}
