/*
 * Converts CardReferenceRequest to and from a JSON object with one required string key, wallet.
 * fromJson reads keys in order and keeps the last wallet value if the key repeats. It skips any
 * key it does not know. It builds the object only after the closing brace, so a missing or null
 * wallet fails with a JsonDataException. toJson writes back that same single key.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

class CardReferenceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardReferenceRequest>() {
  /**
   * selectName returns 0 for wallet and -1 for any name outside this table.
   */
  private val options: Options = Options.of("wallet")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "wallet")

  override fun fromJson(reader: JsonReader): CardReferenceRequest {
    var wallet: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wallet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallet", "wallet",
              reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardReferenceRequest(
        wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardReferenceRequest?) {
    if (value_ == null) {
      // A null value is rejected here; nullSafe() wraps the adapter so that null is written as
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wallet")
    stringAdapter.toJson(writer, value_.wallet)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append(
      "CardReferenceRequest").append(')') }
}
