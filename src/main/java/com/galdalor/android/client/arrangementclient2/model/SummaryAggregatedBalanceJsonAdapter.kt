/*
 * Reads and writes SummaryAggregatedBalance as a JSON object with the keys currency, value and
 * additions. fromJson matches each key by its index in options, skips unknown keys, decodes known
 * ones with a delegate adapter and clears that field's bit in a mask. Once the object ends, the
 * mask picks either the plain constructor or a cached reflective one that fills in absent fields
 * with their defaults. toJson writes all three keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SummaryAggregatedBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryAggregatedBalance>() {
  /**
   * The index of each name here drives the when branches in fromJson: 0 is currency, 1 is value
   * and 2 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "value",
      "additions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<SummaryAggregatedBalance>? = null

  public override fun fromJson(reader: JsonReader): SummaryAggregatedBalance {
    var currency: String? = null
    var value: String? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set; bits 0, 1 and 2 stand for currency, value and additions not yet
    // seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Seeing all three keys leaves 0xfffffff8. A key given as JSON null still clears its bit, so
    // that field ends up null, which matches its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return SummaryAggregatedBalance(
          currency = currency,
          value = value,
          additions = additions
      )
    }
    // Example: if only currency is present, mask0 is 0xfffffffe. Bits 1 and 2 are still set, so
    // Kotlin's synthetic default-argument constructor uses the defaults for value and additions.
    val localConstructor: Constructor<SummaryAggregatedBalance> = this.constructorRef ?:
        SummaryAggregatedBalance::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(currency, value, additions, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SummaryAggregatedBalance?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.`value`)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  public override fun toString(): String = HashCombiner.buildString(46,
      "GeneratedJsonAdapter(SummaryAggregatedBalance)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
