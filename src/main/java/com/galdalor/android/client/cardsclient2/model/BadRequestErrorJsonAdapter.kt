/*
 * Reads and writes BadRequestError as a JSON object with keys message and errors, using a String
 * adapter and a list-of-ErrorItem adapter from the given Moshi. Reading gathers both values first.
 * It then builds the object through Kotlin's default-arguments constructor via reflection, looking
 * that constructor up on first use and keeping it in constructorRef.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BadRequestErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadRequestError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val listAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  override fun toJson(writer: JsonWriter, value: BadRequestError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BadRequestError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // All bits set at first means use the defaults; reading errors clears bit 1, so the read list
    // or null replaces the default. For example, a body with only message keeps mask -1, and
    // errors falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null message throws unexpectedNull here, while a missing key throws
        // missingProperty after the object ends.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> {
          errors = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
    val constructor = localConstructor ?: BadRequestError::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    val `result` = constructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        errors,
        mask0,
        null
    )
    return `result`
  }

  /**
   * 37 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')') }
}
