/*
 * Maps DownloadSddMandateRequest to and from a JSON object with the string members
 * internalAccountId and fileReference. Parsing accepts the keys in any order and routes each, by
 * its index in the options table, into a nullable local. Only after the closing brace does it turn
 * the locals into the request, and it throws if either is null or absent. Writing emits
 * internalAccountId first, then fileReference. Both members go through one String adapter obtained
 * from the Moshi instance passed in.
 */
package com.galdalor.android.sddclient.model.request

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class DownloadSddMandateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DownloadSddMandateRequest>() {
    /**
     * Index 0 maps to internalAccountId and index 1 to fileReference. Reordering this table
     * without changing the when branches would put each value into the wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "internalAccountId", "fileReference")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "internalAccountId")

    override fun fromJson(reader: JsonReader): DownloadSddMandateRequest {
        reader.beginObject()
        var internalAccountId: String? = null
        var fileReference: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> internalAccountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "internalAccountId", "internalAccountId", reader)
                // For example, {"fileReference":null} throws here, before internalAccountId is
                // ever checked.
                1 -> fileReference = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "fileReference", "fileReference", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DownloadSddMandateRequest(
            internalAccountId = internalAccountId ?: throw missingProperty("internalAccountId",
                    "internalAccountId", reader),
            fileReference = fileReference ?: throw missingProperty("fileReference", "fileReference",
                    reader)
        )
    }

    override fun toJson(writer_: JsonWriter, value_: DownloadSddMandateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer_.beginObject()
        writer_.name("internalAccountId")
        stringAdapter.toJson(writer_, value_.internalAccountId)
        writer_.name("fileReference")
        stringAdapter.toJson(writer_, value_.fileReference)
        writer_.endObject()
    }

    /**
     * 47 is 21 for the prefix, plus 25 for the class name, plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DownloadSddMandateRequest").append(')') }
}
