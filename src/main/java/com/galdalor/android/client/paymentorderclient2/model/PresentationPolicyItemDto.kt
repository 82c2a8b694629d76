/*
 * Carries one approval requirement, an approval type ID plus how many approvals of that type are
 * needed, with optional string additions, and can be parcelled and read from or written to JSON
 * through Moshi. Equality, hashing and the text form all use the same three fields. The nested
 * Builder holds nullable copies of the fields so they can be set in any order before build() makes
 * the item.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationPolicyItemDto(
    /**
     * The ID of the approval type.
     */
    @Json(name = "approvalTypeId")
    val approvalTypeId: String,
    /**
     * The required number of approvals.
     */
    @Json(name = "numberOfApprovals")
    val numberOfApprovals: Int,
    /**
     * Extra information as key-value pairs.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equal only to another PresentationPolicyItemDto whose three fields all match; a null
     * additions map equals only another null map, so an empty map and null differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PresentationPolicyItemDto) {
            if (approvalTypeId == other.approvalTypeId && numberOfApprovals == other.numberOfApprovals &&
                additions == other.additions
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(approvalTypeId, numberOfApprovals, additions)

    override fun toString(): String =
        "PresentationPolicyItemDto(approvalTypeId=$approvalTypeId,numberOfApprovals=$numberOfApprovals,additions=$additions)"

    class Builder {
        private var approvalTypeId: String? = null
        private var numberOfApprovals: Int? = null
        private var additions: Map<String, String>? = null

        /**
         * The ID of the approval type.
         */
        fun approvalTypeId(approvalTypeId: String) = apply { this.approvalTypeId = approvalTypeId }
        /**
         * The required number of approvals.
         */
        fun numberOfApprovals(numberOfApprovals: Int) = apply { this.numberOfApprovals = numberOfApprovals }
        /**
         * Extra information as key-value pairs.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Throws NullPointerException if approvalTypeId or numberOfApprovals was never set or was
         * reset to null; additions may stay null.
         */
        fun build() = PresentationPolicyItemDto(
            approvalTypeId = approvalTypeId!!,
            numberOfApprovals = numberOfApprovals!!,
            additions = additions
        )
        /**
         * These property-style setters accept null, unlike the chained methods, so a required
         * field cleared here makes build() fail until it is set again.
         */
        fun setApprovalTypeId(approvalTypeId: String?) { this.approvalTypeId = approvalTypeId }
        fun setNumberOfApprovals(numberOfApprovals: Int?) { this.numberOfApprovals = numberOfApprovals }
        fun setAdditions(additions: Map<String, String>?) { this.additions = additions }
        fun getApprovalTypeId() = approvalTypeId
        fun getNumberOfApprovals() = numberOfApprovals
        fun getAdditions() = additions
    }
}
