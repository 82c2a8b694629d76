/*
 * Converts AccountAggregatedBalanceCurrency to and from JSON objects with Moshi. fromJson reads
 * the four known keys in any order, skips unknown ones, and throws on an explicit null for any of
 * the three required fields. A bit mask records whether "additions" appeared. If it did, the
 * Kotlin constructor is called directly. If not, the reflective defaults constructor is used so
 * the class supplies its own default for additions; it is looked up once and cached in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class AccountAggregatedBalanceCurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountAggregatedBalanceCurrency>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 to 3 must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfArrangements", "amount",
      "currencyCode", "additions")

  /**
   * Primitive int adapter used for both reading and writing numberOfArrangements.
   */
  private val numberOfArrangementsAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType,
    emptySet(),  "numberOfArrangements")

  /**
   * One String adapter serves both amount and currencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
   * just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AccountAggregatedBalanceCurrency>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AccountAggregatedBalanceCurrency").append(')') }

  override
      fun fromJson(reader: JsonReader): AccountAggregatedBalanceCurrency {
    var numberOfArrangements: Int? = null
    var amount: String? = null
    var currencyCode: String? = null
    var additions: Map<String, String>? = null
    // All bits start set; bit 3 (value 8) stands for additions, and clearing it means the key was
    // read, e.g. -1 becomes 0xfffffff7.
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
          numberOfArrangements = numberOfArrangementsAdapter.fromJson(reader)
          // A JSON null counts as an error here, not as an absent value.
          if (numberOfArrangements == null) {
            throw Util.unexpectedNull("numberOfArrangements", "numberOfArrangements", reader)
          }
        }

        1 -> {
          amount = stringAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }

        2 -> {
          currencyCode = stringAdapter.fromJson(reader)
          if (currencyCode == null) {
            throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
          }
        }

        3 -> {
          additions = additionsAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed on
          // and the default is not used.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when additions was read; required fields still throw
    // missingProperty if their keys never appeared.
    return if (mask0 == 0xfffffff7.toInt()) {
      AccountAggregatedBalanceCurrency(
          numberOfArrangements = numberOfArrangements ?: throw Util.missingProperty("numberOfArrangements", "numberOfArrangements", reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          currencyCode = currencyCode ?: throw
          Util.missingProperty("currencyCode", "currencyCode",
          reader),
          additions = additions)
    } else {
      // The trailing Integer.TYPE and marker parameters are the mask and marker slots of Kotlin's
      // synthetic defaults constructor.
      val localConstructor: Constructor<AccountAggregatedBalanceCurrency> =
          this.constructorRef ?:
              AccountAggregatedBalanceCurrency::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Map::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here bit 3 of mask0 is still set, which tells the constructor to use its default for
      // additions.
      localConstructor.newInstance(numberOfArrangements ?: throw
          Util.missingProperty("numberOfArrangements",
          "numberOfArrangements", reader), amount ?: throw Util.missingProperty("amount", "amount",
          reader), currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
          additions, mask0,
          null)
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: AccountAggregatedBalanceCurrency?) {
    // Null values are rejected; callers that need null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfArrangements")
    this.numberOfArrangementsAdapter.toJson(writer, value_.numberOfArrangements)
    writer.name("amount")
    this.stringAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    this.stringAdapter.toJson(writer, value_.currencyCode)
    // Written even when additions is null; the writer's null-serialization setting decides whether
    // it shows up.
    writer.name("additions")
    this.additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
