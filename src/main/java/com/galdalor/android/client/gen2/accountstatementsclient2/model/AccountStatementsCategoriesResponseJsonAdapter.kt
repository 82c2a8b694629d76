/*
 * Moshi adapter for AccountStatementsCategoriesResponse. fromJson reads keys through the options
 * table and requires categories to be present and non-null. It tracks in a bit mask whether
 * additions appeared, then constructs the value either directly or through a cached
 * default-arguments constructor. toJson delegates to writeResponse, which writes categories and
 * then additions.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class AccountStatementsCategoriesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatementsCategoriesResponse>() {
  public override fun toJson(writer: JsonWriter, value: AccountStatementsCategoriesResponse?) {
    writeResponse(writer, value)
  }
  public override fun fromJson(reader: JsonReader): AccountStatementsCategoriesResponse {
    reader.beginObject()
    var categories: List<String>? = null
    var additions: Map<String, String>? = null

    // Only bit 1 (additions) is ever cleared; categories has no default, so its bit plays no part.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for categories fails here with unexpectedNull; an absent key fails later
        // with missingProperty.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"categories":["a"],"additions":null} yields 0xfffffffd and the direct constructor
    // with additions null; {"categories":["a"]} keeps -1, so the reflective constructor applies
    // the default for additions.
    return if (mask0 == 0xfffffffd.toInt()) {
      AccountStatementsCategoriesResponse(
          categories = categories ?:throw Util.missingProperty("categories",
              "categories", reader),
          additions = additions,
      )
    } else {
      val localConstructorRef = constructorRef
      // Parameter types must match the synthetic constructor exactly: both properties, the Int
      // mask, then the marker; the result is cached in constructorRef.
      val constructor = localConstructorRef ?: AccountStatementsCategoriesResponse::class.java.getDeclaredConstructor(
          List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            constructorRef = it
          }
      val instance = constructor.newInstance(
          categories ?: throw Util.missingProperty("categories", "categories", reader),
          additions,
          mask0,
          null)
      instance as AccountStatementsCategoriesResponse
    }
  }
  public fun writeResponse(writer: JsonWriter, response: AccountStatementsCategoriesResponse?):
      Unit {
    // Null values are rejected; callers wanting nulls must wrap the adapter with nullSafe().
    if (response === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, response.categories)
    writer.name("additions")
    additionsAdapter.toJson(writer, response.additions)
    writer.endObject()
  }
  public override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter("); append("AccountStatementsCategoriesResponse"); append(')') }

  /**
   * Name order here fixes the indexes matched in fromJson: 0 is categories, 1 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "additions")

  private val categoriesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "categories")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
          "additions")

  @Volatile
  private var constructorRef: Constructor<AccountStatementsCategoriesResponse>? = null
}
