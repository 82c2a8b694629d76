/*
 * Converts NotFoundError to and from a JSON object with the keys message, key and errors. fromJson
 * matches each name against a fixed option list and reads values through a String adapter and a
 * List<ErrorItem> adapter. It records in a bit mask whether errors appeared, and that mask chooses
 * between the plain constructor and a cached reflective one that fills in a default. toJson writes
 * all three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
public class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
  /**
   * The index of each name here selects the when branch in fromJson: 0 is message, 1 is key and 2
   * is errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  /**
   * One adapter serves both message and key, since they share the String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  /**
   * Capacity 35 is exactly the length of GeneratedJsonAdapter(NotFoundError).
   */
  override fun toString(): String = StringBuilder(35).apply {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }.toString()

  override public fun fromJson(reader: JsonReader): NotFoundError {
    reader.beginObject()
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // All bits start set, and reading errors clears bit 2 (0x4), so -1 becomes 0xfffffffb.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for message or key throws at once rather than reaching the
          // missing-property check.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "message", "message", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
              "key", reader)
        }
        2 -> {
          // A JSON null here is accepted and still counts as present.
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Every optional field was present, so the plain constructor can be used
    if (mask0 == 0xfffffffb.toInt()) {
      return NotFoundError(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errors
      )
    }
    // Reached only when errors was absent: bit 2 still set tells this constructor to use the
    // declared default for errors, and the trailing null fills the marker parameter.
    val localConstructor: Constructor<NotFoundError> = constructorRef ?:
        NotFoundError::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        key ?: throw Util.missingProperty("key", "key", reader),
        errors,
        mask0,
        null
    )
  }

  override public fun toJson(writer: JsonWriter, value_: NotFoundError?) {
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
