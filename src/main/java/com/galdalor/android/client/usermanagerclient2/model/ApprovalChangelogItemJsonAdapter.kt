/*
 * Converts ApprovalChangelogItem to and from JSON objects for Moshi. One String adapter, fetched
 * once from the Moshi instance, serves all four fields. fromJson matches names against the options
 * table and builds the item only after the whole object is read, while toJson writes the fields in
 * a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ApprovalChangelogItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApprovalChangelogItem>() {
  /**
   * The order here fixes the indexes that selectName returns: type is 0, key 1, from 2 and to 3.
   * Reordering it without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "from", "to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): ApprovalChangelogItem {
    reader.beginObject()
    var type: String? = null
    var key: String? = null
    var from: String? = null
    var to: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears is reported
        // only after endObject as a missing property.
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)

        1 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)

        2 -> from = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("from", "from", reader)

        3 -> to = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("to", "to", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApprovalChangelogItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        to = to ?: throw Util.missingProperty("to", "to", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApprovalChangelogItem?) {
    // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe() is
    // what permits it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(")
    append("ApprovalChangelogItem")
    append(')')
  }
}
