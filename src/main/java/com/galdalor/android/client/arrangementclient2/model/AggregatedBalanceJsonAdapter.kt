/*
 * Converts between JSON objects and AggregatedBalance with Moshi. fromJson matches each name
 * against a fixed options list and skips unknown names. It fills nullable locals and, for the only
 * defaulted parameter, additions, clears a bit in a mask when its key appears. After the object
 * ends, the required fields are checked. The instance is then built either through the constructor
 * directly or through a cached reflective constructor that applies the default for additions.
 * toJson writes all four names in a fixed order using the same field adapters. The Moshi instance
 * must supply adapters for Int, String and a String-to-String Map.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AggregatedBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedBalance>() {
  /**
   * The position of each name is the index selectName returns; the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfArrangements", "amount",
      "currencyCode", "additions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "numberOfArrangements")

  /**
   * One String adapter serves both amount and currencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AggregatedBalance>? = null

  override fun fromJson(reader: JsonReader): AggregatedBalance {
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0: Int = -1
    var numberOfArrangements: Int? = null
    var amount: String? = null
    var currencyCode: String? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with unexpectedNull, while a missing
          // key fails only after the object is read, with missingProperty.
          numberOfArrangements = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("numberOfArrangements", "numberOfArrangements", reader)
        }
        1 -> {
          amount = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
        }
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 3, because additions is the fourth constructor parameter: -1 and 0xfffffff7
          // gives 0xfffffff7, which is 8 less than all ones.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means "additions" appeared, so all values are passed directly; if it never
    // appeared, the mask stays -1 and the reflective branch lets the constructor default it to
    // null.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AggregatedBalance(
        numberOfArrangements = numberOfArrangements
            ?: throw Util.missingProperty("numberOfArrangements", "numberOfArrangements", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount",
            reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        additions = additions
      )
    } else {
      val localConstructorRef = constructorRef
      // The lookup happens once and is kept in the volatile field; racing first calls each store
      // an equivalent constructor.
      val localConstructor: Constructor<AggregatedBalance> = if (localConstructorRef == null) {
        @Suppress("UNCHECKED_CAST")
        val newConstructor = AggregatedBalance::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = newConstructor
        newConstructor
      } else localConstructorRef
      return localConstructor.newInstance(
        numberOfArrangements
          ?: throw Util.missingProperty("numberOfArrangements", "numberOfArrangements", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        additions,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, balance: AggregatedBalance?) {
    // Nulls are rejected here rather than written as JSON null.
    if (balance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfArrangements")
    intAdapter.toJson(writer, balance.numberOfArrangements)
    writer.name("amount")
    stringAdapter.toJson(writer, balance.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, balance.currencyCode)
    writer.name("additions")
    // Written even when null, so the output always contains all four keys.
    additionsAdapter.toJson(writer, balance.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AggregatedBalance").append(')')
    }
}
