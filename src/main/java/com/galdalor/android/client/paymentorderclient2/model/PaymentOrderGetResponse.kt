/*
 * Models the response to reading a payment order as an immutable value that Moshi decodes from
 * JSON and Android can pass between components as a Parcelable. Only id, status and version are
 * required; the other 30 properties are nullable and default to null, so a JSON body without a key
 * yields null for that property. Equality, hashing and the string form are written out by hand
 * over all 33 properties in constructor order. A property added to the constructor must also be
 * added to those three overrides, to the Builder's fields and with-methods, and to build. The
 * nested Builder collects values through chained calls and passes them to the constructor in
 * build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter = true has Moshi's code generator produce the JSON adapter for this class.
 * Parcelize writes every primary-constructor property to the Parcel, so each nested model type
 * used here must itself be parcelable. As a plain class rather than a data class, it gets no
 * generated equals, hashCode, toString or copy; the first three are written out below.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentOrderGetResponse (

  @Json(name = "id")
  public val id: kotlin.String,

  @Json(name = "status")
  public val status: Status,

  @Json(name = "version")
  public val version: kotlin.Int,

  @Json(name = "approvalDetails")
  public val approvalDetails: PresentationApprovalDetailDto? = null,

  @Json(name = "approvalId")
  public val approvalId: kotlin.String? = null,

  @Json(name = "bankStatus")
  public val bankStatus: kotlin.String? = null,

  @Json(name = "reasonCode")
  public val reasonCode: kotlin.String? = null,

  @Json(name = "reasonText")
  public val reasonText: kotlin.String? = null,

  @Json(name = "errorDescription")
  public val errorDescription: kotlin.String? = null,

  @Json(name = "createdBy")
  public val createdBy: kotlin.String? = null,

  @Json(name = "createdAt")
  public val createdAt: OffsetDateTime? = null,

  @Json(name = "updatedBy")
  public val updatedBy: kotlin.String? = null,

  @Json(name = "updatedAt")
  public val updatedAt: OffsetDateTime? = null,

  @Json(name = "actions")
  public val actions: kotlin.collections.List<PaymentAction>? = null,

  @Json(name = "contextualInformation")
  public val contextualInformation: ContextualInformation? = null,

  @Json(name = "intraLegalEntity")
  public val intraLegalEntity: kotlin.Boolean? = null,

  @Json(name = "originatorAccountCurrency")
  public val originatorAccountCurrency: kotlin.String? = null,

  @Json(name = "confirmationId")
  public val confirmationId: kotlin.String? = null,

  @Json(name = "paymentSetupId")
  public val paymentSetupId: kotlin.String? = null,

  @Json(name = "paymentSubmissionId")
  public val paymentSubmissionId: kotlin.String? = null,

  @Json(name = "originator")
  public val originator: InvolvedParty? = null,

  @Json(name = "originatorAccount")
  public val originatorAccount: OriginatorAccount? = null,

  @Json(name = "batchBooking")
  public val batchBooking: kotlin.Boolean? = null,

  @Json(name = "instructionPriority")
  public val instructionPriority: InstructionPriority? = null,

  @Json(name = "requestedExecutionDate")
  public val requestedExecutionDate: LocalDate? = null,

  @Json(name = "paymentMode")
  public val paymentMode: PaymentMode? = null,

  @Json(name = "paymentType")
  public val paymentType: kotlin.String? = null,

  @Json(name = "entryClass")
  public val entryClass: kotlin.String? = null,

  @Json(name = "schedule")
  public val schedule: Schedule? = null,

  @Json(name = "transferTransactionInformation")
  public val transferTransactionInformation: IdentifiedTransaction? = null,

  @Json(name = "totalAmount")
  public val totalAmount: Currency? = null,

  @Json(name = "breachReports")
  public val breachReports: kotlin.collections.List<BreachReportItem>? = null,

  @Json(name = "additions")
  public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

  // Two responses are equal only when every one of the 33 properties is equal by ==, which calls
  // each value's own equals. Lists must match element by element in order, and maps must hold the
  // same entries. OffsetDateTime compares both the local time and the offset, so 10:00+01:00 and
  // 09:00Z are unequal although they are the same instant.
  override fun equals(other: Any?): Boolean {
    // A null argument fails the is check and returns false. The class is final by Kotlin default,
    // so no subclass can make this comparison asymmetric.
    if (other !is PaymentOrderGetResponse) return false
    // The && chain stops at the first mismatch, so responses with different ids are rejected after
    // a single string comparison.
    return id == other.id &&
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
  }

  // Hashes exactly the properties that equals compares, which keeps equal objects at equal hash
  // codes. Objects.hash boxes the arguments into an array and applies Arrays.hashCode: it starts
  // at 1 and computes 31 * result + element hash for each element, counting null as 0. For two
  // elements a and b that is 31 * (31 + a.hashCode()) + b.hashCode(). Property order therefore
  // changes the result.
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
    additions
  )

  // Prints every property in constructor order with no space after the commas. Nested objects,
  // lists and maps appear through their own toString, and absent values print as null.
  override fun toString(): String = "PaymentOrderGetResponse(id=$id,status=$status,version=$version," +
    "approvalDetails=$approvalDetails,approvalId=$approvalId,bankStatus=$bankStatus,reasonCode=$reasonCode," +
    "reasonText=$reasonText,errorDescription=$errorDescription,createdBy=$createdBy,createdAt=$createdAt," +
    "updatedBy=$updatedBy,updatedAt=$updatedAt,actions=$actions,contextualInformation=$contextualInformation," +
    "intraLegalEntity=$intraLegalEntity,originatorAccountCurrency=$originatorAccountCurrency," +
    "confirmationId=$confirmationId,paymentSetupId=$paymentSetupId,paymentSubmissionId=$paymentSubmissionId," +
    "originator=$originator,originatorAccount=$originatorAccount,batchBooking=$batchBooking," +
    "instructionPriority=$instructionPriority,requestedExecutionDate=$requestedExecutionDate," +
    "paymentMode=$paymentMode,paymentType=$paymentType,entryClass=$entryClass,schedule=$schedule," +
    "transferTransactionInformation=$transferTransactionInformation,totalAmount=$totalAmount," +
    "breachReports=$breachReports,additions=$additions)"

  // A mutable helper for assembling a response field by field. Every field, including the three
  // required ones, starts as null so the builder can be created empty. It has no synchronization,
  // so one instance should be filled from one thread. Each with-method returns the same builder
  // through apply, which allows calls to be chained in any order.
  class Builder {
/**
 * id, status and version are held here as nullable even though the response requires them. build
 * enforces their presence. Because these fields are public vars, callers can also assign them
 * directly, null included, without going through the with-methods.
 */
