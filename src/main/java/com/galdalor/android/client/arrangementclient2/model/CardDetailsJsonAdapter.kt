/*
 * Converts JSON objects to and from CardDetails using Moshi, handing each field's value to an
 * adapter obtained from the Moshi instance at construction. Reading matches names against a fixed
 * options table, fills local variables and records in a bit mask which optional properties
 * appeared. That mask then picks between the primary constructor and the Kotlin default-arguments
 * constructor, which is found by reflection once and cached. Writing emits every property in
 * declaration order. Apart from the cached constructor the adapter keeps no state between calls,
 * so one instance can serve repeated reads and writes.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Moshi adapter that reads and writes [CardDetails] as JSON.
 */
@OptIn(ExperimentalStdlibApi::class)
public class CardDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardDetails>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the when
   * branches in fromJson and the bit positions in the mask; cardProvider is index 0 and no bit is
   * cleared for it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cardProvider",
      "secured",
      "availableCashCredit",
      "cashCreditLimit",
      "lastPaymentDate",
      "lastPaymentAmount",
      "latePaymentFee",
      "previousStatementDate",
      "previousStatementBalance",
      "statementBalance",
      "additions",
  )

  /**
   * Declared non-null, yet fromJson can still yield null for a JSON null, which the cardProvider
   * branch rejects explicitly.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cardProvider")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secured")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "availableCashCredit")

  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "lastPaymentDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "latePaymentFee")

  /**
   * Map<String, String> is erased at runtime, so the parameterized type is built explicitly to get
   * an adapter for string keys and values.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  // Cached synthetic constructor that applies the defaults of absent properties.
  @Volatile
  private var constructorRef: Constructor<CardDetails>? = null

  /**
   * Capacity 33 is exactly the length of the resulting text: GeneratedJsonAdapter( is 21
   * characters, CardDetails 11 and the closing parenthesis 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardDetails").append(')') }

  public override fun fromJson(reader: JsonReader): CardDetails {
    // All bits start set, and a set bit means that property was not seen; reading a name clears
    // its bit, so a duplicate name overwrites the variable and leaves the mask unchanged.
    var mask0 = -1
    var cardProvider: String? = null
    var secured: Boolean? = null
    var availableCashCredit: BigDecimal? = null
    var cashCreditLimit: BigDecimal? = null
    var lastPaymentDate: LocalDate? = null
    var lastPaymentAmount: BigDecimal? = null
    var latePaymentFee: String? = null
    var previousStatementDate: LocalDate? = null
    var previousStatementBalance: BigDecimal? = null
    var statementBalance: BigDecimal? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here as unexpected, while an absent cardProvider is
          // reported later as a missing property.
          cardProvider = stringAdapter.fromJson(reader)
          if (cardProvider == null) {
            throw Util.unexpectedNull("cardProvider", "cardProvider", reader)
          }
        }
        1 -> {
          secured = booleanAdapter.fromJson(reader)
          // A JSON null still clears the bit, so the constructor receives null rather than its
          // default value.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          availableCashCredit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cashCreditLimit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lastPaymentDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lastPaymentAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          latePaymentFee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          previousStatementDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          previousStatementBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          statementBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all ten optional bits, 2 + 4 + ... + 1024 = 2046, from -1 gives -2047; if only
    // secured is present the mask is -3 and the defaults path below runs instead.
    if (mask0 == -2047) {
      // Every optional property was present, so the primary constructor is called directly.
      if (cardProvider == null) {
        throw Util.missingProperty("cardProvider", "cardProvider", reader)
      }
      return CardDetails(
          cardProvider = cardProvider,
          secured = secured,
          availableCashCredit = availableCashCredit,
          cashCreditLimit = cashCreditLimit,
          lastPaymentDate = lastPaymentDate,
          lastPaymentAmount = lastPaymentAmount,
          latePaymentFee = latePaymentFee,
          previousStatementDate = previousStatementDate,
          previousStatementBalance = previousStatementBalance,
          statementBalance = statementBalance,
          additions = additions,
      )
    }
    // Some properties were absent: the mask tells the synthetic constructor which defaults to apply.
    val localConstructor: Constructor<CardDetails> = this.constructorRef
        ?: CardDetails::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
            LocalDate::class.java, BigDecimal::class.java, String::class.java, LocalDate::class.java,
            BigDecimal::class.java, BigDecimal::class.java, Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 0 is never cleared, so the required cardProvider must be checked on this path too; the
    // defaults constructor has no default to supply for it.
    if (cardProvider == null) {
      throw Util.missingProperty("cardProvider", "cardProvider", reader)
    }
    // The trailing null fills the DefaultConstructorMarker parameter, which only distinguishes the
    // defaults constructor's signature.
    return localConstructor.newInstance(
        cardProvider,
        secured,
        availableCashCredit,
        cashCreditLimit,
        lastPaymentDate,
        lastPaymentAmount,
        latePaymentFee,
        previousStatementDate,
        previousStatementBalance,
        statementBalance,
        additions,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CardDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written by name even when null; whether a null actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cardProvider")
    stringAdapter.toJson(writer, value.cardProvider)
    writer.name("secured")
    booleanAdapter.toJson(writer, value.secured)
    writer.name("availableCashCredit")
    bigDecimalAdapter.toJson(writer, value.availableCashCredit)
    writer.name("cashCreditLimit")
    bigDecimalAdapter.toJson(writer, value.cashCreditLimit)
    writer.name("lastPaymentDate")
    localDateAdapter.toJson(writer, value.lastPaymentDate)
    writer.name("lastPaymentAmount")
    bigDecimalAdapter.toJson(writer, value.lastPaymentAmount)
    writer.name("latePaymentFee")
    nullableStringAdapter.toJson(writer, value.latePaymentFee)
    writer.name("previousStatementDate")
    localDateAdapter.toJson(writer, value.previousStatementDate)
    writer.name("previousStatementBalance")
    bigDecimalAdapter.toJson(writer, value.previousStatementBalance)
    writer.name("statementBalance")
    bigDecimalAdapter.toJson(writer, value.statementBalance)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
