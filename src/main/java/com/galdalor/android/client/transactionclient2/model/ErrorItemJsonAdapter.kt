/*
 * Turns a JSON object into an ErrorItem and back using Moshi. fromJson reads known names in any
 * order, skips unknown ones, and clears one mask bit per field it sees; the mask is then given to
 * the default-argument constructor, so unseen fields take their defaults. The reflective
 * constructor is cached across calls, and toJson writes the three fields in a fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {

    /**
     * The order fixes the indices from `selectName`: 0 is message, 1 is key and 2 is context.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "key",
            "context"
        )

    /**
     * One string adapter serves both message and key, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(
            kotlin.String::class.java,
            emptySet(),
            "message"
        )

    private val contextAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>> =
        moshi.adapter<kotlin.collections.Map<kotlin.String, kotlin.String>>(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java
            ), emptySet(), "context"
        )

    /**
     * Holds the reflective constructor after the first lookup so later reads skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorItem>? = null

    override fun fromJson(reader: JsonReader): ErrorItem {
        reader.beginObject()
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var context: kotlin.collections.Map<kotlin.String, kotlin.String>? =
                null
        // mask0 tracks which fields should be assigned their default value.
        // All bits start set; the bit of a field with a default value is cleared once that field is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here because message is nullable; the bit is still
                    // cleared, so an explicit null is used as given.
                    message = stringAdapter.fromJson(reader)
                    // Each present field clears its bit. Example: reading message and context
                    // gives -1 and 0xfffffffe and 0xfffffffb = 0xfffffffa, leaving only bit 1 set,
                    // so key falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    context = contextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fetches the constructor taking three fields, the int mask and the marker, storing it for
        // reuse on the first call.
        val localConstructor: Constructor<ErrorItem> = this.constructorRef
                ?: ErrorItem::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.collections.Map::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // No field is required, so an empty JSON object yields an ErrorItem whose fields all come
        // from defaults.
        return localConstructor.newInstance(
            message,
            key,
            context,
            mask0,
            null
        )
    }

    /**
     * Rejects a null item and writes all three names, each delegated to its adapter even when the
     * field is null.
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
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(" + "ErrorItem" + ")"
}
