/*
 * Converts ErrorItem values to and from JSON objects with the fields message, key, context and
 * additions, using Moshi. Reading stores each recognized field in a local and records in a bit
 * mask which fields appeared. It then builds the item through the class's default-argument
 * constructor, so absent fields keep their defaults. Writing emits all four names in a fixed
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

class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
    /**
     * Index order here drives the when branches in fromJson: 0 message, 1 key, 2 context, 3
     * additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context", "additions")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Declared as Any, so context takes the JSON value's own shape instead of a fixed type.
     */
    private val contextAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "context")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions",
    )

    /**
     * Filled on the first read; concurrent first reads may each look it up, but they store
     * equivalent constructors, so the race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ErrorItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ErrorItem)"

    override fun fromJson(reader: JsonReader): ErrorItem {
        var localMessage: String? = null
        var localKey: String? = null
        var localContext: Any? = null
        var localAdditions: Map<String, String>? = null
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
                    // key is also a nullable String, so it reuses the message adapter.
                    localKey = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localContext = contextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localAdditions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // An unmatched name is skipped along with its value, so extra fields never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = this.cachedConstructor
        if (localConstructor == null) {
            // Synthetic signature: the four properties, then the Int mask, then the marker type
            // that keeps it distinct from the primary constructor.
            localConstructor = ErrorItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Any::class.java, Map::class.java,
                java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.cachedConstructor = localConstructor
        }
        // Example: JSON with only key and context clears bits 1 and 2, so mask0 becomes 0xFFFFFFF9
        // (-7), and the still-set bits 0 and 3 make message and additions default. A JSON null
        // still clears its bit, so null replaces the default. The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            localMessage, localKey, localContext, localAdditions, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorItem?) {
        if (value != null) {
            writer.beginObject()
            writer.name("message")
            messageAdapter.toJson(writer, value.message)
            writer.name("key")
            messageAdapter.toJson(writer, value.key)
            writer.name("context")
            contextAdapter.toJson(writer, value.context)
            writer.name("additions")
            additionsAdapter.toJson(writer, value.additions)
            writer.endObject()
            return
        }
        // Null items are rejected instead of being written as JSON null.
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
