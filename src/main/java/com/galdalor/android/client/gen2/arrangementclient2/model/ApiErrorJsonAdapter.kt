/*
 * Reads and writes ApiError as a JSON object with one required, non-null message property.
 * fromJson scans every name, keeps the last message it sees and skips unknown names. Once the
 * object closes, it builds ApiError only if a message was found.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class ApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter").append('(').append("ApiError").append(')') }

    override fun fromJson(reader: JsonReader): ApiError {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null message fails at once with unexpectedNull instead of being
                    // treated as absent.
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A message that is still null here means the name never appeared, which missingProperty
        // reports; for example {"code":1} fails here, whereas {"message":null} failed earlier.
        return ApiError(
                message = message ?: throw Util.missingProperty("message", "message", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: ApiError?): Unit = writeApiError(writer, value)

    public fun writeApiError(writer: JsonWriter, value_: ApiError?) {
        // Null input throws instead of writing a JSON null.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
