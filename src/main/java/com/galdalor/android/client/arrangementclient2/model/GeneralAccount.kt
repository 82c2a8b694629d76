/*
 * Models one account record as an immutable value that is read from and written to JSON with
 * Moshi, passed between Android components as a Parcelable, and compared, hashed and printed by
 * value across every constructor property. Data arrives in one of three ways: through the
 * generated JSON adapter, through Parcel recreation, or through the nested Builder, whose
 * with-methods fill mutable fields before build() hands them all to the constructor by name.
 * @Parcelize generates its Parcel code from the primary constructor properties only, so a property
 * must be declared there to survive parceling. equals, hashCode, toString and build() each walk
 * the same properties in constructor order, so adding one means touching all of them. Only
 * debitCardsItems is required, and every other property defaults to null when absent.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class GeneralAccount(
    @Json(name = "debitCardsItems")
    val debitCardsItems: Set<DebitCardItem>,

    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,

    @Json(name = "availableBalance")
    val availableBalance: String? = null,

    @Json(name = "creditLimit")
    val creditLimit: String? = null,

    /**
     * The IBAN (International Bank Account Number).
     */
    @Json(name = "IBAN")
    val iban: String? = null,

    @Json(name = "BBAN")
    val bban: String? = null,

    /**
     * The BIC (Business Identifier Code).
     */
    @Json(name = "BIC")
    val bic: String? = null,

    /**
     * The currency code.
     */
    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    /**
     * The expiry date of the credit limit.
     */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,

    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: String? = null,

    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: String? = null,

    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: String? = null,

    @Json(name = "town")
    val town: String? = null,

    @Json(name = "postCode")
    val postCode: String? = null,

    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    @Json(name = "number")
    val number: String? = null,

    @Json(name = "cardNumber")
    val cardNumber: BigDecimal? = null,

    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: String? = null,

    /**
     * The date that the credit card is valid thru.
     */
    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,

    @Json(name = "applicableInterestRate")
    val applicableInterestRate: BigDecimal? = null,

    @Json(name = "remainingCredit")
    val remainingCredit: BigDecimal? = null,

    @Json(name = "outstandingPayment")
    val outstandingPayment: BigDecimal? = null,

    @Json(name = "minimumPayment")
    val minimumPayment: BigDecimal? = null,

    /**
     * The date that the minimum payment is due.
     */
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,

    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: String? = null,

    @Json(name = "productNumber")
    val productNumber: String? = null,

    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,

    /**
     * Type of time unit.
     */
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,

    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,

    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,

    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,

    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,

    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,

    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,

    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,

    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,

    /**
     * Type of time unit.
     */
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,

    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,

    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    @Json(name = "crossCurrencyAllowed")
    val crossCurrencyAllowed: Boolean? = null,

    @Json(name = "productKindName")
    val productKindName: String? = null,

    @Json(name = "productTypeName")
    val productTypeName: String? = null,

    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    @Json(name = "sourceId")
    val sourceId: String? = null,

    @Json(name = "visible")
    val visible: Boolean? = null,

    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,

    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,

    @Json(name = "state")
    val state: StateItem? = null,

    @Json(name = "parentId")
    val parentId: String? = null,

    @Json(name = "subArrangements")
    val subArrangements: List<BaseProduct>? = null,

    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,

    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,

    @Json(name = "cardDetails")
    val cardDetails: CardDetails? = null,

    @Json(name = "interestDetails")
    val interestDetails: InterestDetails? = null,

    @Json(name = "reservedAmount")
    val reservedAmount: BigDecimal? = null,

    @Json(name = "remainingPeriodicTransfers")
    val remainingPeriodicTransfers: BigDecimal? = null,

    @Json(name = "bankBranchCode2")
    val bankBranchCode2: String? = null,

    @Json(name = "nextClosingDate")
    val nextClosingDate: LocalDate? = null,

    @Json(name = "overdueSince")
    val overdueSince: LocalDate? = null,

    /**
     * a map to store additional key-value pairs
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    // Equality is by value over every constructor property, not by identity, so two instances
    // parsed from identical JSON compare equal. The class is not open, so no subclass can make the
    // comparison asymmetric.
    override fun equals(other: Any?): Boolean {
        // A null or differently typed argument fails the is check and returns false at once, and a
        // passing check smart-casts other so that contentEquals can take it as GeneralAccount.
        return other is GeneralAccount && this.contentEquals(other)
    }

    // Compares each property with ==, which treats two nulls as equal and a null against a value
    // as unequal, and stops at the first mismatch. Its property list must match hashCode exactly.
    // If one method includes a property that the other leaves out, equal objects could get
    // different hashes, and HashSet and HashMap would then misplace them.
    private fun contentEquals(other: GeneralAccount): Boolean {
        // Each comparison is only as loose as that type's own equals. BigDecimal counts scale, so
        // 1.5 and 1.50 differ even though compareTo returns 0. OffsetDateTime counts the offset,
        // so 12:00+01:00 and 11:00Z differ although they are the same instant. The balances held
        // as String compare as text, so "10.5" and "10.50" differ. Sets such as debitCardsItems
        // ignore element order, while subArrangements, a List, is compared element by element in
        // order.
        return ((debitCardsItems == other.debitCardsItems) &&
                        (bookedBalance == other.bookedBalance) &&
                        (availableBalance == other.availableBalance) &&
                        (creditLimit == other.creditLimit) &&
                        (iban == other.iban) &&
                        (bban == other.bban) &&
                        (bic == other.bic) &&
                        (currency == other.currency) &&
                        (urgentTransferAllowed == other.urgentTransferAllowed) &&
                        (bankBranchCode == other.bankBranchCode) &&
                        (accountInterestRate == other.accountInterestRate) &&
                        (valueDateBalance == other.valueDateBalance) &&
                        (creditLimitUsage == other.creditLimitUsage) &&
                        (creditLimitInterestRate == other.creditLimitInterestRate) &&
                        (creditLimitExpiryDate == other.creditLimitExpiryDate) &&
                        (accruedInterest == other.accruedInterest) &&
                        (startDate == other.startDate) &&
                        (minimumRequiredBalance == other.minimumRequiredBalance) &&
                        (accountHolderAddressLine1 == other.accountHolderAddressLine1) &&
                        (accountHolderAddressLine2 == other.accountHolderAddressLine2) &&
                        (accountHolderStreetName == other.accountHolderStreetName) &&
                        (town == other.town) &&
                        (postCode == other.postCode) &&
                        (countrySubDivision == other.countrySubDivision) &&
                        (accountHolderNames == other.accountHolderNames) &&
                        (accountHolderCountry == other.accountHolderCountry) &&
                        (number == other.number) &&
                        (cardNumber == other.cardNumber) &&
                        (creditCardAccountNumber == other.creditCardAccountNumber) &&
                        (validThru == other.validThru) &&
                        (applicableInterestRate == other.applicableInterestRate) &&
                        (remainingCredit == other.remainingCredit) &&
                        (outstandingPayment == other.outstandingPayment) &&
                        (minimumPayment == other.minimumPayment) &&
                        (minimumPaymentDueDate == other.minimumPaymentDueDate) &&
                        (currentInvestmentValue == other.currentInvestmentValue) &&
                        (productNumber == other.productNumber) &&
                        (principalAmount == other.principalAmount) &&
                        (termUnit == other.termUnit) &&
                        (termNumber == other.termNumber) &&
                        (outstandingPrincipalAmount == other.outstandingPrincipalAmount) &&
                        (monthlyInstalmentAmount == other.monthlyInstalmentAmount) &&
                        (amountInArrear == other.amountInArrear) &&
                        (interestSettlementAccount == other.interestSettlementAccount) &&
                        (maturityDate == other.maturityDate) &&
                        (maturityAmount == other.maturityAmount) &&
                        (autoRenewalIndicator == other.autoRenewalIndicator) &&
                        (interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit) &&
                        (interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber) &&
                        (creditAccount == other.creditAccount) &&
                        (debitAccount == other.debitAccount) &&
                        (unmaskableAttributes == other.unmaskableAttributes) &&
                        (id == other.id) &&
                        (name == other.name) &&
                        (displayName == other.displayName) &&
                        (externalTransferAllowed == other.externalTransferAllowed) &&
                        (crossCurrencyAllowed == other.crossCurrencyAllowed) &&
                        (productKindName == other.productKindName) &&
                        (productTypeName == other.productTypeName) &&
                        (bankAlias == other.bankAlias) &&
                        (sourceId == other.sourceId) &&
                        (visible == other.visible) &&
                        (accountOpeningDate == other.accountOpeningDate) &&
                        (lastUpdateDate == other.lastUpdateDate) &&
                        (userPreferences == other.userPreferences) &&
                        (state == other.state) &&
                        (parentId == other.parentId) &&
                        (subArrangements == other.subArrangements) &&
                        (financialInstitutionId == other.financialInstitutionId) &&
                        (lastSyncDate == other.lastSyncDate) &&
                        (cardDetails == other.cardDetails) &&
                        (interestDetails == other.interestDetails) &&
                        (reservedAmount == other.reservedAmount) &&
                        (remainingPeriodicTransfers == other.remainingPeriodicTransfers) &&
                        (bankBranchCode2 == other.bankBranchCode2) &&
                        (nextClosingDate == other.nextClosingDate) &&
                        (overdueSince == other.overdueSince) &&
                        (additions == other.additions))
    }

    // Hashes the same properties that contentEquals compares, in the same order, which keeps equal
    // objects on equal hashes. BigDecimal and OffsetDateTime hash with the same strictness their
    // equals uses, so 1.5 and 1.50 generally hash differently as well as comparing unequal.
    override fun hashCode(): Int {
        // Objects.hash puts the values into an array and applies Arrays.hashCode. It starts from 1
        // and computes 31 * result + element hash for each entry, counting null as 0, so two
        // entries hashing to 5 and 7 give (31 * 1 + 5) * 31 + 7 = 1123. The value depends on
        // argument order, and Int overflow wraps silently during the loop.
        return Objects.hash(
            debitCardsItems,
            bookedBalance,
            availableBalance,
            creditLimit,
            iban,
            bban,
            bic,
            currency,
            urgentTransferAllowed,
            bankBranchCode,
            accountInterestRate,
            valueDateBalance,
            creditLimitUsage,
            creditLimitInterestRate,
            creditLimitExpiryDate,
            accruedInterest,
            startDate,
            minimumRequiredBalance,
            accountHolderAddressLine1,
            accountHolderAddressLine2,
            accountHolderStreetName,
            town,
            postCode,
            countrySubDivision,
            accountHolderNames,
            accountHolderCountry,
            number,
            cardNumber,
            creditCardAccountNumber,
            validThru,
            applicableInterestRate,
            remainingCredit,
            outstandingPayment,
            minimumPayment,
            minimumPaymentDueDate,
            currentInvestmentValue,
            productNumber,
            principalAmount,
            termUnit,
            termNumber,
            outstandingPrincipalAmount,
            monthlyInstalmentAmount,
            amountInArrear,
            interestSettlementAccount,
            maturityDate,
            maturityAmount,
            autoRenewalIndicator,
            interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber,
            creditAccount,
            debitAccount,
            unmaskableAttributes,
            id,
            name,
            displayName,
            externalTransferAllowed,
            crossCurrencyAllowed,
            productKindName,
            productTypeName,
            bankAlias,
            sourceId,
            visible,
            accountOpeningDate,
            lastUpdateDate,
            userPreferences,
            state,
            parentId,
            subArrangements,
            financialInstitutionId,
            lastSyncDate,
            cardDetails,
            interestDetails,
            reservedAmount,
            remainingPeriodicTransfers,
            bankBranchCode2,
            nextClosingDate,
            overdueSince,
            additions,
        )
    }

    // Builds a single-line text form that lists each property as name=value in constructor order,
    // separated by commas. Kotlin string concatenation prints null values as the word null, and
    // collections, dates and nested objects appear through their own toString.
    override fun toString(): String {
        // The labels for iban, bban and bic use the upper-case JSON spellings IBAN, BBAN and BIC,
        // while every other label equals its property name. A new property has to be added to this
        // concatenation by hand, or it will be silently missing from the output.
        return "GeneralAccount(" + "debitCardsItems=" + debitCardsItems + "," + "bookedBalance=" + bookedBalance + "," + "availableBalance=" + availableBalance + "," + "creditLimit=" + creditLimit + "," + "IBAN=" + iban + "," + "BBAN=" + bban + "," + "BIC=" + bic + "," + "currency=" + currency + "," + "urgentTransferAllowed=" + urgentTransferAllowed + "," + "bankBranchCode=" + bankBranchCode + "," + "accountInterestRate=" + accountInterestRate + "," + "valueDateBalance=" + valueDateBalance + "," + "creditLimitUsage=" + creditLimitUsage + "," + "creditLimitInterestRate=" + creditLimitInterestRate + "," + "creditLimitExpiryDate=" + creditLimitExpiryDate + "," + "accruedInterest=" + accruedInterest + "," + "startDate=" + startDate + "," + "minimumRequiredBalance=" + minimumRequiredBalance + "," + "accountHolderAddressLine1=" + accountHolderAddressLine1 + "," + "accountHolderAddressLine2=" + accountHolderAddressLine2 + "," + "accountHolderStreetName=" + accountHolderStreetName + "," + "town=" + town + "," + "postCode=" + postCode + "," + "countrySubDivision=" + countrySubDivision + "," + "accountHolderNames=" + accountHolderNames + "," + "accountHolderCountry=" + accountHolderCountry + "," + "number=" + number + "," + "cardNumber=" + cardNumber + "," + "creditCardAccountNumber=" + creditCardAccountNumber + "," + "validThru=" + validThru + "," + "applicableInterestRate=" + applicableInterestRate + "," + "remainingCredit=" + remainingCredit + "," + "outstandingPayment=" + outstandingPayment + "," + "minimumPayment=" + minimumPayment + "," + "minimumPaymentDueDate=" + minimumPaymentDueDate + "," + "currentInvestmentValue=" + currentInvestmentValue + "," + "productNumber=" + productNumber + "," + "principalAmount=" + principalAmount + "," + "termUnit=" + termUnit + "," + "termNumber=" + termNumber + "," + "outstandingPrincipalAmount=" + outstandingPrincipalAmount + "," + "monthlyInstalmentAmount=" + monthlyInstalmentAmount + "," + "amountInArrear=" + amountInArrear + "," + "interestSettlementAccount=" + interestSettlementAccount + "," + "maturityDate=" + maturityDate + "," + "maturityAmount=" + maturityAmount + "," + "autoRenewalIndicator=" + autoRenewalIndicator + "," + "interestPaymentFrequencyUnit=" + interestPaymentFrequencyUnit + "," + "interestPaymentFrequencyNumber=" + interestPaymentFrequencyNumber + "," + "creditAccount=" + creditAccount + "," + "debitAccount=" + debitAccount + "," + "unmaskableAttributes=" + unmaskableAttributes + "," + "id=" + id + "," + "name=" + name + "," + "displayName=" + displayName + "," + "externalTransferAllowed=" + externalTransferAllowed + "," + "crossCurrencyAllowed=" + crossCurrencyAllowed + "," + "productKindName=" + productKindName + "," + "productTypeName=" + productTypeName + "," + "bankAlias=" + bankAlias + "," + "sourceId=" + sourceId + "," + "visible=" + visible + "," + "accountOpeningDate=" + accountOpeningDate + "," + "lastUpdateDate=" + lastUpdateDate + "," + "userPreferences=" + userPreferences + "," + "state=" + state + "," + "parentId=" + parentId + "," + "subArrangements=" + subArrangements + "," + "financialInstitutionId=" + financialInstitutionId + "," + "lastSyncDate=" + lastSyncDate + "," + "cardDetails=" + cardDetails + "," + "interestDetails=" + interestDetails + "," + "reservedAmount=" + reservedAmount + "," + "remainingPeriodicTransfers=" + remainingPeriodicTransfers + "," + "bankBranchCode2=" + bankBranchCode2 + "," + "nextClosingDate=" + nextClosingDate + "," + "overdueSince=" + overdueSince + "," + "additions=" + additions + ")"
    }

    // Mutable builder that collects values step by step and then produces an immutable
    // GeneralAccount. Each field is a public var defaulting to null, so callers may assign fields
    // directly or chain the with-methods, and either way the last write wins. The fields are
    // declared in a different order from the constructor, which is harmless because build() passes
    // every argument by name. Collections and nested objects are held by reference, so two
    // accounts built from one builder share them.
    class Builder {
        /**
         * Left null, this field becomes a null number in the built account, which is the same
         * result as omitting the number key from JSON.
         */
        var number: String? = null

        /**
         * Held as BigDecimal rather than text, so scale matters: a cardNumber made from
         * BigDecimal("100") and one made from BigDecimal("1E+2") are numerically equal but produce
         * unequal accounts, since their scales are 0 and -2.
         */
        var cardNumber: BigDecimal? = null

        var creditCardAccountNumber: String? = null

        /**
         * The date that the credit card is valid thru.
         */
        var validThru: OffsetDateTime? = null

        var applicableInterestRate: BigDecimal? = null

        var remainingCredit: BigDecimal? = null

        var outstandingPayment: BigDecimal? = null

        var minimumPayment: BigDecimal? = null

        /**
         * The date that the minimum payment is due.
         */
        var minimumPaymentDueDate: OffsetDateTime? = null

        /**
         * currentInvestmentValue is text, unlike principalAmount and maturityAmount, so whatever
         * string is set is stored and compared exactly, with no parsing or rounding.
         */
        var currentInvestmentValue: String? = null

        var productNumber: String? = null

        var principalAmount: BigDecimal? = null

        /**
         * Nothing ties termUnit to termNumber, so build() accepts either one without the other, or
         * neither.
         */
        var termUnit: TimeUnit? = null

        var termNumber: BigDecimal? = null

        var outstandingPrincipalAmount: BigDecimal? = null

        var monthlyInstalmentAmount: BigDecimal? = null

        var amountInArrear: BigDecimal? = null

        var interestSettlementAccount: String? = null

        var maturityDate: OffsetDateTime? = null

        var maturityAmount: BigDecimal? = null

        var autoRenewalIndicator: Boolean? = null

        /**
         * Type of time unit.
         */
        var interestPaymentFrequencyUnit: TimeUnit? = null

        /**
         * Being a BigDecimal, this accepts a fractional or negative count as given, because the
         * builder checks no ranges.
         */
        var interestPaymentFrequencyNumber: BigDecimal? = null

        var creditAccount: Boolean? = null

        var debitAccount: Boolean? = null

        /**
         * Being a Set, elements that are equal by their own equals collapse into one entry, and
         * equality between built accounts ignores element order.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null

        /**
         * This field is nullable only so that the builder can start empty, while the constructor
         * requires a non-null set. build() therefore fails until this is assigned, and an empty
         * set counts as assigned.
         */
        var debitCardsItems: Set<DebitCardItem>? = null

        /**
         * The ID of the account.
         */
        var id: String? = null

        /**
         * Balances such as bookedBalance and availableBalance are kept as strings with no numeric
         * format enforced, so amounts written differently, such as "5" and "5.00", produce unequal
         * accounts.
         */
        var bookedBalance: String? = null

        var name: String? = null

        var availableBalance: String? = null

        /**
         * The display name of the account.
         */
        var displayName: String? = null

        /**
         * creditLimit is text, while creditLimitUsage and creditLimitInterestRate are BigDecimal,
         * so any arithmetic across them needs creditLimit to be parsed by the caller first.
         */
        var creditLimit: String? = null

        var externalTransferAllowed: Boolean? = null

        var iban: String? = null

        var crossCurrencyAllowed: Boolean? = null

        var bban: String? = null

        /**
         * The product kind name of the account.
         */
        var productKindName: String? = null

        /**
         * The BIC of the account (Business Identifier Code).
         */
        var bic: String? = null

        /**
         * The product type name of the account.
         */
        var productTypeName: String? = null

        /**
         * The currency code of the account.
         */
        var currency: String? = null

        var bankAlias: String? = null

        var urgentTransferAllowed: Boolean? = null

        var sourceId: String? = null

        var bankBranchCode: String? = null

        var accountInterestRate: BigDecimal? = null

        var accountOpeningDate: OffsetDateTime? = null

        var valueDateBalance: BigDecimal? = null

        var lastUpdateDate: OffsetDateTime? = null

        var creditLimitUsage: BigDecimal? = null

        var userPreferences: UserPreferences? = null

        var creditLimitInterestRate: BigDecimal? = null

        var state: StateItem? = null

        var creditLimitExpiryDate: OffsetDateTime? = null

        /**
         * parentId is a plain string, and nothing here links it to subArrangements or checks that
         * it names an existing account.
         */
        var parentId: String? = null

        var accruedInterest: BigDecimal? = null

        /**
         * A List keeps and compares order, so two accounts whose sub-arrangements hold the same
         * items in a different order are unequal.
         */
        var subArrangements: List<BaseProduct>? = null

        var startDate: OffsetDateTime? = null

        /**
         * Boxed Long, so that null can stand for unset, separately from zero.
         */
        var financialInstitutionId: Long? = null

        var minimumRequiredBalance: BigDecimal? = null

        var lastSyncDate: OffsetDateTime? = null

        var accountHolderAddressLine1: String? = null

        var cardDetails: CardDetails? = null

        var accountHolderAddressLine2: String? = null

        var interestDetails: InterestDetails? = null

        var accountHolderStreetName: String? = null

        var reservedAmount: BigDecimal? = null

        var town: String? = null

        var remainingPeriodicTransfers: BigDecimal? = null

        var postCode: String? = null

        var bankBranchCode2: String? = null

        var countrySubDivision: String? = null

        /**
         * nextClosingDate and overdueSince are LocalDate values, which hold only a calendar day
         * with no time or offset. Their equality therefore depends only on year, month and day,
         * unlike the OffsetDateTime fields.
         */
        var nextClosingDate: LocalDate? = null

        var accountHolderNames: String? = null

        var overdueSince: LocalDate? = null

        var accountHolderCountry: String? = null

        /**
         * a map to store additional key-value pairs
         */
        var additions: Map<String, String>? = null

        /**
         * Boolean? has three states: true, false and unset. Code that reads the built object must
         * handle null separately from false.
         */
        var visible: Boolean? = null

        /**
         * Each with-method stores its argument, including null, in the matching field and returns
         * this same builder through apply. Calls can therefore be chained, and a later call for
         * the same field overwrites an earlier one.
         */
        open fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder = apply {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
        }

        open fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder = apply {
            this.creditLimitInterestRate = creditLimitInterestRate
        }

        /**
         * The argument is stored without a check, so passing null clears a value that was set
         * earlier.
         */
        open fun withNumber(number: String?): Builder = apply {
            this.number = number
        }

        open fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder = apply {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
        }

        open fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder = apply {
            this.creditLimitUsage = creditLimitUsage
        }

        open fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder = apply {
            this.outstandingPayment = outstandingPayment
        }

        open fun withAccountHolderCountry(accountHolderCountry: String?): Builder = apply {
            this.accountHolderCountry = accountHolderCountry
        }

        open fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?): Builder = apply {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        open fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder = apply {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
        }

        open fun withAccountHolderNames(accountHolderNames: String?): Builder = apply {
            this.accountHolderNames = accountHolderNames
        }

        open fun withCurrency(currency: String?): Builder = apply {
            this.currency = currency
        }

        open fun withOverdueSince(overdueSince: LocalDate?): Builder = apply {
            this.overdueSince = overdueSince
        }

        open fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder = apply {
            this.accountHolderStreetName = accountHolderStreetName
        }

        open fun withCurrentInvestmentValue(currentInvestmentValue: String?): Builder = apply {
            this.currentInvestmentValue = currentInvestmentValue
        }

        open fun withParentId(parentId: String?): Builder = apply {
            this.parentId = parentId
        }

        open fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder = apply {
            this.accountInterestRate = accountInterestRate
        }

        open fun withDebitAccount(debitAccount: Boolean?): Builder = apply {
            this.debitAccount = debitAccount
        }

        open fun withPostCode(postCode: String?): Builder = apply {
            this.postCode = postCode
        }

        /**
         * OffsetDateTime keeps the offset it was given, so the same moment stored with two
         * different offsets yields unequal accounts.
         */
        open fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder = apply {
            this.accountOpeningDate = accountOpeningDate
        }

        /**
         * Unlike the other with-methods, this one takes a non-null Set, so it cannot clear the
         * field back to null, and it is the call that lets build() succeed. The set is stored by
         * reference, so later changes to a mutable set passed here show up in the builder and in
         * any account built from it.
         */
        open fun withDebitCardsItems(debitCardsItems: Set<DebitCardItem>): Builder = apply {
            this.debitCardsItems = debitCardsItems
        }

        open fun withPrincipalAmount(principalAmount: BigDecimal?): Builder = apply {
            this.principalAmount = principalAmount
        }

        open fun withAccruedInterest(accruedInterest: BigDecimal?): Builder = apply {
            this.accruedInterest = accruedInterest
        }

        open fun withDisplayName(displayName: String?): Builder = apply {
            this.displayName = displayName
        }

        open fun withProductKindName(productKindName: String?): Builder = apply {
            this.productKindName = productKindName
        }

        /**
         * The map is stored by reference, not copied, and both keys and values are strings, so
         * structured data must arrive already encoded as text.
         */
        open fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        open fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder = apply {
            this.externalTransferAllowed = externalTransferAllowed
        }

        open fun withProductNumber(productNumber: String?): Builder = apply {
            this.productNumber = productNumber
        }

        open fun withAmountInArrear(amountInArrear: BigDecimal?): Builder = apply {
            this.amountInArrear = amountInArrear
        }

        open fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder = apply {
            this.financialInstitutionId = financialInstitutionId
        }

        open fun withProductTypeName(productTypeName: String?): Builder = apply {
            this.productTypeName = productTypeName
        }

        open fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder = apply {
            this.applicableInterestRate = applicableInterestRate
        }

        /**
         * No format check is applied, and case and spacing are kept exactly as given. Two
         * spellings of the same code with and without spaces therefore produce unequal accounts.
         */
        open fun withIban(iban: String?): Builder = apply {
            this.iban = iban
        }

        open fun withRemainingCredit(remainingCredit: BigDecimal?): Builder = apply {
            this.remainingCredit = remainingCredit
        }

        open fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder = apply {
            this.autoRenewalIndicator = autoRenewalIndicator
        }

        open fun withId(id: String?): Builder = apply {
            this.id = id
        }

        open fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?): Builder = apply {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        open fun withAvailableBalance(availableBalance: String?): Builder = apply {
            this.availableBalance = availableBalance
        }

        open fun withInterestDetails(interestDetails: InterestDetails?): Builder = apply {
            this.interestDetails = interestDetails
        }

        open fun withReservedAmount(reservedAmount: BigDecimal?): Builder = apply {
            this.reservedAmount = reservedAmount
        }

        open fun withBban(bban: String?): Builder = apply {
            this.bban = bban
        }

        open fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder = apply {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
        }

        open fun withSourceId(sourceId: String?): Builder = apply {
            this.sourceId = sourceId
        }

        open fun withBic(bic: String?): Builder = apply {
            this.bic = bic
        }

        open fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder = apply {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
        }

        open fun withStartDate(startDate: OffsetDateTime?): Builder = apply {
            this.startDate = startDate
        }

        open fun withBankAlias(bankAlias: String?): Builder = apply {
            this.bankAlias = bankAlias
        }

        open fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder = apply {
            this.interestSettlementAccount = interestSettlementAccount
        }

        /**
         * Stores the reference it is given, and StateItem's own equals then decides whether two
         * built accounts match on state.
         */
        open fun withState(state: StateItem?): Builder = apply {
            this.state = state
        }

        open fun withBankBranchCode(bankBranchCode: String?): Builder = apply {
            this.bankBranchCode = bankBranchCode
        }

        open fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder = apply {
            this.lastSyncDate = lastSyncDate
        }

        open fun withSubArrangements(subArrangements: List<BaseProduct>?): Builder = apply {
            this.subArrangements = subArrangements
        }

        open fun withBankBranchCode2(bankBranchCode2: String?): Builder = apply {
            this.bankBranchCode2 = bankBranchCode2
        }

        open fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder = apply {
            this.lastUpdateDate = lastUpdateDate
        }

        open fun withTermNumber(termNumber: BigDecimal?): Builder = apply {
            this.termNumber = termNumber
        }

        open fun withBookedBalance(bookedBalance: String?): Builder = apply {
            this.bookedBalance = bookedBalance
        }

        open fun withMaturityAmount(maturityAmount: BigDecimal?): Builder = apply {
            this.maturityAmount = maturityAmount
        }

        open fun withTermUnit(termUnit: TimeUnit?): Builder = apply {
            this.termUnit = termUnit
        }

        open fun withCardDetails(cardDetails: CardDetails?): Builder = apply {
            this.cardDetails = cardDetails
        }

        open fun withMaturityDate(maturityDate: OffsetDateTime?): Builder = apply {
            this.maturityDate = maturityDate
        }

        open fun withTown(town: String?): Builder = apply {
            this.town = town
        }

        open fun withCardNumber(cardNumber: BigDecimal?): Builder = apply {
            this.cardNumber = cardNumber
        }

        open fun withMinimumPayment(minimumPayment: BigDecimal?): Builder = apply {
            this.minimumPayment = minimumPayment
        }

        open fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder = apply {
            this.unmaskableAttributes = unmaskableAttributes
        }

        open fun withCountrySubDivision(countrySubDivision: String?): Builder = apply {
            this.countrySubDivision = countrySubDivision
        }

        open fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder = apply {
            this.minimumPaymentDueDate = minimumPaymentDueDate
        }

        /**
         * Accepts null as well as true and false, and null removes the flag rather than setting it
         * to false.
         */
        open fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder = apply {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        open fun withCreditAccount(creditAccount: Boolean?): Builder = apply {
            this.creditAccount = creditAccount
        }

        open fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder = apply {
            this.minimumRequiredBalance = minimumRequiredBalance
        }

        open fun withUserPreferences(userPreferences: UserPreferences?): Builder = apply {
            this.userPreferences = userPreferences
        }

        open fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder = apply {
            this.creditCardAccountNumber = creditCardAccountNumber
        }

        open fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder = apply {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount
        }

        open fun withValidThru(validThru: OffsetDateTime?): Builder = apply {
            this.validThru = validThru
        }

        open fun withCreditLimit(creditLimit: String?): Builder = apply {
            this.creditLimit = creditLimit
        }

        open fun withName(name: String?): Builder = apply {
            this.name = name
        }

        open fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder = apply {
            this.valueDateBalance = valueDateBalance
        }

        open fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder = apply {
            this.creditLimitExpiryDate = creditLimitExpiryDate
        }

        open fun withNextClosingDate(nextClosingDate: LocalDate?): Builder = apply {
            this.nextClosingDate = nextClosingDate
        }

        open fun withVisible(visible: Boolean?): Builder = apply {
            this.visible = visible
        }

        /**
         * Passes every field to the constructor by name and creates a new GeneralAccount on each
         * call. The !! on debitCardsItems is the only check: if that field was never set, build()
         * throws NullPointerException before any object exists, while all other unset fields pass
         * through as null. For example, Builder().withId("a").build() throws, but
         * Builder().withDebitCardsItems(emptySet()).withId("a").build() returns an account with id
         * "a" and every other optional property null.
         */
        open fun build(): GeneralAccount = GeneralAccount(
            debitCardsItems = this.debitCardsItems!!,
            bookedBalance = this.bookedBalance,
            availableBalance = this.availableBalance,
            creditLimit = this.creditLimit,
            iban = this.iban,
            bban = this.bban,
            bic = this.bic,
            currency = this.currency,
            urgentTransferAllowed = this.urgentTransferAllowed,
            bankBranchCode = this.bankBranchCode,
            accountInterestRate = this.accountInterestRate,
            valueDateBalance = this.valueDateBalance,
            creditLimitUsage = this.creditLimitUsage,
            creditLimitInterestRate = this.creditLimitInterestRate,
            creditLimitExpiryDate = this.creditLimitExpiryDate,
            accruedInterest = this.accruedInterest,
            startDate = this.startDate,
            minimumRequiredBalance = this.minimumRequiredBalance,
            accountHolderAddressLine1 = this.accountHolderAddressLine1,
            accountHolderAddressLine2 = this.accountHolderAddressLine2,
            accountHolderStreetName = this.accountHolderStreetName,
            town = this.town,
            postCode = this.postCode,
            countrySubDivision = this.countrySubDivision,
            accountHolderNames = this.accountHolderNames,
            accountHolderCountry = this.accountHolderCountry,
            number = this.number,
            cardNumber = this.cardNumber,
            creditCardAccountNumber = this.creditCardAccountNumber,
            validThru = this.validThru,
            applicableInterestRate = this.applicableInterestRate,
            remainingCredit = this.remainingCredit,
            outstandingPayment = this.outstandingPayment,
            minimumPayment = this.minimumPayment,
            minimumPaymentDueDate = this.minimumPaymentDueDate,
            currentInvestmentValue = this.currentInvestmentValue,
            productNumber = this.productNumber,
            principalAmount = this.principalAmount,
            termUnit = this.termUnit,
            termNumber = this.termNumber,
            outstandingPrincipalAmount = this.outstandingPrincipalAmount,
            monthlyInstalmentAmount = this.monthlyInstalmentAmount,
            amountInArrear = this.amountInArrear,
            interestSettlementAccount = this.interestSettlementAccount,
            maturityDate = this.maturityDate,
            maturityAmount = this.maturityAmount,
            autoRenewalIndicator = this.autoRenewalIndicator,
            interestPaymentFrequencyUnit = this.interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = this.interestPaymentFrequencyNumber,
            creditAccount = this.creditAccount,
            debitAccount = this.debitAccount,
            unmaskableAttributes = this.unmaskableAttributes,
            id = this.id,
            name = this.name,
            displayName = this.displayName,
            externalTransferAllowed = this.externalTransferAllowed,
            crossCurrencyAllowed = this.crossCurrencyAllowed,
            productKindName = this.productKindName,
            productTypeName = this.productTypeName,
            bankAlias = this.bankAlias,
            sourceId = this.sourceId,
            visible = this.visible,
            accountOpeningDate = this.accountOpeningDate,
            lastUpdateDate = this.lastUpdateDate,
            userPreferences = this.userPreferences,
            state = this.state,
            parentId = this.parentId,
            subArrangements = this.subArrangements,
            financialInstitutionId = this.financialInstitutionId,
            lastSyncDate = this.lastSyncDate,
            cardDetails = this.cardDetails,
            interestDetails = this.interestDetails,
            reservedAmount = this.reservedAmount,
            remainingPeriodicTransfers = this.remainingPeriodicTransfers,
            bankBranchCode2 = this.bankBranchCode2,
            nextClosingDate = this.nextClosingDate,
            overdueSince = this.overdueSince,
            additions = this.additions,
        )
    }
}
