/*
 * Converts AdditionalPropertiesAware to and from JSON with Moshi. fromJson reads only the
 * additions key, hands its map to additionsAdapter and skips any other key. It then builds the
 * object through Kotlin's default-argument constructor, passing a bit mask that records which
 * parameters were present. That constructor is looked up by reflection once and then cached.
 * toJson always writes the single additions key.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter class for [AdditionalPropertiesAware].
 *
 */
class AdditionalPropertiesAwareJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdditionalPropertiesAware>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "additions",
        )

    private val additionsAdapter =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<AdditionalPropertiesAware>? = null

    override fun fromJson(reader: JsonReader): AdditionalPropertiesAware {
        var additions: Map<String, String>? = null

        // -1 sets every bit, meaning every parameter takes its default. Reading additions turns
        // the mask into -2, with only bit 0 cleared.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // clear bit 0 so the constructor keeps the value read here
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, so extra fields in the JSON do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The field is volatile, so concurrent first calls may each do the lookup and store an
        // equal constructor.
        var constructor = constructorRef
        if (constructor == null) {
            constructor = AdditionalPropertiesAware::class.java.getDeclaredConstructor(
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return constructor.newInstance(additions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AdditionalPropertiesAware?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is written even when additions is null, and additionsAdapter handles the null
        // value.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdditionalPropertiesAware)"
    }
}
