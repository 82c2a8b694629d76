/*
 * Converts NotificationsGetResponseBody to and from JSON with Moshi. The constructor resolves one
 * child adapter per property type, and the key table's order fixes the index each JSON name maps
 * to. toJson writes every property through those adapters. fromJson reads keys in any order into
 * locals and records in a bit mask which optional properties appeared. It then calls the class's
 * default-argument constructor, which it finds by reflection once and caches. A required property
 * fails on a null value while reading, or on its absence once the object ends.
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
 * The Moshi instance is used only to resolve the child adapters below and is not kept as a field.
 */
internal class NotificationsGetResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsGetResponseBody>() {
    /**
     * selectName returns a matched key's position in this list, so the order must match the when
     * branches in fromJson. For example, "routing" is 7, and its branch clears bit 7 of the mask;
     * an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "level",
        "createdOn",
        "read",
        "origin",
        "validFrom",
        "expiresOn",
        "routing",
        "translations",
        "message",
        "title",
        "link",
        "additions"
    )

    /**
     * Shared by id, origin and message; only the first of these is passed as the name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val severityLevelAdapter: JsonAdapter<SeverityLevel> = moshi.adapter(
        SeverityLevel::class.java,
        emptySet(),
        "level"
    )

    private val dateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "createdOn"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "read"
    )

    /**
     * Used for both validFrom and expiresOn, which may be null, unlike the createdOn adapter.
     */
    private val nullableDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "validFrom"
    )

    private val routingAdapter: JsonAdapter<Routing?> = moshi.adapter(
        Routing::class.java,
        emptySet(),
        "routing"
    )

    /**
     * translations has no fixed type, so it goes through whatever adapter Moshi holds for Any.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "translations"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * MutableMap::class.java is java.util.Map, so this asks Moshi for a Map<String, String>
     * adapter.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "additions"
    )

    override fun toJson(
        writer: JsonWriter,
        value: NotificationsGetResponseBody?,
    ) {
        // This adapter cannot write a null body; callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in constructor order. Null optional values pass through their
        // adapters as JSON null, which the writer may drop unless it serializes nulls.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("level")
        severityLevelAdapter.toJson(writer, value.level)
        writer.name("createdOn")
        dateTimeAdapter.toJson(writer, value.createdOn)
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("validFrom")
        nullableDateTimeAdapter.toJson(writer, value.validFrom)
        writer.name("expiresOn")
        nullableDateTimeAdapter.toJson(writer, value.expiresOn)
        writer.name("routing")
        routingAdapter.toJson(writer, value.routing)
        writer.name("translations")
        anyAdapter.toJson(writer, value.translations)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Finding the default-argument constructor by reflection is costly, so it is done once and
     * kept here; volatile makes the stored value visible to other threads. Threads racing on the
     * first call may each look it up and get equivalent constructors.
     */
    @Volatile
    private var cachedConstructor: Constructor<NotificationsGetResponseBody>? = null

    override fun fromJson(reader: JsonReader): NotificationsGetResponseBody {
        // All bits start set, meaning "use the default". Each optional property found in the JSON
        // clears the bit at its constructor position.
        var mask: Int = -1
        reader.beginObject()
        var id: String? = null
        var level: SeverityLevel? = null
        var createdOn: OffsetDateTime? = null
        var read: Boolean? = null
        var origin: String? = null
        var validFrom: OffsetDateTime? = null
        var expiresOn: OffsetDateTime? = null
        var routing: Routing? = null
        var translations: Any? = null
        var message: String? = null
        var title: String? = null
        var link: String? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A required value that is present but null throws here; an absent one is
                    // caught only after the object ends.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    level = severityLevelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "level", reader)
                }

                2 -> {
                    createdOn = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdOn", "createdOn", reader)
                }

                3 -> {
                    read = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("read", "read", reader)
                }

                4 -> {
                    origin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "origin", reader)
                }

                5 -> {
                    validFrom = nullableDateTimeAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), validFrom's constructor index, so the value read is
                    // passed instead of the default, even an explicit null. Example: if only
                    // validFrom and title arrive, the mask ends as -1 with bits 5 and 10 cleared,
                    // and the other optional properties take their defaults.
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    expiresOn = nullableDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    routing = routingAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    translations = anyAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }

                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is the 13 properties, then the Int default mask and the marker type that
        // Kotlin appends to its synthetic default-argument constructor. read is the primitive
        // boolean, and additions is the raw java.util.Map.
        val constructor = cachedConstructor
            ?: NotificationsGetResponseBody::class.java.getDeclaredConstructor(
                String::class.java,
                SeverityLevel::class.java,
                OffsetDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Routing::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MutableMap::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                cachedConstructor = it
            }
        // A required local that is still null here means its key never appeared, which is reported
        // as a missing property. The final null fills the marker parameter.
        return constructor.newInstance(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            level
                ?: throw Util.missingProperty(
                    "level",
                    "level",
                    reader
                ),
            createdOn
                ?: throw Util.missingProperty(
                    "createdOn",
                    "createdOn",
                    reader
                ),
            read
                ?: throw Util.missingProperty("read", "read", reader),
            origin
                ?: throw Util.missingProperty(
                    "origin",
                    "origin",
                    reader
                ),
            validFrom,
            expiresOn,
            routing,
            translations,
            message
                ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader
                ),
            title,
            link,
            additions,
            mask,
            null
        )
    }

    /**
     * Produces "GeneratedJsonAdapter(NotificationsGetResponseBody)" for debugging output.
     */
    override fun toString(): String = java.lang.StringBuilder(50)
        .apply {
            append("GeneratedJsonAdapter(").apply {
                append("NotificationsGetResponseBody")
            }.append(')')
        }
        .toString()

}
