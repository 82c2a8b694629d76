/*
 * Converts AcceptSctTermsAndConditionsRequest to and from a JSON object with one string field,
 * internalAccountId. Reading matches each name against a prebuilt options table, hands the value
 * to Moshi's String adapter and skips unknown names. Writing emits the one field through the same
 * adapter.
 */
package com.galdalor.android.sctclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class AcceptSctTermsAndConditionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptSctTermsAndConditionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("internalAccountId")

    /**
     * The third argument is the field name Moshi puts into error messages for this value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "internalAccountId")

    override fun fromJson(reader: JsonReader): AcceptSctTermsAndConditionsRequest {
        var internalAccountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is internalAccountId. An explicit JSON null fails at once, and a
                // repeated key overwrites the earlier value.
                0 -> internalAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalAccountId",
                    "internalAccountId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop ends without the field set, the field was absent and a missing-property
        // error is thrown. For example, {} fails, while {"x":1,"internalAccountId":"A"} yields id
        // "A".
        return AcceptSctTermsAndConditionsRequest(
            internalAccountId = internalAccountId ?: throw Util.missingProperty("internalAccountId",
                "internalAccountId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptSctTermsAndConditionsRequest?) {
        // Null values are refused here, so nullable output needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internalAccountId")
        stringAdapter.toJson(writer, value_.internalAccountId)
        writer.endObject()
    }

    /**
     * The 56 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AcceptSctTermsAndConditionsRequest").append(')')
    }
}
