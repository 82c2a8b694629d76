/*
 * Reads and writes NotificationsPostRequestBody as a JSON object with Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per value type. fromJson matches each incoming name
 * against the options table, hands the value to the matching delegate and keeps the result in a
 * local. Four fields are required and nine are optional; a bitmask records which optional names
 * appeared, and the object is built through Kotlin's defaults constructor, which is looked up by
 * reflection once and then cached. toJson writes all thirteen names in a fixed order.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * This class provides an adapter to read and write NotificationsPostRequestBody as JSON.
 */
internal class NotificationsPostRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsPostRequestBody>() {

    /**
     * Name order matters: selectName returns the position of the matched name, so 0 is message and
     * 12 is translations. Each position picks the when branch in fromJson, and for optional fields
     * it is also the mask bit that gets cleared. Inserting a name here shifts every later index,
     * so the branches and mask constants must move with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "level",
            "targetGroup",
            "origin",
            "title",
            "link",
            "additions",
            "recipients",
            "legalEntities",
            "validFrom",
            "expiresOn",
            "routing",
            "translations",
        )

    /**
     * Serves both message and origin; a JSON null read through it becomes an unexpectedNull error
     * in fromJson, so both fields must arrive as non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val severityLevelAdapter: JsonAdapter<SeverityLevel> = moshi.adapter(
        SeverityLevel::class.java,
        emptySet(),
        "level",
    )

    private val targetGroupAdapter: JsonAdapter<TargetGroup> = moshi.adapter(
        TargetGroup::class.java,
        emptySet(),
        "targetGroup",
    )

    /**
     * Serves title and link, whose values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    private val recipientsAdapter: JsonAdapter<List<Recipient>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Recipient::class.java,
        ),
        emptySet(),
        "recipients",
    )

    private val legalEntitiesAdapter: JsonAdapter<List<LegalEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            LegalEntity::class.java,
        ),
        emptySet(),
        "legalEntities",
    )

    /**
     * Shared by validFrom and expiresOn.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "validFrom",
    )

    private val routingAdapter: JsonAdapter<Routing?> = moshi.adapter(
        Routing::class.java,
        emptySet(),
        "routing",
    )

    private val translationsAdapter: JsonAdapter<Map<String, LocaleSpecificProperties>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            LocaleSpecificProperties::class.java,
        ),
        emptySet(),
        "translations",
    )

    /**
     * Holds the reflective constructor, which the first fromJson call fills. Volatile makes a
     * stored value visible to other threads; two threads racing on the first call may both do the
     * lookup, and each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationsPostRequestBody>? = null

    /**
     * Capacity 50 matches the length of the fixed 50-character label, so the builder never has to
     * grow.
     */
    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(NotificationsPostRequestBody)") }
    }

    /**
     * Every property starts as null. A required name that is absent fails with missingProperty at
     * construction, while one sent as JSON null fails earlier, at the read, with unexpectedNull.
     * If a name appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): NotificationsPostRequestBody {
        var message: String? = null
        var level: SeverityLevel? = null
        var targetGroup: TargetGroup? = null
        var origin: String? = null
        var title: String? = null
        var link: String? = null
        var additions: Map<String, String>? = null
        var recipients: List<Recipient>? = null
        var legalEntities: List<LegalEntity>? = null
        var validFrom: OffsetDateTime? = null
        var expiresOn: OffsetDateTime? = null
        var routing: Routing? = null
        var translations: Map<String, LocaleSpecificProperties>? = null
        // When bit i is set, the constructor uses the declared default for parameter i. Starting
        // at -1 sets all 32 bits, and each optional field that is read clears its own bit.
        // Example: if title is the only optional name present, mask0 becomes -1 and 0xffffffef =
        // -17. Bit 4 is clear, so title comes from the JSON, while bits 5 to 12 stay set and link
        // through translations keep their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options give -1; skipping both the name and the value moves the
                    // reader to the next property, so unknown fields are ignored instead of
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                }
                1 -> {
                    level = severityLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level", "level", reader
                    )
                }
                2 -> {
                    targetGroup = targetGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetGroup", "targetGroup", reader
                    )
                }
                3 -> {
                    origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "origin", "origin", reader
                    )
                }
                4 -> {
                    // An explicit JSON null still clears the bit, so a null that is sent replaces
                    // the declared default with null; only an absent name keeps the default.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    recipients = recipientsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    legalEntities = legalEntitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    validFrom = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    expiresOn = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    routing = routingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    translations = translationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter types must match the declared constructor exactly: the thirteen
        // properties, then the Int bitmask and the marker type that Kotlin's defaults constructor
        // takes. A changed property type or order makes this lookup throw NoSuchMethodException.
        @Suppress("LocalVariableName")
        val localConstructorRef = constructorRef
            ?: NotificationsPostRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                SeverityLevel::class.java,
                TargetGroup::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                List::class.java,
                List::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Routing::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        // Arguments are evaluated left to right, so when several required names are absent the
        // error names message first, then level, targetGroup and origin. The trailing null fills
        // the marker parameter.
        return localConstructorRef.newInstance(
            message ?: throw Util.missingProperty("message", "message", reader),
            level ?: throw Util.missingProperty("level", "level", reader),
            targetGroup ?: throw Util.missingProperty("targetGroup", "targetGroup", reader),
            origin ?: throw Util.missingProperty("origin", "origin", reader),
            title,
            link,
            additions,
            recipients,
            legalEntities,
            validFrom,
            expiresOn,
            routing,
            translations,
            mask0,
            null
        )
    }

    /**
     * Writes every property under its JSON name in the options order. Whether null optional values
     * appear as explicit nulls is up to the writer's serializeNulls setting. A null root value is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NotificationsPostRequestBody?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("level")
        severityLevelAdapter.toJson(writer, value.level)

        writer.name("targetGroup")
        targetGroupAdapter.toJson(writer, value.targetGroup)

        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.name("recipients")
        recipientsAdapter.toJson(writer, value.recipients)

        writer.name("legalEntities")
        legalEntitiesAdapter.toJson(writer, value.legalEntities)

        writer.name("validFrom")
        offsetDateTimeAdapter.toJson(writer, value.validFrom)

        writer.name("expiresOn")
        offsetDateTimeAdapter.toJson(writer, value.expiresOn)

        writer.name("routing")
        routingAdapter.toJson(writer, value.routing)

        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)

        writer.endObject()
    }
}
