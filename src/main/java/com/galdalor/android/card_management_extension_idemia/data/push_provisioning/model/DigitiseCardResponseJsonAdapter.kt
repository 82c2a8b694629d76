/*
 * Converts DigitiseCardResponse to and from a JSON object with two required string keys. fromJson
 * accepts the keys in any order and skips unknown names. Each field ends up with the last value
 * seen for its key. A null value throws on reading, and a missing key throws once the object ends.
 * toJson always writes cardReferenceId first and userAuthorization second.
 */
package com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

class DigitiseCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DigitiseCardResponse>() {
  /**
   * Position sets the index: cardReferenceId is 0, userAuthorization is 1 and unknown names are
   * -1.
   */
  private val options: Options = Options.of("cardReferenceId", "userAuthorization")

  /**
   * One String adapter serves both fields, since both are plain String with no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardReferenceId")

  override fun fromJson(reader: JsonReader): DigitiseCardResponse {
    var cardReferenceId: String? = null
    var userAuthorization: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardReferenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardReferenceId",
              "cardReferenceId", reader)

        }
        1 -> {
          userAuthorization = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userAuthorization", "userAuthorization", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in argument order, so when both keys are absent the error names
    // cardReferenceId.
    return DigitiseCardResponse(
        cardReferenceId = cardReferenceId ?: throw Util.missingProperty("cardReferenceId",
            "cardReferenceId", reader),
        userAuthorization = userAuthorization ?: throw
            Util.missingProperty("userAuthorization", "userAuthorization", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DigitiseCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardReferenceId")
    stringAdapter.toJson(writer, value_.cardReferenceId)
    writer.name("userAuthorization")
    stringAdapter.toJson(writer, value_.userAuthorization)
    writer.endObject()
  }

  /**
   * 42 is 21 for "GeneratedJsonAdapter(" plus 20 for "DigitiseCardResponse" plus 1 for ")".
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append(
      "DigitiseCardResponse").append(')') }
}
