/*
 * Converts PermissionAllOf to and from a JSON object with Moshi. fromJson accepts the names in any
 * order through the options table and hands each value to a per-property adapter. It records which
 * properties were seen in a bit mask, then builds the instance through the class's synthetic
 * default-argument constructor, so missing properties take their Kotlin defaults. toJson always
 * writes both names in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PermissionAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionAllOf>() {

    /**
     * The 0 and 1 branches in fromJson depend on this index order, so reordering the names means
     * changing those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("functionId", "assignedPrivileges")

    private val functionIdAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "functionId")

    private val assignedPrivilegesAdapter: JsonAdapter<List<Privilege>?> =
        moshi.adapter<List<Privilege>?>(Types.newParameterizedType(List::class.java, Privilege::class.java), emptySet(), "assignedPrivileges")

    @Volatile
    private var constructorCache: Constructor<PermissionAllOf>? = null

    override fun fromJson(reader: JsonReader): PermissionAllOf {
        reader.beginObject()

        var functionId: String? = null
        var assignedPrivileges: List<Privilege>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    functionId = functionIdAdapter.fromJson(reader)
                    // Here and -2 clears bit 0 for functionId. For example, JSON holding only
                    // functionId leaves mask0 at -2, so the constructor still applies the default
                    // for assignedPrivileges.
                    mask0 = mask0 and -2
                }
                1 -> {
                    assignedPrivileges = assignedPrivilegesAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()

        // The constructor is looked up once and then cached. Two threads may both look it up,
        // which only repeats equivalent work, and @Volatile makes the stored reference visible to
        // other threads.
        val localConstructor = constructorCache ?: PermissionAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorCache = it }

        // The trailing null fills the marker parameter. If a JSON name appeared twice, its
        // variable already holds the last value read.
        return localConstructor.newInstance(
            functionId,
            assignedPrivileges,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PermissionAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("functionId")
        functionIdAdapter.toJson(writer, value.functionId)

        writer.name("assignedPrivileges")
        assignedPrivilegesAdapter.toJson(writer, value.assignedPrivileges)
        writer.endObject()
    }

    override fun toString(): String {
        // Produces GeneratedJsonAdapter(PermissionAllOf). 27 is only the starting capacity, and
        // the builder grows past it as needed.
        return StringBuilder(27)
            .append("GeneratedJsonAdapter(")
            .append("PermissionAllOf").append(')')
            .toString()
    }
}
