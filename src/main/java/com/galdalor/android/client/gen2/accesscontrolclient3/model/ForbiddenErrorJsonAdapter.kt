/*
 * Converts ForbiddenError to and from a JSON object with the fields message, key and errors, where
 * errors is a list of ErrorItem read by an adapter built for List<ErrorItem>. fromJson records in
 * a bit mask whether errors appeared. It then calls the constructor directly, or through a
 * reflectively found constructor cached in constructorRef. toJson writes all three fields in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Class for converting between [ForbiddenError] and JSON.
 */
internal class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
    private val options: Options = Options.of("message", "key", "errors")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ErrorItem::class.java),
        emptySet(),
        "errors"
    )

    /**
     * Set lazily on the first read that omits errors; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ForbiddenError>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ForbiddenError {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null

        // All bits start set; bit 2 belongs to errors, the one parameter with a default, and a set
        // bit makes the defaults constructor use that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so -1 becomes 0xfffffffb (-5) whenever the
                    // field appears, null or not.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"m","key":"k","errors":[]} gives mask0 -5 and the direct call;
        // without errors, mask0 stays -1 and errors falls back to its default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForbiddenError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ForbiddenError> = this.constructorRef ?:
                    ForbiddenError::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Arguments follow the declared parameters, then the mask, then null for the marker
            // parameter that the looked-up signature ends with.
            return localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ForbiddenError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    /**
     * 36 is the exact result length: 21 for the prefix, 14 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ForbiddenError").append(')')
    }
}
