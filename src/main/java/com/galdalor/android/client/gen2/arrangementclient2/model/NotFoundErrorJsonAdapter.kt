/*
 * Converts NotFoundError to and from JSON by walking the reader and writer by hand. The list and
 * string values go to adapters fetched from the Moshi instance at construction. Reading fills two
 * local slots by matching key names and builds the object only after the closing brace, so both
 * keys are required. Writing emits both keys, errors first and then message.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class NotFoundErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toJson(writer: JsonWriter, value1_: NotFoundError?) {
    writeNotFoundError(writer, value1_)
  }

  override fun fromJson(reader: JsonReader): NotFoundError {
    var errors: List<ErrorItem>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for errors, 1 for message and -1 for any other key, which is skipped
      // along with its value. A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
              reader)
        }
        1 -> {
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and raises a missing-property error naming
    // it. An explicit JSON null was already rejected as an unexpected null while reading.
    return NotFoundError(
      errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public fun writeNotFoundError(writer: JsonWriter, `value_`: NotFoundError?) {
    if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
  }
}
