/*
 * Reads a JSON object into a MessageCenterChannel and writes one back, using Moshi. fromJson
 * collects eight values in nullable locals and uses mask0 to track which of the four optional
 * parameters appeared: deliveredAt, type, enabled and uuid. If all four appeared, it calls the
 * constructor directly. Otherwise it calls the reflectively found defaults constructor, cached in
 * constructorRef, so absent ones get their declared defaults. A missing or null topicId,
 * draftContentId, draftRepositoryId or scheduledAt throws, while the optional fields accept null.
 * toJson emits all eight names every time.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Moshi adapter for [com.galdalor.android.client.gen2.engagementclient1.model.MessageCenterChannel].
 */
@OptIn(ExperimentalStdlibApi::class)
internal class MessageCenterChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageCenterChannel>() {
    /**
     * Index order drives the when branches in fromJson: 0 to 3 are required fields, 4 to 7
     * optional ones, and unknown names come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topicId",
        "draftContentId",
        "draftRepositoryId",
        "scheduledAt",
        "deliveredAt",
        "type",
        "enabled",
        "uuid",
    )

    /**
     * One adapter serves all three string fields in both directions.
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

    private val channelTypeAdapter: JsonAdapter<EngagementChannelType> = moshi.adapter(
        EngagementChannelType::class.java,
        emptySet(),
        "type",
    )

    /**
     * Boolean::class.javaObjectType requests the boxed type, so the adapter can yield the null
     * that enabled may hold.
     */
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enabled",
    )

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "uuid",
    )

    @Volatile
    private var constructorRef: Constructor<MessageCenterChannel>? = null

    /**
     * Capacity 42 equals the result length: 21 for the prefix, 20 for MessageCenterChannel and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MessageCenterChannel").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageCenterChannel {
        var topicId: String? = null
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        var scheduledAt: java.time.OffsetDateTime? = null
        var deliveredAt: java.time.OffsetDateTime? = null
        var type: EngagementChannelType? = null
        var enabled: Boolean? = null
        var uuid: UUID? = null
        // All bits are set at first; reading an optional name clears its bit, from 0x10 for
        // deliveredAt through 0x80 for uuid, matching constructor parameters five to eight.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string throws unexpectedNull at once, before the
                    // missingProperty checks that follow the loop.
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
                    deliveredAt = deliveredAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    // There is no null check here: an explicit JSON null is kept as the value and,
                    // by clearing the bit, overrides any constructor default.
                    type = channelTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    enabled = enabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    uuid = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF0F has bits 4 to 7 cleared. For example, JSON with deliveredAt and type but no
        // enabled or uuid gives 0xFFFFFFCF, which fails this test, so the reflective path fills
        // enabled and uuid from their defaults.
        if (mask0 == 0xFFFFFF0F.toInt()) {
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
            // On this path every optional local holds what the JSON gave, possibly null, so no
            // defaults apply.
            return MessageCenterChannel(
                topicId1,
                draftContentId1,
                draftRepositoryId1,
                scheduledAt1,
                deliveredAt,
                type,
                enabled,
                uuid,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MessageCenterChannel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                java.time.OffsetDateTime::class.java,
                java.time.OffsetDateTime::class.java,
                EngagementChannelType::class.java,
                Boolean::class.javaObjectType,
                UUID::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor types: eight values, the Int
            // mask, then a null marker; each optional whose bit is still set is replaced by its
            // default.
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
                type,
                enabled,
                uuid,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * A null input throws NullPointerException; otherwise each of the eight properties goes
     * through its own adapter in options order.
     */
    override fun toJson(writer: JsonWriter, value_: MessageCenterChannel?) {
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
        writer.name("type")
        channelTypeAdapter.toJson(writer, value_.type)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
