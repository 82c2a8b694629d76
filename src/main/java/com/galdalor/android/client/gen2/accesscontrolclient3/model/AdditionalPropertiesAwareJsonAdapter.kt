/*
 * Reads and writes AdditionalPropertiesAware as JSON for Moshi. fromJson scans the object's names,
 * keeps the "additions" value and records in a bit mask whether that name appeared. It then calls
 * the constructor directly, or, if the name was absent, a reflective default-argument constructor
 * that is looked up once and cached. writeValue always emits the "additions" name, even when the
 * map is null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AdditionalPropertiesAwareJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalPropertiesAware>() {

    private val options: JsonReader.Options = JsonReader.Options.of("additions")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<AdditionalPropertiesAware>? = null

    override fun fromJson(reader: JsonReader): AdditionalPropertiesAware {
        var additions: Map<String, String>? = null
        // A cleared bit marks a parameter read from JSON; a set bit lets the constructor use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Example: mask0 starts at -1 with all bits set, and clearing bit 0 leaves -2.
                    // The check after the loop treats -2 as "additions was present", even when its
                    // JSON value was null.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is skipped together with its whole value, so extra fields
                    // never make the read fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == (1 shl 0).inv()) {
            return AdditionalPropertiesAware(
                additions = additions,
            )
        }
        val localConstructor: Constructor<AdditionalPropertiesAware> = this.constructorRef
            ?: AdditionalPropertiesAware::class.java.getDeclaredConstructor(
                MutableMap::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(additions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AdditionalPropertiesAware?) {
        writeValue(writer = writer, value_ = value)
    }

    public fun writeValue(writer: JsonWriter, value_: AdditionalPropertiesAware?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalPropertiesAware)"
}
