/*
 * Converts NotFoundError to and from JSON with Moshi, using per-field adapters taken from the
 * Moshi instance at construction. fromJson records in a bitmask which keys appeared. It then calls
 * the class's synthetic default-arguments constructor so that absent fields take their declared
 * defaults. toJson always writes both keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for message and 1 for errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
            "errors")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<NotFoundError>? = null

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }

    public override fun fromJson(reader: JsonReader): NotFoundError {
        var message: String? = null
        var errors: List<ErrorItem>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var `_mask`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // Clearing bit 0 marks message as supplied. For example, JSON containing only
                    // errors leaves the mask at 0xfffffffd, so message takes its default of null.
                    `_mask` = `_mask` and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    `_mask` = `_mask` and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys outside options return -1, and skipping both the name and the value
                    // lets unknown fields pass without breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The reflective lookup runs once and is then cached in the volatile field. Concurrent
        // first calls may both look it up, and either result is kept.
        val localConstructor: Constructor<NotFoundError> = this.constructorRef ?:
                NotFoundError::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the synthetic constructor, which
        // substitutes defaults for every parameter whose mask bit is still set.
        return localConstructor.newInstance(
            message,
            errors,
            `_mask`,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value: NotFoundError?) {
        // A null value is rejected here, so callers that need to write nulls must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
