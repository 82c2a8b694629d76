/*
 * Defines the request body for starting one transaction. It is an immutable value that Moshi turns
 * to and from JSON and that Android can pass in a Parcel. Three parts are required: the
 * counterparty, its account and the instructed amount. The other twelve are optional and default
 * to null. toString, equals and hashCode each list all fifteen properties in the same order, so a
 * new property has to be added to all three and to the Builder. The nested Builder gathers values
 * in mutable nullable fields, and build() turns them into an instance.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class InitiateTransaction(

        @Json(name = "counterparty")
        public val counterparty: InvolvedParty,

        @Json(name = "counterpartyAccount")
        public val counterpartyAccount: InitiateCounterpartyAccount,

        @Json(name = "instructedAmount")
        public val instructedAmount: Currency,

        @Json(name = "counterpartyBank")
        public val counterpartyBank: Bank? = null,

        @Json(name = "correspondentBank")
        public val correspondentBank: Bank? = null,

        @Json(name = "intermediaryBank")
        public val intermediaryBank: Bank? = null,

        @Json(name = "messageToBank")
        public val messageToBank: String? = null,

        @Json(name = "targetCurrency")
        public val targetCurrency: String? = null,

        @Json(name = "remittanceInformation")
        public val remittanceInformation: String? = null,

        @Json(name = "endToEndIdentification")
        public val endToEndIdentification: String? = null,

        @Json(name = "mandateIdentifier")
        public val mandateIdentifier: String? = null,

        @Json(name = "chargeBearer")
        public val chargeBearer: ChargeBearer? = null,

        @Json(name = "transferFee")
        public val transferFee: Currency? = null,

        @Json(name = "purposeOfPayment")
        public val purposeOfPayment: PurposeOfPayment? = null,

        @Json(name = "additions")
        public val additions: Map<String, String>? = null

) : Parcelable {

    // Written by hand because this is a plain class, not a data class. The output looks like
    // "InitiateTransaction(counterparty=…,counterpartyAccount=…,…,additions=…)", with commas and
    // no spaces. StringBuilder.append writes unset optional values as "null". Nested values print
    // with their own toString.
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("InitiateTransaction(")
        sb.append("counterparty=").append(counterparty).append(",")
        sb.append("counterpartyAccount=").append(counterpartyAccount).append(",")
        sb.append("instructedAmount=").append(instructedAmount).append(",")
        sb.append("counterpartyBank=").append(counterpartyBank).append(",")
        sb.append("correspondentBank=").append(correspondentBank).append(",")
        sb.append("intermediaryBank=").append(intermediaryBank).append(",")
        sb.append("messageToBank=").append(messageToBank).append(",")
        sb.append("targetCurrency=").append(targetCurrency).append(",")
        sb.append("remittanceInformation=").append(remittanceInformation).append(",")
        sb.append("endToEndIdentification=").append(endToEndIdentification).append(",")
        sb.append("mandateIdentifier=").append(mandateIdentifier).append(",")
        sb.append("chargeBearer=").append(chargeBearer).append(",")
        sb.append("transferFee=").append(transferFee).append(",")
        sb.append("purposeOfPayment=").append(purposeOfPayment).append(",")
        sb.append("additions=").append(additions).append(')')
        return sb.toString()
    }

    // Structural equality over all fifteen properties, using ==, which is safe with nulls. A null
    // on both sides counts as equal. Nested types are compared with their own equals, and
    // additions is compared by its map entries, not by identity. A plain is-check is enough here
    // because a Kotlin class is final unless marked open.
    override fun equals(other: Any?): Boolean {
        return other is InitiateTransaction &&
                this.counterparty == other.counterparty &&
                this.counterpartyAccount == other.counterpartyAccount &&
                this.instructedAmount == other.instructedAmount &&
                this.counterpartyBank == other.counterpartyBank &&
                this.correspondentBank == other.correspondentBank &&
                this.intermediaryBank == other.intermediaryBank &&
                this.messageToBank == other.messageToBank &&
                this.targetCurrency == other.targetCurrency &&
                this.remittanceInformation == other.remittanceInformation &&
                this.endToEndIdentification == other.endToEndIdentification &&
                this.mandateIdentifier == other.mandateIdentifier &&
                this.chargeBearer == other.chargeBearer &&
                this.transferFee == other.transferFee &&
                this.purposeOfPayment == other.purposeOfPayment &&
                this.additions == other.additions
    }

    // Hashes exactly the properties that equals compares, in the same order, so equal instances
    // always get equal hashes. Objects.hash counts a null element as 0. If a property is added to
    // equals but not here, the hash stays correct but gets weaker. If it is added here but not to
    // equals, the contract breaks.
    override fun hashCode(): Int {
        return Objects.hash(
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
                purposeOfPayment,
                additions
        )
    }

    // A mutable helper for building an instance step by step. Every field starts as null. Each
    // property has three methods: a getter, a fluent method that returns this same Builder for
    // chaining, and a set method that returns Unit. Nothing is synchronized, and build() can be
    // called again to make further instances from the current values.
    public class Builder {

        /**
         * Required in the built object, but nullable here so the builder can exist before a value
         * is given. build() asserts it with !!.
         */
        private var counterparty: InvolvedParty? = null

        /**
         * Required in the same way as counterparty, and asserted in build().
         */
        private var counterpartyAccount: InitiateCounterpartyAccount? = null

        /**
         * The third required value, also asserted in build().
         */
        private var instructedAmount: Currency? = null

        private var counterpartyBank: Bank? = null

        private var correspondentBank: Bank? = null

        private var intermediaryBank: Bank? = null

        private var messageToBank: String? = null

        private var targetCurrency: String? = null

        private var remittanceInformation: String? = null

        private var endToEndIdentification: String? = null

        private var mandateIdentifier: String? = null

        private var chargeBearer: ChargeBearer? = null

        private var transferFee: Currency? = null

        private var purposeOfPayment: PurposeOfPayment? = null

        private var additions: Map<String, String>? = null

        /**
         * Each getter returns the value stored so far, or null if it was never set or was cleared.
         */
        public fun getAdditions(): Map<String, String>? = additions

        public fun getChargeBearer(): ChargeBearer? = chargeBearer

        public fun getCorrespondentBank(): Bank? = correspondentBank

        public fun getCounterparty(): InvolvedParty? = counterparty

        public fun getCounterpartyAccount(): InitiateCounterpartyAccount? = counterpartyAccount

        public fun getCounterpartyBank(): Bank? = counterpartyBank

        public fun getEndToEndIdentification(): String? = endToEndIdentification

        public fun getInstructedAmount(): Currency? = instructedAmount

        public fun getIntermediaryBank(): Bank? = intermediaryBank

        public fun getMandateIdentifier(): String? = mandateIdentifier

        public fun getMessageToBank(): String? = messageToBank

        public fun getPurposeOfPayment(): PurposeOfPayment? = purposeOfPayment

        public fun getRemittanceInformation(): String? = remittanceInformation

        public fun getTargetCurrency(): String? = targetCurrency

        public fun getTransferFee(): Currency? = transferFee

        /**
         * The map reference is stored as it is, and build() passes that same reference on. If a
         * caller later changes a mutable map it passed in, the change shows in the builder and in
         * any instance already built from it.
         */
        public fun additions(additions: Map<String, String>?): Builder = this.apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun chargeBearer(chargeBearer: ChargeBearer?): Builder = this.apply {
            this.chargeBearer = chargeBearer
        }

        public fun setChargeBearer(chargeBearer: ChargeBearer?) {
            this.chargeBearer = chargeBearer
        }

        public fun correspondentBank(correspondentBank: Bank?): Builder = this.apply {
            this.correspondentBank = correspondentBank
        }

        public fun setCorrespondentBank(correspondentBank: Bank?) {
            this.correspondentBank = correspondentBank
        }

        /**
         * The fluent form takes only a non-null value. setCounterparty below accepts null, so that
         * path can clear the field and make build() throw.
         */
        public fun counterparty(counterparty: InvolvedParty): Builder = this.apply {
            this.counterparty = counterparty
        }

        public fun setCounterparty(counterparty: InvolvedParty?) {
            this.counterparty = counterparty
        }

        /**
         * Like counterparty: the fluent form is non-null, but setCounterpartyAccount can set the
         * field back to null.
         */
        public fun counterpartyAccount(counterpartyAccount: InitiateCounterpartyAccount): Builder =
                this.apply {
                    this.counterpartyAccount = counterpartyAccount
                }

        public fun setCounterpartyAccount(counterpartyAccount: InitiateCounterpartyAccount?) {
            this.counterpartyAccount = counterpartyAccount
        }

        public fun counterpartyBank(counterpartyBank: Bank?): Builder = this.apply {
            this.counterpartyBank = counterpartyBank
        }

        public fun setCounterpartyBank(counterpartyBank: Bank?) {
            this.counterpartyBank = counterpartyBank
        }

        public fun endToEndIdentification(endToEndIdentification: String?): Builder = this.apply {
            this.endToEndIdentification = endToEndIdentification
        }

        public fun setEndToEndIdentification(endToEndIdentification: String?) {
            this.endToEndIdentification = endToEndIdentification
        }

        /**
         * The fluent form is non-null. setInstructedAmount accepts null, and a null here fails in
         * build().
         */
        public fun instructedAmount(instructedAmount: Currency): Builder = this.apply {
            this.instructedAmount = instructedAmount
        }

        /**
         * This nullable setter is the only path that can leave instructedAmount empty after it was
         * set.
         */
        public fun setInstructedAmount(instructedAmount: Currency?) {
            this.instructedAmount = instructedAmount
        }

        public fun intermediaryBank(intermediaryBank: Bank?): Builder = this.apply {
            this.intermediaryBank = intermediaryBank
        }

        public fun setIntermediaryBank(intermediaryBank: Bank?) {
            this.intermediaryBank = intermediaryBank
        }

        public fun mandateIdentifier(mandateIdentifier: String?): Builder = this.apply {
            this.mandateIdentifier = mandateIdentifier
        }

        public fun setMandateIdentifier(mandateIdentifier: String?) {
            this.mandateIdentifier = mandateIdentifier
        }

        public fun messageToBank(messageToBank: String?): Builder = this.apply {
            this.messageToBank = messageToBank
        }

        public fun setMessageToBank(messageToBank: String?) {
            this.messageToBank = messageToBank
        }

        public fun purposeOfPayment(purposeOfPayment: PurposeOfPayment?): Builder = this.apply {
            this.purposeOfPayment = purposeOfPayment
        }

        public fun setPurposeOfPayment(purposeOfPayment: PurposeOfPayment?) {
            this.purposeOfPayment = purposeOfPayment
        }

        public fun remittanceInformation(remittanceInformation: String?): Builder = this.apply {
            this.remittanceInformation = remittanceInformation
        }

        public fun setRemittanceInformation(remittanceInformation: String?) {
            this.remittanceInformation = remittanceInformation
        }

        public fun targetCurrency(targetCurrency: String?): Builder = this.apply {
            this.targetCurrency = targetCurrency
        }

        public fun setTargetCurrency(targetCurrency: String?) {
            this.targetCurrency = targetCurrency
        }

        /**
         * Sets the optional fee. A null leaves the built property null, and toString then prints
         * "transferFee=null".
         */
        public fun transferFee(transferFee: Currency?): Builder = this.apply {
            this.transferFee = transferFee
        }

        public fun setTransferFee(transferFee: Currency?) {
            this.transferFee = transferFee
        }

        /**
         * Creates a new instance from the current fields. Each !! throws NullPointerException if
         * its field is null. The checks run in argument order: counterparty, then
         * counterpartyAccount, then instructedAmount. So if all three are missing, the error comes
         * from counterparty. Optional fields pass through unchanged.
         */
        public fun build(): InitiateTransaction = InitiateTransaction(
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
                purposeOfPayment = purposeOfPayment,
                additions = additions
        )
    }

    // Returns 0, which tells Android the parcelled contents hold no file descriptors.
    override fun describeContents(): Int = 0
}
