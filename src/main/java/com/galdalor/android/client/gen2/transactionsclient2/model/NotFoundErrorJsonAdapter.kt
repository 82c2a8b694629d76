/*
 * Reads and writes NotFoundError as JSON through Moshi, using one string adapter for message and
 * key and a list adapter for errors. fromJson requires message and key. An explicit JSON null for
 * either throws as soon as it is read, and a missing one throws after the object ends. Only errors
 * has a default, so the mask tracks only its bit. The defaults constructor is looked up
 * reflectively once and cached in a volatile field.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [NotFoundError].
 */
class NotFoundErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotFoundError>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "key",
      "errors"
  )

  /**
   * One adapter decodes both message and key; it can return null for JSON null, which fromJson
   * turns into an error.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val errorListAdapter: JsonAdapter<kotlin.collections.List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }

  override fun fromJson(reader: JsonReader): NotFoundError {
    var message: kotlin.String? = null
    var key: kotlin.String? = null
    var errors: kotlin.collections.List<ErrorItem>? = null
    // Only bit 2 is ever cleared, matching errors as the third constructor parameter; message and
    // key have no defaults, so their bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for message or key throws unexpectedNull at once, before the rest of the
        // object is read.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> {
          errors = errorListAdapter.fromJson(reader)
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
    // 0xfffffffb means errors appeared, so the constructor is called directly.
    // {"message":"m","key":"k"} leaves mask0 at -1, so the reflective path runs and errors
    // defaults to null.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotFoundError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        errors = errors
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotFoundError> = this.constructorRef ?:
          (NotFoundError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // message and key are checked for absence on this path too, so a missing one throws
      // missingProperty whichever constructor is used.
      localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        key ?: throw Util.missingProperty("key", "key", reader),
        errors, mask0,
      null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  /**
   * Writes message, key and errors in that order on every call.
   */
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
    errorListAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
