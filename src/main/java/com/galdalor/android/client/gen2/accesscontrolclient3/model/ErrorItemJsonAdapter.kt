/*
 * Converts ErrorItem to and from a JSON object with the fields message, key and context, using
 * string and map adapters taken from the given Moshi. fromJson accepts the fields in any order. It
 * then builds the item directly or through a cached reflective constructor, depending on whether
 * context appeared. toJson writes all three fields in a fixed order.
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
 * Class for converting between [ErrorItem] and JSON.
 */
internal class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
    /**
     * The order of names fixes the indices selectName returns below: 0 for message, 1 for key, 2
     * for context.
     */
    private val options: Options = Options.of("message", "key", "context")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "context"
    )

    /**
     * Filled on the first read that has no context field and reused afterwards; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorItem>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ErrorItem {
        var message: String? = null
        var key: String? = null
        var context: Map<String, String>? = null
        // Bit 2 stands for context, the only parameter with a default; a bit still set when the
        // defaults constructor is called tells it to use that default.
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
                    context = mapAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // supplied: -1 becomes 0xfffffffb, that is -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"m","key":"k"} leaves mask0 at -1, so the reflective branch runs and
        // context takes its default; adding "context":null makes mask0 -5 and the direct call is
        // used.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ErrorItem(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                context = context
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorItem> = this.constructorRef ?:
                    ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            return localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                context,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("context")
        mapAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the result: 21 characters of prefix, 9 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorItem").append(')')
    }
}
