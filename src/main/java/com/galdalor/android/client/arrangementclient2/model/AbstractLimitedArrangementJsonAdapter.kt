/*
 * Converts AbstractLimitedArrangement objects to and from JSON objects with Moshi, using adapters
 * obtained once from the Moshi passed to the constructor. fromJson reads keys by index into local
 * variables and records in a bit mask which optional properties appeared. It then builds the
 * object through the ordinary constructor, or through a reflectively found constructor that fills
 * in defaults. toJson writes every property back under the same keys in a fixed order. The only
 * mutable state is the cached constructor, which is filled on the first read that lacks an
 * optional property.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class AbstractLimitedArrangementJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractLimitedArrangement>() {

  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. The keys IBAN, BBAN and BIC are upper case, while the
   * matching properties are iban, bban and bic.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "legalEntityIds", "name", "bankAlias",
      "IBAN", "BBAN", "currency", "externalTransferAllowed", "urgentTransferAllowed",
      "number", "productKindName", "productTypeName", "BIC", "bankBranchCode", "creditAccount",
      "debitAccount", "userPreferences", "financialInstitutionId", "lastSyncDate", "sourceId",
      "additions")

  /**
   * Used only for id, whose type is non-null, so a JSON null there is rejected in fromJson rather
   * than stored.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the Set<String> type so that Moshi supplies a collection
   * adapter; a JSON null for legalEntityIds is rejected in fromJson.
   */
  private val legalEntityIdsAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "legalEntityIds")

  /**
   * Shared by every optional string property, even though the label passed when it was created is
   * name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Boolean so that JSON null can be read and written; all four
   * flag properties share this one adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "externalTransferAllowed")

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "financialInstitutionId")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastSyncDate")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Cache for the constructor that fills in defaults, so the reflective lookup runs once. It is
   * volatile so that other threads see a stored value; two threads reading at the same time may
   * each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AbstractLimitedArrangement>? = null

  /**
   * Names the adapter and shows no property values; 48 only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AbstractLimitedArrangement").append(')')
  }

  override fun fromJson(reader: JsonReader): AbstractLimitedArrangement {
    // For optional properties, a null here can mean either an absent key or an explicit JSON null,
    // and only mask0 tells the two apart.
    var id: String? = null
    var legalEntityIds: Set<String>? = null
    var name: String? = null
    var bankAlias: String? = null
    var iban: String? = null
    var bban: String? = null
    var currency: String? = null
    var externalTransferAllowed: Boolean? = null
    var urgentTransferAllowed: Boolean? = null
    var number: String? = null
    var productKindName: String? = null
    var productTypeName: String? = null
    var bic: String? = null
    var bankBranchCode: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var userPreferences: UserPreferences? = null
    var financialInstitutionId: Long? = null
    var lastSyncDate: OffsetDateTime? = null
    var sourceId: String? = null
    var additions: Map<String, String>? = null
    // Each optional property that is read clears its bit; set bits mark properties left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required properties are not tracked in mask0. A JSON null fails at once with
        // unexpectedNull, while a missing key is caught after endObject by missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> legalEntityIds = legalEntityIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityIds", "legalEntityIds", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null instead
          // of the property's default. A repeated key overwrites the earlier value.
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          iban = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          bban = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          bic = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          // Unknown property: skip it.
          reader.skipName()
          // selectName does not consume a name it cannot match, which is why skipName must run
          // before skipValue drops the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used.
    if (mask0 == 0xffe00003.toInt()) {
      return AbstractLimitedArrangement(
          id ?: throw Util.missingProperty("id", "id", reader),
          legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
          name,
          bankAlias,
          iban,
          bban,
          currency,
          externalTransferAllowed,
          urgentTransferAllowed,
          number,
          productKindName,
          productTypeName,
          bic,
          bankBranchCode,
          creditAccount,
          debitAccount,
          userPreferences,
          financialInstitutionId,
          lastSyncDate,
          sourceId,
          additions)
    }
    // Some properties were absent: the synthetic constructor applies their default values.
    val localConstructor: Constructor<AbstractLimitedArrangement> = this.constructorRef
        ?: AbstractLimitedArrangement::class.java.getDeclaredConstructor(String::class.java,
            Set::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            UserPreferences::class.java, Long::class.javaObjectType, OffsetDateTime::class.java,
            String::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The signature looked up is the 21 property types followed by an Int mask and the marker
    // type, which is the shape Kotlin gives its synthetic constructor for default arguments. mask0
    // is passed as that mask and null as the marker. For example, if only name is absent, bit 2
    // stays set and the constructor evaluates name's default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
        name,
        bankAlias,
        iban,
        bban,
        currency,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        productKindName,
        productTypeName,
        bic,
        bankBranchCode,
        creditAccount,
        debitAccount,
        userPreferences,
        financialInstitutionId,
        lastSyncDate,
        sourceId,
        additions,
        mask0,
        null)
  }

  /**
   * Writes all 21 keys in the options order, including keys whose values are null; whether a null
   * pair reaches the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AbstractLimitedArrangement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value_.legalEntityIds)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value_.bankAlias)
    writer.name("IBAN")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value_.bban)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value_.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value_.productTypeName)
    writer.name("BIC")
    stringAdapter.toJson(writer, value_.bic)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value_.bankBranchCode)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value_.userPreferences)
    writer.name("financialInstitutionId")
    longAdapter.toJson(writer, value_.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
