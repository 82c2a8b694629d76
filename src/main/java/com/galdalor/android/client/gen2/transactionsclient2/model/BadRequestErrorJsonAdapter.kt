/*
 * Converts BadRequestError to and from JSON for Moshi. fromJson matches field names by index
 * against the options table, requires message and key, and records in a bit mask whether errors
 * was supplied. toJson writes all three fields in a fixed order. When errors is absent, it calls
 * the synthetic defaults constructor, which it looks up by reflection once and caches.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class BadRequestErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadRequestError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "key",
        "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "message")
    private val listAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ErrorItem::class.java), setOf(), "errors")

    @Volatile
    private var constructorRef: Constructor<BadRequestError>? = null

    override fun fromJson(reader: JsonReader): BadRequestError {
        // Each cleared bit marks a parameter that was read, and bit 2 (0x4) belongs to errors, the
        // only parameter with a default.
        var mask0 = -1
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for message or key throws at once, while a missing one throws only
                // after the object ends.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)

                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)

                2 -> {
                    errors = listAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into -5, marking errors as present even when its
                    // JSON value was null.
                    mask0 = mask0 and (0x00000004).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are skipped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // When errors was present, the plain constructor is used; otherwise the synthetic
        // constructor receives mask -1, so errors takes its default of null.
        return if (mask0 == -5) {
            BadRequestError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors
            )
        } else {
            // The reflective lookup runs only when no constructor is cached yet, and the @Volatile
            // field lets later calls on any thread reuse it.
            val localConstructor: Constructor<BadRequestError> = this.constructorRef ?: BadRequestError::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
             .also { this.constructorRef = it }
            localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BadRequestError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("errors")
        listAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BadRequestError").append(')')
    }
}
