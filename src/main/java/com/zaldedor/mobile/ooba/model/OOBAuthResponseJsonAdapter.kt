/*
 * Reads and writes OOBAuthResponse as a JSON object with a single "data" key, and hands the map
 * itself to a Moshi adapter for Map<String, String>. fromJson walks the object's names, keeps only
 * "data" and skips every other key along with its value, then builds the response. toJson rejects
 * a null response and always writes the "data" key.
 */
package com.zaldedor.mobile.ooba.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OOBAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OOBAuthResponse>() {
    /**
     * selectName returns index 0 when the next name is "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, String::class.java
            ), emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): OOBAuthResponse {
        reader.beginObject()
        var nullableMapOfStringStringFromJson: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" appears more than once, the value read last replaces the earlier ones.
                0 -> nullableMapOfStringStringFromJson = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing "data" key leaves the map null instead of failing the read.
        return OOBAuthResponse(
            data = nullableMapOfStringStringFromJson
        )
    }

    override fun toJson(writer: JsonWriter, value: OOBAuthResponse?) {
        // Null responses must be handled by wrapping this adapter with nullSafe() rather than
        // passed here.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("data")
        nullableMapOfStringStringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("OOBAuthResponse")
            .append(')').toString()
}
