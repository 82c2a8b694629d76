/*
 * Converts ServiceAgreementStateLegalEntities to and from JSON with Moshi. It handles the same
 * five fields as the AllOf adapter, plus an additions map of string keys to string values. Reading
 * collects each recognised key into a local variable, skips unknown keys, and then builds the
 * object with named arguments. Writing emits all six names in a fixed order, with additions first.
 * Each field type has its own delegate adapter, created once from the Moshi instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ServiceAgreementStateLegalEntitiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementStateLegalEntities>() {
  /**
   * additions takes index 0 here, so every other field sits one index higher than in the AllOf
   * adapter. The branches below must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additions", "name", "id",
      "externalId", "contributeUsers", "contributeAccount")

  /**
   * The map type is built at runtime with Types.newParameterizedType, because the generic
   * Map<String, String> cannot be expressed as a single Class literal.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "contributeUsers")

  override fun fromJson(reader: JsonReader): ServiceAgreementStateLegalEntities {
    var additions: Map<String, String>? = null
    var name: String? = null
    var id: String? = null
    var externalId: String? = null
    var contributeUsers: Boolean? = null
    var contributeAccount: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "id" yields 2 and fills id. A key that is absent leaves its field
      // null. If a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          additions = additionsAdapter.fromJson(reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
        }

        2 -> {
          id = stringAdapter.fromJson(reader)
        }

        3 -> {
          externalId = stringAdapter.fromJson(reader)
        }

        4 -> {
          contributeUsers = booleanAdapter.fromJson(reader)
        }

        5 -> {
          contributeAccount = booleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key,
          // whatever the unknown value contains.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceAgreementStateLegalEntities(
        additions = additions,
        name = name,
        id = id,
        externalId = externalId,
        contributeUsers = contributeUsers,
        contributeAccount = contributeAccount,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementStateLegalEntities?) {
    if (value_ == null) {
      // A null top-level value is rejected here. A nullSafe wrapper is needed to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("contributeUsers")
    booleanAdapter.toJson(writer, value_.contributeUsers)
    writer.name("contributeAccount")
    booleanAdapter.toJson(writer, value_.contributeAccount)
    writer.endObject()
  }

  /**
   * The capacity of 56 is exact: 21 characters of prefix, 34 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementStateLegalEntities")
      append(')')
    }
}
