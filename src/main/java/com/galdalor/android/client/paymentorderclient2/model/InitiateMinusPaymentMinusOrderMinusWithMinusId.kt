/*
 * Holds a request to initiate a payment order that carries its own ID, as a value that Moshi can
 * serialise and that is Parcelable, with equality, hashing and text form written by hand. Four
 * properties are required and the other eight are optional, defaulting to null. The nested Builder
 * collects values one at a time through setters or chainable with-methods and exposes what it
 * holds through getters. Its build() then assembles the immutable object, failing if any required
 * value was never set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class InitiateMinusPaymentMinusOrderMinusWithMinusId(
    /**
     * Payment order ID.
     */
    @Json(name = "id")
    public val id: String,
    @Json(name = "originatorAccount")
    public val originatorAccount: AccountIdentification,
    /**
     * Date when payment will be executed.
     */
    @Json(name = "requestedExecutionDate")
    public val requestedExecutionDate: LocalDate,
    /**
     * Transaction information.
     */
    @Json(name = "transferTransactionInformation")
    public val transferTransactionInformation: InitiateTransaction,
    /**
     * Indicate if it is a batch process.
     */
    @Json(name = "batchBooking")
    public val batchBooking: Boolean? = null,
    @Json(name = "instructionPriority")
    public val instructionPriority: InstructionPriority? = null,
    @Json(name = "paymentMode")
    public val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType")
    public val paymentType: String? = null,
    @Json(name = "schedule")
    public val schedule: Schedule? = null,
    @Json(name = "entryClass")
    public val entryClass: String? = null,
    @Json(name = "approved")
    public val approved: Boolean? = null,
    @Json(name = "additions")
    public val additions: Map<String, @JvmSuppressWildcards String>? = null,
) : Parcelable {
    /**
     * Two instances are equal only when the other object is of this class and all twelve
     * properties match by ==, so optional properties compare equal when both are null and
     * additions compares the maps by content.
     */
    override fun equals(other: Any?): Boolean =
        if (other is InitiateMinusPaymentMinusOrderMinusWithMinusId) {
            this.id == other.id && (this.originatorAccount == other.originatorAccount) &&
                    (this.requestedExecutionDate == other.requestedExecutionDate) &&
                    (this.transferTransactionInformation == other.transferTransactionInformation) &&
                    (this.batchBooking == other.batchBooking) &&
                    (this.instructionPriority == other.instructionPriority) &&
                    (this.paymentMode == other.paymentMode) && (this.paymentType == other.paymentType) &&
                    (this.schedule == other.schedule) && (this.entryClass == other.entryClass) &&
                    (this.approved == other.approved) && (this.additions == other.additions)
        } else {
            // Any other type, including null, is never equal.
            false
        }

    /**
     * Hashes the same twelve properties that equals compares, so equal objects always give equal
     * hashes; Objects.hash accepts the null optional values and hashes each as zero.
     */
    override fun hashCode(): Int = Objects.hash(
        id,
        originatorAccount,
        requestedExecutionDate,
        transferTransactionInformation,
        batchBooking,
        instructionPriority,
        paymentMode,
        paymentType,
        schedule,
        entryClass,
        approved,
        additions,
    )

    /**
     * Prints every property as name=value, separated by commas with no spaces, and a null value
     * prints as null; for example, an order with id A1 begins
     * InitiateMinusPaymentMinusOrderMinusWithMinusId(id=A1,originatorAccount=.
     */
    override fun toString(): String = "InitiateMinusPaymentMinusOrderMinusWithMinusId(id=" + id + "," +
            "originatorAccount=" + originatorAccount + "," + "requestedExecutionDate=" + requestedExecutionDate + "," +
            "transferTransactionInformation=" + transferTransactionInformation + "," + "batchBooking=" +
            batchBooking + "," + "instructionPriority=" + instructionPriority + "," + "paymentMode=" + paymentMode +
            "," + "paymentType=" + paymentType + "," + "schedule=" + schedule + "," + "entryClass=" + entryClass + "," +
            "approved=" + approved + "," + "additions=" + additions + ")"

    /**
     * Every field starts null and can be put back to null through its setter; nothing is checked
     * until build().
     */
    public class Builder {
        /**
         * The four required values are nullable here only so that they can be unset; build()
         * demands all four.
         */
        private var id: String? = null

        private var originatorAccount: AccountIdentification? = null

        private var requestedExecutionDate: LocalDate? = null

        private var transferTransactionInformation: InitiateTransaction? = null

        private var batchBooking: Boolean? = null

        private var instructionPriority: InstructionPriority? = null

        private var paymentMode: PaymentMode? = null

        private var paymentType: String? = null

        private var schedule: Schedule? = null

        private var entryClass: String? = null

        private var approved: Boolean? = null

        /**
         * Holds the exact map reference passed to setAdditions or withAdditions; no copy is taken
         * here, so the built object shares it with the caller.
         */
        private var additions: Map<String, String>? = null

        /**
         * Payment order ID.
         *
         * @param id Payment order ID.
         */
        public fun setId(id: String?): Unit {
            this.id = id
        }

        /**
         * Like every setter here, this accepts null, which clears a value set earlier; for a
         * required field this makes a later build() fail.
         */
        public fun setOriginatorAccount(originatorAccount: AccountIdentification?): Unit {
            this.originatorAccount = originatorAccount
        }

        /**
         * Date when payment will be executed.
         *
         * @param requestedExecutionDate Date when payment will be executed.
         */
        public fun setRequestedExecutionDate(requestedExecutionDate: LocalDate?): Unit {
            this.requestedExecutionDate = requestedExecutionDate
        }

        /**
         * Transaction information.
         *
         * @param transferTransactionInformation Transaction information.
         */
        public fun setTransferTransactionInformation(transferTransactionInformation: InitiateTransaction?): Unit {
            this.transferTransactionInformation = transferTransactionInformation
        }

        /**
         * Indicate if it is a batch process.
         *
         * @param batchBooking Indicate if it is a batch process.
         */
        public fun setBatchBooking(batchBooking: Boolean?): Unit {
            this.batchBooking = batchBooking
        }

        public fun setInstructionPriority(instructionPriority: InstructionPriority?): Unit {
            this.instructionPriority = instructionPriority
        }

        public fun setPaymentMode(paymentMode: PaymentMode?): Unit {
            this.paymentMode = paymentMode
        }

        public fun setPaymentType(paymentType: String?): Unit {
            this.paymentType = paymentType
        }

        public fun setSchedule(schedule: Schedule?): Unit {
            this.schedule = schedule
        }

        public fun setEntryClass(entryClass: String?): Unit {
            this.entryClass = entryClass
        }

        /**
         * Instruction has been approved
         */
        public fun setApproved(approved: Boolean?): Unit {
            this.approved = approved
        }

        /**
         * Additional data
         */
        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        /**
         * Throws NullPointerException through !! if id, originatorAccount, requestedExecutionDate
         * or transferTransactionInformation is still null. Optional fields pass through as they
         * are, so unset ones end up null, the same as the constructor defaults. The builder's
         * fields are only read, so it can build again.
         */
        public fun build(): InitiateMinusPaymentMinusOrderMinusWithMinusId =
            InitiateMinusPaymentMinusOrderMinusWithMinusId(
                id = id!!,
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
         * Getters return whatever is held now, null when never set, without any check, so a partly
         * filled builder can be inspected before build().
         */
        public fun getAdditions(): Map<String, String>? = additions

        public fun getApproved(): Boolean? = approved

        public fun getBatchBooking(): Boolean? = batchBooking

        public fun getEntryClass(): String? = entryClass

        public fun getId(): String? = id

        public fun getInstructionPriority(): InstructionPriority? = instructionPriority

        public fun getOriginatorAccount(): AccountIdentification? = originatorAccount

        public fun getPaymentMode(): PaymentMode? = paymentMode

        public fun getPaymentType(): String? = paymentType

        public fun getRequestedExecutionDate(): LocalDate? = requestedExecutionDate

        public fun getSchedule(): Schedule? = schedule

        public fun getTransferTransactionInformation(): InitiateTransaction? = transferTransactionInformation

        /**
         * Additional data
         */
        public fun withAdditions(additions: Map<String, String>?): Builder {
            // Each with-method delegates to the matching setter and returns this same builder so
            // calls can be chained, e.g.
            // Builder().withId(id).withOriginatorAccount(account).withApproved(true).
            setAdditions(additions)
            return this
        }

        /**
         * Instruction has been approved
         */
        public fun withApproved(approved: Boolean?): Builder {
            setApproved(approved)
            return this
        }

        /**
         * Indicate if it is a batch process.
         */
        public fun withBatchBooking(batchBooking: Boolean?): Builder {
            setBatchBooking(batchBooking)
            return this
        }

        public fun withEntryClass(entryClass: String?): Builder {
            setEntryClass(entryClass)
            return this
        }

        /**
         * Payment order ID.
         */
        public fun withId(id: String): Builder {
            // The with-methods for the four required fields take non-null parameters, unlike their
            // setters, so chaining cannot clear a required value.
            setId(id)
            return this
        }

        public fun withInstructionPriority(instructionPriority: InstructionPriority?): Builder {
            setInstructionPriority(instructionPriority)
            return this
        }

        public fun withOriginatorAccount(originatorAccount: AccountIdentification): Builder {
            setOriginatorAccount(originatorAccount)
            return this
        }

        public fun withPaymentMode(paymentMode: PaymentMode?): Builder {
            setPaymentMode(paymentMode)
            return this
        }

        public fun withPaymentType(paymentType: String?): Builder {
            setPaymentType(paymentType)
            return this
        }

        /**
         * Date when payment will be executed.
         */
        public fun withRequestedExecutionDate(requestedExecutionDate: LocalDate): Builder {
            setRequestedExecutionDate(requestedExecutionDate)
            return this
        }

        public fun withSchedule(schedule: Schedule?): Builder {
            setSchedule(schedule)
            return this
        }

        /**
         * Transaction information.
         */
        public fun withTransferTransactionInformation(transferTransactionInformation: InitiateTransaction): Builder {
            setTransferTransactionInformation(transferTransactionInformation)
            return this
        }
    }
}
