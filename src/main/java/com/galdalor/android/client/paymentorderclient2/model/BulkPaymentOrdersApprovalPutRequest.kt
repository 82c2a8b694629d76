/*
 * Holds the body of a bulk approval call: one RecordStatus applied to a list of payment order IDs,
 * with an optional comment and an optional string map. Moshi reads and writes it under the names
 * given in @Json. @Parcelize lets it pass through Android Parcels. The nested Builder assembles
 * one step by step before build checks the required fields.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BulkPaymentOrdersApprovalPutRequest(
    @Json(name = "approvalStatus") val approvalStatus: RecordStatus,
    @Json(name = "paymentOrderIds") val paymentOrderIds: List<String>,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all four fields, and the ID list is compared in order, so the same IDs in a
     * different order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is BulkPaymentOrdersApprovalPutRequest &&
            approvalStatus == other.approvalStatus &&
            paymentOrderIds == other.paymentOrderIds &&
            comment == other.comment &&
            additions == other.additions

    /**
     * Hashes the same four fields that equals compares, so equal requests always produce equal
     * hashes.
     */
    override fun hashCode(): Int = Objects.hash(approvalStatus, paymentOrderIds, comment, additions)

    override fun toString(): String =
        "BulkPaymentOrdersApprovalPutRequest(approvalStatus=$approvalStatus,paymentOrderIds=$paymentOrderIds," +
            "comment=$comment,additions=$additions)"

    class Builder {
        var approvalStatus: RecordStatus? = null
        var paymentOrderIds: List<String>? = null
        var comment: String? = null
        var additions: Map<String, String>? = null

        fun approvalStatus(approvalStatus: RecordStatus): Builder {
            this.approvalStatus = approvalStatus
            return this
        }

        fun paymentOrderIds(paymentOrderIds: List<String>): Builder {
            this.paymentOrderIds = paymentOrderIds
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
         * Throws NullPointerException if approvalStatus or paymentOrderIds was never set, while
         * comment and additions may stay null.
         */
        fun build() = BulkPaymentOrdersApprovalPutRequest(
            approvalStatus = approvalStatus!!,
            paymentOrderIds = paymentOrderIds!!,
            comment = comment,
            additions = additions
        )
    }
}
