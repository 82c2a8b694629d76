/*
 * Reads and writes SetupActiveOwnAccountRemote as a JSON object with four string fields, mapping
 * each known key to a constructor argument. Reading walks the object once, matches each name
 * against a prebuilt option table, and collects the values in locals before building the result.
 * Writing emits the four names in a fixed order. One shared string adapter handles every field in
 * both directions.
 */
package com.galdalor.android.sddclient.model.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class SetupActiveOwnAccountRemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetupActiveOwnAccountRemote>() {

    /**
     * Positions in this list are the indices that selectName returns, so reordering these names
     * requires reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ownAccountId", "iban", "mandateStatus", "mandateFileReference")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownAccountId")

    override fun fromJson(reader: JsonReader): SetupActiveOwnAccountRemote {
        var ownAccountId: String? = null
        var iban: String? = null
        var mandateStatus: String? = null
        var mandateFileReference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Fields absent from the input stay null, and if a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> ownAccountId = stringAdapter.fromJson(reader)
                1 -> iban = stringAdapter.fromJson(reader)
                2 -> mandateStatus = stringAdapter.fromJson(reader)
                3 -> mandateFileReference = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetupActiveOwnAccountRemote(ownAccountId, iban, mandateStatus, mandateFileReference)
    }

    override fun toJson(writer: JsonWriter, value: SetupActiveOwnAccountRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ownAccountId")
        stringAdapter.toJson(writer, value.ownAccountId)
        writer.name("iban")
        stringAdapter.toJson(writer, value.iban)
        writer.name("mandateStatus")
        stringAdapter.toJson(writer, value.mandateStatus)
        writer.name("mandateFileReference")
        stringAdapter.toJson(writer, value.mandateFileReference)
        writer.endObject()
    }

    /**
     * Capacity 49 equals the appended text's length: 21 for the prefix with its opening
     * parenthesis, 27 for the type name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(SetupActiveOwnAccountRemote)")
    }
}
