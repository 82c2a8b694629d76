/*
 * Converts UnauthorizedError objects to and from JSON using Moshi's streaming reader and writer.
 * The adapter is built once from a Moshi instance. That instance supplies one String adapter,
 * shared by the message and key fields, and one List<ErrorItem> adapter for errors. fromJson walks
 * the object's names, requires message and key, and treats errors as optional. It also keeps a bit
 * mask of whether errors appeared, and the mask chooses between the primary constructor and a
 * reflective default-filling constructor that is cached across calls. toJson writes the three
 * fields in a fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor

public class UnauthorizedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedError>() {
    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix with its
     * paren, 17 for the type name, and 1 for the closing paren.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnauthorizedError").append(')')
    }

    /**
     * The order of names fixes the indexes selectName returns below: 0 for message, 1 for key, 2
     * for errors, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorCache: Constructor<UnauthorizedError>? = null

    public override fun fromJson(reader: JsonReader): UnauthorizedError {
        // initialize any variables that the json doc might have
        reader.beginObject()
        var errors: List<ErrorItem>? = null
        var message: String? = null
        var key: String? = null
        // Starts with every bit set. Bit 2 (value 4) stands for errors and is cleared once that
        // name is read, even if its value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // message
                    message = messageAdapter.fromJson(reader)
                    // A JSON null under a present required name throws here. A name that is
                    // missing altogether fails later with missingProperty.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 ->  {
                    // key
                    key = messageAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                2 ->  {
                    // errors
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -1 with bit 2 cleared (-5), so it matches only when errors was present;
        // otherwise mask0 is still -1.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // Every optional parameter was read: invoke the primary constructor directly.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            val instance = UnauthorizedError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors
            )
            return instance
        }
        // Some optional parameters were absent: use the constructor that fills in defaults.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorCache ?: UnauthorizedError::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            errors,
            mask0,
            null,
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, candidate: UnauthorizedError?) {
        // A null candidate throws instead of writing JSON null.
        val value_ = candidate?.let {
            it
        } ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // begin to write json with stream
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("key")
        messageAdapter.toJson(writer, value_.key)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
