/*
 * Converts the legal entity model to and from JSON with Moshi. Each field goes through a String or
 * Boolean adapter that is taken from the Moshi instance once, at construction. Reading matches
 * each key against a prebuilt options table, so the numbered branches depend on the order of names
 * in that table. Writing always emits the five names in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ServiceAgreementStateLegalEntitiesAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementStateLegalEntitiesAllOf>() {
  /**
   * The position of each name is the index selectName returns: name is 0, and so on up to
   * contributeAccount at 4. Reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "externalId",
      "contributeUsers", "contributeAccount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter can carry null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "contributeUsers")

  override fun fromJson(reader: JsonReader): ServiceAgreementStateLegalEntitiesAllOf {
    var name: String? = null
    var id: String? = null
    var externalId: String? = null
    var contributeUsers: Boolean? = null
    var contributeAccount: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "externalId" yields 2 and fills externalId. A key that is absent
      // leaves its field null. If a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
        }

        1 -> {
          id = stringAdapter.fromJson(reader)
        }

        2 -> {
          externalId = stringAdapter.fromJson(reader)
        }

        3 -> {
          contributeUsers = booleanAdapter.fromJson(reader)
        }

        4 -> {
          contributeAccount = booleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader in step, however deeply the
          // unknown value is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceAgreementStateLegalEntitiesAllOf(
        name = name,
        id = id,
        externalId = externalId,
        contributeUsers = contributeUsers,
        contributeAccount = contributeAccount,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementStateLegalEntitiesAllOf?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Callers that need null must wrap this adapter
      // with nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
   * The capacity of 61 is exact: 21 characters of prefix, 39 of the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementStateLegalEntitiesAllOf")
      append(')')
    }
}
