/*
 * Converts ProductSummaryFilterParamsAllOf to and from a JSON object with seven optional keys.
 * Each value goes through a Moshi adapter that the constructor looks up once. fromJson reads keys
 * in any order and records which ones appeared in a bitmask. If every key appeared it calls the
 * primary constructor; otherwise it calls a cached reflective constructor that fills the missing
 * properties with their defaults. toJson always writes the seven keys in one fixed order.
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
 * JsonAdapter for [ProductSummaryFilterParamsAllOf].
 */
public class ProductSummaryFilterParamsAllOfJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductSummaryFilterParamsAllOf>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * and the mask bit that each branch clears in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "legalEntityIds",
      "arrangementIds",
      "ignoredArrangementIds",
      "searchTerm",
      "ignoredProductKindNames",
      "orderBy",
      "direction")

  /**
   * One adapter for sets of strings serves legalEntityIds, arrangementIds, ignoredArrangementIds
   * and ignoredProductKindNames.
   */
  private val stringSetAdapter: JsonAdapter<MutableSet<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "legalEntityIds")

  private val searchTermAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchTerm")

  private val orderByAdapter: JsonAdapter<Set<ProductSummaryFilterParamOrderBy>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, ProductSummaryFilterParamOrderBy::class.java),
      emptySet(), "orderBy")

  private val directionAdapter: JsonAdapter<SortDirection?> = moshi.adapter(SortDirection::class.java,
      emptySet(), "direction")

  /**
   * The first fromJson call that needs defaults fills this in, and later calls reuse it; volatile
   * makes it visible across threads, and two threads racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSummaryFilterParamsAllOf>? = null

  override fun fromJson(reader: JsonReader): ProductSummaryFilterParamsAllOf {
    var legalEntityIds: MutableSet<String>? = null
    var arrangementIds: MutableSet<String>? = null
    var ignoredArrangementIds: MutableSet<String>? = null
    var searchTerm: String? = null
    var ignoredProductKindNames: MutableSet<String>? = null
    var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
    var direction: SortDirection? = null
    // All bits start set, and bit i (0 to 6, in options order) is cleared when key i is read, so
    // any bit still set afterwards marks a property left to its default; a key that is present
    // clears its bit whatever value it held, null included.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // legalEntityIds
          legalEntityIds = stringSetAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // arrangementIds
          arrangementIds = stringSetAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // ignoredArrangementIds
          ignoredArrangementIds = stringSetAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // searchTerm
          searchTerm = searchTermAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // ignoredProductKindNames
          ignoredProductKindNames = stringSetAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // orderBy
          orderBy = orderByAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // direction
          direction = directionAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low seven bits are clear only when all keys were read, giving 0xffffff80; if searchTerm
    // and direction were missing, bits 3 and 6 stay set, mask is 0xffffffc8, and the reflective
    // path runs.
    if (mask == 0xffffff80.toInt()) {
      // All parameters were present, call the primary constructor.
      return ProductSummaryFilterParamsAllOf(
          legalEntityIds = legalEntityIds,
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
      val localConstructor: Constructor<ProductSummaryFilterParamsAllOf> = this.constructorRef ?:
          ProductSummaryFilterParamsAllOf::class.java.getDeclaredConstructor(Set::class.java, Set::class.java,
          Set::class.java, String::class.java, Set::class.java, Set::class.java, SortDirection::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing Int tells Kotlin's default-argument constructor which parameters to replace
      // with their defaults, so the null passed for an absent property is not used; the final
      // argument is the marker, passed as null.
      return localConstructor.newInstance(
          /* legalEntityIds = */ legalEntityIds,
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
   * Every key is written even when its property is null; whether those nulls reach the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductSummaryFilterParamsAllOf?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("legalEntityIds")
    stringSetAdapter.toJson(writer, value.legalEntityIds)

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
   * Capacity 53 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductSummaryFilterParamsAllOf").append(')')
  }
}
