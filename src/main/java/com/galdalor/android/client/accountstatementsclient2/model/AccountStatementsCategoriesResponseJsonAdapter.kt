/*
 * Converts AccountStatementsCategoriesResponse to and from JSON with Moshi. fromJson reads each
 * key, uses a list adapter for "categories" and a map adapter for "additions", and records in a
 * bit mask which parameters were read. It then builds the result through a constructor found by
 * reflection once and cached. toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountStatementsCategoriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountStatementsCategoriesResponse>() {
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AccountStatementsCategoriesResponse")
      append(')')
     }

  /**
   * selectName returns an index into this list, so 0 is categories and 1 is additions; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "additions")

  /**
   * fromJson checks this adapter's result for null and throws, so a JSON null for categories fails
   * instead of being stored.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "categories")

  private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AccountStatementsCategoriesResponse>? = null

  public override fun fromJson(reader: JsonReader): AccountStatementsCategoriesResponse {
    var categories: List<String>? = null
    var additions: Map<String, String>? = null
    // Each bit still set makes the constructor use the default value of that parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // categories was not nullable but it encountered a null value.
            categories = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                "categories", reader)
        }
        1 -> {
          additions = stringMapAdapter.fromJson(reader)
          // Clearing bit 1 turns the mask from -1 into -3. The constructor then uses the additions
          // value that was read, even a JSON null, instead of its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up Kotlin's synthetic default-arguments constructor: the two fields, then the int
    // mask, then the marker type. The first call caches it in constructorRef.
    val localConstructor: Constructor<AccountStatementsCategoriesResponse> = this.constructorRef ?:
        AccountStatementsCategoriesResponse::class.java.getDeclaredConstructor(List::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A missing categories key fails here with missingProperty. The trailing null fills the marker
    // slot.
    return localConstructor.newInstance(
        categories ?: throw Util.missingProperty("categories", "categories", reader),
        additions,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AccountStatementsCategoriesResponse?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    stringListAdapter.toJson(writer, `value`.categories)
    writer.name("additions")
    stringMapAdapter.toJson(writer, `value`.additions)
    writer.endObject()
  }
}
