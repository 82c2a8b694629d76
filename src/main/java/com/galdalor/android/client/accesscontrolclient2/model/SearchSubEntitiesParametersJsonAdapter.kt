/*
 * Reads and writes SearchSubEntitiesParameters as a JSON object with six keys. fromJson walks the
 * object once, stores each recognised key in a local, clears that key's bit in mask0 and skips
 * unknown keys. It then passes the locals and the mask to a cached reflective constructor, which
 * applies defaults where a bit is still set. toJson writes all six keys in a fixed order through
 * the three delegate adapters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier")
public class SearchSubEntitiesParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSubEntitiesParameters>() {
  /**
   * The index of each name here is what selectName returns and which bit of mask0 the name clears;
   * reordering these names breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parentEntityId",
      "excludeIds", "query", "cursor", "from", "size")

  /**
   * Shared by parentEntityId, query and cursor.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "parentEntityId")

  private val listOfStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "excludeIds")

  /**
   * Built for the boxed Integer type so that from and size can hold null; shared by both.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from")

  @Volatile
  private var constructorRef: Constructor<SearchSubEntitiesParameters>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchSubEntitiesParameters").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): SearchSubEntitiesParameters {
    var parentEntityId: String? = null
    var excludeIds: List<String?>? = null
    var query: String? = null
    var cursor: String? = null
    var from: Int? = null
    var size: Int? = null
    // Bit i stands for the option at index i, and a bit still set after the loop means that key
    // was absent. For example, JSON with only query and size clears bits 2 and 5, leaving
    // 0xFFFFFFDB, so the other four parameters take their null defaults.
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
          // parentEntityId
          parentEntityId = stringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the null is passed as given rather than
          // defaulted; here both routes give null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          // excludeIds
          excludeIds = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          // query
          query = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          // cursor
          cursor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          // from
          from = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          // size
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // Looked up on first use and kept in a volatile field, and concurrent first calls may each
    // store an equivalent constructor. The trailing Int and marker parameters receive mask0 and
    // the null passed last below.
    val localConstructor = constructorRef ?:
        SearchSubEntitiesParameters::class.java.getDeclaredConstructor(
        String::class.java,
        List::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    return localConstructor.newInstance(
        parentEntityId,
        excludeIds,
        query,
        cursor,
        from,
        size,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchSubEntitiesParameters?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a null value is emitted or dropped
    // depends on the writer's serializeNulls setting.
    writer.name("parentEntityId")
    stringAdapter.toJson(writer, value.parentEntityId)
    writer.name("excludeIds")
    listOfStringAdapter.toJson(writer, value.excludeIds)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("cursor")
    stringAdapter.toJson(writer, value.cursor)
    writer.name("from")
    nullableIntAdapter.toJson(writer, value.from)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
