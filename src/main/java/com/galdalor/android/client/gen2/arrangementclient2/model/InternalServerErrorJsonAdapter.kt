/*
 * Converts InternalServerError to and from a JSON object holding one required string, message,
 * using a String adapter taken from Moshi when the adapter is built.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

public class InternalServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InternalServerError>()
    {

    /**
     * Null input throws rather than writing JSON null; otherwise exactly one key, message, is
     * written inside the object.
     */
    public override fun toJson(writer: JsonWriter, value: InternalServerError?): Unit
        {
        val InternalServerError = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, InternalServerError.message)
        writer.endObject()
        }

    /**
     * Unknown keys are skipped and a repeated message overwrites the earlier one; a JSON null for
     * message fails at once with unexpectedNull, and a missing one fails after the object closes
     * with missingProperty, both citing the reader's path.
     */
    public override fun fromJson(reader: JsonReader): InternalServerError
        {
        reader.beginObject()
        var message: String? = null

        while (reader.hasNext())
            {
            when (reader.selectName(this.options))
                {
                -1 ->
                    {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                0 ->
                    {
                    message = this.messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    }
                }
            }

        reader.endObject()
        return InternalServerError(
                message = message ?: throw Util.missingProperty("message", "message", reader)
                )
        }

    private val options: Options =
            Options.of(
                    "message"
                    )

    private val messageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Capacity 41 is the exact result length: 21 for GeneratedJsonAdapter( plus 19 for
     * InternalServerError plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41)
            {
            append("GeneratedJsonAdapter(InternalServerError)")
            }
    }
