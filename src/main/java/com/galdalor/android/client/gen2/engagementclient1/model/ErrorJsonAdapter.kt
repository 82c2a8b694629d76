/*
 * Converts Error to and from JSON with Moshi. fromJson reads names through options, keeps known
 * values in locals, skips the rest, and uses mask0 to note whether errors appeared. The object is
 * then built by the plain constructor or by Kotlin's default-arguments constructor, which is
 * looked up once and cached. Nested ErrorItem entries go through errorsAdapter, which Moshi builds
 * from the ErrorItem adapter, and toJson emits message, key and errors in that order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ErrorJsonAdapter is a generated class for converting json objects of model Error to/from kotlin objects.
 */
class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {

    /**
     * Define the options and adapters for the properties of Error.
     */

    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "key", "errors")

    /**
     * Reused for both message and key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, HashSet(), "message")

    /**
     * Decodes a JSON array into List<ErrorItem>; the result is kept without a null check, since
     * errors is nullable.
     */
    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ErrorItem::class.java,
            ), HashSet(), "errors"
        )


    /**
     * Cached after the first lookup on the default-arguments path; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile

    private var constructorRef: Constructor<Error>? = null

    /**
     * fromJson is responsible of converting json object to Error.
     */

    override fun fromJson(reader: JsonReader): Error {

        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
        // -1 has every bit set, marking every defaulted parameter as missing; bit 2 is the third
        // parameter, errors.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Known names map to 0, 1 or 2 by their position in options; anything else yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for message or key fails here, whereas a missing one fails only
                // after endObject.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    // Clearing bit 2 marks errors as given, even as null: -1 and 0xfffffffb yields
                    // 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Holds only if errors was present, so every argument is known; an object with just
        // message and key keeps mask0 at -1.
        if (mask0 == 0xfffffffb.toInt()) {

            return Error(
                message = message
                    ?: throw Util.missingProperty("message", "message", reader),
                key = key
                    ?: throw Util.missingProperty("key", "key", reader),
                errors = errors,
            )
        } else {
            // Takes the three values plus the mask and a marker; bit 2 still set makes errors fall
            // back to its default of null.
            val constructorRef = this.constructorRef
                ?: Error::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(message
                ?: throw Util.missingProperty("message", "message", reader), key
                ?: throw Util.missingProperty("key", "key", reader), errors,
                mask0, null)
        }

    }

    /**
     * toJson is responsible of converting Error object to json.
     */

    override fun toJson(writer: JsonWriter, value_: Error?) {
        // Null is rejected rather than written; nullSafe() wrapping handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        // Written even when errors is null; errorsAdapter and the writer decide how that null
        // appears.
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is the exact length of "GeneratedJsonAdapter(Error)": 21 + 5 + 1 characters.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Error").append(')')
        }
    }
}
