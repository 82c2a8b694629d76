/*
 * Holds the six optional fields of an approval entry (creator name and ID, creation time, action,
 * category and approval ID), each defaulting to null. Instances are immutable: the nested Builder
 * collects values in mutable vars, and build() passes them by position to the constructor. Moshi
 * reads and writes the class through its paired JsonAdapter, which it finds through the JsonClass
 * annotation. Parcelize supplies the Parcelable code for the constructor properties. Equality and
 * hashing both cover all six values.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationApprovalItemAllOf(
    /* Full name of the user who created the approval */
    @Json(name = "creatorUserFullName")
    public val creatorUserFullName: String? = null,
    /* ID of the user who created the approval */
    @Json(name = "creatorUserId")
    public val creatorUserId: String? = null,
    @Json(name = "createdAt")
    public val createdAt: OffsetDateTime? = null,
    @Json(name = "action")
    public val action: PresentationApprovalAction? = null,
    @Json(name = "category")
    public val category: PresentationApprovalCategory? = null,
    @Json(name = "approvalId")
    public val approvalId: String? = null,
) : Parcelable {
    /**
     * Mutable staging object. Each setter returns the same Builder so calls can be chained, and
     * any field left unset stays null. Each build() call constructs a new instance from the
     * current values.
     */
    public class Builder {
        /* Full name of the user who created the approval */
        public var creatorUserFullName: String? = null

        /* ID of the user who created the approval */
        public var creatorUserId: String? = null

        public var createdAt: OffsetDateTime? = null

        public var action: PresentationApprovalAction? = null

        public var category: PresentationApprovalCategory? = null

        public var approvalId: String? = null

        public fun creatorUserFullName(creatorUserFullName: String?): Builder =
            apply { this.creatorUserFullName = creatorUserFullName }
        public fun creatorUserId(creatorUserId: String?): Builder = apply { this.creatorUserId =
            creatorUserId }
        public fun createdAt(createdAt: OffsetDateTime?): Builder = apply { this.createdAt =
            createdAt }
        public fun action(action: PresentationApprovalAction?): Builder = apply { this.action =
            action }
        public fun category(category: PresentationApprovalCategory?): Builder = apply {
            this.category = category }
        public fun approvalId(approvalId: String?): Builder = apply { this.approvalId = approvalId
            }

        /**
         * Arguments go in constructor order. Swapping two of the String values
         * (creatorUserFullName, creatorUserId, approvalId) would still compile but would store
         * them in the wrong properties.
         */
        public fun build(): PresentationApprovalItemAllOf =
            PresentationApprovalItemAllOf(creatorUserFullName, creatorUserId, createdAt, action,
            category, approvalId)

    }

    override fun toString(): String =
        "PresentationApprovalItemAllOf("+
                "creatorUserFullName=$creatorUserFullName,"+
                "creatorUserId=$creatorUserId,"+
                "createdAt=$createdAt,"+
                "action=$action,"+
                "category=$category,"+
                "approvalId=$approvalId"+
        ")"

    /**
     * True only for another PresentationApprovalItemAllOf whose six values are all equal by ==.
     * Any other type, including null, gives false. This stays consistent with hashCode, which
     * hashes the same six values.
     */
    public override fun equals(other: Any?): Boolean = when (other) {
        is PresentationApprovalItemAllOf -> this.creatorUserFullName == other.creatorUserFullName
            && this.creatorUserId == other.creatorUserId
            && this.createdAt == other.createdAt
            && this.action == other.action
            && this.category == other.category
            && this.approvalId == other.approvalId
        else -> false
    }

    /**
     * Objects.hash accepts null elements, so an instance with every field null still hashes
     * without error.
     */
    public override fun hashCode(): Int = Objects.hash(creatorUserFullName,creatorUserId,createdAt,action,category,approvalId)

}
