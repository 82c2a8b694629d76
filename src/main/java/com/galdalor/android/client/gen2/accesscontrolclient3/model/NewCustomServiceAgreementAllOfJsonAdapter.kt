/*
 * Reads and writes NewCustomServiceAgreementAllOf as a JSON object with Moshi, handing each
 * field's value to a child adapter that is fetched from the Moshi instance when the adapter is
 * built. fromJson walks the object's names through the options table and keeps each value in a
 * local. It also records in a bit mask which of the seven optional fields appeared, while the
 * three required fields throw when they are null or absent. When every optional field appeared it
 * calls the constructor directly; otherwise it calls a cached reflective constructor that takes
 * the mask, so the model's declared defaults fill the gaps. toJson writes all ten fields in one
 * fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [NewCustomServiceAgreementAllOf].
 */
public class NewCustomServiceAgreementAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewCustomServiceAgreementAllOf>() {
  /**
   * The order of these names is the contract with fromJson: selectName returns the position in
   * this list, so 0 is serviceAgreementName and 9 is customerCategory. Reordering them means
   * renumbering the when branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementName",
      "serviceAgreementDescription",
      "participantInfo",
      "serviceAgreementExternalId",
      "serviceAgreementValidFromDate",
      "serviceAgreementValidFromTime",
      "serviceAgreementValidUntilDate",
      "serviceAgreementValidUntilTime",
      "serviceAgreementState",
      "customerCategory")

  /**
   * This adapter is shared by both required string fields and is typed non-null, so fromJson turns
   * a JSON null into an error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")

  private val participantInfoAdapter: JsonAdapter<ParticipantInfo> =
      moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")

  /**
   * This adapter is shared by all five optional string fields, and each of them accepts a JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")

  private val statusAdapter: JsonAdapter<Status> =
      moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var cachedConstructor: Constructor<NewCustomServiceAgreementAllOf>? = null

  override fun fromJson(reader: JsonReader): NewCustomServiceAgreementAllOf {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var participantInfo: ParticipantInfo? = null
    var serviceAgreementExternalId: String? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    var customerCategory: CustomerCategory? = null
    // The mask starts with every bit set. Each optional field that is read clears its own bit,
    // from bit 3 for index 3 up to bit 9 for index 9, so a bit still set afterwards marks a field
    // the JSON left out.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // serviceAgreementName
          serviceAgreementName = stringAdapter.fromJson(reader) ?: throw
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
          // serviceAgreementExternalId
          serviceAgreementExternalId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null is
          // passed through as null rather than being replaced by the model's default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // serviceAgreementValidFromDate
          serviceAgreementValidFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // serviceAgreementValidFromTime
          serviceAgreementValidFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // serviceAgreementValidUntilDate
          serviceAgreementValidUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // serviceAgreementValidUntilTime
          serviceAgreementValidUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // serviceAgreementState
          serviceAgreementState = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // customerCategory
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and its whole value, nested content included, lets keys
          // outside the options table pass without stopping the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc07 is -1 with bits 3 through 9 cleared, which means every optional field was seen.
    // For example, if only customerCategory is absent, bit 9 stays set, mask0 is 0xfffffe07, and
    // the else branch runs.
    if (mask0 == 0xfffffc07.toInt()) {
      // All parameters with reflection default values are present.
      return NewCustomServiceAgreementAllOf(
          serviceAgreementName = serviceAgreementName ?: throw
              Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
          serviceAgreementDescription =
          serviceAgreementDescription ?: throw
              Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription",
              reader),
          participantInfo = participantInfo ?: throw
              Util.missingProperty("participantInfo", "participantInfo", reader),
          serviceAgreementExternalId = serviceAgreementExternalId,
          serviceAgreementValidFromDate = serviceAgreementValidFromDate,
          serviceAgreementValidFromTime = serviceAgreementValidFromTime,
          serviceAgreementValidUntilDate = serviceAgreementValidUntilDate,
          serviceAgreementValidUntilTime = serviceAgreementValidUntilTime,
          serviceAgreementState = serviceAgreementState,
          customerCategory = customerCategory
      )
    } else {
      // Looks up the constructor that takes the ten fields plus an int mask and a marker argument.
      // A set bit in that mask makes the constructor use the declared default for that parameter
      // in place of the null that is passed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?: NewCustomServiceAgreementAllOf::class.java.
          getDeclaredConstructor(String::class.java, String::class.java,
          ParticipantInfo::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Status::class.java, CustomerCategory::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each do the lookup. They all find the same constructor,
              // so whichever store lands last holds an equal value.
              cachedConstructor = it }
      // The required fields are checked again here, so on either branch a missing name,
      // description or participantInfo throws missingProperty before any instance is built.
      return localConstructor.newInstance(
          serviceAgreementName ?: throw
              Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
          serviceAgreementDescription ?: throw
              Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription",
              reader),
          participantInfo ?: throw
              Util.missingProperty("participantInfo", "participantInfo", reader),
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

  override fun toJson(writer: JsonWriter, value_: NewCustomServiceAgreementAllOf?):
      Unit {
    // Null input is rejected rather than written as JSON null; callers that want null output wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, including the optional ones. A null optional value becomes a JSON
    // null, or is dropped along with its name, according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value_.serviceAgreementName)
    writer.name("serviceAgreementDescription")
    stringAdapter.toJson(writer, value_.serviceAgreementDescription)
    writer.name("participantInfo")
    participantInfoAdapter.toJson(writer, value_.participantInfo)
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
   * 52 is exactly the length of "GeneratedJsonAdapter(NewCustomServiceAgreementAllOf)", so the
   * builder never has to grow.
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter").append('(').append("NewCustomServiceAgreementAllOf").append(')')
  }
}
