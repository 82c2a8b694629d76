/*
 * Converts a Bound to and from a JSON object with the keys "amount" and "currencyCode", each
 * handled by an adapter taken from the Moshi instance passed in. Reading walks the object's keys,
 * matches them against options by index, and builds the Bound only after the object closes;
 * writing goes from toJson to writeBound.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class BoundJsonAdapter(moshi: Moshi) : JsonAdapter<Bound>() {
  /**
   * Index 0 matches "amount" and 1 matches "currencyCode"; the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val amountAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val currencyCodeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currencyCode")

  override fun toJson(writer: JsonWriter, bound: Bound?) {
    writeBound(writer, bound)
  }

  override fun fromJson(reader: JsonReader): Bound {
    // Both stay null until their key is read, and a repeated key overwrites the earlier value.
    var amount: BigDecimal? = null
    var currencyCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)
        1 -> currencyCode = currencyCodeAdapter.fromJson(reader) ?: throw unexpectedNull("currencyCode", "currencyCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null and throws missingProperty here; an
    // explicit JSON null has already thrown unexpectedNull while reading.
    return Bound(
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  fun writeBound(writer: JsonWriter, bound: Bound?) {
    if (bound == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, bound.amount)
    writer.name("currencyCode")
    currencyCodeAdapter.toJson(writer, bound.currencyCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Bound").append(')')
  }
}
