/*
 * Reads NewMasterServiceAgreementAllOf objects from JSON and writes them back, using Moshi.
 * fromJson matches each name against the options table and passes its value to one of four child
 * adapters, which are fetched once from the Moshi instance. It also records in a bit mask which
 * optional properties appeared. The mask decides whether the primary constructor is called
 * directly or a defaults constructor found by reflection, which is cached in constructorRef.
 * toJson writes the same nine names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class NewMasterServiceAgreementAllOfJsonAdapter(moshi: Moshi) :
  JsonAdapter<NewMasterServiceAgreementAllOf>() {
  /**
   * The order matters because selectName returns the position in this list: 0 is
   * serviceAgreementName and 8 is customerCategory, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "serviceAgreementName",
          "serviceAgreementDescription",
          "serviceAgreementExternalId",
          "serviceAgreementValidFromDate",
          "serviceAgreementValidFromTime",
          "serviceAgreementValidUntilDate",
          "serviceAgreementValidUntilTime",
          "serviceAgreementState",
          "customerCategory"
      )

  /**
   * Serves the two required string properties. A JSON null makes it return null, which fromJson
   * turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serviceAgreementName")

  /**
   * Shared by the five optional string properties, which keep an explicit JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "serviceAgreementState")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var constructorRef: Constructor<NewMasterServiceAgreementAllOf>? = null

  override fun fromJson(reader: JsonReader): NewMasterServiceAgreementAllOf {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var serviceAgreementExternalId: String? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    var customerCategory: CustomerCategory? = null
    // Starts with every bit set. Each optional property that appears clears the bit for its
    // constructor position, from bit 2 for serviceAgreementExternalId up to bit 8 for
    // customerCategory.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A name outside options is skipped along with its whole value, so unknown properties
          // are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          serviceAgreementName = stringAdapter.fromJson(reader)
          if (serviceAgreementName == null) {
            throw Util.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
          }
        }
        1 -> {
          serviceAgreementDescription = stringAdapter.fromJson(reader)
          if (serviceAgreementDescription == null) {
            throw Util.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription", reader)
          }
        }
        2 -> {
          serviceAgreementExternalId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so an explicit null reaches the
          // constructor as null instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceAgreementValidFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceAgreementValidFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceAgreementValidUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          serviceAgreementValidUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          serviceAgreementState = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 has bits 2 to 8 clear, which means all seven optional properties were present.
    // For example, if only customerCategory is missing, mask0 ends as 0xffffff03. Bit 8 is still
    // set, so the reflective branch runs.
    return if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NewMasterServiceAgreementAllOf(
          serviceAgreementName = serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName",
              "serviceAgreementName", reader),
          serviceAgreementDescription = serviceAgreementDescription ?: throw
          Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription", reader),
          serviceAgreementExternalId = serviceAgreementExternalId,
          serviceAgreementValidFromDate = serviceAgreementValidFromDate,
          serviceAgreementValidFromTime = serviceAgreementValidFromTime,
          serviceAgreementValidUntilDate = serviceAgreementValidUntilDate,
          serviceAgreementValidUntilTime = serviceAgreementValidUntilTime,
          serviceAgreementState = serviceAgreementState,
          customerCategory = customerCategory
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (thanks Moshi!)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NewMasterServiceAgreementAllOf::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Status::class.java,
          CustomerCategory::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A missing required property still throws missingProperty here. The set bits of mask0 tell
      // the defaults constructor which parameters to default, and the trailing null fills its
      // marker parameter.
      localConstructor.newInstance(
          serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName",
              reader),
          serviceAgreementDescription ?: throw Util.missingProperty("serviceAgreementDescription",
              "serviceAgreementDescription", reader),
          serviceAgreementExternalId,
          serviceAgreementValidFromDate,
          serviceAgreementValidFromTime,
          serviceAgreementValidUntilDate,
          serviceAgreementValidUntilTime,
          serviceAgreementState,
          customerCategory,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written, so callers that need null support must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NewMasterServiceAgreementAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written on every call, in options order. Whether a null optional value
    // shows up in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value_.serviceAgreementName)
    writer.name("serviceAgreementDescription")
    stringAdapter.toJson(writer, value_.serviceAgreementDescription)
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
   * The capacity 52 is the exact result length: 21 characters of prefix, 30 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
              append("GeneratedJsonAdapter(").append("NewMasterServiceAgreementAllOf")
              append(')') }
}
