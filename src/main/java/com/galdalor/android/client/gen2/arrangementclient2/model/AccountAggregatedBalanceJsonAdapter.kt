/*
 * Converts AccountAggregatedBalance to and from JSON objects with Moshi. All six properties are
 * optional, and explicit JSON nulls are accepted for each of them. fromJson clears one bit of a
 * mask for every known key it reads and skips unknown keys. When all six keys appeared, the plain
 * constructor is used. Otherwise a cached reflective defaults constructor receives the mask, so
 * the class supplies defaults for the missing properties. toJson writes every key in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class AccountAggregatedBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountAggregatedBalance>() {
  /**
   * Indices 0 to 5 returned by selectName map to the when branches and to mask bits 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productKindName",
      "balanceType", "numberOfArrangements", "aggregatedBalances", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Integer type so a JSON null is kept as null instead of causing an error.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(),  "numberOfArrangements")

  private val aggregatedBalancesAdapter: JsonAdapter<List<AggregatedBalance>?> =
    moshi.adapter<List<AggregatedBalance>?>(Types.newParameterizedType(List::class.java,
      AggregatedBalance::class.java), emptySet(), "aggregatedBalances")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AccountAggregatedBalance>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountAggregatedBalance").append(')') }

  override fun fromJson(reader: JsonReader): AccountAggregatedBalance {
    var id: String? = null
    var productKindName: String? = null
    var balanceType: String? = null
    var numberOfArrangements: Int? = null
    var aggregatedBalances: List<AggregatedBalance>? = null
    var additions: Map<String, String>? = null
    // Bit i is cleared when option index i is read, whatever the value.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        //  Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          // Clearing the bit even for a null value means an explicit null overrides the class
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          balanceType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          numberOfArrangements = integerAdapter.fromJson(reader)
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
    // 0xffffffc0 has the low six bits cleared, which happens only when every key appeared; any
    // missing key leaves its bit set.
    return if (mask0 == 0xffffffc0.toInt()) {
      AccountAggregatedBalance(
          id = id,
          productKindName = productKindName,
          balanceType = balanceType,
          numberOfArrangements = numberOfArrangements,
          aggregatedBalances = aggregatedBalances,
          additions = additions)
    } else {
      // The constructor is looked up by reflection once and then reused from constructorRef;
      // Integer::class.java matches the nullable numberOfArrangements parameter.
      val localConstructor: Constructor<AccountAggregatedBalance> =
          this.constructorRef ?: AccountAggregatedBalance::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Integer::class.java, List::class.java,
          Map::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only id and balanceType were present, mask0 is 0xfffffffa, and the
      // remaining set bits 1, 3, 4 and 5 take their default values.
      localConstructor.newInstance(id, productKindName, balanceType, numberOfArrangements,
          aggregatedBalances, additions, mask0,
          null)
    }
  }

  /**
   * Writes all six keys; null properties are handed to the writer, which decides whether they are
   * emitted.
   */
  override fun toJson(writer: JsonWriter, balance: AccountAggregatedBalance?) {
    if (balance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, balance.id)
    writer.name("productKindName")
    this.stringAdapter.toJson(writer, balance.productKindName)
    writer.name("balanceType")
    this.stringAdapter.toJson(writer, balance.balanceType)
    writer.name("numberOfArrangements")
    this.integerAdapter.toJson(writer, balance.numberOfArrangements)
    writer.name("aggregatedBalances")
    this.aggregatedBalancesAdapter.toJson(writer, balance.aggregatedBalances)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, balance.additions)
    writer.endObject()
  }
}
