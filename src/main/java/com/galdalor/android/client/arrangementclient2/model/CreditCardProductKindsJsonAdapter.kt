/*
 * Converts CreditCardProductKinds to and from JSON objects with Moshi, giving each field its own
 * adapter built once in the constructor. Reading walks the object's keys and records in an int bit
 * mask which defaulted fields were present. It then calls the constructor directly, or calls a
 * reflective default-argument constructor cached in a volatile field when some defaulted field was
 * absent. Writing emits all four keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CreditCardProductKindsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardProductKinds>() {
  /**
   * The key order here fixes the indexes that selectName returns below: 0 for products, 1 for
   * name, 2 for aggregatedBalance and 3 for additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "products",
      "name",
      "aggregatedBalance",
      "additions",
  )

  private val productsAdapter: JsonAdapter<List<CreditCard>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, CreditCard::class.java),
      emptySet(),
      "products",
  )

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?>
      = moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "additions",
  )

  /**
   * Volatile, so a constructor found by one thread is seen by the others. Two threads may still
   * both look it up, which only repeats the reflection.
   */
  @Volatile
  private var cachedConstructor: Constructor<CreditCardProductKinds>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreditCardProductKinds)"

  override fun fromJson(reader: JsonReader): CreditCardProductKinds {
    var products: List<CreditCard>? = null
    var name: String? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set. A set bit tells the default-argument constructor to use the
    // default for that parameter, so each defaulted field read below clears its own bit: name bit
    // 1, aggregatedBalance bit 2 and additions bit 3. Products has no default and never touches
    // the mask.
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
          // An explicit JSON null for products throws here at once, while a repeated key just
          // overwrites the earlier value.
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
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
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // Matches -1 with bits 1 to 3 cleared only when all three defaulted keys appeared. For
    // example, JSON with only products and name gives 0xfffffffd, which fails this test, so the
    // reflective path sets aggregatedBalance and additions to their null defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set
      return CreditCardProductKinds(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          name = name,
          aggregatedBalance = aggregatedBalance,
          additions = additions,
      )
    }
    // We have to use the constructor
    val localConstructor: Constructor<CreditCardProductKinds> = this.cachedConstructor
        ?: CreditCardProductKinds::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        // name
        name,
        // aggregatedBalance
        aggregatedBalance,
        // additions
        additions,
        // mask0
        mask0,
        /*DefaultConstructorMarker*/ null)
  }

  override fun toJson(writer: JsonWriter, value: CreditCardProductKinds?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("aggregatedBalance")
    aggregatedBalanceAdapter.toJson(writer, value.aggregatedBalance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
