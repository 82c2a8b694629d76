/*
 * Converts GeneralNotification objects to and from JSON objects with five keys using Moshi.
 * fromJson matches each key against the options table and reads its value with a nested adapter
 * for that type. It also records in a bit mask which optional keys were seen. It then calls either
 * the primary constructor or a default-argument constructor found by reflection, which is cached
 * in constructorRef and reused across calls. toJson writes the five keys in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [GeneralNotification]
 */
internal class GeneralNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralNotification>() {

    /**
     * The order here fixes the index that selectName returns, and the when branches in fromJson
     * match on those indices, so inserting or reordering names means renumbering those branches.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "preferencesEnabled",
        "push",
        "inAppNotification"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "preferencesEnabled")

    private val pushPayloadAdapter: JsonAdapter<PushMessagePayload> =
        moshi.adapter(PushMessagePayload::class.java, emptySet(), "push")

    private val inAppNotificationAdapter: JsonAdapter<NotificationMessagePayload> =
        moshi.adapter(NotificationMessagePayload::class.java, emptySet(), "inAppNotification")

    @Volatile
    private var constructorRef: Constructor<GeneralNotification>? = null

    override fun fromJson(reader: JsonReader): GeneralNotification {
        var id: String? = null
        var name: String? = null
        var preferencesEnabled: Boolean? = null
        var push: PushMessagePayload? = null
        var inAppNotification: NotificationMessagePayload? = null
        // Starts with every bit set, and a set bit means the parameter at that position was not
        // seen. Only bit 3 (push) and bit 4 (inAppNotification) are ever cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, while a key that is
                    // absent is caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    preferencesEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preferencesEnabled", "preferencesEnabled", reader
                    )
                }

                3 -> {
                    // A JSON null is accepted here and the mask bit is still cleared, so null is
                    // passed through rather than replaced by a default.
                    push = pushPayloadAdapter.fromJson(reader)
                    // 0xFFFFFFF7 is every bit except the one with value 8, so this clears bit 3.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    inAppNotification = inAppNotificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared (-1 & ~8 & ~16), which means both optional keys were
        // present and the ordinary constructor can take every argument directly.
        if (mask0 == -25) {
            return GeneralNotification(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                preferencesEnabled = preferencesEnabled
                    ?: throw Util.missingProperty("preferencesEnabled", "preferencesEnabled", reader),
                push = push,
                inAppNotification = inAppNotification
            )
        } else {
            // Otherwise an optional key was absent. For example, with only push present mask0 is
            // -9 and bit 4 stays set, so the Kotlin default-argument constructor, which takes the
            // mask and a marker as trailing arguments, uses the declared default for
            // inAppNotification.
            val localConstructor: Constructor<GeneralNotification> = this.constructorRef
                ?: GeneralNotification::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    PushMessagePayload::class.java,
                    NotificationMessagePayload::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The required fields are checked again before the reflective call, so a missing id,
            // name or preferencesEnabled throws the same error on both paths.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                preferencesEnabled ?: throw Util.missingProperty("preferencesEnabled", "preferencesEnabled", reader),
                push,
                inAppNotification,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GeneralNotification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("preferencesEnabled")
        booleanAdapter.toJson(writer, value.preferencesEnabled)
        writer.name("push")
        pushPayloadAdapter.toJson(writer, value.push)
        writer.name("inAppNotification")
        inAppNotificationAdapter.toJson(writer, value.inAppNotification)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
        // name and one for the closing parenthesis.
        return buildString(capacity = 41) {
            append("GeneratedJsonAdapter(").append("GeneralNotification").append(')')
        }
    }
}
