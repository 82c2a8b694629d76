/*
 * Converts FilterAccountsResponse to and from a JSON object with Moshi. fromJson matches each key
 * against options by index, reads the value with one of four delegate adapters, and records in a
 * bit mask which optional keys appeared. It then builds the object with the primary constructor,
 * or, when an optional key was absent, with the synthetic defaults constructor found by reflection
 * and cached in constructorRef. toJson writes all fourteen keys in declaration order. The options
 * order, the when branch numbers and the mask bit positions must stay aligned.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FilterAccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterAccountsResponse>() {
  /**
   * The position of each name here is the value selectName returns, so index 3 means IBAN; a key
   * not in this list yields -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("externalId", "currency", "name", "IBAN", "BBAN", "BIC",
      "externalTransferAllowed", "urgentTransferAllowed", "number", "bankBranchCode",
      "accountHolderNames", "creditAccount", "debitAccount", "additions")

  /**
   * Serves the two required strings; that they are non-null is enforced in fromJson by throwing on
   * a null result, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalTransferAllowed")

  /**
   * The type is built with Types.newParameterizedType so Moshi sees both String type arguments,
   * which a bare Map class token would not carry.
   */
  private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<FilterAccountsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FilterAccountsResponse").append(')') }

  /**
   * mask0 starts as -1, with all bits set. Reading key index i, for i from 2 to 13, clears bit i
   * even when the value is JSON null. The required keys 0 and 1 clear no bit, and a key seen twice
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FilterAccountsResponse {
    // Each optional property that was read clears its bit; the mask feeds the defaults constructor.
    var mask0 = -1
    var externalId: String? = null
    var currency: String? = null
    var name: String? = null
    var iban: String? = null
    var bban: String? = null
    var bic: String? = null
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
        // A present but null externalId or currency throws here as an unexpected null, while an
        // absent one is caught later by missingProperty.
        0 -> externalId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("externalId", "externalId", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          iban = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bban = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          bic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          externalTransferAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          urgentTransferAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          bankBranchCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          accountHolderNames = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          creditAccount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          debitAccount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          additions = nullableMapAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    if (mask0 == -16381) {
      return FilterAccountsResponse(
          externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          name = name,
          iban = iban,
          bban = bban,
          bic = bic,
          externalTransferAllowed = externalTransferAllowed,
          urgentTransferAllowed = urgentTransferAllowed,
          number = number,
          bankBranchCode = bankBranchCode,
          accountHolderNames = accountHolderNames,
          creditAccount = creditAccount,
          debitAccount = debitAccount,
          additions = additions
      )
    }
    // The lookup needs the fourteen property types in order, then int and the marker class,
    // matching the synthetic constructor Kotlin emits for default arguments; a changed property
    // list must be mirrored here.
    val localConstructor: Constructor<FilterAccountsResponse> = this.constructorRef
        ?: FilterAccountsResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the constructor to use the declared default for that parameter
    // instead of the passed null.
    return localConstructor.newInstance(
        externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        name,
        iban,
        bban,
        bic,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        bankBranchCode,
        accountHolderNames,
        creditAccount,
        debitAccount,
        additions,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every key, including optional ones whose value is null; whether such a null appears or
   * the key is dropped follows the writer's serializeNulls setting. A null top-level value throws
   * instead, unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: FilterAccountsResponse?) {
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
    nullableMapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
