/*
 * Converts UserContextPost to and from a JSON object with one required string field. fromJson
 * matches keys against a prebuilt options table, hands the value to a String adapter, skips
 * unknown keys and rejects a null or missing id. toJson writes the field back through the same
 * adapter.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class UserContextPostJsonAdapter(moshi: Moshi) : JsonAdapter<UserContextPost>() {

    /**
     * selectName returns each name's index in this table, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceAgreementId",
        )

    private val serviceAgreementIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")

    override fun toString(): String =
        buildString(capacity = 37) {
            append("GeneratedJsonAdapter")
            append('(')
            append("UserContextPost")
            append(')')
        }

    override fun fromJson(reader: JsonReader): UserContextPost {
        var serviceAgreementId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, because the property is
                    // non-nullable.
                    serviceAgreementId =
                        serviceAgreementIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceAgreementId",
                                "serviceAgreementId",
                                reader
                            )
                }
                -1 -> {
                    // Unknown keys such as {"extra":1} are consumed and ignored rather than
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key repeats, its last value is kept; if it is absent, missingProperty is thrown.
        return UserContextPost(
            serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty(
                "serviceAgreementId",
                "serviceAgreementId",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserContextPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceAgreementId")
        serviceAgreementIdAdapter.toJson(writer, value_.serviceAgreementId)
        writer.endObject()
    }
}
