/*
 * Reads and writes ApiError as a JSON object with a single message property, skipping unknown
 * names on input and rejecting a message that is missing or null.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')') }

  public override fun toJson(writer: JsonWriter, value: ApiError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ApiError {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A message given as JSON null fails here with an unexpected-null error that names the
          // property, before construction is reached.
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without reading a message fails with a missing-property
    // error; if message appears twice, the last value wins.
    return ApiError(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }
}
