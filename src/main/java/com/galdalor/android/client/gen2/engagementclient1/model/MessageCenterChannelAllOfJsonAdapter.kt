/*
 * Converts MessageCenterChannelAllOf to and from JSON with Moshi. fromJson reads each known name
 * into a nullable local. When the optional deliveredAt name appears, it clears a bit in mask0. It
 * then calls the normal constructor if deliveredAt was present. Otherwise it calls the synthetic
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes all five
 * names in a fixed order through the same per-type adapters. The four required fields fail on JSON
 * null or when absent, while deliveredAt accepts null as a value.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [com.galdalor.android.client.gen2.engagementclient1.model.MessageCenterChannelAllOf].
 */
@OptIn(ExperimentalStdlibApi::class)
internal class MessageCenterChannelAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageCenterChannelAllOf>() {
    /**
     * selectName returns a name's index in this list, so this order must match branches 0 to 4 in
     * fromJson; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topicId",
        "draftContentId",
        "draftRepositoryId",
        "scheduledAt",
        "deliveredAt",
    )

    /**
     * Shared by topicId, draftContentId and draftRepositoryId for reading and writing, even though
     * it is requested under the name topicId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "topicId",
    )

    private val scheduledAtAdapter: JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(
        java.time.OffsetDateTime::class.java,
        emptySet(),
        "scheduledAt",
    )

    private val deliveredAtAdapter: JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(
        java.time.OffsetDateTime::class.java,
        emptySet(),
        "deliveredAt",
    )

    @Volatile
    private var constructorRef: Constructor<MessageCenterChannelAllOf>? = null

    /**
     * 47 is the exact result length: 21 characters for the prefix, 25 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MessageCenterChannelAllOf").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageCenterChannelAllOf {
        var topicId: String? = null
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        var scheduledAt: java.time.OffsetDateTime? = null
        var deliveredAt: java.time.OffsetDateTime? = null
        // Starts with every bit set; bit 4 (0x10) stands for the fifth constructor parameter,
        // deliveredAt, and is cleared once that name is read, whatever its value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicId",
                        "topicId",
                        reader,
                    )
                }

                1 -> {
                    draftContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draftContentId",
                        "draftContentId",
                        reader,
                    )
                }

                2 -> {
                    draftRepositoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draftRepositoryId",
                        "draftRepositoryId",
                        reader,
                    )
                }

                3 -> {
                    scheduledAt = scheduledAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scheduledAt",
                        "scheduledAt",
                        reader,
                    )
                }

                4 -> {
                    // An explicit JSON null is kept and still clears the bit, so null reaches the
                    // constructor instead of the parameter's default.
                    deliveredAt = deliveredAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with deliveredAt present, mask0 is -1 and not 0x10, which is 0xFFFFFFEF, and
        // the direct constructor runs; without it mask0 stays -1 and the defaults constructor
        // supplies deliveredAt.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val topicId1 = topicId ?: throw Util.missingProperty(
                "topicId",
                "topicId",
                reader,
            )
            val draftContentId1 = draftContentId ?: throw Util.missingProperty(
                "draftContentId",
                "draftContentId",
                reader,
            )
            val draftRepositoryId1 = draftRepositoryId ?: throw Util.missingProperty(
                "draftRepositoryId",
                "draftRepositoryId",
                reader,
            )
            val scheduledAt1 = scheduledAt ?: throw Util.missingProperty(
                "scheduledAt",
                "scheduledAt",
                reader,
            )
            return MessageCenterChannelAllOf(
                topicId1,
                draftContentId1,
                draftRepositoryId1,
                scheduledAt1,
                deliveredAt,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MessageCenterChannelAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                java.time.OffsetDateTime::class.java,
                java.time.OffsetDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the types given to getDeclaredConstructor: five values, then mask0,
            // whose set bit makes the null deliveredAt be replaced by its default, then null for
            // the marker.
            return localConstructor.newInstance(
                topicId ?: throw Util.missingProperty(
                    "topicId",
                    "topicId",
                    reader,
                ),
                draftContentId ?: throw Util.missingProperty(
                    "draftContentId",
                    "draftContentId",
                    reader,
                ),
                draftRepositoryId ?: throw Util.missingProperty(
                    "draftRepositoryId",
                    "draftRepositoryId",
                    reader,
                ),
                scheduledAt ?: throw Util.missingProperty(
                    "scheduledAt",
                    "scheduledAt",
                    reader,
                ),
                deliveredAt,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; the nullable deliveredAt is still
     * handed to its adapter like the other fields.
     */
    override fun toJson(writer: JsonWriter, value_: MessageCenterChannelAllOf?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("topicId")
        stringAdapter.toJson(writer, value_.topicId)
        writer.name("draftContentId")
        stringAdapter.toJson(writer, value_.draftContentId)
        writer.name("draftRepositoryId")
        stringAdapter.toJson(writer, value_.draftRepositoryId)
        writer.name("scheduledAt")
        scheduledAtAdapter.toJson(writer, value_.scheduledAt)
        writer.name("deliveredAt")
        deliveredAtAdapter.toJson(writer, value_.deliveredAt)
        writer.endObject()
    }
}
