/*
 * Reads and writes SummaryAggregatedBalance JSON. The currency and value strings share one
 * adapter, and additions is a string map. fromJson tracks which of the three keys appeared, so
 * absent ones can fall back to constructor defaults through a cached reflective constructor.
 * toJson always writes the three names in the same order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SummaryAggregatedBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SummaryAggregatedBalance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "value",
      "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<SummaryAggregatedBalance>? = null

  /**
   * 46 equals the length of GeneratedJsonAdapter(SummaryAggregatedBalance).
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SummaryAggregatedBalance").append(')') }

  public override fun fromJson(reader: JsonReader): SummaryAggregatedBalance {
    var currency: String? = null
    var `value`: String? = null
    var additions: Map<String, String>? = null
    // Bit 0 is for currency, bit 1 for value and bit 2 for additions. A bit still set after the
    // loop means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          `value` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Any key not in options is discarded along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all of bits 0 to 2 were cleared. A JSON object {"currency":"EUR"}
    // leaves mask0 at -2, so the defaults path runs.
    if (mask0 == 7.inv()) {
      return SummaryAggregatedBalance(
        currency = currency,
        `value` = `value`,
        additions = additions
      )
    }
    // Resolved once and stored in the volatile field for later calls. Its last two parameters are
    // the mask and a marker slot, which receives null.
    val localConstructor: Constructor<SummaryAggregatedBalance> = this.constructorRef ?:
        SummaryAggregatedBalance::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(currency, `value`, additions, mask0, null)
  }

  /**
   * A null value throws. Null properties go to their adapters as they are, and the writer's
   * serializeNulls setting decides whether they appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: SummaryAggregatedBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
