/*
 * Converts ErrorItem to and from a JSON object with the keys message, key and context. fromJson
 * reads keys in any order, skips unknown ones and records which properties it saw in a bit mask.
 * toJson always writes all three names. When some key was absent, the reflective defaults
 * constructor is looked up once and then cached in constructorRef.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
    /**
     * selectName returns the position of a name in this list, and the when branches below depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val contextAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "context")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads may
     * both look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorItem>? = null

    override fun toString(): kotlin.String = buildString(31) {
            append("GeneratedJsonAdapter(ErrorItem)")
        }

    override fun fromJson(reader: JsonReader): ErrorItem {
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var context: Map<kotlin.String, kotlin.String>? = null
        // All bits start set, and reading a property clears its own bit, so a bit that is still
        // set marks a missing property.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its whole value, even a nested one,
                    // and reading goes on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // message
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // key
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // context
                    context = contextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // Reading all three keys clears bits 0 to 2, so -1 becomes 0xfffffff8. A duplicate key
        // overwrites the earlier value but leaves the mask unchanged.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            ErrorItem(
                message = message,
                key = key,
                context = context
            )
        } else {
            // Each bit still set tells the Kotlin defaults constructor to use that parameter's
            // default. Every default is null, so a missing key gives the same field value as an
            // explicit JSON null.
            val localConstructor: Constructor<ErrorItem> = this.constructorRef ?: ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                message, // message
                key, // key
                context, // context
                mask0, // defaults mask
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("context")
        contextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }


}
