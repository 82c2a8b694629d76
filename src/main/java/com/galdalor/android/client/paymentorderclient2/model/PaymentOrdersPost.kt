/*
 * Defines the request body for creating a payment order, with three required properties and eight
 * optional ones that default to null, plus a Builder for assembling it step by step. The same
 * value travels as JSON through a Moshi-generated adapter and between Android components through
 * the Parcelable implementation that @Parcelize generates. Builder methods only store values, and
 * the required properties are checked when build() runs. Equality, hashing and toString all cover
 * the same eleven properties, which match the PaymentOrderPut adapter's keys except id.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDate
import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * generateAdapter = true asks Moshi's code generator for an adapter for this class, and the null
 * defaults below are what absent optional keys fall back to.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentOrdersPost(
    @Json(name = "originatorAccount")
    val originatorAccount: AccountIdentification,
    @Json(name = "requestedExecutionDate")
    val requestedExecutionDate: LocalDate,
    @Json(name = "transferTransactionInformation")
    val transferTransactionInformation: InitiateTransaction,
    @Json(name = "batchBooking")
    val batchBooking: Boolean? = null,
    @Json(name = "instructionPriority")
    val instructionPriority: InstructionPriority? = null,
    @Json(name = "paymentMode")
    val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType")
    val paymentType: String? = null,
    @Json(name = "schedule")
    val schedule: Schedule? = null,
    @Json(name = "entryClass")
    val entryClass: String? = null,
    @Json(name = "approved")
    val approved: Boolean? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Each property has two writers: a fluent method that returns this for chaining, and a set
     * method that returns Unit for property-style use. The fluent methods for the three required
     * properties accept only non-null values, while their set methods accept null, so a required
     * value can be cleared again before build().
     */
    public class Builder() {
        /**
         * Potential type of payment
         */
        public fun paymentType(paymentType: String?): Builder {
            this.paymentType = paymentType

            return this
        }

        /**
         * Potential type of payment
         */
        public fun setPaymentType(paymentType: String?): Unit {
            this.paymentType = paymentType
        }

        /**
         * The date the order has to be executed at.
         */
        public fun requestedExecutionDate(requestedExecutionDate: LocalDate): Builder {
            this.requestedExecutionDate = requestedExecutionDate

            return this
        }

        /**
         * The date the order has to be executed at.
         */
        public fun setRequestedExecutionDate(requestedExecutionDate: LocalDate?): Unit {
            // Unlike requestedExecutionDate(), this accepts null, which resets the date so that
            // build() fails until it is set again.
            this.requestedExecutionDate = requestedExecutionDate
        }

        public fun schedule(schedule: Schedule?): Builder {
            this.schedule = schedule

            return this
        }

        public fun setSchedule(schedule: Schedule?): Unit {
            this.schedule = schedule
        }

        public fun transferTransactionInformation(transferTransactionInformation: InitiateTransaction): Builder {
            this.transferTransactionInformation = transferTransactionInformation

            return this
        }

        public fun setTransferTransactionInformation(transferTransactionInformation: InitiateTransaction?): Unit {
            this.transferTransactionInformation = transferTransactionInformation
        }

        /**
         * Add additional key-value pairs of data which the payment order request may require.
         */
        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions

            return this
        }

        /**
         * Add additional key-value pairs of data which the payment order request may require.
         */
        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        /**
         * A flag indicating if the order was approved by a user. Use this parameter to mark that a payment order has
         * been confirmed with the end user.
         */
        public fun approved(approved: Boolean?): Builder {
            this.approved = approved

            return this
        }

        /**
         * A flag indicating if the order was approved by a user. Use this parameter to mark that a payment order has
         * been confirmed with the end user.
         */
        public fun setApproved(approved: Boolean?): Unit {
            this.approved = approved
        }

        /**
         * Specify if the orders should be batch booked.
         */
        public fun batchBooking(batchBooking: Boolean?): Builder {
            this.batchBooking = batchBooking

            return this
        }

        /**
         * Specify if the orders should be batch booked.
         */
        public fun setBatchBooking(batchBooking: Boolean?): Unit {
            this.batchBooking = batchBooking
        }

        /**
         * Code specifying the type of a transaction generated by the backend.
         */
        public fun entryClass(entryClass: String?): Builder {
            this.entryClass = entryClass

            return this
        }

        /**
         * Code specifying the type of a transaction generated by the backend.
         */
        public fun setEntryClass(entryClass: String?): Unit {
            this.entryClass = entryClass
        }

        public fun instructionPriority(instructionPriority: InstructionPriority?): Builder {
            this.instructionPriority = instructionPriority

            return this
        }

        public fun setInstructionPriority(instructionPriority: InstructionPriority?): Unit {
            this.instructionPriority = instructionPriority
        }

        public fun originatorAccount(originatorAccount: AccountIdentification): Builder {
            this.originatorAccount = originatorAccount

            return this
        }

        public fun setOriginatorAccount(originatorAccount: AccountIdentification?): Unit {
            this.originatorAccount = originatorAccount
        }

        public fun paymentMode(paymentMode: PaymentMode?): Builder {
            this.paymentMode = paymentMode

            return this
        }

        public fun setPaymentMode(paymentMode: PaymentMode?): Unit {
            this.paymentMode = paymentMode
        }
        /**
         * Fails with NullPointerException from the !! operator if originatorAccount,
         * requestedExecutionDate or transferTransactionInformation is still null. Optional
         * properties pass through unchanged, so an unset one becomes null in the result. The
         * builder keeps its values, so calling build() again yields an equal but separate object.
         */
        public fun build():  PaymentOrdersPost =
            PaymentOrdersPost(
                originatorAccount = originatorAccount!!,
                requestedExecutionDate = requestedExecutionDate!!,
                transferTransactionInformation = transferTransactionInformation!!,
                batchBooking = batchBooking,
                instructionPriority = instructionPriority,
                paymentMode = paymentMode,
                paymentType = paymentType,
                schedule = schedule,
                entryClass = entryClass,
                approved = approved,
                additions = additions,
            )
        /**
         * Readable from outside but changeable only through the builder's own methods, so every
         * write goes through one of the paired setters.
         */
        public var originatorAccount: AccountIdentification? = null
            private set

        public var requestedExecutionDate: LocalDate? = null
            private set

        public var transferTransactionInformation: InitiateTransaction? = null
            private set

        public var batchBooking: Boolean? = null
            private set

        public var instructionPriority: InstructionPriority? = null
            private set

        public var paymentMode: PaymentMode? = null
            private set

        public var paymentType: String? = null
            private set

        public var schedule: Schedule? = null
            private set

        public var entryClass: String? = null
            private set

        public var approved: Boolean? = null
            private set

        public var additions: Map<String, String>? = null
            private set
    }

    /**
     * Compares all eleven properties with ==, so nested values use their own equals; for example,
     * two additions maps with the same entries count as equal.
     */
    override fun equals(other: Any?): Boolean = other is PaymentOrdersPost &&
        originatorAccount == other.originatorAccount &&
        requestedExecutionDate == other.requestedExecutionDate &&
        transferTransactionInformation == other.transferTransactionInformation &&
        batchBooking == other.batchBooking &&
        instructionPriority == other.instructionPriority &&
        paymentMode == other.paymentMode &&
        paymentType == other.paymentType &&
        schedule == other.schedule &&
        entryClass == other.entryClass &&
        approved == other.approved &&
        additions == other.additions

    /**
     * Hashes the same eleven properties that equals compares, so equal objects get equal hash
     * codes; Objects.hash accepts the null optional properties.
     */
    override fun hashCode(): Int = Objects.hash(originatorAccount, requestedExecutionDate,
        transferTransactionInformation, batchBooking, instructionPriority, paymentMode, paymentType, schedule,
        entryClass, approved, additions)

    /**
     * Entries are separated by a comma with no following space, and null properties print as null.
     */
    override fun toString(): String = "PaymentOrdersPost(originatorAccount=$originatorAccount" +
        ",requestedExecutionDate=$requestedExecutionDate" +
        ",transferTransactionInformation=$transferTransactionInformation" +
        ",batchBooking=$batchBooking" +
        ",instructionPriority=$instructionPriority" +
        ",paymentMode=$paymentMode" +
        ",paymentType=$paymentType" +
        ",schedule=$schedule" +
        ",entryClass=$entryClass" +
        ",approved=$approved" +
        ",additions=$additions)"
}
