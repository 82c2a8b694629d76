/*
 * Converts OwnAccountRemote to and from a JSON object with Moshi, sending all three string fields
 * through one shared String adapter; writing emits the three keys in fixed order.
 */
package com.galdalor.android.sddclient.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class OwnAccountRemoteJsonAdapter(moshi: Moshi): JsonAdapter<OwnAccountRemote>() {

    /**
     * selectName yields a position in this list, so the when branches in fromJson rely on this
     * order.
     */
    private val options = JsonReader.Options.of("iban", "bic", "ownAccountId")
    private val ibanAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iban")

    override fun fromJson(reader: JsonReader): OwnAccountRemote {
        var iban: String? = null
        var bic: String? = null
        var ownAccountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iban = ibanAdapter.fromJson(reader)
                1 -> bic = ibanAdapter.fromJson(reader)
                2 -> ownAccountId = ibanAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent or null keys leave fields null; a repeated key keeps its last value.
        return OwnAccountRemote(iban, bic, ownAccountId)
    }

    override fun toJson(writer: JsonWriter, value: OwnAccountRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("iban")
            ibanAdapter.toJson(writer, value.iban)
            writer.name("bic")
            ibanAdapter.toJson(writer, value.bic)
            writer.name("ownAccountId")
            ibanAdapter.toJson(writer, value.ownAccountId)
            writer.endObject()
        }
    }

    /**
     * 38 is the exact length of the text: 21 prefix, 16 name, 1 parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(OwnAccountRemote)")
    }
}
