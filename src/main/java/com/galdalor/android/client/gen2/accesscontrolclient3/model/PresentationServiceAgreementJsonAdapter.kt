/*
 * Converts PresentationServiceAgreement objects to and from JSON objects with Moshi, handing each
 * property to an adapter for its type. Reading collects the fifteen known names into local
 * variables and skips unknown ones. A bit mask records which of the seven optional properties
 * appeared, and that mask decides between calling the plain constructor and calling a reflectively
 * found constructor that fills in defaults. The reflective lookup runs once and its result is
 * cached for later calls. Writing passes every property to its adapter in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PresentationServiceAgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresentationServiceAgreement>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson. The first eight names are required. The last seven have defaults and map
   * to mask bits 8 through 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creatorLegalEntity", "status",
      "numberOfParticipants", "creatorLegalEntityName", "id", "name", "description", "isMaster",
      "additions", "externalId", "validFromDate", "validFromTime", "validUntilDate",
      "validUntilTime", "customerCategory")

  /**
   * Shared by all five required string properties; fromJson turns any null it returns into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creatorLegalEntity")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfParticipants")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMaster")

  /**
   * Built from a parameterized Map<String, String> type so that Moshi resolves adapters for String
   * keys and values; its result is stored without a null check.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
      Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Uses the same String type as stringAdapter, but fromJson keeps its null results for the
   * optional string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
      moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

  @Volatile
  private var cachedConstructor: Constructor<PresentationServiceAgreement>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PresentationServiceAgreement").append(')') }

  /**
   * Fields may arrive in any order, and a name seen twice keeps its last value. A required
   * property fails with a data error on an explicit JSON null, and with a missing-property error
   * if it never appears.
   */
  override fun fromJson(reader: JsonReader): PresentationServiceAgreement {
      var creatorLegalEntity: String? = null
      var status: Status? = null
      var numberOfParticipants: Int? = null
      var creatorLegalEntityName: String? = null
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var isMaster: Boolean? = null
      var additions: Map<String, String>? = null
      var externalId: String? = null
      var validFromDate: String? = null
      var validFromTime: String? = null
      var validUntilDate: String? = null
      var validUntilTime: String? = null
      var customerCategory: CustomerCategory? = null
      // Starts with every bit set. Each optional property that is found clears bit n, where n is
      // its index in options (8 to 14), so a bit that stays set marks an absent property.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns an index into options, or -1 for a name that is not listed.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the value as well as the name keeps the reader positioned on the next
                  // name.
                  reader.skipValue()
              }
              0 -> {
                  // A null at this point means the JSON value itself was null, because absence is
                  // only checked after endObject.
                  creatorLegalEntity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "creatorLegalEntity", "creatorLegalEntity", reader)
              }
              1 -> {
                  status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                      reader)
              }
              2 -> {
                  numberOfParticipants = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "numberOfParticipants", "numberOfParticipants", reader)
              }
              3 -> {
                  creatorLegalEntityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "creatorLegalEntityName", "creatorLegalEntityName", reader)
              }
              4 -> {
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              }
              5 -> {
                  name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
              }
              6 -> {
                  description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                      "description", reader)
              }
              7 -> {
                  isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                      "isMaster", reader)
              }
              8 -> {
                  // Unlike the required properties, an explicit JSON null is accepted here and
                  // still clears the bit, so the constructor receives null instead of the default.
                  additions = mapAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()      // inverse(0x0100)
              }
              9 -> {
                  externalId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()      // inverse(0x0200)
              }
              10 -> {
                  validFromDate = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()      // inverse(0x0400)
              }
              11 -> {
                  validFromTime = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()      // inverse(0x0800)
              }
              12 -> {
                  validUntilDate = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()      // inverse(0x1000)
              }
              13 -> {
                  validUntilTime = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()      // inverse(0x2000)
              }
              14 -> {
                  customerCategory = customerCategoryAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()      // inverse(0x4000)
              }
          }
      }
      reader.endObject()
      // This constant is -1 with bits 8 to 14 cleared, meaning all seven optional names were seen.
      // For example, if only additions was absent, bit 8 stays set, mask0 is 0xffff81ff, and the
      // else branch runs.
      if (mask0 == 0xffff80ff.toInt()) {
          // Every parameter with a default value was present, so the primary constructor is used.
          return PresentationServiceAgreement(
              creatorLegalEntity = creatorLegalEntity ?: throw Util.missingProperty("creatorLegalEntity",
                  "creatorLegalEntity", reader),
              status = status ?: throw Util.missingProperty("status", "status", reader),
              numberOfParticipants = numberOfParticipants ?: throw Util.missingProperty("numberOfParticipants",
                  "numberOfParticipants", reader),
              creatorLegalEntityName = creatorLegalEntityName ?: throw Util.missingProperty(
                  "creatorLegalEntityName", "creatorLegalEntityName", reader),
              id = id ?: throw Util.missingProperty("id", "id", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              description = description ?: throw Util.missingProperty("description", "description", reader),
              isMaster = isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
              additions = additions,
              externalId = externalId,
              validFromDate = validFromDate,
              validFromTime = validFromTime,
              validUntilDate = validUntilDate,
              validUntilTime = validUntilTime,
              customerCategory = customerCategory
          )
      } else {
          // Some parameters with default values were missing: use the synthetic defaults constructor,
          // passing the presence mask so the missing ones get their defaults.
          @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PresentationServiceAgreement> =
              this.cachedConstructor ?: PresentationServiceAgreement::class.java.getDeclaredConstructor(String::class.java,
              Status::class.java, Int::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.java, Map::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, CustomerCategory::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The cache is written without a lock, so concurrent first calls may each run the
              // lookup before a result is stored.
              this.cachedConstructor = it
          }
          // Arguments follow the constructor's parameter order, then the mask that tells it which
          // defaults to apply, then null for the marker parameter. Required properties are still
          // checked here, so a missing one throws before the call.
          return localConstructor.newInstance(
              creatorLegalEntity ?: throw Util.missingProperty("creatorLegalEntity", "creatorLegalEntity",
                  reader),
              status ?: throw Util.missingProperty("status", "status", reader),
              numberOfParticipants ?: throw Util.missingProperty("numberOfParticipants",
                  "numberOfParticipants", reader),
              creatorLegalEntityName ?: throw Util.missingProperty("creatorLegalEntityName",
                  "creatorLegalEntityName", reader),
              id ?: throw Util.missingProperty("id", "id", reader),
              name ?: throw Util.missingProperty("name", "name", reader),
              description ?: throw Util.missingProperty("description", "description", reader),
              isMaster ?: throw Util.missingProperty("isMaster", "isMaster", reader),
              additions,
              externalId,
              validFromDate,
              validFromTime,
              validUntilDate,
              validUntilTime,
              customerCategory,
              mask0,
              null      // DefaultConstructorMarker - not used
          )
      }
  }

  /**
   * Delegates to writeAgreement, which takes a nullable argument only in order to reject null.
   */
  override fun toJson(writer: JsonWriter, value_: PresentationServiceAgreement?) {
      writeAgreement(writer, value_)
  }

  /**
   * Throws NullPointerException for a null agreement; wrap the adapter with nullSafe() to write
   * null. Names are written in the same order as the options list.
   */
  fun writeAgreement(writer: JsonWriter, agreement: PresentationServiceAgreement?) {
      if (agreement == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("creatorLegalEntity")
      stringAdapter.toJson(writer, agreement.creatorLegalEntity)
      writer.name("status")
      statusAdapter.toJson(writer, agreement.status)
      writer.name("numberOfParticipants")
      intAdapter.toJson(writer, agreement.numberOfParticipants)
      writer.name("creatorLegalEntityName")
      stringAdapter.toJson(writer, agreement.creatorLegalEntityName)
      writer.name("id")
      stringAdapter.toJson(writer, agreement.id)
      writer.name("name")
      stringAdapter.toJson(writer, agreement.name)
      writer.name("description")
      stringAdapter.toJson(writer, agreement.description)
      writer.name("isMaster")
      booleanAdapter.toJson(writer, agreement.isMaster)
      writer.name("additions")
      // Optional properties reach their adapters even when null, and whether a null pair appears
      // in the output depends on the writer's serializeNulls setting.
      mapAdapter.toJson(writer, agreement.additions)
      writer.name("externalId")
      nullableStringAdapter.toJson(writer, agreement.externalId)
      writer.name("validFromDate")
      nullableStringAdapter.toJson(writer, agreement.validFromDate)
      writer.name("validFromTime")
      nullableStringAdapter.toJson(writer, agreement.validFromTime)
      writer.name("validUntilDate")
      nullableStringAdapter.toJson(writer, agreement.validUntilDate)
      writer.name("validUntilTime")
      nullableStringAdapter.toJson(writer, agreement.validUntilTime)
      writer.name("customerCategory")
      customerCategoryAdapter.toJson(writer, agreement.customerCategory)
      writer.endObject()
  }
}
