/*
 * Converts Identification to and from a JSON object. fromJson accepts the fields in any order and
 * skips unknown names. It rejects a null or missing value or type, and it tracks in a bit mask
 * whether additions appeared so the matching constructor is chosen. toJson always writes value,
 * type and additions, the last one even when it is null.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class IdentificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Identification>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "additions")

  /**
   * A single String adapter reads and writes both value and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the reflectively found default-argument constructor so the lookup happens only once;
   * Volatile publishes the reference across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<Identification>? = null

  override fun fromJson(reader: JsonReader): Identification {
    // Starts with every bit set; bit 2 marks additions as not yet seen.
    var mask0 = -1
    var additions: Map<String, String>? = null
    reader.beginObject()
    var value_: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          // -1 with bit 2 cleared equals 0xFFFFFFFB, so any additions entry, even a JSON null,
          // marks the field as supplied.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With additions present, the plain constructor runs. Without it, mask0 stays -1 and the
    // reflective constructor substitutes the declared default.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return Identification(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        additions = additions
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Identification> = this.cachedConstructor
          ?: Identification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The mask decides which arguments get defaults, and the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          additions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Identification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Identification").append(')')
  }
}
