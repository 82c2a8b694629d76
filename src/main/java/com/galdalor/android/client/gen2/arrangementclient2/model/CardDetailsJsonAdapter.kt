/*
 * Converts CardDetails to and from JSON with Moshi. The constructor fetches one delegate adapter
 * per value type from the given Moshi, and both fromJson and toJson pass each property through
 * them. fromJson matches keys by index against options and records which optional keys appeared in
 * a bitmask. It then uses that mask to choose between the plain constructor and a defaults-filling
 * one found by reflection. The reflected constructor is kept in a field across calls, so the
 * lookup is normally paid once per adapter.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate

public class CardDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardDetails>() {
  /**
   * Key order fixes the index selectName returns and the mask bit each property uses in fromJson:
   * index n clears bit n. Reordering keys therefore means updating both the when branches and the
   * masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardProvider", "secured",
      "availableCashCredit", "cashCreditLimit", "lastPaymentDate", "lastPaymentAmount",
      "latePaymentFee", "previousStatementDate", "previousStatementBalance", "statementBalance",
      "additions")

  /**
   * Non-nullable and used only for cardProvider, whose null results fromJson rejects;
   * latePaymentFee reads the same type through its own nullable adapter.
   */
  private val cardProviderAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardProvider")

  private val securedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "secured")

  /**
   * One BigDecimal adapter serves all five amount properties, just as localDateAdapter serves both
   * date properties.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "availableCashCredit")

  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "lastPaymentDate")

  private val latePaymentFeeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "latePaymentFee")

  /**
   * Reads additions as a JSON object whose values are strings, typed as Map<String, String>.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads racing on first
   * use each do the reflective lookup and store it.
   */
  @Volatile
  private var cachedConstructor: Constructor<CardDetails>? = null

  /**
   * Capacity 33 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 11 of
   * CardDetails and one closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): CardDetails {
    val result: CardDetails
    // Each optional property read clears its bit; any bit left set means that property takes its default.
    var mask0: Int = -1
    reader.beginObject()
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
    // Keys may come in any order, and a repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed as a name and value together, so the reader stays on the
          // next key.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
            cardProvider = cardProviderAdapter.fromJson(reader)
            // Only an explicit JSON null for cardProvider fails here; a missing key is caught
            // after the loop.
            if (cardProvider == null) throw Util.unexpectedNull("cardProvider",
              "cardProvider", reader)
        }
        1 -> {
            secured = securedAdapter.fromJson(reader)
            // The bit clears even when the value read is null, so an explicit null is passed to
            // the constructor instead of being replaced by a default.
            mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
            availableCashCredit = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
            cashCreditLimit = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
            lastPaymentDate = localDateAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
            lastPaymentAmount = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
            latePaymentFee = latePaymentFeeAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
            previousStatementDate = localDateAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
            previousStatementBalance = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
            statementBalance = bigDecimalAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
            additions = additionsAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF801 is -1 with bits 1 to 10 cleared, meaning every optional key appeared; bit 0 is
    // never cleared. Example: if only secured is absent, bit 1 stays set, mask0 is 0xFFFFF803, and
    // the else branch runs.
    if (mask0 == 0xFFFFF801.toInt()) {
        if (cardProvider == null) throw Util.missingProperty("cardProvider", "cardProvider",
            reader)

        // Every argument is known, so the constructor is called directly without reflection.
        result = CardDetails(cardProvider, secured, availableCashCredit,
            cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee,
            previousStatementDate, previousStatementBalance, statementBalance,
            additions)
    } else {
      // Some properties were absent: use the synthetic constructor that fills in defaults by mask.
      val localConstructor = cachedConstructor ?: CardDetails::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, BigDecimal::class.java,
          BigDecimal::class.java, LocalDate::class.java, BigDecimal::class.java, String::class.java,
          LocalDate::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        cachedConstructor = it
      }
      // This check runs before newInstance, so a missing cardProvider never reaches the reflective
      // call.
      if (cardProvider == null) throw Util.missingProperty("cardProvider", "cardProvider",
          reader)

      // Kotlin's default-arguments constructor takes the mask as a trailing Int and null for the
      // marker. For each set bit it ignores the passed argument and uses that parameter's default.
      result = localConstructor.newInstance(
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
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: CardDetails?) {
    if (value == null) {
      // Nullable values must go through nullSafe(), which handles null before delegating here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in a fixed order for every property, nulls included; whether null entries
    // stay in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("cardProvider")
    cardProviderAdapter.toJson(writer, value.cardProvider)
    writer.name("secured")
    securedAdapter.toJson(writer, value.secured)
    writer.name("availableCashCredit")
    bigDecimalAdapter.toJson(writer, value.availableCashCredit)
    writer.name("cashCreditLimit")
    bigDecimalAdapter.toJson(writer, value.cashCreditLimit)
    writer.name("lastPaymentDate")
    localDateAdapter.toJson(writer, value.lastPaymentDate)
    writer.name("lastPaymentAmount")
    bigDecimalAdapter.toJson(writer, value.lastPaymentAmount)
    writer.name("latePaymentFee")
    latePaymentFeeAdapter.toJson(writer, value.latePaymentFee)
    writer.name("previousStatementDate")
    localDateAdapter.toJson(writer, value.previousStatementDate)
    writer.name("previousStatementBalance")
    bigDecimalAdapter.toJson(writer, value.previousStatementBalance)
    writer.name("statementBalance")
    bigDecimalAdapter.toJson(writer, value.statementBalance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
