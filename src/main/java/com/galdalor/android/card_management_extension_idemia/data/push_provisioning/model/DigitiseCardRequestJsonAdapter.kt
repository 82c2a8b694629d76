/*
 * Converts DigitiseCardRequest to and from a JSON object with a single required string key,
 * wallet. fromJson loops over the keys: it reads wallet, overwriting any earlier value, and skips
 * unknown names. It throws on a null value while reading and on a missing key once the object
 * closes. toJson refuses a null value and writes one key.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

class DigitiseCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DigitiseCardRequest>() {
  /**
   * Any name other than wallet yields -1 and falls to the skip branch.
   */
  private val options: Options = Options.of("wallet")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "wallet")

  override fun fromJson(reader: JsonReader): DigitiseCardRequest {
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
    return DigitiseCardRequest(
        wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DigitiseCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wallet")
    stringAdapter.toJson(writer, value_.wallet)
    writer.endObject()
  }

  /**
   * 41 is 21 for "GeneratedJsonAdapter(" plus 19 for the class name plus 1 for ")".
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append(
      "DigitiseCardRequest").append(')') }
}
