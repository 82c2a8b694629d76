/*
 * Request body for approving or rejecting a payment order. It carries a required approvalStatus,
 * an optional comment and an optional string map of additions. It is Parcelable for Android, is
 * serialized through a Moshi-generated adapter, and compares by value over its three fields. A
 * mutable Builder with chained and get/set methods collects the fields before build() creates the
 * immutable request.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class PaymentMinusOrderMinusApprovalMinusRequest(
    @Json(name = "approvalStatus")
    public val approvalStatus: RecordStatus,
    @Json(name = "comment")
    public val comment: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equality covers all three fields, and hashCode hashes the same three, so equal requests
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is PaymentMinusOrderMinusApprovalMinusRequest &&
            approvalStatus == other.approvalStatus &&
            comment == other.comment &&
            additions == other.additions

    override fun hashCode(): Int =
        Objects.hash(approvalStatus, comment, additions)

    override fun toString(): String =
        "PaymentMinusOrderMinusApprovalMinusRequest(approvalStatus=$approvalStatus," +
            "comment=$comment,additions=$additions)"

    public class Builder {
        private var approvalStatus: RecordStatus? = null

        private var comment: String? = null

        private var additions: Map<String, String>? = null

        public fun approvalStatus(approvalStatus: RecordStatus): Builder =
            apply {
                this.approvalStatus = approvalStatus
            }

        public fun comment(comment: String?): Builder =
            apply {
                this.comment = comment
            }

        public fun additions(additions: Map<String, String>?): Builder =
            apply {
                this.additions = additions
            }

        /**
         * The !! throws NullPointerException when approvalStatus was never set or was cleared to
         * null. comment and additions may stay null.
         */
        public fun build(): PaymentMinusOrderMinusApprovalMinusRequest =
            PaymentMinusOrderMinusApprovalMinusRequest(
                approvalStatus = approvalStatus!!,
                comment = comment,
                additions = additions,
            )

        public fun getApprovalStatus(): RecordStatus? = approvalStatus

        public fun getComment(): String? = comment

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Accepts null, so a status set earlier can be cleared. Clearing it makes the next build()
         * fail.
         */
        public fun setApprovalStatus(approvalStatus: RecordStatus?) {
            this.approvalStatus = approvalStatus
        }

        public fun setComment(comment: String?) {
            this.comment = comment
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
    }
}
