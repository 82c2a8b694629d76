/*
 * Converts UnauthorizedMinusError to and from JSON for Moshi. Reading matches field names against
 * a fixed option list and records which fields appeared in a bit mask. It then builds the object
 * through a cached reflective constructor that fills in defaults for absent fields. Writing emits
 * both fields through per-field delegate adapters.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Code-generated JsonAdapter for [UnauthorizedMinusError].
 */
public class UnauthorizedMinusErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnauthorizedMinusError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "errors")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val errorsAdapter: JsonAdapter<List<ErrorMinusItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
            emptySet(), "errors")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UnauthorizedMinusError").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<UnauthorizedMinusError>? = null

    override fun fromJson(reader: JsonReader): UnauthorizedMinusError {
        var message: String? = null
        var errors: List<ErrorMinusItem>? = null

        reader.beginObject()
        // All bits start set, and reading a field clears its bit; set bits tell the constructor to
        // use that parameter's default. Example: if only "message" is present, mask0 ends as -2,
        // so errors defaults to null.
        var mask0 = -1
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
                    // Unknown names and their values are skipped, so extra fields in the input do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and then cached in a volatile field; concurrent first
        // calls may each look it up, and each finds the same constructor.
        val localConstructorRef = this.constructorRef
        return (if (localConstructorRef == null) {
            val constructorParameterTypes: Array<Class<out Any?>?> = arrayOf(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            UnauthorizedMinusError::class.java.getDeclaredConstructor(*constructorParameterTypes)
                .also { this.constructorRef = it }
        } else {
            localConstructorRef
        }).newInstance(message, errors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UnauthorizedMinusError?): Unit {
        // A null value is rejected here; callers that want null output must wrap this adapter with
        // nullSafe.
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
