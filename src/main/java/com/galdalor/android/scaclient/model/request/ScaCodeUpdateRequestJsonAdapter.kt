package com.galdalor.android.scaclient.model.request

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ScaCodeUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScaCodeUpdateRequest>() {
  /**
   * The index order must match the when branches: 0 is scaCode and 1 is arrangementId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scaCode", "arrangementId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scaCode")

  override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(").append("ScaCodeUpdateRequest").
      append(')') }

  override fun c(reader: JsonReader): ScaCodeUpdateRequest {
    var scaCode: String? = null
    var arrangementId: String? = null
    reader.b()
    while (reader.g()) {
      // -1 covers names outside options and leaves both fields unchanged.
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        // An explicit null fails at once; an absent field fails only after the object is read.
        0 -> scaCode = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull("scaCode", "scaCode", reader)
        1 -> arrangementId = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull("arrangementId",
            "arrangementId", reader)
      }
    }
    reader.d()
    return ScaCodeUpdateRequest(
        scaCode = scaCode ?: throw JsonErrors.missingProperty("scaCode", "scaCode", reader),
        arrangementId = arrangementId ?: throw JsonErrors.missingProperty("arrangementId", "arrangementId",
            reader)
    )
  }

  override fun n(writer: JsonWriter, value_: ScaCodeUpdateRequest?) {
    // Writing null throws; wrap the adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always holds scaCode then arrangementId, both as strings.
    writer.beginObject()
    writer.name("scaCode")
    stringAdapter.n(writer, value_.scaCode)
    writer.name("arrangementId")
    stringAdapter.n(writer, value_.arrangementId)
    writer.endObject()
  }
}
