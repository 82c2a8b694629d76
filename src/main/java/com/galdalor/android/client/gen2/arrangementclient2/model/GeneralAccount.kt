/*
 * Holds one account or arrangement record as a flat set of optional properties that Moshi reads
 * from and writes to JSON and that Android can pass between components as a Parcelable. Moshi's
 * generated adapter fills the constructor from JSON, while the nested Builder offers a second path
 * for code that assigns properties one at a time and then calls build. The class is not a data
 * class, so equality, hashing and the text form are written by hand over the same 80 properties in
 * the same order. A property added to the constructor has to be added to equals, hashCode,
 * toString, the Builder fields and build too, or those paths will leave it out.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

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
    @Json(name = "IBAN")
    val iban: String? = null,
    @Json(name = "BBAN")
    val bban: String? = null,
    @Json(name = "BIC")
    val bic: String? = null,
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
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: String? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,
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
    val accountId: String? = null,
    @Json(name = "name")
    val accountName: String? = null,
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
    @Json(name = "credentialsExpired")
    val credentialsExpired: Boolean? = null,
    @Json(name = "externalAccountStatus")
    val externalAccountStatus: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    // Compares all 80 properties with Objects.equals. That call treats two nulls as equal and
    // otherwise calls the left value's equals, so nested model types compare by whatever their own
    // equals does.
    override fun equals(other: Any?): Boolean {
        // Requiring the exact runtime class rejects null and every other type before the cast.
        // There is no identity shortcut, so comparing an instance with itself still walks every
        // property.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        // Smart cast that gives access to the other instance's properties; it cannot fail after
        // the class check above.
        other as GeneralAccount

        // The chain stops at the first property that differs, and each type supplies its own
        // meaning of equal. BigDecimal equals is scale-sensitive, so an accountInterestRate of 2.5
        // and one of 2.50 make two accounts unequal. OffsetDateTime equals also compares the
        // offset, so the same instant written as 10:00Z and as 11:00+01:00 counts as different.
        // The two Sets compare without regard to order, while subArrangements, a List, must match
        // element by element in order.
        return Objects.equals(this.debitCardsItems, other.debitCardsItems) &&
            Objects.equals(this.bookedBalance, other.bookedBalance) &&
            Objects.equals(this.availableBalance, other.availableBalance) &&
            Objects.equals(this.creditLimit, other.creditLimit) &&
            Objects.equals(this.iban, other.iban) &&
            Objects.equals(this.bban, other.bban) &&
            Objects.equals(this.bic, other.bic) &&
            Objects.equals(this.currency, other.currency) &&
            Objects.equals(this.urgentTransferAllowed, other.urgentTransferAllowed) &&
            Objects.equals(this.bankBranchCode, other.bankBranchCode) &&
            Objects.equals(this.accountInterestRate, other.accountInterestRate) &&
            Objects.equals(this.valueDateBalance, other.valueDateBalance) &&
            Objects.equals(this.creditLimitUsage, other.creditLimitUsage) &&
            Objects.equals(this.creditLimitInterestRate, other.creditLimitInterestRate) &&
            Objects.equals(this.creditLimitExpiryDate, other.creditLimitExpiryDate) &&
            Objects.equals(this.accruedInterest, other.accruedInterest) &&
            Objects.equals(this.startDate, other.startDate) &&
            Objects.equals(this.minimumRequiredBalance, other.minimumRequiredBalance) &&
            Objects.equals(this.accountHolderAddressLine1, other.accountHolderAddressLine1) &&
            Objects.equals(this.accountHolderAddressLine2, other.accountHolderAddressLine2) &&
            Objects.equals(this.accountHolderStreetName, other.accountHolderStreetName) &&
            Objects.equals(this.town, other.town) &&
            Objects.equals(this.postCode, other.postCode) &&
            Objects.equals(this.countrySubDivision, other.countrySubDivision) &&
            Objects.equals(this.accountHolderNames, other.accountHolderNames) &&
            Objects.equals(this.accountHolderCountry, other.accountHolderCountry) &&
            Objects.equals(this.number, other.number) &&
            Objects.equals(this.cardNumber, other.cardNumber) &&
            Objects.equals(this.creditCardAccountNumber, other.creditCardAccountNumber) &&
            Objects.equals(this.validThru, other.validThru) &&
            Objects.equals(this.applicableInterestRate, other.applicableInterestRate) &&
            Objects.equals(this.remainingCredit, other.remainingCredit) &&
            Objects.equals(this.outstandingPayment, other.outstandingPayment) &&
            Objects.equals(this.minimumPayment, other.minimumPayment) &&
            Objects.equals(this.minimumPaymentDueDate, other.minimumPaymentDueDate) &&
            Objects.equals(this.currentInvestmentValue, other.currentInvestmentValue) &&
            Objects.equals(this.productNumber, other.productNumber) &&
            Objects.equals(this.principalAmount, other.principalAmount) &&
            Objects.equals(this.termUnit, other.termUnit) &&
            Objects.equals(this.termNumber, other.termNumber) &&
            Objects.equals(this.outstandingPrincipalAmount, other.outstandingPrincipalAmount) &&
            Objects.equals(this.monthlyInstalmentAmount, other.monthlyInstalmentAmount) &&
            Objects.equals(this.amountInArrear, other.amountInArrear) &&
            Objects.equals(this.interestSettlementAccount, other.interestSettlementAccount) &&
            Objects.equals(this.maturityDate, other.maturityDate) &&
            Objects.equals(this.maturityAmount, other.maturityAmount) &&
            Objects.equals(this.autoRenewalIndicator, other.autoRenewalIndicator) &&
            Objects.equals(this.interestPaymentFrequencyUnit, other.interestPaymentFrequencyUnit) &&
            Objects.equals(this.interestPaymentFrequencyNumber, other.interestPaymentFrequencyNumber) &&
            Objects.equals(this.creditAccount, other.creditAccount) &&
            Objects.equals(this.debitAccount, other.debitAccount) &&
            Objects.equals(this.unmaskableAttributes, other.unmaskableAttributes) &&
            Objects.equals(this.accountId, other.accountId) &&
            Objects.equals(this.accountName, other.accountName) &&
            Objects.equals(this.displayName, other.displayName) &&
            Objects.equals(this.externalTransferAllowed, other.externalTransferAllowed) &&
            Objects.equals(this.crossCurrencyAllowed, other.crossCurrencyAllowed) &&
            Objects.equals(this.productKindName, other.productKindName) &&
            Objects.equals(this.productTypeName, other.productTypeName) &&
            Objects.equals(this.bankAlias, other.bankAlias) &&
            Objects.equals(this.sourceId, other.sourceId) &&
            Objects.equals(this.visible, other.visible) &&
            Objects.equals(this.accountOpeningDate, other.accountOpeningDate) &&
            Objects.equals(this.lastUpdateDate, other.lastUpdateDate) &&
            Objects.equals(this.userPreferences, other.userPreferences) &&
            Objects.equals(this.state, other.state) &&
            Objects.equals(this.parentId, other.parentId) &&
            Objects.equals(this.subArrangements, other.subArrangements) &&
            Objects.equals(this.financialInstitutionId, other.financialInstitutionId) &&
            Objects.equals(this.lastSyncDate, other.lastSyncDate) &&
            Objects.equals(this.cardDetails, other.cardDetails) &&
            Objects.equals(this.interestDetails, other.interestDetails) &&
            Objects.equals(this.reservedAmount, other.reservedAmount) &&
            Objects.equals(this.remainingPeriodicTransfers, other.remainingPeriodicTransfers) &&
            Objects.equals(this.bankBranchCode2, other.bankBranchCode2) &&
            Objects.equals(this.nextClosingDate, other.nextClosingDate) &&
            Objects.equals(this.overdueSince, other.overdueSince) &&
            Objects.equals(this.credentialsExpired, other.credentialsExpired) &&
            Objects.equals(this.externalAccountStatus, other.externalAccountStatus) &&
            Objects.equals(this.additions, other.additions)
    }

    // Hashes exactly the properties that equals compares, which keeps the rule that equal
    // instances have equal hashes. A property added to one method and not the other would break
    // lookups in HashSet and HashMap.
    override fun hashCode(): Int {
        // Objects.hash boxes the arguments into an array and folds them as result = 31 * result +
        // elementHash, starting from 1, with null adding 0. For example, a single null argument
        // gives 31 * 1 + 0 = 31. BigDecimal hashCode also depends on scale, so 2.5 and 2.50 hash
        // differently, which matches equals.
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
            accountId,
            accountName,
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
            credentialsExpired,
            externalAccountStatus,
            additions
        )
    }

    // Produces a text form listing every property in declaration order, with unset values printed
    // as null. The labels follow the JSON key names rather than the Kotlin names, so accountId is
    // printed as id and iban as IBAN.
    override fun toString(): String {
        // Each value is rendered by its own toString, so collections print in their iteration
        // order. A BigDecimal may use exponent form: one created with new BigDecimal("1E+3")
        // prints as 1E+3, not 1000.
        return "GeneralAccount(" +
            "debitCardsItems=${this.debitCardsItems}" +
            ",bookedBalance=${this.bookedBalance}" +
            ",availableBalance=${this.availableBalance}" +
            ",creditLimit=${this.creditLimit}" +
            ",IBAN=${this.iban}" +
            ",BBAN=${this.bban}" +
            ",BIC=${this.bic}" +
            ",currency=${this.currency}" +
            ",urgentTransferAllowed=${this.urgentTransferAllowed}" +
            ",bankBranchCode=${this.bankBranchCode}" +
            ",accountInterestRate=${this.accountInterestRate}" +
            ",valueDateBalance=${this.valueDateBalance}" +
            ",creditLimitUsage=${this.creditLimitUsage}" +
            ",creditLimitInterestRate=${this.creditLimitInterestRate}" +
            ",creditLimitExpiryDate=${this.creditLimitExpiryDate}" +
            ",accruedInterest=${this.accruedInterest}" +
            ",startDate=${this.startDate}" +
            ",minimumRequiredBalance=${this.minimumRequiredBalance}" +
            ",accountHolderAddressLine1=${this.accountHolderAddressLine1}" +
            ",accountHolderAddressLine2=${this.accountHolderAddressLine2}" +
            ",accountHolderStreetName=${this.accountHolderStreetName}" +
            ",town=${this.town}" +
            ",postCode=${this.postCode}" +
            ",countrySubDivision=${this.countrySubDivision}" +
            ",accountHolderNames=${this.accountHolderNames}" +
            ",accountHolderCountry=${this.accountHolderCountry}" +
            ",number=${this.number}" +
            ",cardNumber=${this.cardNumber}" +
            ",creditCardAccountNumber=${this.creditCardAccountNumber}" +
            ",validThru=${this.validThru}" +
            ",applicableInterestRate=${this.applicableInterestRate}" +
            ",remainingCredit=${this.remainingCredit}" +
            ",outstandingPayment=${this.outstandingPayment}" +
            ",minimumPayment=${this.minimumPayment}" +
            ",minimumPaymentDueDate=${this.minimumPaymentDueDate}" +
            ",currentInvestmentValue=${this.currentInvestmentValue}" +
            ",productNumber=${this.productNumber}" +
            ",principalAmount=${this.principalAmount}" +
            ",termUnit=${this.termUnit}" +
            ",termNumber=${this.termNumber}" +
            ",outstandingPrincipalAmount=${this.outstandingPrincipalAmount}" +
            ",monthlyInstalmentAmount=${this.monthlyInstalmentAmount}" +
            ",amountInArrear=${this.amountInArrear}" +
            ",interestSettlementAccount=${this.interestSettlementAccount}" +
            ",maturityDate=${this.maturityDate}" +
            ",maturityAmount=${this.maturityAmount}" +
            ",autoRenewalIndicator=${this.autoRenewalIndicator}" +
            ",interestPaymentFrequencyUnit=${this.interestPaymentFrequencyUnit}" +
            ",interestPaymentFrequencyNumber=${this.interestPaymentFrequencyNumber}" +
            ",creditAccount=${this.creditAccount}" +
            ",debitAccount=${this.debitAccount}" +
            ",unmaskableAttributes=${this.unmaskableAttributes}" +
            ",id=${this.accountId}" +
            ",name=${this.accountName}" +
            ",displayName=${this.displayName}" +
            ",externalTransferAllowed=${this.externalTransferAllowed}" +
            ",crossCurrencyAllowed=${this.crossCurrencyAllowed}" +
            ",productKindName=${this.productKindName}" +
            ",productTypeName=${this.productTypeName}" +
            ",bankAlias=${this.bankAlias}" +
            ",sourceId=${this.sourceId}" +
            ",visible=${this.visible}" +
            ",accountOpeningDate=${this.accountOpeningDate}" +
            ",lastUpdateDate=${this.lastUpdateDate}" +
            ",userPreferences=${this.userPreferences}" +
            ",state=${this.state}" +
            ",parentId=${this.parentId}" +
            ",subArrangements=${this.subArrangements}" +
            ",financialInstitutionId=${this.financialInstitutionId}" +
            ",lastSyncDate=${this.lastSyncDate}" +
            ",cardDetails=${this.cardDetails}" +
            ",interestDetails=${this.interestDetails}" +
            ",reservedAmount=${this.reservedAmount}" +
            ",remainingPeriodicTransfers=${this.remainingPeriodicTransfers}" +
            ",bankBranchCode2=${this.bankBranchCode2}" +
            ",nextClosingDate=${this.nextClosingDate}" +
            ",overdueSince=${this.overdueSince}" +
            ",credentialsExpired=${this.credentialsExpired}" +
            ",externalAccountStatus=${this.externalAccountStatus}" +
            ",additions=${this.additions}" +
            ")"
    }

    /**
     * A builder for [GeneralAccount]
     */
    class Builder() {

        /**
         * Starts as null even though the built object requires a value, so build throws
         * NullPointerException unless this is assigned first. An empty set is accepted.
         */
        var debitCardsItems: Set<DebitCardItem>? = null
        /**
         * Balances and the credit limit are kept as text rather than numbers, so equality compares
         * them character by character: "10.0" and "10.00" differ.
         */
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var creditLimit: String? = null
        /**
         * build passes these identifiers through unchanged; in JSON they travel under the keys
         * IBAN, BBAN and BIC.
         */
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var currency: String? = null
        /**
         * A nullable Boolean has three states, so null (not sent) stays distinct from false in
         * equals and in the text form.
         */
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        /**
         * Rates and amounts use BigDecimal, whose equals and hashCode depend on scale. An object
         * built with 2.5 here is therefore not equal to one holding 2.50.
         */
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        /**
         * OffsetDateTime keeps its offset and equals compares it, so two builds that set the same
         * instant in different offsets give unequal accounts.
         */
        var creditLimitExpiryDate: OffsetDateTime? = null
        var accruedInterest: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var minimumRequiredBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        /**
         * Holder names arrive as one String, not a list, and build passes them on as given.
         */
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var number: String? = null
        /**
         * Kept as BigDecimal, so leading zeros do not survive: new BigDecimal("0042") holds 42 and
         * prints as 42.
         */
        var cardNumber: BigDecimal? = null
        var creditCardAccountNumber: String? = null
        /**
         * Stored with its offset like the other OffsetDateTime fields, so the offset takes part in
         * equals and hashCode.
         */
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var currentInvestmentValue: String? = null
        var productNumber: String? = null
        var principalAmount: BigDecimal? = null
        /**
         * termUnit and termNumber are set independently, and build does not check whether one is
         * present without the other.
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
         * Unit and number for the interest payment frequency are likewise independent fields with
         * no cross-check in build.
         */
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        /**
         * A Set, so equality ignores order, and duplicates collapse according to the elements' own
         * equals.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * Named accountId in Kotlin but read from and written to the JSON key "id"; accountName
         * likewise maps to "name".
         */
        var accountId: String? = null
        var accountName: String? = null
        var displayName: String? = null
        var externalTransferAllowed: Boolean? = null
        var crossCurrencyAllowed: Boolean? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        /**
         * Left null when unknown, and that is distinct from false for equality.
         */
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        /**
         * Nested model types; equals, hashCode and toString of the built account call into theirs.
         */
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: String? = null
        /**
         * A List, so order and duplicates both matter for equals and hashCode: [a, b] and [b, a]
         * give unequal accounts.
         */
        var subArrangements: List<BaseProduct>? = null
        /**
         * A boxed Long because it is nullable; it is compared by value through Objects.equals.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        /**
         * LocalDate carries no time or offset, so nextClosingDate and overdueSince compare by
         * calendar date alone.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        /**
         * Map equality compares entries regardless of insertion order, and the hash is the sum of
         * the entry hashes, so it is order-independent too.
         */
        var additions: Map<String, String>? = null

        /**
         * Passes every builder field to the constructor by position, so the argument order here
         * must match the parameter order there. Two adjacent parameters of the same type, such as
         * bookedBalance and availableBalance, would still compile if swapped and would land in the
         * wrong property. The !! on debitCardsItems is the only point where build can throw, and
         * every other unset field becomes null. Each call creates a new instance, so one builder
         * can produce several accounts, and later assignments do not affect objects already built.
         */
        fun build(): GeneralAccount = GeneralAccount(
            debitCardsItems!!,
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
            accountId,
            accountName,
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
            credentialsExpired,
            externalAccountStatus,
            additions
        )
    }
}
