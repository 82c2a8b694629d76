/*
 * Converts ForbiddenError to and from a JSON object with the fields message, key and errors. One
 * String adapter handles both text fields and a list adapter handles errors. fromJson reads names
 * in any order and skips unknown ones. It also records in a bit mask whether errors appeared.
 * message and key must be present and non-null. When errors was read the object is built directly.
 * Otherwise it goes through a defaults constructor found by reflection and cached after first use.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
  /**
   * Index order matches the cases in fromJson: 0 is message, 1 is key and 2 is errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorListAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
      emptySet(), "errors")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads may still each
   * look it up before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<ForbiddenError>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')') }

  override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // All bits set means every defaultable parameter is still unset; reading errors clears bit 2
    // (value 4), even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          errors = errorListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with errors present, mask0 becomes 0xfffffffb and the plain constructor call
    // applies. Without it, mask0 stays -1 and the defaults constructor receives bit 2 set, so
    // errors takes its declared default.
    return if (mask0 == 0xfffffffb.toInt()) {
      ForbiddenError(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          errors = errors
      )
    } else {
      val localConstructor: Constructor<ForbiddenError> = this.constructorRef ?:
          ForbiddenError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errors,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three names; whether a null errors list appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ForbiddenError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("errors")
    errorListAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
