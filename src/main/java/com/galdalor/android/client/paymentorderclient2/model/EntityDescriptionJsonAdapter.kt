/*
 * Reads and writes EntityDescription as a JSON object whose keys ref, type, description and
 * additions map to its fields. fromJson matches each key by position in the options table and
 * collects the values into nullable locals. It then calls the class's default-arguments
 * constructor, whose handle is cached after first use. The three strings must be present and
 * non-null; additions is optional and defaults to null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class EntityDescriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntityDescription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ref",
      "type", "description", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ref")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile private var constructorRef: Constructor<EntityDescription>? = null

  /**
   * This adapter accepts only non-null values; a nullable field of this type needs the adapter
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EntityDescription?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    stringAdapter.toJson(writer, value.ref)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EntityDescription {
    var ref: String? = null

    var type: String? = null

    var description: String? = null

    var additions: Map<String, String>? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options (0 for ref through 3 for additions), or -1 for
      // a name not in the table. An unknown name is skipped together with its value, so extra
      // fields do not break decoding.
      when (reader.selectName(options)) {
        0 -> {
          ref = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ref", "ref", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          // 4294967287 as an Int is -9, which clears bit 3 (value 8), the slot of additions as the
          // fourth constructor parameter. The other bits stay set but belong to parameters that
          // have no default.
          mask0 = mask0 and 4294967287L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<EntityDescription> =
        this.constructorRef ?: EntityDescription::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are checked in argument order, so when several are missing the error names
    // ref first. The trailing null fills the constructor-marker parameter.
    return localConstructor.newInstance(
        ref ?: throw Util.missingProperty("ref", "ref", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        additions,
        mask0,
        null
    )
  }

  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(EntityDescription)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EntityDescription").append(')') }
}
