/*
 * Converts GetCsdTokenResponse to and from a JSON object with two string keys. fromJson reads the
 * keys in any order and collects each into a nullable local. It skips unknown keys and builds the
 * object only once both values are present and non-null. toJson goes through writeResponse, which
 * always writes cardReferenceId before userAuthorization.
 */
package com.galdalor.android.card_management_extension_idemia.data.csd_token.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class GetCsdTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsdTokenResponse>() {
    /**
     * Index 0 is cardReferenceId and index 1 is userAuthorization. The when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardReferenceId", "userAuthorization")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardReferenceId")

    override fun toJson(writer: JsonWriter, value: GetCsdTokenResponse?) {
        writeResponse(writer, value)
    }

    override fun fromJson(reader: JsonReader): GetCsdTokenResponse {
        reader.beginObject()

        var cardReferenceId: String? = null
        var userAuthorization: String? = null
        // For {"userAuthorization":"a","extra":1,"cardReferenceId":"b"} the loop fills
        // userAuthorization, skips extra, then fills cardReferenceId. A repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but set to JSON null fails right away, before the
                // remaining keys are read.
                0 -> cardReferenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardReferenceId",
                    "cardReferenceId",
                    reader
                )
                1 -> userAuthorization = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userAuthorization",
                    "userAuthorization",
                    reader
                )
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both are absent the error names
        // cardReferenceId.
        return GetCsdTokenResponse(
            cardReferenceId = cardReferenceId ?: throw Util.missingProperty(
                "cardReferenceId",
                "cardReferenceId",
                reader
            ),
            userAuthorization = userAuthorization ?: throw Util.missingProperty(
                "userAuthorization",
                "userAuthorization",
                reader
            )
        )
    }

    fun writeResponse(
        writer: JsonWriter,
        value: GetCsdTokenResponse?
    ) {
        // Null is refused instead of being written as JSON null. Wrap the adapter with nullSafe()
        // to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardReferenceId")
        stringAdapter.toJson(writer, value.cardReferenceId)
        writer.name("userAuthorization")
        stringAdapter.toJson(writer, value.userAuthorization)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).apply {
            append("GeneratedJsonAdapter(").append("GetCsdTokenResponse").append(')')
        }.toString()
    }
}
