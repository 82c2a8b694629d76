package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Payment order identified by [id]. Contains payment details such as amount, payment mode
 * and the involved parties.
 *
 * Optional properties:
 *   [approvalId] Identifier for approval corresponding with the status of the payment.
 *   [bankStatus] Status at the core banking system.
 *   [reasonCode] Reason code for the current status.
 *   [reasonText] Reason text for the current status.
 *   [errorDescription] Error description.
 *   [createdBy] Identifier for entity who created the payment.
 *   [createdAt] Payment creation date and time.
 *   [updatedBy] Identifier for entity who updated the payment.
 *   [updatedAt] Payment update date and time.
 *   [actions] Actions available for the current status of the payment.
 *   [contextualInformation] Contextual information where the payment was created.
 *   [intraLegalEntity] Intra-legal-entity payment or cross-legal-entity payment.
 *   [originatorAccountCurrency] Originator account currency code.
 *   [confirmationId] Confirmation identifier.
 *   [paymentSetupId] Payment setup identifier.
 *   [paymentSubmissionId] Payment submission identifier.
 *  [originator] Payment originator.
 *  [originatorAccount] Originator bank account.
 *  [batchBooking] Booking mode for the payment.
 *  [instructionPriority] Priority of instruction.
 *  [requestedExecutionDate] Payment requested execution date.
 *  [paymentMode] The payment mode.
 *  [paymentType] The payment type.
 *  [entryClass] The entry class of the payment.
 *  [schedule] Schedule information for scheduled payments.
 *  [transferTransactionInformation] Transaction details of the transfer.
 *  [totalAmount] Total payment amount to transfer.
 *  [additions] Additional payment information.
 */

