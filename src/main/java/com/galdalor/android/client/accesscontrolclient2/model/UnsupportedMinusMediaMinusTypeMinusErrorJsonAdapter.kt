/*
 * Turns JSON objects with the keys message and errors into
 * UnsupportedMinusMediaMinusTypeMinusError instances and writes them back. fromJson accepts the
 * keys in any order and records which ones appeared in a bit mask. It then passes that mask to the
 * class's synthetic default-arguments constructor, so absent keys fall back to their Kotlin
 * defaults. That constructor is found by reflection once and cached, and toJson always writes both
 * keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UnsupportedMinusMediaMinusTypeMinusErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnsupportedMinusMediaMinusTypeMinusError>() {
    /**
     * selectName returns the index into this list, so the 0 and 1 branches in fromJson must match
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java), emptySet(), "errors")

    /**
     * Filled on the first fromJson call and reused after that; volatile so that a constructor
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<UnsupportedMinusMediaMinusTypeMinusError>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("UnsupportedMinusMediaMinusTypeMinusError")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UnsupportedMinusMediaMinusTypeMinusError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = this.stringAdapter.fromJson(reader)
                    // Clearing bit 0 passes message as read. An explicit JSON null also clears the
                    // bit, so null is passed instead of the default. If only message is present,
                    // the mask ends as -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = this.errorsAdapter.fromJson(reader)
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
        val localConstructor: Constructor<UnsupportedMinusMediaMinusTypeMinusError> = this.constructorRef
            ?: UnsupportedMinusMediaMinusTypeMinusError::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The last two arguments fill the synthetic constructor's mask and marker parameters, and
        // the marker slot gets null.
        return localConstructor.newInstance(
            message,
            errors,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UnsupportedMinusMediaMinusTypeMinusError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        this.errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
