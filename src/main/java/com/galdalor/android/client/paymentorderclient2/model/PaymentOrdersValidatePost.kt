/*
 * Holds an immutable set of payment order fields: three required ones (originatorAccount,
 * requestedExecutionDate, transferTransactionInformation) and eight optional ones that default to
 * null. @Json fixes each property's JSON key, and @JsonClass asks Moshi for a dedicated adapter.
 * @Parcelize supplies the Parcelable implementation so instances can travel in a Parcel. equals,
 * hashCode and toString all cover the same eleven properties in declaration order. The nested
 * Builder collects values in nullable fields in any order, and build() turns them into an
 * instance, throwing if a required field is still null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class PaymentOrdersValidatePost(
  @Json(name = "originatorAccount")
  public val originatorAccount: AccountIdentification,
  /**
   * Format: date
   */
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
  public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Compares all eleven properties in declaration order and stops at the first difference. It
   * returns false for null or any other type. Nested values compare with their own equals, and
   * additions compares by map contents.
   */
  public override fun equals(other: Any?): Boolean = when {
    other !is PaymentOrdersValidatePost -> false
    originatorAccount != other.originatorAccount -> false
    requestedExecutionDate != other.requestedExecutionDate -> false
    transferTransactionInformation != other.transferTransactionInformation -> false
    batchBooking != other.batchBooking -> false
    instructionPriority != other.instructionPriority -> false
    paymentMode != other.paymentMode -> false
    paymentType != other.paymentType -> false
    schedule != other.schedule -> false
    entryClass != other.entryClass -> false
    approved != other.approved -> false
    additions != other.additions -> false
    else -> true
  }

  /**
   * Hashes exactly the properties that equals compares, so equal instances give equal hashes, as
   * HashMap and HashSet need. A null property adds zero to the combined hash.
   */
  public override fun hashCode(): Int = Objects.hash(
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
      additions)

  /**
   * Prints every property as name=value, separated by commas with no spaces. Nested objects use
   * their own toString, and unset optional values print as null.
   */
  public override fun toString(): String = buildString {
      append("PaymentOrdersValidatePost(")
      append("originatorAccount=").append(originatorAccount)
      append(",requestedExecutionDate=").append(requestedExecutionDate)
      append(",transferTransactionInformation=").append(transferTransactionInformation)
      append(",batchBooking=").append(batchBooking)
      append(",instructionPriority=").append(instructionPriority)
      append(",paymentMode=").append(paymentMode)
      append(",paymentType=").append(paymentType)
      append(",schedule=").append(schedule)
      append(",entryClass=").append(entryClass)
      append(",approved=").append(approved)
      append(",additions=").append(additions)
      append(')')
  }

  /**
   * A value of 0 declares no special contents, such as file descriptors, in the parcel.
   */
  public override fun describeContents(): Int = 0

  /**
   * Generates the [PaymentOrdersValidatePost] instance with provided parameters.
   */
  public class Builder {

    /**
     * Every field is nullable, including those for required properties, so the builder can start
     * empty and be filled in any order; build() checks the required ones with !!.
     */
    private var originatorAccount: AccountIdentification? = null
    private var requestedExecutionDate: LocalDate? = null
    private var transferTransactionInformation: InitiateTransaction? = null
    /**
     * The optional fields start at null, which is the class's own default, so leaving one unset
     * gives the same result as omitting it in the constructor.
     */
    private var batchBooking: Boolean? = null
    private var instructionPriority: InstructionPriority? = null
    private var paymentMode: PaymentMode? = null
    private var paymentType: String? = null
    private var schedule: Schedule? = null
    private var entryClass: String? = null
    private var approved: Boolean? = null
    private var additions: Map<String, String>? = null

    /**
     * Sets [PaymentOrdersValidatePost] originatorAccount property value.
     * @return this builder.
     */
    public fun originatorAccount(originatorAccount: AccountIdentification): Builder = apply {
        // apply returns this builder, so calls chain. The parameter is non-null here, so this form
        // cannot clear the value.
        this.originatorAccount = originatorAccount }

    /**
     * Sets [PaymentOrdersValidatePost] originatorAccount property value.
     * @return Unit.
     */
    public fun setOriginatorAccount(originatorAccount: AccountIdentification?): Unit {
        // This form accepts null, which can reset a required field; a later build() then throws
        // NullPointerException.
        this.originatorAccount = originatorAccount
    }

    /**
     * Sets [PaymentOrdersValidatePost] requestedExecutionDate property value.
     * @return this builder.
     */
    public fun requestedExecutionDate(requestedExecutionDate: LocalDate): Builder = apply {
        // The date is stored as given; the builder checks neither its range nor its relation to
        // other fields.
        this.requestedExecutionDate = requestedExecutionDate }

    /**
     * Sets [PaymentOrdersValidatePost] requestedExecutionDate property value.
     * @param requestedExecutionDate Format: date
     * @return Unit.
     */
    public fun setRequestedExecutionDate(requestedExecutionDate: LocalDate?): Unit {
        this.requestedExecutionDate = requestedExecutionDate
    }

    /**
     * Sets [PaymentOrdersValidatePost] transferTransactionInformation property value.
     * @return this builder.
     */
    public fun transferTransactionInformation(transferTransactionInformation: InitiateTransaction):
        Builder = apply { this.transferTransactionInformation = transferTransactionInformation }

    /**
     * Sets [PaymentOrdersValidatePost] transferTransactionInformation property value.
     * @return Unit.
     */
    public fun setTransferTransactionInformation(transferTransactionInformation: InitiateTransaction?):
        Unit {
        // Like the other two required setters, the Unit-returning form can clear the value. The
        // fluent forms let Kotlin code chain calls, while the set/get pairs give Java-style
        // property access.
        this.transferTransactionInformation = transferTransactionInformation
    }

    /**
     * Sets [PaymentOrdersValidatePost] batchBooking property value.
     * @return this builder.
     */
    public fun batchBooking(batchBooking: Boolean?): Builder = apply { this.batchBooking =
        batchBooking }

    /**
     * Sets [PaymentOrdersValidatePost] batchBooking property value.
     * @return Unit.
     */
    public fun setBatchBooking(batchBooking: Boolean?): Unit {
        // Optional fields take nullable types in both setter forms, so passing null resets them to
        // the class default.
        this.batchBooking = batchBooking
    }

    /**
     * Sets [PaymentOrdersValidatePost] instructionPriority property value.
     * @return this builder.
     */
    public fun instructionPriority(instructionPriority: InstructionPriority?): Builder = apply {
        this.instructionPriority = instructionPriority }

    /**
     * Sets [PaymentOrdersValidatePost] instructionPriority property value.
     * @return Unit.
     */
    public fun setInstructionPriority(instructionPriority: InstructionPriority?): Unit {
        this.instructionPriority = instructionPriority
    }

    /**
     * Sets [PaymentOrdersValidatePost] paymentMode property value.
     * @return this builder.
     */
    public fun paymentMode(paymentMode: PaymentMode?): Builder = apply { this.paymentMode =
        paymentMode }

    /**
     * Sets [PaymentOrdersValidatePost] paymentMode property value.
     * @return Unit.
     */
    public fun setPaymentMode(paymentMode: PaymentMode?): Unit {
        this.paymentMode = paymentMode
    }

    /**
     * Sets [PaymentOrdersValidatePost] paymentType property value.
     * @return this builder.
     */
    public fun paymentType(paymentType: String?): Builder = apply { this.paymentType = paymentType }

    /**
     * Sets [PaymentOrdersValidatePost] paymentType property value.
     * @return Unit.
     */
    public fun setPaymentType(paymentType: String?): Unit {
        this.paymentType = paymentType
    }

    /**
     * Sets [PaymentOrdersValidatePost] schedule property value.
     * @return this builder.
     */
    public fun schedule(schedule: Schedule?): Builder = apply { this.schedule = schedule }

    /**
     * Sets [PaymentOrdersValidatePost] schedule property value.
     * @return Unit.
     */
    public fun setSchedule(schedule: Schedule?): Unit {
        this.schedule = schedule
    }

    /**
     * Sets [PaymentOrdersValidatePost] entryClass property value.
     * @return this builder.
     */
    public fun entryClass(entryClass: String?): Builder = apply { this.entryClass = entryClass }

    /**
     * Sets [PaymentOrdersValidatePost] entryClass property value.
     * @return Unit.
     */
    public fun setEntryClass(entryClass: String?): Unit {
        this.entryClass = entryClass
    }

    /**
     * Sets [PaymentOrdersValidatePost] approved property value.
     * @return this builder.
     */
    public fun approved(approved: Boolean?): Builder = apply { this.approved = approved }

    /**
     * Sets [PaymentOrdersValidatePost] approved property value.
     * @return Unit.
     */
    public fun setApproved(approved: Boolean?): Unit {
        // Because approved is a nullable Boolean, the builder keeps unset (null) apart from false
        // and passes either one to the instance unchanged.
        this.approved = approved
    }

    /**
     * Sets [PaymentOrdersValidatePost] additions property value.
     * @return this builder.
     */
    public fun additions(additions: Map<String, String>?): Builder = apply { this.additions =
        additions }

    /**
     * Sets [PaymentOrdersValidatePost] additions property value.
     * @return Unit.
     */
    public fun setAdditions(additions: Map<String, String>?): Unit {
        this.additions = additions
    }

    /**
     * Builds the [PaymentOrdersValidatePost] instance.
     */
    public fun build(): PaymentOrdersValidatePost = PaymentOrdersValidatePost(
      originatorAccount!!, requestedExecutionDate!!,
      transferTransactionInformation!!, batchBooking, instructionPriority,
      paymentMode, paymentType, schedule, entryClass, approved, additions)

    /**
     * The getters return the builder's current values, null for anything unset; unlike build(),
     * they never throw.
     */
    public fun getOriginatorAccount(): AccountIdentification? {
      return originatorAccount
    }

    public fun getRequestedExecutionDate(): LocalDate? {
      return requestedExecutionDate
    }

    public fun getTransferTransactionInformation(): InitiateTransaction? {
      return transferTransactionInformation
    }

    public fun getBatchBooking(): Boolean? {
      return batchBooking
    }

    public fun getInstructionPriority(): InstructionPriority? {
      return instructionPriority
    }

    public fun getPaymentMode(): PaymentMode? {
      return paymentMode
    }

    public fun getPaymentType(): String? {
      return paymentType
    }

    public fun getSchedule(): Schedule? {
      return schedule
    }

    public fun getEntryClass(): String? {
      return entryClass
    }

    public fun getApproved(): Boolean? {
      return approved
    }

    public fun getAdditions(): Map<String, String>? {
      return additions
    }
  }
}
