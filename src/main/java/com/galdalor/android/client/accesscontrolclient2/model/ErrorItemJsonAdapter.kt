/*
 * Converts ErrorItem to and from a JSON object with the keys message, key and context, all of them
 * optional. fromJson records each key it sees in a bit mask, so the reflective constructor uses
 * the declared defaults for the ones that are absent. toJson writes all three keys in order. One
 * string adapter serves both message and key.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ErrorItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "context")

  @Volatile
  private var constructorRef: Constructor<ErrorItem>? = null

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Bit 0 is message, bit 1 is key and bit 2 is context, and a set bit means the default is
    // used. An object holding only "key" gives -1 and 0xfffffffd = -3, so message and context take
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here: an explicit JSON null is stored and its bit is still
          // cleared.
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          context = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields do not fail the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is cached after the first lookup, and its last argument, the marker, is
    // passed as null.
    val localConstructor: Constructor<ErrorItem> = this.constructorRef ?:
            ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        message,
        key,
        context,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("context")
    mapAdapter.toJson(writer, value.context)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorItem").append(')') }
}
