/*
 * Converts UpdateProfileError to and from JSON with Moshi's streaming API. fromJson reads only
 * challengeType and skips every other name. A missing or null challengeType throws, so a decoded
 * object always has a value for the flags to test. toJson writes that single field.
 */
package com.galdalor.android.userprofile.client.model.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class UpdateProfileErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileError>() {
    private val options = JsonReader.Options.of(
            "challengeType",
    )

    private val challengeTypeAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "challengeType",
    )

    override fun fromJson(reader: JsonReader): UpdateProfileError {
        reader.beginObject()
        var challengeType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being kept as a missing value.
                0 -> challengeType = challengeTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeType", "challengeType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue moves past the value of the skipped name so the loop can read the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with a null only when the key was absent, which throws missingProperty.
        return UpdateProfileError(
            challengeType ?: throw Util.missingProperty("challengeType", "challengeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, error: UpdateProfileError?) {
        if (error == null) {
            // Null input throws; nullable values need the adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeType")
        challengeTypeAdapter.toJson(writer, error.challengeType)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(UpdateProfileError)": 21 + 18 + 1.
     */
    override fun toString() = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("UpdateProfileError").append(')')
    }
}
