/*
 * Moshi JSON adapter that reads and writes PersistenceDataGroupStateAllOf as an object with name
 * and description keys. A single string adapter, fetched from Moshi at construction, handles both
 * values in each direction.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class PersistenceDataGroupStateAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersistenceDataGroupStateAllOf>() {

    /**
     * Index 0 is name and 1 is description; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "description"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name"
        )

    override fun fromJson(reader: JsonReader): PersistenceDataGroupStateAllOf {
        var name: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their local null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                else -> {
                    // Names outside options make selectName return -1; both the name and its value
                    // are skipped so reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PersistenceDataGroupStateAllOf(
            name = name,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: PersistenceDataGroupStateAllOf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    /**
     * 52 is the exact length of the appended text.
     */
    override fun toString() = StringBuilder(52).run {
        append("GeneratedJsonAdapter(PersistenceDataGroupStateAllOf)")
        toString()
    }
}
