/*
 * Converts BadRequestError to and from JSON for Moshi. fromJson reads names by their index in
 * options and requires non-null message and key. It tracks in mask0 only the errors field, the one
 * parameter with a default. After the object ends it either calls the constructor directly or
 * passes the mask to a cached reflective default-argument constructor. writeValue writes all three
 * names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BadRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadRequestError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

    /**
     * One String adapter serves both message and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<BadRequestError>? = null

    override fun fromJson(reader: JsonReader): BadRequestError {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
        // A cleared bit marks a parameter read from JSON; a set bit lets the constructor use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for message or key fails at once with the exception
                    // built by Util.unexpectedNull. A repeated name simply overwrites the earlier
                    // value.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    // Bit 2 matches the position of errors as the third constructor parameter.
                    // Clearing bit 2 from -1 gives -5, which is the value tested after the loop.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing message or key is reported only here, after the whole object has been
        // consumed, through Util.missingProperty on either path.
        if (mask0 == (1 shl 2).inv()) {
            return BadRequestError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors,
            )
        }
        val localConstructor: Constructor<BadRequestError> = this.constructorRef
            ?: BadRequestError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When errors was absent, mask0 is still -1, so the synthetic constructor applies the
        // default of null for errors. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            errors,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BadRequestError?) {
        writeValue(writer = writer, value_ = value)
    }

    public fun writeValue(writer: JsonWriter, value_: BadRequestError?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(BadRequestError)"
}
