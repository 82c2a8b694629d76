/*
 * Reads and writes Dataaccessgroupsforfunctionaccessgroupitem as a JSON object through Moshi.
 * fromJson walks the object's keys, keeps the id and list it recognizes and skips all others. It
 * then invokes the default-argument constructor by reflection, with a mask recording whether the
 * list key was present. toJson emits both members in a fixed order, and the constructor lookup is
 * cached after the first parse.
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
 * @see Dataaccessgroupsforfunctionaccessgroupitem
 */
@Suppress(
    "CheckResult",
    "DEPRECATION",
    "EXPERIMENTAL_API_USAGE",
)
internal class DataaccessgroupsforfunctionaccessgroupitemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Dataaccessgroupsforfunctionaccessgroupitem>() {

    /**
     * Position 0 is the id and position 1 is the list, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("functionAccessGroupId", "dataAccessGroupIds")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "functionAccessGroupId")

    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dataAccessGroupIds")

    @Volatile
    private var constructorRef: Constructor<Dataaccessgroupsforfunctionaccessgroupitem>? = null

    override fun fromJson(reader: JsonReader): Dataaccessgroupsforfunctionaccessgroupitem {
        // a cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask0 = -1
        var functionAccessGroupId: String? = null
        var dataAccessGroupIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the id raises an unexpected-null error right away.
                    functionAccessGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "functionAccessGroupId", "functionAccessGroupId",
                        reader
                    )
                }
                1 -> {
                    dataAccessGroupIds = stringListAdapter.fromJson(reader)
                    // Clears bit 1, which belongs to the second constructor parameter: -1 becomes
                    // -3, so the constructor uses the parsed list. Without the key, the bit stays
                    // set and the default null applies.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // String, List, the int mask and the default-constructor marker, in that order, select the
        // synthetic constructor.
        val constructor = constructorRef ?: Dataaccessgroupsforfunctionaccessgroupitem::class.java
                .getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // An id never seen in the JSON produces a missing-property error before construction.
        return constructor.newInstance(
            functionAccessGroupId ?: throw Util.missingProperty("functionAccessGroupId", "functionAccessGroupId",
                    reader),
            dataAccessGroupIds,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Dataaccessgroupsforfunctionaccessgroupitem?) {
        // Null values are refused here; callers that need them use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("functionAccessGroupId")
        stringAdapter.toJson(writer, value.functionAccessGroupId)
        writer.name("dataAccessGroupIds")
        stringListAdapter.toJson(writer, value.dataAccessGroupIds)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("Dataaccessgroupsforfunctionaccessgroupitem")
            append(')')
        }
    }
}
