/*
 * Converts CreateSddMandateRequest to and from a JSON object with two string members,
 * internalAccountId and ownAccountId. fromJson walks the object's keys, matches each against a
 * fixed name table, and holds the values in nullable locals. It builds the request only after the
 * object closes. toJson writes both members in a fixed order. The name table and the shared string
 * adapter are set up once per adapter and are only read after that.
 */
package com.galdalor.android.sddclient.model.request

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class CreateSddMandateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSddMandateRequest>() {
    /**
     * The order sets the indices selectName returns: 0 for internalAccountId and 1 for
     * ownAccountId. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "internalAccountId", "ownAccountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "internalAccountId")

    override fun fromJson(reader: JsonReader): CreateSddMandateRequest {
        reader.beginObject()
        var internalAccountId: String? = null
        var ownAccountId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once. A key that appears twice keeps its last
                // value.
                0 -> internalAccountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "internalAccountId", "internalAccountId", reader)
                1 -> ownAccountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "ownAccountId", "ownAccountId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws instead of
        // building a partial request.
        return CreateSddMandateRequest(
            internalAccountId = internalAccountId ?: throw missingProperty("internalAccountId", "internalAccountId", reader),
            ownAccountId = ownAccountId ?: throw missingProperty("ownAccountId", "ownAccountId",
                    reader)
        )
    }

    override fun toJson(writer_: JsonWriter, value_: CreateSddMandateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer_.beginObject()
        writer_.name("internalAccountId")
        stringAdapter.toJson(writer_, value_.internalAccountId)
        writer_.name("ownAccountId")
        stringAdapter.toJson(writer_, value_.ownAccountId)
        writer_.endObject()
    }

    /**
     * The capacity of 45 is 21 characters of prefix, 23 of class name and one closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CreateSddMandateRequest").append(')') }
}
