/*
 * Converts between JSON objects and PresentationFunctionGroupsDataGroupsExtendedPair for Moshi,
 * following the same pattern as the AllOf adapter but with an extra leading additions map.
 * fromJson matches each key against the options table, decodes it with the map, string, enum or
 * list adapter, and clears that key's bit in a mask. The eight values plus the mask then go to the
 * defaults constructor, which is looked up by reflection once and cached. toJson writes all eight
 * properties, with additions first.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationFunctionGroupsDataGroupsExtendedPairJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionGroupsDataGroupsExtendedPair>() {
    /**
     * Because additions sits at index 0, every other key's branch number and mask bit is one
     * higher than in the AllOf adapter; keep this list, the when branches and the constructor
     * order in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions",
        "id",
        "name",
        "description",
        "type",
        "newDataGroups",
        "removedDataGroups",
        "unmodifiedDataGroups")
    /**
     * additions decodes as a map of string keys to nullable string values.
     */
    private val mapAdapter: JsonAdapter<Map<String, String?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val typeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java,
        emptySet(), "type")
    private val listAdapter: JsonAdapter<List<PresentationDataGroupApprovalItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PresentationDataGroupApprovalItem::class.java),
            emptySet(), "newDataGroups")

    /**
     * Holds the defaults constructor after the first parse, so later parses skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsExtendedPair>? = null
    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsExtendedPair {
        var additions: Map<String, String?>? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: FunctionGroupType? = null
        var newDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var removedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        // Starts with all bits set; for {"additions":{"k":"v"},"id":"a"}, bits 0 and 1 clear,
        // leaving 0xFFFFFFFC, and the six absent properties take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are dropped along with their values, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    newDataGroups = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                6 -> {
                    removedDataGroups = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }

                7 -> {
                    unmodifiedDataGroups = listAdapter.fromJson(reader)
                    // Bit 7 (0x80) is the highest one used; a single Int mask covers up to 32
                    // properties.
                    mask0 = mask0 and 0x0000_0080.inv()
                }

                else -> Unit
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // any caller that keeps reading.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PresentationFunctionGroupsDataGroupsExtendedPair> =
            this.constructorRef
                ?:
                PresentationFunctionGroupsDataGroupsExtendedPair::class.java.getDeclaredConstructor(
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FunctionGroupType::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // This argument list must match the parameter types passed to getDeclaredConstructor
        // above, ending with the mask and a null marker, or newInstance throws.
        return localConstructor.newInstance(
            additions,
            id,
            name,
            description,
            type,
            newDataGroups,
            removedDataGroups,
            unmodifiedDataGroups,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PresentationFunctionGroupsDataGroupsExtendedPair?) {
        // Null objects are refused here; only a wrapping adapter can emit a JSON null in their
        // place.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // additions is written first and the three lists last, matching the options order, and
        // each value goes through the same adapter used to read it.
        writer.name("additions")
        mapAdapter.toJson(writer, value_.additions)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("newDataGroups")
        listAdapter.toJson(writer, value_.newDataGroups)

        writer.name("removedDataGroups")
        listAdapter.toJson(writer, value_.removedDataGroups)

        writer.name("unmodifiedDataGroups")
        listAdapter.toJson(writer, value_.unmodifiedDataGroups)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionGroupsDataGroupsExtendedPair)"
}
