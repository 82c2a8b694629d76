/*
 * Converts SetupSimpleOwnAccountRemote to and from a two-field JSON object. fromJson scans names
 * against an option table, collects ownAccountId and mandateStatus into locals, skips any other
 * keys, and then builds the object. toJson writes both names in that fixed order through one
 * shared string adapter.
 */
package com.galdalor.android.sddclient.model.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class SetupSimpleOwnAccountRemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetupSimpleOwnAccountRemote>() {

    /**
     * Indices 0 and 1 here must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ownAccountId", "mandateStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownAccountId")

    override fun fromJson(reader: JsonReader): SetupSimpleOwnAccountRemote {
        var ownAccountId: String? = null
        var mandateStatus: String? = null
        reader.beginObject()
        // A missing key leaves its field null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ownAccountId = stringAdapter.fromJson(reader)
                1 -> mandateStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetupSimpleOwnAccountRemote(ownAccountId, mandateStatus)
    }

    override fun toJson(writer: JsonWriter, value: SetupSimpleOwnAccountRemote?) {
        // The null check runs before beginObject, so a null value leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ownAccountId")
        stringAdapter.toJson(writer, value.ownAccountId)
        writer.name("mandateStatus")
        stringAdapter.toJson(writer, value.mandateStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(SetupSimpleOwnAccountRemote)")
    }
}
