/*
 * Converts AbstractCardDetails to and from JSON objects with Moshi, using one typed sub-adapter
 * per field kind, all fetched once from the Moshi instance at construction. fromJson walks the
 * object's keys, matches each against options by position, stores each value in a local and
 * records in mask0 which optional fields appeared. After endObject it calls the plain constructor
 * when all of them appeared, and otherwise the reflective defaults constructor with that mask.
 * toJson writes all eleven keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate

class AbstractCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractCardDetails>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to other threads using the same
   * adapter.
   */
  @Volatile
  private var constructorRef: Constructor<AbstractCardDetails>? = null

  /**
   * selectName returns the position in this list, and both the when branches in fromJson and the
   * mask bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardProvider", "secured", "availableCashCredit",
      "cashCreditLimit", "lastPaymentDate", "lastPaymentAmount", "latePaymentFee",
      "previousStatementDate", "previousStatementBalance", "statementBalance", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardProvider")
  /**
   * javaObjectType requests boxed Boolean, so JSON null can be read into the nullable field.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "secured")
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "availableCashCredit")
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
      "lastPaymentDate")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "latePaymentFee")
  /**
   * Built for Map<String, String>, and shared by reading and writing of additions.
   */
  private val nullableMapAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  override fun fromJson(reader: JsonReader): AbstractCardDetails {
    // Starts with all bits set. Each optional field read clears bit n for option index n, while
    // cardProvider at index 0 never touches the mask. Example: reading only secured and additions
    // gives -1 and ~2 and ~1024.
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
    var additions: Map<String, String?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          cardProvider = this.stringAdapter.fromJson(reader)
          // An explicit JSON null for the one required field fails here with its name and the
          // reader path, before construction is reached.
          if (cardProvider == null) throw Util.unexpectedNull("cardProvider", "cardProvider", reader)
        }
        1 -> {
          secured = this.booleanAdapter.fromJson(reader)
          // An explicit null still counts as present: the bit is cleared, and null is passed as
          // the value.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          availableCashCredit = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          cashCreditLimit = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lastPaymentDate = this.localDateAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          lastPaymentAmount = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          latePaymentFee = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          previousStatementDate = this.localDateAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          previousStatementBalance = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          statementBalance = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          additions = this.nullableMapAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // Keys not in options are consumed and ignored, so extra fields in the input do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when bits 1 through 10 are all cleared, meaning every optional key appeared,
    // while bit 0 and the higher bits stay set. In that case the ordinary constructor is enough.
    if (mask0 == 0xfffff801.toInt()) {
      return AbstractCardDetails(
        cardProvider = cardProvider ?: throw Util.missingProperty("cardProvider", "cardProvider", reader),
        secured = secured,
        availableCashCredit = availableCashCredit,
        cashCreditLimit = cashCreditLimit,
        lastPaymentDate = lastPaymentDate,
        lastPaymentAmount = lastPaymentAmount,
        latePaymentFee = latePaymentFee,
        previousStatementDate = previousStatementDate,
        previousStatementBalance = previousStatementBalance,
        statementBalance = statementBalance,
        additions = additions
      )
    } else {
      // Uses Kotlin's defaults-taking constructor, whose extra Int mask and marker let Kotlin
      // apply the declared default for each set bit. It is cached in constructorRef so the lookup
      // runs once per adapter, though two threads may each look it up and store an equal result.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AbstractCardDetails> = this.constructorRef ?: AbstractCardDetails::class.java
            .getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, BigDecimal::class.java,
                BigDecimal::class.java, LocalDate::class.java, BigDecimal::class.java, String::class.java,
                LocalDate::class.java, BigDecimal::class.java, BigDecimal::class.java, Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // A missing cardProvider throws here before the reflective call, and the trailing null fills
      // the marker slot.
      return localConstructor.newInstance(cardProvider ?: throw Util.missingProperty("cardProvider", "cardProvider", reader), secured,
          availableCashCredit, cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate,
          previousStatementBalance, statementBalance, additions, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AbstractCardDetails?) {
    // Null input is rejected, so a caller wanting JSON null must wrap the adapter with nullSafe,
    // as the message says.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Keys are written in declaration order, matching options.
    writer.name("cardProvider")
    this.stringAdapter.toJson(writer, value_.cardProvider)
    writer.name("secured")
    this.booleanAdapter.toJson(writer, value_.secured)
    writer.name("availableCashCredit")
    this.bigDecimalAdapter.toJson(writer, value_.availableCashCredit)
    writer.name("cashCreditLimit")
    this.bigDecimalAdapter.toJson(writer, value_.cashCreditLimit)
    writer.name("lastPaymentDate")
    this.localDateAdapter.toJson(writer, value_.lastPaymentDate)
    writer.name("lastPaymentAmount")
    this.bigDecimalAdapter.toJson(writer, value_.lastPaymentAmount)
    writer.name("latePaymentFee")
    this.nullableStringAdapter.toJson(writer, value_.latePaymentFee)
    writer.name("previousStatementDate")
    this.localDateAdapter.toJson(writer, value_.previousStatementDate)
    writer.name("previousStatementBalance")
    this.bigDecimalAdapter.toJson(writer, value_.previousStatementBalance)
    writer.name("statementBalance")
    this.bigDecimalAdapter.toJson(writer, value_.statementBalance)
    writer.name("additions")
    this.nullableMapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity is only a size hint, and the result is
    // GeneratedJsonAdapter(AbstractCardDetails).
    return StringBuilder(41).apply {
      append("GeneratedJsonAdapter(").append("AbstractCardDetails").append(')')
    }.toString()
  }
}
