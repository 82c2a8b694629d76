package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * @param approvalStatus Approval bulk action to perform: Approve, Reject, etc.
 * @param paymentOrderIds An array of unique identifiers of payment orders to perform a bulk approval action.
 * @param comment Text message/content.
 * @param additions Map of parameters, containing specific item parameters.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest(
    @Json(name = "approvalStatus")
    public val approvalStatus: RecordStatus,
    @Json(name = "paymentOrderIds")
    public val paymentOrderIds: List<String>,
    @Json(name = "comment")
    public val comment: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Structural equality over all four properties. Lists and maps compare by contents, and a null
     * comment or additions matches only null.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest -> {
                (this.approvalStatus == other.approvalStatus) &&
                    (this.paymentOrderIds == other.paymentOrderIds) &&
                    (this.comment == other.comment) &&
                    (this.additions == other.additions)
            }

            else -> {
                false
            }
        }
    }

    /**
     * Hashes the same four properties that equals compares, so equal requests hash alike;
     * Objects.hash accepts the null fields.
     */
    override fun hashCode(): Int = Objects.hash(approvalStatus, paymentOrderIds, comment, additions)

    /**
     * Fields are joined by a comma with no following space, and a null comment prints as
     * comment=null.
     */
    override fun toString(): String =
        "BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest(" +
            "approvalStatus=$approvalStatus," +
            "paymentOrderIds=$paymentOrderIds," +
            "comment=$comment," +
            "additions=$additions)"

    /**
     * Every property starts null so they can be set in any order. build() throws
     * NullPointerException if approvalStatus or paymentOrderIds is still unset, while comment and
     * additions may stay null.
     */
    class Builder
        constructor() {
            /**
             * Approval bulk action to perform: Approve, Reject, etc.
             */
            public var approvalStatus: RecordStatus? = null

            /**
             * An array of unique identifiers of payment orders to perform a bulk approval action.
             */
            public var paymentOrderIds: List<String>? = null

            /**
             * Text message/content.
             */
            public var comment: String? = null

            /**
             * Map of parameters, containing specific item parameters.
             */
            public var additions: Map<String, String>? = null

            /**
             * Approval bulk action to perform: Approve, Reject, etc.
             *
             * @param approvalStatus Approval bulk action to perform: Approve, Reject, etc.
             */
            public fun withApprovalStatus(approvalStatus: RecordStatus): Builder {
                // Returns this same builder so calls can be chained.
                this.approvalStatus = approvalStatus
                return this
            }

            /**
             * An array of unique identifiers of payment orders to perform a bulk approval action.
             *
             * @param paymentOrderIds An array of unique identifiers of payment orders to perform a bulk approval action.
             */
            public fun withPaymentOrderIds(paymentOrderIds: List<String>): Builder {
                this.paymentOrderIds = paymentOrderIds
                return this
            }

            /**
             * Text message/content.
             *
             * @param comment Text message/content.
             */
            public fun withComment(comment: String?): Builder {
                // Passing null clears any comment set earlier.
                this.comment = comment
                return this
            }

            /**
             * Map of parameters, containing specific item parameters.
             *
             * @param additions Map of parameters, containing specific item parameters.
             */
            public fun withAdditions(additions: Map<String, String>?): Builder {
                this.additions = additions
                return this
            }

            /**
             * Returns a [BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest] built from all the parameters set in the [Builder].
             */
            public fun build(): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest =
                BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest(
                    approvalStatus = this.approvalStatus!!,
                    paymentOrderIds = this.paymentOrderIds!!,
                    comment = this.comment,
                    additions = this.additions,
                )
        }
}
