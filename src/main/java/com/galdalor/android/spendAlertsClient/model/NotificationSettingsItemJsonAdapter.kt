/*
 * Converts NotificationSettingsItem to and from a JSON object through Moshi, handing each field to
 * an adapter fetched once in the constructor. fromJson matches keys against a fixed name table,
 * skips keys it does not know and leaves missing fields null; toJson writes the three keys in a
 * fixed order.
 */
package com.galdalor.android.spendAlertsClient.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class NotificationSettingsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettingsItem>() {

    /**
     * The index order here is the contract for the when branches in fromJson: 0 is preferenceType,
     * 1 isActive, 2 notificationTypes, so reordering these names without the branches puts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preferenceType", "isActive", "notificationTypes"
    )
    private val stringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val listOfStringAdapter: JsonAdapter<List<String>?>

    init {
        val javaClass = String::class.java
        this.stringAdapter =
            moshi.adapter(javaClass, emptySet<Annotation>(), "preferenceType")
        this.booleanAdapter =
            moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isActive")
        // The list adapter needs the full List<String> type built with Types, since
        // List::class.java alone carries no element type.
        val newParameterizedType = Types.newParameterizedType(List::class.java, javaClass)
        this.listOfStringAdapter =
            moshi.adapter(newParameterizedType, emptySet<Annotation>(), "notificationTypes")
    }

    override fun fromJson(reader: JsonReader): NotificationSettingsItem {
        reader.beginObject()
        var preferenceType: String? = null
        var isActive: Boolean? = null
        var notificationTypes: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preferenceType = this.stringAdapter.fromJson(reader)

                1 -> isActive = this.booleanAdapter.fromJson(reader)

                2 -> notificationTypes = listOfStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationSettingsItem(
            preferenceType,
            isActive,
            notificationTypes
        )
    }

    override fun toJson(writer: JsonWriter, itemContentValues: NotificationSettingsItem?) {
        writer.writeItem(itemContentValues)
    }

    /**
     * Writes all three keys for every non-null item, passing null field values on to the field
     * adapters; a null item is refused, so callers that hold nullable values go through
     * nullSafe().
     */
    fun JsonWriter.writeItem(item: NotificationSettingsItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        this.beginObject()
        this.name("preferenceType")
        this@NotificationSettingsItemJsonAdapter.stringAdapter.toJson(
            this,
            item.preferenceType
        )
        this.name("isActive")
        this@NotificationSettingsItemJsonAdapter.booleanAdapter.toJson(
            this,
            item.isActive
        )
        this.name("notificationTypes")
        this@NotificationSettingsItemJsonAdapter.listOfStringAdapter.toJson(
            this,
            item.notificationTypes
        )
        this.endObject()
    }

    /**
     * Capacity 46 is the exact length of the two appended parts, 20 plus 26 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter")
        append("(NotificationSettingsItem)")
    }
}
