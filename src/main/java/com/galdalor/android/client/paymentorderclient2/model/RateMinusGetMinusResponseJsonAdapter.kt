/*
 * Converts RateMinusGetMinusResponse to and from JSON with Moshi, using the keys rate and
 * additions. Reading rejects a null or absent rate, records in a bit mask whether additions was
 * present, and builds the object through a constructor that takes that mask. The constructor is
 * looked up once and cached. Writing puts out rate and then additions.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class RateMinusGetMinusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RateMinusGetMinusResponse>() {
  private val options = JsonReader.Options.of("rate",
      "additions")

  private val bigDecimalAdapter = moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(),
      "rate")

  private val mapAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Set on the first successful read and reused by every later read. Concurrent first reads may
   * each look it up, and any stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<RateMinusGetMinusResponse>? = null

  override fun fromJson(reader: JsonReader): RateMinusGetMinusResponse {
    var rate: BigDecimal? = null
    var additions: Map<String, String>? = null
    // All bits start set. Reading additions clears bit 1 (0xfffffffd), giving -3, so the
    // constructor takes the value read instead of the default null. Rate never touches the mask
    // because it is required.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Rejects "rate": null here at once, with the JSON path taken from the reader.
          rate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
        }
        1 -> {
          additions = mapAdapter.fromJson(reader)
          mask__ = mask__ and 0xfffffffdL.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        RateMinusGetMinusResponse::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Throws missingProperty when the object had no rate key at all.
    return localConstructor.newInstance(
    rate ?: throw Util.missingProperty("rate", "rate", reader),
    additions,
    mask__,
    null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RateMinusGetMinusResponse?) {
    // Null values are rejected here; nullSafe wraps the adapter to handle them.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    bigDecimalAdapter.toJson(writer, value_.rate)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact result length: 21 characters of prefix, 25 of name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RateMinusGetMinusResponse").append(')')
    }
}
