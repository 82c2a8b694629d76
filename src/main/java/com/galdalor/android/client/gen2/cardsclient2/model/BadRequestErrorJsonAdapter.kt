/*
 * Converts BadRequestError to and from a JSON object. fromJson matches each name to an index from
 * options and records in a bit mask whether "errors" appeared. If it did, the plain constructor is
 * called. If not, a reflective default-argument constructor is called so the declared default for
 * errors applies. toJson writes all three names.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BadRequestErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BadRequestError>() {
  /**
   * The index order ("message"=0, "key"=1, "errors"=2) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  /**
   * Caches the reflective constructor; concurrent first calls may each look it up, and the last
   * write wins.
   */
  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): BadRequestError {
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // Starts with every bit set; reading "errors" clears bit 2 (value 4), leaving 0xFFFFFFFB.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, while a missing name is only detected after the
          // loop.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          // A JSON null is accepted here and still counts as present for the mask.
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      BadRequestError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        errors = errors
      )
    } else {
      // The parameter types (String, String, List, int, marker) select the Kotlin default-argument
      // constructor, whose int is the mask saying which parameters use defaults.
      val localConstructor: Constructor<BadRequestError> = this.constructorRef ?:
          BadRequestError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errors,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BadRequestError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
