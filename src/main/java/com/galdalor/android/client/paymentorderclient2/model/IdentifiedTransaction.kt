/*
 * Models a payment transaction made of a counterparty, that party's account and the instructed
 * amount, plus optional bank routing, remittance, fee, exchange-rate, purpose and free-form
 * addition details. Instances are read from and written to JSON by a Moshi-generated adapter under
 * the @Json keys, and passed between Android components as Parcelables. Equality, hashing and the
 * string form are written by hand over the same sixteen properties. The nested Builder collects
 * values in nullable fields through chainable setters, and build enforces only the three required
 * ones; buildIdentifiedTransaction wraps that flow in a receiver lambda.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * counterparty, counterpartyAccount and instructedAmount are non-null with no default, so JSON or
 * Kotlin callers must supply them. Every other property defaults to null when absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class IdentifiedTransaction(
    @Json(name = "counterparty")
    val counterparty: InvolvedParty,
    
    @Json(name = "counterpartyAccount")
    val counterpartyAccount: CounterpartyAccount,
    
    @Json(name = "instructedAmount")
    val instructedAmount: Currency,
    
    @Json(name = "counterpartyBank")
    val counterpartyBank: Bank? = null,
    
    @Json(name = "correspondentBank")
    val correspondentBank: Bank? = null,
    
    @Json(name = "intermediaryBank")
    val intermediaryBank: Bank? = null,
    
    @Json(name = "messageToBank")
    val messageToBank: String? = null,
    
    @Json(name = "targetCurrency")
    val targetCurrency: String? = null,
    
    @Json(name = "remittanceInformation")
    val remittanceInformation: RemittanceInformation? = null,
    
    @Json(name = "endToEndIdentification")
    val endToEndIdentification: String? = null,
    
    @Json(name = "mandateIdentifier")
    val mandateIdentifier: String? = null,

    @Json(name = "chargeBearer")
    val chargeBearer: ChargeBearer? = null,

    @Json(name = "transferFee")
    val transferFee: Currency? = null,

    @Json(name = "exchangeRateInformation")
    val exchangeRateInformation: ExchangeRateInformation? = null,

    @Json(name = "purposeOfPayment")
    val purposeOfPayment: PurposeOfPaymentInfo? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * The class is final, so the `is` check only accepts another IdentifiedTransaction. Each
     * property is compared with ==, which treats two nulls as equal and otherwise delegates to
     * equals; additions is therefore compared by map contents. Example: two instances that differ
     * only in messageToBank, null versus "x", are unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is IdentifiedTransaction &&
            counterparty == other.counterparty &&
            counterpartyAccount == other.counterpartyAccount &&
            instructedAmount == other.instructedAmount &&
            counterpartyBank == other.counterpartyBank &&
            correspondentBank == other.correspondentBank &&
            intermediaryBank == other.intermediaryBank &&
            messageToBank == other.messageToBank &&
            targetCurrency == other.targetCurrency &&
            remittanceInformation == other.remittanceInformation &&
            endToEndIdentification == other.endToEndIdentification &&
            mandateIdentifier == other.mandateIdentifier &&
            chargeBearer == other.chargeBearer &&
            transferFee == other.transferFee &&
            exchangeRateInformation == other.exchangeRateInformation &&
            purposeOfPayment == other.purposeOfPayment &&
            additions == other.additions

    /**
     * Hashes exactly the properties that equals compares, so equal instances always give equal
     * hash codes. A property added to the constructor must be added here, in equals, in toString
     * and in Builder together, or that rule breaks.
     */
    override fun hashCode(): Int = Objects.hash(
        counterparty,
        counterpartyAccount,
        instructedAmount,
        counterpartyBank,
        correspondentBank,
        intermediaryBank,
        messageToBank,
        targetCurrency,
        remittanceInformation,
        endToEndIdentification,
        mandateIdentifier,
        chargeBearer,
        transferFee,
        exchangeRateInformation,
        purposeOfPayment,
        additions
    )

    /**
     * Nested values are rendered by their own toString, and null properties appear as the text
     * null. Separators are commas with no following space.
     */
    override fun toString(): String =
        "IdentifiedTransaction(counterparty=$counterparty,counterpartyAccount=$counterpartyAccount," +
            "instructedAmount=$instructedAmount,counterpartyBank=$counterpartyBank," +
            "correspondentBank=$correspondentBank,intermediaryBank=$intermediaryBank," +
            "messageToBank=$messageToBank,targetCurrency=$targetCurrency," +
            "remittanceInformation=$remittanceInformation,endToEndIdentification=$endToEndIdentification," +
            "mandateIdentifier=$mandateIdentifier,chargeBearer=$chargeBearer,transferFee=$transferFee," +
            "exchangeRateInformation=$exchangeRateInformation,purposeOfPayment=$purposeOfPayment," +
            "additions=$additions)"

    /**
     * Builder class for creating IdentifiedTransaction instances.
     */
    class Builder {
        /**
         * These public vars can be assigned directly as well as through the setter methods. All of
         * them start null, and only counterparty, counterpartyAccount and instructedAmount are
         * checked in build.
         */
        var counterpartyAccount: CounterpartyAccount? = null
        var counterpartyBank: Bank? = null
        var correspondentBank: Bank? = null
        var counterparty: InvolvedParty? = null
        var endToEndIdentification: String? = null
        var exchangeRateInformation: ExchangeRateInformation? = null
        var instructedAmount: Currency? = null
        var intermediaryBank: Bank? = null
        var mandateIdentifier: String? = null
        var messageToBank: String? = null
        var purposeOfPayment: PurposeOfPaymentInfo? = null
        var remittanceInformation: RemittanceInformation? = null
        var targetCurrency: String? = null
        var transferFee: Currency? = null
        var additions: Map<String, String>? = null
        var chargeBearer: ChargeBearer? = null

        /**
         * Each setter assigns its field and returns this same Builder through apply, so calls
         * chain. Setters for required values take non-null types, while optional ones accept null,
         * which clears an earlier value.
         */
        fun counterPartyAccount(counterpartyAccount: CounterpartyAccount) = apply {
            this.counterpartyAccount = counterpartyAccount
        }

        fun counterPartyBank(counterpartyBank: Bank?) = apply {
            this.counterpartyBank = counterpartyBank
        }

        fun correspondentBank(correspondentBank: Bank?) = apply {
            this.correspondentBank = correspondentBank
        }

        fun counterParty(counterparty: InvolvedParty) = apply {
            this.counterparty = counterparty
        }

        fun endToEndIdentification(endToEndIdentification: String?) = apply {
            this.endToEndIdentification = endToEndIdentification
        }

        fun exchangeRateInformation(exchangeRateInformation: ExchangeRateInformation?) = apply {
            this.exchangeRateInformation = exchangeRateInformation
        }

        fun instructedAmount(instructedAmount: Currency) = apply {
            this.instructedAmount = instructedAmount
        }

        fun intermediaryBank(intermediaryBank: Bank?) = apply {
            this.intermediaryBank = intermediaryBank
        }

        fun mandateIdentifier(mandateIdentifier: String?) = apply {
            this.mandateIdentifier = mandateIdentifier
        }

        fun messageToBank(messageToBank: String?) = apply {
            this.messageToBank = messageToBank
        }

        fun purposeOfPayment(purposeOfPayment: PurposeOfPaymentInfo?) = apply {
            this.purposeOfPayment = purposeOfPayment
        }

        fun remittanceInformation(remittanceInformation: RemittanceInformation?) = apply {
            this.remittanceInformation = remittanceInformation
        }

        fun targetCurrency(targetCurrency: String?) = apply {
            this.targetCurrency = targetCurrency
        }

        fun transferFee(transferFee: Currency?) = apply {
            this.transferFee = transferFee
        }

        /**
         * Accepts a MutableMap but stores it in a Map-typed field. That same map reference is
         * handed to the built object.
         */
        fun additions(additions: MutableMap<String, String>?) = apply {
            this.additions = additions
        }

        fun chargeBearer(chargeBearer: ChargeBearer?) = apply {
            this.chargeBearer = chargeBearer
        }

        /**
         * Checks counterparty, then counterpartyAccount, then instructedAmount with !!. For
         * example, a builder holding only counterparty and counterpartyAccount fails on
         * instructedAmount. The builder is not reset, so calling build again returns a new
         * instance with the same values.
         */
        fun build() = IdentifiedTransaction(
            counterparty = counterparty!!,
            counterpartyAccount = counterpartyAccount!!,
            instructedAmount = instructedAmount!!,
            counterpartyBank = counterpartyBank,
            correspondentBank = correspondentBank,
            intermediaryBank = intermediaryBank,
            messageToBank = messageToBank,
            targetCurrency = targetCurrency,
            remittanceInformation = remittanceInformation,
            endToEndIdentification = endToEndIdentification,
            mandateIdentifier = mandateIdentifier,
            chargeBearer = chargeBearer,
            transferFee = transferFee,
            exchangeRateInformation = exchangeRateInformation,
            purposeOfPayment = purposeOfPayment,
            additions = additions
        )
    }
}

/**
 * The initializer runs against a fresh Builder and build is called afterwards. Leaving out
 * counterparty, counterpartyAccount or instructedAmount therefore throws NullPointerException.
 * Example: buildIdentifiedTransaction { counterParty(p); counterPartyAccount(a);
 * instructedAmount(c) } yields an object whose optional properties are all null.
 */
fun buildIdentifiedTransaction(initializer: IdentifiedTransaction.Builder.() -> Unit): IdentifiedTransaction {
    // A new Builder per call means no values carry over between separate
    // buildIdentifiedTransaction calls.
    val builder = IdentifiedTransaction.Builder()
    builder.initializer()
    return builder.build()
}
