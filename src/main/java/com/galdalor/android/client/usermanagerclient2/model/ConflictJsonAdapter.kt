/*
 * Converts Conflict to and from a JSON object with the keys message and errors. Reading stores
 * each known value and accepts JSON null, recording in a bitmask which keys appeared. The object
 * is then built through Conflict's defaults constructor, so absent keys take the constructor
 * defaults. Writing names both keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION")
class ConflictJsonAdapter(moshi: Moshi) : JsonAdapter<Conflict>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "errors")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Conflict>? = null

  override fun fromJson(reader: JsonReader): Conflict {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              message = stringAdapter.fromJson(reader)
              // Example: for {"errors":[]} only branch 1 runs, leaving mask0 as 0xfffffffd. Bit 0
              // stays set, so message takes its default.
              mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
              errors = errorsAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Takes both values, the mask and a marker passed as null. Set bits make Kotlin use the
    // defaults, which are null here, so a missing key and a JSON null end alike.
    val localConstructor: Constructor<Conflict> = this.constructorRef
        ?: Conflict::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        message,
        errors,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Conflict?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Conflict)"
}
