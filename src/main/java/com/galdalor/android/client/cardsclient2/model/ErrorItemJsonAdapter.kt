/*
 * Converts ErrorItem to and from a JSON object with the keys message, key and context. Every
 * property is optional, so fromJson accepts nulls and missing keys and marks each key it sees by
 * clearing a bit in mask0. It builds through the cached reflected default-argument constructor, so
 * absent keys take their defaults. One String adapter serves both message and key.
 */
package com.galdalor.android.client.cardsclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ErrorItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  /**
   * Also used for the key property in fromJson and toJson, since both properties are nullable
   * strings.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  private val contextAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "context")

  @Volatile
  private var constructorRef: Constructor<ErrorItem>? = null

  override fun toString(): String = HashCombiner.buildString(31,
      "GeneratedJsonAdapter(ErrorItem)", "StringBuilder(capacity).\u2026builderAction).toString()")

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Bits 0, 1 and 2 stand for message, key and context. An empty object {} leaves mask0 at -1,
    // so all three defaults apply; {"key":"k"} gives 0xfffffffd (-3).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          message = this.messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          key = this.messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          context = this.contextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ErrorItem> = this.constructorRef ?:
        ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // No missingProperty checks are needed because no parameter is required.
    return localConstructor.newInstance(
        message,
        key,
        context,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorItem?) {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("key")
    this.messageAdapter.toJson(writer, value.key)
    writer.name("context")
    this.contextAdapter.toJson(writer, value.context)
    writer.endObject()
  }
}
