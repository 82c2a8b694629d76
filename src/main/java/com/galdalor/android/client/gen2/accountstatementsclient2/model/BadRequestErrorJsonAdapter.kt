/*
 * Reads and writes BadRequestError JSON with the keys message, key and errors, using one shared
 * string adapter for the first two and a list adapter for errors. fromJson accepts keys in any
 * order, skips unknown ones and validates required fields only after the object closes. A mask
 * chooses between the public constructor and a cached reflected default-argument one.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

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
   * 37 is the exact length: a 21-character prefix, the 15-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  public override fun fromJson(reader: JsonReader): BadRequestError {
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // Only bit 2 is used here. Seeing errors clears it, so -5 (0xfffffffb) means errors was given,
    // while -1 means the default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null message or key is rejected immediately; an absent one is reported by
        // missingProperty when the object is built.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> {
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      BadRequestError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        errors = errors
      )
    } else {
      // Arguments are the three fields, then the mask, then a null marker. A set bit 2 makes the
      // constructor use the default for errors.
      val localConstructor: Constructor<BadRequestError> =
          this.constructorRef ?: BadRequestError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errors,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BadRequestError?) {
    // Null values are refused here; a nullSafe wrapper writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
