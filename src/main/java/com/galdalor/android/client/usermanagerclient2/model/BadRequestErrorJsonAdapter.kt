/*
 * Reads and writes BadRequestError JSON for Moshi. fromJson collects message and errors in any
 * order, records in a mask whether errors appeared, and requires message. It builds the object
 * through Kotlin's default-argument constructor, fetched by reflection once and then cached.
 * toJson always writes both names, message first.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BadRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadRequestError>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "message",
                    "errors"
            )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")
    /**
     * Looked up with the parameterized type List<ErrorItem>, so list elements are decoded by
     * whatever adapter Moshi supplies for ErrorItem.
     */
    private val listAdapter: JsonAdapter<kotlin.collections.List<ErrorItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
            emptySet(), "errors")

    @Volatile
    private var cachedConstructor: Constructor<BadRequestError>? = null

    /**
     * Capacity 37 is the length of GeneratedJsonAdapter(BadRequestError): 20 + 1 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("BadRequestError").append(')')
    }

    override fun fromJson(reader: JsonReader): BadRequestError {
        reader.beginObject()
        var message: String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null
        // Cleared bits mark optional properties that were present in the JSON
        var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> message = stringAdapter.fromJson(reader).takeIf { it != null }
                                ?: throw Util.unexpectedNull("message", "message", reader)
                        // Bit 1 (value 2) is errors' parameter position. An explicit JSON null
                        // clears it too, so the parsed null is used rather than the default.
                        1 -> {
                            errors = listAdapter.fromJson(reader) as kotlin.collections.List<ErrorItem>?
                            mask0 = mask0 and 0xfffffffd.toInt()
                        }
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
        // Parameters are message, errors, the int mask and the marker type; the handle is cached
        // after the first parse.
        val localConstructor: Constructor<BadRequestError> = this.cachedConstructor
                    ?: BadRequestError::class.java.getDeclaredConstructor(String::class.java, kotlin.collections.List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // A message key absent from the object fails here; a message present as JSON null has
            // already failed inside the loop.
            if ( message == null ) {
            throw Util.missingProperty("message", "message", reader)
        }
                return localConstructor.newInstance(message,
                errors,
                mask0,
                null
        )
            }

    override fun toJson(writer: JsonWriter, value: BadRequestError?) {
        if ( value == null ) {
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
