/*
 * Converts NotFoundError to and from JSON objects through Moshi, with one string adapter for
 * message and key and a list adapter for errors. fromJson reads the fields in any order and then
 * checks an int mask to pick a constructor: the primary one if errors was read, otherwise a
 * default-arguments constructor found by reflection and cached in constructorRef. toJson writes
 * all three fields in a fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "key",
      "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter<List<ErrorItem>?>(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  public override fun fromJson(reader: JsonReader): NotFoundError {
    var messageValue: String? = null
    var keyValue: String? = null
    var errorsValue: List<ErrorItem>? = null
    // Every bit starts set. Bit 2 stands for errors and is cleared only when the "errors" name
    // appears, even if its JSON value is null.
    var bitCursor = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for message or key throws here at once, while a missing field throws only
        // after the object has ended.
        0 -> messageValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "message", "message", reader)
        1 -> keyValue =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> errorsValue = errorsAdapter.fromJson(reader).also{
          bitCursor = bitCursor and 0xfffffffb.toInt()
        }
        -1 -> {
          // Names not in options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if the input has message, key and errors, the mask here is 0xfffffffb and the
    // primary constructor runs. If errors is missing, the mask stays -1 and the other branch runs.
    if (bitCursor == 0xfffffffb.toInt()) {
      return NotFoundError(
          message = messageValue ?: throw Util.missingProperty("message", "message", reader),
          key = keyValue ?: throw Util.missingProperty("key", "key", reader),
          errors = errorsValue)
    } else {
      // The synthetic constructor takes the mask and a marker, and because bit 2 is still set it
      // uses the declared default for errors. Thanks to the volatile cache, concurrent calls share
      // a single lookup and at worst repeat it.
      val localConstructorRef = constructorRef
      val constructorToUse = localConstructorRef ?: NotFoundError::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      return constructorToUse.newInstance(
          messageValue ?: throw Util.missingProperty("message", "message", reader),
          keyValue ?: throw Util.missingProperty("key", "key", reader),
          errorsValue,
          bitCursor,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotFoundError?): Unit {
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

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }
}
