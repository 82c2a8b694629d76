package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param `id` Unique identifier for the Function Group
 * @param `name` Display name for the Function Group
 * @param `description` Display description for the Function Group
 * @param `type` Type of the Function Group
 * @param `dataGroups` Data Group to be approved
 * @param `selfApprovalPolicies` Self Approval Policies to be approved
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionGroupsDataGroupsPairAllOf(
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
     * Uses the same fields as PresentationFunctionGroupsDataGroupsPair but without additions. The
     * is-check needs this exact class, so an instance of the other class never compares equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionGroupsDataGroupsPairAllOf &&
            id == other.id &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            dataGroups == other.dataGroups &&
            selfApprovalPolicies == other.selfApprovalPolicies

    /**
     * Hashes exactly the six fields that equals compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int =
        Objects.hash(id, name, description, type, dataGroups, selfApprovalPolicies)

    override fun toString(): String =
        "PresentationFunctionGroupsDataGroupsPairAllOf(id=$id,name=$name,description=$description,type=$type,dataGroups=$dataGroups,selfApprovalPolicies=$selfApprovalPolicies)"

    /**
     * All six fields start null. An untouched builder builds the same instance as calling the
     * constructor with no arguments.
     */
    class Builder {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var type: FunctionGroupType? = null
        var dataGroups: kotlin.collections.List<PresentationDataGroupApprovalItem>? = null
        var selfApprovalPolicies: kotlin.collections.List<PresentationSelfApprovalPolicy>? = null

        fun build() = PresentationFunctionGroupsDataGroupsPairAllOf(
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
 * Creates a [PresentationFunctionGroupsDataGroupsPairAllOf] by applying [initializer] to a new builder.
 */
fun buildPresentationFunctionGroupsDataGroupsPairAllOf(
    initializer: PresentationFunctionGroupsDataGroupsPairAllOf.Builder.() -> Unit
): PresentationFunctionGroupsDataGroupsPairAllOf {
    // Each call gets a fresh builder, so values never carry over from an earlier call.
    val builder = PresentationFunctionGroupsDataGroupsPairAllOf.Builder()
    // The initializer runs with the builder as receiver, so it assigns properties by bare name.
    builder.initializer()
    // A required field the initializer left unset makes this throw instead of returning a partial
    // object.
    return builder.build()
}
