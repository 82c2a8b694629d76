/*
 * Converts NotificationPreference objects to and from JSON objects with seven keys, handing each
 * value to a nested adapter taken from the Moshi instance at construction. fromJson matches keys
 * through the options table and keeps each value in a local. It also records in a bit mask which
 * of the four optional keys appeared. When every optional key was seen, the public constructor is
 * called directly. Otherwise a reflected default-arguments constructor, cached in constructorRef,
 * receives the mask so that missing properties take their declared defaults.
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

class NotificationPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreference>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must be
     * renumbered if a name is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("generalNotificationId",
        "active", "channels", "id", "userConditions", "createdOn", "lastUpdatedAt")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "generalNotificationId")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")

    private val channelsAdapter: JsonAdapter<List<DeliveryChannel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryChannel::class.java), emptySet(),
        "channels")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

    private val userConditionsAdapter = moshi.adapter<UserConditions>(UserConditions::class.java, emptySet(), "userConditions")

    /**
     * One adapter serves both createdOn and lastUpdatedAt because they share a type.
     */
    private val dateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "createdOn")

    @Volatile
    private var constructorRef: Constructor<NotificationPreference>? = null

    override fun toJson(writer: JsonWriter, value_: NotificationPreference?) {
        writeNotificationPreference(writer, value_)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NotificationPreference {
        reader.beginObject()
        var id_: UUID? = null
        var userConditions_: UserConditions? = null
        var createdOn_: OffsetDateTime? = null
        var lastUpdatedAt_: OffsetDateTime? = null
        var generalNotificationId_: String? = null
        var active_: Boolean? = null
        var channels_: List<DeliveryChannel>? = null
        // Starts with all bits set. Bits 3 to 6 follow the parameter positions of id,
        // userConditions, createdOn and lastUpdatedAt and are cleared as each key is read. A set
        // bit tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name then value, so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails at once with unexpectedNull; a repeated
                    // key overwrites the earlier value.
                    generalNotificationId_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("generalNotificationId",
                            "generalNotificationId", reader)
                }
                1 -> {
                    active_ = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active",
                            "active", reader)
                }
                2 -> {
                    channels_ = channelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channels",
                            "channels", reader)
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default.
                    id_ = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userConditions_ = userConditionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createdOn_ = dateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lastUpdatedAt_ = dateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read: no defaults are needed
        if (mask0 == 0xffffff87.toInt()) {
            return NotificationPreference(
                generalNotificationId = generalNotificationId_ ?: throw Util.missingProperty("generalNotificationId", "generalNotificationId", reader),
                active = active_ ?: throw Util.missingProperty("active", "active", reader),
                channels = channels_ ?: throw Util.missingProperty("channels", "channels", reader),
                id = id_,
                userConditions = userConditions_,
                createdOn = createdOn_,
                lastUpdatedAt = lastUpdatedAt_
            )
        } else {
            // The synthetic constructor Kotlin emits for default arguments takes the seven
            // properties, then the Int mask and the marker class, in declaration order; this list
            // must change whenever the class's properties do.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: NotificationPreference::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                UUID::class.java,
                UserConditions::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return constructor.newInstance(
                generalNotificationId_ ?: throw Util.missingProperty("generalNotificationId", "generalNotificationId", reader),
                active_ ?: throw Util.missingProperty("active", "active", reader),
                channels_ ?:
                throw Util.missingProperty("channels", "channels", reader),
                id_,
                userConditions_,
                createdOn_,
                lastUpdatedAt_,
                mask0,
                null
                )
        }
    }

    /**
     * Emits all seven names in a fixed order and passes nullable values straight to the nested
     * adapters; a null object is refused rather than written.
     */
    fun writeNotificationPreference(writer: JsonWriter, value_: NotificationPreference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generalNotificationId")
        stringAdapter.toJson(writer, value_.generalNotificationId)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("userConditions")
        userConditionsAdapter.toJson(writer, value_.userConditions)
        writer.name("createdOn")
        dateTimeAdapter.toJson(writer, value_.createdOn)
        writer.name("lastUpdatedAt")
        dateTimeAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 is the exact result length: a 21-character prefix, a 22-character
        // class name and the closing parenthesis.
        return (StringBuilder(44).apply {
            append("GeneratedJsonAdapter(").apply {
                append("NotificationPreference")
            }
            append(')')
        }).toString()
    }
}
