/*
 * Converts BaseCreativeResource to and from a JSON object keyed uuid, dimensions and filename.
 * Writing emits the three keys in that fixed order. Reading takes them in any order, skips unknown
 * keys and builds the object only after the closing brace, failing if any value is null or absent.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class BaseCreativeResourceJsonAdapter(moshi: Moshi) : JsonAdapter<BaseCreativeResource>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "dimensions", "filename")
    private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, emptySet<Annotation>(), "uuid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "dimensions")

    
    override fun toJson(writer: JsonWriter, value_: BaseCreativeResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("dimensions")
        stringAdapter.toJson(writer, value_.dimensions)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }
    
    override fun fromJson(reader: JsonReader): BaseCreativeResource {
        var uuid: java.util.UUID? = null
        var dimensions: String? = null
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key is rejected at once, before the rest of the
                // object is read.
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> dimensions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensions", "dimensions", reader)
                2 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                -1 -> {
                    // For a name not in options, both the name and its value are consumed so the
                    // reader stays in step with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so for example a JSON object with only uuid and
        // filename throws the missingProperty error for dimensions.
        return BaseCreativeResource(uuid ?: throw Util.missingProperty("uuid", "uuid", reader), dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader), filename ?: throw Util.missingProperty("filename", "filename", reader),
        )
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseCreativeResource)"
    }
}
