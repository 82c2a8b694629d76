/*
 * Reads and writes PageableSearchableParameters as a JSON object through Moshi. fromJson walks the
 * object's keys and matches each against the options table by index. It hands each value to one of
 * two shared adapters, a nullable String adapter or a nullable Int adapter. toJson passes the four
 * fields in a fixed order to the same adapters. Every field is optional, so absent keys simply
 * leave nulls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.JsonWriter

public class PageableSearchableParametersJsonAdapter(moshi: Moshi) : JsonAdapter<PageableSearchableParameters>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order: query 0, cursor 1, from 2, size 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query",
        "cursor",
        "from",
        "size"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "query")

    /**
     * javaObjectType asks for the boxed Integer, so the nullable from and size fields share one
     * adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "from")

    public override fun fromJson(reader: JsonReader): PageableSearchableParameters {
        reader.beginObject()
        var query: String? = null
        var cursor: String? = null
        var from: Int? = null
        var size: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader)
                1 -> cursor = stringAdapter.fromJson(reader)
                2 -> from = integerAdapter.fromJson(reader)
                3 -> size = integerAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means a key not listed in options; its name and value are both
                    // skipped, so unknown keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required: a field missing from the JSON stays null, and a key repeated later
        // overwrites the earlier value.
        return PageableSearchableParameters(
            query = query,
            cursor = cursor,
            from = from,
            size = size
        )
    }

    public override fun toJson(writer: JsonWriter, value: PageableSearchableParameters?) {
        // A null top-level value throws NullPointerException here, which is what the value!! below
        // relies on.
        Objects.requireNonNull(value, "value was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value!!.query)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("from")
        integerAdapter.toJson(writer, value.from)
        writer.name("size")
        integerAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PageableSearchableParameters").append(')')
    }
}
