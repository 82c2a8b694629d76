/*
 * Holds a payment order request as an immutable value that Moshi maps to JSON and Android can pass
 * through a Parcel. The first three properties are required, and every other property is optional
 * with a default of null. Instances come either from the constructor or from the nested Builder.
 * The Builder gathers values one at a time and checks only at build whether the required ones are
 * present. equals, hashCode and toString cover the same eleven properties, so orders with equal
 * values compare and hash alike.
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
public class InitiatePaymentOrder(
    @Json(name = "originatorAccount")
    public val originatorAccount: AccountIdentification,
    @Json(name = "requestedExecutionDate")
    public val requestedExecutionDate: LocalDate,
    @Json(name = "transferTransactionInformation")
    public val transferTransactionInformation: InitiateTransaction,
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
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares all eleven properties with ==. Nested objects therefore use their own equals, and
     * additions is compared by map contents. Null, or any object that is not an
     * InitiatePaymentOrder, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is InitiatePaymentOrder) return false
        return originatorAccount == other.originatorAccount &&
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
    }

    /**
     * Hashes the same eleven properties that equals compares, so equal orders get equal hash
     * codes. A property added to one of the two methods must be added to the other, and inside
     * Objects.hash a null property counts as zero.
     */
    override fun hashCode(): Int =
        Objects.hash(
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
     * Prints each property in declaration order as key=value, separated by commas with no spaces.
     */
    override fun toString(): String =
        buildString {
            append(
                "InitiatePaymentOrder(originatorAccount=$originatorAccount,requestedExecutionDate=$requestedExecutionDate,transferTransactionInformation=$transferTransactionInformation,batchBooking=$batchBooking,instructionPriority=$instructionPriority,paymentMode=$paymentMode,paymentType=$paymentType,schedule=$schedule,entryClass=$entryClass,approved=$approved,additions=",
            )
            // additions is appended on its own. A null map prints as null, and a filled map prints
            // in the map's own toString form, such as {a=b}.
            append(additions)
            append(')')
        }

    /**
     * Builder class for [InitiatePaymentOrder].
     */
    public class Builder {
        /**
         * Every builder field starts as null, including the three required ones, so a new Builder
         * cannot build until those three are set.
         */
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

        private var additions: Map<String, String>? = null

        /**
         * Each property has three accessors: a fluent method that returns this same builder for
         * chaining, a setter that returns nothing, and a getter. For required fields, the fluent
         * method takes only non-null values but the setter accepts null. Calling the setter with
         * null clears the field, and build then fails.
         */
        public fun originatorAccount(originatorAccount: AccountIdentification): Builder = apply { this.originatorAccount = originatorAccount }

        public fun setOriginatorAccount(originatorAccount: AccountIdentification?) { this.originatorAccount = originatorAccount }

        public fun getOriginatorAccount(): AccountIdentification? = originatorAccount

        public fun requestedExecutionDate(requestedExecutionDate: LocalDate): Builder = apply { this.requestedExecutionDate = requestedExecutionDate }

        public fun setRequestedExecutionDate(requestedExecutionDate: LocalDate?) { this.requestedExecutionDate = requestedExecutionDate }

        public fun getRequestedExecutionDate(): LocalDate? = requestedExecutionDate

        public fun transferTransactionInformation(transferTransactionInformation: InitiateTransaction): Builder = apply {
            this.transferTransactionInformation = transferTransactionInformation
        }

        public fun setTransferTransactionInformation(transferTransactionInformation: InitiateTransaction?) {
            this.transferTransactionInformation = transferTransactionInformation
        }

        public fun getTransferTransactionInformation(): InitiateTransaction? = transferTransactionInformation

        /**
         * Optional fields accept null in every accessor, and setting null gives the same value the
         * constructor default would give.
         */
        public fun batchBooking(batchBooking: Boolean?): Builder = apply { this.batchBooking = batchBooking }

        public fun setBatchBooking(batchBooking: Boolean?) { this.batchBooking = batchBooking }

        public fun getBatchBooking(): Boolean? = batchBooking

        public fun instructionPriority(instructionPriority: InstructionPriority?): Builder = apply { this.instructionPriority = instructionPriority }

        public fun setInstructionPriority(instructionPriority: InstructionPriority?) { this.instructionPriority = instructionPriority }

        public fun getInstructionPriority(): InstructionPriority? = instructionPriority

        public fun paymentMode(paymentMode: PaymentMode?): Builder = apply { this.paymentMode = paymentMode }

        public fun setPaymentMode(paymentMode: PaymentMode?) { this.paymentMode = paymentMode }

        public fun getPaymentMode(): PaymentMode? = paymentMode

        public fun paymentType(paymentType: String?): Builder = apply { this.paymentType = paymentType }

        public fun setPaymentType(paymentType: String?) { this.paymentType = paymentType }

        public fun getPaymentType(): String? = paymentType

        public fun schedule(schedule: Schedule?): Builder = apply { this.schedule = schedule }

        public fun setSchedule(schedule: Schedule?) { this.schedule = schedule }

        public fun getSchedule(): Schedule? = schedule

        public fun entryClass(entryClass: String?): Builder = apply { this.entryClass = entryClass }

        public fun setEntryClass(entryClass: String?) { this.entryClass = entryClass }

        public fun getEntryClass(): String? = entryClass

        public fun approved(approved: Boolean?): Builder = apply { this.approved = approved }

        public fun setApproved(approved: Boolean?) { this.approved = approved }

        public fun getApproved(): Boolean? = approved

        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        public fun setAdditions(additions: Map<String, String>?) { this.additions = additions }

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Reads the current fields into a new order and leaves the builder unchanged, so it can be
         * edited and built again. If a required field is still null, its !! throws
         * NullPointerException before the constructor runs. The additions map is passed by
         * reference, so later changes to a mutable map that was handed in show up in the built
         * order.
         */
        public fun build(): InitiatePaymentOrder = InitiatePaymentOrder(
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
    }
}
