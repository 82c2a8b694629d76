/*
 * Converts InvestmentAccountProductKinds to and from JSON objects with Moshi, delegating each of
 * the four properties to a sub-adapter obtained from the Moshi instance at construction. fromJson
 * reads keys in any order into locals and records in a bit mask which optional keys appeared. It
 * then calls the primary constructor, or the Kotlin defaults constructor found by reflection and
 * cached. toJson writes the four properties in declaration order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InvestmentAccountProductKindsJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvestmentAccountProductKinds>() {
  /**
   * The index order here is what the selectName branches rely on: 0 products, 1 name, 2
   * aggregatedBalance, 3 additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "name",
      "aggregatedBalance", "additions")

  private val productsAdapter: JsonAdapter<List<InvestmentAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentAccount::class.java),
      emptySet(), "products")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<InvestmentAccountProductKinds>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InvestmentAccountProductKinds").append(')')
  }

  public override fun fromJson(reader: JsonReader): InvestmentAccountProductKinds {
    var products: List<InvestmentAccount>? = null
    var name: String? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // All bits start set; reading name, aggregatedBalance or additions clears bit 1, 2 or 3 even
    // when the JSON value is null, so a bit left set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for products fails here, while a missing products key fails later
          // through missingProperty.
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
      }
    }
    reader.endObject()
    // 0xfffffff1 has every bit set except bits 1 to 3, so this branch runs only when all three
    // optional keys were present. Example: an object with only products and name leaves mask0 at
    // 0xfffffffd, so the else branch runs.
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InvestmentAccountProductKinds(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          name = name,
          aggregatedBalance = aggregatedBalance,
          additions = additions)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InvestmentAccountProductKinds> =
          this.constructorRef ?:
              InvestmentAccountProductKinds::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which parameters take their declared
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          products ?: throw Util.missingProperty("products", "products", reader),
          name,
          aggregatedBalance,
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InvestmentAccountProductKinds?) {
    // Rejects a null value instead of writing JSON null.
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
