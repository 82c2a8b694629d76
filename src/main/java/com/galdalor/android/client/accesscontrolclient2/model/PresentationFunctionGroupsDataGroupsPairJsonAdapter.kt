/*
 * Converts PresentationFunctionGroupsDataGroupsPair to and from JSON objects with Moshi. Each
 * property is handled by a per-type adapter obtained once from the Moshi instance. Reading
 * collects the six known fields into locals and records which ones were present in an Int mask. It
 * then calls the class's default-aware constructor through reflection, so absent fields get the
 * class's own defaults. Writing emits all six names in a fixed order, and the reflected
 * constructor is looked up on the first read and reused after that.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresentationFunctionGroupsDataGroupsPairJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationFunctionGroupsDataGroupsPair>() {

    /**
     * The position of each name is the index selectName returns and the mask bit that field
     * clears, so reordering these names changes which branch handles each field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions", "id", "name",
        "description", "type", "dataGroups"
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ), setOf(), "additions"
    )

    /**
     * Shared by id, name and description, because all three are nullable strings.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "id")

    private val typeAdapter: JsonAdapter<FunctionGroupType?> =
        moshi.adapter(FunctionGroupType::class.java, setOf(), "type")

    private val dataGroupsAdapter: JsonAdapter<List<PresentationDataGroupApprovalItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PresentationDataGroupApprovalItem::class.java), setOf(),
            "dataGroups"
        )

    /**
     * Filled on the first fromJson call and reused afterwards. Volatile makes the stored reference
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsPair>? = null

    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsPair {
        var additions: Map<String, String>? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: FunctionGroupType? = null
        var dataGroups: List<PresentationDataGroupApprovalItem>? = null
        // All bits set means every parameter takes its default, and each field read clears its own
        // bit: bit 0 is additions, up to bit 5 for dataGroups. For input holding only "id" and
        // "type", the mask ends as 0xFFFFFFED, which leaves additions, name, description and
        // dataGroups on their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null replaces a default
                    // instead of falling back to it.
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    dataGroups = dataGroupsAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor that takes the six values plus the Int mask and a marker
        // parameter. The trailing null passed for the marker selects this overload, and any mask
        // bit still set makes it substitute that parameter's declared default.
        val localConstructor: Constructor<PresentationFunctionGroupsDataGroupsPair> =
            constructorRef ?: PresentationFunctionGroupsDataGroupsPair::class.java.getDeclaredConstructor(
                Map::class.java, String::class.java, String::class.java, String::class.java,
                FunctionGroupType::class.java, List::class.java, Int::class.javaPrimitiveType, Util
                    .DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        return localConstructor.newInstance(
            additions,
            id,
            name,
            description,
            type,
            dataGroups,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupsDataGroupsPair?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every name is written even when its value is null. The writer's serializeNulls setting
        // decides whether those null pairs appear in the output.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("description")
        idAdapter.toJson(writer, value.description)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("dataGroups")
        dataGroupsAdapter.toJson(writer, value.dataGroups)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationFunctionGroupsDataGroupsPair)"
    }
}
