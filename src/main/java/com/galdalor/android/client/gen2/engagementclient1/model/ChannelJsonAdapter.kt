/*
 * Reads and writes Channel as a JSON object with the keys type, enabled and uuid, and passes each
 * value to an adapter obtained from the Moshi instance. fromJson records in a bitmask which keys
 * appeared. When all three appeared it calls Channel's primary constructor; otherwise it calls a
 * default-argument constructor found by reflection and cached after first use. toJson delegates to
 * writeChannel, which always writes the three names in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

internal class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 for type, 1 for enabled, 2 for uuid.
     */
    private val options: Options = Options.of("type", "enabled", "uuid")

    private val typeAdapter: JsonAdapter<EngagementChannelType?> = moshi.adapter(EngagementChannelType::class.java, emptySet(), "type")

    private val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val uUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    /**
     * Cached lazily by fromJson; Volatile makes the write visible to other threads, and a race
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun toJson(jsonWriter: JsonWriter, channel: Channel?) {
        writeChannel(jsonWriter , channel)
    }

    override fun fromJson(reader: JsonReader): Channel {
        var type:EngagementChannelType? = null
        var enabled:Boolean? = null
        var uuid:UUID? = null
        // Starts with every bit set; a cleared bit means its key was present, even when its value
        // was a JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it does not know, so the name is skipped
                    // here along with its value.
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> {
                    type = typeAdapter.fromJson(reader);
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    enabled = enabledAdapter.fromJson(reader);
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    uuid = uUIDAdapter.fromJson(reader);
                    mask = mask and (0x00000004).inv()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared the mask is -8. A payload with only type and uuid leaves -6,
        // so it takes the path below, where the constructor applies its own defaults for the bits
        // still set.
        return if (mask == (0x00000001.inv() and 0x00000002.inv() and 0x00000004.inv())) {
             Channel(
                type = type,
                enabled = enabled,
                uuid=uuid
            )
        } else {
            var localConstructor = constructorRef;
            if (localConstructor == null) {
                // This parameter list matches Kotlin's synthetic default-argument constructor: the
                // three values, the int mask, then a marker passed as null.
                localConstructor = Channel::class.java.getDeclaredConstructor(EngagementChannelType::class.java,Boolean::class.javaObjectType,UUID::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                type,
                enabled,
                uuid,
                mask,
                null
            )
        }
    }

    fun writeChannel(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder : StringBuilder = StringBuilder(29)
        val builderAction : StringBuilder = stringBuilder.append("GeneratedJsonAdapter(Channel)")
        return builderAction.toString()
    }
}
