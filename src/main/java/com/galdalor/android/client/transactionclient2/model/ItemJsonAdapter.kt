/*
 * Converts Item to and from JSON. The keys "category", "totalAmount", "trend" and "portion" are
 * required, and "additions" is optional. Each value goes through a Moshi adapter created once in
 * the constructor. Reading fails on an explicit null or a missing required key and tracks in a bit
 * mask whether "additions" appeared. It then builds the Item through the cached default-arguments
 * constructor. Writing emits all five keys in declaration order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ItemJsonAdapter generated from a [Json] [JsonClass] annotated [Item]
 */
public class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "totalAmount", "trend", "portion", "additions")

  private val categoryAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "category")

  private val totalAmountAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "totalAmount")

  /**
   * One BigDecimal adapter serves both trend and portion, since they share type and annotations.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "trend")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Item)"

  public override fun fromJson(reader: JsonReader): Item {
    var category: String? = null
    var totalAmount: Currency? = null
    var trend: BigDecimal? = null
    var portion: BigDecimal? = null
    var additions: Map<String, String>? = null

    // Only bit 4, for "additions", is ever cleared, because the required parameters have no
    // defaults. With all five keys present the mask ends as -17. Without "additions" it stays -1,
    // and the constructor sets additions to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws at once, naming the property and the reader's
          // path. A repeated key overwrites the earlier value.
          category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }

        1 -> {
          totalAmount = totalAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
              "totalAmount", reader)
        }

        2 -> {
          trend = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trend", "trend", reader)
        }

        3 -> {
          portion = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portion", "portion", reader)
        }

        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("RestrictedApi")
    val localConstructor: Constructor<Item> = this.constructorRef ?:
        Item::class.java.getDeclaredConstructor(String::class.java, Currency::class.java, BigDecimal::class.java, BigDecimal::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required keys that never appeared are caught here, since the loop only sees keys that are
    // present.
    @Suppress("UNCHECKED_CAST")
    return localConstructor.newInstance(
        category ?: throw Util.missingProperty("category", "category", reader),
        totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
        trend ?: throw Util.missingProperty("trend", "trend", reader),
        portion ?: throw Util.missingProperty("portion", "portion", reader),
        additions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Item?) {
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("totalAmount")
    totalAmountAdapter.toJson(writer, value.totalAmount)
    writer.name("trend")
    bigDecimalAdapter.toJson(writer, value.trend)
    writer.name("portion")
    bigDecimalAdapter.toJson(writer, value.portion)
    writer.name("additions")
    // Moshi's JsonWriter drops a null value together with its pending name unless serializeNulls
    // is on, so a null additions map is normally omitted.
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
