/*
 * Turns a JSON object into an InternalServerError and back again. fromJson keeps only the message
 * key and skips every other key. It then creates the object through the cached default-arguments
 * constructor and passes a mask that marks whether message was present. toJson writes the single
 * message key.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InternalServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InternalServerError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet()
      , "message")

    @Volatile
    private var constructorRef: Constructor<InternalServerError>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InternalServerError").append(')') }

    override fun fromJson(reader: JsonReader): InternalServerError {
        var message: String? = null
        // Only bit 0, for message, is used; if it is still set, the constructor applies message's
        // default.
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
                    message = messageAdapter.fromJson(reader)
                    // For example, the input {"message":null} clears the bit and passes null
                    // explicitly, while {} leaves it set and the default is used; both end with a
                    // null message.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The reflective lookup runs once, and the result is kept in the volatile constructorRef
        // for all later reads.
        val localConstructor: Constructor<InternalServerError> = this.constructorRef ?:
      InternalServerError::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        return localConstructor.newInstance(
            message,
            mask0,
            null
        )
    }

    /**
     * Throws on a null top-level value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: InternalServerError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
