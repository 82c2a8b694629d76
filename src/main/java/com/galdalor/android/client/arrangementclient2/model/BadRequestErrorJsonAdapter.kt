/*
 * Converts BadRequestError to and from a JSON object whose keys errors and message are both
 * required. Reading walks the object once, hands each known key to its delegate adapter and skips
 * the rest, then checks that both values arrived before building the result. Writing emits both
 * keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class BadRequestErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BadRequestError>() {
  /**
   * Each position here is the index selectName returns for that key, so the when branches in
   * fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): BadRequestError {
    var errors: List<ErrorItem>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errors = errorsAdapter.fromJson(reader)
          // An explicit JSON null fails here as unexpected null, while an absent key fails after
          // the loop as missing, so the two cases report different errors.
          if (errors == null) {
            throw Util.unexpectedNull("errors", "errors", reader)
          }
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
      }
    }
    reader.endObject()
    if (errors == null) {
      throw Util.missingProperty("errors", "errors", reader)
    }
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    return BadRequestError(
        errors = errors,
        message = message
    )
  }

  override fun toJson(out: JsonWriter, value_: BadRequestError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("errors")
    errorsAdapter.toJson(out, value_.errors)
    out.name("message")
    messageAdapter.toJson(out, value_.message)
    out.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')')
    }
}
