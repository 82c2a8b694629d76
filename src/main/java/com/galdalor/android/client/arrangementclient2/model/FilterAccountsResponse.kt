/*
 * Holds one account returned by an account-filter call. Only externalId and currency are required,
 * and every other property defaults to null. @Parcelize supplies the Parcelable support for
 * passing instances between Android components. Moshi reads and writes the JSON under the @Json
 * names, which differ from the property names for IBAN, BBAN and BIC. The hand-written equals,
 * hashCode and toString all cover the same fourteen properties. The nested Builder, and the
 * top-level FilterAccountsResponse { } function, let an instance be assembled step by step before
 * build() checks the two required values.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class FilterAccountsResponse(

    /**
     * External ID of the account.
     *
     */
    @Json(name = "externalId") val externalId: kotlin.String,

    /**
     * Currency of the account. E.g.: EUR, USD
     *
     */
    @Json(name = "currency") val currency: kotlin.String,

    /**
     * Name of the account.
     *
     */
    @Json(name = "name") val name: kotlin.String? = null,

    /**
     * International Bank Account Number for the account.
     *
     */
    @Json(name = "IBAN") val iban: kotlin.String? = null,

    /**
     * Basic Bank Account Number for the account.
     *
     */
    @Json(name = "BBAN") val bban: kotlin.String? = null,

    /**
     * Bank Identifier Code for the account.
     *
     */
    @Json(name = "BIC") val bic: kotlin.String? = null,

    /**
     * Flag to indicate if External Transfers from account is allowed.
     *
     */
    @Json(name = "externalTransferAllowed") val externalTransferAllowed: kotlin.Boolean? = null,

    /**
     * Flag to indicate if urgent transfers for this account is allowed.
     *
     */
    @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: kotlin.Boolean? = null,

    /**
     * The account number.
     *
     */
    @Json(name = "number") val number: kotlin.String? = null,

    /**
     * Branch Code of the account.
     *
     */
    @Json(name = "bankBranchCode") val bankBranchCode: kotlin.String? = null,

    /**
     * Name of the account holder.
     *
     */
    @Json(name = "accountHolderNames") val accountHolderNames: kotlin.String? = null,

    /**
     * Flag to indicate if the account is available to be credited.
     *
     */
    @Json(name = "creditAccount") val creditAccount: kotlin.Boolean? = null,

    /**
     * Flag to indicate if the account is available to be debited.
     *
     */
    @Json(name = "debitAccount") val debitAccount: kotlin.Boolean? = null,

    @Json(name = "additions") val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {

    /**
     * Equal only when all fourteen properties match. Two nulls count as equal, and additions uses
     * Map equality, so the order of its entries does not matter.
     */
    override fun equals(other: Any?) = if (other is FilterAccountsResponse) {
        externalId == other.externalId &&
            currency == other.currency &&
            name == other.name &&
            iban == other.iban &&
            bban == other.bban &&
            bic == other.bic &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            bankBranchCode == other.bankBranchCode &&
            accountHolderNames == other.accountHolderNames &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            additions == other.additions
    } else {
        // Any other type, including a null argument, is unequal.
        false
    }

    /**
     * Hashes exactly the properties that equals compares, so equal objects get equal hash codes;
     * Objects.hash counts a null property as 0.
     */
    override fun hashCode() = Objects.hash(
        externalId, currency, name, iban, bban, bic, externalTransferAllowed, urgentTransferAllowed,
        number, bankBranchCode, accountHolderNames, creditAccount, debitAccount, additions
    )

    /**
     * Labels IBAN, BBAN and BIC with their JSON names rather than the property names. Null
     * properties print as the word null, and additions prints through the map's own toString.
     */
    override fun toString() = StringBuilder("FilterAccountsResponse(")
        .apply { append(",externalId=").append(externalId) }
        .apply { append(",currency=").append(currency) }
        .apply { append(",name=").append(name) }
        .apply { append(",IBAN=").append(iban) }
        .apply { append(",BBAN=").append(bban) }
        .apply { append(",BIC=").append(bic) }
        .apply { append(",externalTransferAllowed=").append(externalTransferAllowed) }
        .apply { append(",urgentTransferAllowed=").append(urgentTransferAllowed) }
        .apply { append(",number=").append(number) }
        .apply { append(",bankBranchCode=").append(bankBranchCode) }
        .apply { append(",accountHolderNames=").append(accountHolderNames) }
        .apply { append(",creditAccount=").append(creditAccount) }
        .apply { append(",debitAccount=").append(debitAccount) }
        .apply { append(",additions=").append(additions) }
        .append(')')
        .toString()

    /**
     * Every field starts null and nothing is checked until build(). build() reads the current
     * fields, so each call yields a new instance built from whatever has been set so far.
     */
    class Builder {
        // externalId and currency are nullable only while building; build() requires both.
        var externalId: String? = null
        var currency: String? = null
        var name: String? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var number: String? = null
        var bankBranchCode: String? = null
        var accountHolderNames: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var additions: Map<String, String>? = null
        // Each with* setter assigns one field and returns this same Builder through apply, so
        // calls can chain, and a later call for a field overwrites the earlier one. The two
        // required setters take only non-null values, while the others accept null to clear a
        // field.
        fun withExternalId(externalId: String) =
            apply { this.externalId = externalId }
        fun withCurrency(currency: String) =
            apply { this.currency = currency }
        fun withName(name: String?) =
            apply { this.name = name }
        fun withIban(iban: String?) =
            apply { this.iban = iban }
        fun withBban(bban: String?) =
            apply { this.bban = bban }
        fun withBic(bic: String?) =
            apply { this.bic = bic }
        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?) =
            apply { this.externalTransferAllowed = externalTransferAllowed }
        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?) =
            apply { this.urgentTransferAllowed = urgentTransferAllowed }
        fun withNumber(number: String?) =
            apply { this.number = number }
        fun withBankBranchCode(bankBranchCode: String?) =
            apply { this.bankBranchCode = bankBranchCode }
        fun withAccountHolderNames(accountHolderNames: String?) =
            apply { this.accountHolderNames = accountHolderNames }
        fun withCreditAccount(creditAccount: Boolean?) =
            apply { this.creditAccount = creditAccount }
        fun withDebitAccount(debitAccount: Boolean?) =
            apply { this.debitAccount = debitAccount }
        fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) =
            apply { this.additions = additions }
        // The !! throws NullPointerException if externalId or currency is still null, whether it
        // was never set or was cleared through its public var. Unset optional fields pass through
        // as null.
        fun build() = FilterAccountsResponse(
            externalId = externalId!!,
            currency = currency!!,
            name = name,
            iban = iban,
            bban = bban,
            bic = bic,
            externalTransferAllowed = externalTransferAllowed,
            urgentTransferAllowed = urgentTransferAllowed,
            number = number,
            bankBranchCode = bankBranchCode,
            accountHolderNames = accountHolderNames,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
            additions = additions
        )
    }
}
