package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifiedTransaction(
    @field:Json(name = "counterparty")
    val counterparty: InvolvedParty,
    @field:Json(name = "counterpartyAccount")
    val counterpartyAccount: CounterpartyAccount,
    @field:Json(name = "instructedAmount")
    val instructedAmount: Currency,
    @field:Json(name = "counterpartyBank")
    val counterpartyBank: Bank? = null,
    @field:Json(name = "correspondentBank")
    val correspondentBank: Bank? = null,
    @field:Json(name = "intermediaryBank")
    val intermediaryBank: Bank? = null,
    @field:Json(name = "messageToBank")
    val messageToBank: String? = null,
    @field:Json(name = "targetCurrency")
    val targetCurrency: String? = null,
    @field:Json(name = "remittanceInformation")
    val remittanceInformation: RemittanceInformation? = null,
    @field:Json(name = "endToEndIdentification")
    val endToEndIdentification: String? = null,
    @field:Json(name = "mandateIdentifier")
    val mandateIdentifier: String? = null,
    @field:Json(name = "chargeBearer")
    val chargeBearer: ChargeBearer? = null,
    @field:Json(name = "transferFee")
    val transferFee: Currency? = null,
    @field:Json(name = "exchangeRateInformation")
    val exchangeRateInformation: ExchangeRateInformation? = null,
    @field:Json(name = "purposeOfPayment")
    val purposeOfPayment: PurposeOfPaymentInfo? = null,
    @field:Json(name = "additions")
    val additions: Map<String, String>? = null,
) {
    /**
     * The setters accept only non-null values, so once a property is set it cannot be cleared back
     * to null on this Builder; start a new Builder instead. Required values stay nullable here
     * until build checks them.
     */
    class Builder {
        private var counterparty: InvolvedParty? = null

        private var counterpartyAccount: CounterpartyAccount? = null

        private var instructedAmount: Currency? = null

        private var counterpartyBank: Bank? = null

        private var correspondentBank: Bank? = null

        private var intermediaryBank: Bank? = null

        private var messageToBank: String? = null

        private var targetCurrency: String? = null

        private var remittanceInformation: RemittanceInformation? = null

        private var endToEndIdentification: String? = null

        private var mandateIdentifier: String? = null

        private var chargeBearer: ChargeBearer? = null

        private var transferFee: Currency? = null

        private var exchangeRateInformation: ExchangeRateInformation? = null

        private var purposeOfPayment: PurposeOfPaymentInfo? = null

        private var additions: Map<String, String>? = null

        fun counterparty(counterparty: InvolvedParty): Builder {
            this.counterparty = counterparty
            return this
        }

        fun counterpartyAccount(counterpartyAccount: CounterpartyAccount): Builder {
            this.counterpartyAccount = counterpartyAccount
            return this
        }

        fun instructedAmount(instructedAmount: Currency): Builder {
            this.instructedAmount = instructedAmount
            return this
        }

        fun counterpartyBank(counterpartyBank: Bank): Builder {
            this.counterpartyBank = counterpartyBank
            return this
        }

        fun correspondentBank(correspondentBank: Bank): Builder {
            this.correspondentBank = correspondentBank
            return this
        }

        fun intermediaryBank(intermediaryBank: Bank): Builder {
            this.intermediaryBank = intermediaryBank
            return this
        }

        fun messageToBank(messageToBank: String): Builder {
            this.messageToBank = messageToBank
            return this
        }

        fun targetCurrency(targetCurrency: String): Builder {
            this.targetCurrency = targetCurrency
            return this
        }

        fun remittanceInformation(remittanceInformation: RemittanceInformation): Builder {
            this.remittanceInformation = remittanceInformation
            return this
        }

        fun endToEndIdentification(endToEndIdentification: String): Builder {
            this.endToEndIdentification = endToEndIdentification
            return this
        }

        fun mandateIdentifier(mandateIdentifier: String): Builder {
            this.mandateIdentifier = mandateIdentifier
            return this
        }

        fun chargeBearer(chargeBearer: ChargeBearer): Builder {
            this.chargeBearer = chargeBearer
            return this
        }

        fun transferFee(transferFee: Currency): Builder {
            this.transferFee = transferFee
            return this
        }

        fun exchangeRateInformation(exchangeRateInformation: ExchangeRateInformation): Builder {
            this.exchangeRateInformation = exchangeRateInformation
            return this
        }

        fun purposeOfPayment(purposeOfPayment: PurposeOfPaymentInfo): Builder {
            this.purposeOfPayment = purposeOfPayment
            return this
        }

        fun additions(additions: Map<String, String>): Builder {
            this.additions = additions
            return this
        }

        /**
         * Throws if counterparty, counterpartyAccount or instructedAmount was not set.
         */
        fun build(): IdentifiedTransaction =
            IdentifiedTransaction(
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
                additions = additions,
            )
    }
}

/**
 * The initializer runs against a fresh Builder and build is called afterwards. Leaving out
 * counterparty, counterpartyAccount or instructedAmount therefore throws NullPointerException.
 * Example: buildIdentifiedTransaction { counterparty(p); counterpartyAccount(a);
 * instructedAmount(c) } yields an object whose optional properties are all null.
 */
fun buildIdentifiedTransaction(initializer: IdentifiedTransaction.Builder.() -> Unit): IdentifiedTransaction {
    val builder = IdentifiedTransaction.Builder()
    builder.initializer()
    return builder.build()
}
