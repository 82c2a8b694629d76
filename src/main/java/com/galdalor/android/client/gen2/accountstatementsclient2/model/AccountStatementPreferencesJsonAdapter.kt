/*
 * Converts between JSON objects and AccountStatementPreferences using Moshi. accountId is the only
 * required property. Each of the other ten owns a bit in mask0, which fromJson clears when that
 * name appears, so names that are absent fall back to the constructor's defaults. If all ten
 * appeared, the constructor is called directly; otherwise the Kotlin defaults constructor is
 * looked up once, cached in constructorRef and passed the mask. Unknown names are skipped, and
 * toJson writes all eleven names, using the JSON spellings IBAN and BBAN for iban and bban.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class AccountStatementPreferencesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountStatementPreferences>() {
  /**
   * Each index here matches both a when branch in fromJson and a bit number in mask0, so
   * reordering these names means reworking both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "accountName",
      "accountNumber", "IBAN", "BBAN", "productKindName", "displayName", "accountType",
      "onlineStatement", "paperStatement", "additions")

  private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  /**
   * A nullable string adapter shared by all seven optional string properties; a JSON null gives
   * null with no error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accountName")

  /**
   * Built for the boxed Boolean type, so onlineStatement and paperStatement may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "onlineStatement")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * A shared cache for the reflective constructor; it is volatile so that a lookup made on one
   * thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<AccountStatementPreferences>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("AccountStatementPreferences").append(')') }

  override fun fromJson(reader: JsonReader): AccountStatementPreferences {
    var accountId: String? = null
    var accountName: String? = null
    var accountNumber: String? = null
    var iban: String? = null
    var bban: String? = null
    var productKindName: String? = null
    var displayName: String? = null
    var accountType: String? = null
    var onlineStatement: Boolean? = null
    var paperStatement: Boolean? = null
    var additions: Map<String, String>? = null
    // Bit k stands for the option at index k, and each optional branch clears its own bit; for
    // example, index 3 (IBAN) clears 0x8 via 0xfffffff7. Bit 0 is never cleared because accountId
    // has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            accountId = accountIdAdapter.fromJson(reader)
            if (accountId == null) {
                throw Util.unexpectedNull("accountId", "accountId", reader)
            }
        }
        1 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // taking its default.
          accountName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          accountNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          accountType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          onlineStatement = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          paperStatement = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff801 is -1 with bits 1 through 10 cleared, which means every optional name was seen.
    // Example: input holding only accountId and IBAN gives 0xfffffff7, which does not match. The
    // defaults path then runs, and bits 1, 2 and 4 through 10 ask for defaults.
    return if (mask0 == 0xfffff801.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountStatementPreferences(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        accountName = accountName,
        accountNumber = accountNumber,
        iban = iban,
        bban = bban,
        productKindName = productKindName,
        displayName = displayName,
        accountType = accountType,
        onlineStatement = onlineStatement,
        paperStatement = paperStatement,
        additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor. It accepts the same arguments
      // as the target, followed by an int for the parameter mask, followed by Kotlin's
      // DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // getDeclaredConstructor needs the exact parameter types, which are boxed Booleans, a raw
      // Map, then the int mask and the marker class; any mismatch fails the lookup.
      if (localConstructor == null) {
        localConstructor =
            AccountStatementPreferences::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          // arg1: accountName
          accountName,
          // arg2: accountNumber
          accountNumber,
          // arg3: iban
          iban,
          // arg4: bban
          bban,
          // arg5: productKindName
          productKindName,
          // arg6: displayName
          displayName,
          // arg7: accountType
          accountType,
          // arg8: onlineStatement
          onlineStatement,
          // arg9: paperStatement
          paperStatement,
          // arg10: additions
          additions,
          // arg11: mask0
          mask0,
          // arg12: DefaultConstructorMarker
          null
      )
    }
  }

  /**
   * A null value is refused; wrap the adapter with nullSafe to write null. Null property values
   * are passed to the nullable adapters, so how they appear depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: AccountStatementPreferences?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value.accountId)
    writer.name("accountName")
    stringAdapter.toJson(writer, value.accountName)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("IBAN")
    stringAdapter.toJson(writer, value.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value.bban)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value.productKindName)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("accountType")
    stringAdapter.toJson(writer, value.accountType)
    writer.name("onlineStatement")
    booleanAdapter.toJson(writer, value.onlineStatement)
    writer.name("paperStatement")
    booleanAdapter.toJson(writer, value.paperStatement)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
