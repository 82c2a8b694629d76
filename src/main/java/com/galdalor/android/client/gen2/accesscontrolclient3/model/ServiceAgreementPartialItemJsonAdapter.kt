/*
 * Converts ServiceAgreementPartialItem to and from JSON objects with Moshi. id, name, description
 * and isMaster are required and non-null, while the other eight properties are nullable and may be
 * absent. fromJson reads keys in any order through a name table and rejects a JSON null for a
 * required property while reading. It records the optional properties it sees in a bitmask. After
 * the object closes, any absent required property raises an error, and the mask picks either the
 * plain constructor or a cached reflective constructor that fills defaults. toJson writes all
 * twelve names in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ServiceAgreementPartialItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementPartialItem>() {
  /**
   * selectName returns indices 0 to 11 in this order, and they must stay aligned with the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "description",
      "isMaster",
      "additions",
      "externalId",
      "status",
      "validFromDate",
      "validFromTime",
      "validUntilDate",
      "validUntilTime",
      "customerCategory")

  /**
   * A non-null String adapter for the three required string properties; if it yields null,
   * fromJson turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean type, which matches the non-null
   * isMaster.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isMaster")

  /**
   * The Map<String, String> type is built with Types.newParameterizedType because a plain class
   * literal cannot carry the generic key and value types.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<kotlin.collections.Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
          String::class.java, String::class.java), emptySet(), "additions")

  /**
   * A separate nullable String adapter is used for the optional string properties, since these may
   * hold a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  private val statusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var constructorRef: Constructor<ServiceAgreementPartialItem>? = null

  override fun fromJson(reader: JsonReader): ServiceAgreementPartialItem {
    reader.beginObject()
    // A set bit marks an optional property that was absent and keeps its default value.
    var mask = -1
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var isMaster: Boolean? = null
    var additions: kotlin.collections.Map<String, String>? = null
    var externalId: String? = null
    var status: Status? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var customerCategory: CustomerCategory? = null
    // Only the optional properties clear a bit, from 0x10 to 0x800, so bits 0 to 3 always stay
    // set. Required properties are tracked instead by whether their locals are still null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present key whose value is JSON null fails here with the property name and the reader
        // path, and no later keys are read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> description =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        3 -> isMaster =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                "isMaster", reader)
        // The optional property at index n clears bit 1 shl n; for example, additions at index 4
        // clears 0x10 and customerCategory at index 11 clears 0x800.
        4 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          status = statusAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          validFromDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          validFromTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          validUntilDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          validUntilTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -4081 is -1 with bits 0x10 through 0x800 cleared (0xFF0 is 4080), which means all eight
    // optional properties appeared. Both branches run the same missingProperty checks before
    // construction, so a missing id throws either way. If only the four required keys appear, mask
    // stays -1 and the default path runs.
    return if (mask == -4081) {
      ServiceAgreementPartialItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description ?: throw Util.missingProperty("description",
              "description", reader),
          isMaster = isMaster ?: throw Util.missingProperty("isMaster", "isMaster",
              reader),
          additions = additions,
          externalId = externalId,
          status = status,
          validFromDate = validFromDate,
          validFromTime = validFromTime,
          validUntilDate = validUntilDate,
          validUntilTime = validUntilTime,
          customerCategory = customerCategory
      )
    } else {
      // Some optional properties were absent: use the synthetic constructor that applies defaults.
      var localConstructor: Constructor<ServiceAgreementPartialItem>? = constructorRef
      // The lookup lists the twelve property types in order, with isMaster as primitive boolean,
      // then the Int mask and the marker type. The mask given to newInstance marks which optional
      // arguments get defaults, and the null fills the marker slot.
      if (localConstructor === null) {
        localConstructor = ServiceAgreementPartialItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            kotlin.collections.Map::class.java,
            String::class.java,
            Status::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            CustomerCategory::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        constructorRef = localConstructor
        localConstructor
      } else {
        localConstructor
      }.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
          additions,
          externalId,
          status,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          customerCategory,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementPartialItem?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All twelve names are written in this fixed order. Required values go through the non-null
    // adapters and optional values through the nullable ones.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isMaster")
    booleanAdapter.toJson(writer, value_.isMaster)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.additions)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("validFromDate")
    nullableStringAdapter.toJson(writer, value_.validFromDate)
    writer.name("validFromTime")
    nullableStringAdapter.toJson(writer, value_.validFromTime)
    writer.name("validUntilDate")
    nullableStringAdapter.toJson(writer, value_.validUntilDate)
    writer.name("validUntilTime")
    nullableStringAdapter.toJson(writer, value_.validUntilTime)
    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value_.customerCategory)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the built text,
   * GeneratedJsonAdapter(ServiceAgreementPartialItem).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementPartialItem").append(')')
  }
}
