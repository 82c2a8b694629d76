/*
 * Reads and writes ExchangeRateInformation as a JSON object with five named properties, each
 * decoded through a delegate adapter that Moshi supplies when this adapter is constructed.
 * fromJson collects values into locals, records in a bit mask which names were present, and builds
 * the object through the class's synthetic default-argument constructor, which is looked up by
 * reflection once and then cached. toJson writes the same five names in a fixed order. The name
 * order in options, the mask bits and the constructor parameter types must stay aligned with the
 * class's constructor whenever a property is added or moved.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class ExchangeRateInformationJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateInformation>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the numbered
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyCode", "rate", "rateType",
      "contractIdentification", "additions")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  private val rateTypeAdapter: JsonAdapter<ExchangeRateInformation.RateType> =
      moshi.adapter(ExchangeRateInformation.RateType::class.java, emptySet(), "rateType")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Looked up on the first fromJson call and reused afterwards; volatile so a constructor stored
   * by one thread is visible to others.
   */
  @Volatile
  private var cachedConstructor: Constructor<ExchangeRateInformation>? = null

  override fun fromJson(reader: JsonReader): ExchangeRateInformation {
    // Starts with every bit set, and each recognized name clears its own bit, bit 0 for
    // currencyCode up to bit 4 for additions. If only rate and additions appear, the mask ends as
    // 0xffffffed, leaving the other three to their defaults. A present name clears its bit even
    // when its value decodes to null, and a repeated name keeps only its last value.
    var mask0 = -1
    var currencyCode: String? = null
    var rate: String? = null
    var rateType: ExchangeRateInformation.RateType? = null
    var contractIdentification: String? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyCode = stringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt() and mask0
        }
        1 -> {
          rate = stringAdapter.fromJson(reader)
          mask0 = 0xfffffffd.toInt() and mask0
        }
        2 -> {
          rateType = rateTypeAdapter.fromJson(reader)
          mask0 = 0xfffffffb.toInt() and mask0
        }
        3 -> {
          contractIdentification = stringAdapter.fromJson(reader)
          mask0 = 0xfffffff7.toInt() and mask0
        }
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = 0xffffffef.toInt() and mask0
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor applies defaults for every property whose mask bit is still set.
    val localConstructor: Constructor<ExchangeRateInformation> = this.cachedConstructor
        ?: ExchangeRateInformation::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, ExchangeRateInformation.RateType::class.java, String::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        currencyCode,
        rate,
        rateType,
        contractIdentification,
        additions,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ExchangeRateInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("rate")
    stringAdapter.toJson(writer, value.rate)
    writer.name("rateType")
    rateTypeAdapter.toJson(writer, value.rateType)
    writer.name("contractIdentification")
    stringAdapter.toJson(writer, value.contractIdentification)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExchangeRateInformation").append(')') }
}
