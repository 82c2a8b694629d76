/*
 * Converts ParticipantInfo to and from a JSON object whose "shareUsers" and "shareAccounts" keys
 * are both required booleans. fromJson fills two nullable locals while it scans the object and
 * skips unknown keys. The constructor call then turns any local that is still null into a
 * missing-property error. Because there are no defaults, no mask or reflection is needed.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ParticipantInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shareUsers", "shareAccounts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "shareUsers")

    /**
     * A null info is rejected; wrapping the adapter with nullSafe() writes a null instead.
     */
    override fun toJson(writer: JsonWriter, info: ParticipantInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shareUsers")
        booleanAdapter.toJson(writer, info.shareUsers)

        writer.name("shareAccounts")
        booleanAdapter.toJson(writer, info.shareAccounts)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ParticipantInfo {
        reader.beginObject()

        var shareUsers: Boolean? = null
        var shareAccounts: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the boolean adapter is reported as an unexpected null.
                    // This is a different error from the key never appearing; a repeated key keeps
                    // its last value.
                    shareUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUsers",
                            "shareUsers", reader)
                }
                1 -> {
                    shareAccounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAccounts",
                            "shareAccounts", reader)
                }
            }
        }
        reader.endObject()

        // Reaching this point with a null local means that key never appeared in the object, so it
        // fails as a missing property.
        return ParticipantInfo(
            shareUsers = shareUsers ?: throw Util.missingProperty("shareUsers", "shareUsers", reader),
            shareAccounts = shareAccounts ?: throw Util.missingProperty("shareAccounts", "shareAccounts",
                    reader)
        )
    }

    public override fun toString(): kotlin.String {
        return buildString(37) {
                append("GeneratedJsonAdapter(").append("ParticipantInfo").append(')')
            }
    }
}
