package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Payment order validation response
 *
 * @property isIntraLegalEntityPaymentOrder Flag checks if the creditor and debtor legal entity are same or different for batch order only. true indicates within legal entity and false indicates different legal entity.
 * @property isCanApprove Flag checks if the user can approve the batch or not.
 * @property isFinalApprover Flag checks if the user is the final approver of the batch or not.
 * @property totalAmount Total amount of all the payments in a Batch Payment Order.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class PaymentOrdersValidatePostResponse(
    @Json(name = "isIntraLegalEntityPaymentOrder")
    val isIntraLegalEntityPaymentOrder: Boolean,
    @Json(name = "canApprove")
    val isCanApprove: Boolean,
    @Json(name = "finalApprover")
    val isFinalApprover: Boolean,
    @Json(name = "originatorAccount")
    val originatorAccount: OriginatorAccount? = null,
    @Json(name = "batchBooking")
    val batchBooking: Boolean? = null,
    @Json(name = "instructionPriority")
    val instructionPriority: InstructionPriority? = null,
    @Json(name = "requestedExecutionDate")
    val requestedExecutionDate: LocalDate? = null,
    @Json(name = "paymentMode")
    val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType")
    val paymentType: String? = null,
    @Json(name = "entryClass")
    val entryClass: String? = null,
    @Json(name = "schedule")
    val schedule: Schedule? = null,
    @Json(name = "transferTransactionInformation")
    val transferTransactionInformation: IdentifiedTransaction? = null,
    @Json(name = "paymentSetupId")
    val paymentSetupId: String? = null,
    @Json(name = "paymentSubmissionId")
    val paymentSubmissionId: String? = null,
    @Json(name = "originator")
    val originator: InvolvedParty? = null,
    @Json(name = "totalAmount")
    val totalAmount: Currency? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Builder class for PaymentOrdersValidatePostResponse
     */
    class Builder {
        /**
         * These three flags are nullable here only so the builder can start empty. build() unwraps
         * them with !!, so each must hold a non-null value first or build() throws a
         * NullPointerException.
         */
        private var isIntraLegalEntityPaymentOrder: Boolean? = null
        private var isCanApprove: Boolean? = null
        private var isFinalApprover: Boolean? = null
        private var originatorAccount: OriginatorAccount? = null
        private var batchBooking: Boolean? = null
        private var instructionPriority: InstructionPriority? = null
        private var requestedExecutionDate: LocalDate? = null
        private var paymentMode: PaymentMode? = null
        private var paymentType: String? = null
        private var entryClass: String? = null
        private var schedule: Schedule? = null
        private var transferTransactionInformation: IdentifiedTransaction? = null
        private var paymentSetupId: String? = null
        private var paymentSubmissionId: String? = null
        private var originator: InvolvedParty? = null
        private var totalAmount: Currency? = null
        /**
         * build() checks none of the other fields; any left unset reaches the response as null,
         * the same as the constructor defaults.
         */
        private var additions: Map<String, String>? = null

        /**
         * Setter method for finalApprover property with fluid method chaining
         */
        fun withFinalApprover(isFinalApprover: Boolean) = apply {
            // This chaining setter takes a non-null Boolean, so a value set through it always
            // passes the check in build().
            this.isFinalApprover = isFinalApprover
        }

        /**
         * Setter method for finalApprover property
         */
        fun setFinalApprover(isFinalApprover: Boolean?) {
            // Unlike withFinalApprover, this accepts null. Null clears the flag, and a later
            // build() throws until it is set again.
            this.isFinalApprover = isFinalApprover
        }

        /**
         * Getter method for finalApprover property
         */
        fun getFinalApprover(): Boolean? = this.isFinalApprover

        /**
         * Setter method for instructionPriority property with fluid method chaining
         */
        fun withInstructionPriority(instructionPriority: InstructionPriority?) = apply {
            this.instructionPriority = instructionPriority
        }

        /**
         * Setter method for instructionPriority property
         */
        fun setInstructionPriority(instructionPriority: InstructionPriority?) {
            this.instructionPriority = instructionPriority
        }

        /**
         * Getter method for instructionPriority property
         */
        fun getInstructionPriority(): InstructionPriority? = this.instructionPriority

        /**
         * Setter method for isIntraLegalEntityPaymentOrder property
         */
        fun setIsIntraLegalEntityPaymentOrder(isIntraLegalEntityPaymentOrder: Boolean?) {
            // Passing null here leaves the flag unset and build() then throws;
            // withIsIntraLegalEntityPaymentOrder only accepts a non-null value.
            this.isIntraLegalEntityPaymentOrder = isIntraLegalEntityPaymentOrder
        }

        /**
         * Setter method for isIntraLegalEntityPaymentOrder property with fluid method chaining
         */
        fun withIsIntraLegalEntityPaymentOrder(isIntraLegalEntityPaymentOrder: Boolean) = apply {
            this.isIntraLegalEntityPaymentOrder = isIntraLegalEntityPaymentOrder
        }

        /**
         * Getter method for isIntraLegalEntityPaymentOrder property
         */
        fun getIsIntraLegalEntityPaymentOrder(): Boolean? = this.isIntraLegalEntityPaymentOrder

        /**
         * Setter method for originator property with fluid method chaining
         */
        fun withOriginator(originator: InvolvedParty?) = apply {
            this.originator = originator
        }

        /**
         * Setter method for originator property
         */
        fun setOriginator(originator: InvolvedParty?) {
            this.originator = originator
        }

        /**
         * Getter method for originator property
         */
        fun getOriginator(): InvolvedParty? = this.originator

        /**
         * Setter method for originatorAccount property with fluid method chaining
         */
        fun withOriginatorAccount(originatorAccount: OriginatorAccount?) = apply {
            this.originatorAccount = originatorAccount
        }

        /**
         * Setter method for originatorAccount property
         */
        fun setOriginatorAccount(originatorAccount: OriginatorAccount?) {
            this.originatorAccount = originatorAccount
        }

        /**
         * Getter method for originatorAccount property
         */
        fun getOriginatorAccount(): OriginatorAccount? = this.originatorAccount

        /**
         * Setter method for paymentMode property with fluid method chaining
         */
        fun withPaymentMode(paymentMode: PaymentMode?) = apply {
            this.paymentMode = paymentMode
        }

        /**
         * Setter method for paymentMode property
         */
        fun setPaymentMode(paymentMode: PaymentMode?) {
            this.paymentMode = paymentMode
        }

        /**
         * Getter method for paymentMode property
         */
        fun getPaymentMode(): PaymentMode? = this.paymentMode

        /**
         * Setter method for paymentSetupId property with fluid method chaining
         */
        fun withPaymentSetupId(paymentSetupId: String?) = apply {
            this.paymentSetupId = paymentSetupId
        }

        /**
         * Setter method for paymentSetupId property
         */
        fun setPaymentSetupId(paymentSetupId: String?) {
            this.paymentSetupId = paymentSetupId
        }

        /**
         * Getter method for paymentSetupId property
         */
        fun getPaymentSetupId(): String? = this.paymentSetupId

        /**
         * Setter method for paymentSubmissionId property with fluid method chaining
         */
        fun withPaymentSubmissionId(paymentSubmissionId: String?) = apply {
            this.paymentSubmissionId = paymentSubmissionId
        }

        /**
         * Setter method for paymentSubmissionId property
         */
        fun setPaymentSubmissionId(paymentSubmissionId: String?) {
            this.paymentSubmissionId = paymentSubmissionId
        }

        /**
         * Getter method for paymentSubmissionId property
         */
        fun getPaymentSubmissionId(): String? = this.paymentSubmissionId

        /**
         * Setter method for paymentType property with fluid method chaining
         */
        fun withPaymentType(paymentType: String?) = apply {
            this.paymentType = paymentType
        }

        /**
         * Setter method for paymentType property
         */
        fun setPaymentType(paymentType: String?) {
            this.paymentType = paymentType
        }

        /**
         * Getter method for paymentType property
         */
        fun getPaymentType(): String? = this.paymentType

        /**
         * Setter method for requestedExecutionDate property with fluid method chaining
         */
        fun withRequestedExecutionDate(requestedExecutionDate: LocalDate?) = apply {
            this.requestedExecutionDate = requestedExecutionDate
        }

        /**
         * Setter method for requestedExecutionDate property
         */
        fun setRequestedExecutionDate(requestedExecutionDate: LocalDate?) {
            this.requestedExecutionDate = requestedExecutionDate
        }

        /**
         * Getter method for requestedExecutionDate property
         */
        fun getRequestedExecutionDate(): LocalDate? = this.requestedExecutionDate

        /**
         * Setter method for schedule property with fluid method chaining
         */
        fun withSchedule(schedule: Schedule?) = apply {
            this.schedule = schedule
        }

        /**
         * Setter method for schedule property
         */
        fun setSchedule(schedule: Schedule?) {
            this.schedule = schedule
        }

        /**
         * Getter method for schedule property
         */
        fun getSchedule(): Schedule? = this.schedule

        /**
         * Setter method for totalAmount property with fluid method chaining
         *
         * @param totalAmount Total amount of all the payments in a Batch Payment Order.
         */
        fun withTotalAmount(totalAmount: Currency?) = apply {
            this.totalAmount = totalAmount
        }

        /**
         * Setter method for totalAmount property
         *
         * @param totalAmount Total amount of all the payments in a Batch Payment Order.
         */
        fun setTotalAmount(totalAmount: Currency?) {
            this.totalAmount = totalAmount
        }

        /**
         * Getter method for totalAmount property
         *
         * @return totalAmount property Total amount of all the payments in a Batch Payment Order.
         */
        fun getTotalAmount(): Currency? = this.totalAmount

        /**
         * Setter method for additions property with fluid method chaining
         */
        fun withAdditions(additions: Map<String, String>?) = apply {
            // The map is kept by reference with no copy made here, so later changes to a mutable
            // map passed in show up in the built response.
            this.additions = additions
        }

        /**
         * Setter method for additions property
         */
        fun setAdditions(additions: Map<String, String>?) {
            // As with withAdditions, the given map is stored as is and passed to the response
            // unchanged by build().
            this.additions = additions
        }

        /**
         * Getter method for additions property
         */
        fun getAdditions(): Map<String, String>? = this.additions

        /**
         * Setter method for batchBooking property with fluid method chaining
         */
        fun withBatchBooking(batchBooking: Boolean?) = apply {
            this.batchBooking = batchBooking
        }

        /**
         * Setter method for batchBooking property
         */
        fun setBatchBooking(batchBooking: Boolean?) {
            this.batchBooking = batchBooking
        }

        /**
         * Getter method for batchBooking property
         */
        fun getBatchBooking(): Boolean? = this.batchBooking

        /**
         * Setter method for canApprove property with fluid method chaining
         */
        fun withCanApprove(isCanApprove: Boolean) = apply {
            // Non-null only, so canApprove set through this method never makes build() fail.
            this.isCanApprove = isCanApprove
        }

        /**
         * Setter method for canApprove property
         */
        fun setCanApprove(isCanApprove: Boolean?) {
            // Null is accepted here but rejected later by build(), because canApprove is required
            // in the response.
            this.isCanApprove = isCanApprove
        }

        /**
         * Getter method for canApprove property
         */
        fun getCanApprove(): Boolean? = this.isCanApprove

        /**
         * Setter method for entryClass property with fluid method chaining
         */
        fun withEntryClass(entryClass: String?) = apply {
            this.entryClass = entryClass
        }

        /**
         * Setter method for entryClass property
         */
        fun setEntryClass(entryClass: String?) {
            this.entryClass = entryClass
        }

        /**
         * Getter method for entryClass property
         */
        fun getEntryClass(): String? = this.entryClass

        /**
         * Setter method for transferTransactionInformation property with fluid method chaining
         */
        fun withTransferTransactionInformation(transferTransactionInformation: IdentifiedTransaction?) = apply {
            this.transferTransactionInformation = transferTransactionInformation
        }

        /**
         * Setter method for transferTransactionInformation property
         */
        fun setTransferTransactionInformation(transferTransactionInformation: IdentifiedTransaction?) {
            this.transferTransactionInformation = transferTransactionInformation
        }

        /**
         * Getter method for transferTransactionInformation property
         */
        fun getTransferTransactionInformation(): IdentifiedTransaction? = this.transferTransactionInformation

        /**
         * Builder method to create a immutable PaymentOrdersValidatePostResponse instance with the properties from Builder instance
         */
        fun build() = PaymentOrdersValidatePostResponse(
            isIntraLegalEntityPaymentOrder = this.isIntraLegalEntityPaymentOrder!!,
            isCanApprove = this.isCanApprove!!,
            isFinalApprover = this.isFinalApprover!!,
            originatorAccount = this.originatorAccount,
            batchBooking = this.batchBooking,
            instructionPriority = this.instructionPriority,
            requestedExecutionDate = this.requestedExecutionDate,
            paymentMode = this.paymentMode,
            paymentType = this.paymentType,
            entryClass = this.entryClass,
            schedule = this.schedule,
            transferTransactionInformation = this.transferTransactionInformation,
            paymentSetupId = this.paymentSetupId,
            paymentSubmissionId = this.paymentSubmissionId,
            originator = this.originator,
            totalAmount = this.totalAmount,
            additions = this.additions
        )
    }

    /**
     * Returns early for the same instance. Otherwise all seventeen properties must match, and
     * additions is compared by map contents, not by reference.
     */
    override fun equals(other: Any?) = this === other ||
        other is PaymentOrdersValidatePostResponse &&
        this.isIntraLegalEntityPaymentOrder == other.isIntraLegalEntityPaymentOrder &&
        this.isCanApprove == other.isCanApprove &&
        this.isFinalApprover == other.isFinalApprover &&
        this.originatorAccount == other.originatorAccount &&
        this.batchBooking == other.batchBooking &&
        this.instructionPriority == other.instructionPriority &&
        this.requestedExecutionDate == other.requestedExecutionDate &&
        this.paymentMode == other.paymentMode &&
        this.paymentType == other.paymentType &&
        this.entryClass == other.entryClass &&
        this.schedule == other.schedule &&
        this.transferTransactionInformation == other.transferTransactionInformation &&
        this.paymentSetupId == other.paymentSetupId &&
        this.paymentSubmissionId == other.paymentSubmissionId &&
        this.originator == other.originator &&
        this.totalAmount == other.totalAmount &&
        this.additions == other.additions
    /**
     * Hashes exactly the properties that equals compares, so equal responses get equal hash codes.
     * A property added to one must be added to the other. Null properties add 0 to the hash.
     */
    override fun hashCode(): Int = Objects.hash(
        this.isIntraLegalEntityPaymentOrder,
        this.isCanApprove,
        this.isFinalApprover,
        this.originatorAccount,
        this.batchBooking,
        this.instructionPriority,
        this.requestedExecutionDate,
        this.paymentMode,
        this.paymentType,
        this.entryClass,
        this.schedule,
        this.transferTransactionInformation,
        this.paymentSetupId,
        this.paymentSubmissionId,
        this.originator,
        this.totalAmount,
        this.additions
    )

    /**
     * Inside buildString the receiver is a StringBuilder, so the labelled
     * this@PaymentOrdersValidatePostResponse is needed to reach the response's properties; a bare
     * this would mean the StringBuilder.
     */
    override fun toString() = buildString {
        append("PaymentOrdersValidatePostResponse(")
        append("isIntraLegalEntityPaymentOrder=").append(this@PaymentOrdersValidatePostResponse.isIntraLegalEntityPaymentOrder).append(",")
        // Labels use the JSON names canApprove and finalApprover, not the Kotlin names
        // isCanApprove and isFinalApprover.
        append("canApprove=").append(this@PaymentOrdersValidatePostResponse.isCanApprove).append(",")
        append("finalApprover=").append(this@PaymentOrdersValidatePostResponse.isFinalApprover).append(",")
        // Unset optional properties print as the text null, for example "originatorAccount=null,".
        append("originatorAccount=").append(this@PaymentOrdersValidatePostResponse.originatorAccount).append(",")
        append("batchBooking=").append(this@PaymentOrdersValidatePostResponse.batchBooking).append(",")
        append("instructionPriority=").append(this@PaymentOrdersValidatePostResponse.instructionPriority).append(",")
        append("requestedExecutionDate=").append(this@PaymentOrdersValidatePostResponse.requestedExecutionDate).append(",")
        append("paymentMode=").append(this@PaymentOrdersValidatePostResponse.paymentMode).append(",")
        append("paymentType=").append(this@PaymentOrdersValidatePostResponse.paymentType).append(",")
        append("entryClass=").append(this@PaymentOrdersValidatePostResponse.entryClass).append(",")
        append("schedule=").append(this@PaymentOrdersValidatePostResponse.schedule).append(",")
        append("transferTransactionInformation=").append(this@PaymentOrdersValidatePostResponse.transferTransactionInformation).append(",")
        append("paymentSetupId=").append(this@PaymentOrdersValidatePostResponse.paymentSetupId).append(",")
        append("paymentSubmissionId=").append(this@PaymentOrdersValidatePostResponse.paymentSubmissionId).append(",")
        append("originator=").append(this@PaymentOrdersValidatePostResponse.originator).append(",")
        append("totalAmount=").append(this@PaymentOrdersValidatePostResponse.totalAmount).append(",")
        // The last entry has no trailing comma, so the output ends as "additions=null)" when no
        // additions are present.
        append("additions=").append(this@PaymentOrdersValidatePostResponse.additions)
        append(")")
    }
}
