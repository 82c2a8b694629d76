/*
 * Reads and writes UserContextPOST as a JSON object whose only known key is serviceAgreementId.
 * The field has no default, so fromJson calls the public constructor directly, with no mask or
 * reflection. It uses Moshi's exception helpers to reject both a JSON null and an absent key, and
 * it skips unknown keys.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class UserContextPOSTJsonAdapter(moshi: Moshi) : JsonAdapter<UserContextPOST>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("UserContextPOST")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserContextPOST {
        var serviceAgreementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value fails here at once, and the exception names the property and
                    // the reader's path. A repeated key replaces the earlier value.
                    serviceAgreementId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The value is still null here only when the key never appeared, and missingProperty
        // reports that case.
        return UserContextPOST(
            serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                    "serviceAgreementId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserContextPOST?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceAgreementId")
        this.stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.endObject()
    }
}
