/*
 * Converts ServiceAgreementPartialItemAllOf to and from JSON objects with Moshi, where all eleven
 * properties are nullable and may be absent. fromJson matches each key against a fixed name table
 * and hands the value to a per-type adapter. It also clears one bit in a mask for each property it
 * sees. After the object closes, the mask chooses between the plain constructor and a
 * default-applying constructor that is found by reflection and cached. toJson writes all eleven
 * names in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ServiceAgreementPartialItemAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceAgreementPartialItemAllOf>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the numbered
   * branches in fromJson; reordering one without the other would put values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "externalId",
      "name",
      "description",
      "isMaster",
      "status",
      "validFromDate",
      "validFromTime",
      "validUntilDate",
      "validUntilTime",
      "customerCategory")

  /**
   * One nullable String adapter is shared by all eight string properties, not only id.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Uses the boxed Boolean type so the adapter matches the nullable isMaster property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

  private val statusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var constructorRef: Constructor<ServiceAgreementPartialItemAllOf>? = null

  override fun fromJson(reader: JsonReader): ServiceAgreementPartialItemAllOf {
    reader.beginObject()
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var description: String? = null
    var isMaster: Boolean? = null
    var status: Status? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var customerCategory: CustomerCategory? = null
    // A set bit marks a property that was absent and keeps its default value.
    var mask: Int = -1
    // mask starts at -1, with all bits set, and each property read clears its own bit, so bit n
    // stays set only if the name at index n never appeared. A duplicate key overwrites the earlier
    // value and clears the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a name not in options; the name and its value are both
          // skipped, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

        1 -> {
          externalId = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }

        2 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }

        3 -> {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }

        4 -> {
          isMaster = booleanAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }

        5 -> {
          status = statusAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }

        6 -> {
          validFromDate = stringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }

        7 -> {
          validFromTime = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }

        8 -> {
          validUntilDate = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }

        9 -> {
          validUntilTime = stringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }

        10 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with its low eleven bits cleared, which means every property appeared. For
    // example, an object with only id and name leaves mask at -6 (-1 & ~0x1 & ~0x4), so it takes
    // the default path.
    return if (mask == -2048) {
      ServiceAgreementPartialItemAllOf(
          id = id,
          externalId = externalId,
          name = name,
          description = description,
          isMaster = isMaster,
          status = status,
          validFromDate = validFromDate,
          validFromTime = validFromTime,
          validUntilDate = validUntilDate,
          validUntilTime = validUntilTime,
          customerCategory = customerCategory
      )
    } else {
      // Some properties were absent: use the synthetic constructor that applies defaults.
      var localConstructor: Constructor<ServiceAgreementPartialItemAllOf>? = constructorRef
      // The mask passed to newInstance tells the constructor which arguments to replace with
      // defaults, and the trailing null fills the marker slot.
      if (localConstructor === null) {
        // The parameter types must match the constructor exactly: the eleven properties, then the
        // Int mask, then the marker type. If they do not match, getDeclaredConstructor throws
        // NoSuchMethodException.
        localConstructor = ServiceAgreementPartialItemAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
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
      }.newInstance(id,
          externalId,
          name,
          description,
          isMaster,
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

  override fun toJson(writer: JsonWriter, value_: ServiceAgreementPartialItemAllOf?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eleven names are written in this fixed order, whatever order they were read in, and each
    // value, null or not, goes to its matching adapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isMaster")
    booleanAdapter.toJson(writer, value_.isMaster)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("validFromDate")
    stringAdapter.toJson(writer, value_.validFromDate)
    writer.name("validFromTime")
    stringAdapter.toJson(writer, value_.validFromTime)
    writer.name("validUntilDate")
    stringAdapter.toJson(writer, value_.validUntilDate)
    writer.name("validUntilTime")
    stringAdapter.toJson(writer, value_.validUntilTime)
    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value_.customerCategory)
    writer.endObject()
  }

  /**
   * The capacity of 54 is the exact length of the built text,
   * GeneratedJsonAdapter(ServiceAgreementPartialItemAllOf).
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ServiceAgreementPartialItemAllOf").append(')')
  }
}
