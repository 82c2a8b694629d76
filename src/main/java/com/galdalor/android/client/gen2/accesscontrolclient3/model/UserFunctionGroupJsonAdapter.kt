/*
 * Converts UserFunctionGroup to and from a JSON object with two required string fields. fromJson
 * walks the object key by key and maps each known name to a slot through the options table. It
 * reads both values with one shared String adapter and builds the group only after the object
 * ends. toJson writes the fields in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class UserFunctionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<UserFunctionGroup>() {

    /**
     * selectName returns 0 for functionGroupId and 1 for functionGroupName, matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "functionGroupId",
            "functionGroupName",
        )

    /**
     * One String adapter serves both fields, since both are plain strings.
     */
    private val functionGroupIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "functionGroupId")

    override fun toString(): String =
        buildString(capacity = 39) {
            append("GeneratedJsonAdapter")
            append('(')
            append("UserFunctionGroup")
            append(')')
        }

    override fun fromJson(reader: JsonReader): UserFunctionGroup {
        var functionGroupId: String? = null
        var functionGroupName: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null in either field throws at once, before the missing-field check is
                // reached.
                0 -> {
                    functionGroupId =
                        functionGroupIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "functionGroupId",
                                "functionGroupId",
                                reader
                            )
                }
                1 -> {
                    functionGroupName =
                        functionGroupIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "functionGroupName",
                                "functionGroupName",
                                reader
                            )
                }
                -1 -> {
                    // Unknown keys are skipped whole, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are checked after the loop, so key order in the JSON does not matter;
        // {"functionGroupName":"A"} fails on the missing functionGroupId.
        return UserFunctionGroup(
            functionGroupId = functionGroupId ?: throw Util.missingProperty(
                "functionGroupId",
                "functionGroupId",
                reader
            ),
            functionGroupName = functionGroupName ?: throw Util.missingProperty(
                "functionGroupName",
                "functionGroupName",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFunctionGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output order is always id then name, whatever the input order was.
        writer.beginObject()
        writer.name("functionGroupId")
        functionGroupIdAdapter.toJson(writer, value_.functionGroupId)
        writer.name("functionGroupName")
        functionGroupIdAdapter.toJson(writer, value_.functionGroupName)
        writer.endObject()
    }
}
