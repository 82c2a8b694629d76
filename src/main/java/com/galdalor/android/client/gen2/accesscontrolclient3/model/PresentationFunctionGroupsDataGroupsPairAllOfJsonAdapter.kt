/*
 * Converts PresentationFunctionGroupsDataGroupsPairAllOf to and from JSON with Moshi, handing each
 * field to a child adapter fetched once from the Moshi instance when the adapter is built.
 * fromJson walks the object's keys, matches each against options by index, stores the value and
 * clears one bit in a mask. The mask then picks either the plain constructor or Kotlin's synthetic
 * defaults constructor, which is found by reflection and cached. toJson passes straight to
 * writeAllOf, which writes all six keys in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
* @see [PresentationFunctionGroupsDataGroupsPairAllOf]
*/
public class PresentationFunctionGroupsDataGroupsPairAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionGroupsDataGroupsPairAllOf>() {

    /**
     * The position of each name here is the index selectName returns, and fromJson ties index n to
     * mask bit n, so any reorder or insertion must change the when branches and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "type",
        "dataGroups",
        "selfApprovalPolicies"
    )

    /**
     * One String adapter serves the id, name and description keys.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType?> = moshi.adapter(FunctionGroupType::class.java, emptySet(), "type")

    private val nullableListOfPresentationDataGroupApprovalItemAdapter: JsonAdapter<kotlin.collections.List<PresentationDataGroupApprovalItem>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, PresentationDataGroupApprovalItem::class.java), emptySet(), "dataGroups")

    private val nullableListOfPresentationSelfApprovalPolicyAdapter: JsonAdapter<kotlin.collections.List<PresentationSelfApprovalPolicy>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, PresentationSelfApprovalPolicy::class.java), emptySet(), "selfApprovalPolicies")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each look it up, and
     * whichever is stored is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsPairAllOf>? = null

    override fun toJson(writer: JsonWriter, value: PresentationFunctionGroupsDataGroupsPairAllOf?): kotlin.Unit {
        writeAllOf(
            writer,
            value
        )
    }

    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsPairAllOf {
        var `id`: kotlin.String? = null
        var `name`: kotlin.String? = null
        var `description`: kotlin.String? = null
        var `type`: FunctionGroupType? = null
        var `dataGroups`: kotlin.collections.List<PresentationDataGroupApprovalItem>? = null
        var `selfApprovalPolicies`: kotlin.collections.List<PresentationSelfApprovalPolicy>? = null
        // All 32 bits start set; a set bit among the low six marks a parameter whose JSON key was
        // never seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, value included, so parsing continues at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    `id` = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field is passed as null
                    // rather than defaulted; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    `name` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    `description` = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    `type` = functionGroupTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    `dataGroups` = nullableListOfPresentationDataGroupApprovalItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    `selfApprovalPolicies` = nullableListOfPresentationSelfApprovalPolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits of -1 gives -64, meaning every key was present. With only id
        // and name present, mask0 is -1 & ~1 & ~2 = -4, so this branch is skipped.
        return if (mask0 == -64) {
            PresentationFunctionGroupsDataGroupsPairAllOf(
                id = `id`,
                name = `name`,
                description = `description`,
                type = `type`,
                dataGroups = `dataGroups`,
                selfApprovalPolicies = `selfApprovalPolicies`
            )
        } else {
            // Kotlin's defaults constructor takes the six values, an Int whose set bits choose the
            // parameters that take their defaults, and a marker argument passed as null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PresentationFunctionGroupsDataGroupsPairAllOf> = constructorRef ?:
                    PresentationFunctionGroupsDataGroupsPairAllOf::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, FunctionGroupType::class.java, kotlin.collections.List::class.java, kotlin.collections.List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // With mask0 = -4, description, type, dataGroups and selfApprovalPolicies take their
            // declared defaults, and the values read for them, all still null, are ignored.
            localConstructor.newInstance(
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

    public fun writeAllOf(writer: JsonWriter, value: PresentationFunctionGroupsDataGroupsPairAllOf?) {
        if (value == null) {
            // Null input is rejected here instead of being written as JSON null; callers that need
            // null must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, even when its value is null, in the same order as
        // options.
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name
        )
        
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value.description
        )
        
        writer.name("type")
        functionGroupTypeAdapter.toJson(
            writer,
            value.type
        )
        
        writer.name("dataGroups")
        nullableListOfPresentationDataGroupApprovalItemAdapter.toJson(
            writer,
            value.dataGroups
        )
        
        writer.name("selfApprovalPolicies")
        nullableListOfPresentationSelfApprovalPolicyAdapter.toJson(
            writer,
            value.selfApprovalPolicies
        )
        
        writer.endObject()
    }

    /**
     * 67 is only the starting capacity of the builder and does not limit the text.
     */
    override fun toString(): kotlin.String = buildString(67) { append("GeneratedJsonAdapter(").append("PresentationFunctionGroupsDataGroupsPairAllOf").append(')') }
}
