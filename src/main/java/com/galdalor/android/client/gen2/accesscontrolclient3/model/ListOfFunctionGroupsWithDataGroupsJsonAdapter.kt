/*
 * Converts ListOfFunctionGroupsWithDataGroups to and from a JSON object whose only recognized key
 * is items, read and written by a list adapter fetched from Moshi at construction. Parsing skips
 * all other keys and refuses to build without a non-null list.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class ListOfFunctionGroupsWithDataGroupsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListOfFunctionGroupsWithDataGroups>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val itemsAdapter: JsonAdapter<List<PresentationFunctionDataGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PresentationFunctionDataGroup::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ListOfFunctionGroupsWithDataGroups").append(')') }

  public override fun fromJson(reader: JsonReader): ListOfFunctionGroupsWithDataGroups {
    var items: List<PresentationFunctionDataGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null value fails at once; if the key repeats, the last value wins.
          items = itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    return ListOfFunctionGroupsWithDataGroups(
        items = items ?: throw Util.missingProperty("items", "items", reader),
    )}

  public override fun toJson(writer: JsonWriter, `value`: ListOfFunctionGroupsWithDataGroups?) {
    // Null values are rejected; callers that need null support must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)

    writer.endObject()
  }
}
