/*
 * Converts NewMasterServiceAgreement between JSON and objects with Moshi. fromJson walks the
 * object once and dispatches each known name, by its index in options, to a child adapter. A mask
 * of ten tracked positions records which optional properties were seen, and that mask chooses
 * between the primary constructor and a synthetic defaults constructor that is looked up once and
 * cached. toJson emits the ten properties in the same order the options list uses.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class NewMasterServiceAgreementJsonAdapter(moshi: Moshi) :
  JsonAdapter<NewMasterServiceAgreement>() {
  /**
   * selectName returns an index into this list, so the order must stay in step with the when
   * branches in fromJson and with the constructor's parameter order used for the mask bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "serviceAgreementName",
          "serviceAgreementDescription",
          "additions",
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

  /**
   * Built from a parameterized Map<String, String> type so that Moshi supplies a map adapter for
   * the additions object.
   */
  private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "serviceAgreementState")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  @Suppress("DEPRECATION")
  private var constructorRef: Constructor<NewMasterServiceAgreement>? = null

  override fun fromJson(reader: JsonReader): NewMasterServiceAgreement {
    var serviceAgreementName: String? = null
    var serviceAgreementDescription: String? = null
    var additions: Map<String, String>? = null
    var serviceAgreementExternalId: String? = null
    var serviceAgreementValidFromDate: String? = null
    var serviceAgreementValidFromTime: String? = null
    var serviceAgreementValidUntilDate: String? = null
    var serviceAgreementValidUntilTime: String? = null
    var serviceAgreementState: Status? = null
    var customerCategory: CustomerCategory? = null
    // Every bit starts set. Bit n is cleared when the property at constructor position n is read,
    // from bit 2 for additions up to bit 9 for customerCategory. Bits 0 and 1 belong to the
    // required properties and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are consumed and dropped, so extra fields in the input
          // do not cause an error.
          reader.skipName()
          reader.skipValue()
        }
        // The elvis throw rejects an explicit JSON null for this required name as soon as it is
        // read.
        0 -> {
          serviceAgreementName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
        }
        1 -> {
          serviceAgreementDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription", reader)
        }
        // The bit is cleared even when the JSON value is null, so an explicit null overrides any
        // constructor default for additions.
        2 -> {
          additions = nullableMapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serviceAgreementExternalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceAgreementValidFromDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serviceAgreementValidFromTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          serviceAgreementValidUntilDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          serviceAgreementValidUntilTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          serviceAgreementState = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // customerCategory is the last constructor property, so it takes bit 9, mask 0xfffffdff.
        9 -> {
          customerCategory = customerCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc03 means bits 2 through 9 are all clear, that is, all eight optional properties were
    // present. For example, input with only the two required names and additions leaves mask0 at
    // 0xfffffffb. That value differs, so the defaults constructor is used.
    return if (mask0 == 0xfffffc03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NewMasterServiceAgreement(
          serviceAgreementName = serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName",
              "serviceAgreementName", reader),
          serviceAgreementDescription = serviceAgreementDescription ?: throw
          Util.missingProperty("serviceAgreementDescription", "serviceAgreementDescription", reader),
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
      // Reflectively invoke the synthetic defaults constructor (thanks Moshi!)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NewMasterServiceAgreement::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Map::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Status::class.java, CustomerCategory::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The required values are checked before the call and throw missingProperty if absent. mask0
      // is passed so that every still-set bit makes the constructor use that parameter's default,
      // and the final null fills the marker slot.
      localConstructor.newInstance(
          serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName",
              reader),
          serviceAgreementDescription ?: throw Util.missingProperty("serviceAgreementDescription",
              "serviceAgreementDescription", reader),
          additions,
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
   * A null value throws instead of writing JSON null; wrapping with nullSafe() is the way to allow
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: NewMasterServiceAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceAgreementName")
    stringAdapter.toJson(writer, value_.serviceAgreementName)
    writer.name("serviceAgreementDescription")
    stringAdapter.toJson(writer, value_.serviceAgreementDescription)
    // The additions map goes through the nullable map adapter, so a null map is handled like the
    // other optional values, subject to the writer's serializeNulls setting.
    writer.name("additions")
    nullableMapAdapter.toJson(writer, value_.additions)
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
   * 47 is the exact length of the result: a 21-character prefix, 25 characters of class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
              append("GeneratedJsonAdapter(").append("NewMasterServiceAgreement").append(')') }
}
