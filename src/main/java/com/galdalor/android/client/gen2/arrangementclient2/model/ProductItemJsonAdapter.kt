/*
 * Converts ProductItem to and from JSON objects with Moshi, handing each field's value to an
 * adapter obtained from the Moshi instance at construction. toJson writes the five names in a
 * fixed order. fromJson matches names against the options table, records which fields appeared in
 * a bit mask, and then picks either the plain constructor or the Kotlin defaults constructor. The
 * reflected defaults constructor is looked up once and kept in constructorCache.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @suppress
 */
class ProductItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductItem>() {
  /**
   * The position of each name here is the index selectName returns, so reordering it would
   * misroute values in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "externalId",
      "externalTypeId",
      "typeName",
      "productKind",
      "additions")

  /**
   * One adapter serves all three string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  private val productKindAdapter: JsonAdapter<SummaryProductKindItem?> =
      moshi.adapter(SummaryProductKindItem::class.java, emptySet(), "productKind")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Volatile so a constructor stored by one thread is seen by others; if two threads race, each
   * may look it up and the last write wins.
   */
  @Volatile
  private var constructorCache: Constructor<ProductItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductItem").append(')') }

  override fun toJson(writer: JsonWriter, value_: ProductItem?) {
    if (value_ == null) {
      // A null item is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("externalTypeId")
    stringAdapter.toJson(writer, value_.externalTypeId)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("productKind")
    productKindAdapter.toJson(writer, value_.productKind)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProductItem {
    // Starts with every bit set; each field read clears its own bit (externalId 0x01 through
    // additions 0x10), even when its JSON value is null.
    var i = -1
    reader.beginObject()
    var externalId: String? = null
    var externalTypeId: String? = null
    var typeName: String? = null
    var productKind: SummaryProductKindItem? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          externalId = stringAdapter.fromJson(reader)

          i = i and 0x0000001.inv()
        }
        1 -> {
          externalTypeId = stringAdapter.fromJson(reader)

          i = i and 0x0000002.inv()
        }
        2 -> {
          typeName = stringAdapter.fromJson(reader)

          i = i and 0x0000004.inv()
        }
        3 -> {
          productKind = productKindAdapter.fromJson(reader)

          i = i and 0x0000008.inv()
        }
        4 -> {
          additions = additionsAdapter.fromJson(reader)

          i = i and 0x0000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names absent from options give -1; both the name and its whole value are skipped so
          // the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five bits leaves 0xffffffe0. If only externalId and additions arrived, i is
    // 0xffffffee, so the else branch runs.
    return if (i == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductItem(
        externalId = externalId,
        externalTypeId = externalTypeId,
        typeName = typeName,
        productKind = productKind,
        additions = additions)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductItem> = this.constructorCache ?:
      ProductItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        SummaryProductKindItem::class.java,
        Map::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorCache = it}
      // Set bits in i tell the defaults constructor which parameters take their declared defaults;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
        externalId,
        externalTypeId,
        typeName,
        productKind,
        additions,
        i,
        null)
    }
  }
}
