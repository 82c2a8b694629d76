/*
 * Converts UserInfoRemote to and from JSON with Moshi's streaming reader and writer. fromJson maps
 * names to option indexes, requires value to be present and non-null, accepts null or absent type,
 * and skips unknown names. toJson always writes both names, value first and then type.
 */
package com.galdalor.android.userprofile.client.model.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class UserInfoRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoRemote>() {
    private val options = JsonReader.Options.of(
            "value",
            "type"
    )

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "value"
    )
    /**
     * Nullable, unlike valueAdapter, so a JSON null for type is stored as null.
     */
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
    )

    override fun fromJson(reader: JsonReader): UserInfoRemote {
        reader.beginObject()
        var value: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for value throws here; an absent value key is caught later at
                // construction.
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> type = typeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue moves past the unknown value so the next name can be read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"x"}, value is still null here, so missingProperty throws.
        return UserInfoRemote(
                value ?: throw Util.missingProperty("value__", "value", reader),
                type
        )
    }

    override fun toJson(writer: JsonWriter, remote: UserInfoRemote?) {
        // Null input throws instead of writing a JSON null.
        if (remote == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, remote.value)
        writer.name("type")
        typeAdapter.toJson(writer, remote.type)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(UserInfoRemote)": 21 + 14 + 1.
     */
    override fun toString() = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("UserInfoRemote").append(')')
    }
}
