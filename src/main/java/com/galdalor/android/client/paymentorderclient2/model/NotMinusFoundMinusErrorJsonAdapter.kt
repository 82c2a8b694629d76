/*
 * Converts NotMinusFoundMinusError to and from a JSON object with the keys message and errors,
 * using Moshi adapters for a String and for a list of ErrorMinusItem. fromJson reads the known
 * keys and records in a bit mask which of them were present. It then calls the class's Kotlin
 * default-arguments constructor through reflection, so any key that is absent falls back to the
 * constructor's own default. The constructor is looked up on the first read and cached for later
 * reads, and toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NotMinusFoundMinusErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotMinusFoundMinusError>() {
    /**
     * Keys are matched by position: 0 is message and 1 is errors, and selectName returns -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "errors",
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ErrorMinusItem::class.java,
        ),
        emptySet(),
        "errors",
    )

    @Volatile
    private var constructorRef: Constructor<NotMinusFoundMinusError>? = null

    override fun fromJson(reader: JsonReader): NotMinusFoundMinusError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null
        // Each set bit tells the synthetic constructor to use the default for that parameter, and
        // -1 starts with all bits set. For example, JSON with only message clears bit 0 and leaves
        // 0xfffffffe, so errors takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<NotMinusFoundMinusError>? = constructorRef
        return if (localConstructor == null) {
            // These parameter types must match the synthetic constructor exactly: the two fields,
            // then the int mask, then the default-constructor marker, whose argument is passed as
            // null.
            val constructor = NotMinusFoundMinusError::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
            constructor.newInstance(
                message,
                errors,
                mask0,
                null,
            )
        } else {
            localConstructor.newInstance(
                message,
                errors,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NotMinusFoundMinusError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("message")
            messageAdapter.toJson(writer, value.message)
            writer.name("errors")
            errorsAdapter.toJson(writer, value.errors)
            writer.endObject()
        }
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(NotMinusFoundMinusError)")
        }
}
