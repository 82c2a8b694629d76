/*
 * Converts ProductSummaryFilterResult to and from a JSON object with the keys totalCount, items
 * and additions, using one Moshi adapter per key created in the constructor. fromJson accepts the
 * keys in any order and skips unknown ones. It rejects a null or absent totalCount or items, and
 * uses a bit mask to record whether additions appeared. That mask decides between the plain
 * constructor and a cached reflective constructor that applies defaults. toJson writes all three
 * keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProductSummaryFilterResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSummaryFilterResult>() {
  /**
   * The order of these names fixes the indices that selectName returns below: 0 is totalCount, 1
   * is items and 2 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items", "additions")

  private val totalCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val itemsAdapter: JsonAdapter<List<ProductSummaryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSummaryItem::class.java),
      emptySet(), "items")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the default-argument constructor after the first lookup; volatile so a value stored by
   * one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSummaryFilterResult>? = null

  override fun fromJson(reader: JsonReader): ProductSummaryFilterResult {
    var result: ProductSummaryFilterResult? = null
    // All bits start set; clearing bit 2 marks additions as present even when its JSON value is
    // null, so that null is stored rather than the default.
    var mask: Int = -1
    var totalCount: Int? = null
    var items: List<ProductSummaryItem>? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = totalCountAdapter.fromJson(reader) ?: throw
            unexpectedNull("totalCount", "totalCount", reader)
        1 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when additions was read. For example, an object without additions leaves
    // mask at -1, so the reflective branch runs and the constructor supplies the default for
    // additions.
    if (mask == 0xfffffffb.toInt()) {
      result = ProductSummaryFilterResult(
        totalCount = totalCount ?: throw missingProperty("totalCount", "totalCount", reader),
        items = items ?: throw missingProperty("items", "items", reader),
        additions = additions
      )
    } else {
      val localConstructor: Constructor<ProductSummaryFilterResult> = this.constructorRef ?:
          ProductSummaryFilterResult::class.java.getDeclaredConstructor(Int::class.java,
          List::class.java, Map::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask and null marker are the extra parameters of Kotlin's synthetic default
      // constructor; each set bit asks it to default the matching parameter.
      result = localConstructor.newInstance(
          totalCount ?: throw missingProperty("totalCount", "totalCount", reader),
          items ?: throw missingProperty("items", "items", reader),
          additions,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProductSummaryFilterResult?) {
    // A null root value must be handled by a nullSafe wrapper; this adapter only writes objects.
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

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductSummaryFilterResult").append(')') }
}
