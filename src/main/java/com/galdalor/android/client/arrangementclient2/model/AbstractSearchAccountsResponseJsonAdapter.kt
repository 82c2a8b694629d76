/*
 * Moshi adapter that turns a JSON object into an AbstractSearchAccountsResponse and back. Reading
 * matches each name against a fixed option list and stores the value in a local. It records in a
 * bit mask which of the twelve optional properties appeared, while the two required strings,
 * externalId and currency, must be present and non-null. If every optional property appeared, the
 * primary constructor is called directly; otherwise a reflected default-argument constructor is
 * looked up once, cached, and given the mask. Writing emits all fourteen names in a fixed order
 * through the same shared adapters.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class AbstractSearchAccountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AbstractSearchAccountsResponse>() {
  /**
   * selectName returns the position of a matched name in this list, so the branch numbers and mask
   * bits in fromJson depend on this exact order; inserting or reordering a name means renumbering
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "currency", "name",
      "IBAN", "BBAN", "BIC", "externalTransferAllowed", "urgentTransferAllowed", "number",
      "bankBranchCode", "accountHolderNames", "creditAccount", "debitAccount", "additions")

  /**
   * Shared by externalId and currency, whose JSON nulls fromJson rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalId")

  /**
   * Shared by the seven optional string properties; a JSON null is read as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType selects the boxed Boolean, so the four optional flags can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "externalTransferAllowed")

  /**
   * Built as a parameterized type so Moshi resolves an adapter for a map with String keys and
   * String values.
   */
  private val nullableStringMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<AbstractSearchAccountsResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AbstractSearchAccountsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AbstractSearchAccountsResponse {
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
    // Each bit that is still set marks an optional property that was absent from the JSON.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails at once with unexpectedNull, while an absent key is only caught after
        // the object ends, when construction throws missingProperty.
        0 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "externalId", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
            reader)
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit index equals the branch index: name is option 2, so bit 2 (0x4) is cleared. A
          // JSON null still clears it, so an explicit null is passed instead of the default.
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          iBAN = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          bBAN = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          bIC = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          externalTransferAllowed = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          urgentTransferAllowed = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          bankBranchCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          accountHolderNames = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          creditAccount = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          debitAccount = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          additions = nullableStringMapAdapter.fromJson(reader)
          mask = mask and 0x00002000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffc003 has every bit set except bits 2 to 13, meaning each optional property was seen;
    // bits 0 and 1 belong to the required strings and are never cleared. Example: if only BIC is
    // missing, bit 5 stays set, the mask is 0xffffc023, and the reflective path runs.
    if (mask == 0xffffc003.toInt()) {
      return AbstractSearchAccountsResponse(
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
        additions = additions,
      )
    } else {
      // The parameter list must match the class's synthetic default-argument constructor: the
      // fourteen property types, then the Int mask and the DefaultConstructorMarker. Any mismatch
      // makes getDeclaredConstructor throw.
      @Suppress("UNCHECKED_CAST")
      val constructor = this.cachedConstructor ?:
          AbstractSearchAccountsResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      // The required strings are checked before newInstance runs. The constructor applies the
      // class's declared default to each argument whose mask bit is still set, and the trailing
      // null fills the marker slot.
      return constructor.newInstance(
        externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        name,
        iBAN,
        bBAN,
        bIC,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        bankBranchCode,
        accountHolderNames,
        creditAccount,
        debitAccount,
        additions,
        mask,
        null,
      )
    }
  }

  /**
   * Fields are written in a fixed order that does not depend on the order they were read in.
   * Whether a null optional value is emitted or dropped with its name depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AbstractSearchAccountsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    nullableBooleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    nullableBooleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("bankBranchCode")
    nullableStringAdapter.toJson(writer, value_.bankBranchCode)
    writer.name("accountHolderNames")
    nullableStringAdapter.toJson(writer, value_.accountHolderNames)
    writer.name("creditAccount")
    nullableBooleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    nullableBooleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("additions")
    nullableStringMapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
