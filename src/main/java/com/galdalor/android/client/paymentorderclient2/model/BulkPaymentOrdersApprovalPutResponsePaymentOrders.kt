/*
 * Defines one entry of a bulk approval response's paymentOrders list as an immutable value. Moshi
 * reads and writes it under the names in its @Json annotations, and @Parcelize lets Android pass
 * it in a Parcel. paymentOrderId and status are required, and the other four properties default to
 * null. equals, hashCode and toString all cover the same six properties. The nested Builder keeps
 * these properties in mutable fields and checks the two required ones only when build() is called.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class BulkPaymentOrdersApprovalPutResponsePaymentOrders(
    /**
     * ID of the payment order.
     */
    @Json(name = "paymentOrderId") public val paymentOrderId: String,

    @Json(name = "status") public val status: BulkPaymentOrdersApprovalPutResponseStatus,

    @Json(name = "paymentOrder") public val paymentOrder: IdentifiedPaymentOrder? = null,

    @Json(name = "approvalStatus") public val approvalStatus: String? = null,

    @Json(name = "breachReport") public val breachReport: List<BreachReportItem>? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares every property with ==, so lists and maps are compared with their own equals, which
     * for standard collections checks element by element.
     */
    public override fun equals(other: Any?): Boolean =
            other is BulkPaymentOrdersApprovalPutResponsePaymentOrders &&
            paymentOrderId == other.paymentOrderId &&
            status == other.status &&
            paymentOrder == other.paymentOrder &&
            approvalStatus == other.approvalStatus &&
            breachReport == other.breachReport &&
            additions == other.additions

    /**
     * Hashes the same six properties that equals compares, so equal instances give equal hashes,
     * as hash-based collections require.
     */
    public override fun hashCode(): Int =
            Objects.hash(paymentOrderId, status, paymentOrder, approvalStatus, breachReport, additions)

    public override fun toString(): String =
            "BulkPaymentOrdersApprovalPutResponsePaymentOrders(paymentOrderId=$paymentOrderId" +
            ",status=$status,paymentOrder=$paymentOrder,approvalStatus=$approvalStatus" +
            ",breachReport=$breachReport,additions=$additions)"

    /**
     * Every field is nullable, so properties can be set in any order or left unset; the required
     * ones are checked only by build().
     */
    public class Builder {
        private var paymentOrderId: String? = null

        private var status: BulkPaymentOrdersApprovalPutResponseStatus? = null

        private var paymentOrder: IdentifiedPaymentOrder?=  null

        private var approvalStatus: String?=  null

        private var breachReport: List<BreachReportItem>?=  null

        private var additions: Map<String, String>?=  null

        /**
         * The short-named setters return the builder for chaining and take non-null values for
         * required properties. The set-prefixed ones return nothing and accept null, so they can
         * clear a value that build() will then reject.
         */
        public fun paymentOrderId(paymentOrderId: String): Builder {
            this.paymentOrderId = paymentOrderId
            return this@Builder
        }

        public fun setPaymentOrderId(paymentOrderId: String?) {
            this.paymentOrderId = paymentOrderId
        }

        public fun status(status: BulkPaymentOrdersApprovalPutResponseStatus): Builder {
            this.status = status
            return this@Builder
        }

        public fun setStatus(status: BulkPaymentOrdersApprovalPutResponseStatus?) {
            this.status = status
        }

        public fun paymentOrder(paymentOrder: IdentifiedPaymentOrder?): Builder {
            this.paymentOrder = paymentOrder
            return this@Builder
        }

        public fun setPaymentOrder(paymentOrder: IdentifiedPaymentOrder?) {
            this.paymentOrder = paymentOrder
        }

        public fun approvalStatus(approvalStatus: String?): Builder {
            this.approvalStatus = approvalStatus
            return this@Builder
        }

        public fun setApprovalStatus(approvalStatus: String?) {
            this.approvalStatus = approvalStatus
        }

        public fun breachReport(breachReport: List<BreachReportItem>?): Builder {
            this.breachReport = breachReport
            return this@Builder
        }

        public fun setBreachReport(breachReport: List<BreachReportItem>?) {
            this.breachReport = breachReport
        }

        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this@Builder
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Each getter returns what has been set so far, or null if the property was never set.
         */
        public fun getPaymentOrderId(): String? = paymentOrderId

        public fun getStatus(): BulkPaymentOrdersApprovalPutResponseStatus? = status

        public fun getPaymentOrder(): IdentifiedPaymentOrder? = paymentOrder

        public fun getApprovalStatus(): String? = approvalStatus

        public fun getBreachReport(): List<BreachReportItem>? = breachReport

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * The !! checks throw NullPointerException if paymentOrderId or status was never set or
         * was cleared with null; for example, Builder().paymentOrderId("x").build() fails on
         * status. Optional properties are passed on as they are, null included.
         */
        public fun build(): BulkPaymentOrdersApprovalPutResponsePaymentOrders =
                BulkPaymentOrdersApprovalPutResponsePaymentOrders(
                paymentOrderId = paymentOrderId!!,
                status = status!!,
                paymentOrder = paymentOrder,
                approvalStatus = approvalStatus,
                breachReport = breachReport,
                additions = additions,
        )
    }
}
