/*
 * Converts between JSON objects and PresentationIdentifierNameIdentifier with Moshi. fromJson
 * walks the object's keys once, matches each against a fixed option list, reads matched values
 * with one shared String adapter and skips unknown keys, then rejects any field that never
 * arrived. toJson writes both fields in a fixed order and refuses a null value.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PresentationIdentifierNameIdentifierJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationIdentifierNameIdentifier>() {
    /**
     * The option order sets the indexes: 0 is externalServiceAgreementId, 1 is name, and
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalServiceAgreementId", "name")

    /**
     * This one String adapter, with no qualifier annotations, serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalServiceAgreementId",
    )

    override fun toString(): String = "GeneratedJsonAdapter(PresentationIdentifierNameIdentifier)"

    override fun fromJson(reader: JsonReader): PresentationIdentifierNameIdentifier {
        var externalServiceAgreementId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here with unexpectedNull instead of leaving the
                // field unset; if a key repeats, the later value wins.
                0 -> externalServiceAgreementId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "externalServiceAgreementId",
                        "externalServiceAgreementId",
                        reader,
                    )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty is thrown; for
        // example, input {"name":"a"} fails on externalServiceAgreementId.
        return PresentationIdentifierNameIdentifier(
            externalServiceAgreementId = externalServiceAgreementId ?: throw Util.missingProperty(
                "externalServiceAgreementId",
                "externalServiceAgreementId",
                reader,
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationIdentifierNameIdentifier?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalServiceAgreementId")
        stringAdapter.toJson(writer, value.externalServiceAgreementId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
