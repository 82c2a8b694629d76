/*
 * Converts ForbiddenError to and from a JSON object with Moshi, using adapters for the "errors"
 * and "message" keys that are resolved once when the adapter is built. On read, both keys must be
 * present and non-null, and unknown keys are skipped. On write, both keys are always emitted in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForbiddenErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForbiddenError>() {
  /**
   * The index order here must match the when branches in fromJson: "errors" is 0 and "message" is
   * 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')')
  }

  override fun fromJson(reader: JsonReader): ForbiddenError {
    var errors: List<ErrorItem>? = null

    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not listed in options.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field is rejected at once, before the
        // missing-property check runs.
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
    // A key that never appeared leaves its local null, and that is reported as a missing property
    // only after the whole object has been consumed.
    return ForbiddenError(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
    // Null is refused here, so writing a nullable value needs the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
