/*
 * Converts ServiceAgreementParticipantsGetResponseBody to and from JSON with Moshi. fromJson
 * matches each key against a fixed name list and hands each value to an adapter for its type. It
 * also keeps a bit mask of which optional fields appeared. When both optional fields are present
 * the public constructor is used; otherwise a defaults constructor is found by reflection once and
 * reused. toJson writes all seven fields in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ServiceAgreementParticipantsGetResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceAgreementParticipantsGetResponseBody>() {
  /**
   * The position of each name is the index selectName returns, so the cases in fromJson must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
      "sharingUsers", "sharingAccounts", "additions", "customerCategory")

  /**
   * One String adapter serves id, externalId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sharingUsers")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var cachedConstructor: Constructor<ServiceAgreementParticipantsGetResponseBody>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementParticipantsGetResponseBody")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceAgreementParticipantsGetResponseBody {
    reader.beginObject()
    // All bits start set. Bits 5 (0x20) and 6 (0x40) are cleared when additions or
    // customerCategory are read, and a bit still set later tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var sharingUsers: Boolean? = null
    var sharingAccounts: Boolean? = null
    var additions: Map<String, String>? = null
    var customerCategory: CustomerCategory? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails here at once; an absent field fails only after
          // the whole object is read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId",
              reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          sharingUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingUsers",
              "sharingUsers", reader)
        }
        4 -> {
          sharingAccounts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingAccounts",
              "sharingAccounts", reader)
        }
        5 -> {
          // An explicit JSON null still clears the bit, so null is passed instead of the default.
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // 96 is 0x60, so this matches only when both optional bits were cleared: -1 and ~0x20 and
    // ~0x40 = -97 = 96.inv().
    if (mask0 == 96.inv()) {
      return ServiceAgreementParticipantsGetResponseBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sharingUsers = sharingUsers ?: throw Util.missingProperty("sharingUsers", "sharingUsers", reader),
        sharingAccounts = sharingAccounts ?: throw Util.missingProperty("sharingAccounts", "sharingAccounts",
            reader),
        additions = additions,
        customerCategory = customerCategory
      )
    }
    // Some optional properties are absent: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<ServiceAgreementParticipantsGetResponseBody> =
        this.cachedConstructor ?:
        ServiceAgreementParticipantsGetResponseBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, MutableMap::class.java, CustomerCategory::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
    // Example: if only additions was present, mask0 = -33 with bit 6 still set, so
    // customerCategory gets its declared default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
      name ?: throw Util.missingProperty("name", "name", reader),
      sharingUsers ?: throw Util.missingProperty("sharingUsers", "sharingUsers", reader),
      sharingAccounts ?: throw Util.missingProperty("sharingAccounts", "sharingAccounts", reader),
      additions,
      customerCategory,
      mask0,
      null
    )
  }

  /**
   * Writes every key, the optional ones included, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: ServiceAgreementParticipantsGetResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sharingUsers")
    booleanAdapter.toJson(writer, value_.sharingUsers)
    writer.name("sharingAccounts")
    booleanAdapter.toJson(writer, value_.sharingAccounts)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value_.customerCategory)
    writer.endObject()
  }
}
