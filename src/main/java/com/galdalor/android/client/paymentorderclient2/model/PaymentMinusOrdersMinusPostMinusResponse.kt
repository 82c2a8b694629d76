/*
 * Holds the result of posting a payment order as an immutable, parcelable value in which only id
 * and status are required and every other field defaults to null.
 * PaymentMinusOrdersMinusPostMinusResponseJsonAdapter reads and writes it as JSON. equals,
 * hashCode and toString are written by hand over all thirteen properties. Builder collects values
 * through chainable setters, and build turns them into an instance. The top-level builder function
 * runs an initializer lambda on a fresh Builder and then calls build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.util.Objects

/**
 * Moshi finds this class's adapter by its name with a JsonAdapter suffix. That adapter passes a
 * bitmask to the constructor, so any omitted optional field falls back to the null default
 * declared here.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PaymentMinusOrdersMinusPostMinusResponse @OptIn(ExperimentalStdlibApi::class) constructor(
    /**
     * The id of the registered payment.
     */
    @Json(name = "id")
    val id: String,
    @Json(name = "status")
    val status: Status,
    /**
     * The status returned from the bank.
     */
    @Json(name = "bankStatus")
    val bankStatus: String? = null,
    /**
     * The reason code.
     */
    @Json(name = "reasonCode")
    val reasonCode: String? = null,
    /**
     * The reason for the status change.
     */
    @Json(name = "reasonText")
    val reasonText: String? = null,
    /**
     * The error description.
     */
    @Json(name = "errorDescription")
    val errorDescription: String? = null,
    /**
     * The date of the next execution of the payment.
     */
    @Json(name = "nextExecutionDate")
    val nextExecutionDate: LocalDate? = null,
    /**
     * The unique identifier of a recurring payment setup.
     */
    @Json(name = "paymentSetupId")
    val paymentSetupId: String? = null,
    @Json(name = "paymentSubmissionId")
    val paymentSubmissionId: String? = null,
    @Json(name = "approvalStatus")
    val approvalStatus: String? = null,
    @Json(name = "transferFee")
    val transferFee: Currency? = null,
    @Json(name = "exchangeRateInformation")
    val exchangeRateInformation: ExchangeRateInformation? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all thirteen properties with ==, so nested values use their own equals and
     * additions is compared entry by entry. A field that is null on one side and set on the other
     * makes the two objects unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is PaymentMinusOrdersMinusPostMinusResponse &&
            id == other.id &&
            status == other.status &&
            bankStatus == other.bankStatus &&
            reasonCode == other.reasonCode &&
            reasonText == other.reasonText &&
            errorDescription == other.errorDescription &&
            nextExecutionDate == other.nextExecutionDate &&
            paymentSetupId == other.paymentSetupId &&
            paymentSubmissionId == other.paymentSubmissionId &&
            approvalStatus == other.approvalStatus &&
            transferFee == other.transferFee &&
            exchangeRateInformation == other.exchangeRateInformation &&
            additions == other.additions

    /**
     * Hashes the same thirteen properties that equals compares, so equal responses get equal
     * hashes. Objects.hash accepts nulls and counts each one as zero.
     */
    override fun hashCode(): Int = Objects.hash(
        id,
        status,
        bankStatus,
        reasonCode,
        reasonText,
        errorDescription,
        nextExecutionDate,
        paymentSetupId,
        paymentSubmissionId,
        approvalStatus,
        transferFee,
        exchangeRateInformation,
        additions
    )

    /**
     * Prints every property, including the free-form additions map, and shows unset properties as
     * "null".
     */
    override fun toString(): String =
        "PaymentMinusOrdersMinusPostMinusResponse(id=$id,status=$status,bankStatus=$bankStatus," +
            "reasonCode=$reasonCode,reasonText=$reasonText,errorDescription=$errorDescription," +
            "nextExecutionDate=$nextExecutionDate,paymentSetupId=$paymentSetupId," +
            "paymentSubmissionId=$paymentSubmissionId,approvalStatus=$approvalStatus," +
            "transferFee=$transferFee,exchangeRateInformation=$exchangeRateInformation," +
            "additions=$additions)"

    /**
     * Keeps values in mutable, nullable properties so they can be set in any order; nothing is
     * checked until build is called.
     */
    class Builder {
        /**
         * Nullable here even though the response requires it; build throws NullPointerException if
         * it is still null.
         */
        var id: String? = null

        /**
         * Each with-setter assigns one property and returns this builder through apply, so calls
         * can be chained. Assigning the property directly has the same effect.
         */
        fun withId(id: String) = apply { this.id = id }

        /**
         * Required like id: build fails if no status was set.
         */
        var status: Status? = null

        fun withStatus(status: Status) = apply { this.status = status }

        var bankStatus: String? = null

        fun withBankStatus(bankStatus: String?) = apply { this.bankStatus = bankStatus }

        var reasonCode: String? = null

        fun withReasonCode(reasonCode: String?) = apply { this.reasonCode = reasonCode }

        var reasonText: String? = null

        fun withReasonText(reasonText: String?) = apply { this.reasonText = reasonText }

        var errorDescription: String? = null

        fun withErrorDescription(errorDescription: String?) =
            apply { this.errorDescription = errorDescription }

        var nextExecutionDate: LocalDate? = null

        fun withNextExecutionDate(nextExecutionDate: LocalDate?) =
            apply { this.nextExecutionDate = nextExecutionDate }

        var paymentSetupId: String? = null

        fun withPaymentSetupId(paymentSetupId: String?) =
            apply { this.paymentSetupId = paymentSetupId }

        var paymentSubmissionId: String? = null

        fun withPaymentSubmissionId(paymentSubmissionId: String?) =
            apply { this.paymentSubmissionId = paymentSubmissionId }

        var approvalStatus: String? = null

        fun withApprovalStatus(approvalStatus: String?) =
            apply { this.approvalStatus = approvalStatus }

        var transferFee: Currency? = null

        fun withTransferFee(transferFee: Currency?) = apply { this.transferFee = transferFee }

        var exchangeRateInformation: ExchangeRateInformation? = null

        fun withExchangeRateInformation(exchangeRateInformation: ExchangeRateInformation?) =
            apply { this.exchangeRateInformation = exchangeRateInformation }

        var additions: Map<String, String>? = null

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Throws NullPointerException through !! when id or status is unset. Every optional
         * property is passed explicitly, so an unset one arrives as null, which matches the
         * constructor default. Each call creates a new response from the builder's current values,
         * so one builder can build more than once.
         */
        @OptIn(ExperimentalStdlibApi::class)
        fun build() = PaymentMinusOrdersMinusPostMinusResponse(
            id = id!!,
            status = status!!,
            bankStatus = bankStatus,
            reasonCode = reasonCode,
            reasonText = reasonText,
            errorDescription = errorDescription,
            nextExecutionDate = nextExecutionDate,
            paymentSetupId = paymentSetupId,
            paymentSubmissionId = paymentSubmissionId,
            approvalStatus = approvalStatus,
            transferFee = transferFee,
            exchangeRateInformation = exchangeRateInformation,
            additions = additions,
        )
    }
}

/**
 * Builds a [PaymentMinusOrdersMinusPostMinusResponse] by applying [initializer] to a fresh builder.
 */
fun buildPaymentMinusOrdersMinusPostMinusResponse(
    initializer: PaymentMinusOrdersMinusPostMinusResponse.Builder.() -> Unit
): PaymentMinusOrdersMinusPostMinusResponse {
    val builder = PaymentMinusOrdersMinusPostMinusResponse.Builder()
    // Runs the lambda with the builder as receiver, so the lambda can call the with-setters or
    // assign properties directly.
    builder.initializer()
    // Fails with NullPointerException if the lambda left id or status unset.
    return builder.build()
}
