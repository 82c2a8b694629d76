/*
 * Converts ErrorMinusItem values to and from JSON objects with message, key and context fields
 * through Moshi, where context is a string-to-string map. Reading gathers each recognized field
 * and tracks in a bit mask which ones were present. It then calls the class's default-argument
 * constructor, so absent fields keep their defaults. Writing emits all three names in the same
 * order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ErrorMinusItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorMinusItem>() {
    /**
     * Positions map to the when branches: 0 message, 1 key, 2 context.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val contextAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "context",
    )

    /**
     * Looked up lazily on the first read; if two threads race, both find the same constructor, so
     * only work is repeated.
     */
    @Volatile
    private var cachedConstructor: Constructor<ErrorMinusItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ErrorMinusItem)"

    override fun fromJson(reader: JsonReader): ErrorMinusItem {
        var localMessage: String? = null
        var localKey: String? = null
        var localContext: Map<String, String>? = null
        reader.beginObject()
        // Each cleared bit marks a property read from JSON; the others get their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localMessage = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // key shares the nullable String adapter with message.
                    localKey = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localContext = contextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = this.cachedConstructor
        if (localConstructor == null) {
            // Synthetic signature: the three properties, the Int mask, then the marker type.
            localConstructor = ErrorMinusItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Map::class.java,
                java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.cachedConstructor = localConstructor
        }
        // Example: JSON with only message clears bit 0, so mask0 is 0xFFFFFFFE (-2), and key and
        // context take their defaults. An explicit JSON null still clears its bit, so the default
        // is not used. The final null fills the marker slot.
        return localConstructor.newInstance(
            localMessage, localKey, localContext, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorMinusItem?) {
        if (value != null) {
            writer.beginObject()
            writer.name("message")
            messageAdapter.toJson(writer, value.message)
            writer.name("key")
            messageAdapter.toJson(writer, value.key)
            writer.name("context")
            contextAdapter.toJson(writer, value.context)
            writer.endObject()
            return
        }
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
