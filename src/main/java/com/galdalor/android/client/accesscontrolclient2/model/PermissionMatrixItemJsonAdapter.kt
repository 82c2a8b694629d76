/*
 * Converts PermissionMatrixItem to and from a JSON object with seven named properties using Moshi.
 * fromJson walks the object once and hands each known name to a delegate adapter created at
 * construction. It records which names appeared in a bit mask, then builds the item through a
 * reflectively found constructor that applies defaults for the absent ones. toJson writes all
 * seven names in a fixed order, and the only mutable state is the constructor cache filled on the
 * first read.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PermissionMatrixItemJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionMatrixItem>() {

    /**
     * Index order drives fromJson: "additions" is branch 0 and mask bit 0, through "privileges" at
     * branch 6 and bit 6, so reordering or adding a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions",
        "functionId",
        "functionCode",
        "resource",
        "name",
        "action",
        "privileges",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    /**
     * Shared by all four text properties: functionId, functionCode, resource and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "functionId")

    private val actionAdapter: JsonAdapter<PermissionMatrixAction> =
        moshi.adapter(PermissionMatrixAction::class.java, emptySet(), "action")

    private val privilegesAdapter: JsonAdapter<OldNewPrivileges?> =
        moshi.adapter(OldNewPrivileges::class.java, emptySet(), "privileges")

    @Volatile
    private var cachedConstructor: Constructor<PermissionMatrixItem>? = null

    override fun fromJson(reader: JsonReader): PermissionMatrixItem {
        reader.beginObject()
        var additions: Map<String, String>? = null
        var functionId: String? = null
        var functionCode: String? = null
        var resource: String? = null
        var name: String? = null
        var action: PermissionMatrixAction? = null
        var privileges: OldNewPrivileges? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        // A repeated key overwrites the earlier value, and a value read as null still clears its
        // bit, so the constructor gets null instead of the default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means a name outside options; both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    functionId = stringAdapter.fromJson(reader)
                    // Example: input with only functionId and action clears bits 1 and 5, leaving
                    // mask0 at 0xffffffdd, so the other five properties take their constructor
                    // defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    functionCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    resource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    action = actionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    privileges = privilegesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter types must match the declared constructor exactly: MutableMap erases to
        // java.util.Map just like Map, and the trailing Int and marker select the variant that
        // receives the mask; a mismatch throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: PermissionMatrixItem::class.java.getDeclaredConstructor(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            PermissionMatrixAction::class.java,
            OldNewPrivileges::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.cachedConstructor = it
        }
        return localConstructor.newInstance(
            additions,
            functionId,
            functionCode,
            resource,
            name,
            action,
            privileges,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionMatrixItem?) {
        // A null item throws here instead of writing JSON null; wrap the adapter with nullSafe()
        // for that case.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null values; whether such a pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.name("functionId")
        stringAdapter.toJson(writer, value_.functionId)
        writer.name("functionCode")
        stringAdapter.toJson(writer, value_.functionCode)
        writer.name("resource")
        stringAdapter.toJson(writer, value_.resource)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("privileges")
        privilegesAdapter.toJson(writer, value_.privileges)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PermissionMatrixItem)"
    }
}
