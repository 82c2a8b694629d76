/*
 * Converts DebitCardProductKinds to and from JSON objects with Moshi, handing each of the four
 * properties to a child adapter obtained once in the constructor. Reading fills local variables in
 * whatever order the keys arrive and records in a bitmask which optional keys were present. It
 * then calls either the primary constructor or a defaults constructor found by reflection. Writing
 * emits the four names in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DebitCardProductKindsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DebitCardProductKinds>() {
  @Volatile
  private var constructorRef: Constructor<DebitCardProductKinds>? = null

  /**
   * The index order here is what selectName returns, so 0 to 3 in fromJson are products, name,
   * aggregatedBalance and additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "name",
      "aggregatedBalance", "additions")

  private val productsAdapter: JsonAdapter<List<DebitCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DebitCard::class.java),
      emptySet(), "products")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * 43 is the exact result length: a 21-character prefix, 21 characters of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DebitCardProductKinds").append(')') }

  override fun fromJson(reader: JsonReader): DebitCardProductKinds {
    var products: List<DebitCard>? = null
    var name: String? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set, and bits 1, 2 and 3 are cleared when name, aggregatedBalance and
    // additions are read. A bit still set tells the defaults constructor to use that parameter's
    // default. Bit 0 stays set because products is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here, while an absent key fails after endObject with
            // missingProperty; a repeated key overwrites the earlier value.
            products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        }
        1 -> {
            name = nameAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 1 to 3 are cleared, so every optional key appeared, even as JSON null. Example:
    // reading only products and name leaves 0xfffffffd, which takes the reflective branch with
    // defaults for the other two.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DebitCardProductKinds(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          name = name,
          aggregatedBalance = aggregatedBalance,
          additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lookup cached)
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<DebitCardProductKinds> =
          this.constructorRef ?:
              DebitCardProductKinds::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, SummaryAggregatedBalance::class.java, Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          products ?: throw Util.missingProperty("products", "products", reader),
          name,
          aggregatedBalance,
          additions,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DebitCardProductKinds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("aggregatedBalance")
    aggregatedBalanceAdapter.toJson(writer, value_.aggregatedBalance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
