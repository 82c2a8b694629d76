package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Reads and writes EngagementResource as one JSON object. Every field but startDate is required
 * and may not be JSON null; startDate may be absent or null.
 */
public class EngagementResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementResource>() {
    /**
     * A name's position in this list is its case number in fromJson, so reordering names here
     * means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uuid", "version", "locale",
        "endDate", "audience", "channels", "status", "startDate")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val endDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "endDate")
    private val audienceAdapter: JsonAdapter<Audience> = moshi.adapter(Audience::class.java, emptySet(), "audience")
    private val channelsAdapter: JsonAdapter<List<Channel>> = moshi.adapter(TypeBuilder.parameterizedType(List::class.java,
        Channel::class.java), emptySet(), "channels")
    private val statusAdapter: JsonAdapter<EngagementStatus> = moshi.adapter(EngagementStatus::class.java,
        emptySet(), "status")
    private val startDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "startDate")

    // Cached constructor that applies default values for missing parameters
    @Volatile
    private var constructorRef: Constructor<EngagementResource>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EngagementResource").append(')') }

    override fun fromJson(reader: JsonReader): EngagementResource {
        reader.b()
        // Bit 8 (0x100) set means startDate still needs its declared default. The other bits are
        // left set.
        var mask = -1
        var name: String? = null
        var uuid: UUID? = null
        var version: Int? = null
        var locale: String? = null
        var endDate: OffsetDateTime? = null
        var audience: Audience? = null
        var channels: List<Channel>? = null
        var status: EngagementStatus? = null
        var startDate: OffsetDateTime? = null
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Keys outside options take no part in the result, so extra fields in the
                    // payload do not fail parsing.
                    reader.C()
                    reader.D()
                }
                // An explicit JSON null for a required field fails at once, with a different error
                // than an absent key, which is reported after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                1 -> uuid = uuidAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("uuid", "uuid", reader)
                2 -> version = versionAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("version", "version", reader)
                3 -> locale = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("locale", "locale", reader)
                4 -> {
                    endDate = endDateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("endDate", "endDate", reader)
                    continue
                }
                5 -> audience = audienceAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("audience", "audience", reader)
                6 -> channels = channelsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("channels", "channels", reader)
                7 -> status = statusAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("status", "status", reader)
                // There is no null check, so startDate accepts JSON null. Seeing the key at all
                // clears bit 8, so an explicit null replaces the default.
                8 -> {
                    startDate = startDateAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.d()

        // startDate was present, so no default value has to be applied
        if (mask == -257) {
            // -1 with bit 8 cleared is 0xFFFFFEFF, which is -257. Only then is the plain
            // constructor used.
            return EngagementResource(
                name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
                uuid = uuid ?: throw JsonErrors.missingProperty("uuid", "uuid", reader),
                version = version ?: throw JsonErrors.missingProperty("version", "version", reader),
                locale = locale ?: throw JsonErrors.missingProperty("locale", "locale", reader),
                endDate = endDate ?: throw JsonErrors.missingProperty("endDate", "endDate", reader),
                audience = audience ?: throw JsonErrors.missingProperty("audience", "audience", reader),
                channels = channels ?: throw JsonErrors.missingProperty("channels", "channels", reader),
                status = status ?: throw JsonErrors.missingProperty("status", "status", reader),
                startDate = startDate
            )
        }

        // Reflective constructor call
        var constructorRef = constructorRef
        // The constructor is looked up once and reused. Concurrent first calls may each look it
        // up, which only repeats the same lookup.
        if (constructorRef == null) {
            // This matches Kotlin's synthetic default-argument constructor: the nine fields, then
            // the int mask, then a marker. It must change whenever EngagementResource's parameters
            // change.
            constructorRef = EngagementResource::class.java.getDeclaredConstructor(String::class.java,
                UUID::class.java, Int::class.javaPrimitiveType, String::class.java,
                OffsetDateTime::class.java, Audience::class.java, List::class.java,
                EngagementStatus::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                JsonErrors.constructorMarker)
            this.constructorRef = constructorRef
        }
        // Required fields are checked here too. With bit 8 still set, startDate takes its declared
        // default instead of the null passed.
        return constructorRef.newInstance(
            name ?: throw JsonErrors.missingProperty("name", "name", reader),
            uuid ?: throw JsonErrors.missingProperty("uuid", "uuid", reader),
            version ?: throw JsonErrors.missingProperty("version", "version", reader),
            locale ?: throw JsonErrors.missingProperty("locale", "locale", reader),
            endDate ?: throw JsonErrors.missingProperty("endDate", "endDate", reader),
            audience ?: throw JsonErrors.missingProperty("audience", "audience", reader),
            channels ?: throw JsonErrors.missingProperty("channels", "channels", reader),
            status ?: throw JsonErrors.missingProperty("status", "status", reader),
            startDate,
            mask,
            null
        )
    }

    override fun n(
        writer: JsonWriter,
        value_: EngagementResource?,
    ) {
        // Only non-null values are written. Nullable use needs the wrapped adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call, startDate included even when it is null.
        writer.c()
        writer.m("name")
        stringAdapter.n(writer, value_.name)
        writer.m("uuid")
        uuidAdapter.n(writer, value_.uuid)
        writer.m("version")
        versionAdapter.n(writer, value_.version)
        writer.m("locale")
        stringAdapter.n(writer, value_.locale)
        writer.m("endDate")
        endDateAdapter.n(writer, value_.endDate)
        writer.m("audience")
        audienceAdapter.n(writer, value_.audience)
        writer.m("channels")
        channelsAdapter.n(writer, value_.channels)
        writer.m("status")
        statusAdapter.n(writer, value_.status)
        writer.m("startDate")
        startDateAdapter.n(writer, value_.startDate)
        writer.g()
    }
}
