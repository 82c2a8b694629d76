/*
 * Converts UnauthorizedError to and from a JSON object with the names message, key and errors.
 * fromJson reads the names in any order and stores each value in a local variable. It also keeps a
 * bit mask that records whether errors was present. It then builds the result through the plain
 * constructor or through a defaults constructor found by reflection, which takes that mask. toJson
 * writes the three names in a fixed order with the same nested adapters.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UnauthorizedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedError>() {
    /**
     * selectName returns a position in this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

    private val messageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<UnauthorizedError>? = null

    /**
     * The capacity of 39 is the exact length: 21 characters of prefix, 17 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UnauthorizedError").append(')') }

    public override fun fromJson(reader: JsonReader): UnauthorizedError {
        var result: UnauthorizedError? = null
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
        reader.beginObject()

        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields don't
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent name
                    // fails after the loop with missingProperty.
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                1 -> {
                    key = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                            reader)
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) even when the JSON value is null, so an explicit null
                    // is passed through instead of being defaulted.
                    mask0 = mask0 and 0xfffffffb.toInt()
               }
            }
        }
        reader.endObject()
        // Only bit 2 can ever be cleared, so mask0 is either -1 or this value; equality means
        // errors was seen.
        if (mask0 == 0xfffffffb.toInt()) {
            result = UnauthorizedError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors,
            )
        } else {
            // Absent optional properties are filled in by the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UnauthorizedError> =
                this.constructorRef ?:
                UnauthorizedError::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit tells the constructor to use that parameter's default. With errors
            // absent, mask0 stays -1 and errors is defaulted. The trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                errors,
                mask0,
                null,
            )
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: UnauthorizedError?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("key")
        messageAdapter.toJson(writer, value_.key)
        writer.name("errors")
        // Whether a null list is written or its name dropped depends on the writer's
        // serializeNulls setting.
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
