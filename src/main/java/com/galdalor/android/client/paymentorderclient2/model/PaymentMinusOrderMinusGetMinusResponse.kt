/*
 * Holds one payment order as returned by a get call, in a form that Moshi can read from JSON and
 * Android can pass between components as a Parcelable. Each constructor property is bound to a
 * JSON key by @Json. Only id, status and version have no default; the other 30 properties fall
 * back to null when their key is absent. equals, hashCode and toString each list all 33 properties
 * by hand, and the Builder has a field, a setter and a build() argument for each one. A new
 * property therefore has to be added in all of those places, in constructor order. The Builder is
 * the second way to create an instance: chain setters, then call build(), which fails unless id,
 * status and version were set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects

/**
 * A plain class rather than a data class, so there is no copy() or componentN(). Equality comes
 * only from the hand-written methods below, and changing a value means building a new instance
 * through the constructor or the Builder. The generated Moshi adapter uses the constructor
 * defaults for missing optional keys, and a missing or null id, status or version makes parsing
 * fail instead of producing an instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentMinusOrderMinusGetMinusResponse public constructor(
    @Json(name = "id")
    public val id: String,
    @Json(name = "status")
    public val status: Status,
    @Json(name = "version")
    public val version: Int,
    @Json(name = "approvalDetails")
    public val approvalDetails: PresentationApprovalDetailDto? = null,
    @Json(name = "approvalId")
    public val approvalId: String? = null,
    @Json(name = "bankStatus")
    public val bankStatus: String? = null,
    @Json(name = "reasonCode")
    public val reasonCode: String? = null,
    @Json(name = "reasonText")
    public val reasonText: String? = null,
    @Json(name = "errorDescription")
    public val errorDescription: String? = null,
    @Json(name = "createdBy")
    public val createdBy: String? = null,
    @Json(name = "createdAt")
    public val createdAt: OffsetDateTime? = null,
    @Json(name = "updatedBy")
    public val updatedBy: String? = null,
    @Json(name = "updatedAt")
    public val updatedAt: OffsetDateTime? = null,
    @Json(name = "actions")
    public val actions: List<PaymentAction>? = null,
    @Json(name = "contextualInformation")
    public val contextualInformation: ContextualInformation? = null,
    @Json(name = "intraLegalEntity")
    public val intraLegalEntity: Boolean? = null,
    @Json(name = "originatorAccountCurrency")
    public val originatorAccountCurrency: String? = null,
    @Json(name = "confirmationId")
    public val confirmationId: String? = null,
    @Json(name = "paymentSetupId")
    public val paymentSetupId: String? = null,
    @Json(name = "paymentSubmissionId")
    public val paymentSubmissionId: String? = null,
    @Json(name = "originator")
    public val originator: InvolvedParty? = null,
    @Json(name = "originatorAccount")
    public val originatorAccount: OriginatorAccount? = null,
    @Json(name = "batchBooking")
    public val batchBooking: Boolean? = null,
    @Json(name = "instructionPriority")
    public val instructionPriority: InstructionPriority? = null,
    @Json(name = "requestedExecutionDate")
    public val requestedExecutionDate: LocalDate? = null,
    @Json(name = "paymentMode")
    public val paymentMode: PaymentMode? = null,
    @Json(name = "paymentType")
    public val paymentType: String? = null,
    @Json(name = "entryClass")
    public val entryClass: String? = null,
    // The payment schedule.
    @Json(name = "schedule")
    public val schedule: Schedule? = null,
    @Json(name = "transferTransactionInformation")
    public val transferTransactionInformation: IdentifiedTransaction? = null,
    @Json(name = "totalAmount")
    public val totalAmount: Currency? = null,
    @Json(name = "breachReports")
    public val breachReports: List<BreachReportItem>? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    // Compares all 33 properties in constructor order with Kotlin ==, which is null-safe and stops
    // at the first mismatch. Because the class is final, the is check admits only this exact type.
    // Lists and maps compare by content, so two separately built lists with the same actions are
    // equal. A null list is not equal to an empty one. OffsetDateTime equality also compares the
    // offset: 10:00+01:00 and 09:00Z are the same instant but make two responses unequal.
    override fun equals(other: Any?): Boolean =
        other is PaymentMinusOrderMinusGetMinusResponse &&
            id == other.id &&
            status == other.status &&
            version == other.version &&
            approvalDetails == other.approvalDetails &&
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
            breachReports == other.breachReports &&
            additions == other.additions

    // Uses the same 33 properties as equals, so equal instances always give equal hashes, as
    // HashMap and HashSet require. Objects.hash boxes version into an Integer and runs
    // Arrays.hashCode over the array: starting from 1, each element does result = 31 * result +
    // hash, and a null element adds 0. For a one-element array holding version 3 that would be 31
    // * 1 + 3 = 34. Here, every null optional still multiplies the running result by 31.
    override fun hashCode(): Int = Objects.hash(
        id,
        status,
        version,
        approvalDetails,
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
        breachReports,
        additions,
    )

    // Builds the text by concatenating string templates. Fields are separated by commas without
    // spaces, and nulls print as null. Nested objects, lists and maps appear through their own
    // toString, so the output is as long as the whole object graph. Every value, including
    // reasonText, errorDescription and the creator and updater fields, ends up in any log that
    // prints this object.
    override fun toString(): String =
        "PaymentMinusOrderMinusGetMinusResponse(id=$id,status=$status,version=$version," +
            "approvalDetails=$approvalDetails,approvalId=$approvalId,bankStatus=$bankStatus," +
            "reasonCode=$reasonCode,reasonText=$reasonText,errorDescription=$errorDescription," +
            "createdBy=$createdBy,createdAt=$createdAt,updatedBy=$updatedBy,updatedAt=$updatedAt," +
            "actions=$actions,contextualInformation=$contextualInformation,intraLegalEntity=$intraLegalEntity," +
            "originatorAccountCurrency=$originatorAccountCurrency,confirmationId=$confirmationId," +
            "paymentSetupId=$paymentSetupId,paymentSubmissionId=$paymentSubmissionId,originator=$originator," +
            "originatorAccount=$originatorAccount,batchBooking=$batchBooking," +
            "instructionPriority=$instructionPriority,requestedExecutionDate=$requestedExecutionDate," +
            "paymentMode=$paymentMode,paymentType=$paymentType,entryClass=$entryClass,schedule=$schedule," +
            "transferTransactionInformation=$transferTransactionInformation,totalAmount=$totalAmount," +
            "breachReports=$breachReports,additions=$additions)"

    /**
     * Builder class to create new [PaymentMinusOrderMinusGetMinusResponse] instances.
     */
    public class Builder {
        /**
         * Nullable here although required in the built class, so a Builder can hold a partial
         * state. build() applies !! to this field and throws NullPointerException if it is still
         * null at that point.
         */
        public var id: String? = null
        /**
         * Required like id. build() throws NullPointerException if no status was set before it is
         * called.
         */
        public var status: Status? = null
        /**
         * Boxed Int? so that "not set" (null) is distinct from a real version of 0. Setting 0
         * passes the !! check in build(), and leaving the field null fails it.
         */
        public var version: Int? = null
        /**
         * This and the other optional setters take nullable parameters, so passing null clears a
         * value set earlier. The id, status and version setters take non-null types, so clearing
         * one of those is only possible by assigning null to its public var.
         */
        public var approvalDetails: PresentationApprovalDetailDto? = null
        public var approvalId: String? = null
        public var bankStatus: String? = null
        public var reasonCode: String? = null
        public var reasonText: String? = null
        public var errorDescription: String? = null
        public var createdBy: String? = null
        /**
         * Kept with its offset. Two builders given the same instant under different offsets
         * produce instances that equals treats as different.
         */
        public var createdAt: OffsetDateTime? = null
        public var updatedBy: String? = null
        public var updatedAt: OffsetDateTime? = null
        /**
         * The setter stores the caller's list reference, and build() hands that same reference to
         * the constructor. The built instance therefore holds whatever list object the caller
         * passed, with no copy made in this file.
         */
        public var actions: List<PaymentAction>? = null
        public var contextualInformation: ContextualInformation? = null
        /**
         * Three states: null when not set or absent in the JSON, plus true and false. Callers that
         * test it must decide how to treat null.
         */
        public var intraLegalEntity: Boolean? = null
        public var originatorAccountCurrency: String? = null
        public var confirmationId: String? = null
        public var paymentSetupId: String? = null
        public var paymentSubmissionId: String? = null
        public var originator: InvolvedParty? = null
        public var originatorAccount: OriginatorAccount? = null
        /**
         * Same three-state Boolean? as intraLegalEntity: null is distinct from false in equals and
         * in toString output.
         */
        public var batchBooking: Boolean? = null
        public var instructionPriority: InstructionPriority? = null
        /**
         * A LocalDate with no time or zone, unlike the OffsetDateTime audit fields, so it names a
         * calendar day only.
         */
        public var requestedExecutionDate: LocalDate? = null
        public var paymentMode: PaymentMode? = null
        public var paymentType: String? = null
        public var entryClass: String? = null
        // The payment schedule.
        public var schedule: Schedule? = null
        /**
         * Passed through unchanged to the constructor slot of the same name. Its position among
         * build()'s arguments must match the constructor order, because the arguments are
         * positional.
         */
        public var transferTransactionInformation: IdentifiedTransaction? = null
        public var totalAmount: Currency? = null
        /**
         * Stored by reference like actions. An empty list and null stay distinct and make
         * instances unequal.
         */
        public var breachReports: List<BreachReportItem>? = null
        /**
         * Free-form string pairs kept by reference. Map equality ignores entry order, so {a=1,
         * b=2} equals {b=2, a=1}, but both differ from null and from an empty map.
         */
        public var additions: Map<String, String>? = null

        /**
         * Set the value for [id]
         */
        public fun id(id: String): Builder = apply { this.id = id }

        /**
         * Set the value for [status]
         */
        public fun status(status: Status): Builder = apply { this.status = status }

        /**
         * Set the value for [version]
         */
        public fun version(version: Int): Builder = apply { this.version = version }

        /**
         * Set the value for [approvalDetails]
         */
        public fun approvalDetails(approvalDetails: PresentationApprovalDetailDto?): Builder =
            apply { this.approvalDetails = approvalDetails }

        /**
         * Set the value for [approvalId]
         */
        public fun approvalId(approvalId: String?): Builder = apply { this.approvalId = approvalId }

        /**
         * Set the value for [bankStatus]
         */
        public fun bankStatus(bankStatus: String?): Builder = apply { this.bankStatus = bankStatus }

        /**
         * Set the value for [reasonCode]
         */
        public fun reasonCode(reasonCode: String?): Builder = apply { this.reasonCode = reasonCode }

        /**
         * Set the value for [reasonText]
         */
        public fun reasonText(reasonText: String?): Builder = apply { this.reasonText = reasonText }

        /**
         * Set the value for [errorDescription]
         */
        public fun errorDescription(errorDescription: String?): Builder =
            apply { this.errorDescription = errorDescription }

        /**
         * Set the value for [createdBy]
         */
        public fun createdBy(createdBy: String?): Builder = apply { this.createdBy = createdBy }

        /**
         * Set the value for [createdAt]
         */
        public fun createdAt(createdAt: OffsetDateTime?): Builder = apply { this.createdAt = createdAt }

        /**
         * Set the value for [updatedBy]
         */
        public fun updatedBy(updatedBy: String?): Builder = apply { this.updatedBy = updatedBy }

        /**
         * Set the value for [updatedAt]
         */
        public fun updatedAt(updatedAt: OffsetDateTime?): Builder = apply { this.updatedAt = updatedAt }

        /**
         * Set the value for [actions]
         */
        public fun actions(actions: List<PaymentAction>?): Builder = apply { this.actions = actions }

        /**
         * Set the value for [contextualInformation]
         */
        public fun contextualInformation(contextualInformation: ContextualInformation?): Builder =
            apply { this.contextualInformation = contextualInformation }

        /**
         * Set the value for [intraLegalEntity]
         */
        public fun intraLegalEntity(intraLegalEntity: Boolean?): Builder =
            apply { this.intraLegalEntity = intraLegalEntity }

        /**
         * Set the value for [originatorAccountCurrency]
         */
        public fun originatorAccountCurrency(originatorAccountCurrency: String?): Builder =
            apply { this.originatorAccountCurrency = originatorAccountCurrency }

        /**
         * Set the value for [confirmationId]
         */
        public fun confirmationId(confirmationId: String?): Builder = apply { this.confirmationId = confirmationId }

        /**
         * Set the value for [paymentSetupId]
         */
        public fun paymentSetupId(paymentSetupId: String?): Builder = apply { this.paymentSetupId = paymentSetupId }

        /**
         * Set the value for [paymentSubmissionId]
         */
        public fun paymentSubmissionId(paymentSubmissionId: String?): Builder =
            apply { this.paymentSubmissionId = paymentSubmissionId }

        /**
         * Set the value for [originator]
         */
        public fun originator(originator: InvolvedParty?): Builder = apply { this.originator = originator }

        /**
         * Set the value for [originatorAccount]
         */
        public fun originatorAccount(originatorAccount: OriginatorAccount?): Builder =
            apply { this.originatorAccount = originatorAccount }

        /**
         * Set the value for [batchBooking]
         */
        public fun batchBooking(batchBooking: Boolean?): Builder = apply { this.batchBooking = batchBooking }

        /**
         * Set the value for [instructionPriority]
         */
        public fun instructionPriority(instructionPriority: InstructionPriority?): Builder =
            apply { this.instructionPriority = instructionPriority }

        /**
         * Set the value for [requestedExecutionDate]
         */
        public fun requestedExecutionDate(requestedExecutionDate: LocalDate?): Builder =
            apply { this.requestedExecutionDate = requestedExecutionDate }

        /**
         * Set the value for [paymentMode]
         */
        public fun paymentMode(paymentMode: PaymentMode?): Builder = apply { this.paymentMode = paymentMode }

        /**
         * Set the value for [paymentType]
         */
        public fun paymentType(paymentType: String?): Builder = apply { this.paymentType = paymentType }

        /**
         * Set the value for [entryClass]
         */
        public fun entryClass(entryClass: String?): Builder = apply { this.entryClass = entryClass }

        /**
         * Set the value for [schedule]
         */
        public fun schedule(schedule: Schedule?): Builder = apply { this.schedule = schedule }

        /**
         * Set the value for [transferTransactionInformation]
         */
        public fun transferTransactionInformation(
            transferTransactionInformation: IdentifiedTransaction?,
        ): Builder = apply { this.transferTransactionInformation = transferTransactionInformation }

        /**
         * Set the value for [totalAmount]
         */
        public fun totalAmount(totalAmount: Currency?): Builder = apply { this.totalAmount = totalAmount }

        /**
         * Set the value for [breachReports]
         */
        public fun breachReports(breachReports: List<BreachReportItem>?): Builder =
            apply { this.breachReports = breachReports }

        /**
         * Set the value for [additions]
         */
        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Returns a new instance of [PaymentMinusOrderMinusGetMinusResponse] using the provided values.
         * @throws [NullPointerException] if [id] or [status] or [version] has not been set.
         */
        public fun build(): PaymentMinusOrderMinusGetMinusResponse = PaymentMinusOrderMinusGetMinusResponse(
            id!!,
            status!!,
            version!!,
            approvalDetails,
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
            breachReports,
            additions,
        )
    }
}
