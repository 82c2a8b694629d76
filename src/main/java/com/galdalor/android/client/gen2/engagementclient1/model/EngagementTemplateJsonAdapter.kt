package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Reads and writes EngagementTemplate. All three keys are required and may not be JSON null.
 */
public class EngagementTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EngagementTemplate>() {
    /**
     * A name's position here is its case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("repositoryId", "contentPath", "locale")
    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "repositoryId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EngagementTemplate").append(')') }

    override fun fromJson(reader: JsonReader): EngagementTemplate {
        reader.b()
        var repositoryId: String? = null
        var contentPath: String? = null
        var locale: String? = null
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Keys outside options are dropped, so added payload fields do not break
                    // parsing.
                    reader.C()
                    reader.D()
                }
                // JSON null fails here, which is distinct from a missing key, reported after the
                // loop.
                0 -> repositoryId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("repositoryId", "repositoryId", reader)
                1 -> contentPath = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("contentPath", "contentPath", reader)
                2 -> locale = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("locale", "locale", reader)
            }
        }
        reader.d()
        // Missing keys are found only after the whole object is read. The first missing one in
        // parameter order is reported.
        return EngagementTemplate(
            repositoryId = repositoryId ?: throw JsonErrors.missingProperty("repositoryId", "repositoryId", reader),
            contentPath = contentPath ?: throw JsonErrors.missingProperty("contentPath", "contentPath", reader),
            locale = locale ?: throw JsonErrors.missingProperty("locale", "locale", reader)
        )
    }

    override fun n(
        writer: JsonWriter,
        value_: EngagementTemplate?,
    ) {
        // Null values are rejected; the message points to nullSafe for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("repositoryId")
        stringAdapter.n(writer, value_.repositoryId)
        writer.m("contentPath")
        stringAdapter.n(writer, value_.contentPath)
        writer.m("locale")
        stringAdapter.n(writer, value_.locale)
        writer.g()
    }
}
