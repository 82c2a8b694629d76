/*
 * Converts LeftToSpendGetResponseBody to and from JSON with Moshi, handing each field to a
 * per-type adapter obtained once from the Moshi instance. fromJson walks the object's names,
 * matches each against a fixed Options table by index, and records in a bitmask which properties
 * appeared. When all six appeared it calls the constructor directly; otherwise it reflectively
 * calls the Kotlin defaults constructor with the mask, so absent fields take their defaults. That
 * constructor is cached in a volatile field after the first lookup. toJson writes all six names in
 * a fixed order, passing null fields to their adapters.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [LeftToSpendGetResponseBody].
 */
class LeftToSpendGetResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeftToSpendGetResponseBody>() {

  /**
   * The order of these names sets the indices that selectName returns, and the when branches in
   * fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "daysLeft",
      "incomeToDate",
      "spentToDate",
      "schedulePayments",
      "leftToSpend",
      "additions"
  )

  private val integerAdapter: JsonAdapter<kotlin.Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "daysLeft")

  /**
   * This single adapter decodes and encodes all three Currency fields: incomeToDate, spentToDate
   * and leftToSpend.
   */
  private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
      emptySet(), "incomeToDate")

  private val schedulePaymentsAdapter: JsonAdapter<SchedulePayments?> =
      moshi.adapter(SchedulePayments::class.java, emptySet(), "schedulePayments")

  /**
   * Types.newParameterizedType builds the Map<String, String> type at runtime, because a class
   * literal alone cannot carry the type arguments.
   */
  private val mapAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "additions")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LeftToSpendGetResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): LeftToSpendGetResponseBody {
    var daysLeft: kotlin.Int? = null
    var incomeToDate: Currency? = null
    var spentToDate: Currency? = null
    var schedulePayments: SchedulePayments? = null
    var leftToSpend: Currency? = null
    var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    // mask0 starts with every bit set, and property n clears bit n: daysLeft clears bit 0
    // (0xfffffffe) and additions clears bit 5 (0xffffffdf).
    var mask0 = -1
    reader.beginObject()
    // A repeated name overwrites the earlier value, and an explicit JSON null still counts as
    // present, because the bit is cleared whatever value is decoded.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          daysLeft = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          incomeToDate = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          spentToDate = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          schedulePayments = schedulePaymentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          leftToSpend = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          additions = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning all six fields were present. JSON
    // holding only daysLeft leaves mask0 at 0xfffffffe, so the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LeftToSpendGetResponseBody(
        daysLeft = daysLeft,
        incomeToDate = incomeToDate,
        spentToDate = spentToDate,
        schedulePayments = schedulePayments,
        leftToSpend = leftToSpend,
        additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LeftToSpendGetResponseBody> = this.constructorRef ?:
          (LeftToSpendGetResponseBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Currency::class.java, Currency::class.java, SchedulePayments::class.java,
          Currency::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // The defaults constructor takes the six values, then the mask, where a set bit makes that
      // parameter take its default, then a null for the marker slot.
      localConstructor.newInstance(daysLeft, incomeToDate, spentToDate, schedulePayments, leftToSpend, additions,
          mask0, null)
    }
  }

  /**
   * Caches the reflective constructor across calls; if two threads race, both look it up and one
   * reference wins, which does not change the result.
   */
  @Volatile
  private var constructorRef: Constructor<LeftToSpendGetResponseBody>? = null

  override fun toJson(writer: JsonWriter, value_: LeftToSpendGetResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("daysLeft")
    integerAdapter.toJson(writer, value_.daysLeft)
    writer.name("incomeToDate")
    currencyAdapter.toJson(writer, value_.incomeToDate)
    writer.name("spentToDate")
    currencyAdapter.toJson(writer, value_.spentToDate)
    writer.name("schedulePayments")
    schedulePaymentsAdapter.toJson(writer, value_.schedulePayments)
    writer.name("leftToSpend")
    currencyAdapter.toJson(writer, value_.leftToSpend)
    writer.name("additions")
    mapAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
