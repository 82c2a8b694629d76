/*
 * Reads and writes PresentationDataGroupApprovalItem as a JSON object, using a map adapter for
 * additions and one shared string adapter for the other four fields. fromJson collects values key
 * by key into locals and constructs the item after the object closes. toJson writes all five keys
 * in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class PresentationDataGroupApprovalItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalItem>() {
    /**
     * Indices 0 to 4 stand for additions, id, name, description and type, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions",
            "id",
            "name",
            "description",
            "type")

    /**
     * Built for Map<String, String>, so additions is read as a JSON object whose values parse as
     * strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalItem {
        var additions: Map<String, String>? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values, and absent keys leave the matching local
            // null.
            when (reader.selectName(options)) {
                0 -> additions = additionsAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // The -1 case means the key is not one of the five; skipping both name and
                    // value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PresentationDataGroupApprovalItem(
                additions = additions,
                id = id,
                name = name,
                description = description,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: PresentationDataGroupApprovalItem?) {
        // A null item is refused here rather than written; callers wanting null output wrap the
        // adapter with nullSafe, as the message says.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, `value_`.additions)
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

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PresentationDataGroupApprovalItem")
        append(')')
    }
}
