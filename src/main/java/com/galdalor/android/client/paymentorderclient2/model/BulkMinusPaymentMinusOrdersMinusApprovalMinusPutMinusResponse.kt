/*
 * Holds the result of a bulk approval of payment orders: an approval status, per-order entries,
 * success and fail counts, an optional comment and an optional string map. Instances are immutable
 * and can be sent through a Parcel. Moshi reads and writes them as JSON through the adapter class
 * named after this one. The nested Builder gathers values through chained with-methods or
 * bean-style setters, and build() creates the instance once the four required values are set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the constructor properties to and from a Parcel; generateAdapter =
 * true makes Moshi use the class with this name plus a JsonAdapter suffix.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse(
    @param:Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus,
    @param:Json(name = "paymentOrders")
    val paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>,
    @param:Json(name = "successCount")
    val successCount: Int,
    @param:Json(name = "failCount")
    val failCount: Int,
    @param:Json(name = "comment")
    val comment: String? = null,
    @param:Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    public override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all six properties are equal, and lists and maps are
     * compared by their contents.
     */
    public override fun equals(other: Any?): Boolean = when {
        other is BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse -> this.approvalStatus == other.approvalStatus &&
                this.paymentOrders == other.paymentOrders &&
                this.successCount == other.successCount &&
                this.failCount == other.failCount &&
                this.comment == other.comment &&
                this.additions == other.additions
        else -> false
    }

    /**
     * Hashes the same six properties that equals compares, so equal instances give equal hash
     * codes.
     */
    public override fun hashCode(): Int = Objects.hash(
            approvalStatus,
            paymentOrders,
            successCount,
            failCount,
            comment, additions)

    /**
     * Prints every property and shows nulls as the text null, e.g.
     * ...,successCount=3,failCount=0,comment=null,additions=null).
     */
    override fun toString(): String = buildString {
        append("BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse(")
        append("approvalStatus=").append(approvalStatus).append(',')
        append("paymentOrders=").append(paymentOrders).append(',')
        append("successCount=").append(successCount).append(',')
        append("failCount=").append(failCount).append(',')
        append("comment=").append(comment).append(',')
        append("additions=").append(additions)
        append(')')
    }

    /**
     * Every field starts as null. The with-methods return the builder for chaining, while the
     * set-methods return Unit and also accept null for the required values.
     */
    public class Builder {
        private var approvalStatus: ApprovalStatus? = null
        private var paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = null
        private var successCount: Int? = null
        private var failCount: Int? = null
        private var comment: String? = null
        private var additions: Map<String, String>? = null

         /**
          * The !! operators throw NullPointerException if approvalStatus, paymentOrders,
          * successCount or failCount is still null, including after a setter cleared it; comment
          * and additions may stay null.
          */
         fun build(): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse =
            BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse(
                        approvalStatus = this.approvalStatus!!,
                        paymentOrders = this.paymentOrders!!,
                        successCount = this.successCount!!,
                        failCount = this.failCount!!,
                        comment = this.comment,
                        additions = this.additions)

         fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

         fun withApprovalStatus(approvalStatus: ApprovalStatus): Builder = apply {
            this.approvalStatus = approvalStatus
        }

         fun withComment(comment: String?): Builder = apply {
            this.comment = comment
        }

         fun withFailCount(failCount: Int): Builder = apply {
            this.failCount = failCount
        }

         fun withPaymentOrders(paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>): Builder = apply {
            this.paymentOrders = paymentOrders
        }

         fun withSuccessCount(successCount: Int): Builder = apply {
            this.successCount = successCount
        }

         /**
          * These bean-style accessors let code such as the top-level build initializer read any
          * value back or clear it.
          */
         fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

         fun getAdditions(): Map<String, String>? = additions

         fun setApprovalStatus(approvalStatus: ApprovalStatus?): Unit {
            this.approvalStatus = approvalStatus
        }

         fun getApprovalStatus(): ApprovalStatus? = approvalStatus

         fun setComment(comment: String?): Unit {
            this.comment = comment
        }

         fun getComment(): String? = comment

         fun setFailCount(failCount: Int?): Unit {
            this.failCount = failCount
        }

         fun getFailCount(): Int? = failCount

         fun setPaymentOrders(paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>?): Unit {
            this.paymentOrders = paymentOrders
        }

         fun getPaymentOrders(): List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = paymentOrders

         fun setSuccessCount(successCount: Int?): Unit {
            this.successCount = successCount
        }

         fun getSuccessCount(): Int? = successCount
    }
}
