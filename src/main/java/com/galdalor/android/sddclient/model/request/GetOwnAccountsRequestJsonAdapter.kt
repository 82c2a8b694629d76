/*
 * Serializes GetOwnAccountsRequest as a one-member JSON object, {"internalAccountId": "..."}, and
 * parses it back. fromJson tolerates and discards extra keys. It requires internalAccountId to
 * appear with a non-null string and throws otherwise. toJson rejects a null request and always
 * writes exactly that one key.
 */
package com.galdalor.android.sddclient.model.request

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class GetOwnAccountsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOwnAccountsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("internalAccountId")

    /**
     * The String adapter comes from the Moshi instance passed to the constructor, so any String
     * adapter registered there is used here too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "internalAccountId")

    override fun fromJson(reader: JsonReader): GetOwnAccountsRequest {
        reader.beginObject()
        var internalAccountId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key repeats, each occurrence overwrites the previous one, so
                // {"internalAccountId":"a","internalAccountId":"b"} yields "b".
                0 -> internalAccountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "internalAccountId", "internalAccountId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetOwnAccountsRequest(
            internalAccountId = internalAccountId ?: throw missingProperty("internalAccountId",
                    "internalAccountId", reader)
        )
    }

    override fun toJson(writer_: JsonWriter, value_: GetOwnAccountsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer_.beginObject()
        writer_.name("internalAccountId")
        stringAdapter.toJson(writer_, value_.internalAccountId)
        writer_.endObject()
    }

    /**
     * 43 is 21 + 21 + 1: the prefix, the class name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GetOwnAccountsRequest").append(')') }
}
