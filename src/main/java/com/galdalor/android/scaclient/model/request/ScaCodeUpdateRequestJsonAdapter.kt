/*
 * Converts ScaCodeUpdateRequest to and from a JSON object with Moshi, using one String adapter for
 * both fields; keys may arrive in any order and both must be present and non-null.
 */
package com.galdalor.android.scaclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ScaCodeUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScaCodeUpdateRequest>() {
  /**
   * Index order matters: selectName yields 0 for scaCode and 1 for arrangementId, matching the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scaCode", "arrangementId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scaCode")

  override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(").append("ScaCodeUpdateRequest").
      append(')') }

  override fun fromJson(reader: JsonReader): ScaCodeUpdateRequest {
    var scaCode: String? = null
    var arrangementId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys return -1 and are skipped along with their value.
          reader.skipName()
          reader.skipValue()
        }
        // Explicit null throws; a repeated key keeps the last value.
        0 -> scaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaCode", "scaCode", reader)
        1 -> arrangementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId",
            "arrangementId", reader)
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object is consumed.
    return ScaCodeUpdateRequest(
        scaCode = scaCode ?: throw Util.missingProperty("scaCode", "scaCode", reader),
        arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScaCodeUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in fixed order, scaCode then arrangementId.
    writer.beginObject()
    writer.name("scaCode")
    stringAdapter.toJson(writer, value_.scaCode)
    writer.name("arrangementId")
    stringAdapter.toJson(writer, value_.arrangementId)
    writer.endObject()
  }
}