public var id: kotlin.String? = null

public var status: Status? = null

public var version: kotlin.Int? = null

/**
 * The optional fields mirror the constructor's null defaults, so a field that is never set reaches
 * the response as null.
 */
public var approvalDetails: PresentationApprovalDetailDto? = null

public var approvalId: kotlin.String? = null

public var bankStatus: kotlin.String? = null

public var reasonCode: kotlin.String? = null

public var reasonText: kotlin.String? = null

public var errorDescription: kotlin.String? = null

public var createdBy: kotlin.String? = null

public var createdAt: OffsetDateTime? = null

public var updatedBy: kotlin.String? = null

public var updatedAt: OffsetDateTime? = null

/**
 * Lists and maps are stored by reference, and build passes that same reference to the constructor.
 * Changes a caller makes to a mutable list after handing it over are visible through the built
 * response.
 */
public var actions: kotlin.collections.List<PaymentAction>? = null

public var contextualInformation: ContextualInformation? = null

public var intraLegalEntity: kotlin.Boolean? = null

public var originatorAccountCurrency: kotlin.String? = null

public var confirmationId: kotlin.String? = null

public var paymentSetupId: kotlin.String? = null

public var paymentSubmissionId: kotlin.String? = null

public var originator: InvolvedParty? = null

public var originatorAccount: OriginatorAccount? = null

public var batchBooking: kotlin.Boolean? = null

public var instructionPriority: InstructionPriority? = null

public var requestedExecutionDate: LocalDate? = null

public var paymentMode: PaymentMode? = null

public var paymentType: kotlin.String? = null

public var entryClass: kotlin.String? = null

public var schedule: Schedule? = null

public var transferTransactionInformation: IdentifiedTransaction? = null

public var totalAmount: Currency? = null

public var breachReports: kotlin.collections.List<BreachReportItem>? = null

