/*
 * Converts FunctionGroupItemPut objects to and from JSON with Moshi. fromJson reads each known key
 * through a shared delegate adapter and records in a bit mask which optional keys appeared. After
 * the object closes, it calls the constructor variant that takes that mask and a marker argument,
 * and parameters whose bit is still set get their Kotlin defaults. Required strings fail on an
 * explicit JSON null while reading, and fail on a missing key at construction.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FunctionGroupItemPutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FunctionGroupItemPut>() {
  /**
   * Each key's position here is the index selectName returns, so it must stay in step with the
   * when branches, the mask bits and the constructor parameter order; for example "type" is index
   * 9, branch 9 and bit 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "serviceAgreementId", "approvalTypeId", "permissions", "validFromDate", "validFromTime",
      "validUntilDate", "validUntilTime", "type")

  /**
   * Shared by the three required keys name, description and serviceAgreementId; fromJson treats a
   * null result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "approvalTypeId")

  private val permissionsAdapter: JsonAdapter<List<Permission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
      emptySet(), "permissions")

  private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType> =
      moshi.adapter(FunctionGroupType::class.java, emptySet(), "type")

  /**
   * Caches the reflected constructor after its first lookup; volatile makes a cached value visible
   * across threads, and threads racing on the first call just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FunctionGroupItemPut>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FunctionGroupItemPut").append(')') }

  override fun fromJson(reader: JsonReader): FunctionGroupItemPut {
    var name: String? = null
    var description: String? = null
    var serviceAgreementId: String? = null
    var approvalTypeId: String? = null
    var permissions: List<Permission>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var type: FunctionGroupType? = null
    // Starts with all bits set; reading optional key N clears bit N, covering bit 3
    // (approvalTypeId) to bit 9 (type), while bits 0 to 2 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
      }

      1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
          }
      }

      2 -> {
          serviceAgreementId = stringAdapter.fromJson(reader)
          if (serviceAgreementId == null) {
              throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
          }
      }

      3 -> {
          approvalTypeId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as null rather than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
      }
      4 -> {
          permissions = permissionsAdapter.fromJson(reader)
          // Example: an object with only name, description, serviceAgreementId and permissions
          // leaves mask0 at 0xffffffef, so parameters 3 and 5 to 9 take their defaults.
          mask0 = mask0 and 0xffffffef.toInt()
      }
      5 -> {
          validFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
      }
      6 -> {
          validFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
      }
      7 -> {
          validUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
      }
      8 -> {
          validUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
      }
      9 -> {
          type = functionGroupTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
      }
      -1 -> {
          // selectName returns -1 for an unknown key without consuming it, so the name and then
          // its value must both be skipped.
          reader.skipName()
          reader.skipValue()
      }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FunctionGroupItemPut> = this.constructorRef
        ?: FunctionGroupItemPut::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, FunctionGroupType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
    // Required values are checked only here, after the whole object is read, so an absent key
    // throws missingProperty; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
            "serviceAgreementId", reader),
        approvalTypeId,
        permissions,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        type,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: FunctionGroupItemPut?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("serviceAgreementId")
    stringAdapter.toJson(writer, value.serviceAgreementId)
    writer.name("approvalTypeId")
    nullableStringAdapter.toJson(writer, value.approvalTypeId)
    writer.name("permissions")
    permissionsAdapter.toJson(writer, value.permissions)
    writer.name("validFromDate")
    nullableStringAdapter.toJson(writer, value.validFromDate)
    writer.name("validFromTime")
    nullableStringAdapter.toJson(writer, value.validFromTime)
    writer.name("validUntilDate")
    nullableStringAdapter.toJson(writer, value.validUntilDate)
    writer.name("validUntilTime")
    nullableStringAdapter.toJson(writer, value.validUntilTime)
    writer.name("type")
    functionGroupTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
