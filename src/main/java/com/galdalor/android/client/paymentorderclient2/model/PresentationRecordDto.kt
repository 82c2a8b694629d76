/*
 * Describes one approval record: who it belongs to, which approval type it is for, its status,
 * when it was created, and optional user details, a comment and string additions. It can be
 * parcelled and read from or written to JSON through Moshi, and the Json annotations fix the field
 * names. Equality, hashing and the text form each use all nine fields. The nested Builder holds
 * every field as nullable so callers can fill them in any order, and build() then requires the
 * five mandatory ones.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationRecordDto(
    /**
     * ID of this record.
     */
    @Json(name = "id")
    val id: String,
    /**
     * ID of the user.
     */
    @Json(name = "userId")
    val userId: String,
    /**
     * Approval type ID.
     */
    @Json(name = "approvalTypeId")
    val approvalTypeId: String,
    @Json(name = "status")
    val status: RecordStatus,
    /**
     * Time the record was created.
     */
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime,
    /**
     * External user identifier.
     */
    @Json(name = "externalUserId")
    val externalUserId: String? = null,
    /**
     * The full name of the user.
     */
    @Json(name = "userFullName")
    val userFullName: String? = null,
    /**
     * Comment on the record.
     */
    @Json(name = "comment")
    val comment: String? = null,
    /**
     * Extra information as key-value pairs.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * True only for another PresentationRecordDto with all nine fields equal; createdAt is
     * compared with OffsetDateTime.equals, so the same instant at different offsets counts as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PresentationRecordDto) {
            if (id == other.id && userId == other.userId && approvalTypeId == other.approvalTypeId &&
                status == other.status && createdAt == other.createdAt &&
                externalUserId == other.externalUserId && userFullName == other.userFullName &&
                comment == other.comment && additions == other.additions
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same nine fields that equals compares, so equal records always produce equal hash
     * codes.
     */
    override fun hashCode(): Int =
        Objects.hash(id, userId, approvalTypeId, status, createdAt, externalUserId, userFullName, comment, additions)

    /**
     * Prints every field in declaration order, including optional fields that are null and the
     * additions map.
     */
    override fun toString(): String =
        "PresentationRecordDto(id=$id,userId=$userId,approvalTypeId=$approvalTypeId,status=$status," +
            "createdAt=$createdAt,externalUserId=$externalUserId,userFullName=$userFullName,comment=$comment," +
            "additions=$additions)"

    /**
     * Starts with every field null; the chained methods return the same Builder, so calls can be
     * strung together before build().
     */
    class Builder {
        private var id: String? = null
        private var userId: String? = null
        private var approvalTypeId: String? = null
        private var status: RecordStatus? = null
        private var createdAt: OffsetDateTime? = null
        private var externalUserId: String? = null
        private var userFullName: String? = null
        private var comment: String? = null
        private var additions: Map<String, String>? = null

        /**
         * ID of this record.
         */
        fun id(id: String) = apply { this.id = id }
        /**
         * ID of the user.
         */
        fun userId(userId: String) = apply { this.userId = userId }
        /**
         * Approval type ID.
         */
        fun approvalTypeId(approvalTypeId: String) = apply { this.approvalTypeId = approvalTypeId }
        /**
         * Takes a RecordStatus value and, like the other required fields, must be set before
         * build().
         */
        fun status(status: RecordStatus) = apply { this.status = status }
        /**
         * Time the record was created.
         */
        fun createdAt(createdAt: OffsetDateTime) = apply { this.createdAt = createdAt }
        /**
         * External user identifier.
         */
        fun externalUserId(externalUserId: String?) = apply { this.externalUserId = externalUserId }
        /**
         * The full name of the user.
         */
        fun userFullName(userFullName: String?) = apply { this.userFullName = userFullName }
        /**
         * Comment on the record.
         */
        fun comment(comment: String?) = apply { this.comment = comment }
        /**
         * Extra information as key-value pairs.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Throws NullPointerException when id, userId, approvalTypeId, status or createdAt is
         * null; the four optional fields pass through as they are, null included.
         */
        fun build() = PresentationRecordDto(
            id = id!!,
            userId = userId!!,
            approvalTypeId = approvalTypeId!!,
            status = status!!,
            createdAt = createdAt!!,
            externalUserId = externalUserId,
            userFullName = userFullName,
            comment = comment,
            additions = additions
        )
        /**
         * Property-style setters accept null even for required fields, so a record cleared here
         * cannot be built until that field is set again.
         */
        fun setId(id: String?) { this.id = id }
        fun setUserId(userId: String?) { this.userId = userId }
        fun setApprovalTypeId(approvalTypeId: String?) { this.approvalTypeId = approvalTypeId }
        fun setStatus(status: RecordStatus?) { this.status = status }
        fun setCreatedAt(createdAt: OffsetDateTime?) { this.createdAt = createdAt }
        fun setExternalUserId(externalUserId: String?) { this.externalUserId = externalUserId }
        fun setUserFullName(userFullName: String?) { this.userFullName = userFullName }
        fun setComment(comment: String?) { this.comment = comment }
        fun setAdditions(additions: Map<String, String>?) { this.additions = additions }
        /**
         * Getters return the staged values, which are null until the matching field is set.
         */
        fun getId() = id
        fun getUserId() = userId
        fun getApprovalTypeId() = approvalTypeId
        fun getStatus() = status
        fun getCreatedAt() = createdAt
        fun getExternalUserId() = externalUserId
        fun getUserFullName() = userFullName
        fun getComment() = comment
        fun getAdditions() = additions
    }
}
