/*
 * Reads and writes a CreateSddMandateResponse as a JSON object holding one required string,
 * mandateId, and ignores any other keys on input. The read path collects the value in a local,
 * then checks that it was present once the object is closed.
 */
package com.galdalor.android.sddclient.model.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class CreateSddMandateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSddMandateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mandateId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mandateId")

    override fun fromJson(reader: JsonReader): CreateSddMandateResponse {
        var mandateId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is mandateId's position in options; a JSON null here throws rather than
                // reaching the non-null constructor parameter.
                0 -> mandateId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mandateId", "mandateId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateSddMandateResponse(
            mandateId = mandateId ?: throw Util.missingProperty("mandateId", "mandateId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: CreateSddMandateResponse?) {
        // A null response is rejected, so callers that may pass null must use the nullSafe
        // wrapper.
        val nonNullResponse = response
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mandateId")
        stringAdapter.toJson(writer, nonNullResponse.mandateId)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46)
            .append("GeneratedJsonAdapter").append('(')
            .append("CreateSddMandateResponse")
            .append(')')
            .toString()
}
