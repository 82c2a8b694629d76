/*
 * Reads and writes ParticipantInfo as a JSON object with two required boolean fields through
 * Moshi. fromJson matches keys by index in options and rejects an explicit JSON null for either
 * field. Once the object is closed, it also rejects a field that never appeared. toJson writes
 * both booleans in a fixed order, and unknown keys are skipped when reading.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ParticipantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shareUsers",
        "shareAccounts"
    )

    /**
     * Asks for the primitive boolean type; one adapter instance serves both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "shareUsers")

    public override fun fromJson(reader: JsonReader): ParticipantInfo {
        reader.beginObject()
        var shareUsers: Boolean? = null
        var shareAccounts: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for shareUsers throws at once through Util.unexpectedNull,
                // naming the field and the reader's position.
                0 -> shareUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUsers",
                    "shareUsers", reader)
                1 -> shareAccounts = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("shareAccounts", "shareAccounts", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null left at this point means the key never appeared; for example, {"shareUsers":true}
        // fails on shareAccounts through Util.missingProperty.
        return ParticipantInfo(
            shareUsers = shareUsers ?: throw Util.missingProperty("shareUsers", "shareUsers", reader),
            shareAccounts = shareAccounts ?: throw Util.missingProperty("shareAccounts", "shareAccounts", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ParticipantInfo?) {
        Objects.requireNonNull(value, "value was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shareUsers")
        booleanAdapter.toJson(writer, value!!.shareUsers)
        writer.name("shareAccounts")
        booleanAdapter.toJson(writer, value.shareAccounts)
        writer.endObject()
    }

    /**
     * The capacity 42 only sizes the builder at the start; the text still grows as needed.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ParticipantInfo").append(')') }
}
