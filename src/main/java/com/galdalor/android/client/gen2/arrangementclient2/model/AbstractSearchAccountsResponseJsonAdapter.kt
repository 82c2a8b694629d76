/*
 * Converts AbstractSearchAccountsResponse to and from JSON with Moshi. fromJson matches each name
 * against one options table and reads its value with one of four delegate adapters. It also
 * records in a bitmask which optional properties appeared. It then calls the primary constructor,
 * or, when some were absent, a reflected defaults-aware constructor that is cached in
 * constructorRef. externalId and currency are required, and toJson writes all fourteen names in
 * options order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AbstractSearchAccountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AbstractSearchAccountsResponse>() {
  /**
   * Index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched name. For example, "IBAN" gives 3, which fills iBAN, so reordering the
   * list without reordering the branches sends values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "currency",
      "name", "IBAN", "BBAN", "BIC", "externalTransferAllowed", "urgentTransferAllowed", "number",
      "bankBranchCode", "accountHolderNames", "creditAccount", "debitAccount", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Boolean type lets a JSON null be read as null instead of failing on a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "externalTransferAllowed")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<AbstractSearchAccountsResponse>? = null

  /**
   * Capacity 52 is exactly the length of the result: 21 characters for "GeneratedJsonAdapter(", 30
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AbstractSearchAccountsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AbstractSearchAccountsResponse {
    // Starts with every bit set, and branches 2 to 13 each clear bit n for option n, so a bit
    // still set means that optional property never appeared. Bits 0 and 1, for the required
    // fields, are never cleared.
    var mask0 = -1
    var externalId: String? = null
    var currency: String? = null
    var name: String? = null
    var iBAN: String? = null
    var bBAN: String? = null
    var bIC: String? = null
    var externalTransferAllowed: Boolean? = null
    var urgentTransferAllowed: Boolean? = null
    var number: String? = null
    var bankBranchCode: String? = null
    var accountHolderNames: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null for a required field fails here at once, while a field that is
            // absent is caught after the loop by missingProperty.
            externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
                "externalId", reader)
        }
        1 -> {
            currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "currency", reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit JSON null is
          // passed on as null rather than replaced by the constructor's default.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          iBAN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          bBAN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          bIC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          bankBranchCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          accountHolderNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffc003 is -1 with bits 2 to 13 cleared, which happens only when all twelve optional
    // names were read. For example, if only "BIC" is missing, bit 5 stays set, mask0 is
    // 0xffffc023, and the reflective path runs.
    return if (mask0 == 0xffffc003.toInt()) {
      AbstractSearchAccountsResponse(
        externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        name = name,
        iban = iBAN,
        bban = bBAN,
        bic = bIC,
        externalTransferAllowed = externalTransferAllowed,
        urgentTransferAllowed = urgentTransferAllowed,
        number = number,
        bankBranchCode = bankBranchCode,
        accountHolderNames = accountHolderNames,
        creditAccount = creditAccount,
        debitAccount = debitAccount,
        additions = additions
      )
    } else {
      // The signature looked up is the fourteen property types followed by an Int mask and the
      // marker type. It must track the constructor's parameter list exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<AbstractSearchAccountsResponse> =
          this.constructorRef ?:
          AbstractSearchAccountsResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
        this.constructorRef = it
      }
      // Passing mask0 makes the constructor use its own defaults for every parameter whose bit is
      // still set, ignoring the values given in those slots. The required checks are repeated here
      // because this branch is also reached when those fields are absent.
      localConstructor.newInstance(
        /* externalId = */ externalId ?: throw Util.missingProperty("externalId", "externalId",
          reader),
        /* currency = */ currency ?: throw Util.missingProperty("currency", "currency", reader),
        /* name = */ name,
        /* iban = */ iBAN,
        /* bban = */ bBAN,
        /* bic = */ bIC,
        /* externalTransferAllowed = */ externalTransferAllowed,
        /* urgentTransferAllowed = */ urgentTransferAllowed,
        /* number = */ number,
        /* bankBranchCode = */ bankBranchCode,
        /* accountHolderNames = */ accountHolderNames,
        /* creditAccount = */ creditAccount,
        /* debitAccount = */ debitAccount,
        /* additions = */ additions,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AbstractSearchAccountsResponse?) {
    // Rejects null instead of writing a JSON null, so callers that need null support must go
    // through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not, and whether a null pair reaches the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("IBAN")
    nullableStringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    nullableStringAdapter.toJson(writer, value_.bban)
    writer.name("BIC")
    nullableStringAdapter.toJson(writer, value_.bic)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("bankBranchCode")
    nullableStringAdapter.toJson(writer, value_.bankBranchCode)
    writer.name("accountHolderNames")
    nullableStringAdapter.toJson(writer, value_.accountHolderNames)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
