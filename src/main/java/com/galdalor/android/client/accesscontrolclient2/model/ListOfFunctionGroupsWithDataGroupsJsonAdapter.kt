/*
 * Reads and writes ListOfFunctionGroupsWithDataGroups as a JSON object whose only recognised field
 * is items, and passes the list itself to a Moshi adapter for List<PresentationFunctionDataGroup>.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListOfFunctionGroupsWithDataGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<ListOfFunctionGroupsWithDataGroups>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfPresentationFunctionDataGroupAdapter:
            JsonAdapter<List<PresentationFunctionDataGroup>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PresentationFunctionDataGroup::class.java),
                    emptySet(),
                    "items")

    override fun fromJson(reader: JsonReader): ListOfFunctionGroupsWithDataGroups {
        var items: List<PresentationFunctionDataGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their values, and if items appears twice the
            // later list is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for items is rejected here, while an empty array is read as an
                // empty list.
                0 -> items =
                        listOfPresentationFunctionDataGroupAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("items",
                                        "items",
                                        reader)
            }
        }
        reader.endObject()
        // Reaching the end of the object without an items key throws missingProperty, so the
        // constructor always receives a non-null list.
        return ListOfFunctionGroupsWithDataGroups(items ?: throw Util.missingProperty("items",
                "items",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: ListOfFunctionGroupsWithDataGroups?) {
        // A null value is refused here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfPresentationFunctionDataGroupAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ListOfFunctionGroupsWithDataGroups").append(')')
    }
}
