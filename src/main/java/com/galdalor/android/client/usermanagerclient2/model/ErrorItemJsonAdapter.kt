/*
 * Reads and writes ErrorItem as a JSON object with the keys message, key and context. Unknown keys
 * are skipped. All three fields are optional. fromJson clears one bit in a mask for each key it
 * finds, then calls a cached reflective constructor that uses the declared default for every field
 * whose bit is still set. No key is required and JSON nulls are accepted, so any JSON object is
 * read without a missing-field error. toJson writes all three keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
  /**
   * The indexes that selectName returns follow this order: message 0, key 1, context 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  /**
   * Typed as nullable, so a JSON null for message or key is stored as null rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "context")

  /**
   * Filled on the first fromJson and reused afterwards. Volatile publishes it to other threads.
   */
  @Volatile
  @JvmSuppressWildcards
  private var constructor: Constructor<ErrorItem>? = null

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Starts with every bit set. An empty object {} leaves it at -1, and each field then takes its
    // default.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          // Clears bit 0 (value 1). For a body with only message and context, the mask ends as -1
          // & ~1 & ~4 = 0xfffffffa.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          // Clears bit 1 (value 2). If only key appears, the mask is 0xfffffffd and message and
          // context come from their defaults.
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          context = mapAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the bit for context.
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ErrorItem> = this.constructor ?:
        ErrorItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor =
            it }
    // The order is the three fields, then the mask, then null for the marker parameter.
    return localConstructor.newInstance(
        message,
        key,
        context,
        `mask0`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorItem?) {
    // Null is only handled by a nullSafe wrapper, not by this adapter.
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

  /**
   * 31 is 21 + 9 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorItem").append(')') }
}
