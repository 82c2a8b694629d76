/*
 * Converts NotFoundError to and from a JSON object with the keys message, key and errors. fromJson
 * reads keys by their index in options, rejects a null or missing message or key, and records in
 * mask0 whether errors appeared. If errors appeared, it calls the primary constructor; if not, it
 * calls a cached default-argument constructor found by reflection, so errors takes its default.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class NotFoundErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  /**
   * fromJson looks this up on first use and reuses it; volatile so the stored value is visible to
   * other threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<NotFoundError>? = null

  override fun fromJson(reader: JsonReader): NotFoundError {
    reader.beginObject()
    // Bit 2 stands for errors; bits 0 and 1 match message and key, which have no default, so they
    // stay set.
    var mask0 = -1
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          // An explicit null throws unexpectedNull; an absent key instead throws missingProperty
          // after the loop.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          errors = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so unknown keys
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is 0xfffffffb, so this holds only when errors was present, even as
    // null.
    if (mask0 == 0xfffffffb.toInt()) {
      // All optional properties were present, so the primary constructor can be called directly.
      return NotFoundError(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          errors = errors
      )
    } else {
      // Some optional properties were missing; the synthetic constructor applies their defaults.
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        localConstructor = NotFoundError::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.cachedConstructor = localConstructor
      }
      // With errors absent, mask0 stays -1, and its set bit 2 makes the constructor use the
      // default for errors, which is null.
      return localConstructor.newInstance(
          /* message */ message ?: throw Util.missingProperty("message", "message", reader),
          /* key */ key ?: throw Util.missingProperty("key", "key", reader),
          /* errors */ errors,
          /* mask0 */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotFoundError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("errors")
    listAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * Capacity 35 is the length of GeneratedJsonAdapter(NotFoundError).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }
}
