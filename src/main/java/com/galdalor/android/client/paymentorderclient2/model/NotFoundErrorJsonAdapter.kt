/*
 * Reads and writes NotFoundError JSON objects for Moshi. fromJson collects message and errors in
 * any order, skips other members, and records which fields it saw in a bitmask. It then calls the
 * Kotlin default-arguments constructor, which it finds by reflection once and caches. toJson
 * writes both fields in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
    /**
     * Index 0 is message and 1 is errors, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "errors")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java,
        kotlin.collections.emptySet(),
        "message"
    )

    private val nullableListOfNullableErrorMinusItemAdapter:
        JsonAdapter<kotlin.collections.List<ErrorMinusItem?>?> =
            moshi.adapter(
                Types
                    .newParameterizedType(kotlin.collections.List::class.java, ErrorMinusItem::class.java),
                kotlin.collections.emptySet(),
                "errors"
            )

    /**
     * Shared across calls so the reflective lookup normally runs once. Volatile makes the cached
     * value visible to other threads.
     */
    @Volatile
    private var lastConstructor: Constructor<NotFoundError>? = null

    override fun fromJson(reader: JsonReader): NotFoundError {
        // Bit 0 stands for message and bit 1 for errors. A body with only "message" leaves
        // 0xfffffffe, so errors takes its null default.
        val `_mask` = intArrayOf(-1)
        var message: kotlin.String? = null
        var errors: kotlin.collections.List<ErrorMinusItem?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    `_mask`[0] = `_mask`[0] and 0xfffffffe.toInt()
                }
                1 -> {
                    errors =
                        nullableListOfNullableErrorMinusItemAdapter.fromJson(reader)
                    `_mask`[0] = `_mask`[0] and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is not consumed by selectName, so skipName and then
                    // skipValue are both needed to move past it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Cleared mask bits mark the values that were read; the rest take their defaults.
        val localConstructor: Constructor<NotFoundError> =
                lastConstructor ?: NotFoundError::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.collections.List::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    lastConstructor = it
                }

        // The arguments follow the constructor signature found above: the two values, the mask,
        // and null in the marker slot.
        return localConstructor.newInstance(message, errors, `_mask`[0], null)
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter in nullSafe() to allow
     * null.
     */
    override fun toJson(writer: JsonWriter, value: NotFoundError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        // Both names are always written. Null values are kept or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("errors")
        nullableListOfNullableErrorMinusItemAdapter.toJson(writer, value.errors)

        writer.endObject()
    }

    /**
     * 35 is exactly the length of "GeneratedJsonAdapter(NotFoundError)".
     */
    override fun toString(): kotlin.String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
    }
}
