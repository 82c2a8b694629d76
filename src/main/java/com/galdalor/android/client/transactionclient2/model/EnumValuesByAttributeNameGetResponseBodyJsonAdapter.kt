/*
 * Turns a JSON object into an EnumValuesByAttributeNameGetResponseBody and back using Moshi.
 * fromJson reads names in any order, skips unknown ones, records in a bit mask which defaulted
 * fields were present, then calls the class's default-argument constructor so absent fields get
 * their Kotlin defaults. The reflective constructor lookup is cached in a field shared across
 * calls. toJson writes both fields in a fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EnumValuesByAttributeNameGetResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnumValuesByAttributeNameGetResponseBody>() {

    /**
     * The order here fixes the indices `selectName` returns: 0 means "value" and 1 means
     * "additions", matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value",
            "additions"
        )

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(
            kotlin.String::class.java,
            emptySet(),
            "value"
        )

    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>> =
        moshi.adapter<kotlin.collections.Map<kotlin.String, kotlin.String>>(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java
            ), emptySet(), "additions"
        )

    @Volatile
    private var constructorRef: Constructor<EnumValuesByAttributeNameGetResponseBody>? =
        null

    override fun fromJson(reader: JsonReader): EnumValuesByAttributeNameGetResponseBody {
        reader.beginObject()
        var value: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? =
                null
        // mask0 tracks which fields should be assigned their default value.
        // All bits start set; the bit of a field with a default value is cleared once that field is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `value` has no default, so a JSON null is rejected here and a missing key is
                // rejected after the loop; neither case touches mask0.
                0 -> value =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value_",
                            "value",
                            reader
                        )
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // `additions` is parameter 1, so its bit is cleared: -1 and 0xfffffffd gives
                    // ...11101, telling the constructor to use the read value (even a JSON null)
                    // instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor that takes the two fields, an int mask and a marker; on the
        // first call it is fetched by reflection and stored, later calls reuse the stored one.
        val localConstructor: Constructor<EnumValuesByAttributeNameGetResponseBody> =
                this.constructorRef ?: EnumValuesByAttributeNameGetResponseBody::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.collections.Map::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // If "value" never appeared, Moshi raises a missing-property error. Otherwise mask0 is
        // passed through: when "additions" was absent its bit stays set and the constructor
        // applies the default null.
        return localConstructor.newInstance(
            value ?: throw Util.missingProperty("value_", "value", reader),
            additions,
            mask0,
            null
        )
    }

    /**
     * Only a non-null body can be written; both names are always emitted, with `additions`
     * delegated to the map adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: EnumValuesByAttributeNameGetResponseBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(" + "EnumValuesByAttributeNameGetResponseBody" + ")"
}
