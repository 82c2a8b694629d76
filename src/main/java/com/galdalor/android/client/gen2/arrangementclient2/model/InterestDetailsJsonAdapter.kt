/*
 * Reads and writes InterestDetails as a JSON object with Moshi, with one BigDecimal adapter shared
 * by all four numeric fields. fromJson records in a bit mask which keys appeared. If all six
 * appeared, it calls the primary constructor directly. Otherwise it invokes the Kotlin
 * default-argument constructor, found by reflection, so that absent fields take their declared
 * defaults. That constructor is looked up once and then cached. toJson always passes all six names
 * to the writer.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class InterestDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InterestDetails>() {
  /**
   * Positions here tie the when branches to the mask bits: index n clears bit n, so "additions" at
   * index 5 clears 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastYearAccruedInterest",
      "dividendWithheldYTD", "annualPercentageYield", "cashAdvanceInterestRate",
      "penaltyInterestRate", "additions")

  /**
   * One instance serves lastYearAccruedInterest, annualPercentageYield, cashAdvanceInterestRate
   * and penaltyInterestRate, since all four share the BigDecimal type.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "lastYearAccruedInterest")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dividendWithheldYTD")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InterestDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): InterestDetails {
    var lastYearAccruedInterest: BigDecimal? = null
    var dividendWithheldYTD: String? = null
    var annualPercentageYield: BigDecimal? = null
    var cashAdvanceInterestRate: BigDecimal? = null
    var penaltyInterestRate: BigDecimal? = null
    var additions: Map<String, String>? = null
    // All bits start set, and a bit that stays set marks its field as absent so that it takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field is null by value rather than
          // by default; here both cases give null.
          lastYearAccruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dividendWithheldYTD = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          annualPercentageYield = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          cashAdvanceInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          penaltyInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is all ones with the low six bits cleared, which means every key appeared. For
    // example, if only lastYearAccruedInterest and additions are present, the mask is 0xffffffde,
    // so the reflective path is taken.
    if (mask0 == 0xffffffc0.toInt()) {
      return InterestDetails(
          lastYearAccruedInterest = lastYearAccruedInterest,
          dividendWithheldYTD = dividendWithheldYTD,
          annualPercentageYield = annualPercentageYield,
          cashAdvanceInterestRate = cashAdvanceInterestRate,
          penaltyInterestRate = penaltyInterestRate,
          additions = additions
      )
    } else {
      // The parameter list is the six field types followed by the int mask and the
      // default-constructor marker, which matches the synthetic constructor Kotlin emits for
      // default arguments. Concurrent first calls may each look it up, and the last write wins.
      val localConstructor: Constructor<InterestDetails> = this.cachedConstructor
          ?: InterestDetails::class.java.getDeclaredConstructor(BigDecimal::class.java,
          String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter, which exists only to give this constructor a
      // distinct signature.
      return localConstructor.newInstance(
          lastYearAccruedInterest,
          dividendWithheldYTD,
          annualPercentageYield,
          cashAdvanceInterestRate,
          penaltyInterestRate,
          additions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InterestDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still handed to their adapters; whether the name and null are emitted or
    // dropped depends on the writer's serializeNulls setting.
    writer.name("lastYearAccruedInterest")
    bigDecimalAdapter.toJson(writer, value.lastYearAccruedInterest)
    writer.name("dividendWithheldYTD")
    stringAdapter.toJson(writer, value.dividendWithheldYTD)
    writer.name("annualPercentageYield")
    bigDecimalAdapter.toJson(writer, value.annualPercentageYield)
    writer.name("cashAdvanceInterestRate")
    bigDecimalAdapter.toJson(writer, value.cashAdvanceInterestRate)
    writer.name("penaltyInterestRate")
    bigDecimalAdapter.toJson(writer, value.penaltyInterestRate)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads on their next
   * fromJson call.
   */
  @Volatile
  private var cachedConstructor: Constructor<InterestDetails>? = null
}
