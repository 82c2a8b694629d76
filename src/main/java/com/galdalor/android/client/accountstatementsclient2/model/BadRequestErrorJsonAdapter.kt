/*
 * Converts BadRequestError to and from JSON objects with Moshi. fromJson reads fields by name and
 * records in a bit mask which optional fields appeared. It then builds the object through the
 * Kotlin default-arguments constructor, which is found by reflection once and cached. toJson
 * writes both fields in a fixed order and hands each value to the adapter for its type.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DuplicatedCode", "unused", "UNCHECKED_CAST")
class BadRequestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadRequestError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")
    private val stringAdapter = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "message")
    private val errorsAdapter = moshi.adapter<kotlin.collections.List<ErrorItem>?>(Types.newParameterizedType(kotlin.collections.List::class.java, ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<BadRequestError>? = null

    override fun fromJson(reader: JsonReader): BadRequestError {
        var message: kotlin.String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null
        // Every bit starts set, which means "use the default", and reading errors clears bit 1
        // (0xfffffffd). For {"message":"m"} the mask stays -1, so errors takes its default of
        // null. Because message has no default, its bit is never cleared.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null message fails here at once, but an absent message fails only after
                // the object closes, at the missingProperty check below.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default-arguments constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<BadRequestError> = this.constructorRef
            ?: BadRequestError::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.collections.List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that tells this constructor apart from the
        // primary one.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            errors,
            constructorMask,
            null,
        )
    }

    /**
     * Writes both keys even when errors is null, and leaves how that null is emitted to
     * errorsAdapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: BadRequestError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(BadRequestError), which is 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BadRequestError").append(')')
    }
}
