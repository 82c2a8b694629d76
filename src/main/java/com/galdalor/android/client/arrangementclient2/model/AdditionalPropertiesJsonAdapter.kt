/*
 * Converts between JSON objects and AdditionalProperties with Moshi, recognizing only the
 * "additions" key, which is read and written through a string-to-string map adapter. fromJson
 * walks the object's names, skips unknown ones and records in a bit mask whether "additions"
 * appeared. It then either calls the constructor directly or calls a cached reflective constructor
 * that takes the mask. toJson always writes the "additions" name, even when its value is null.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AdditionalPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalProperties>() {
  /**
   * Index 0 in these options is what selectName returns for "additions"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additions")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AdditionalProperties>? = null

  override fun fromJson(reader: JsonReader): AdditionalProperties {
    var additions: Map<String, String>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 0, the bit for the first constructor parameter: -1 and 0xfffffffe gives
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means "additions" was present, so the value read, including a JSON null, is passed
    // directly; otherwise the mask is still -1 and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AdditionalProperties(
        additions = additions
      )
    } else {
      val localConstructorRef = constructorRef
      // The constructor is looked up once and kept in the volatile field; concurrent first calls
      // may each look it up, and each stores an equivalent constructor.
      val localConstructor: Constructor<AdditionalProperties> = if (localConstructorRef == null) {
        @Suppress("UNCHECKED_CAST")
        val newConstructor = AdditionalProperties::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = newConstructor
        newConstructor
      } else localConstructorRef
      // Passes the mask so that parameters whose bits are still set get their declared defaults,
      // with null as the marker argument.
      return localConstructor.newInstance(
        additions,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalProperties?) {
    // Nulls are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AdditionalProperties").append(')')
    }
}
