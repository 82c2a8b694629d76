/*
 * Reads and writes ErrorAwareApi as a JSON object with two required keys, each handled by a child
 * adapter from Moshi. Unknown keys are skipped, and a repeated key keeps its last value. Because
 * neither property has a default, fromJson calls the primary constructor directly, with no bitmask
 * or reflection.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ErrorAwareApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorAwareApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
      emptySet(), "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 35 is the exact result length: 21 prefix characters, 13 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorAwareApi").append(')') }

  override fun fromJson(reader: JsonReader): ErrorAwareApi {
    var errors: List<ErrorItem>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Each key can fail in two ways: an explicit JSON null throws unexpectedNull here,
            // while a key missing from the object throws missingProperty after endObject.
            errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        }
        1 -> {
            message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorAwareApi(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorAwareApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
