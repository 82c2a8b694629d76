/*
 * Reads and writes EngagementRequestResource as a JSON object with eight named properties.
 * fromJson walks the object once, matching each name to its index in options and filling locals.
 * For each optional property it sees, it also clears a bit in mask0. It then builds the result
 * through the primary constructor when every optional property appeared. Otherwise it uses
 * Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes the properties in the same order as the options list.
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

@Suppress("FINAL_UPPER_BOUND")
class EngagementRequestResourceJsonAdapter(moshi: Moshi) : JsonAdapter<EngagementRequestResource>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson use that position as the property index, 0 to 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", 
        "locale", 
        "endDate", 
        "uuid", 
        "version", 
        "startDate", 
        "audience", 
        "channels"
    )

    /**
     * Used for both String properties, name and locale.
     */
    private val nameAdapter = moshi.adapter<String>(String::class.java,
        emptySet(),
        "name")

    private val endDateAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java,
        emptySet(),
        "endDate")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java,
        emptySet(),
        "uuid")

    private val versionAdapter = moshi.adapter<Int>(Int::class.javaObjectType,
        emptySet(),
        "version")

    private val startDateAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java,
        emptySet(),
        "startDate")

    private val audienceAdapter = moshi.adapter<Audience>(Audience::class.java,
        emptySet(),
        "audience")

    private val channelsAdapter = moshi.adapter<List<Channel>?>(
        Types.newParameterizedType(List::class.java, Channel::class.java),
        emptySet(),
        "channels")

    /**
     * Filled on the first use of the reflective path and reused afterwards; volatile so that a
     * lookup done on one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EngagementRequestResource>? = null

    override fun fromJson(reader: JsonReader): EngagementRequestResource {
        var name: String? = null
        var locale: String? = null
        var endDate: OffsetDateTime? = null
        var uuid: UUID? = null
        var version: Int? = null
        var startDate: OffsetDateTime? = null
        var audience: Audience? = null
        var channels: List<Channel>? = null
        // Starts with all bits set. Bit i stands for the constructor parameter at position i and
        // is cleared once that property appears. A bit that is still set tells the defaults
        // constructor to use that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options, and their values, are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property throws here, while the optional
                // properties below accept null.
                0 -> name = nameAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> locale = nameAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                2 -> endDate = endDateAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                3 -> {
                    uuid = uuidAdapter.fromJson(reader)
                    // Clears bit 3, which is the position of uuid among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    version = versionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    startDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    audience = audienceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    channels = channelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used without defaults
        return if (mask0 == 0xffffff07.toInt()) {
            EngagementRequestResource(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                uuid = uuid,
                version = version,
                startDate = startDate,
                audience = audience,
                channels = channels
            )
        } else {
            // The parameter types must match the synthetic constructor: the eight property types,
            // then the int mask and the marker type.
            val localConstructor: Constructor<EngagementRequestResource> = constructorRef ?: EngagementRequestResource::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                UUID::class.java,
                Int::class.javaObjectType,
                OffsetDateTime::class.java,
                Audience::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes mask0 so that parameters whose bits are still set receive their declared
            // defaults, and passes null for the marker.
            localConstructor.newInstance(
                 name ?: throw Util.missingProperty("name", "name", reader),
                 locale ?: throw Util.missingProperty("locale", "locale", reader),
                 endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                 uuid,
                 version,
                 startDate,
                 audience,
                 channels,
                 mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EngagementRequestResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every name, including optional ones whose value is null; whether those null
        // entries appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("locale")
        nameAdapter.toJson(writer, value_.locale)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value_.startDate)
        writer.name("audience")
        audienceAdapter.toJson(writer, value_.audience)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { 
        append("GeneratedJsonAdapter(").append("EngagementRequestResource").append(')') 
    }
}
