/*
 * Converts a FormCategoryRemote to and from a JSON object with two required string fields, code
 * and display. fromJson matches each name in any order against the options table, skips unknown
 * names, and throws if either field is null or never appears. toJson always writes both fields in
 * a fixed order. One shared String adapter reads and writes both values.
 */
package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class FormCategoryRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormCategoryRemote>() {
  /**
   * Indexes 0 and 1 here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")
  public override fun fromJson(reader: JsonReader): FormCategoryRemote {
    var code: String? = null
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, which is separate from the missing-field check
          // after the loop.
          code = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          display = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("display", "display", reader)
        }
      }
    }
    reader.endObject()
    // Fields still null here never appeared in the object, so the exception names the absent
    // property.
    return FormCategoryRemote(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormCategoryRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FormCategoryRemote").append(')') }
}
