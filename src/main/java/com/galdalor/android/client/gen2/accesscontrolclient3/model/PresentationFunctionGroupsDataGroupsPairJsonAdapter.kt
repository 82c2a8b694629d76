/*
 * Converts PresentationFunctionGroupsDataGroupsPair objects to and from JSON objects with Moshi,
 * handing each of the seven keys to a per-type delegate adapter built once from the supplied
 * Moshi. fromJson accepts keys in any order and records in a bit mask which ones appeared. It then
 * calls the seven-argument constructor if every key was present, or otherwise the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same seven keys
 * in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PresentationFunctionGroupsDataGroupsPairJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionGroupsDataGroupsPair>() {
    /**
     * selectName returns a key's index in this list, so positions 0 to 6 must stay in step with
     * the when branches in fromJson and with mask bits 0x01 through 0x40; reordering would store
     * values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "id", "name", "description", "type",
            "dataGroups", "selfApprovalPolicies")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * One adapter serves id, name and description, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java, emptySet(), "type")

    private val dataGroupsAdapter: JsonAdapter<List<PresentationDataGroupApprovalItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PresentationDataGroupApprovalItem::class.java), emptySet(), "dataGroups")

    private val selfApprovalPoliciesAdapter: JsonAdapter<List<PresentationSelfApprovalPolicy>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PresentationSelfApprovalPolicy::class.java), emptySet(), "selfApprovalPolicies")

    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsPair>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PresentationFunctionGroupsDataGroupsPair").append(')')
    }

    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsPair {
        reader.beginObject()
        var `additions`: Map<String, String>? = null
        var `id`: String? = null
        var `name`: String? = null
        var `description`: String? = null
        var `type`: FunctionGroupType? = null
        var `dataGroups`: List<PresentationDataGroupApprovalItem>? = null
        var `selfApprovalPolicies`: List<PresentationSelfApprovalPolicy>? = null
        // Starts with every bit set; each key read clears its own bit, so a bit still set among
        // the low seven marks a property the JSON never supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key with an explicit JSON null still clears its bit, so null is passed to
                    // the constructor instead of the property's default; a repeated key overwrites
                    // the earlier value.
                    `additions` = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    `id` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    `name` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    `description` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    `type` = functionGroupTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    `dataGroups` = dataGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    `selfApprovalPolicies` = selfApprovalPoliciesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits cleared, meaning all seven keys appeared. For
        // example, JSON with only id and name leaves mask0 at 0xfffffff9, so the reflective branch
        // runs and bits 0, 3, 4, 5 and 6 mark the parameters that take their defaults.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PresentationFunctionGroupsDataGroupsPair(
                        `additions`,
                        `id`,
                        `name`,
                        `description`,
                        `type`,
                        `dataGroups`,
                        `selfApprovalPolicies`
            )
        } else  {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PresentationFunctionGroupsDataGroupsPair> = this.constructorRef ?:
                PresentationFunctionGroupsDataGroupsPair::class.java.getDeclaredConstructor(
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FunctionGroupType::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to give this
            // synthetic constructor a distinct signature.
            return localConstructor.newInstance(
                        `additions`,
                        `id`,
                        `name`,
                        `description`,
                        `type`,
                        `dataGroups`,
                        `selfApprovalPolicies`,
                        mask0,
                        null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: PresentationFunctionGroupsDataGroupsPair?) {
        // Null input is rejected rather than written as JSON null; callers needing that must wrap
        // this adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether a name with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("additions")
        additionsAdapter.toJson(writer, `value`.`additions`)
        writer.name("id")
        stringAdapter.toJson(writer, `value`.`id`)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.`name`)
        writer.name("description")
        stringAdapter.toJson(writer, `value`.`description`)
        writer.name("type")
        functionGroupTypeAdapter.toJson(writer, `value`.`type`)
        writer.name("dataGroups")
        dataGroupsAdapter.toJson(writer, `value`.`dataGroups`)
        writer.name("selfApprovalPolicies")
        selfApprovalPoliciesAdapter.toJson(writer, `value`.`selfApprovalPolicies`)
        writer.endObject()
    }
}
