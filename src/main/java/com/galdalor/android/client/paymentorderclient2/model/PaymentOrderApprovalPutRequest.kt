/*
 * Carries the body of an approval update: a required RecordStatus plus an optional comment and
 * string map, both defaulting to null. It is Parcelable through @Parcelize and maps to JSON keys
 * of the same names. The nested Builder fills the fields step by step before constructing an
 * instance.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class PaymentOrderApprovalPutRequest(
    @Json(name = "approvalStatus")
    public val approvalStatus: RecordStatus,
    @Json(name = "comment")
    public val comment: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equality covers all three fields, and the map is compared by content through its own equals.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is PaymentOrderApprovalPutRequest -> approvalStatus == other.approvalStatus && comment == other.comment && additions == other.additions
        else -> false
    }

    override fun hashCode(): Int = Objects.hash(approvalStatus, comment, additions)
    override fun toString(): String = StringBuilder("PaymentOrderApprovalPutRequest(").append("approvalStatus=").append(approvalStatus).append(',').append("comment=").append(comment).append(',').append("additions=").append(additions).append(')').toString()

    /**
     * Builder for PaymentOrderApprovalPutRequest.
     */
    public class Builder {
        // This is nullable so the builder can start empty; build() fails with NullPointerException
        // from !! if approvalStatus was never set.
        public var approvalStatus: RecordStatus? = null
        public var comment: String? = null
        public var additions: Map<String, String>? = null
        public fun approvalStatus(approvalStatus: RecordStatus): Builder = apply { this.approvalStatus = approvalStatus }
        public fun comment(comment: String?): Builder = apply { this.comment = comment }
        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }
        public fun build(): PaymentOrderApprovalPutRequest {
            return PaymentOrderApprovalPutRequest(approvalStatus!!, comment, additions)
        }
    }
}
