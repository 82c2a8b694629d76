/*
 * Converts PermissionsDataGroup to and from a JSON object with two list properties using Moshi.
 * fromJson reads known names through list adapters built at construction and skips the others. It
 * tracks which names appeared in a bit mask and creates the object through a cached reflective
 * constructor that fills defaults for the absent ones. toJson writes both names in the same order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class PermissionsDataGroup constructor(
 *     permissionsData: List<PermissionDataGroup>?,
 *     dataGroupsData: List<DataGroupData>?
 * )
 * ```
 *
 */
public class PermissionsDataGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionsDataGroup>() {

    /**
     * Index 0 maps to permissionsData and mask bit 0; index 1 maps to dataGroupsData and bit 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("permissionsData", "dataGroupsData")

    private val permissionsDataAdapter: JsonAdapter<List<PermissionDataGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PermissionDataGroup::class.java,
            ),
            emptySet(),
            "permissionsData",
        )

    private val dataGroupsDataAdapter: JsonAdapter<List<DataGroupData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DataGroupData::class.java,
            ),
            emptySet(),
            "dataGroupsData",
        )

    @Volatile
    private var cachedConstructor: Constructor<PermissionsDataGroup>? = null

    override fun fromJson(reader: JsonReader): PermissionsDataGroup {
        reader.beginObject()
        var permissionsData: List<PermissionDataGroup>? = null
        var dataGroupsData: List<DataGroupData>? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    permissionsData = permissionsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Example: {"dataGroupsData":[]} clears only bit 1, giving mask0 0xfffffffd,
                    // so permissionsData takes its default of null and dataGroupsData becomes an
                    // empty list.
                    dataGroupsData = dataGroupsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup needs List, List, the Int mask and the marker type in this order, matching
        // the constructor variant that applies defaults; a mismatch throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: PermissionsDataGroup::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.cachedConstructor = it
        }
        return localConstructor.newInstance(
            permissionsData,
            dataGroupsData,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionsDataGroup?) {
        // Null input throws rather than writing JSON null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionsData")
        permissionsDataAdapter.toJson(writer, value_.permissionsData)
        writer.name("dataGroupsData")
        dataGroupsDataAdapter.toJson(writer, value_.dataGroupsData)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PermissionsDataGroup)"
    }
}
