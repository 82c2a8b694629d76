/*
 * Converts ProductSummaryFilterResult to and from a JSON object with the keys totalCount, items
 * and additions. Each value is handed to a field adapter that is taken from the Moshi instance at
 * construction. fromJson reads the keys in any order and records in a bitmask whether the
 * defaulted additions parameter was seen. It then builds the object either through the plain
 * constructor or through a defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes the three keys back in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProductSummaryFilterResultJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductSummaryFilterResult>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the branches
   * in fromJson: 0 is totalCount, 1 is items and 2 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items", "additions")

  private val totalCountAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType, emptySet(), "totalCount"
  )

  private val itemsAdapter: JsonAdapter<List<ProductSummaryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSummaryItem::class.java), emptySet(), "items")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ProductSummaryFilterResult>? = null

  override fun fromJson(reader: JsonReader): ProductSummaryFilterResult {
    reader.beginObject()
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    var totalCount: Int? = null
    var items: List<ProductSummaryItem>? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for totalCount or items throws at once, while a missing key only fails after
        // the whole object has been read.
        0 -> totalCount = totalCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalCount", "totalCount", reader)

        1 -> items = itemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)

        2 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 2 even when the adapter returns null, so an explicit null is passed on
          // instead of being replaced by the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 2).inv() is -5, and mask0 equals it only if additions appeared; otherwise mask0 is
    // still -1.
    if (mask0 == (1 shl 2).inv()) {
      // Every defaulted parameter was read, so the constructor is called directly.
      return ProductSummaryFilterResult(
          totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
          items ?: throw Util.missingProperty("items", "items", reader),
          additions
      )
    }
    // The synthetic defaults constructor fills in the parameters that were absent.
    val localConstructor: Constructor<ProductSummaryFilterResult> = this.constructorRef ?:
        ProductSummaryFilterResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        List::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 goes in as the defaults bitmask, in which a set bit asks for the declared default; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
        items ?: throw Util.missingProperty("items", "items", reader),
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSummaryFilterResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    totalCountAdapter.toJson(writer, value_.totalCount)

    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)

    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ProductSummaryFilterResult)"
}
