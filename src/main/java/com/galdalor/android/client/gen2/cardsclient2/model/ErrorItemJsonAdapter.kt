/*
 * Reads and writes ErrorItem as a JSON object with the keys message, key and context. Message and
 * key share one String adapter. fromJson rejects a null or missing message or key, skips unknown
 * keys, and chooses between the primary constructor and a cached defaults constructor depending on
 * whether context appeared. toJson writes the three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ErrorItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val contextAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "context")

  @Volatile
  private var cachedConstructor: Constructor<ErrorItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ErrorItem)"

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Only bit 2 (context) is ever cleared. Message and key have no defaults and are checked for
    // null instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
              reader)
        }
        2 -> {
          context = contextAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5, which means context was present, even as JSON null, so every
    // argument is known.
    if (mask0 == -5) {
      return ErrorItem(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        context = context
      )
    } else {
      // Reached when context was absent and mask0 is still -1. The defaults constructor then gives
      // context its declared default of null, so {"message":"m","key":"k"} yields a null context.
      val localConstructor: Constructor<ErrorItem> = this.cachedConstructor ?:
          ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          context,
          mask0,
          null
      )
    }
  }

  /**
   * A null item throws instead of being written as JSON null; callers who need null output must
   * wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, errorItem: ErrorItem?) {
    if (errorItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, errorItem.message)
    writer.name("key")
    stringAdapter.toJson(writer, errorItem.key)
    writer.name("context")
    contextAdapter.toJson(writer, errorItem.context)
    writer.endObject()
  }
}
