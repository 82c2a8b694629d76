/*
 * Reads and writes SearchSubEntitiesParameters as a JSON object with five optional fields. It
 * shares Moshi adapters for nullable strings, string lists and boxed integers. toJson always
 * writes all five names. fromJson records which names appeared in a bit mask. When all five
 * appeared, it calls the constructor directly. Otherwise it reflectively calls the Kotlin
 * synthetic defaults constructor, so absent fields get their declared defaults. That constructor
 * is cached in a volatile field.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class SearchSubEntitiesParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSubEntitiesParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parentEntityId", "excludeIds", "query",
      "from", "size")

  /**
   * One nullable String adapter serves both parentEntityId and query.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "parentEntityId")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "excludeIds")

  /**
   * javaObjectType requests boxed Integer, so a JSON null reads as null rather than failing as a
   * primitive int would.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "from")

  @Volatile
  private var constructorRef: Constructor<SearchSubEntitiesParameters>? = null

  public override fun toJson(writer: JsonWriter, parameters: SearchSubEntitiesParameters?) { parameters ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  writer.beginObject()
    writer.name("parentEntityId")
    stringAdapter.toJson(writer, parameters.parentEntityId)
    writer.name("excludeIds")
    listOfStringAdapter.toJson(writer, parameters.excludeIds)
    writer.name("query")
    stringAdapter.toJson(writer, parameters.query)
    writer.name("from")
    integerAdapter.toJson(writer, parameters.from)
    writer.name("size")
    integerAdapter.toJson(writer, parameters.size)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SearchSubEntitiesParameters {
    var parentEntityId: String? = null
    var excludeIds: List<String>? = null
    var query: String? = null
    var from: Int? = null
    var size: Int? = null
    // All bits start set. Each name seen clears its bit, from bit 0 for parentEntityId to bit 4
    // for size. A bit still set means the default applies.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parentEntityId = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          excludeIds = listOfStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
          query = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb).toInt()
        }
        3 -> {
          // An explicit JSON null still clears the bit, so null, not the default 0, reaches the
          // object.
          from = integerAdapter.fromJson(reader)
          mask = mask and (0xfffffff7).toInt()
        }
        4 -> {
          size = integerAdapter.fromJson(reader)
          mask = mask and (0xffffffef).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all five names were seen. Example:
    // input with only query and size gives 0xffffffeb, so the else branch runs and parentEntityId,
    // excludeIds and from get null, null and 0.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchSubEntitiesParameters(
          parentEntityId = parentEntityId,
          excludeIds = excludeIds,
          query = query,
          from = from,
          size = size
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: SearchSubEntitiesParameters::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the synthetic constructor which arguments to replace with defaults; the
      // marker argument is passed as null.
      localConstructor.newInstance(
          /* p0 = */ parentEntityId,
          /* p1 = */ excludeIds,
          /* p2 = */ query,
          /* p3 = */ from,
          /* p4 = */ size,
          /* p5 = */ mask,
          /* p6 = */ null
      )
    }
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchSubEntitiesParameters").append(')') }
}
