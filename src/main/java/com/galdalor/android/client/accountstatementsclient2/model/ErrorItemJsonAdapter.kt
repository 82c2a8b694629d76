/*
 * Converts ErrorItem to and from JSON objects with Moshi. fromJson accepts message, key and
 * context in any order, skips unknown names, and clears one mask bit for each field it sees. The
 * default-arguments constructor, found by reflection and cached after first use, then applies
 * defaults only to fields that were absent. toJson always writes all three keys in a fixed order.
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
class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")
    /**
     * Shared by message and key, since both are nullable strings.
     */
    private val stringAdapter = moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "message")
    private val mapAdapter = moshi.adapter<kotlin.collections.Map<kotlin.String, kotlin.String>?>(Types.newParameterizedType(kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "context")

    @Volatile
    private var constructorRef: Constructor<ErrorItem>? = null

    override fun fromJson(reader: JsonReader): ErrorItem {
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var context: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Bit 0 stands for message, bit 1 for key and bit 2 for context, and a set bit means "use
        // the default". For {"key":"k"} only bit 1 is cleared, giving 0xfffffffd (-3), so message
        // and context default to null.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the field
                    // gets the null read here instead of its default.
                    message = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    context = mapAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Values under unknown names are skipped whole, including nested objects, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default-arguments constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<ErrorItem> = this.constructorRef
            ?: ErrorItem::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.collections.Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            message,
            key,
            context,
            constructorMask,
            null,
        )
    }

    /**
     * Rejects only a null ErrorItem itself, and null fields inside it are passed on to their
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ErrorItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("context")
        mapAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(ErrorItem), which is 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorItem").append(')')
    }
}
