/*
 * Converts NotificationSettingsRequest to and from a JSON object through Moshi, following the same
 * pattern as the item adapter but with a fourth key. Field adapters are fetched once in the init
 * block; fromJson fills locals by name-table index and builds the request at the end, and toJson
 * writes all four keys in a fixed order.
 */
package com.galdalor.android.spendAlertsClient.model.request

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class NotificationSettingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettingsRequest>() {

    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson, e.g. index 3 feeds
     * arrangementId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isActive", "preferenceType", "notificationTypes", "arrangementId"
    )
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val stringAdapter: JsonAdapter<String?>
    private val listOfStringAdapter: JsonAdapter<List<String>?>

    init {
        // java.lang.Boolean is the boxed class, the same type that Boolean::class.javaObjectType
        // yields in the item adapter.
        this.booleanAdapter = moshi.adapter(java.lang.Boolean::class.java, emptySet<Annotation>(), "isActive")
        // This one string adapter serves both preferenceType and arrangementId; the name passed
        // here does not tie it to one field.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "preferenceType")
        val newParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
        this.listOfStringAdapter = moshi.adapter(newParameterizedType, emptySet<Annotation>(), "notificationTypes")
    }

    override fun fromJson(reader: JsonReader): NotificationSettingsRequest {
        reader.beginObject()
        var isActive: Boolean? = null
        var preferenceType: String? = null
        var notificationTypes: List<String>? = null
        var arrangementId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = booleanAdapter.fromJson(reader)
                1 -> preferenceType = stringAdapter.fromJson(reader)
                2 -> notificationTypes = listOfStringAdapter.fromJson(reader)
                3 -> arrangementId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
        return NotificationSettingsRequest(
            isActive,
            preferenceType,
            notificationTypes,
            arrangementId
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettingsRequest?) {
        writer.writeRequest(value)
    }

    /**
     * Rejects a null request before beginObject, so no partial object is written.
     */
    fun JsonWriter.writeRequest(request: NotificationSettingsRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        this.beginObject()
        this.name("isActive")
        this@NotificationSettingsRequestJsonAdapter.booleanAdapter.toJson(
            this,
            request.isActive
        )
        this.name("preferenceType")
        this@NotificationSettingsRequestJsonAdapter.stringAdapter.toJson(
            this,
            request.preferenceType
        )
        this.name("notificationTypes")
        this@NotificationSettingsRequestJsonAdapter.listOfStringAdapter.toJson(
            this,
            request.notificationTypes
        )
        this.name("arrangementId")
        this@NotificationSettingsRequestJsonAdapter.stringAdapter.toJson(
            this,
            request.arrangementId
        )
        this.endObject()

    }

    /**
     * 49 matches the lengths of the two parts, 20 plus 29 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append("(NotificationSettingsRequest)")
    }
}
