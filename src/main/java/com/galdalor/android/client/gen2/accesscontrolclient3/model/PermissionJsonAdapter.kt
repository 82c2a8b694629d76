/*
 * Reads and writes Permission as a JSON object with Moshi, using a String adapter for the ID and a
 * list adapter for the privileges. Unknown keys are skipped. Because both properties are non-null
 * and have no defaults, fromJson fails both for a key given as JSON null and for a key missing
 * altogether, and it raises a different error for each case.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PermissionJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<Permission>() {

    /**
     * The index order here matches the when branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "functionId",
            "assignedPrivileges",
        )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "functionId",
    )

    private val assignedPrivilegesAdapter: com.squareup.moshi.JsonAdapter<List<Privilege>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                Privilege::class.java,
            ),
            emptySet(),
            "assignedPrivileges",
        )

    override fun toJson(
        writer: JsonWriter,
        value: Permission?,
    ): Unit {
        // A null Permission is refused instead of being emitted as a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("functionId")
        this.stringAdapter.toJson(writer, value.functionId)
        writer.name("assignedPrivileges")
        this.assignedPrivilegesAdapter.toJson(writer, value.assignedPrivileges)
        writer.endObject()
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Permission {
        var functionIdValue: String? = null
        var assignedPrivilegesValue: List<Privilege>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null raises unexpectedNull as soon as it is read; a repeated
                // key overwrites the earlier value.
                0 -> functionIdValue = this.stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "functionId",
                        "functionId",
                        reader
                    )

                1 -> assignedPrivilegesValue = this.assignedPrivilegesAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "assignedPrivileges",
                        "assignedPrivileges",
                        reader
                    )

                -1 -> {
                    // Unknown names and their values are consumed so the loop can move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either local still null here means its key never appeared, which raises missingProperty.
        // For example, {"functionId":"x"} fails on assignedPrivileges.
        return Permission(
            functionId = functionIdValue
                ?: throw com.squareup.moshi.internal.Util.missingProperty("functionId", "functionId",
                    reader),
            assignedPrivileges = assignedPrivilegesValue
                ?: throw com.squareup.moshi.internal.Util.missingProperty("assignedPrivileges",
                    "assignedPrivileges", reader),
        )
    }

    override fun toString(): String = com.galdalor.android.identity.HashCombiner.buildString(
        32,
        "GeneratedJsonAdapter(Permission)",
        "StringBuilder(capacity).\u2026builderAction).toString()",
    )
}
