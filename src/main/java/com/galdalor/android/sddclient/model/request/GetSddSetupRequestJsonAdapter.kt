/*
 * Converts a GetSddSetupRequest to and from a JSON object with one required string property,
 * internalAccountId. fromJson reads the object's names in any order, matches each against the
 * options table and keeps the value in a local. It builds the request only after endObject. toJson
 * writes the same single key back.
 */
package com.galdalor.android.sddclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class GetSddSetupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetSddSetupRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("internalAccountId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "internalAccountId")

    override fun fromJson(reader: JsonReader): GetSddSetupRequest {
        var internalAccountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with a JsonDataException, while an absent key
                // is caught later by missingProperty; a repeated key overwrites the earlier value.
                0 -> internalAccountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("internalAccountId", "internalAccountId", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSddSetupRequest(
            internalAccountId = internalAccountId ?: throw Util.missingProperty("internalAccountId",
                "internalAccountId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: GetSddSetupRequest?) {
        val nonNullRequest = request
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("internalAccountId")
        stringAdapter.toJson(writer, nonNullRequest.internalAccountId)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(40)
            .append("GeneratedJsonAdapter").append('(')
            .append("GetSddSetupRequest")
            .append(')')
            .toString()
}
