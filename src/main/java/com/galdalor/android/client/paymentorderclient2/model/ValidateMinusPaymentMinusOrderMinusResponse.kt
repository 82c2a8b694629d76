/*
 * Holds the result of validating a payment order: three required flags about approval and
 * intra-entity status, plus optional order details such as accounts, dates, amounts, schedule and
 * free-form string additions. Moshi's generated adapter maps the JSON key in each @Json annotation
 * onto the constructor, and Parcelize derives Android parceling from the same constructor
 * properties. equals, hashCode and toString are written out by hand over all seventeen properties,
 * so a property added to the constructor and not to them is ignored by equality, hashing and the
 * string form. The nested Builder gathers values in mutable fields and creates an instance only in
 * build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The first three Booleans have no default, so the generated Moshi adapter throws when any of
 * their keys is missing or null in the JSON, while every other property falls back to null when
 * its key is absent. Parcelize writes and reads the properties in constructor order.
 */
@Parcelize
@JsonClass(
    generateAdapter = true
)
class ValidateMinusPaymentMinusOrderMinusResponse(
    @Json(
        name = "isIntraLegalEntityPaymentOrder"
    )
    val isIntraLegalEntityPaymentOrder: Boolean,
    /**
     * Method to get can approve.
     */
    @Json(
        name = "canApprove"
    )
    val canApprove: Boolean,
    /**
     * Method to get final approver.
     */
    @Json(
        name = "finalApprover"
    )
    val finalApprover: Boolean,
    /**
     * Method to get the account associated with the payment order.
     */
    @Json(
        name = "originatorAccount"
    )
    val originatorAccount: OriginatorAccount? = null,
    /**
     * Method to get batch booking.
     */
    @Json(
        name = "batchBooking"
    )
    val batchBooking: Boolean? = null,
    /**
     * Method to get instruction priority.
     */
    @Json(
        name = "instructionPriority"
    )
    val instructionPriority: InstructionPriority? = null,
    /**
     * Method to get requested execution date.
     */
    @Json(
        name = "requestedExecutionDate"
    )
    val requestedExecutionDate: LocalDate? = null,
    /**
     * Method to get payment mode.
     */
    @Json(
        name = "paymentMode"
    )
    val paymentMode: PaymentMode? = null,
    /**
     * Method to get payment type.
     */
    @Json(
        name = "paymentType"
    )
    val paymentType: String? = null,
    /**
     * Method to get entry class.
     */
    @Json(
        name = "entryClass"
    )
    val entryClass: String? = null,
    /**
     * Method to get schedule.
     */
    @Json(
        name = "schedule"
    )
    val schedule: Schedule? = null,
    /**
     * Method to get transferTransactionInformation.
     */
    @Json(
        name = "transferTransactionInformation"
    )
    val transferTransactionInformation: IdentifiedTransaction? = null,
    /**
     * Method to get payment setup id.
     */
    @Json(
        name = "paymentSetupId"
    )
    val paymentSetupId: String? = null,
    /**
     * Method to get payment submission id.
     */
    @Json(
        name = "paymentSubmissionId"
    )
    val paymentSubmissionId: String? = null,
    /**
     * Method to get originator.
     */
    @Json(
        name = "originator"
    )
    val originator: InvolvedParty? = null,
    /**
     * Method to get total amount.
     */
    @Json(
        name = "totalAmount"
    )
    val totalAmount: Currency? = null,
    @Json(
        name = "additions"
    )
    val additions: Map<String, String>? = null
) : Parcelable {

    // Writes the class name followed by name=value pairs joined by commas with no spaces, in
    // constructor order, with nested values using their own toString. Null properties print as
    // "null" through StringBuilder.append, so a response with only the flags set reads
    // "ValidateMinusPaymentMinusOrderMinusResponse(isIntraLegalEntityPaymentOrder=true,canApprove=false,finalApprover=false,originatorAccount=null,...,additions=null)".
    override fun toString(): String = buildString {
        append("ValidateMinusPaymentMinusOrderMinusResponse(")
        append("isIntraLegalEntityPaymentOrder=")
        append(isIntraLegalEntityPaymentOrder)
        append(",canApprove=")
        append(canApprove)
        append(",finalApprover=")
        append(finalApprover)
        append(",originatorAccount=")
        append(originatorAccount)
        append(",batchBooking=")
        append(batchBooking)
        append(",instructionPriority=")
        append(instructionPriority)
        append(",requestedExecutionDate=")
        append(requestedExecutionDate)
        append(",paymentMode=")
        append(paymentMode)
        append(",paymentType=")
        append(paymentType)
        append(",entryClass=")
        append(entryClass)
        append(",schedule=")
        append(schedule)
        append(",transferTransactionInformation=")
        append(transferTransactionInformation)
        append(",paymentSetupId=")
        append(paymentSetupId)
        append(",paymentSubmissionId=")
        append(paymentSubmissionId)
        append(",originator=")
        append(originator)
        append(",totalAmount=")
        append(totalAmount)
        append(",additions=")
        append(additions)
        append(')')
    }

    // The class is final, so the is-check accepts only this exact type, and then all seventeen
    // properties must match with ==. For nullable values, == treats two nulls as equal and
    // otherwise calls equals, so additions maps compare by their entries and
    // requestedExecutionDate compares by calendar date.
    override fun equals(other: Any?): Boolean = other is ValidateMinusPaymentMinusOrderMinusResponse &&
        isIntraLegalEntityPaymentOrder == other.isIntraLegalEntityPaymentOrder &&
        canApprove == other.canApprove &&
        finalApprover == other.finalApprover &&
        originatorAccount == other.originatorAccount &&
        batchBooking == other.batchBooking &&
        instructionPriority == other.instructionPriority &&
        requestedExecutionDate == other.requestedExecutionDate &&
        paymentMode == other.paymentMode &&
        paymentType == other.paymentType &&
        entryClass == other.entryClass &&
        schedule == other.schedule &&
        transferTransactionInformation == other.transferTransactionInformation &&
        paymentSetupId == other.paymentSetupId &&
        paymentSubmissionId == other.paymentSubmissionId &&
        originator == other.originator &&
        totalAmount == other.totalAmount &&
        additions == other.additions

    // Passes the same seventeen properties as equals, in constructor order, to Objects.hash.
    // Objects.hash boxes them into an array and folds them with the 31 multiplier of
    // Arrays.hashCode, and a null property contributes 0. Equal instances therefore always get the
    // same hash, as HashMap and HashSet require.
    override fun hashCode(): Int = Objects.hash(
        isIntraLegalEntityPaymentOrder,
        canApprove,
        finalApprover,
        originatorAccount,
        batchBooking,
        instructionPriority,
        requestedExecutionDate,
        paymentMode,
        paymentType,
        entryClass,
        schedule,
        transferTransactionInformation,
        paymentSetupId,
        paymentSubmissionId,
        originator,
        totalAmount,
        additions
    )

    // Each with-method stores its argument and returns this same Builder through apply, so calls
    // can be chained, and the public vars can also be assigned directly. One Builder can call
    // build more than once: each call makes a new response from the current values, and the
    // additions map is handed on by reference as given.
    class Builder {
        // This is nullable here, unlike in the response, so that build can tell an unset flag
        // apart from false. canApprove and finalApprover work the same way.
        var isIntraLegalEntityPaymentOrder: Boolean? = null

        fun withIsIntraLegalEntityPaymentOrder(isIntraLegalEntityPaymentOrder: Boolean)
            = apply {
                this.isIntraLegalEntityPaymentOrder = isIntraLegalEntityPaymentOrder
            }

        var canApprove: Boolean? = null

        fun withCanApprove(canApprove: Boolean) = apply {
            this.canApprove = canApprove
        }

        var finalApprover: Boolean? = null

        fun withFinalApprover(finalApprover: Boolean) = apply {
            this.finalApprover = finalApprover
        }

        var originatorAccount: OriginatorAccount? = null

        // The optional setters accept null, so passing null clears a value set earlier, and build
        // then passes that null on.
        fun withOriginatorAccount(originatorAccount: OriginatorAccount?) = apply {
            this.originatorAccount = originatorAccount
        }

        var batchBooking: Boolean? = null

        fun withBatchBooking(batchBooking: Boolean?) = apply {
            this.batchBooking = batchBooking
        }

        var instructionPriority: InstructionPriority? = null

        fun withInstructionPriority(instructionPriority: InstructionPriority?) = apply {
            this.instructionPriority = instructionPriority
        }

        var requestedExecutionDate: LocalDate? = null

        fun withRequestedExecutionDate(requestedExecutionDate: LocalDate?) = apply {
            this.requestedExecutionDate = requestedExecutionDate
        }

        var paymentMode: PaymentMode? = null

        fun withPaymentMode(paymentMode: PaymentMode?) = apply {
            this.paymentMode = paymentMode
        }

        var paymentType: String? = null

        fun withPaymentType(paymentType: String?) = apply {
            this.paymentType = paymentType
        }

        var entryClass: String? = null

        fun withEntryClass(entryClass: String?) = apply {
            this.entryClass = entryClass
        }

        var schedule: Schedule? = null

        fun withSchedule(schedule: Schedule?) = apply {
            this.schedule = schedule
        }

        var transferTransactionInformation: IdentifiedTransaction? = null

        fun withTransferTransactionInformation(transferTransactionInformation:
            IdentifiedTransaction?) = apply { this.transferTransactionInformation =
            transferTransactionInformation }

        var paymentSetupId: String? = null

        fun withPaymentSetupId(paymentSetupId: String?) = apply {
            this.paymentSetupId = paymentSetupId
        }

        var paymentSubmissionId: String? = null

        fun withPaymentSubmissionId(paymentSubmissionId: String?) = apply {
            this.paymentSubmissionId = paymentSubmissionId
        }

        var originator: InvolvedParty? = null

        fun withOriginator(originator: InvolvedParty?) = apply {
            this.originator = originator
        }

        var totalAmount: Currency? = null

        fun withTotalAmount(totalAmount: Currency?) = apply { this.totalAmount = totalAmount }

        var additions: Map<String, String>? = null

        fun withAdditions(additions: Map<String, String>?) = apply {
            this.additions = additions
        }

        // Copies the current fields into a new response. The !! on the three flags throws
        // NullPointerException when any of them was never set. For example, a Builder given only
        // withCanApprove(true) fails on isIntraLegalEntityPaymentOrder, which is checked first.
        // Optional fields pass through unchanged, including null.
        fun build(): ValidateMinusPaymentMinusOrderMinusResponse {
            return ValidateMinusPaymentMinusOrderMinusResponse(
                isIntraLegalEntityPaymentOrder = isIntraLegalEntityPaymentOrder!!,
                canApprove = canApprove!!,
                finalApprover = finalApprover!!,
                originatorAccount = originatorAccount,
                batchBooking = batchBooking,
                instructionPriority = instructionPriority,
                requestedExecutionDate = requestedExecutionDate,
                paymentMode = paymentMode,
                paymentType = paymentType,
                entryClass = entryClass,
                schedule = schedule,
                transferTransactionInformation = transferTransactionInformation,
                paymentSetupId = paymentSetupId,
                paymentSubmissionId = paymentSubmissionId,
                originator = originator,
                totalAmount = totalAmount,
                additions = additions
            )
        }
    }
}
