/*
 * Converts a ChangeCreditLimitDto to and from a JSON object with the keys cardId and limits. It
 * hands each value to an adapter taken from the same Moshi instance. Keys may come in any order
 * and unknown keys are ignored. A null or absent value for either key is rejected. Writing always
 * emits both keys, cardId first.
 */
package com.galdalor.android.card_management_extension.data.change_credit_limit.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class ChangeCreditLimitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeCreditLimitDto>() {

  /**
   * The index of each name here is what selectName returns, so 0 must stay cardId and 1 must stay
   * limits to match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "limits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

  private val limitsAdapter: JsonAdapter<List<CreditLimitDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditLimitDto::class.java), emptySet(),
          "limits")

  override fun toString(): String = "GeneratedJsonAdapter(ChangeCreditLimitDto)"

  override fun toJson(writer: JsonWriter, value: ChangeCreditLimitDto?) {
    writeDto(writer, value)
  }

  override fun fromJson(reader: JsonReader): ChangeCreditLimitDto {
    var cardId: String? = null
    var limits: List<CreditLimitDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options return -1. For example, {"extra":1} has its name and value skipped
      // without stopping the loop.
      when (reader.selectName(options)) {
      0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
          "cardId", reader)
      1 -> limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits",
          "limits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the loop, so {"cardId":"c1"} reads fine until here and then
    // throws missingProperty for limits.
    return ChangeCreditLimitDto(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader))
  }

  fun writeDto(writer: JsonWriter, dto: ChangeCreditLimitDto?) {
    // A null value throws instead of writing JSON null, so callers that need nullable output must
    // wrap the adapter with nullSafe().
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, dto.cardId)
    writer.name("limits")
    limitsAdapter.toJson(writer, dto.limits)
    writer.endObject()
  }
}
