/*
 * Holds the result of a bulk approval call: an overall ApprovalStatus, an entry per payment order,
 * success and fail counts, and an optional comment and string map. Moshi maps it through the @Json
 * names. @Parcelize lets it travel in Android Parcels. The Builder gathers fields one at a time,
 * and build then checks the required ones.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BulkPaymentOrdersApprovalPutResponse(
    @Json(name = "approvalStatus") val approvalStatus: ApprovalStatus,
    @Json(name = "paymentOrders") val paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>,
    @Json(name = "successCount") val successCount: Int,
    @Json(name = "failCount") val failCount: Int,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all six fields, and paymentOrders is compared element by element in order using
     * that element type's own equals.
     */
    override fun equals(other: Any?): Boolean =
        other is BulkPaymentOrdersApprovalPutResponse &&
            approvalStatus == other.approvalStatus &&
            paymentOrders == other.paymentOrders &&
            successCount == other.successCount &&
            failCount == other.failCount &&
            comment == other.comment &&
            additions == other.additions

    /**
     * Boxes the two Int counts and hashes the same six fields that equals compares.
     */
    override fun hashCode(): Int =
        Objects.hash(approvalStatus, paymentOrders, successCount, failCount, comment, additions)

    override fun toString(): String =
        "BulkPaymentOrdersApprovalPutResponse(approvalStatus=$approvalStatus,paymentOrders=$paymentOrders," +
            "successCount=$successCount,failCount=$failCount,comment=$comment,additions=$additions)"

    class Builder {
        var approvalStatus: ApprovalStatus? = null
        var paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = null
        /**
         * The counts are nullable here so that build can tell an unset count apart from zero.
         */
        var successCount: Int? = null
        var failCount: Int? = null
        var comment: String? = null
        var additions: Map<String, String>? = null

        fun approvalStatus(approvalStatus: ApprovalStatus): Builder {
            this.approvalStatus = approvalStatus
            return this
        }

        fun paymentOrders(paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>): Builder {
            this.paymentOrders = paymentOrders
            return this
        }

        fun successCount(successCount: Int): Builder {
            this.successCount = successCount
            return this
        }

        fun failCount(failCount: Int): Builder {
            this.failCount = failCount
            return this
        }

        fun comment(comment: String?): Builder {
            this.comment = comment
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * Throws NullPointerException for any of the four required fields left unset, including a
         * count that was never given, even though 0 would be an accepted value.
         */
        fun build() = BulkPaymentOrdersApprovalPutResponse(
            approvalStatus = approvalStatus!!,
            paymentOrders = paymentOrders!!,
            successCount = successCount!!,
            failCount = failCount!!,
            comment = comment,
            additions = additions
        )
    }
}
