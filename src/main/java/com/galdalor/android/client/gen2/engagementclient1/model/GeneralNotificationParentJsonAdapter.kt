/*
 * Reads and writes GeneralNotificationParent as a JSON object with the string keys id and name
 * through Moshi, using one String adapter for both values. Unknown keys are skipped, and both keys
 * are required on read.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GeneralNotificationParent]
 */
internal class GeneralNotificationParentJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralNotificationParent>() {

    /**
     * Index 0 is id and index 1 is name, matching the when branches in fromJson.
     */
    private val options: Options = Options.of(
        "id",
        "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): GeneralNotificationParent {
        var id: String? = null
        var name: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null throws unexpectedNull, while a key left out
                    // entirely is reported by missingProperty after the object closes.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    // selectName returned -1 for a name not in options, so the name and its whole
                    // value, nested or not, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value is the one passed here, since each branch simply
        // overwrites the local variable.
        return GeneralNotificationParent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralNotificationParent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of the result: 21 for the prefix, 25 for the class name and one
        // for the parenthesis.
        return buildString(capacity = 47) {
            append("GeneratedJsonAdapter(").append("GeneralNotificationParent").append(')')
        }
    }
}
