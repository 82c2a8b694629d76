/*
 * Reads and writes EngagementResource objects as JSON with Moshi, using property adapters fetched
 * once from the Moshi instance when the adapter is built. fromJson gathers the nine fields into
 * local nullables. If the startDate key was seen, it calls the plain constructor; if not, it calls
 * a cached reflective constructor that fills in startDate's default. A bit mask carries that
 * presence decision from the read loop to the construction step. toJson writes every property back
 * under the same keys.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

public class EngagementResourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementResource>() {
    /**
     * The index of each name here is what selectName returns below, so this order must match the
     * when branches. startDate sits at index 8, which is why its presence bit is 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uuid", "version", "locale",
        "endDate", "audience", "channels", "status", "startDate")
    /**
     * Shared by name and locale. The trailing string only labels the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val endDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "endDate")
    private val audienceAdapter: JsonAdapter<Audience> = moshi.adapter(Audience::class.java, emptySet(), "audience")
    private val channelsAdapter: JsonAdapter<List<Channel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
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

    /**
     * Required properties fail in two ways: an explicit JSON null throws unexpectedNull inside the
     * loop, while an absent key throws missingProperty after endObject. A key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EngagementResource {
        reader.beginObject()
        // All bits start set, meaning every defaultable parameter still needs its default;
        // clearing bit 8 marks startDate as supplied.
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
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both the name and its value are
            // skipped and unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                2 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                3 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
                4 -> {
                    endDate = endDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    continue
                }
                5 -> audience = audienceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audience", "audience", reader)
                6 -> channels = channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
                7 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> {
                    // startDate is not null-checked, so an explicit null is kept and still counts
                    // as present.
                    startDate = startDateAdapter.fromJson(reader)
                    // Worked example: -1 and 0x100.inv() gives 0xFFFFFEFF, which is -257 as a
                    // signed Int, the value tested after the loop.
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // startDate was present, so no default value has to be applied
        if (mask == -257) {
            // The direct call passes startDate exactly as read, with no default substituted.
            return EngagementResource(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                audience = audience ?: throw Util.missingProperty("audience", "audience", reader),
                channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                startDate = startDate
            )
        }

        // Reflective constructor call
        var constructorRef = constructorRef
        // The reflective lookup runs only on the first call that needs defaults; later calls reuse
        // the stored constructor, and the volatile field makes a value stored by one thread
        // visible to others.
        if (constructorRef == null) {
            // This signature is Kotlin's synthetic defaults constructor: the nine properties, then
            // an Int bit mask of parameters to default, then the marker type.
            constructorRef = EngagementResource::class.java.getDeclaredConstructor(String::class.java,
                UUID::class.java, Int::class.javaPrimitiveType, String::class.java,
                OffsetDateTime::class.java, Audience::class.java, List::class.java,
                EngagementStatus::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Passing the mask with bit 8 still set makes the constructor use startDate's declared
        // default; the final null fills the marker slot.
        return constructorRef.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            version ?: throw Util.missingProperty("version", "version", reader),
            locale ?: throw Util.missingProperty("locale", "locale", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            audience ?: throw Util.missingProperty("audience", "audience", reader),
            channels ?: throw Util.missingProperty("channels", "channels", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            startDate,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EngagementResource?,
    ) {
        // Null is rejected rather than written; callers with nullable values use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the read options, so a round trip uses the
        // same keys.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.name("audience")
        audienceAdapter.toJson(writer, value_.audience)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }
}
