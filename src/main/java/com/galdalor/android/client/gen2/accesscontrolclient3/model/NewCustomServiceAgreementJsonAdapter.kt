/*
 * Reads and writes NewCustomServiceAgreement as a JSON object with Moshi, with the same flow as
 * the AllOf adapter plus an optional string-to-string additions map. fromJson matches each name
 * against the options table, stores the value in a local, and clears one mask bit for each of the
 * eight optional fields it reads; the three required fields throw when null or absent. A mask with
 * all eight bits cleared leads to a direct constructor call. Any other mask goes to a cached
 * reflective constructor, which applies the model's defaults for the bits still set. toJson writes
 * all eleven fields in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [NewCustomServiceAgreement].
 */
public class NewCustomServiceAgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewCustomServiceAgreement>() {
  /**
   * selectName returns the index in this list. Because additions sits at index 3, every later
   * field has an index one higher than in the AllOf adapter, and its mask bit moves up by one as
   * well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementName",
      "serviceAgreementDescription",
      "participantInfo",
      "additions",
      "serviceAgreementExternalId",
      "serviceAgreementValidFromDate",
      "serviceAgreementValidFromTime",
      "serviceAgreementValidUntilDate",
      "serviceAgreementValidUntilTime",
      "serviceAgreementState",
      "customerCategory")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")

  private val participantInfoAdapter: JsonAdapter<ParticipantInfo> =
      moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")

  /**
   * Adapter for a JSON object whose values are all strings, built as Map<String, String> through
   * Types.newParameterizedType. It is typed nullable, so a JSON null leaves additions null.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * This adapter is shared by the five optional string fields, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")

  private val statusAdapter: JsonAdapter<Status> =
      moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var cachedConstructor: Constructor<NewCustomServiceAgreement>? = null

  override fun fromJson(reader: JsonReader): NewCustomServiceAgreement {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var participantInfo: ParticipantInfo? = null
    var additions: Map<String, String>? = null
    var serviceAgreementExternalId: String? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    var customerCategory: CustomerCategory? = null
    // The mask starts with every bit set. Reading an optional field clears its bit, from bit 3 for
    // additions up to bit 10 for customerCategory, so any bit still set marks an omitted field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // serviceAgreementName
          serviceAgreementName = stringAdapter.fromJson(reader) ?: throw
              // A required value that is present but null fails here. An absent one fails later,
              // through missingProperty.
              Util.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
        }
        1 -> {
          // serviceAgreementDescription
          serviceAgreementDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription",
              reader)
        }
        2 -> {
          // participantInfo
          participantInfo = participantInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("participantInfo", "participantInfo", reader)
        }
        3 -> {
          // additions
          additions = additionsAdapter.fromJson(reader)
          // The bit is cleared even when additions is JSON null, so that null is kept rather than
          // swapped for the model's default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // serviceAgreementExternalId
          serviceAgreementExternalId = nullableStringAdapter.fromJson(reader)
          // serviceAgreementExternalId uses bit 4 here, compared with bit 3 in the AllOf adapter,
          // because additions takes bit 3.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // serviceAgreementValidFromDate
          serviceAgreementValidFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // serviceAgreementValidFromTime
          serviceAgreementValidFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // serviceAgreementValidUntilDate
          serviceAgreementValidUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // serviceAgreementValidUntilTime
          serviceAgreementValidUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // serviceAgreementState
          serviceAgreementState = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // customerCategory
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their whole value, so unrecognized keys do not
          // stop the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff807 is -1 with bits 3 through 10 cleared, meaning all eight optional fields appeared.
    // If only additions is missing, bit 3 stays set, mask0 is 0xfffff80f, and the reflective
    // branch runs.
    if (mask0 == 0xfffff807.toInt()) {
      // All parameters with reflection default values are present.
      return NewCustomServiceAgreement(
          serviceAgreementName = serviceAgreementName ?: throw
              Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
          serviceAgreementDescription =
          serviceAgreementDescription ?: throw
              Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription",
              reader),
          participantInfo = participantInfo ?: throw
              Util.missingProperty("participantInfo", "participantInfo", reader),
          additions = additions,
          serviceAgreementExternalId = serviceAgreementExternalId,
          serviceAgreementValidFromDate = serviceAgreementValidFromDate,
          serviceAgreementValidFromTime = serviceAgreementValidFromTime,
          serviceAgreementValidUntilDate = serviceAgreementValidUntilDate,
          serviceAgreementValidUntilTime = serviceAgreementValidUntilTime,
          serviceAgreementState = serviceAgreementState,
          customerCategory = customerCategory
      )
    } else {
      // Finds the constructor taking the eleven fields, with a raw Map type for additions,
      // followed by the int mask and a marker argument. Set bits in the mask make it use the
      // declared defaults for those parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?: NewCustomServiceAgreement::class.java.
          getDeclaredConstructor(String::class.java, String::class.java,
          ParticipantInfo::class.java, Map::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Status::class.java,
          CustomerCategory::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      // The required fields are still checked before the call, so a missing name, description or
      // participantInfo throws missingProperty instead of reaching the constructor.
      return localConstructor.newInstance(
          serviceAgreementName ?: throw
              Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
          serviceAgreementDescription ?: throw
              Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription",
              reader),
          participantInfo ?: throw
              Util.missingProperty("participantInfo", "participantInfo", reader),
          additions,
          serviceAgreementExternalId,
          serviceAgreementValidFromDate,
          serviceAgreementValidFromTime,
          serviceAgreementValidUntilDate,
          serviceAgreementValidUntilTime,
          serviceAgreementState,
          customerCategory,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewCustomServiceAgreement?): Unit {
    // Null input is rejected rather than written as JSON null; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eleven fields are always written. How a null optional value comes out depends on the
    // writer's serializeNulls setting: it is written as JSON null or dropped along with its name.
    writer.beginObject()
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value_.serviceAgreementName)
    writer.name("serviceAgreementDescription")
    stringAdapter.toJson(writer, value_.serviceAgreementDescription)
    writer.name("participantInfo")
    participantInfoAdapter.toJson(writer, value_.participantInfo)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.name("serviceAgreementExternalId")
    nullableStringAdapter.toJson(writer, value_.serviceAgreementExternalId)
    writer.name("serviceAgreementValidFromDate")
    nullableStringAdapter.toJson(writer, value_.serviceAgreementValidFromDate)
    writer.name("serviceAgreementValidFromTime")
    nullableStringAdapter.toJson(writer, value_.serviceAgreementValidFromTime)
    writer.name("serviceAgreementValidUntilDate")
    nullableStringAdapter.toJson(writer, value_.serviceAgreementValidUntilDate)
    writer.name("serviceAgreementValidUntilTime")
    nullableStringAdapter.toJson(writer, value_.serviceAgreementValidUntilTime)
    writer.name("serviceAgreementState")
    statusAdapter.toJson(writer, value_.serviceAgreementState)
    writer.name("customerCategory")
    customerCategoryAdapter.toJson(writer, value_.customerCategory)
    writer.endObject()
  }

  /**
   * 47 is exactly the length of "GeneratedJsonAdapter(NewCustomServiceAgreement)", so the builder
   * is sized once.
   */
  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter").append('(').append("NewCustomServiceAgreement").append(')')
  }
}
