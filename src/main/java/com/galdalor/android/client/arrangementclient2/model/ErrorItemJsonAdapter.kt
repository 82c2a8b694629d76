/*
 * Reads and writes ErrorItem as a JSON object and skips unknown keys. Every property has a
 * default, so fromJson records in a bitmask which keys appeared. It calls the primary constructor
 * only when all three keys appeared. Otherwise it invokes the defaults constructor, which is found
 * once by reflection and then cached, so absent keys take the class's defaults.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ErrorItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorItem>() {
  @Volatile
  private var constructorRef: Constructor<ErrorItem>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  /**
   * Used for both message and key, since both are nullable strings; there is no separate key
   * adapter.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val contextAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

  /**
   * 31 is the exact result length: a 21-character prefix, 9 characters of class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorItem").append(')') }

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Bits 0, 1 and 2 track message, key and context. A cleared bit means the key was read, even
    // when its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = messageAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            key = messageAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            context = contextAdapter.fromJson(reader)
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
    // 0xfffffff8 has exactly the low three bits cleared. Example: JSON containing only key yields
    // 0xfffffffd, so the reflective path passes that mask and message and context take their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorItem(
          message = message,
          key = key,
          context = context
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lookup cached)
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ErrorItem> =
          this.constructorRef ?:
              ErrorItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          key,
          context,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("key")
    messageAdapter.toJson(writer, value_.key)
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
