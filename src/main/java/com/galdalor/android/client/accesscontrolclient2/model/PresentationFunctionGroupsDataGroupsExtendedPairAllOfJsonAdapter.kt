/*
 * Converts between JSON objects and PresentationFunctionGroupsDataGroupsExtendedPairAllOf for
 * Moshi. fromJson walks the object's keys, matches each one against the options table, decodes the
 * value with the string, enum or list adapter, and clears that key's bit in a mask. The values and
 * the mask then go to the class's defaults constructor, which is looked up once by reflection and
 * cached. toJson writes all seven properties in a fixed order. The options order, the when
 * branches, the mask bits and the constructor argument order must all stay aligned.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationFunctionGroupsDataGroupsExtendedPairAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionGroupsDataGroupsExtendedPairAllOf>() {
    /**
     * selectName returns a key's index in this list, so these indices are the when branch numbers
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "description",
        "type",
        "newDataGroups",
        "removedDataGroups",
        "unmodifiedDataGroups")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val typeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java,
        emptySet(), "type")
    /**
     * One adapter serves all three data-group lists because they share the same element type.
     */
    private val listAdapter: JsonAdapter<List<PresentationDataGroupApprovalItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PresentationDataGroupApprovalItem::class.java),
            emptySet(), "newDataGroups")

    /**
     * Caches the defaults constructor across parses; if two threads race on the first parse, each
     * stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsExtendedPairAllOf>? = null
    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsExtendedPairAllOf {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: FunctionGroupType? = null
        var newDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var removedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        // Every bit starts set, meaning use the default, and each key read clears its own bit; for
        // {"name":"x"} only bit 1 clears, so mask0 ends as 0xFFFFFFFD.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing the bit a second
                    // time has no further effect.
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    newDataGroups = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    removedDataGroups = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                6 -> {
                    unmodifiedDataGroups = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }

                else -> Unit
            }
        }
        // The reader must be positioned on an object; beginObject and endObject throw otherwise.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor:
            Constructor<PresentationFunctionGroupsDataGroupsExtendedPairAllOf> =
            this.constructorRef
                ?: PresentationFunctionGroupsDataGroupsExtendedPairAllOf::class.java.getDeclaredConstructor(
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
        // The trailing arguments are the mask and a null marker that the defaults-constructor
        // signature requires, so any missing key takes its property's default, which is null here.
        return localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: PresentationFunctionGroupsDataGroupsExtendedPairAllOf?) {
        // Null objects are refused here; only a wrapping adapter can emit them.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written in declaration order, whether or not it was present when the
        // object was parsed.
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

    override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionGroupsDataGroupsExtendedPairAllOf)"
}
