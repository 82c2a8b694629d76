/*
 * Converts GetIdentities to and from a JSON object with a required totalElements number and a
 * required identities list. Both fields must be present and non-null, so fromJson calls the
 * primary constructor directly, with no bitmask or cached reflective constructor. A JSON null
 * fails as soon as it is read, and a missing field fails after the object is closed.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class GetIdentitiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetIdentities>() {
  /**
   * The index order here maps to the cases in fromJson: 0 is totalElements and 1 is identities.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalElements", "identities")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalElements")

  private val listAdapter: JsonAdapter<List<IdentityListedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdentityListedItem::class.java),
      emptySet(), "identities")

  override fun fromJson(reader: JsonReader): GetIdentities {
    reader.beginObject()
    var totalElements: Long? = null
    var identities: List<IdentityListedItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalElements = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements",
            "totalElements", reader)
        1 -> identities = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identities",
            "identities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetIdentities(
        totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
        identities = identities ?: throw Util.missingProperty("identities", "identities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetIdentities?): Unit {
    // A null value is rejected here; wrapping the adapter with nullSafe writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalElements")
    longAdapter.toJson(writer, value_.totalElements)
    writer.name("identities")
    listAdapter.toJson(writer, value_.identities)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length: 21 for the prefix, 13 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("GetIdentities").append(')')
     }
}
