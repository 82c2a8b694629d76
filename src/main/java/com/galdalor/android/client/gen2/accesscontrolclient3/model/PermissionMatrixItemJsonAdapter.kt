/*
 * Moshi JSON adapter that turns a JSON object into a PermissionMatrixItem and back. Three delegate
 * adapters, fetched once from the Moshi instance at construction, handle the field values: one for
 * all four strings, one for the action enum and one for privileges. fromJson walks the object key
 * by key against a prebuilt options table, and toJson writes the six keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class PermissionMatrixItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionMatrixItem>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "functionId",
            "functionCode",
            "resource",
            "name",
            "action",
            "privileges"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "functionId"
        )

    private val actionAdapter: JsonAdapter<PermissionMatrixAction?> =
        moshi.adapter<PermissionMatrixAction?>(
            PermissionMatrixAction::class.java,
            emptySet(),
            "action"
        )

    private val privilegesAdapter: JsonAdapter<OldNewPrivileges?> =
        moshi.adapter<OldNewPrivileges?>(
            OldNewPrivileges::class.java,
            emptySet(),
            "privileges"
        )

    override fun fromJson(reader: JsonReader): PermissionMatrixItem {
        // Locals start null, so any key absent from the JSON leaves that field null in the result.
        var functionId: String? = null
        var functionCode: String? = null
        var resource: String? = null
        var name: String? = null
        var action: PermissionMatrixAction? = null
        var privileges: OldNewPrivileges? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> functionId = stringAdapter.fromJson(reader)
                1 -> functionCode = stringAdapter.fromJson(reader)
                2 -> resource = stringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> action = actionAdapter.fromJson(reader)
                5 -> privileges = privilegesAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for a name not in options; the name and its whole
                    // value are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PermissionMatrixItem(
            functionId = functionId,
            functionCode = functionCode,
            resource = resource,
            name = name,
            action = action,
            privileges = privileges
        )
    }

    override fun toJson(writer: JsonWriter, value: PermissionMatrixItem?) {
        // A null item is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("functionId")
        stringAdapter.toJson(writer, value.functionId)

        writer.name("functionCode")
        stringAdapter.toJson(writer, value.functionCode)

        writer.name("resource")
        stringAdapter.toJson(writer, value.resource)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("action")
        actionAdapter.toJson(writer, value.action)

        writer.name("privileges")
        privilegesAdapter.toJson(writer, value.privileges)

        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the appended text.
     */
    override fun toString() = StringBuilder(42).run {
        append("GeneratedJsonAdapter(PermissionMatrixItem)")
        toString()
    }
}
