package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * Reads and writes NewMasterServiceAgreementAllOf. serviceAgreementName and
 * serviceAgreementDescription are required. The other seven properties fall back to the
 * constructor defaults when absent from the JSON.
 */
internal class NewMasterServiceAgreementAllOfJsonAdapter(moshi: Moshi) :
  JsonAdapter<NewMasterServiceAgreementAllOf>() {
  /**
   * Each name's position here is the case number used in c. Reordering or inserting a name means
   * renumbering every case and every mask bit to match.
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

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serviceAgreementName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "serviceAgreementState")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  /**
   * Cached after the first read that leaves a default in use. Two threads may both look it up, but
   * either result is the same constructor, so the later write loses nothing.
   */
  @Volatile
  private var constructorRef: Constructor<NewMasterServiceAgreementAllOf>? = null

  override fun c(reader: JsonReader): NewMasterServiceAgreementAllOf {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var serviceAgreementExternalId: String? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    var customerCategory: CustomerCategory? = null
    // Starts with all 32 bits set. Bit i stands for constructor parameter i, and a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        // An explicit null for a required field fails here with unexpectedNull. An absent field
        // fails later with missingProperty.
        0 -> {
          serviceAgreementName = stringAdapter.c(reader)
          if (serviceAgreementName == null) {
            throw JsonErrors.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
          }
        }
        1 -> {
          serviceAgreementDescription = stringAdapter.c(reader)
          if (serviceAgreementDescription == null) {
            throw JsonErrors.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription", reader)
          }
        }
        2 -> {
          serviceAgreementExternalId = nullableStringAdapter.c(reader)
          // Clears bit 2, the position of serviceAgreementExternalId, even when the value read is
          // null. An explicit null is therefore kept rather than replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceAgreementValidFromDate = nullableStringAdapter.c(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceAgreementValidFromTime = nullableStringAdapter.c(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceAgreementValidUntilDate = nullableStringAdapter.c(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          serviceAgreementValidUntilTime = nullableStringAdapter.c(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          serviceAgreementState = statusAdapter.c(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          customerCategory = customerCategoryAdapter.c(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.d()
    // 0xfffffe03 is -1 with bits 2 through 8 cleared (-1 and not 0x1FC), which means all seven
    // optional fields appeared. Bits 0 and 1 are never cleared, since the required fields are
    // either passed in or the read throws.
    return if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NewMasterServiceAgreementAllOf(
          serviceAgreementName = serviceAgreementName ?: throw JsonErrors.missingProperty("serviceAgreementName",
              "serviceAgreementName", reader),
          serviceAgreementDescription = serviceAgreementDescription ?: throw
          JsonErrors.missingProperty("serviceAgreementDescription", "serviceAgreementDescription", reader),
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
          CustomerCategory::class.java, Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments must line up with the getDeclaredConstructor list: the nine properties, then
      // the mask, then null for the trailing marker parameter.
      localConstructor.newInstance(
          serviceAgreementName ?: throw JsonErrors.missingProperty("serviceAgreementName", "serviceAgreementName",
              reader),
          serviceAgreementDescription ?: throw JsonErrors.missingProperty("serviceAgreementDescription",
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
   * A null value_ throws here, so any null handling has to wrap this adapter.
   */
  override fun n(writer: JsonWriter, value_: NewMasterServiceAgreementAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, the optional ones included, in constructor order.
    writer.c()
    writer.m("serviceAgreementName")
    stringAdapter.n(writer, value_.serviceAgreementName)
    writer.m("serviceAgreementDescription")
    stringAdapter.n(writer, value_.serviceAgreementDescription)
    writer.m("serviceAgreementExternalId")
    nullableStringAdapter.n(writer, value_.serviceAgreementExternalId)
    writer.m("serviceAgreementValidFromDate")
    nullableStringAdapter.n(writer, value_.serviceAgreementValidFromDate)
    writer.m("serviceAgreementValidFromTime")
    nullableStringAdapter.n(writer, value_.serviceAgreementValidFromTime)
    writer.m("serviceAgreementValidUntilDate")
    nullableStringAdapter.n(writer, value_.serviceAgreementValidUntilDate)
    writer.m("serviceAgreementValidUntilTime")
    nullableStringAdapter.n(writer, value_.serviceAgreementValidUntilTime)
    writer.m("serviceAgreementState")
    statusAdapter.n(writer, value_.serviceAgreementState)
    writer.m("customerCategory")
    customerCategoryAdapter.n(writer, value_.customerCategory)
    writer.g()
  }

  /**
   * 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
              append("GeneratedJsonAdapter(").append("NewMasterServiceAgreementAllOf")
              append(')') }
}
