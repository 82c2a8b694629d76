package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.UUID

public class SelectedCreativeResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectedCreativeResource>() {
  /**
   * The case indices 0–3 in fromJson follow this name order, so change both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "dimensions",
      "filename", "content")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "uuid")

  /**
   * This one String adapter is used for dimensions, filename and content.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dimensions")

  /**
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SelectedCreativeResource")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SelectedCreativeResource {
    reader.beginObject()
    var uuid: UUID? = null
    var dimensions: String? = null
    var filename: String? = null
    var content: String? = null
    // When a key repeats in the input, the later value overwrites the earlier one.
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // uuid was declared non-null in the data class - no need to coerce nulls to default
          // value.
          uuid = this.uuidAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        1 -> {
          // dimensions was declared non-null in the data class - no need to coerce nulls to default
          // value.
          dimensions = this.stringAdapter.fromJson(reader)
                       ?: throw Util.unexpectedNull("dimensions", "dimensions", reader)
        }
        2 -> {
          // filename was declared non-null in the data class - no need to coerce nulls to default
          // value.
          filename = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("filename", "filename", reader)
        }
        3 -> {
          // content was declared non-null in the data class - no need to coerce nulls to default
          // value.
          content = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so only the first absent one is reported as
    // missingProperty.
    val _result = SelectedCreativeResource(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        dimensions = dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
    return _result
  }

  /**
   * Writes all four fields in a fixed order. A null value is rejected, so callers that need null
   * output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SelectedCreativeResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    this.uuidAdapter.toJson(writer, value_.uuid)
    writer.name("dimensions")
    this.stringAdapter.toJson(writer, value_.dimensions)
    writer.name("filename")
    this.stringAdapter.toJson(writer, value_.filename)
    writer.name("content")
    this.stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
