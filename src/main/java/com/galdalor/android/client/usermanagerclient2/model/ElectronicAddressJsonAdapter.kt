/*
 * Reads and writes ElectronicAddress as a JSON object with the keys type, address, primary and
 * additions. Unknown keys are skipped. fromJson gathers each field into a local and keeps a
 * bitmask of which optional fields appeared. It then makes the object through a reflective
 * constructor that takes that mask, so absent fields get their declared defaults. The constructor
 * is looked up once and cached in a field. toJson always writes all four keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ElectronicAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ElectronicAddress>() {
  /**
   * The position of each name here is the index that selectName returns: type 0, address 1,
   * primary 2, additions 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "address",
      "primary", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Uses the boxed Boolean class so that a JSON null can become a null primary.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "primary")

  private val mapAdapter: JsonAdapter<Map<String, String>?>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Cached after the first fromJson. Volatile lets other threads see the stored value; if two
   * threads race, each does the same lookup and stores an equal constructor.
   */
  @Volatile
  @JvmSuppressWildcards
  private var constructor: Constructor<ElectronicAddress>? = null

  override fun fromJson(reader: JsonReader): ElectronicAddress {
    var type: String? = null
    var address: String? = null
    var primary: Boolean? = null
    var additions: Map<String, String>? = null
    // All bits start set, which means use the default for every parameter. Each optional field
    // that is read clears its own bit, numbered by its position in the constructor.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the name and its whole value, however deeply nested, so the loop stays on
          // the next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for type is rejected here. A missing type key is rejected later,
          // at construction. If a key appears twice, the later value wins.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
        }
        2 -> {
          primary = booleanAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the bit for primary. When both optional keys are present, the
          // mask becomes -1 & ~4 & ~8 = 0xfffffff3.
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          additions = mapAdapter.fromJson(reader)
          // Clears bit 3 (value 8), the bit for additions. An explicit JSON null still clears the
          // bit, which gives the same null as the default.
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ElectronicAddress> = this.constructor ?:
        ElectronicAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // The arguments follow the constructor's parameter order, then the mask, then null for the
    // marker parameter. A missing type or address throws before any object is made.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        address ?: throw Util.missingProperty("address", "address", reader),
        primary,
        additions,
        `mask0`,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ElectronicAddress?) {
    // The adapter does not accept null itself; a null must be handled by a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("primary")
    booleanAdapter.toJson(writer, value.primary)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * The capacity 39 is exactly 21 + 17 + 1, the lengths of the three appended pieces.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ElectronicAddress").append(')') }
}
