/*
 * Converts RateGet to and from JSON with Moshi. Reading requires a non-null rate, treats additions
 * as optional and tracks in a bit mask whether additions appeared. It then builds the object
 * through a cached, reflectively found constructor that accepts that mask. Writing always emits
 * both keys, rate first.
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

class RateGetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RateGet>() {
  private val options = JsonReader.Options.of("rate",
      "additions")

  private val bigDecimalAdapter = moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(),
      "rate")

  private val mapAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Filled on the first fromJson and reused afterwards. Concurrent first calls may each look it
   * up, and either stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<RateGet>? = null

  override fun fromJson(reader: JsonReader): RateGet {
    var rate: BigDecimal? = null
    var additions: Map<String, String>? = null
    // Only bit 1, for additions, is ever cleared; rate is required, so its bit is left alone. For
    // {"rate":2} the mask stays -1 and additions takes its default of null.
    var mask__ = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for rate fails here at once. A missing rate key is caught only
          // after the whole object has been read.
          rate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
        }
        1 -> {
          additions = mapAdapter.fromJson(reader)
          // An explicit JSON null for additions still clears the bit, which here yields the same
          // null as the default.
          mask__ = mask__ and 0xfffffffdL.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        RateGet::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // A missing rate key throws missingProperty at this point.
    return localConstructor.newInstance(
    rate ?: throw Util.missingProperty("rate", "rate", reader),
    additions,
    mask__,
    null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RateGet?) {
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
   * The capacity 29 is the exact result length: 21 characters of prefix, 7 of name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("RateGet").append(')')
    }
}
