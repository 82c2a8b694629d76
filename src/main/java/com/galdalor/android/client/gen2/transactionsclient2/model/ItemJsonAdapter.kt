/*
 * Maps Item to and from a JSON object using one delegate adapter per property type, with trend and
 * portion sharing the BigDecimal adapter. Writing emits all five names in declaration order.
 * Reading fills local nullable copies, rejects explicit nulls for the four required properties,
 * and uses a mask to note whether additions appeared. The mask then chooses between calling the
 * Item constructor directly and using a cached reflective constructor that leaves additions at its
 * default.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * The position in this list is the selectName result handled below: 0 is category, through 4 for
   * additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "totalAmount", "trend",
      "portion", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "totalAmount")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "trend")

  /**
   * Built from a parameterized Map<String, String> type so the delegate knows both the key and
   * value types.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  override fun toJson(writer: JsonWriter, value_: Item?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("totalAmount")
    currencyAdapter.toJson(writer, value_.totalAmount)
    writer.name("trend")
    bigDecimalAdapter.toJson(writer, value_.trend)
    writer.name("portion")
    bigDecimalAdapter.toJson(writer, value_.portion)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Item {
    var category: String? = null
    var totalAmount: Currency? = null
    var trend: BigDecimal? = null
    var portion: BigDecimal? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    var _mask0 = -1
    // A repeated name overwrites the earlier value, since each branch only reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here with unexpectedNull; a
          // property that is absent is caught after the loop with missingProperty instead.
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }
        1 -> {
          totalAmount = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalAmount", "totalAmount", reader)
        }
        2 -> {
          trend = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trend", "trend", reader)
        }
        3 -> {
          portion = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portion", "portion",
              reader)
        }
        // Only additions touches the mask, clearing bit 4 (value 16), so -1 becomes 0xffffffef,
        // the value the check below compares against. A JSON null is accepted and still counts as
        // present.
        4 -> {
          additions = mapAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    if (_mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Item(
        category = category ?: throw Util.missingProperty("category", "category",
            reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
            "totalAmount", reader),
        trend = trend ?: throw Util.missingProperty("trend", "trend", reader),
        portion = portion ?: throw Util.missingProperty("portion", "portion", reader),
        additions = additions
      )
    }
    // Used when additions was absent and the mask is still -1. The lookup matches the constructor
    // taking the five properties plus the mask and marker, and the result is kept in
    // constructorRef for later calls.
    val localConstructor: Constructor<Item> = this.constructorRef ?:
        Item::class.java.getDeclaredConstructor(String::class.java, Currency::class.java,
        BigDecimal::class.java, BigDecimal::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      category ?: throw Util.missingProperty("category", "category", reader),
      totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
      trend ?: throw Util.missingProperty("trend", "trend", reader),
      portion ?: throw Util.missingProperty("portion", "portion", reader),
      additions,
      _mask0,
      null
    )
  }
}
