package com.galdalor.android.client.gen2.accesscontrolclient3.model

import java.util.Objects

/**
 * @param approvalId The ID of this approval
 * @param userId The id of the user that this approval targets
 * @param serviceAgreementId The id of the service agreement that this approval targets
 * @param userFullName The full name of the user this item targets
 * @param serviceAgreementName The name of the service agreement that this item targets
 * @param serviceAgreementDescription The description of the service agreement that this item targets
 * @param newFunctionGroups List of all the target users next state FGs
 * @param removedFunctionGroups List of all the #FGsToRemove\"
 * @param unmodifiedFunctionGroups List of unmodified FGs, related to the nature of approval request: Subscribe/Unsubscribe/Update
 */

@kotlinx.parcelize.Parcelize

@com.squareup.moshi.JsonClass(generateAdapter = true)
class PresentationPermissionsApprovalDetailsItem (

    /* The ID of this approval */
    @com.squareup.moshi.Json(name = "approvalId")
    val approvalId: kotlin.String,

    /* The id of the user that this approval targets */
    @com.squareup.moshi.Json(name = "userId")
    val userId: kotlin.String,

    /* The id of the service agreement that this approval targets */
    @com.squareup.moshi.Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String,

    @com.squareup.moshi.Json(name = "action")
    val action: PresentationApprovalAction,

    /* The full name of the user this item targets */
    @com.squareup.moshi.Json(name = "userFullName")
    val userFullName: kotlin.String? = null,

    /* The name of the service agreement that this item targets */
    @com.squareup.moshi.Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String? = null,

    /* The description of the service agreement that this item targets */
    @com.squareup.moshi.Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String? = null,

    @com.squareup.moshi.Json(name = "category")
    val category: PresentationApprovalCategory? = null,

    /* List of all the target users next state FGs */
    @com.squareup.moshi.Json(name = "newFunctionGroups")
    val newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null,

    /* List of all the #FGsToRemove\" */
    @com.squareup.moshi.Json(name = "removedFunctionGroups")
    val removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null,

    /* List of unmodified FGs, related to the nature of approval request: Subscribe/Unsubscribe/Update */
    @com.squareup.moshi.Json(name = "unmodifiedFunctionGroups")
    val unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null

) : android.os.Parcelable {

    /**
     * Written out by hand because this is a plain class, not a data class. All eleven properties
     * take part, and lists compare element by element. Adding a property means updating equals,
     * hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationPermissionsApprovalDetailsItem &&
                approvalId == other.approvalId &&
                userId == other.userId &&
                serviceAgreementId == other.serviceAgreementId &&
                action == other.action &&
                userFullName == other.userFullName &&
                serviceAgreementName == other.serviceAgreementName &&
                serviceAgreementDescription == other.serviceAgreementDescription &&
                category == other.category &&
                newFunctionGroups == other.newFunctionGroups &&
                removedFunctionGroups == other.removedFunctionGroups &&
                unmodifiedFunctionGroups == other.unmodifiedFunctionGroups
    }

    /**
     * Uses the same eleven properties as equals, so equal items always hash alike. A null property
     * contributes 0 inside Objects.hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(approvalId, userId, serviceAgreementId, action, userFullName, serviceAgreementName,
                serviceAgreementDescription, category, newFunctionGroups, removedFunctionGroups, unmodifiedFunctionGroups)
    }

    /**
     * Prints every property, including the nested function group lists, so the output grows with
     * the size of those lists.
     */
    override fun toString(): String {
        return "PresentationPermissionsApprovalDetailsItem(approvalId=$approvalId,userId=$userId," +
                "serviceAgreementId=$serviceAgreementId,action=$action,userFullName=$userFullName," +
                "serviceAgreementName=$serviceAgreementName,serviceAgreementDescription=$serviceAgreementDescription," +
                "category=$category,newFunctionGroups=$newFunctionGroups,removedFunctionGroups=$removedFunctionGroups," +
                "unmodifiedFunctionGroups=$unmodifiedFunctionGroups)"
    }

    /**
     * Every property starts null. The first four are required at build time and the rest stay
     * optional, matching the constructor's nullability.
     */
    class Builder {
        /* The ID of this approval */
        var approvalId: kotlin.String? = null

        /* The id of the user that this approval targets */
        var userId: kotlin.String? = null

        /* The id of the service agreement that this approval targets */
        var serviceAgreementId: kotlin.String? = null

        /**
         * Required: build fails if this is still null.
         */
        var action: PresentationApprovalAction? = null

        /* The full name of the user this item targets */
        var userFullName: kotlin.String? = null

        /* The name of the service agreement that this item targets */
        var serviceAgreementName: kotlin.String? = null

        /* The description of the service agreement that this item targets */
        var serviceAgreementDescription: kotlin.String? = null

        /**
         * Optional: if left unset, it passes through to the item as null.
         */
        var category: PresentationApprovalCategory? = null

        /* List of all the target users next state FGs */
        var newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null

        /* List of all the #FGsToRemove\" */
        var removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null

        /* List of unmodified FGs, related to the nature of approval request: Subscribe/Unsubscribe/Update */
        var unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null

        /**
         * If approvalId, userId, serviceAgreementId or action is unset, the !! throws
         * NullPointerException, checked in that order. Unlike the requireNotNull builders, the
         * message does not name the field.
         */
        fun `build`() : PresentationPermissionsApprovalDetailsItem {
            return PresentationPermissionsApprovalDetailsItem(
                        this.approvalId!!,
                        this.userId!!,
                        this.serviceAgreementId!!,
                        this.action!!,
                        this.userFullName,
                        this.serviceAgreementName,
                        this.serviceAgreementDescription,
                        this.category,
                        this.newFunctionGroups,
                        this.removedFunctionGroups,
                        this.unmodifiedFunctionGroups
            )
        }
    }
}