@Parcelize
@JsonClass(generateAdapter = true)
class IdentifiedPaymentOrder(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: Status,
    @Json(name = "version") val version: Int,
    @Json(name = "approvalId") val approvalId: String? = null,
    @Json(name = "bankStatus") val bankStatus: String? = null,
    @Json(name = "reasonCode") val reasonCode: String? = null,
    @Json(name = "reasonText") val reasonText: String? = null,
    @Json(name = "errorDescription") val errorDescription: String? = null,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "updatedBy") val updatedBy: String? = null,
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null,
    @Json(name = "actions") val actions: List<PaymentAction>? = null,
    @Json(name = "contextualInformation") val contextualInformation: ContextualInformation? = null,
    @Json(name = "intraLegalEntity") val intraLegalEntity: Boolean? = false,
    @Json(name = "originatorAccountCurrency") val originatorAccountCurrency: String? = null,
    @Json(name = "confirmationId") val confirmationId: String? = null,
    @Json(name = "paymentSetupId") val paymentSetupId: String? = null,
    @Json(name = "paymentSubmissionId") val paymentSubmissionId: String? = null,
    @Json(name = "originator") val originator: InvolvedParty? = null,
    @Json(name = "originatorAccount") val originatorAccount: OriginatorAccount? = null,
    @Json(name = "batchBooking") val batchBooking: Boolean? = null,
    @Json(name = "instructionPriority") val instructionPriority: InstructionPriority? = null,
    @Json(name = "requestedExecutionDate") val requestedExecutionDate: LocalDate? = null,
    @Json(name = "paymentMode") val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType") val paymentType: String? = null,
    @Json(name = "entryClass") val entryClass: String? = null,
    @Json(name = "schedule") val schedule: Schedule? = null,
    @Json(name = "transferTransactionInformation") val transferTransactionInformation: IdentifiedTransaction? = null,
    @Json(name = "totalAmount") val totalAmount: Currency? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    // Hand-written because this is a plain class rather than a data class. It must list the same
    // properties as hashCode and toString.
    override fun equals(other: Any?): Boolean {
        // The class is final, so no subclass can override this check. That keeps equality
        // symmetric between any two instances.
        return if (other is IdentifiedPaymentOrder) {
            // Every property takes part in equality, not just id. Two copies of the same order
            // with a different version or status are unequal. The `&&` chain stops at the first
            // mismatch, so differing ids end the comparison at once. Lists and maps compare by
            // content, element by element.
            id == other.id &&
                status == other.status &&
                version == other.version &&
                approvalId == other.approvalId &&
                bankStatus == other.bankStatus &&
                reasonCode == other.reasonCode &&
                reasonText == other.reasonText &&
                errorDescription == other.errorDescription &&
                createdBy == other.createdBy &&
                createdAt == other.createdAt &&
                updatedBy == other.updatedBy &&
                updatedAt == other.updatedAt &&
                actions == other.actions &&
                contextualInformation == other.contextualInformation &&
                intraLegalEntity == other.intraLegalEntity &&
                originatorAccountCurrency == other.originatorAccountCurrency &&
                confirmationId == other.confirmationId &&
                paymentSetupId == other.paymentSetupId &&
                paymentSubmissionId == other.paymentSubmissionId &&
                originator == other.originator &&
                originatorAccount == other.originatorAccount &&
                batchBooking == other.batchBooking &&
                instructionPriority == other.instructionPriority &&
                requestedExecutionDate == other.requestedExecutionDate &&
                paymentMode == other.paymentMode &&
                paymentType == other.paymentType &&
                entryClass == other.entryClass &&
                schedule == other.schedule &&
                transferTransactionInformation == other.transferTransactionInformation &&
                totalAmount == other.totalAmount &&
                additions == other.additions
        } else {
            // Null and objects of any other type are never equal to an order.
            false
        }
    }

    // Hand-written because this is a plain class, not a data class. It must stay consistent with
    // equals whenever a property is added.
    override fun hashCode(): Int {
        // Must cover exactly the properties compared in equals, or equal orders could land in
        // different hash buckets. Add or remove a property in both places together. Null
        // properties contribute 0 to the hash, and each call allocates a fresh varargs array of 31
        // elements.
        return Objects.hash(
            id,
            status,
            version,
            approvalId,
            bankStatus,
            reasonCode,
            reasonText,
            errorDescription,
            createdBy,
            createdAt,
            updatedBy,
            updatedAt,
            actions,
            contextualInformation,
            intraLegalEntity,
            originatorAccountCurrency,
            confirmationId,
            paymentSetupId,
            paymentSubmissionId,
            originator,
            originatorAccount,
            batchBooking,
            instructionPriority,
            requestedExecutionDate,
            paymentMode,
            paymentType,
            entryClass,
            schedule,
            transferTransactionInformation,
            totalAmount,
            additions
        )
    }

    // Prints every property in constructor order, separated by commas without spaces. Null
    // properties print as "null". For example, an order with id p1 and version 2 begins
    // "IdentifiedPaymentOrder(id=p1,status=...,version=2,". Free-text fields such as reasonText,
    // errorDescription and the additions map appear in full.
    override fun toString(): String {
        // Keep the field order here aligned with the constructor so the output reads the same as
        // the declaration.
        return StringBuilder("IdentifiedPaymentOrder(")
            .append("id=").append(id).append(",")
            .append("status=").append(status).append(",")
            .append("version=").append(version).append(",")
            .append("approvalId=").append(approvalId).append(",")
            .append("bankStatus=").append(bankStatus).append(",")
            .append("reasonCode=").append(reasonCode).append(",")
            .append("reasonText=").append(reasonText).append(",")
            .append("errorDescription=").append(errorDescription).append(",")
            .append("createdBy=").append(createdBy).append(",")
            .append("createdAt=").append(createdAt).append(",")
            .append("updatedBy=").append(updatedBy).append(",")
            .append("updatedAt=").append(updatedAt).append(",")
            .append("actions=").append(actions).append(",")
            .append("contextualInformation=").append(contextualInformation).append(",")
            .append("intraLegalEntity=").append(intraLegalEntity).append(",")
            .append("originatorAccountCurrency=").append(originatorAccountCurrency).append(",")
            .append("confirmationId=").append(confirmationId).append(",")
            .append("paymentSetupId=").append(paymentSetupId).append(",")
            .append("paymentSubmissionId=").append(paymentSubmissionId).append(",")
            .append("originator=").append(originator).append(",")
            .append("originatorAccount=").append(originatorAccount).append(",")
            .append("batchBooking=").append(batchBooking).append(",")
            .append("instructionPriority=").append(instructionPriority).append(",")
            .append("requestedExecutionDate=").append(requestedExecutionDate).append(",")
            .append("paymentMode=").append(paymentMode).append(",")
            .append("paymentType=").append(paymentType).append(",")
            .append("entryClass=").append(entryClass).append(",")
            .append("schedule=").append(schedule).append(",")
            .append("transferTransactionInformation=").append(transferTransactionInformation).append(",")
            .append("totalAmount=").append(totalAmount).append(",")
            .append("additions=").append(additions)
            .append(")")
            .toString()
    }

    /**
     * Builder implementation to create [IdentifiedPaymentOrder].
     */
    class Builder {
        /**
         * The required constructor values are nullable here so a builder can hold a partial state.
         * Nothing is checked until build().
         */
        var id: String? = null
        var status: Status? = null
        /**
         * Held as Int? so that "not set" differs from 0. Zero and negative versions are accepted,
         * and only null is rejected at build time.
         */
        var version: Int? = null
        var approvalId: String? = null
        var bankStatus: String? = null
        var reasonCode: String? = null
        var reasonText: String? = null
        var errorDescription: String? = null
        var createdBy: String? = null
        var createdAt: OffsetDateTime? = null
        var updatedBy: String? = null
        var updatedAt: OffsetDateTime? = null
        var actions: List<PaymentAction>? = null
        var contextualInformation: ContextualInformation? = null
        /**
         * Starts as false to match the constructor default. build() always passes this value
         * explicitly, so calling withIntraLegalEntity(null) yields an order whose intraLegalEntity
         * is null, not false.
         */
        var intraLegalEntity: Boolean? = false
        var originatorAccountCurrency: String? = null
        var confirmationId: String? = null
        var paymentSetupId: String? = null
        var paymentSubmissionId: String? = null
        var originator: InvolvedParty? = null
        var originatorAccount: OriginatorAccount? = null
        var batchBooking: Boolean? = null
        var instructionPriority: InstructionPriority? = null
        var requestedExecutionDate: LocalDate? = null
        var paymentMode: PaymentMode? = null
        var paymentType: String? = null
        var entryClass: String? = null
        var schedule: Schedule? = null
        var transferTransactionInformation: IdentifiedTransaction? = null
        var totalAmount: Currency? = null
        var additions: Map<String, String>? = null

        /**
         * Takes a non-null id, but skipping this call still leaves id null, and build() then
         * fails.
         */
        fun withId(id: String) = apply { this.id = id }

        /**
         * @param status The status of the payment order.
         */
        fun withStatus(status: Status) = apply { this.status = status }

        /**
         * @param version The version of the payment order.
         */
        fun withVersion(version: Int) = apply { this.version = version }

        /**
         * @param approvalId Identifier for approval corresponding with the status of the payment.
         */
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }

        /**
         * @param bankStatus Status at the core banking system.
         */
        fun withBankStatus(bankStatus: String?) = apply { this.bankStatus = bankStatus }

        /**
         * @param reasonCode Reason code for the current status.
         */
        fun withReasonCode(reasonCode: String?) = apply { this.reasonCode = reasonCode }

        /**
         * @param reasonText Reason text for the current status.
         */
        fun withReasonText(reasonText: String?) = apply { this.reasonText = reasonText }

        /**
         * @param errorDescription Error description.
         */
        fun withErrorDescription(errorDescription: String?) =
            apply { this.errorDescription = errorDescription }

        /**
         * @param createdBy Identifier for entity who created the payment.
         */
        fun withCreatedBy(createdBy: String?) = apply { this.createdBy = createdBy }

        /**
         * @param createdAt Payment creation date and time.
         */
        fun withCreatedAt(createdAt: OffsetDateTime?) = apply { this.createdAt = createdAt }

        /**
         * @param updatedBy Identifier for entity who updated the payment.
         */
        fun withUpdatedBy(updatedBy: String?) = apply { this.updatedBy = updatedBy }

        /**
         * @param updatedAt Payment update date and time.
         */
        fun withUpdatedAt(updatedAt: OffsetDateTime?) = apply { this.updatedAt = updatedAt }

        /**
         * @param actions Actions available for the current status of the payment.
         */
        fun withActions(actions: List<PaymentAction>?) = apply { this.actions = actions }

        /**
         * @param contextualInformation Contextual information where the payment was created.
         */
        fun withContextualInformation(contextualInformation: ContextualInformation?) = apply { this.contextualInformation = contextualInformation }

        /**
         * @param intraLegalEntity Intra-legal-entity payment or cross-legal-entity payment.
         */
        fun withIntraLegalEntity(intraLegalEntity: Boolean?) =
            apply { this.intraLegalEntity = intraLegalEntity }

        /**
         * @param originatorAccountCurrency Originator account currency code.
         */
        fun withOriginatorAccountCurrency(originatorAccountCurrency: String?) =
            apply { this.originatorAccountCurrency = originatorAccountCurrency }

        /**
         * @param confirmationId Confirmation identifier.
         */
        fun withConfirmationId(confirmationId: String?) =
            apply { this.confirmationId = confirmationId }

        /**
         * @param paymentSetupId Payment setup identifier.
         */
        fun withPaymentSetupId(paymentSetupId: String?) =
            apply { this.paymentSetupId = paymentSetupId }

        /**
         * @param paymentSubmissionId Payment submission identifier.
         */
        fun withPaymentSubmissionId(paymentSubmissionId: String?) =
            apply { this.paymentSubmissionId = paymentSubmissionId }

        /**
         * @param originator Payment originator.
         */
        fun withOriginator(originator: InvolvedParty?) = apply { this.originator = originator }

        /**
         * @param originatorAccount Originator bank account.
         */
        fun withOriginatorAccount(originatorAccount: OriginatorAccount?) =
            apply { this.originatorAccount = originatorAccount }

        /**
         * @param batchBooking Booking mode for the payment.
         */
        fun withBatchBooking(batchBooking: Boolean?) = apply { this.batchBooking = batchBooking }

        /**
         * @param instructionPriority Priority of instruction.
         */
        fun withInstructionPriority(instructionPriority: InstructionPriority?) =
            apply { this.instructionPriority = instructionPriority }

        /**
         * @param requestedExecutionDate Payment requested execution date.
         */
        fun withRequestedExecutionDate(requestedExecutionDate: LocalDate?) =
            apply { this.requestedExecutionDate = requestedExecutionDate }

        /**
         * @param paymentMode The payment mode.
         */
        fun withPaymentMode(paymentMode: PaymentMode?) = apply { this.paymentMode = paymentMode }

        /**
         * @param paymentType The payment type.
         */
        fun withPaymentType(paymentType: String?) = apply { this.paymentType = paymentType }

        /**
         * @param entryClass The entry class of the payment.
         */
        fun withEntryClass(entryClass: String?) = apply { this.entryClass = entryClass }

        /**
         * @param schedule Schedule information for scheduled payments.
         */
        fun withSchedule(schedule: Schedule?) = apply { this.schedule = schedule }

        /**
         * @param transferTransactionInformation Transaction details of the transfer.
         */
        fun withTransferTransactionInformation(transferTransactionInformation: IdentifiedTransaction?) =
            apply { this.transferTransactionInformation = transferTransactionInformation }

        /**
         * @param totalAmount Total payment amount to transfer.
         */
        fun withTotalAmount(totalAmount: Currency?) = apply { this.totalAmount = totalAmount }

        /**
         * @param additions Additional payment information.
         */
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Builds an [IdentifiedPaymentOrder] instance. Throws a
         * `NullPointerException` if [id], [status] or [version] are null.
         *
         * @return An [IdentifiedPaymentOrder] instance.
         */
        fun build(): IdentifiedPaymentOrder {
            // The `!!` on id, status and version turns an unset required value into a
            // NullPointerException here, checked in that order, so only the first missing one is
            // reported. Every other property is passed through as it stands, including null. The
            // same list and map instances held by the builder go into the order. If a caller later
            // changes a mutable collection it passed in, built orders see the change, and so do
            // their equals and hashCode. The builder is not reset, so build() can be called again
            // to produce further orders with identical values.
            return IdentifiedPaymentOrder(
                id = id!!,
                status = status!!,
                version = version!!,
                approvalId = approvalId,
                bankStatus = bankStatus,
                reasonCode = reasonCode,
                reasonText = reasonText,
                errorDescription = errorDescription,
                createdBy = createdBy,
                createdAt = createdAt,
                updatedBy = updatedBy,
                updatedAt = updatedAt,
                actions = actions,
                contextualInformation = contextualInformation,
                intraLegalEntity = intraLegalEntity,
                originatorAccountCurrency = originatorAccountCurrency,
                confirmationId = confirmationId,
                paymentSetupId = paymentSetupId,
                paymentSubmissionId = paymentSubmissionId,
                originator = originator,
                originatorAccount = originatorAccount,
                batchBooking = batchBooking,
                instructionPriority = instructionPriority,
                requestedExecutionDate = requestedExecutionDate,
                paymentMode = paymentMode,
                paymentType=paymentType,
                entryClass = entryClass,
                schedule = schedule,
                transferTransactionInformation = transferTransactionInformation,
                totalAmount = totalAmount,
                additions = additions
            )
        }
    }
}
