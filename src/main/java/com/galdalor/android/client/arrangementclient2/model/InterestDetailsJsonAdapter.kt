/*
 * Reads and writes InterestDetails as a JSON object, sharing one BigDecimal adapter across the
 * four numeric fields and fetching the string and map adapters once when the adapter is built.
 * fromJson records in a bit mask which names it saw. When all six appeared it calls the
 * constructor directly; otherwise it goes through the Kotlin default-argument constructor by
 * reflection, so absent fields get their declared defaults. toJson writes all six names in a fixed
 * order.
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

class InterestDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InterestDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastYearAccruedInterest",
      "dividendWithheldYTD", "annualPercentageYield", "cashAdvanceInterestRate",
      "penaltyInterestRate", "additions")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "lastYearAccruedInterest")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dividendWithheldYTD")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<InterestDetails>? = null

  override fun fromJson(reader: JsonReader): InterestDetails {
    var lastYearAccruedInterest: BigDecimal? = null
    var dividendWithheldYTD: String? = null
    var annualPercentageYield: BigDecimal? = null
    var cashAdvanceInterestRate: BigDecimal? = null
    var penaltyInterestRate: BigDecimal? = null
    var additions: Map<String, String>? = null
    // Starts with every bit set, and each known name clears its own bit, from bit 0 for
    // lastYearAccruedInterest to bit 5 for additions. An explicit JSON null still clears the bit,
    // since these fields accept null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastYearAccruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }

        1 -> {
          dividendWithheldYTD = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }

        2 -> {
          annualPercentageYield = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }

        3 -> {
          cashAdvanceInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          penaltyInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }

        5 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Six cleared bits leave 0xffffffc0, meaning every field came from the input and no defaults
    // are needed. If only additions appeared, mask0 is 0xffffffdf and the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      InterestDetails(
          lastYearAccruedInterest = lastYearAccruedInterest,
          dividendWithheldYTD = dividendWithheldYTD,
          annualPercentageYield = annualPercentageYield,
          cashAdvanceInterestRate = cashAdvanceInterestRate,
          penaltyInterestRate = penaltyInterestRate,
          additions = additions
      )
    } else {
      // The synthetic constructor takes the six values, then the mask, whose still-set bits tell
      // it which parameters to replace with defaults, then a marker parameter passed here as null.
      val localConstructor: Constructor<InterestDetails> = this.constructorRef ?:
          InterestDetails::class.java.getDeclaredConstructor(BigDecimal::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value_: InterestDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastYearAccruedInterest")
    // Null fields are handed to the writer like any other value; whether the name and the null
    // appear in the output follows the writer's serializeNulls setting.
    bigDecimalAdapter.toJson(writer, value_.lastYearAccruedInterest)
    writer.name("dividendWithheldYTD")
    stringAdapter.toJson(writer, value_.dividendWithheldYTD)
    writer.name("annualPercentageYield")
    bigDecimalAdapter.toJson(writer, value_.annualPercentageYield)
    writer.name("cashAdvanceInterestRate")
    bigDecimalAdapter.toJson(writer, value_.cashAdvanceInterestRate)
    writer.name("penaltyInterestRate")
    bigDecimalAdapter.toJson(writer, value_.penaltyInterestRate)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  /**
   * Capacity 37 equals the 21-character prefix, the 15-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InterestDetails").append(')')
    }
}
