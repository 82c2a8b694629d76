/*
 * Converts ErrorItem to and from a JSON object with message, key and context fields. fromJson
 * records in mask0 whether context appeared, then either calls the primary constructor or a cached
 * reflective constructor that fills in defaults; toJson writes all three fields in a fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "context")

        @Volatile
    private var constructorRef: Constructor<ErrorItem>? = null

    /**
     * The capacity of 31 matches the result length: 21 characters for the prefix, 9 for the name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 31) {
            append("GeneratedJsonAdapter(").append("ErrorItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ErrorItem {
        // All bits set means every defaultable parameter takes its default; only bit 2, which
        // belongs to context, is ever cleared.
        var mask0 = -1
        var message: String? = null
        var key: String? = null
        var context: Map<String, String>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName returns the index into options, or -1 for an unlisted name; a repeated
            // name overwrites the earlier value.
            when(reader.selectName(options)) {
                 0 ->         // message
                        message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                 1 ->         // key
                        key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                 2 ->         // context
                        {
                        // An explicit JSON null is accepted here and still counts as present, so
                        // the primary constructor receives null.
                        context = nullableMapOfStringStringAdapter.fromJson(reader)
                        // $mask is inverted
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                 -1 -> {         // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 and 0xfffffffb gives 0xfffffffb (-5), so equality means context was read; a
        // missing message or key throws only after the whole object is consumed.
        if (mask0 == 0xfffffffb.toInt()) {
            return ErrorItem(
                message = message ?: throw missingProperty("message", "message", reader),
                key = key ?: throw missingProperty("key", "key", reader),
                context = context
            )
        } else {
            // The lookup runs only until the first result is stored; volatile makes the stored
            // reference visible to other threads.
            val localConstructor = constructorRef ?:
            ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Here mask0 is still -1, so bit 2 is set and the constructor applies the declared
            // default for context; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                message ?: throw missingProperty("message", "message", reader),
                key ?: throw missingProperty("key", "key", reader),
                context,
                mask0,
                null
)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ErrorItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("context")
        nullableMapOfStringStringAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
