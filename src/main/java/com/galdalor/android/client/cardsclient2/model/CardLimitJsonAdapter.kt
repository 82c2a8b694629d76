/*
 * Converts CardLimit objects to and from JSON objects with seven keys, using Moshi adapters
 * created once per adapter instance. toJson writes every key in a fixed order. fromJson accepts
 * the keys in any order and records in a bit mask which optional keys it saw. It then passes the
 * values and that mask to the Kotlin default-arguments constructor, which it finds by reflection
 * and caches in constructorRef. The id, amount and maxAmount keys must be present and non-null, or
 * reading fails.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CardLimitJsonAdapter(moshi: Moshi)  : JsonAdapter<CardLimit>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "amount", "maxAmount", "channel", "frequency", "minAmount",
      "additions")
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")
  /**
   * Also used for frequency, since both are nullable strings; a JSON null read through it gives
   * null rather than an error.
   */
  private val channelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
  emptySet(), "channel")
  private val minAmountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
  emptySet(), "minAmount")
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  /**
   * Filled on the first fromJson call. Concurrent first calls may each look up the constructor,
   * and whichever result is stored works for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<CardLimit>? = null

  override fun toJson(writer: JsonWriter, value: CardLimit?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("maxAmount")
    // maxAmount reuses the amount adapter because both values are BigDecimal.
    amountAdapter.toJson(writer, value.maxAmount)
    writer.name("channel")
    channelAdapter.toJson(writer, value.channel)
    writer.name("frequency")
    channelAdapter.toJson(writer, value.frequency)
    writer.name("minAmount")
    minAmountAdapter.toJson(writer, value.minAmount)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CardLimit {
    var id: String? = null
    var amount: BigDecimal? = null
    var maxAmount: BigDecimal? = null
    var channel: String? = null
    var frequency: String? = null
    var minAmount: BigDecimal? = null
    var additions: Map<String, String>? = null
    // each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values; a repeated known key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key only fails later, at construction, with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
          "amount", reader)
        2 -> maxAmount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "maxAmount", "maxAmount", reader)
        3 -> {
          channel = channelAdapter.fromJson(reader)
          // Bit 3 is channel's position among the constructor parameters, and a bit left set tells
          // the constructor to use that parameter's declared default. Example: if only channel of
          // the optional keys appears, the mask is 0xfffffff7, so bits 4 to 6 stay set and
          // frequency, minAmount and additions take their defaults.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          frequency = channelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          minAmount = minAmountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must follow CardLimit's constructor order, and the trailing Int mask and
    // marker select the synthetic constructor Kotlin emits for default arguments.
    val localConstructor: Constructor<CardLimit> = this.constructorRef ?:
        CardLimit::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java,
        BigDecimal::class.java, String::class.java, String::class.java, BigDecimal::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The final null fills the marker parameter, which exists only to tell this constructor apart
    // from others.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      amount ?: throw Util.missingProperty("amount", "amount", reader),
      maxAmount ?: throw Util.missingProperty("maxAmount", "maxAmount", reader),
      channel,
      frequency,
      minAmount,
      additions,
      mask0,
      null
    )
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CardLimit").append(')') }
}
