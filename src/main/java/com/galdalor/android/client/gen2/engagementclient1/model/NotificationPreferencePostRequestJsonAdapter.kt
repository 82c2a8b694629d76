/*
 * Reads and writes NotificationPreferencePostRequest as a JSON object whose keys mirror the
 * class's @Json annotations. fromJson collects each known key into a local and tracks in a bit
 * mask whether eRef and conditions appeared. It then either calls the constructor directly or,
 * when one of them is missing, passes the mask to a cached default-arguments constructor so that
 * property falls back to null. toJson delegates to writeNotificationPreferencePostRequest, which
 * emits all five keys.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

class NotificationPreferencePostRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<NotificationPreferencePostRequest>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("generalNotificationId",
        "active", "channels", "eRef", "conditions")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "generalNotificationId")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")

    private val channelsAdapter: JsonAdapter<List<DeliveryChannelRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryChannelRequest::class.java),
        emptySet(), "channels")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "eRef")

    /**
     * The values are typed Any, so Moshi's built-in handling applies: nested objects become maps,
     * arrays become lists and numbers become Double.
     */
    private val conditionsAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
        "conditions")

    @Volatile
    private var constructorRef: Constructor<NotificationPreferencePostRequest>? = null

    override fun toJson(writer: JsonWriter, value_: NotificationPreferencePostRequest?) {
        writeNotificationPreferencePostRequest(writer, value_)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NotificationPreferencePostRequest {
        reader.beginObject()
        var eRef_: UUID? = null
        var conditions_: Map<String, Any>? = null
        var generalNotificationId_: String? = null
        var active_: Boolean? = null
        var channels_: List<DeliveryChannelRequest>? = null
        // Bit 3 stands for eRef and bit 4 for conditions, matching their parameter positions; a
        // set bit tells the synthetic constructor to use the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded whole, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys reject JSON null here; an absent key is caught later by
                    // missingProperty.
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
                    // Reading the key clears bit 3 even when its value is null, so an explicit
                    // null bypasses the default.
                    eRef_ = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    conditions_ = conditionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read: no defaults are needed
        if (mask0 == 0xffffffe7.toInt()) {
            return NotificationPreferencePostRequest(
                generalNotificationId = generalNotificationId_ ?: throw Util.missingProperty("generalNotificationId", "generalNotificationId", reader),
                active = active_ ?: throw Util.missingProperty("active", "active", reader),
                channels = channels_ ?: throw Util.missingProperty("channels", "channels", reader),
                eRef = eRef_,
                conditions = conditions_
            )
        } else {
            // Cached after the first lookup. The parameter list is the five properties, the Int
            // mask and the marker, in declaration order, and it must change along with the class.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            NotificationPreferencePostRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                UUID::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return constructor.newInstance(
                generalNotificationId_ ?: throw Util.missingProperty("generalNotificationId", "generalNotificationId", reader),
                active_ ?: throw Util.missingProperty("active", "active", reader),
                channels_ ?:
                throw Util.missingProperty("channels", "channels", reader),
                eRef_, conditions_, mask0,
                null
                )
        }
    }

    fun writeNotificationPreferencePostRequest(
        writer: JsonWriter,
        value_: NotificationPreferencePostRequest?,
    ) {
        // A null request is refused rather than written, as the message's nullSafe hint indicates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always passed to the writer, null values included.
        writer.beginObject()
        writer.name("generalNotificationId")
        stringAdapter.toJson(writer, value_.generalNotificationId)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.name("eRef")
        uuidAdapter.toJson(writer, value_.eRef)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 55 is the exact result length: a 21-character prefix, a 33-character
        // class name and the closing parenthesis.
        return (StringBuilder(55).apply {
            append("GeneratedJsonAdapter(").apply {
                append("NotificationPreferencePostRequest")
            }
            append(')')
        }).toString()
    }
}
