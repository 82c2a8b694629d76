/*
 * Converts UnauthorizedError to and from JSON with Moshi. toJson writes "message" and then
 * "errors", handing each value to its own field adapter. fromJson matches each key by its position
 * in the options table and records which keys were present in a bit mask. It then builds the
 * object through a constructor that takes that mask, found by reflection and cached after the
 * first lookup.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
    names = [
        "DEPRECATION",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "REDUNDANT_PROJECTION",
        "RedundantVisibilityModifier",
    ],
)
internal class UnauthorizedErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UnauthorizedError>() {
    /**
     * selectName returns the position in this table: 0 for "message", 1 for "errors", and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    private val messageAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ErrorItem::class.java), emptySet(),
            "errors")

    @Volatile
    private var constructorRef: Constructor<UnauthorizedError>? = null

    override fun toJson(writer: JsonWriter, value: UnauthorizedError?) {
        // Nulls are rejected here, not written as JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UnauthorizedError {
        reader.beginObject()

        var message: String? = null
        var errors: List<ErrorItem?>? = null
        // All bits start set. Bit 0 is cleared when message is read and bit 1 when errors is read.
        // Example: with only "message" present, mask = -1 and 0xfffffffe = -2, so bit 1 is still
        // set and the constructor uses the default for errors.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic default-arguments constructor is always used, passing the bit mask of fields read.
        val localConstructorRef = this.constructorRef
        // The constructor is looked up by exact parameter types. The trailing null fills the
        // marker parameter.
        return (localConstructorRef ?: UnauthorizedError::class.java.getDeclaredConstructor(
            String::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }).newInstance(message, errors, mask, null)
    }

    override fun toString(): String =
    StringBuilder(39).run {
        append("GeneratedJsonAdapter").append("(").append("UnauthorizedError").append(")")
        toString()
    }
}