public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

    /**
     * The required setters take non-null parameters. Once set through these methods, the required
     * fields can only be cleared by assigning the public field directly.
     */
    public fun withId(id: kotlin.String): Builder = apply {
        this.id = id
    }

    public fun withStatus(status: Status): Builder = apply {
        this.status = status
    }

    public fun withVersion(version: kotlin.Int): Builder = apply {
        this.version = version
    }

    /**
     * The optional setters accept null, so a value set earlier can be cleared before build.
     */
    public fun withApprovalDetails(approvalDetails: PresentationApprovalDetailDto?): Builder = apply {
        this.approvalDetails = approvalDetails
    }

    public fun withApprovalId(approvalId: kotlin.String?): Builder = apply {
        this.approvalId = approvalId
    }

    public fun withBankStatus(bankStatus: kotlin.String?): Builder = apply {
        this.bankStatus = bankStatus
    }

    public fun withReasonCode(reasonCode: kotlin.String?): Builder = apply {
        this.reasonCode = reasonCode
    }

    public fun withReasonText(reasonText: kotlin.String?): Builder = apply {
        this.reasonText = reasonText
    }

    /**
     * Only stores the text. Nothing here links errorDescription to status, reasonCode or
     * reasonText, and any combination is accepted.
     */
    public fun withErrorDescription(errorDescription: kotlin.String?): Builder = apply {
        this.errorDescription = errorDescription
    }

    public fun withCreatedBy(createdBy: kotlin.String?): Builder = apply {
        this.createdBy = createdBy
    }

    public fun withCreatedAt(createdAt: OffsetDateTime?): Builder = apply {
        this.createdAt = createdAt
    }

    public fun withUpdatedBy(updatedBy: kotlin.String?): Builder = apply {
        this.updatedBy = updatedBy
    }

    public fun withUpdatedAt(updatedAt: OffsetDateTime?): Builder = apply {
        this.updatedAt = updatedAt
    }

    public fun withActions(actions: kotlin.collections.List<PaymentAction>?): Builder = apply {
        this.actions = actions
    }

    public fun withContextualInformation(contextualInformation: ContextualInformation?): Builder = apply {
        this.contextualInformation = contextualInformation
    }

    public fun withIntraLegalEntity(intraLegalEntity: kotlin.Boolean?): Builder = apply {
        this.intraLegalEntity = intraLegalEntity
    }

    public fun withOriginatorAccountCurrency(originatorAccountCurrency: kotlin.String?): Builder = apply {
        this.originatorAccountCurrency = originatorAccountCurrency
    }

    public fun withConfirmationId(confirmationId: kotlin.String?): Builder = apply {
        this.confirmationId = confirmationId
    }

    public fun withPaymentSetupId(paymentSetupId: kotlin.String?): Builder = apply {
        this.paymentSetupId = paymentSetupId
    }

    public fun withPaymentSubmissionId(paymentSubmissionId: kotlin.String?): Builder = apply {
        this.paymentSubmissionId = paymentSubmissionId
    }

    public fun withOriginator(originator: InvolvedParty?): Builder = apply {
        this.originator = originator
    }

    public fun withOriginatorAccount(originatorAccount: OriginatorAccount?): Builder = apply {
        this.originatorAccount = originatorAccount
    }

    public fun withBatchBooking(batchBooking: kotlin.Boolean?): Builder = apply {
        this.batchBooking = batchBooking
    }

    public fun withInstructionPriority(instructionPriority: InstructionPriority?): Builder = apply {
        this.instructionPriority = instructionPriority
    }

    public fun withRequestedExecutionDate(requestedExecutionDate: LocalDate?): Builder = apply {
        this.requestedExecutionDate = requestedExecutionDate
    }

    public fun withPaymentMode(paymentMode: PaymentMode?): Builder = apply {
        this.paymentMode = paymentMode
    }

    public fun withPaymentType(paymentType: kotlin.String?): Builder = apply {
        this.paymentType = paymentType
    }

    public fun withEntryClass(entryClass: kotlin.String?): Builder = apply {
        this.entryClass = entryClass
    }

    public fun withSchedule(schedule: Schedule?): Builder = apply {
        this.schedule = schedule
    }

    public fun withTransferTransactionInformation(transferTransactionInformation: IdentifiedTransaction?): Builder = apply {
        this.transferTransactionInformation = transferTransactionInformation
    }

    public fun withTotalAmount(totalAmount: Currency?): Builder = apply {
        this.totalAmount = totalAmount
    }

    public fun withBreachReports(breachReports: kotlin.collections.List<BreachReportItem>?): Builder = apply {
        this.breachReports = breachReports
    }

    public fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
        this.additions = additions
    }

    /**
     * Reads the builder's current values each time it is called, so calling build twice without
     * changes yields two distinct but equal responses. The !! operator throws NullPointerException
     * for a missing required field. For example, Builder().withId("a").withStatus(s).build() fails
     * on version, while leaving every optional field unset succeeds.
     */
    public fun build(): PaymentOrderGetResponse {
        // Named arguments bind each value to its constructor parameter by name, so the order of
        // this list does not have to match the constructor. The trailing comma after additions is
        // legal Kotlin.
        return PaymentOrderGetResponse(
          id = id!!,
          status = status!!,
          version = version!!,
          approvalDetails = approvalDetails,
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
          paymentType = paymentType,
          entryClass = entryClass,
          schedule = schedule,
          transferTransactionInformation = transferTransactionInformation,
          totalAmount = totalAmount,
          breachReports = breachReports,
          additions = additions,
        )
    }
  }
}
