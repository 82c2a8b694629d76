/*
 * Converts GetServiceAgreementAllOf to and from JSON objects with twelve keys, all optional.
 * Reading fills one local per key and clears one bit of mask0 for each key it sees. If every key
 * appeared, it calls the plain constructor. Otherwise it calls a cached reflective constructor
 * that takes the mask, so parameter defaults fill the absent keys. Writing emits all twelve keys
 * in a fixed order through the same per-type adapters.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GetServiceAgreementAllOfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetServiceAgreementAllOf>() {
  /**
   * The index of each name here is the selectName result that fromJson's branches match, so
   * reordering this list means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
      "description", "creatorLegalEntity", "isMaster", "status", "validFromDate", "validFromTime",
      "validUntilDate", "validUntilTime", "customerCategory")

  /**
   * Shared by every string-valued key, for reading and writing alike.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val isMasterAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isMaster")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  /**
   * Cached after the first partial read so later reads skip getDeclaredConstructor; volatile so a
   * value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<GetServiceAgreementAllOf>? = null

  /**
   * Capacity 46 is exactly the 21-character prefix, the 24-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetServiceAgreementAllOf").append(')') 
  }

  override fun fromJson(reader: JsonReader): GetServiceAgreementAllOf {
    var id: String? = null
    var externalId: String? = null
    var name: String? = null
    var description: String? = null
    var creatorLegalEntity: String? = null
    var isMaster: Boolean? = null
    var status: Status? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var customerCategory: CustomerCategory? = null
    // All bits start set and key n clears bit n, so a set bit marks a key absent from the input. A
    // key present with a null value still clears its bit, which keeps an explicit null distinct
    // from an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
          // does not change.
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }

        1 -> {
          externalId = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }

        2 -> {
          name = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }

        3 -> {
          description = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          creatorLegalEntity = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }

        5 -> {
          isMaster = isMasterAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }

        6 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }

        7 -> {
          validFromDate = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }

        8 -> {
          validFromTime = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }

        9 -> {
          validUntilDate = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }

        10 -> {
          validUntilTime = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }

        11 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve low bits were cleared, that is, every key appeared. A missing
    // key leaves its bit set: with no status, 0x0040 stays set and the mask is 0xfffff040.
    if (mask0 == 0xfffff000.toInt()) {
      return GetServiceAgreementAllOf(
        id = id,
        externalId = externalId,
        name = name,
        description = description,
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
      // This constructor takes the twelve values plus the mask and a marker. Kotlin uses each
      // parameter's default wherever its mask bit is set, so absent keys get defaults while
      // present ones, even null, are passed through.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<GetServiceAgreementAllOf> = this.constructorRef ?:
          GetServiceAgreementAllOf::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Status::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, CustomerCategory::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          externalId,
          name,
          description,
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
   * Every key is written on each call, including null fields; whether a null pair reaches the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetServiceAgreementAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("externalId")
      idAdapter.toJson(writer, value_.externalId)
      writer.name("name")
      idAdapter.toJson(writer, value_.name)
      writer.name("description")
      idAdapter.toJson(writer, value_.description)
      writer.name("creatorLegalEntity")
      idAdapter.toJson(writer, value_.creatorLegalEntity)
      writer.name("isMaster")
      isMasterAdapter.toJson(writer, value_.isMaster)
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("validFromDate")
      idAdapter.toJson(writer, value_.validFromDate)
      writer.name("validFromTime")
      idAdapter.toJson(writer, value_.validFromTime)
      writer.name("validUntilDate")
      idAdapter.toJson(writer, value_.validUntilDate)
      writer.name("validUntilTime")
      idAdapter.toJson(writer, value_.validUntilTime)
      writer.name("customerCategory")
      customerCategoryAdapter.toJson(writer, value_.customerCategory)
      writer.endObject()
    }
  }
}
