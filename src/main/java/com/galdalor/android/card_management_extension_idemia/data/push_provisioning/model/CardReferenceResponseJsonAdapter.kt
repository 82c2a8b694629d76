/*
 * Converts CardReferenceResponse to and from a JSON object whose only required key is
 * cardReferenceId. fromJson matches each key against the options table and skips any unknown key
 * with its value. If the key repeats, the last value wins. An explicit null throws as soon as it
 * is read. An absent key throws only after endObject. toJson emits just that key, so extra keys in
 * the input are not kept on output.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

class CardReferenceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardReferenceResponse>() {
  /**
   * Index 0 here is the branch taken in fromJson; every other name maps to -1.
   */
  private val options: Options = Options.of("cardReferenceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardReferenceId")

  override fun fromJson(reader: JsonReader): CardReferenceResponse {
    var cardReferenceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardReferenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardReferenceId",
              "cardReferenceId", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with a null field means the key never appeared, because an explicit null
    // has already thrown.
    return CardReferenceResponse(
        cardReferenceId = cardReferenceId ?: throw Util.missingProperty("cardReferenceId",
            "cardReferenceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardReferenceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardReferenceId")
    stringAdapter.toJson(writer, value_.cardReferenceId)
    writer.endObject()
  }

  /**
   * 43 is 21 for "GeneratedJsonAdapter(" plus 21 for "CardReferenceResponse" plus 1 for ")".
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append(
      "CardReferenceResponse").append(')') }
}
