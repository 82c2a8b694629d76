/*
 * Converts GetServiceAgreement to and from JSON, where id, name and description are required and
 * the other ten keys are optional. Reading rejects an explicit null for a required key at once,
 * and a missing required key once the object ends. Optional keys clear bits in mask0 as they
 * appear. With every optional key present the plain constructor is used; otherwise a cached
 * reflective constructor receives the mask so defaults fill the gaps. Writing emits all thirteen
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetServiceAgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetServiceAgreement>() {
  /**
   * Positions here are the selectName indices that fromJson's branches and mask bits follow:
   * position 3 maps to bit 0x0008, and so on up to position 12 and 0x1000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "additions", "externalId", "creatorLegalEntity", "isMaster", "status", "validFromDate",
      "validFromTime", "validUntilDate", "validUntilTime", "customerCategory")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Built from a parameterized type because a raw Map class cannot carry the String key and value
   * types.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Optional string keys go through this nullable-typed adapter, while idAdapter serves only id,
   * name and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaster")

  private val statusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  /**
   * Cached after the first read that lacks an optional key; volatile so other threads see the
   * stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetServiceAgreement>? = null

  /**
   * Capacity 41 is the 21-character prefix, the 19-character type name and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetServiceAgreement").append(')') 
  }

  override fun fromJson(reader: JsonReader): GetServiceAgreement {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var additions: Map<String, String>? = null
    var externalId: String? = null
    var creatorLegalEntity: String? = null
    var isMaster: Boolean? = null
    var status: Status? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var customerCategory: CustomerCategory? = null
    // Bits 0x0008 through 0x1000 track optional keys and clear when a key is read, even with a
    // null value. Bits 0 to 2 are never touched, because required keys are checked by null
    // instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key throws unexpectedNull here, naming the
          // property and the reader's path, rather than waiting for the end-of-object check.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }

        3 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }

        5 -> {
          creatorLegalEntity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }

        6 -> {
          isMaster = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }

        7 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }

        8 -> {
          validFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }

        9 -> {
          validFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }

        10 -> {
          validUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }

        11 -> {
          validUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }

        12 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their full values are skipped, so extra fields in the input do not
          // fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe007 keeps bits 0 to 2 set and all ten optional bits cleared, so it matches only when
    // every optional key appeared. Omitting validUntilTime alone leaves 0x0800 set, giving
    // 0xffffe807 and the reflective path.
    if (mask0 == 0xffffe007.toInt()) {
      return GetServiceAgreement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        additions = additions,
        externalId = externalId,
        creatorLegalEntity = creatorLegalEntity,
        isMaster = isMaster,
        status = status,
        validFromDate = validFromDate,
        validFromTime = validFromTime,
        validUntilDate = validUntilDate,
        validUntilTime = validUntilTime,
        customerCategory = customerCategory
      )
    } else {
      // The signature lists the thirteen parameter types, then the int mask and the
      // default-constructor marker; the mask tells Kotlin which parameters take their declared
      // defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<GetServiceAgreement> =
          this.constructorRef ?: GetServiceAgreement::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Map::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Status::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, CustomerCategory::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          additions,
          externalId,
          creatorLegalEntity,
          isMaster,
          status,
          validFromDate,
          validFromTime,
          validUntilDate,
          validUntilTime,
          customerCategory, mask0, null)
    }
  }

  /**
   * Required and optional fields alike are written every time, in the options order; null optional
   * values are dropped or written as null according to the writer's serializeNulls flag.
   */
  override fun toJson(writer: JsonWriter, value_: GetServiceAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("name")
      idAdapter.toJson(writer, value_.name)
      writer.name("description")
      idAdapter.toJson(writer, value_.description)
      writer.name("additions")
      additionsAdapter.toJson(writer, value_.additions)
      writer.name("externalId")
      nullableStringAdapter.toJson(writer, value_.externalId)
      writer.name("creatorLegalEntity")
      nullableStringAdapter.toJson(writer, value_.creatorLegalEntity)
      writer.name("isMaster")
      booleanAdapter.toJson(writer, value_.isMaster)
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
  }
}
