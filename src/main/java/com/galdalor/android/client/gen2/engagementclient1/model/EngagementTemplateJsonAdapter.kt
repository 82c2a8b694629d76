/*
 * Converts EngagementTemplate to and from a JSON object with three string fields, using one Moshi
 * string adapter for all of them. fromJson gathers the values in any key order, ignores unknown
 * keys, and constructs the template only after the object closes. toJson writes the fields back in
 * declaration order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class EngagementTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementTemplate>() {
    /**
     * selectName returns the position in this list, matching the branch numbers 0 to 2 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("repositoryId", "contentPath", "locale")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "repositoryId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EngagementTemplate").append(')') }

    override fun fromJson(reader: JsonReader): EngagementTemplate {
        reader.beginObject()
        var repositoryId: String? = null
        var contentPath: String? = null
        var locale: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null value fails here with unexpectedNull, before the rest of the
                // object has been read.
                0 -> repositoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repositoryId", "repositoryId", reader)
                1 -> contentPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentPath", "contentPath", reader)
                2 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, which raises missingProperty. For
        // example, {"locale":"en"} fails on repositoryId first, because the arguments are checked
        // in order.
        return EngagementTemplate(
            repositoryId = repositoryId ?: throw Util.missingProperty("repositoryId", "repositoryId", reader),
            contentPath = contentPath ?: throw Util.missingProperty("contentPath", "contentPath", reader),
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EngagementTemplate?,
    ) {
        // Only non-null values are accepted; nullSafe() is the route for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("repositoryId")
        stringAdapter.toJson(writer, value_.repositoryId)
        writer.name("contentPath")
        stringAdapter.toJson(writer, value_.contentPath)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
