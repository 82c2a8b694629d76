/*
 * Reads and writes CreateMessageRequest as a JSON object with four fields, delegating each string
 * to Moshi adapters resolved in the constructor. Reading collects field values into locals. It
 * then calls the primary constructor when channel was present, or otherwise the reflective
 * constructor overload that fills in the default channel. That overload is cached in a volatile
 * field, so the lookup normally happens once per adapter. Writing emits content, topic,
 * arrangementId and channel in a fixed order.
 */
package com.galdalor.android.commonclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CreateMessageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMessageRequest>() {
    /**
     * The order of these names defines the selectName results 0 to 3 used in fromJson, so
     * reordering them would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "topic", "arrangementId", "channel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "content"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "arrangementId"
    )

    /**
     * Cached defaults-aware constructor; volatile so other threads see it once set, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateMessageRequest>? = null

    override fun fromJson(reader: JsonReader): CreateMessageRequest {
        var content: String? = null
        var topic: String? = null
        var arrangementId: String? = null
        var channel: String? = null
        reader.beginObject()

        // A set bit means that parameter was not supplied; only channel (bit 3) has a default, so
        // only that bit is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader
                    )
                }
                1 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "topic", "topic", reader
                )
                // arrangementId accepts an explicit JSON null, unlike the other three fields,
                // which throw.
                2 -> arrangementId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel", "channel", reader
                    )
                    // Clearing bit 3 (0x8) marks channel as given: -1 becomes 0xfffffff7.
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // This matches only when channel was read, so the primary constructor can be called and
        // the cast of channel cannot fail.
        if (mask == 0xfffffff7.toInt()) {
            return CreateMessageRequest(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
                arrangementId = arrangementId,
                channel = channel as String
            )
        } else {
            // Channel is absent here, so use the constructor taking the four values plus an int
            // mask and a marker, reusing the cached one when present.
            val localConstructor: Constructor<CreateMessageRequest> =
                constructorRef ?: CreateMessageRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Passing mask -1 with a null channel lets the constructor substitute
            // ChannelType.APP.value; content and topic are still required.
            return localConstructor.newInstance(
                content ?: throw Util.missingProperty("content", "content", reader),
                topic ?: throw Util.missingProperty("topic", "topic", reader),
                arrangementId,
                channel,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateMessageRequest?,
    ) {
        // A null value is rejected; callers must use nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("arrangementId")
        nullableStringAdapter.toJson(writer, value_.arrangementId)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CreateMessageRequest").append(')')
    }
}
