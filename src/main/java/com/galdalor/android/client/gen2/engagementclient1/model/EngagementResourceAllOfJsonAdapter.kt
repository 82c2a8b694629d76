/*
 * Converts EngagementResourceAllOf to and from a JSON object whose only known key is "status". It
 * hands the status value itself to whatever adapter the supplied Moshi returns for
 * EngagementStatus.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class EngagementResourceAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementResourceAllOf>() {
    /**
     * selectName maps "status" to index 0 and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    
    /**
     * The status adapter is looked up once, when this adapter is created, and reused for every
     * read and write.
     */
    private val statusAdapter: JsonAdapter<EngagementStatus> = moshi.adapter(EngagementStatus::class.java, emptySet(), "status")
    
    public override fun fromJson(reader: JsonReader): EngagementResourceAllOf {
        var status: EngagementStatus? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for status throws instead of being stored; if the key
                    // appears twice, the last value wins.
                    status = this.statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // A status key that never appeared leaves status null here, which throws a
        // missing-property error.
        return EngagementResourceAllOf(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }
    
    /**
     * Null input is rejected; callers wanting null output must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: EngagementResourceAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
    
    public override fun toString(): String = StringBuilder(45).apply {
        append("GeneratedJsonAdapter(").append("EngagementResourceAllOf").append(')')
    }.toString()
}
