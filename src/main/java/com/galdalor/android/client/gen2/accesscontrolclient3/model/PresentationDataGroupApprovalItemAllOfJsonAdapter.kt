/*
 * Converts PresentationDataGroupApprovalItemAllOf to and from a JSON object, sharing one string
 * adapter across all four fields. Reading matches each key against a fixed option list, fills
 * local variables and builds the object once the closing brace is consumed. Writing emits the four
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class PresentationDataGroupApprovalItemAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalItemAllOf>() {
    /**
     * Option indices follow this order and the branches in fromJson rely on it: id is 0, name 1,
     * description 2, type 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "description",
            "type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalItemAllOf {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its field null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PresentationDataGroupApprovalItemAllOf(
                id = id,
                name = name,
                description = description,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: PresentationDataGroupApprovalItemAllOf?) {
        // The object itself must not be null here; only its fields may be.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("name")
        stringAdapter.toJson(writer, `value_`.name)
        writer.name("description")
        stringAdapter.toJson(writer, `value_`.description)
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PresentationDataGroupApprovalItemAllOf")
        append(')')
    }
}
