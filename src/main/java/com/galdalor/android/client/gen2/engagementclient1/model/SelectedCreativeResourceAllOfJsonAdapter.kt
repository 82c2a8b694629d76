/*
 * Converts SelectedCreativeResourceAllOf to and from a JSON object that holds a single required
 * "content" string, using Moshi's reader and writer. fromJson matches each name against the
 * prebuilt options and skips unknown ones. It fails if content is null or absent. toJson writes
 * the one field and rejects a null value.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class SelectedCreativeResourceAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectedCreativeResourceAllOf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SelectedCreativeResourceAllOf")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SelectedCreativeResourceAllOf {
    reader.beginObject()
    var content: String? = null
    while(reader.hasNext()) {
      // selectName returns 0 for "content" and -1 for any other name. On -1 both the name and its
      // value are skipped, so unknown keys are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // content was declared non-null in the data class - no need to coerce nulls to default
          // value.
          content = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // This runs only after the object is closed, so a content key that never appeared is reported
    // here as missing rather than inside the loop.
    val _result = SelectedCreativeResourceAllOf(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: SelectedCreativeResourceAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    this.stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
