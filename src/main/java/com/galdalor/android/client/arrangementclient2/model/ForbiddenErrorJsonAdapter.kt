/*
 * Converts ForbiddenError to and from a JSON object, handing the list and the string to adapters
 * fetched once from the Moshi instance when the adapter is built. Reading collects each known name
 * into a local and skips the rest, then requires both to be present and non-null. Writing emits
 * both names in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ForbiddenErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForbiddenError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ForbiddenError {
    var errors: List<ErrorItem>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for errors, 1 for message and -1 for any other name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)

        1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which missingProperty reports as an error
    // naming that field.
    return ForbiddenError(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForbiddenError?) {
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

  /**
   * Capacity 36 fits exactly: 21 characters of prefix, 14 of the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')')
    }
}
