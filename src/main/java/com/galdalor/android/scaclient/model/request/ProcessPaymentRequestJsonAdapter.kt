/*
 * Converts ProcessPaymentRequest to and from a JSON object with Moshi, using one shared String
 * adapter for all four fields. fromJson gathers fields in any order into nullable locals and
 * builds the object only after the whole object is read, so every field is required and non-null.
 */
package com.galdalor.android.scaclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ProcessPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProcessPaymentRequest>() {
  /**
   * selectName returns a name's index in this list, which the when branches rely on: 0 id, 1
   * amount, 2 currency, 3 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "currency",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String =
      buildString(43) { append("GeneratedJsonAdapter(").append("ProcessPaymentRequest")
      .append(')') }

  override fun fromJson(reader: JsonReader): ProcessPaymentRequest {
    var id: String? = null
    var amount: String? = null
    var currency: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys such as "note" get -1 and are skipped with their value, so extra fields
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws; a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
            reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // A key absent from the object throws here, naming the property.
    return ProcessPaymentRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProcessPaymentRequest?) {
    // Null is rejected; nullSafe() wraps this adapter to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
