/*
 * Converts BannerChannelAllOf objects to and from JSON objects through Moshi. Each property goes
 * through a child adapter that is obtained once, when the adapter is built. fromJson reads keys in
 * any order into local variables and records in a bitmask whether targetUrlDisplayMode was seen.
 * It then either calls the primary constructor directly or uses a cached reflective Kotlin
 * default-arguments constructor, so that an absent targetUrlDisplayMode takes the constructor's
 * default. The six other properties must be present and non-null. toJson writes all seven keys
 * back in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class BannerChannelAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerChannelAllOf>() {
    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * when branches in fromJson. A name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "targetUrl",
        "priority",
        "creatives",
        "campaignSlots",
        "startDate",
        "endDate",
        "targetUrlDisplayMode",
    )

    private val targetUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "targetUrl")

    private val priorityAdapter: JsonAdapter<BannerChannelAllOf.Priority?> =
        moshi.adapter(BannerChannelAllOf.Priority::class.java, emptySet(), "priority")

    private val creativesAdapter: JsonAdapter<List<CreativeResource>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CreativeResource::class.java), emptySet(), "creatives")

    private val campaignSlotsAdapter: JsonAdapter<List<CampaignSlot>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CampaignSlot::class.java), emptySet(), "campaignSlots")

    /**
     * The same instance serves both startDate and endDate, since they share a type.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    private val targetUrlDisplayModeAdapter: JsonAdapter<TargetUrlDisplayModeResource?> =
        moshi.adapter(TargetUrlDisplayModeResource::class.java, emptySet(), "targetUrlDisplayMode")

    @Volatile
    private var constructorRef: Constructor<BannerChannelAllOf>? = null

    override fun fromJson(reader: JsonReader): BannerChannelAllOf {
        var targetUrl: String? = null
        var priority: BannerChannelAllOf.Priority? = null
        var creatives: List<CreativeResource>? = null
        var campaignSlots: List<CampaignSlot>? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var targetUrlDisplayMode: TargetUrlDisplayModeResource? = null
        // Starts with all 32 bits set. Bit 6 (0x40) stands for the seventh constructor parameter,
        // targetUrlDisplayMode; while it stays set, the default-arguments constructor uses that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value is JSON null throws unexpectedNull here, while an
                    // absent key is only caught after the loop by missingProperty. If a key is
                    // repeated, the later value overwrites the earlier one.
                    targetUrl = targetUrlAdapter.fromJson(reader) ?: throw unexpectedNull("targetUrl",
                        "targetUrl", reader)
                }
                1 -> {
                    priority = priorityAdapter.fromJson(reader) ?: throw unexpectedNull("priority",
                        "priority", reader)
                }
                2 -> {
                    creatives = creativesAdapter.fromJson(reader) ?: throw unexpectedNull("creatives",
                        "creatives", reader)
                }
                3 -> {
                    campaignSlots = campaignSlotsAdapter.fromJson(reader) ?: throw unexpectedNull("campaignSlots",
                        "campaignSlots", reader)
                }
                4 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
                        "startDate", reader)
                }
                5 -> {
                    endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
                        "endDate", reader)
                }
                // Clearing the bit even for null means {"targetUrlDisplayMode":null} passes null
                // to the constructor instead of its default.
                6 -> {
                    targetUrlDisplayMode = targetUrlDisplayModeAdapter.fromJson(reader)
                    // Null-value is a legal value (it is skipped), remove default-mask-bit
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        // endObject is required to consume the closing brace before an instance is built.
        reader.endObject()
        // The mask is 0xffffffbf (-1 with 0x40 cleared) only when the key was seen, so every
        // parameter has a value and the plain constructor can be called without reflection.
        if (mask == 0xffffffbf.toInt()) {
            // The required checks run in parameter order, so if several keys are missing, the
            // error names the first one, starting with targetUrl.
            return BannerChannelAllOf(targetUrl = targetUrl ?: throw missingProperty("targetUrl",
                "targetUrl", reader), priority = priority ?: throw
            missingProperty("priority", "priority", reader),
                creatives = creatives ?: throw missingProperty("creatives", "creatives", reader),
                campaignSlots = campaignSlots ?: throw missingProperty("campaignSlots",
                "campaignSlots", reader),
                startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
                targetUrlDisplayMode = targetUrlDisplayMode)
        }

        // use defined-mask and then reflection to build up instance
        val localConstructorRef = constructorRef
            ?: BannerChannelAllOf::class.java.getDeclaredConstructor(String::class.java,
                BannerChannelAllOf.Priority::class.java,
                List::class.java,
                List::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                TargetUrlDisplayModeResource::class.java,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // The mask is passed with bit 6 still set, so the constructor uses the default for
        // targetUrlDisplayMode. The trailing null fills the marker parameter that sets this
        // synthetic signature apart from the primary one.
        return localConstructorRef.newInstance(targetUrl ?: throw missingProperty("targetUrl",
            "targetUrl", reader),
            priority ?: throw missingProperty("priority", "priority", reader),
            creatives ?: throw missingProperty("creatives", "creatives", reader),
            campaignSlots ?: throw missingProperty("campaignSlots", "campaignSlots", reader),
            startDate ?: throw missingProperty("startDate", "startDate", reader),
            endDate ?: throw missingProperty("endDate", "endDate", reader),
            targetUrlDisplayMode,
            mask,
            null)
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers wrap the adapter
     * with nullSafe() to allow it. Each key is written through the same child adapter fromJson
     * reads it with, and targetUrlDisplayMode is handed to its adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: BannerChannelAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetUrl")
        targetUrlAdapter.toJson(writer, value_.targetUrl)
        writer.name("priority")
        priorityAdapter.toJson(writer, value_.priority)
        writer.name("creatives")
        creativesAdapter.toJson(writer, value_.creatives)
        writer.name("campaignSlots")
        campaignSlotsAdapter.toJson(writer, value_.campaignSlots)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("targetUrlDisplayMode")
        targetUrlDisplayModeAdapter.toJson(writer, value_.targetUrlDisplayMode)
        writer.endObject()
    }

    /**
     * The capacity 40 is exactly the length of "GeneratedJsonAdapter(BannerChannelAllOf)": 21 + 18
     * + 1 characters.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BannerChannelAllOf").append(')')
    }
}
