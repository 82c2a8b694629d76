/*
 * Converts ErrorMinusItem to and from a JSON object with Moshi. Reading matches each name against
 * a fixed option list, keeps the values it finds and records in a bit mask which ones appeared. It
 * then builds the item through the class's default-argument constructor, so absent properties get
 * their declared defaults. Writing emits all three names in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorMinusItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorMinusItem>() {

    /**
     * Option order sets the indexes that selectName returns: message is 0, key is 1 and context is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
        MutableMap::class.java, String::class.java, String::class.java), emptySet(), "context")

    /**
     * Caches the reflective constructor lookup; if two threads race, both find the same
     * constructor and either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorMinusItem>? = null

    override fun fromJson(reader: JsonReader): ErrorMinusItem {
        var message: String? = null
        var key: String? = null
        var context: Map<String, String>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    context = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drops both halves of an unrecognized member, keeping
                    // the reader in step for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor looked up here takes the three values, the mask and a marker. For JSON
        // holding only "key", mask0 ends as 0xfffffffd, so the set bits 0 and 2 make message and
        // context take their defaults while key is used as read.
        val localConstructor: Constructor<ErrorMinusItem> = this.constructorRef ?:
        ErrorMinusItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                MutableMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            message,
            key,
            context,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorMinusItem?) {
        // A null value is rejected with IllegalArgumentException rather than written as JSON null.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("context")
        mapAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorMinusItem")
        append(')')
    }
}
