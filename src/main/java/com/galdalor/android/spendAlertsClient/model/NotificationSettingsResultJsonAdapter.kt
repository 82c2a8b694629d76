/*
 * Converts NotificationSettingsResult to and from a JSON object with a single preferences key,
 * reading and writing the list through one list adapter fetched from Moshi at construction.
 */
package com.galdalor.android.spendAlertsClient.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class NotificationSettingsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettingsResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("preferences")

    /**
     * Each list element goes through whichever adapter Moshi resolves for
     * NotificationSettingsItem, so the item parsing rules apply inside the list.
     */
    private val preferencesAdapter = moshi.adapter<List<NotificationSettingsItem>?>(
        Types.newParameterizedType(List::class.java, NotificationSettingsItem::class.java),
        emptySet(),
        "preferences"
    )


    override fun fromJson(reader: JsonReader): NotificationSettingsResult {
        reader.beginObject()
        var preferences: List<NotificationSettingsItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preferences = preferencesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationSettingsResult(preferences)
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettingsResult?) {
        writer.writeResult(value)
    }

    /**
     * Always emits the preferences key; a null result throws instead of writing JSON null.
     */
    fun JsonWriter.writeResult(result: NotificationSettingsResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        this.beginObject()
        this.name("preferences")
        preferencesAdapter.toJson(this, result.preferences)
        this.endObject()
    }

    /**
     * 48 is the combined length of the two parts, 20 plus 28 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append("(NotificationSettingsResult)")
    }
}
