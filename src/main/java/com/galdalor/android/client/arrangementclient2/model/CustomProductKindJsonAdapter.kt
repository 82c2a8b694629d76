/*
 * Converts CustomProductKind to and from JSON objects with Moshi, using one sub-adapter per
 * property that is obtained once from the Moshi instance. fromJson reads keys in any order into
 * locals and records in a bit mask which optional keys appeared. It then builds the result with
 * the plain constructor, or through a cached reflective constructor that applies declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CustomProductKindJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomProductKind>() {
  /**
   * The index order here picks the when branch in fromJson, from 0 for products to 4 for
   * additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "name", "id",
      "aggregatedBalance", "additions")

  private val productsAdapter: JsonAdapter<List<GeneralAccount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeneralAccount::class.java),
      emptySet(), "products")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * This is looked up lazily by the first read that lacks an optional key; if two threads race,
   * both may look it up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CustomProductKind>? = null

  /**
   * A capacity of 39 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomProductKind").append(')') }

  override fun fromJson(reader: JsonReader): CustomProductKind {
    var products: List<GeneralAccount>? = null
    var name: String? = null
    var id: Int? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var additions: Map<String, String>? = null
    // All bits start set. Reading name, id, aggregatedBalance or additions clears bit 1, 2, 3 or
    // 4; products never touches bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent products key fails later with
          // missingProperty.
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 1 to 4 are all cleared. For example, products plus name leaves
    // mask0 at 0xfffffffd, so the reflective path runs.
    if (mask0 == 0xffffffe1.toInt()) {
      return CustomProductKind(
          products = products ?: throw Util.missingProperty("products", "products", reader),
          name = name,
          id = id,
          aggregatedBalance = aggregatedBalance,
          additions = additions
      )
    }
    // The trailing Int and marker parameters select the synthetic constructor, where each set mask
    // bit makes that parameter take its default.
    val localConstructor: Constructor<CustomProductKind> = this.constructorRef ?:
        CustomProductKind::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaObjectType, SummaryAggregatedBalance::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        products ?: throw Util.missingProperty("products", "products", reader),
        name,
        id,
        aggregatedBalance,
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomProductKind?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether nulls appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("aggregatedBalance")
    aggregatedBalanceAdapter.toJson(writer, value.aggregatedBalance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
