package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Transaction patch request body model.
 *
 * Represents the request body for updating transaction information,
 * including transaction identifiers and optional update fields.
 *
 * @property id The transaction identifier (required)
 * @property arrangementId The arrangement identifier (required)
 * @property category The transaction category (optional)
 * @property categoryId The category identifier (optional)
 * @property billingStatus The billing status (optional)
 * @property notes The transaction notes (optional)
 * @property disputeStatus The dispute status (optional)
 * @property additions Additional metadata (optional)
 * @property creationTime The creation time (optional)
 *
 * @constructor Creates a new TransactionsClientPatchRequestBody instance
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class TransactionsClientPatchRequestBody(

    @Json(name = "id")
    public val id: String,
    @Json(name = "arrangementId")
    public val arrangementId: String,
    @Json(name = "category")
    public val category: String? = null,
    @Json(name = "categoryId")
    public val categoryId: Int? = null,
    @Json(name = "billingStatus")
    public val billingStatus: String? = null,
    @Json(name = "notes")
    public val notes: String? = null,
    @Json(name = "disputeStatus")
    public val disputeStatus: DisputeStatus? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
    @Json(name = "creationTime")
    public val creationTime: OffsetDateTime? = null,
) : Parcelable {

    /**
     * Only id and arrangementId are required. Every other field stays null unless it is assigned.
     */
    public class Builder {
        public var id: String? = null
        public var arrangementId: String? = null
        public var category: String? = null
        public var categoryId: Int? = null
        public var billingStatus: String? = null
        public var notes: String? = null
        public var disputeStatus: DisputeStatus? = null
        public var additions: Map<String, String>? = null
        public var creationTime: OffsetDateTime? = null

        /**
         * Throws NullPointerException when id or arrangementId is unset. The remaining nulls are
         * passed through unchanged.
         */
        public fun build(): TransactionsClientPatchRequestBody = TransactionsClientPatchRequestBody(
            id = id!!,
            arrangementId = arrangementId!!,
            category = category,
            categoryId = categoryId,
            billingStatus = billingStatus,
            notes = notes,
            disputeStatus = disputeStatus,
            additions = additions,
            creationTime = creationTime,
        )
    }

    /**
     * additions is compared by map contents. creationTime uses OffsetDateTime equality, so the
     * same instant with different offsets is not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is TransactionsClientPatchRequestBody &&
            id == other.id &&
            arrangementId == other.arrangementId &&
            category == other.category &&
            categoryId == other.categoryId &&
            billingStatus == other.billingStatus &&
            notes == other.notes &&
            disputeStatus == other.disputeStatus &&
            additions == other.additions &&
            creationTime == other.creationTime
    }

    /**
     * Covers exactly the fields that equals checks, keeping hash codes consistent with equality.
     */
    override fun hashCode(): Int = Objects.hash(
        id, arrangementId, category, categoryId, billingStatus, notes, disputeStatus, additions, creationTime)

    override fun toString(): String = "TransactionsClientPatchRequestBody(id=$id,arrangementId=$arrangementId,category=$category,categoryId=$categoryId,billingStatus=$billingStatus,notes=$notes,disputeStatus=$disputeStatus,additions=$additions,creationTime=$creationTime)"
}
