/*
 * Converts Identification to and from JSON objects with Moshi, delegating each field to a child
 * adapter made once at construction. fromJson gathers fields into locals and records in a bit mask
 * which defaulted parameters were supplied. It then builds the result through a cached reflective
 * constructor that applies Kotlin defaults. toJson writes all three fields in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class IdentificationJsonAdapter(moshi: Moshi) : JsonAdapter<Identification>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("identification", "schemeName", "additions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identification")

    private val schemeNameAdapter: JsonAdapter<SchemeNames> =
        moshi.adapter(SchemeNames::class.java, emptySet(), "schemeName")

    private val additionsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "additions"
        )

    /**
     * Looked up on the first decode and then reused; Volatile makes the stored reference visible
     * across threads, though concurrent first decodes may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Identification>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("Identification").append(')')
    }

    override fun fromJson(reader: JsonReader): Identification {
        var identification: String? = null
        var schemeName: SchemeNames? = null
        var additions: Map<String, String>? = null
        // All bits set means every defaulted parameter takes its default; a bit is cleared only
        // when its value was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key fails later as a missing
                // property; a repeated key keeps the last value.
                0 -> identification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "identification", "identification", reader)
                1 -> schemeName = schemeNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "schemeName", "schemeName", reader)
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 2 for the third parameter, so a present key, even holding null,
                    // is passed as read; for example -1 becomes -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // The trailing Int and marker parameters select Kotlin's synthetic default-arguments
        // constructor.
        val localConstructor: Constructor<Identification> = this.constructorRef ?:
        Identification::class.java.getDeclaredConstructor(String::class.java, SchemeNames::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        val instance = localConstructor.newInstance(
            identification ?: throw Util.missingProperty("identification", "identification", reader),
            schemeName ?: throw Util.missingProperty("schemeName", "schemeName", reader),
            additions,
            mask0,
            null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: Identification?) {
        // Null values are not written; callers wanting them need a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identification")
        stringAdapter.toJson(writer, value.identification)
        writer.name("schemeName")
        schemeNameAdapter.toJson(writer, value.schemeName)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
