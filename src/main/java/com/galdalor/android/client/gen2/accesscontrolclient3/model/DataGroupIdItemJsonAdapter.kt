/*
 * Reads and writes DataGroupIdItem as a JSON object holding only "id". fromJson skips any other
 * keys, keeps the last "id" seen, and builds the item after the object closes; toJson hands off to
 * writeDataGroupIdItem, which always writes that one key.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class DataGroupIdItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupIdItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toJson(writer: JsonWriter, dataGroupIdItem: DataGroupIdItem?) {
    writeDataGroupIdItem(writer, dataGroupIdItem)
  }

  override fun fromJson(reader: JsonReader): DataGroupIdItem {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull at once instead of waiting for the
        // missing-property check.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataGroupIdItem(
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }

  fun writeDataGroupIdItem(writer: JsonWriter, dataGroupIdItem: DataGroupIdItem?) {
    // A null item is refused rather than written as JSON null; callers that need null support wrap
    // this adapter with nullSafe().
    if (dataGroupIdItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, dataGroupIdItem.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DataGroupIdItem")
          .append(')')
  }
}
