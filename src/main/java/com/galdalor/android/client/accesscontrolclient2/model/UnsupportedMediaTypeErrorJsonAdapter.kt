/*
 * Reads and writes UnsupportedMediaTypeError as a JSON object with optional message and errors
 * keys, using Moshi. fromJson keeps whichever of the two keys appear and skips all others. It then
 * passes a bit mask to the cached default-argument constructor, so any key not seen takes the
 * class default of null. toJson writes both properties in order and rejects a null value.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [UnsupportedMediaTypeError].
 */
class UnsupportedMediaTypeErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnsupportedMediaTypeError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Element conversion is delegated to whatever adapter Moshi holds for ErrorMinusItem.
     */
    private val listAdapter: JsonAdapter<List<ErrorMinusItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<UnsupportedMediaTypeError>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UnsupportedMediaTypeError").append(')')
    }

    override fun fromJson(reader: JsonReader): UnsupportedMediaTypeError {
        var message: String? = null
        var errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null
        // A set bit means the matching constructor parameter takes its default value.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, marking message as supplied; a JSON null is
                    // accepted and stored as null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = listAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1 for errors: input {"errors":[]} leaves mask0 at
                    // 0xfffffffd, so message falls back to its default null while errors becomes
                    // the empty list.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()

        // Synthetic constructor that fills in defaults according to the mask.
        val localConstructor: Constructor<UnsupportedMediaTypeError> = this.constructorRef
            ?: UnsupportedMediaTypeError::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

        // No field is required, so an empty object {} keeps mask0 at -1 and yields an instance
        // with both properties null.
        return localConstructor.newInstance(
            message,
            errors,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UnsupportedMediaTypeError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        listAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
