/*
 * Converts NotificationPreferenceGet to and from a JSON object. fromJson reads names in any order
 * and matches each against options by index. It hands each value to an adapter that the
 * constructor obtains from Moshi, and checks after the object closes that both properties arrived.
 * toJson always writes totalCount first and notificationPreferences second.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class NotificationPreferenceGetJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreferenceGet>() {
    public override fun fromJson(reader: JsonReader): NotificationPreferenceGet {
        var totalCount: java.math.BigDecimal? = null
        var notificationPreferences: kotlin.collections.List<NotificationPreference>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so 0 means totalCount, 1
            // means notificationPreferences and -1 means any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with the key name, rather than left to
                // look like a missing key.
                0 -> totalCount = totalCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                    "totalCount", reader)
                1 -> notificationPreferences = notificationPreferencesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("notificationPreferences", "notificationPreferences", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys are ignored and the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. If a key repeats, the last value read
        // is kept.
        return NotificationPreferenceGet(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
            notificationPreferences = notificationPreferences ?: throw Util.missingProperty("notificationPreferences",
                "notificationPreferences", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: NotificationPreferenceGet?) {
        // A null top-level value cannot be written as an object. Callers needing null output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        totalCountAdapter.toJson(writer, value.totalCount)
        writer.name("notificationPreferences")
        notificationPreferencesAdapter.toJson(writer, value.notificationPreferences)
        writer.endObject()
    }

    /**
     * The order of these names fixes the indices that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "notificationPreferences")

    private val totalCountAdapter: JsonAdapter<java.math.BigDecimal> = moshi.adapter(java.math.BigDecimal::class.java,
        kotlin.collections.emptySet(), "totalCount")

    /**
     * Requests an adapter for List<NotificationPreference>, which in turn resolves the element
     * adapter from the same Moshi instance.
     */
    private val notificationPreferencesAdapter: JsonAdapter<kotlin.collections.List<NotificationPreference>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, NotificationPreference::class.java),
        kotlin.collections.emptySet(), "notificationPreferences")

    /**
     * Gives a fixed label naming the model type, useful when adapters are listed or logged.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("NotificationPreferenceGet").append(')')
        }
}
