package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Object containing a pair groups between function groups and data groups
 *
 * @param `additions` Additional string properties
 * @param `id` Unique identifier for the Function Group
 * @param `name` Display name for the Function Group
 * @param `description` Display description for the Function Group
 * @param `type` Type of the Function Group
 * @param `dataGroups` Data Group to be approved
 * @param `selfApprovalPolicies` Self Approval Policies to be approved
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionGroupsDataGroupsPair(
    /** Additional string properties */
    @Json(name = "additions")
    val additions: Map<kotlin.String, kotlin.String>? = null,

    /** Unique identifier for the Function Group */
    @Json(name = "id")
    val id: String? = null,

    /** Display name for the Function Group */
    @Json(name = "name")
    val name: String? = null,

    /** Display description for the Function Group */
    @Json(name = "description")
    val description: String? = null,

    /** Type of the Function Group */
    @Json(name = "type")
    val type: FunctionGroupType? = null,

    /** Data Group to be approved */
    @Json(name = "dataGroups")
    val dataGroups: List<PresentationDataGroupApprovalItem>? = null,

    /** Self Approval Policies to be approved */
    @Json(name = "selfApprovalPolicies")
    val selfApprovalPolicies: List<PresentationSelfApprovalPolicy>? = null,
) : Parcelable {

    /**
     * Compares all seven fields, additions included. The map and lists compare by content, so two
     * instances read from the same JSON are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionGroupsDataGroupsPair &&
            additions == other.additions &&
            id == other.id &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            dataGroups == other.dataGroups &&
            selfApprovalPolicies == other.selfApprovalPolicies

    /**
     * Hashes exactly the seven fields that equals compares, so equal instances always hash alike.
     * Add any new field to both.
     */
    override fun hashCode(): Int =
        Objects.hash(additions, id, name, description, type, dataGroups, selfApprovalPolicies)

    override fun toString(): String =
        "PresentationFunctionGroupsDataGroupsPair(additions=$additions,id=$id,name=$name,description=$description,type=$type,dataGroups=$dataGroups,selfApprovalPolicies=$selfApprovalPolicies)"

    /**
     * Mutable builder whose fields all start null. Calling build() with nothing set gives an
     * instance with every property null.
     */
    class Builder {
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var type: FunctionGroupType? = null
        var dataGroups: kotlin.collections.List<PresentationDataGroupApprovalItem>? = null
        var selfApprovalPolicies: kotlin.collections.List<PresentationSelfApprovalPolicy>? = null

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects.
         */
        fun build() = PresentationFunctionGroupsDataGroupsPair(
            additions = additions,
            id = id,
            name = name,
            description = description,
            type = type,
            dataGroups = dataGroups,
            selfApprovalPolicies = selfApprovalPolicies,
        )
    }
}

/**
 * Creates a [PresentationFunctionGroupsDataGroupsPair] by applying [initializer] to a new builder.
 */
fun buildPresentationFunctionGroupsDataGroupsPair(
    initializer: PresentationFunctionGroupsDataGroupsPair.Builder.() -> Unit
): PresentationFunctionGroupsDataGroupsPair {
    // Each call gets a fresh builder, so values never carry over from an earlier call.
    val builder = PresentationFunctionGroupsDataGroupsPair.Builder()
    // Runs with the builder as receiver, so the initializer assigns properties by bare name.
    builder.initializer()
    // A required field the initializer left unset makes this throw instead of returning a partial
    // object.
    return builder.build()
}
