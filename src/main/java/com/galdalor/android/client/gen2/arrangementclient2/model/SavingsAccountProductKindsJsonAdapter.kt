/*
 * Converts SavingsAccountProductKinds to and from JSON with Moshi, passing each of the four
 * properties to its own child adapter. fromJson accepts keys in any order and notes in a bitmask
 * which optional keys appeared. It then either calls the constructor directly or uses a cached
 * reflective constructor that fills in defaults for the absent keys. toJson writes all four names
 * in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class SavingsAccountProductKindsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavingsAccountProductKinds>() {
  /**
   * A key's position in this list is the number selectName returns, so it must match the when
   * branches below: products 0, name 1, aggregatedBalance 2, additions 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "name",
      "aggregatedBalance", "additions")

  private val productsAdapter: JsonAdapter<List<SavingsAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsAccount::class.java),
      emptySet(), "products")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<SavingsAccountProductKinds>? = null

  /**
   * Capacity 48 is the exact length of GeneratedJsonAdapter(SavingsAccountProductKinds).
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SavingsAccountProductKinds").append(')') }

  public override fun fromJson(reader: JsonReader): SavingsAccountProductKinds {
    var products: List<SavingsAccount>? = null
    var name: String? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // Every bit starts set. Reading name, aggregatedBalance or additions clears bit 1, 2 or 3,
    // even when the value is null. A bit still set later tells the constructor to use that
    // parameter's default. Bit 0 is never cleared, because products is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for products fails here at once, while an absent products key
          // fails only after the object closes.
          products = productsAdapter.fromJson(reader) ?: throw unexpectedNull("products", "products",
              reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Keys outside options give -1, and both the name and its whole value are skipped, so
          // unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 14.inv() is -15, so this matches only when all three optional keys were read. With only
    // products and name read, mask0 is -3, and the reflective path below runs.
    if (mask0 == 14.inv()) {
      return SavingsAccountProductKinds(
        products = products ?: throw missingProperty("products", "products", reader),
        name = name,
        aggregatedBalance = aggregatedBalance,
        additions = additions
      )
    }
    // The constructor is looked up once and kept in the volatile field. Its trailing Int takes the
    // mask, and the marker argument is passed as null.
    val localConstructor: Constructor<SavingsAccountProductKinds> = this.constructorRef ?:
        SavingsAccountProductKinds::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, SummaryAggregatedBalance::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(products ?: throw missingProperty("products", "products",
        reader), name, aggregatedBalance, additions, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SavingsAccountProductKinds?) {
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
