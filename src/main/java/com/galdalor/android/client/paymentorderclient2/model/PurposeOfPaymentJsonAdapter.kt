/*
 * Converts PurposeOfPayment objects to and from JSON objects keyed code, freeText and additions,
 * using Moshi. Reading collects the three values into locals and records in a bit mask which keys
 * appeared. It then builds the object through a constructor found by reflection that takes that
 * mask, and caches the constructor for later calls. Writing emits all three keys in a fixed order,
 * whatever their values.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PurposeOfPaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurposeOfPayment>() {
  /**
   * The position of each name here is what selectName returns below: 0 for code, 1 for freeText
   * and 2 for additions, with -1 for any key not in the list.
   */
  private val options = JsonReader.Options.of("code",
      "freeText",
      "additions")

  /**
   * One adapter serves both code and freeText, since both are nullable strings.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "code")

  private val mapAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<PurposeOfPayment>? = null

  override fun fromJson(reader: JsonReader): PurposeOfPayment {
    var `code`: String? = null
    var freeText: String? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set, and each key that is read clears its own bit. The constructor
    // then applies the default for each bit still set. For {"code":"X"} only bit 0 is cleared,
    // leaving -2, so freeText and additions take their defaults.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `code` = stringAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffeL.toInt()
        }
        1 -> {
          freeText = stringAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffdL.toInt()
        }
        2 -> {
          additions = mapAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffbL.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and stored. Concurrent first calls may each look it up,
    // and either stored result works. The trailing marker parameter is passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        PurposeOfPayment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
    `code`,
    freeText,
    additions,
    mask__,
    null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurposeOfPayment?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.`code`)
    writer.name("freeText")
    stringAdapter.toJson(writer, value_.freeText)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact result length: 21 characters of prefix, 16 of name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PurposeOfPayment").append(')')
    }
}
