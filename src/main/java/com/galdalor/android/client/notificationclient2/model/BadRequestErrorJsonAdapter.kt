/*
 * Reads and writes BadRequestError as a JSON object with Moshi, following the same steps as the
 * other generated adapters. Unknown names are skipped, message must be present and non-null, and
 * errors is optional. `mask0` tells the reflectively found default-argument constructor whether
 * errors was read, and that constructor is cached after the first lookup.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BadRequestErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadRequestError>() {
  /**
   * Index 0 is message and index 1 is errors, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')') }

  override fun fromJson(reader: JsonReader): BadRequestError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // A cleared bit marks an optional parameter that was read, so its default is not applied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = this.messageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          errors = this.errorsAdapter.fromJson(reader)
          // -3 is ~2 and clears bit 1, the position of errors. An explicit null therefore
          // overrides the default with null, while an absent key leaves the bit set, so the
          // default applies.
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<BadRequestError>? = this.constructorRef
    if (localConstructor == null) {
      // Two declared parameters followed by the Int mask and the marker make up the synthetic
      // default-argument constructor.
      localConstructor = BadRequestError::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The missingProperty check runs here, after endObject, so an absent message is reported only
    // once the object has been fully read.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        errors,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BadRequestError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // message is written first and errors second, whatever the input order was.
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    this.errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
