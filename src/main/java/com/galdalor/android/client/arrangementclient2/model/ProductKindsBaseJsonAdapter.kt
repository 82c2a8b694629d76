/*
 * Moshi JSON adapter for ProductKindsBase, in which all three properties are optional and
 * nullable. fromJson reads the recognised names into locals and clears one mask bit per property
 * it sees. It then uses the plain constructor when all three appeared, and otherwise a cached
 * reflective defaults constructor that takes the mask. toJson writes the three properties in a
 * fixed order through the same delegate adapters.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ProductKindsBaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductKindsBase>() {
  /**
   * The indices 0 to 2 that selectName returns follow this order and map to the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "aggregatedBalance",
      "additions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableSummaryAggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
      moshi.adapter<SummaryAggregatedBalance?>(SummaryAggregatedBalance::class.java, emptySet(),
      "aggregatedBalance")

  private val nullableMapOfStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductKindsBase").append(')') }

  /**
   * Holds the defaults constructor after the first lookup, so later reads with missing fields skip
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ProductKindsBase>? = null

  public override fun fromJson(reader: JsonReader): ProductKindsBase {
    var name: String? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // One bit per parameter with a default; cleared once its value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown names are skipped with their values instead of failing the read.
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Bit 0 stands for name; it is cleared even for an explicit JSON null, so that null is
          // kept instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          aggregatedBalance = nullableSummaryAggregatedBalanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          additions = nullableMapOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all three properties leaves 0xfffffff8. For an empty object the mask stays -1, so
    // every property takes its default; for a payload with only name it is 0xfffffffe, so only
    // aggregatedBalance and additions are defaulted.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductKindsBase(
          name = name,
          aggregatedBalance = aggregatedBalance,
          additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductKindsBase> = this.constructorRef ?:
          ProductKindsBase::class.java.getDeclaredConstructor(String::class.java,
          SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter requested in the lookup
      // above, and mask0 tells the constructor which arguments to ignore.
      return localConstructor.newInstance(
          name,
          aggregatedBalance,
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductKindsBase?): Unit {
    // A null value throws here; callers that must write null wrap this adapter with nullSafe(), as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    buildMap<String, Any?>(3) {
      put("name", value.name)
      put("aggregatedBalance", value.aggregatedBalance)
      put("additions", value.additions)
    }.forEach { (accessor, value) ->
      writer.name(accessor)
      when (accessor) {
        "name" -> nullableStringAdapter.toJson(writer, value as String?)

        "aggregatedBalance" -> nullableSummaryAggregatedBalanceAdapter.toJson(writer, value as SummaryAggregatedBalance?)

        "additions" -> nullableMapOfStringAdapter.toJson(writer, value as Map<String, String>?)
      }
    }.also {
      writer.endObject()
    }
  }
}
