/*
 * Converts between JSON and BadMinusRequestMinusError with Moshi. fromJson records in a bit mask
 * which defaulted fields appeared. It then builds the object through Kotlin's default-argument
 * constructor, found by reflection once and cached. An absent errors key therefore gets the
 * declared default, while a present one is passed through. toJson writes both fields in a fixed
 * order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

public class BadMinusRequestMinusErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadMinusRequestMinusError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * The list adapter is built from a parameterized type because the element type is erased at
     * runtime.
     */
    private val nullableListOfErrorMinusItemAdapter: JsonAdapter<List<ErrorMinusItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
            emptySet(), "errors")
    @Volatile
    private var constructorRef: Constructor<BadMinusRequestMinusError>? = null
    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("BadMinusRequestMinusError").append(')') }
    }
    override fun fromJson(reader: JsonReader): BadMinusRequestMinusError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null
        // All bits start set, so every defaulted parameter takes its default unless its bit is
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    errors = nullableListOfErrorMinusItemAdapter.fromJson(reader)
                    // Clear the bit so the default value for errors is not applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor that takes message, errors, the mask and a marker; the marker
        // keeps its signature apart from the public constructor.
        val localConstructor: Constructor<BadMinusRequestMinusError> =
            this.constructorRef ?: BadMinusRequestMinusError::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A missing message throws here, after the whole object has been consumed; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            errors,
            mask0,
            null
        )
    }
    override fun toJson(writer: JsonWriter, value: BadMinusRequestMinusError?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value!!.message)
        writer.name("errors")
        nullableListOfErrorMinusItemAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
