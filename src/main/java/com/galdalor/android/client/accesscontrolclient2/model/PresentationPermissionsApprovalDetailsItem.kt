/*
 * Holds the details of one approval as read-only properties: who created it and when, which user
 * and service agreement it concerns, its action and category, the function groups that were added,
 * removed, modified or left unchanged, the required and completed approve counts, and a log.
 * Moshi's generated adapter maps each property to the JSON key named in its @Json annotation, and
 * @Parcelize lets instances travel through Android Parcels. Equality, hashing and the string form
 * are written by hand over all nineteen properties in the same order. The nested Builder keeps
 * mutable fields for the same nineteen properties, and build() passes them to the constructor by
 * name.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter is nullable and defaults to null, so an instance can be built when
 * any key is missing from the JSON, and Kotlin callers can leave out any argument. With
 * generateAdapter = true, Moshi's code generator writes the adapter at build time instead of
 * relying on reflection.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationPermissionsApprovalDetailsItem(
    @Json(
        name = "additions",
    )
    public val additions: Map<String, String>? = null,
    @Json(
        name = "approvalId",
    )
    public val approvalId: String? = null,
    @Json(
        name = "creatorUserFullName",
    )
    public val creatorUserFullName: String? = null,
    @Json(
        name = "creatorUserId",
    )
    public val creatorUserId: String? = null,
    @Json(
        name = "createdAt",
    )
    public val createdAt: OffsetDateTime? = null,
    @Json(
        name = "userId",
    )
    public val userId: String? = null,
    @Json(
        name = "userFullName",
    )
    public val userFullName: String? = null,
    @Json(
        name = "serviceAgreementId",
    )
    public val serviceAgreementId: String? = null,
    @Json(
        name = "serviceAgreementName",
    )
    public val serviceAgreementName: String? = null,
    @Json(
        name = "serviceAgreementDescription",
    )
    public val serviceAgreementDescription: String? = null,
    @Json(
        name = "action",
    )
    public val action: PresentationApprovalAction? = null,
    @Json(
        name = "category",
    )
    public val category: PresentationApprovalCategory? = null,
    @Json(
        name = "newFunctionGroups",
    )
    public val newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null,
    @Json(
        name = "removedFunctionGroups",
    )
    public val removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null,
    @Json(
        name = "modifiedFunctionGroups",
    )
    public val modifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsExtendedPair>? = null,
    @Json(
        name = "unmodifiedFunctionGroups",
    )
    public val unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null,
    @Json(
        name = "requiredApproves",
    )
    public val requiredApproves: Int? = null,
    @Json(
        name = "completedApproves",
    )
    public val completedApproves: Int? = null,
    @Json(
        name = "approvalLog",
    )
    public val approvalLog: List<PresentationApprovalLogItem>? = null,
) : Parcelable {
    // Each property is compared with ==, so the lists and the map compare by contents through
    // their own equals, and a property that is null on both sides counts as equal. Any other type,
    // or null, gives false. The class is not a data class, so a new constructor property must also
    // be added here, in hashCode and in toString, or equal items could hash differently.
    override fun equals(other: Any?): Boolean = other is PresentationPermissionsApprovalDetailsItem &&
        additions == other.additions &&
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

    // Objects.hash puts the values in an array and combines their hash codes, with null adding 0.
    // It agrees with equals only while both list the same properties.
    override fun hashCode(): Int = Objects.hash(
        additions,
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
        approvalLog,
    )

    // Builds one line of text from every property, with null values printed as "null" and no space
    // after each comma, for example
    // "PresentationPermissionsApprovalDetailsItem(additions=null,approvalId=A1,...".
    override fun toString(): String = "PresentationPermissionsApprovalDetailsItem(" +
        "additions=$additions," +
        "approvalId=$approvalId," +
        "creatorUserFullName=$creatorUserFullName," +
        "creatorUserId=$creatorUserId," +
        "createdAt=$createdAt," +
        "userId=$userId," +
        "userFullName=$userFullName," +
        "serviceAgreementId=$serviceAgreementId," +
        "serviceAgreementName=$serviceAgreementName," +
        "serviceAgreementDescription=$serviceAgreementDescription," +
        "action=$action," +
        "category=$category," +
        "newFunctionGroups=$newFunctionGroups," +
        "removedFunctionGroups=$removedFunctionGroups," +
        "modifiedFunctionGroups=$modifiedFunctionGroups," +
        "unmodifiedFunctionGroups=$unmodifiedFunctionGroups," +
        "requiredApproves=$requiredApproves," +
        "completedApproves=$completedApproves," +
        "approvalLog=$approvalLog)"

    // The constructor is internal but marked @PublishedApi, so public inline functions in this
    // module can create a Builder while other modules cannot call the constructor directly. Each
    // property has a with method that returns this builder for chaining, a set method that returns
    // Unit, and a getter. Both kinds of setter only assign a value, so they can be called in any
    // order and a later call replaces an earlier one. Nothing is checked before build().
    public class Builder @PublishedApi internal constructor() {
        /**
         * Each field matches one constructor parameter and starts at null, so any field left unset
         * gives null in the built item.
         */
        private var additions: Map<String, String>? = null

        private var approvalId: String? = null

        private var creatorUserFullName: String? = null

        private var creatorUserId: String? = null

        /**
         * The timestamp is stored as given, with its offset, and is not converted to another zone.
         */
        private var createdAt: OffsetDateTime? = null

        private var userId: String? = null

        private var userFullName: String? = null

        private var serviceAgreementId: String? = null

        private var serviceAgreementName: String? = null

        private var serviceAgreementDescription: String? = null

        private var action: PresentationApprovalAction? = null

        private var category: PresentationApprovalCategory? = null

        private var newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null

        private var removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null

        private var modifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsExtendedPair>? = null

        private var unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>? = null

        /**
         * Stored as given, with no range check against completedApproves or against zero.
         */
        private var requiredApproves: Int? = null

        /**
         * May be set higher than requiredApproves, because the builder does not compare the two.
         */
        private var completedApproves: Int? = null

        private var approvalLog: List<PresentationApprovalLogItem>? = null

        /**
         * Stores the list reference itself, and build() passes that same reference on, so later
         * changes to a mutable list that was passed in also show up in the built item.
         */
        public fun withApprovalLog(approvalLog: List<PresentationApprovalLogItem>?): Builder = apply {
            this.approvalLog = approvalLog
        }

        /**
         * Makes the same assignment as withApprovalLog but returns Unit, so it cannot be chained.
         */
        public fun setApprovalLog(approvalLog: List<PresentationApprovalLogItem>?) {
            this.approvalLog = approvalLog
        }

        /**
         * Passing null clears a category that was set earlier.
         */
        public fun withCategory(category: PresentationApprovalCategory?): Builder = apply {
            this.category = category
        }

        public fun setCategory(category: PresentationApprovalCategory?) {
            this.category = category
        }

        /**
         * Returns this builder through apply, so calls can be chained, for example
         * withRequiredApproves(2).withCompletedApproves(1).
         */
        public fun withCompletedApproves(completedApproves: Int?): Builder = apply {
            this.completedApproves = completedApproves
        }

        public fun setCompletedApproves(completedApproves: Int?) {
            this.completedApproves = completedApproves
        }

        /**
         * Replaces any timestamp set earlier. Null leaves createdAt null in the built item.
         */
        public fun withCreatedAt(createdAt: OffsetDateTime?): Builder = apply {
            this.createdAt = createdAt
        }

        public fun setCreatedAt(createdAt: OffsetDateTime?) {
            this.createdAt = createdAt
        }

        /**
         * Stores the name text as given. It is not trimmed or checked against creatorUserId.
         */
        public fun withCreatorUserFullName(creatorUserFullName: String?): Builder = apply {
            this.creatorUserFullName = creatorUserFullName
        }

        public fun setCreatorUserFullName(creatorUserFullName: String?) {
            this.creatorUserFullName = creatorUserFullName
        }

        public fun withCreatorUserId(creatorUserId: String?): Builder = apply {
            this.creatorUserId = creatorUserId
        }

        public fun setCreatorUserId(creatorUserId: String?) {
            this.creatorUserId = creatorUserId
        }

        /**
         * Takes the extended pair type, unlike the other three function group lists, which take
         * PresentationFunctionGroupsDataGroupsPair.
         */
        public fun withModifiedFunctionGroups(modifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsExtendedPair>?): Builder = apply {
            this.modifiedFunctionGroups = modifiedFunctionGroups
        }

        public fun setModifiedFunctionGroups(modifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsExtendedPair>?) {
            this.modifiedFunctionGroups = modifiedFunctionGroups
        }

        /**
         * Stores the list reference itself. An empty list and null stay different values, and
         * equals also tells them apart.
         */
        public fun withNewFunctionGroups(newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?): Builder = apply {
            this.newFunctionGroups = newFunctionGroups
        }

        public fun setNewFunctionGroups(newFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?) {
            this.newFunctionGroups = newFunctionGroups
        }

        /**
         * Like withNewFunctionGroups, it keeps the list reference and does not copy the list.
         */
        public fun withRemovedFunctionGroups(removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?): Builder = apply {
            this.removedFunctionGroups = removedFunctionGroups
        }

        public fun setRemovedFunctionGroups(removedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?) {
            this.removedFunctionGroups = removedFunctionGroups
        }

        /**
         * A negative or zero value is stored unchanged.
         */
        public fun withRequiredApproves(requiredApproves: Int?): Builder = apply {
            this.requiredApproves = requiredApproves
        }

        public fun setRequiredApproves(requiredApproves: Int?) {
            this.requiredApproves = requiredApproves
        }

        public fun withServiceAgreementDescription(serviceAgreementDescription: String?): Builder = apply {
            this.serviceAgreementDescription = serviceAgreementDescription
        }

        public fun setServiceAgreementDescription(serviceAgreementDescription: String?) {
            this.serviceAgreementDescription = serviceAgreementDescription
        }

        /**
         * The id, name and description of the service agreement are set separately, and nothing
         * keeps them consistent with one another.
         */
        public fun withServiceAgreementId(serviceAgreementId: String?): Builder = apply {
            this.serviceAgreementId = serviceAgreementId
        }

        public fun setServiceAgreementId(serviceAgreementId: String?) {
            this.serviceAgreementId = serviceAgreementId
        }

        public fun withServiceAgreementName(serviceAgreementName: String?): Builder = apply {
            this.serviceAgreementName = serviceAgreementName
        }

        public fun setServiceAgreementName(serviceAgreementName: String?) {
            this.serviceAgreementName = serviceAgreementName
        }

        /**
         * The body is split across two lines, but like the other with methods it assigns the field
         * and returns this builder.
         */
        public fun withUnmodifiedFunctionGroups(unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?): Builder =
            apply {
            this.unmodifiedFunctionGroups = unmodifiedFunctionGroups
        }

        public fun setUnmodifiedFunctionGroups(unmodifiedFunctionGroups: List<PresentationFunctionGroupsDataGroupsPair>?) {
            this.unmodifiedFunctionGroups = unmodifiedFunctionGroups
        }

        /**
         * The getters return the builder's current state, so callers can read back what they set
         * before calling build().
         */
        public fun getAction(): PresentationApprovalAction? = action

        /**
         * Stands apart from the other setters, and withUserFullName further down assigns the same
         * field.
         */
        public fun setUserFullName(userFullName: String?) {
            this.userFullName = userFullName
        }

        /**
         * Returns the stored map reference itself, not a copy.
         */
        public fun getAdditions(): Map<String, String>? = additions

        public fun getApprovalId(): String? = approvalId

        public fun getApprovalLog(): List<PresentationApprovalLogItem>? = approvalLog

        public fun getCategory(): PresentationApprovalCategory? = category

        public fun getCompletedApproves(): Int? = completedApproves

        public fun getCreatedAt(): OffsetDateTime? = createdAt

        public fun getCreatorUserFullName(): String? = creatorUserFullName

        public fun getCreatorUserId(): String? = creatorUserId

        public fun getModifiedFunctionGroups(): List<PresentationFunctionGroupsDataGroupsExtendedPair>? = modifiedFunctionGroups

        public fun getNewFunctionGroups(): List<PresentationFunctionGroupsDataGroupsPair>? = newFunctionGroups

        public fun getRemovedFunctionGroups(): List<PresentationFunctionGroupsDataGroupsPair>? = removedFunctionGroups

        /**
         * Null means the count was never set or was cleared. It does not mean zero.
         */
        public fun getRequiredApproves(): Int? = requiredApproves

        public fun getServiceAgreementDescription(): String? = serviceAgreementDescription

        public fun getServiceAgreementId(): String? = serviceAgreementId

        public fun getServiceAgreementName(): String? = serviceAgreementName

        public fun getUnmodifiedFunctionGroups(): List<PresentationFunctionGroupsDataGroupsPair>? = unmodifiedFunctionGroups

        public fun getUserFullName(): String? = userFullName

        public fun getUserId(): String? = userId

        /**
         * As with the other with methods, a later call to this or to setAction replaces the stored
         * value.
         */
        public fun withAction(action: PresentationApprovalAction?): Builder = apply {
            this.action = action
        }

        public fun setAction(action: PresentationApprovalAction?) {
            this.action = action
        }

        /**
         * The map is stored by reference, so entries added to a mutable map after this call appear
         * in any item built from it later.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun withApprovalId(approvalId: String?): Builder = apply {
            this.approvalId = approvalId
        }

        public fun setApprovalId(approvalId: String?) {
            this.approvalId = approvalId
        }

        public fun withUserFullName(userFullName: String?): Builder = apply {
            this.userFullName = userFullName
        }

        /**
         * Chainable like the other with methods, and it pairs with setUserId below.
         */
        public fun withUserId(userId: String?): Builder = apply {
            this.userId = userId
        }

        public fun setUserId(userId: String?) {
            this.userId = userId
        }

        /**
         * Copies the current fields into a new item by name, so the order of the fields does not
         * matter. For example, a builder given withApprovalId("A1") and withRequiredApproves(2)
         * builds an item equal to PresentationPermissionsApprovalDetailsItem(approvalId = "A1",
         * requiredApproves = 2), with every other property null. The builder stays usable after
         * this call, and items built one after another share the same list and map references.
         */
        public fun build(): PresentationPermissionsApprovalDetailsItem = PresentationPermissionsApprovalDetailsItem(
            additions = additions,
            approvalId = approvalId,
            creatorUserFullName = creatorUserFullName,
            creatorUserId = creatorUserId,
            createdAt = createdAt,
            userId = userId,
            userFullName = userFullName,
            serviceAgreementId = serviceAgreementId,
            serviceAgreementName = serviceAgreementName,
            serviceAgreementDescription = serviceAgreementDescription,
            action = action,
            category = category,
            newFunctionGroups = newFunctionGroups,
            removedFunctionGroups = removedFunctionGroups,
            modifiedFunctionGroups = modifiedFunctionGroups,
            unmodifiedFunctionGroups = unmodifiedFunctionGroups,
            requiredApproves = requiredApproves,
            completedApproves = completedApproves,
            approvalLog = approvalLog,
        )
    }
}
