/*
 * Converts ChannelSettings to and from a JSON object whose severityLevel and origin keys are both
 * required. fromJson accepts the keys in any order, skips unknown ones and lets a repeated key
 * overwrite the earlier value. Once the object is closed it constructs ChannelSettings directly,
 * since neither property is optional. toJson hands off to writeChannelSettings, which writes both
 * names in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

internal class ChannelSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelSettings>() {
    private val options: Options = Options.of("severityLevel", "origin")

    private val severityLevelAdapter: JsonAdapter<SeverityLevel?> = moshi.adapter(SeverityLevel::class.java, emptySet(), "severityLevel")

    private val originAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "origin")

    override fun toJson(jsonWriter: JsonWriter, channelSettings: ChannelSettings?) {
        writeChannelSettings(jsonWriter , channelSettings)
    }


    override fun fromJson(reader: JsonReader): ChannelSettings {
        var severityLevel:SeverityLevel? = null
        var origin:String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                // An explicit JSON null for either key fails here at once through
                // Util.unexpectedNull, which names the property and the reader's path.
                0 -> severityLevel = severityLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "severityLevel",
                    "severityLevel",
                    reader
                )
                1 -> origin = originAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
            }
        }
        reader.endObject()
        // A key that never appeared reaches this point still null and is reported through
        // Util.missingProperty instead.
        return ChannelSettings(
            severityLevel = severityLevel ?: throw Util.missingProperty("severityLevel", "severityLevel", reader),
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
        )
    }

    fun writeChannelSettings(writer: JsonWriter, value_: ChannelSettings?) {
        // Only non-null values are accepted; a nullable ChannelSettings needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("severityLevel")
        severityLevelAdapter.toJson(writer, value_.severityLevel)
        writer.name("origin")
        originAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder : StringBuilder = StringBuilder(37)
        val builderAction : StringBuilder = stringBuilder.append("GeneratedJsonAdapter(ChannelSettings)")
        return builderAction.toString()
    }
}
