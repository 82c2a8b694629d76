package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Literally, Function groups with all its applied data groups.
 *
 * @param additions Shows any additional information that is helpful for the consuming client. Each client can define their own structure and content in this element, to store any information specific to their context.
 * @param id ID of the function group.This will be used as ‘approvalId’ when performing an approval action for this function group.
 * @param name The name of the function group
 * @param description The description of the function group
 * @param type the type of the function group
 * @param dataGroups All the data groups related to this function group
 * @param selfApprovalPolicies All of the self approval by assigned user for each action (In order to check the function group is self approved or not for the specific function group, you have to calculate the <At least one> and <All> policies in the client application level)
 */


data class PresentationFunctionGroupsDataGroupsPairAllOf (

    /* Shows any additional information that is helpful for the consuming client. Each client can define their own structure and content in this element, to store any information specific to their context. */
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    /* ID of the function group.This will be used as ‘approvalId’ when performing an approval action for this function group. */
    val id: kotlin.String,

    /* The name of the function group */
    val name: kotlin.String,

    /* The description of the function group */
    val description: kotlin.String,

    /* the type of the function group */
    val type: FunctionGroupType,

    /* All the data groups related to this function group */
    val dataGroups: kotlin.collections.List<PresentationDataGroupApprovalItem>,

    /* All of the self approval by assigned user for each action (In order to check the function group is self approved or not for the specific function group, you have to calculate the <At least one> and <All> policies in the client application level) */
    val selfApprovalPolicies: kotlin.collections.List<PresentationSelfApprovalPolicy>

) {
    /**
     * Mutable staging object for this class. Every property starts null, so fields can be set in
     * any order, and nothing is checked until build.
     */
    class Builder {
        /* Shows any additional information that is helpful for the consuming client. Each client can define their own structure and content in this element, to store any information specific to their context. */
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /* ID of the function group.This will be used as ‘approvalId’ when performing an approval action for this function group. */
        var id: kotlin.String? = null

        /* The name of the function group */
        var name: kotlin.String? = null

        /* The description of the function group */
        var description: kotlin.String? = null

        /* the type of the function group */
        var type: FunctionGroupType? = null

        /* All the data groups related to this function group */
        var dataGroups: kotlin.collections.List<PresentationDataGroupApprovalItem>? = null

        /* All of the self approval by assigned user for each action (In order to check the function group is self approved or not for the specific function group, you have to calculate the <At least one> and <All> policies in the client application level) */
        var selfApprovalPolicies: kotlin.collections.List<PresentationSelfApprovalPolicy>? = null

        /**
         * Throws IllegalArgumentException naming the first unset field, checked in the order id,
         * name, description, type, dataGroups, selfApprovalPolicies. Only additions may stay null.
         * Empty lists pass, since only null is rejected.
         */
        fun `build`() : PresentationFunctionGroupsDataGroupsPairAllOf {
            return PresentationFunctionGroupsDataGroupsPairAllOf(
                        this.additions,
                        requireNotNull(this.id) { "id is required but was not set." },
                        requireNotNull(this.name) { "name is required but was not set." },
                        requireNotNull(this.description) { "description is required but was not set." },
                        requireNotNull(this.type) { "type is required but was not set." },
                        requireNotNull(this.dataGroups) { "dataGroups is required but was not set." },
                        requireNotNull(this.selfApprovalPolicies) { "selfApprovalPolicies is required but was not set." }
            )
        }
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
