/*
 * Converts GetElectronicAddress to and from a JSON object with key, type, address, primary and
 * additions. fromJson reads each field into a local and records in a bitmask which optional fields
 * appeared. It then builds the object through the Kotlin default-arguments constructor, which it
 * finds by reflection and caches. toJson writes all five names in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetElectronicAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetElectronicAddress>() {
  /**
   * selectName returns the index in this list, so the cases 0 to 4 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "type", "address",
      "primary", "additions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primary")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * The constructor is looked up on the first fromJson and reused after that; volatile makes the
   * stored constructor visible to other threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<GetElectronicAddress>? = null

  override fun fromJson(reader: JsonReader): GetElectronicAddress {
    reader.beginObject()
    var key: String? = null
    var type: String? = null
    var address: String? = null
    var primary: Boolean? = null
    var additions: Map<String, String>? = null
    // With all bits set, the constructor uses every declared default; bit n matches parameter n,
    // so reading primary clears bit 3 (8) and reading additions clears bit 4 (16). Example:
    // without additions the mask ends as 0xfffffff7 and additions takes its default. A JSON null
    // for primary still clears bit 3, so null is passed instead of the default.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, while an absent field fails later, at construction.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> {
          primary = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          additions = mapAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GetElectronicAddress> =
        this.cachedConstructor ?: GetElectronicAddress::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        MutableMap::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        address ?: throw Util.missingProperty("address", "address", reader),
        primary,
        additions,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetElectronicAddress?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("primary")
    booleanAdapter.toJson(writer, value_.primary)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("GetElectronicAddress").append(')') }
}
