/*
 * Moshi adapter that reads and writes GetIdentitySessions as a JSON object with one optional
 * sessions list, passing list elements to Moshi's IdentitySession adapter. fromJson skips unknown
 * names and tracks in a one-bit mask whether sessions appeared. It then builds the result through
 * the class's reflected default-arguments constructor, cached after the first lookup.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetIdentitySessionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetIdentitySessions>() {
    @Volatile
    private var constructorRef: Constructor<GetIdentitySessions>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("sessions")

    private val sessionsAdapter: JsonAdapter<List<IdentitySession>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, IdentitySession::class.java),
        emptySet(),
        "sessions",
    )

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(GetIdentitySessions): 20 + 1 + 19 +
     * 1.
     */
    override fun toString(): String = StringBuilder(41).run {
        append("GeneratedJsonAdapter").append('(').append("GetIdentitySessions").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): GetIdentitySessions {
        reader.beginObject()

        var sessions: List<IdentitySession>? = null
        // A cleared bit marks that the optional property was read; otherwise its default is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessions = sessionsAdapter.fromJson(reader)
                    // This clears bit 0, so mask0 ends as -2 when sessions was present, even as an
                    // explicit null. It stays -1 when sessions is absent, and the constructor then
                    // applies the default null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // This is the synthetic defaults constructor taking the list, the Int mask and the marker.
        // Concurrent first calls may each look it up, and each stores an equivalent constructor.
        val localConstructor: Constructor<GetIdentitySessions> = constructorRef
            ?: GetIdentitySessions::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        return localConstructor.newInstance(
            sessions,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetIdentitySessions?) {
        // Only non-null values are accepted here; a nullSafe wrapper handles nulls before this
        // point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, and a null list is emitted or dropped according to the
        // writer's serializeNulls setting.
        writer.name("sessions")
        sessionsAdapter.toJson(writer, value.sessions)
        writer.endObject()
    }
}
