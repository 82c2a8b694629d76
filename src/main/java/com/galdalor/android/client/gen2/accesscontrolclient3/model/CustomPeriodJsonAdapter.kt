/*
 * Reads and writes CustomPeriod as a JSON object with "period" and "amount". fromJson records in
 * mask0 whether "amount" appeared, then either calls the constructor directly or, when the key is
 * absent, looks up and caches a constructor that applies the default for amount. Writing always
 * emits both keys and passes a null amount on to amountAdapter.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CustomPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<CustomPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("period", "amount")

  private val periodAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "period")

  private val amountAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  override fun toJson(writer: JsonWriter, period: CustomPeriod?) {
    writeCustomPeriod(writer, period)
  }

  /**
   * Cached after the first lookup so later reads skip the reflective search; volatile so a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<CustomPeriod>? = null

  override fun fromJson(reader: JsonReader): CustomPeriod {
    // All bits start set, and bit 1 is cleared when "amount" is read, so -1 becomes 0xfffffffd
    // (-3); bit 1 stays set only when the key is absent.
    var mask0 = -1
    var period: String? = null
    var amount: BigDecimal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> period = periodAdapter.fromJson(reader) ?: throw unexpectedNull("period", "period",
            reader)

        1 -> {
          // Unlike period, an explicit JSON null is accepted here and still counts as present.
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomPeriod(
          period = period ?: throw missingProperty("period", "period", reader),
          amount = amount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CustomPeriod::class.java.getDeclaredConstructor(
          String::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed with bit 1 still set, which tells the constructor to use amount's default,
      // and null fills the marker parameter.
      return localConstructor.newInstance(
          period ?: throw missingProperty("period", "period", reader),
          amount,
          mask0,
          null
      )
    }
  }

  fun writeCustomPeriod(writer: JsonWriter, period: CustomPeriod?) {
    if (period == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    periodAdapter.toJson(writer, period.period)
    writer.name("amount")
    amountAdapter.toJson(writer, period.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomPeriod").append(')')
  }
}
