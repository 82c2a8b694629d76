/*
 * Converts AggregatedBalances to and from JSON objects with Moshi, using one delegate adapter per
 * property type; the three string properties share the single string adapter. Writing emits all
 * six names in a fixed order. Reading walks the object's names, fills locals and records in a bit
 * mask which properties were seen. It then calls the constructor directly, or, when any property
 * was absent, calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AggregatedBalancesJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedBalances>() {
  /**
   * The order of names here fixes the indexes that selectName returns, 0 for id through 5 for
   * additions, and the when branches and mask bits in fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productKindName",
      "balanceType", "numberOfArrangements", "aggregatedBalances", "additions")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val numberOfArrangementsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfArrangements")

  private val aggregatedBalancesAdapter: JsonAdapter<List<AggregatedBalance>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregatedBalance::class.java), emptySet(), "aggregatedBalances")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Filled on the first read that lacks a property; volatile so other threads see the stored
   * constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AggregatedBalances>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AggregatedBalances").append(')') }

  /**
   * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe covers
   * that case.
   */
  public override fun toJson(writer: JsonWriter, value: AggregatedBalances?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)

    writer.name("productKindName")
    idAdapter.toJson(writer, value.productKindName)

    writer.name("balanceType")
    idAdapter.toJson(writer, value.balanceType)

    writer.name("numberOfArrangements")
    numberOfArrangementsAdapter.toJson(writer, value.numberOfArrangements)

    writer.name("aggregatedBalances")
    aggregatedBalancesAdapter.toJson(writer, value.aggregatedBalances)

    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)

    writer.endObject()
  }

  /**
   * A repeated name overwrites the earlier value, and a property given as JSON null still clears
   * its bit, so it counts as present.
   */
  public override fun fromJson(reader: JsonReader): AggregatedBalances {
    reader.beginObject()
    var id: String? = null
    var productKindName: String? = null
    var balanceType: String? = null
    var numberOfArrangements: Int? = null
    var aggregatedBalances: List<AggregatedBalance>? = null
    var additions: Map<String, String>? = null
    // Each bit still set marks a parameter that keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown names give -1, and their values are skipped whole, so extra fields in the input do
      // not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          // Clears bit 0 to mark id as supplied; each later branch clears the bit at its own
          // index, 1 through 5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productKindName = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          balanceType = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          numberOfArrangements = numberOfArrangementsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          aggregatedBalances = aggregatedBalancesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The value compared against is -1 with its low six bits cleared, which only happens when all
    // six names were read. For example, input holding only id and balanceType leaves mask0 at -1
    // with bits 0 and 2 cleared, so the reflective path runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AggregatedBalances(
          id,
          productKindName,
          balanceType,
          numberOfArrangements,
          aggregatedBalances,
          additions
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<AggregatedBalances> = this.constructorRef ?:
        AggregatedBalances::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        List::class.java, Map::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The defaults constructor takes the six values, then the mask, whose set bits select the
    // default value for their parameter, and then a null marker argument.
    return localConstructor.newInstance(
        id,
        productKindName,
        balanceType,
        numberOfArrangements,
        aggregatedBalances,
        additions,
        mask0,
        null
    )
  }
}
