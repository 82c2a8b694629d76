/*
 * Holds a payment-order update as an immutable value that Moshi maps to and from JSON under the
 * listed names and that can be written to Android Parcels. Four fields are required, and the rest
 * are nullable with null defaults. equals, hashCode and toString all cover every one of the twelve
 * properties, so instances with equal contents behave alike as map keys or in sets. The nested
 * Builder collects values in mutable nullable properties and checks the required ones only when
 * build() is called.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentOrderPut(
    @Json(name = "id") public val id: kotlin.String,
    @Json(name = "originatorAccount") public val originatorAccount: AccountIdentification,
    @Json(name = "requestedExecutionDate") public val requestedExecutionDate: java.time.LocalDate,
    @Json(name = "transferTransactionInformation") public val transferTransactionInformation: InitiateTransaction,
    @Json(name = "batchBooking") public val batchBooking: kotlin.Boolean? = null,
    @Json(name = "instructionPriority") public val instructionPriority: InstructionPriority? = null,
    @Json(name = "paymentMode") public val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType") public val paymentType: kotlin.String? = null,
    @Json(name = "schedule") public val schedule: Schedule? = null,
    @Json(name = "entryClass") public val entryClass: kotlin.String? = null,
    @Json(name = "approved") public val approved: kotlin.Boolean? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Maps and dates compare by value, so two orders whose additions hold the same entries in a
     * different insertion order are equal. This field set must stay in step with hashCode; if a
     * constructor property is added to one but not the other, equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaymentOrderPut && id == other.id && originatorAccount == other.originatorAccount &&
                requestedExecutionDate == other.requestedExecutionDate &&
                transferTransactionInformation == other.transferTransactionInformation &&
                batchBooking == other.batchBooking && instructionPriority == other.instructionPriority &&
                paymentMode == other.paymentMode && paymentType == other.paymentType && schedule == other.schedule &&
                entryClass == other.entryClass && approved == other.approved && additions == other.additions
    }

    override fun hashCode(): Int {
        return Objects.hash(id, originatorAccount, requestedExecutionDate, transferTransactionInformation,
                batchBooking, instructionPriority, paymentMode, paymentType, schedule, entryClass, approved, additions)
    }

    /**
     * Prints every property, additions and the account identification included, so all of their
     * text appears in this string.
     */
    override fun toString(): String {
        return "PaymentOrderPut(id=$id,originatorAccount=$originatorAccount," +
                "requestedExecutionDate=$requestedExecutionDate," +
                "transferTransactionInformation=$transferTransactionInformation,batchBooking=$batchBooking," +
                "instructionPriority=$instructionPriority,paymentMode=$paymentMode,paymentType=$paymentType," +
                "schedule=$schedule,entryClass=$entryClass,approved=$approved,additions=$additions)"
    }

    /**
     * Setters return the same Builder so calls can be chained. Each setter just overwrites its
     * property, so a repeated call keeps the last value. The public vars can also be assigned
     * directly, including setting a required field back to null.
     */
    public class Builder {
        public var id: kotlin.String? = null
        public var originatorAccount: AccountIdentification? = null
        public var requestedExecutionDate: java.time.LocalDate? = null
        public var transferTransactionInformation: InitiateTransaction? = null
        public var batchBooking: kotlin.Boolean? = null
        public var instructionPriority: InstructionPriority? = null
        public var paymentMode: PaymentMode? = null
        public var paymentType: kotlin.String? = null
        public var schedule: Schedule? = null
        public var entryClass: kotlin.String? = null
        public var approved: kotlin.Boolean? = null
        public var additions: Map<String, String>? = null

        public fun id(id: kotlin.String): Builder = apply { this.id = id }

        public fun originatorAccount(originatorAccount: AccountIdentification): Builder = apply {
            this.originatorAccount = originatorAccount
        }

        public fun requestedExecutionDate(requestedExecutionDate: java.time.LocalDate): Builder = apply {
            this.requestedExecutionDate = requestedExecutionDate
        }

        public fun transferTransactionInformation(transferTransactionInformation: InitiateTransaction): Builder =
                apply {
            this.transferTransactionInformation = transferTransactionInformation
        }

        /**
         * The optional setters accept null, which lets a caller clear a value set earlier. The
         * required setters above take non-null arguments.
         */
        public fun batchBooking(batchBooking: kotlin.Boolean?): Builder = apply {
            this.batchBooking = batchBooking
        }

        public fun instructionPriority(instructionPriority: InstructionPriority?): Builder = apply {
            this.instructionPriority = instructionPriority
        }

        public fun paymentMode(paymentMode: PaymentMode?): Builder = apply { this.paymentMode = paymentMode }

        public fun paymentType(paymentType: kotlin.String?): Builder = apply { this.paymentType = paymentType }

        public fun schedule(schedule: Schedule?): Builder = apply { this.schedule = schedule }

        public fun entryClass(entryClass: kotlin.String?): Builder = apply { this.entryClass = entryClass }

        public fun approved(approved: kotlin.Boolean?): Builder = apply { this.approved = approved }

        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Each of id, originatorAccount, requestedExecutionDate and transferTransactionInformation
         * is asserted with !!. So build() throws NullPointerException if any of them was never set
         * or was reset to null. The optional properties pass through as they are, with null
         * meaning absent.
         */
        public fun build(): PaymentOrderPut {
            return PaymentOrderPut(id!!, originatorAccount!!, requestedExecutionDate!!, transferTransactionInformation!!,
                    batchBooking, instructionPriority, paymentMode, paymentType, schedule, entryClass, approved, additions)
        }
    }
}
