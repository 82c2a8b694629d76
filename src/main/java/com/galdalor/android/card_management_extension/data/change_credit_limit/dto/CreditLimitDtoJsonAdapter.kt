/*
 * Reads and writes one CreditLimitDto as a JSON object with the keys id and amount. The amount
 * adapter is requested from Moshi for BigDecimal, so the JSON form of amount depends on the
 * adapter that Moshi instance supplies. Unknown keys are skipped, and a null or absent id or
 * amount is rejected.
 */
package com.galdalor.android.card_management_extension.data.change_credit_limit.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.math.BigDecimal

internal class CreditLimitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreditLimitDto>() {

  /**
   * Position decides the selectName result: 0 is id and 1 is amount, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(CreditLimitDto)"

  override fun toJson(writer: JsonWriter, value: CreditLimitDto?) {
    writeDto(writer, value)
  }

  override fun fromJson(reader: JsonReader): CreditLimitDto {
    var id: String? = null
    var amount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside options yields -1, and both its name and its value are skipped.
      when (reader.selectName(options)) {
      0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
          reader)
      1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
          "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":"l1"} with no amount key throws missingProperty here, while {"id":"l1","amount":null}
    // has already thrown unexpectedNull inside the loop.
    return CreditLimitDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  fun writeDto(writer: JsonWriter, dto: CreditLimitDto?) {
    // Null throws NullPointerException, so a null element inside a limits list makes serialization
    // of the whole list fail.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("amount")
    amountAdapter.toJson(writer, dto.amount)
    writer.endObject()
  }
}
