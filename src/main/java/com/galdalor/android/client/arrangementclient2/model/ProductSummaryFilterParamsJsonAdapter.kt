/*
 * Converts ProductSummaryFilterParams to and from JSON, where legalEntityIds is required and the
 * other eight keys are optional. fromJson reads keys in any order through Moshi adapters created
 * once per adapter instance, and it rejects a null or absent legalEntityIds. It records each
 * optional key it sees in a bitmask. If every optional key was seen it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that supplies defaults. toJson
 * writes all nine keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ProductSummaryFilterParams].
 */
public class ProductSummaryFilterParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductSummaryFilterParams>() {
  /**
   * The order of this list is the index order selectName returns, and it fixes which mask bit each
   * key owns: bit 1 for from through bit 8 for direction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "legalEntityIds",
      "from",
      "size",
      "arrangementIds",
      "ignoredArrangementIds",
      "searchTerm",
      "ignoredProductKindNames",
      "orderBy",
      "direction")

  /**
   * This adapter handles the same type as stringSetAdapter but is a separate instance, and only
   * the required legalEntityIds uses it.
   */
  private val legalEntityIdsAdapter: JsonAdapter<MutableSet<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "legalEntityIds")

  /**
   * The boxed Int lets from and size be absent or null; both properties share this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  private val stringSetAdapter: JsonAdapter<MutableSet<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "arrangementIds")

  private val searchTermAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchTerm")

  private val orderByAdapter: JsonAdapter<Set<ProductSummaryFilterParamOrderBy>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, ProductSummaryFilterParamOrderBy::class.java),
      emptySet(), "orderBy")

  private val directionAdapter: JsonAdapter<SortDirection?> = moshi.adapter(SortDirection::class.java,
      emptySet(), "direction")

  /**
   * Looked up the first time defaults are needed and then reused; volatile publication means a
   * race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSummaryFilterParams>? = null

  override fun fromJson(reader: JsonReader): ProductSummaryFilterParams {
    var legalEntityIds: MutableSet<String>? = null
    var from: Int? = null
    var size: Int? = null
    var arrangementIds: MutableSet<String>? = null
    var ignoredArrangementIds: MutableSet<String>? = null
    var searchTerm: String? = null
    var ignoredProductKindNames: MutableSet<String>? = null
    var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
    var direction: SortDirection? = null
    // Bit 0 belongs to legalEntityIds, which has no default, so it is never cleared; bits 1 to 8
    // are cleared as from through direction are read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value here fails at once instead of being recorded, because the constructor needs
        // a non-null set.
        0 -> {
          // legalEntityIds
          legalEntityIds = legalEntityIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityIds",
              "legalEntityIds", reader)
        }
        1 -> {
          // from
          from = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // size
          size = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // arrangementIds
          arrangementIds = stringSetAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // ignoredArrangementIds
          ignoredArrangementIds = stringSetAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // searchTerm
          searchTerm = searchTermAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // ignoredProductKindNames
          ignoredProductKindNames = stringSetAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // orderBy
          orderBy = orderByAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // direction
          direction = directionAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 means bits 1 to 8 are clear and bit 0 is still set. For example, if only
    // legalEntityIds and size were sent, mask is 0xfffffffb, so the reflective path runs and from,
    // arrangementIds and the rest take their defaults.
    if (mask == 0xfffffe01.toInt()) {
      // All parameters with defaults were present, call the primary constructor.
      return ProductSummaryFilterParams(
          legalEntityIds = legalEntityIds ?: throw Util.missingProperty("legalEntityIds",
              "legalEntityIds", reader),
          from = from,
          size = size,
          arrangementIds = arrangementIds,
          ignoredArrangementIds = ignoredArrangementIds,
          searchTerm = searchTerm,
          ignoredProductKindNames = ignoredProductKindNames,
          orderBy = orderBy,
          direction = direction
      )
    } else {
      // Reflectively invoke constructor as at least one parameter was absent and takes its default value.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductSummaryFilterParams> = this.constructorRef ?:
          ProductSummaryFilterParams::class.java.getDeclaredConstructor(Set::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Set::class.java, Set::class.java, String::class.java, Set::class.java,
          Set::class.java, SortDirection::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // An absent legalEntityIds throws here just as it does in the primary branch, so it is never
      // defaulted; the set bits of mask pick which of the remaining null arguments are replaced by
      // defaults.
      return localConstructor.newInstance(
          /* legalEntityIds = */ legalEntityIds ?: throw Util.missingProperty("legalEntityIds",
              "legalEntityIds", reader),
          /* from = */ from,
          /* size = */ size,
          /* arrangementIds = */ arrangementIds,
          /* ignoredArrangementIds = */ ignoredArrangementIds,
          /* searchTerm = */ searchTerm,
          /* ignoredProductKindNames = */ ignoredProductKindNames,
          /* orderBy = */ orderBy,
          /* direction = */ direction,
          /* mask = */ mask,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * Writes every key, including null ones, and leaves it to the writer's serializeNulls setting
   * whether nulls reach the output.
   */
  override fun toJson(writer: JsonWriter, value: ProductSummaryFilterParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)

    writer.name("from")
    integerAdapter.toJson(writer, value.from)

    writer.name("size")
    integerAdapter.toJson(writer, value.size)

    writer.name("arrangementIds")
    stringSetAdapter.toJson(writer, value.arrangementIds)

    writer.name("ignoredArrangementIds")
    stringSetAdapter.toJson(writer, value.ignoredArrangementIds)

    writer.name("searchTerm")
    searchTermAdapter.toJson(writer, value.searchTerm)

    writer.name("ignoredProductKindNames")
    stringSetAdapter.toJson(writer, value.ignoredProductKindNames)

    writer.name("orderBy")
    orderByAdapter.toJson(writer, value.orderBy)

    writer.name("direction")
    directionAdapter.toJson(writer, value.direction)

    writer.endObject()
  }

  /**
   * Capacity 48 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductSummaryFilterParams").append(')')
  }
}
