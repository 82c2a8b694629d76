/*
 * Holds one approval's details: who created it and when, the affected user and service agreement,
 * the function-group changes, the approval counts and a log of events. Moshi reads it from JSON,
 * and Parcelize lets Android components pass it in a Parcel. Callers can also assemble it with the
 * nested Builder. Every one of the eighteen properties is nullable and defaults to null, so a JSON
 * object lacking any key still decodes. It is a plain class rather than a data class, so equals,
 * hashCode and toString are written out by hand. Adding a property means updating the constructor,
 * those three methods, the Builder field, its fluent setter, build() and its get/set pair, all in
 * the same order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationPermissionsApprovalDetailsItemAllOf(

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "creatorUserFullName")
    val creatorUserFullName: String? = null,

    @Json(name = "creatorUserId")
    val creatorUserId: String? = null,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,

    @Json(name = "userId")
    val userId: String? = null,

    /* The full name of the user */
    @Json(name = "userFullName")
    val userFullName: String? = null,

    /* The Service Agreement id */
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    /* The Service Agreement name */
    @Json(name = "serviceAgreementName")
    val serviceAgreementName: String? = null,

    /* The Service Agreement description */
    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: String? = null,

    @Json(name = "action")
    val action: PresentationApprovalAction? = null,

    @Json(name = "category")
    val category: PresentationApprovalCategory? = null,

    /* Changeset of the new Function Group added to the User. */
    @Json(name = "newFunctionGroups")
    val newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null,

    /* Changeset of the Function Group removed from the User. */
    @Json(name = "removedFunctionGroups")
    val removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null,

    /* Changeset of the Function Group modified from the previous one for the User. */
    @Json(name = "modifiedFunctionGroups")
    val modifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsExtendedPair>? = null,

    /* Function Group that wasn't changed from the one already assigned for the User. */
    @Json(name = "unmodifiedFunctionGroups")
    val unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null,

    /* Number of mandatory approvals. */
    @Json(name = "requiredApproves")
    val requiredApproves: Int? = null,

    /* Count of already provided approvals. */
    @Json(name = "completedApproves")
    val completedApproves: Int? = null,

    /* Approval request/approve/reject events. */
    @Json(name = "approvalLog")
    val approvalLog: kotlin.collections.List<PresentationApprovalLogItem>? = null
) : Parcelable {
    // Kotlin only writes toString for data classes, so this override prints every property in
    // constructor order, with commas and no spaces between them.
    override fun toString(): String {
        // Nulls print as the word null and lists print through their own toString. For example, an
        // object with only approvalId set to a1 starts with
        // "(approvalId=a1,creatorUserFullName=null," after the class name.
        return "PresentationPermissionsApprovalDetailsItemAllOf(approvalId=$approvalId,creatorUserFullName=$creatorUserFullName,creatorUserId=$creatorUserId,createdAt=$createdAt,userId=$userId,userFullName=$userFullName,serviceAgreementId=$serviceAgreementId,serviceAgreementName=$serviceAgreementName,serviceAgreementDescription=$serviceAgreementDescription,action=$action,category=$category,newFunctionGroups=$newFunctionGroups,removedFunctionGroups=$removedFunctionGroups,modifiedFunctionGroups=$modifiedFunctionGroups,unmodifiedFunctionGroups=$unmodifiedFunctionGroups,requiredApproves=$requiredApproves,completedApproves=$completedApproves,approvalLog=$approvalLog)"
    }

    // Overridden together with equals so that two objects which compare equal also give the same
    // hash. This keeps them usable as keys in HashMap or as members of a HashSet.
    override fun hashCode(): Int {
        // Objects.hash puts the values in an array and combines them with Arrays.hashCode, and a
        // null counts as 0. It must hash exactly the properties that equals compares. Lists hash
        // by their elements in order, so two objects with lists of equal content hash the same.
        return Objects.hash(
            approvalId,
            creatorUserFullName,
            creatorUserId,
            createdAt,
            userId,
            userFullName,
            serviceAgreementId,
            serviceAgreementName,
            serviceAgreementDescription,
            action,
            category,
            newFunctionGroups,
            removedFunctionGroups,
            modifiedFunctionGroups,
            unmodifiedFunctionGroups,
            requiredApproves,
            completedApproves,
            approvalLog
        )
    }

    // Compares by value over all eighteen properties, not by identity.
    override fun equals(other: Any?): Boolean {
        // The class is final by Kotlin default, so the is check matches only this exact type.
        // After the check, smart casting lets other's properties be read directly.
        return if (other is PresentationPermissionsApprovalDetailsItemAllOf) {
            // Each == is null-safe: two nulls are equal, while a null and a value are not. Lists
            // compare element by element in order, so the same groups in a different order are
            // unequal. The && chain stops at the first mismatch.
            approvalId == other.approvalId &&
                    creatorUserFullName == other.creatorUserFullName &&
                    creatorUserId == other.creatorUserId &&
                    createdAt == other.createdAt &&
                    userId == other.userId &&
                    userFullName == other.userFullName &&
                    serviceAgreementId == other.serviceAgreementId &&
                    serviceAgreementName == other.serviceAgreementName &&
                    serviceAgreementDescription == other.serviceAgreementDescription &&
                    action == other.action &&
                    category == other.category &&
                    newFunctionGroups == other.newFunctionGroups &&
                    removedFunctionGroups == other.removedFunctionGroups &&
                    modifiedFunctionGroups == other.modifiedFunctionGroups &&
                    unmodifiedFunctionGroups == other.unmodifiedFunctionGroups &&
                    requiredApproves == other.requiredApproves &&
                    completedApproves == other.completedApproves &&
                    approvalLog == other.approvalLog
        } else {
            // Any other type, and a null argument, are unequal.
            false
        }
    }

    // Mutable holder for building the model by hand. Each fluent setter changes this builder and
    // returns the same instance through apply, so calls chain, as in
    // Builder().approvalId("a1").requiredApproves(2).build(). The builder can be reused, and each
    // build() makes a fresh object from the current values.
    class Builder {
        /**
         * Every builder field starts as null, so a field that is never set builds as null, the
         * same as the constructor default. An empty Builder().build() gives an object whose
         * properties are all null.
         */
        private var approvalId: String? = null
        private var creatorUserFullName: String? = null
        private var creatorUserId: String? = null
        /**
         * Kept as an OffsetDateTime, so the offset given at build time is part of equals. Two
         * instants that are the same moment but carry different offsets are unequal.
         */
        private var createdAt: OffsetDateTime? = null
        private var userId: String? = null
        private var userFullName: String? = null
        private var serviceAgreementId: String? = null
        private var serviceAgreementName: String? = null
        private var serviceAgreementDescription: String? = null
        /**
         * action and category keep their own model types, which are passed through unchanged to
         * the built object.
         */
        private var action: PresentationApprovalAction? = null
        private var category: PresentationApprovalCategory? = null
        /**
         * build() passes this list reference straight to the constructor without copying it. If a
         * caller later mutates the list, the change also shows in the built object.
         */
        private var newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null
        private var removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null
        /**
         * Holds a different element type from the other three function-group lists, so it cannot
         * be set from one of their lists.
         */
        private var modifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsExtendedPair>? = null
        private var unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = null
        /**
         * Stored as given, with no range check and no check against completedApproves, so code
         * reading the pair must handle null and any int values.
         */
        private var requiredApproves: Int? = null
        /**
         * Counted separately from approvalLog; nothing here keeps this number in step with the
         * log's size.
         */
        private var completedApproves: Int? = null
        /**
         * Last constructor parameter, so it must also stay last in build().
         */
        private var approvalLog: kotlin.collections.List<PresentationApprovalLogItem>? = null

        /**
         * set approvalId
         *
         * @param approvalId
         * @return Builder
         */
        fun approvalId(approvalId: String?) = apply { this.approvalId = approvalId }

        /**
         * set creatorUserFullName
         *
         * @param creatorUserFullName
         * @return Builder
         */
        fun creatorUserFullName(creatorUserFullName: String?) = apply { this.creatorUserFullName = creatorUserFullName }

        /**
         * set creatorUserId
         *
         * @param creatorUserId
         * @return Builder
         */
        fun creatorUserId(creatorUserId: String?) = apply { this.creatorUserId = creatorUserId }

        /**
         * set createdAt
         *
         * @param createdAt
         * @return Builder
         */
        fun createdAt(createdAt: OffsetDateTime?) = apply { this.createdAt = createdAt }

        /**
         * set userId
         *
         * @param userId
         * @return Builder
         */
        fun userId(userId: String?) = apply { this.userId = userId }

        /**
         * set userFullName
         *
         * @param userFullName The full name of the user
         * @return Builder
         */
        fun userFullName(userFullName: String?) = apply { this.userFullName = userFullName }

        /**
         * set serviceAgreementId
         *
         * @param serviceAgreementId The Service Agreement id
         * @return Builder
         */
        fun serviceAgreementId(serviceAgreementId: String?) = apply { this.serviceAgreementId = serviceAgreementId }

        /**
         * set serviceAgreementName
         *
         * @param serviceAgreementName The Service Agreement name
         * @return Builder
         */
        fun serviceAgreementName(serviceAgreementName: String?) = apply { this.serviceAgreementName = serviceAgreementName }

        /**
         * set serviceAgreementDescription
         *
         * @param serviceAgreementDescription The Service Agreement description
         * @return Builder
         */
        fun serviceAgreementDescription(serviceAgreementDescription: String?) = apply { this.serviceAgreementDescription = serviceAgreementDescription }

        /**
         * set action
         *
         * @param action
         * @return Builder
         */
        fun action(action: PresentationApprovalAction?) = apply { this.action = action }

        /**
         * set category
         *
         * @param category
         * @return Builder
         */
        fun category(category: PresentationApprovalCategory?) = apply { this.category = category }

        /**
         * set newFunctionGroups
         *
         * @param newFunctionGroups Changeset of the new Function Group added to the User.
         * @return Builder
         */
        fun newFunctionGroups(newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) = apply { this.newFunctionGroups = newFunctionGroups }

        /**
         * set removedFunctionGroups
         *
         * @param removedFunctionGroups Changeset of the Function Group removed from the User.
         * @return Builder
         */
        fun removedFunctionGroups(removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) = apply { this.removedFunctionGroups = removedFunctionGroups }

        /**
         * set modifiedFunctionGroups
         *
         * @param modifiedFunctionGroups Changeset of the Function Group modified from the previous one for the User.
         * @return Builder
         */
        fun modifiedFunctionGroups(modifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsExtendedPair>?) = apply { this.modifiedFunctionGroups = modifiedFunctionGroups }

        /**
         * set unmodifiedFunctionGroups
         *
         * @param unmodifiedFunctionGroups Function Group that wasn't changed from the one already assigned for the User.
         * @return Builder
         */
        fun unmodifiedFunctionGroups(unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) = apply { this.unmodifiedFunctionGroups = unmodifiedFunctionGroups }

        /**
         * set requiredApproves
         *
         * @param requiredApproves Number of mandatory approvals.
         * @return Builder
         */
        fun requiredApproves(requiredApproves: Int?) = apply { this.requiredApproves = requiredApproves }

        /**
         * set completedApproves
         *
         * @param completedApproves Count of already provided approvals.
         * @return Builder
         */
        fun completedApproves(completedApproves: Int?) = apply { this.completedApproves = completedApproves }

        /**
         * set approvalLog
         *
         * @param approvalLog Approval request/approve/reject events.
         * @return Builder
         */
        fun approvalLog(approvalLog: kotlin.collections.List<PresentationApprovalLogItem>?) = apply { this.approvalLog = approvalLog }

        /**
         * Constructs a new <code>PresentationPermissionsApprovalDetailsItemAllOf</code> using the parameters of this builder.
         *
         * @return
         */
        fun build() = PresentationPermissionsApprovalDetailsItemAllOf(
            approvalId,
            creatorUserFullName,
            creatorUserId,
            createdAt,
            userId,
            userFullName,
            serviceAgreementId,
            serviceAgreementName,
            serviceAgreementDescription,
            action,
            category,
            newFunctionGroups,
            removedFunctionGroups,
            modifiedFunctionGroups,
            unmodifiedFunctionGroups,
            requiredApproves,
            completedApproves,
            approvalLog
        )

        /**
         * The get/set pairs expose the builder state in Java-bean style, so callers can read
         * values back before building. Unlike the fluent setters, these setters return Unit and
         * cannot be chained.
         */
        fun getApprovalId(): String? = approvalId
        /**
         * Writes the same field as the fluent approvalId setter, so whichever of the two runs last
         * decides the value build() uses.
         */
        fun setApprovalId(approvalId: String?) { this.approvalId = approvalId }

        fun getCreatorUserFullName(): String? = creatorUserFullName
        fun setCreatorUserFullName(creatorUserFullName: String?) { this.creatorUserFullName = creatorUserFullName }

        fun getCreatorUserId(): String? = creatorUserId
        fun setCreatorUserId(creatorUserId: String?) { this.creatorUserId = creatorUserId }

        fun getCreatedAt(): OffsetDateTime? = createdAt
        fun setCreatedAt(createdAt: OffsetDateTime?) { this.createdAt = createdAt }

        fun getUserId(): String? = userId
        fun setUserId(userId: String?) { this.userId = userId }

        fun getUserFullName(): String? = userFullName
        fun setUserFullName(userFullName: String?) { this.userFullName = userFullName }

        /**
         * Reads the builder's pending value, not a value from a built object. A later setter call
         * changes what this returns but never changes objects that were built earlier.
         */
        fun getServiceAgreementId(): String? = serviceAgreementId
        fun setServiceAgreementId(serviceAgreementId: String?) { this.serviceAgreementId = serviceAgreementId }

        fun getServiceAgreementName(): String? = serviceAgreementName
        fun setServiceAgreementName(serviceAgreementName: String?) { this.serviceAgreementName = serviceAgreementName }

        fun getServiceAgreementDescription(): String? = serviceAgreementDescription
        fun setServiceAgreementDescription(serviceAgreementDescription: String?) { this.serviceAgreementDescription = serviceAgreementDescription }

        fun getAction(): PresentationApprovalAction? = action
        fun setAction(action: PresentationApprovalAction?) { this.action = action }

        fun getCategory(): PresentationApprovalCategory? = category
        fun setCategory(category: PresentationApprovalCategory?) { this.category = category }

        /**
         * Returns the builder's own list reference, so mutating the returned list also changes
         * what the next build() passes on.
         */
        fun getNewFunctionGroups(): kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = newFunctionGroups
        fun setNewFunctionGroups(newFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) { this.newFunctionGroups = newFunctionGroups }

        fun getRemovedFunctionGroups(): kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = removedFunctionGroups
        fun setRemovedFunctionGroups(removedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) { this.removedFunctionGroups = removedFunctionGroups }

        /**
         * Typed with the extended pair element, matching the constructor parameter it will fill.
         */
        fun getModifiedFunctionGroups(): kotlin.collections.List<PresentationFunctionGroupsDataGroupsExtendedPair>? = modifiedFunctionGroups
        fun setModifiedFunctionGroups(modifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsExtendedPair>?) { this.modifiedFunctionGroups = modifiedFunctionGroups }

        fun getUnmodifiedFunctionGroups(): kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>? = unmodifiedFunctionGroups
        fun setUnmodifiedFunctionGroups(unmodifiedFunctionGroups: kotlin.collections.List<PresentationFunctionGroupsDataGroupsPair>?) { this.unmodifiedFunctionGroups = unmodifiedFunctionGroups }

        /**
         * May return null when the value was never set. Callers comparing it with
         * getCompletedApproves should handle null on either side.
         */
        fun getRequiredApproves(): Int? = requiredApproves
        fun setRequiredApproves(requiredApproves: Int?) { this.requiredApproves = requiredApproves }

        fun getCompletedApproves(): Int? = completedApproves
        fun setCompletedApproves(completedApproves: Int?) { this.completedApproves = completedApproves }

        /**
         * The returned log is the same reference that build() will hand over.
         */
        fun getApprovalLog(): kotlin.collections.List<PresentationApprovalLogItem>? = approvalLog
        /**
         * Assigning null clears a value that was set earlier, so build() will give null for
         * approvalLog.
         */
        fun setApprovalLog(approvalLog: kotlin.collections.List<PresentationApprovalLogItem>?) { this.approvalLog = approvalLog }
    }
}
