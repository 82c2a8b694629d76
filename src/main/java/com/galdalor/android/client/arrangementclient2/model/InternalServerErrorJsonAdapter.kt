/*
 * Reads and writes InternalServerError as a JSON object with one "message" key, passing the string
 * through a String adapter fetched once from Moshi. fromJson accepts keys in any order and skips
 * unknown ones. It rejects a null or absent message. toJson writes exactly that one key.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class InternalServerErrorJsonAdapter (moshi: Moshi): JsonAdapter<InternalServerError>()
{
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    public override fun fromJson(reader: JsonReader): InternalServerError {
        reader.beginObject()
        var message: kotlin.String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null throws the JsonDataException built by Util.unexpectedNull
                // instead of storing null; a repeated key overwrites the earlier value.
                message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so an object with no "message" key, such as {} or
        // {"code":1}, fails here with missingProperty.
        return InternalServerError(
                    message ?: throw Util.missingProperty("message", "message", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: InternalServerError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(InternalServerError)"
}
