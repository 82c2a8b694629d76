/*
 * Converts FunctionGroupItemAllOf to and from JSON objects with Moshi. Member names are matched by
 * index against a fixed options table, and each value is decoded by one of four delegate adapters
 * fetched from the Moshi instance when the adapter is built. While reading, a bitmask records
 * which of the twelve properties appeared. If all of them did, the primary constructor is called
 * directly; otherwise a default-arguments constructor that takes the mask is looked up once,
 * cached, and used. Writing emits every property in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class FunctionGroupItemAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FunctionGroupItemAllOf>() {
  /**
   * The order here is load-bearing: selectName returns a name's index in this table, and the when
   * branches and mask bits in fromJson use the same index. For example, "validFromDate" is index
   * 6, so it clears bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "approvalId", "name",
      "description", "serviceAgreementId", "permissions", "validFromDate", "validFromTime",
      "validUntilDate", "validUntilTime", "type", "metadata")

  /**
   * One instance serves all nine String properties, even though it is created under the name id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "id")

  /**
   * Builds the runtime type List<Permission> so Moshi can supply an adapter for the list elements.
   */
  private val permissionsAdapter: JsonAdapter<List<Permission>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
      setOf(), "permissions")

  private val typeAdapter: JsonAdapter<FunctionGroupType?> =
      moshi.adapter(FunctionGroupType::class.java, setOf(), "type")

  /**
   * Describes Map<String, String> at runtime for the metadata property.
   */
  private val metadataAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), setOf(), "metadata")

  /**
   * Caches the reflective constructor used when some properties are absent. Volatile makes a value
   * stored by one thread visible to others. Two threads may still both look it up; both get the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FunctionGroupItemAllOf>? = null

  public override fun fromJson(reader: JsonReader): FunctionGroupItemAllOf {
    var id: String? = null
    var approvalId: String? = null
    var name: String? = null
    var description: String? = null
    var serviceAgreementId: String? = null
    var permissions: List<Permission>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var type: FunctionGroupType? = null
    var parked_metadata: Map<String, String>? = null

    reader.beginObject()
    // The mask starts with all 32 bits set, and each property read clears its own bit. A bit still
    // set among the low twelve therefore marks an absent property, even when the JSON value for a
    // present property was null.
    var mask0 = -1
    while (reader.hasNext()) {
      // Names not in options return -1, which the last branch handles.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            approvalId = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            name = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            description = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            serviceAgreementId = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            permissions = permissionsAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            validFromDate = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            validFromTime = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            validUntilDate = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            validUntilTime = stringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            type = typeAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            parked_metadata = metadataAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
            // Unknown name: skip it together with its value.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve low bits are cleared, so every property appeared. If only id and
    // name appear, mask0 is 0xfffffffa and the reflective path runs instead.
    if (mask0 == 0xfffff000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FunctionGroupItemAllOf(
        id = id,
        approvalId = approvalId,
        name = name,
        description = description,
        serviceAgreementId = serviceAgreementId,
        permissions = permissions,
        validFromDate = validFromDate,
        validFromTime = validFromTime,
        validUntilDate = validUntilDate,
        validUntilTime = validUntilTime,
        type = type,
        metadata = parked_metadata
      )
    } else {
      // The signature is the twelve property types, then an int mask, then the marker type. Set
      // bits in the mask tell that constructor which parameters to replace with their declared
      // defaults.
      val localConstructor: Constructor<FunctionGroupItemAllOf> =
          this.constructorRef ?:
          FunctionGroupItemAllOf::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, FunctionGroupType::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Absent properties are passed as null, and the mask tells the constructor to use its
      // defaults in their place. Every default in FunctionGroupItemAllOf is null, so the object
      // equals what the direct path would build.
      return localConstructor.newInstance(id, approvalId, name, description, serviceAgreementId,
          permissions, validFromDate, validFromTime, validUntilDate, validUntilTime, type,
          parked_metadata, mask0, null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FunctionGroupItemAllOf?) {
    // Only a non-null object can be written; callers wrap the adapter with nullSafe to emit a JSON
    // null for the whole value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters. Whether their names appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("approvalId")
    stringAdapter.toJson(writer, value_.approvalId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, value_.serviceAgreementId)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value_.permissions)
    writer.name("validFromDate")
    stringAdapter.toJson(writer, value_.validFromDate)
    writer.name("validFromTime")
    stringAdapter.toJson(writer, value_.validFromTime)
    writer.name("validUntilDate")
    stringAdapter.toJson(writer, value_.validUntilDate)
    writer.name("validUntilTime")
    stringAdapter.toJson(writer, value_.validUntilTime)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * Yields the text GeneratedJsonAdapter(FunctionGroupItemAllOf).
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FunctionGroupItemAllOf").append(')')
    }
}
