/*
 * Reads and writes ConflictError as a JSON object with message, key and errors through Moshi.
 * fromJson walks the object once and matches names against a fixed options table, and it records
 * in a bit mask whether errors was seen. message and key must be present and non-null. If errors
 * was read, the primary constructor is called directly; otherwise a constructor that also takes
 * the mask is found by reflection and cached in constructorRef. toJson writes all three names in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ConflictErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConflictError>() {
    /**
     * selectName returns 0, 1 or 2 in this order, which the when branches in fromJson rely on; any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val errorItemListAdapter: JsonAdapter<List<ErrorItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<ConflictError>? = null

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(ConflictError)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ConflictError").append(')')
    }

    override fun fromJson(reader: JsonReader): ConflictError {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
        // A set bit asks the constructor for that parameter's default; only bit 2 (0x4) is ever
        // cleared, when errors appears, even as JSON null.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> {
                    errors = errorItemListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing message or key is only detected after the whole object is consumed, and it
        // throws missingProperty; an explicit null throws unexpectedNull earlier.
        reader.endObject()
        // Example: with errors present the mask is 0xfffffffb and the plain constructor runs;
        // without errors it stays 0xffffffff and the default for errors is applied through the
        // mask constructor.
        if (mask0 == 0xfffffffb.toInt()) {
            return ConflictError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                errors = errors,
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<ConflictError>
            // The first call through here looks the constructor up and caches it; concurrent first
            // calls may each do the lookup.
            if (localConstructorRef == null) {
                constructor = ConflictError::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            return constructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConflictError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.name("key")
            stringAdapter.toJson(writer, value_.key)
            // Whether a null errors list is written or dropped depends on the writer's
            // serializeNulls setting.
            writer.name("errors")
            errorItemListAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
