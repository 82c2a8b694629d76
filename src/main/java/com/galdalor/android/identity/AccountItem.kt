/*
 * Holds one account or product summary as an immutable value whose properties are all read-only.
 * The constructor is private, so the nested Builder is the only way to create one. Callers set
 * whichever Builder properties they have, in any order, then call build(). build() insists on id
 * and legalEntityIds, replaces a null debitCards with an empty set, and passes everything else
 * through unchanged, nulls included. equals and hashCode both walk every property in the same
 * order, so two items are equal only when all properties match, and equal items always hash alike.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * A product summary item, created through [Builder].
 */
class AccountItem private constructor(val id: String, val legalEntityIds: Set<String>, val debitCards: Set<DebitCardItem2>, val externalArrangementId: String? = null, val externalLegalEntityId: String? = null, val externalProductId: String? = null, val name: String? = null, val bankAlias: String? = null, val sourceId: String? = null, val bookedBalance: BigDecimal? = null, val availableBalance: BigDecimal? = null, val creditLimit: BigDecimal? = null, val IBAN: String? = null, val BBAN: String? = null, val currency: String? = null, val externalTransferAllowed: Boolean? = null, val urgentTransferAllowed: Boolean? = null, val accruedInterest: BigDecimal? = null, val number: String? = null, val principalAmount: BigDecimal? = null, val currentInvestmentValue: BigDecimal? = null, val productId: String? = null, val productNumber: String? = null, val productKindName: String? = null, val productTypeName: String? = null, val BIC: String? = null, val bankBranchCode: String? = null, val visible: Boolean? = null, val accountOpeningDate: OffsetDateTime? = null, val accountInterestRate: BigDecimal? = null, val valueDateBalance: BigDecimal? = null, val creditLimitUsage: BigDecimal? = null, val creditLimitInterestRate: BigDecimal? = null, val creditLimitExpiryDate: OffsetDateTime? = null, val startDate: OffsetDateTime? = null, val termUnit: TimeUnit? = null, val termNumber: BigDecimal? = null, val interestPaymentFrequencyUnit: TimeUnit? = null, val interestPaymentFrequencyNumber: BigDecimal? = null, val maturityDate: OffsetDateTime? = null, val maturityAmount: BigDecimal? = null, val autoRenewalIndicator: Boolean? = null, val interestSettlementAccount: String? = null, val outstandingPrincipalAmount: BigDecimal? = null, val monthlyInstalmentAmount: BigDecimal? = null, val amountInArrear: BigDecimal? = null, val minimumRequiredBalance: BigDecimal? = null, val creditCardAccountNumber: String? = null, val validThru: OffsetDateTime? = null, val applicableInterestRate: BigDecimal? = null, val remainingCredit: BigDecimal? = null, val outstandingPayment: BigDecimal? = null, val minimumPayment: BigDecimal? = null, val minimumPaymentDueDate: OffsetDateTime? = null, val totalInvestmentValue: BigDecimal? = null, val accountHolderAddressLine1: String? = null, val accountHolderAddressLine2: String? = null, val accountHolderStreetName: String? = null, val town: String? = null, val postCode: String? = null, val countrySubDivision: String? = null, val accountHolderNames: String? = null, val accountHolderCountry: String? = null, val creditAccount: Boolean? = null, val debitAccount: Boolean? = null, val lastUpdateDate: OffsetDateTime? = null, val favorite: Boolean? = null, val userPreferences: UserPreferences2? = null, val product: Product? = null, val state: ProductState? = null, val parentId: String? = null, val externalParentId: String? = null, val financialInstitutionId: Long? = null, val lastSyncDate: OffsetDateTime? = null, val additions: Map<String, String>? = null, val displayName: String?, val unmaskableAttributes: Set<MaskableAttribute>? = null) {
    // Compares property by property and returns false at the first mismatch, so the order of
    // checks affects only speed, not the answer. Every constructor property is checked. A property
    // added to the class but not here would let two items that differ only in it compare equal.
    // Any such property must also be folded into hashCode, or equal items could hash differently.
    override fun equals(other: Any?): Boolean {
        // The same reference is trivially equal and skips all the property checks below.
        if (this === other) return true
        // The type check also rejects null. AccountItem is a final Kotlin class, so only
        // AccountItem instances get past it, and afterwards the compiler smart-casts other so its
        // properties can be read.
        if (other !is AccountItem) return false
        // id can never be null here because build() rejects a null id, so this is a plain string
        // comparison.
        if (id != other.id) return false
        // Set equality ignores element order, so a set of "a" and "b" equals a set of "b" and "a".
        if (legalEntityIds != other.legalEntityIds) return false
        // Elements are compared with their own equals. A builder left at null and one given an
        // empty set both produce the empty set, so they compare equal here.
        if (debitCards != other.debitCards) return false
        if (externalArrangementId != other.externalArrangementId) return false
        // For the nullable properties, Kotlin's != treats two nulls as equal and a null against
        // any value as unequal, so an unset property matches only another unset one.
        if (externalLegalEntityId != other.externalLegalEntityId) return false
        if (externalProductId != other.externalProductId) return false
        if (name != other.name) return false
        if (bankAlias != other.bankAlias) return false
        if (sourceId != other.sourceId) return false
        // BigDecimal equality counts scale, so a bookedBalance of 10.0 and one of 10.00 make the
        // items unequal even though the amounts are numerically the same. The same holds for every
        // BigDecimal property below.
        if (bookedBalance != other.bookedBalance) return false
        if (availableBalance != other.availableBalance) return false
        if (creditLimit != other.creditLimit) return false
        if (IBAN != other.IBAN) return false
        if (BBAN != other.BBAN) return false
        if (currency != other.currency) return false
        if (externalTransferAllowed != other.externalTransferAllowed) return false
        if (urgentTransferAllowed != other.urgentTransferAllowed) return false
        if (accruedInterest != other.accruedInterest) return false
        if (number != other.number) return false
        if (principalAmount != other.principalAmount) return false
        if (currentInvestmentValue != other.currentInvestmentValue) return false
        if (productId != other.productId) return false
        if (productNumber != other.productNumber) return false
        if (productKindName != other.productKindName) return false
        if (productTypeName != other.productTypeName) return false
        if (BIC != other.BIC) return false
        if (bankBranchCode != other.bankBranchCode) return false
        if (visible != other.visible) return false
        // OffsetDateTime equality compares both the local date-time and the offset. The same
        // instant written as 12:00+01:00 and as 11:00Z therefore counts as different, here and for
        // every date property below.
        if (accountOpeningDate != other.accountOpeningDate) return false
        if (accountInterestRate != other.accountInterestRate) return false
        if (valueDateBalance != other.valueDateBalance) return false
        if (creditLimitUsage != other.creditLimitUsage) return false
        if (creditLimitInterestRate != other.creditLimitInterestRate) return false
        if (creditLimitExpiryDate != other.creditLimitExpiryDate) return false
        if (startDate != other.startDate) return false
        if (termUnit != other.termUnit) return false
        if (termNumber != other.termNumber) return false
        if (interestPaymentFrequencyUnit != other.interestPaymentFrequencyUnit) return false
        if (interestPaymentFrequencyNumber != other.interestPaymentFrequencyNumber) return false
        if (maturityDate != other.maturityDate) return false
        if (maturityAmount != other.maturityAmount) return false
        if (autoRenewalIndicator != other.autoRenewalIndicator) return false
        if (interestSettlementAccount != other.interestSettlementAccount) return false
        if (outstandingPrincipalAmount != other.outstandingPrincipalAmount) return false
        if (monthlyInstalmentAmount != other.monthlyInstalmentAmount) return false
        if (amountInArrear != other.amountInArrear) return false
        if (minimumRequiredBalance != other.minimumRequiredBalance) return false
        if (creditCardAccountNumber != other.creditCardAccountNumber) return false
        if (validThru != other.validThru) return false
        if (applicableInterestRate != other.applicableInterestRate) return false
        if (remainingCredit != other.remainingCredit) return false
        if (outstandingPayment != other.outstandingPayment) return false
        if (minimumPayment != other.minimumPayment) return false
        if (minimumPaymentDueDate != other.minimumPaymentDueDate) return false
        if (totalInvestmentValue != other.totalInvestmentValue) return false
        if (accountHolderAddressLine1 != other.accountHolderAddressLine1) return false
        if (accountHolderAddressLine2 != other.accountHolderAddressLine2) return false
        if (accountHolderStreetName != other.accountHolderStreetName) return false
        if (town != other.town) return false
        if (postCode != other.postCode) return false
        if (countrySubDivision != other.countrySubDivision) return false
        if (accountHolderNames != other.accountHolderNames) return false
        if (accountHolderCountry != other.accountHolderCountry) return false
        if (creditAccount != other.creditAccount) return false
        if (debitAccount != other.debitAccount) return false
        if (lastUpdateDate != other.lastUpdateDate) return false
        if (favorite != other.favorite) return false
        // userPreferences, product and state are compared through their own equals, so a match
        // here depends on how those types define equality.
        if (userPreferences != other.userPreferences) return false
        if (product != other.product) return false
        if (state != other.state) return false
        if (parentId != other.parentId) return false
        if (externalParentId != other.externalParentId) return false
        if (financialInstitutionId != other.financialInstitutionId) return false
        if (lastSyncDate != other.lastSyncDate) return false
        // Maps are equal when they hold the same key-value pairs, whatever their order; a null map
        // and an empty map are not equal.
        if (additions != other.additions) return false
        if (displayName != other.displayName) return false
        if (unmaskableAttributes != other.unmaskableAttributes) return false
        // Reached only when every property above matches.
        return true
    }

    // Folds every property into one Int with the multiply-by-31-and-add scheme, in the same order
    // and over the same properties as equals, so equal items always give the same hash. Int
    // arithmetic wraps on overflow without error, and the result may be negative.
    override fun hashCode(): Int {
        // Seeds with the hash of id, which is non-null after build(), so no null guard is needed.
        var result = id.hashCode()
        // Example: if id hashes to 5 and legalEntityIds to 7, result becomes 31 * 5 + 7 = 162
        // before the next property is folded in. A set's hash is the sum of its element hashes, so
        // element order does not change it.
        result = 31 * result + legalEntityIds.hashCode()
        result = 31 * result + debitCards.hashCode()
        // An unset property adds 0 but still goes through the multiply step. Because of that,
        // swapping two values between nullable properties changes the hash.
        result = 31 * result + (externalArrangementId?.hashCode() ?: 0)
        result = 31 * result + (externalLegalEntityId?.hashCode() ?: 0)
        result = 31 * result + (externalProductId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (bankAlias?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        // BigDecimal hashes depend on scale just as its equals does, so 10.0 and 10.00 hash
        // differently, in line with equals.
        result = 31 * result + (bookedBalance?.hashCode() ?: 0)
        result = 31 * result + (availableBalance?.hashCode() ?: 0)
        result = 31 * result + (creditLimit?.hashCode() ?: 0)
        result = 31 * result + (IBAN?.hashCode() ?: 0)
        result = 31 * result + (BBAN?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, and null adds 0, so each of the
        // three states of these flags contributes a different amount.
        result = 31 * result + (externalTransferAllowed?.hashCode() ?: 0)
        result = 31 * result + (urgentTransferAllowed?.hashCode() ?: 0)
        result = 31 * result + (accruedInterest?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (principalAmount?.hashCode() ?: 0)
        result = 31 * result + (currentInvestmentValue?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productNumber?.hashCode() ?: 0)
        result = 31 * result + (productKindName?.hashCode() ?: 0)
        result = 31 * result + (productTypeName?.hashCode() ?: 0)
        result = 31 * result + (BIC?.hashCode() ?: 0)
        result = 31 * result + (bankBranchCode?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        // OffsetDateTime hashes both the date-time and the offset, matching its equals.
        result = 31 * result + (accountOpeningDate?.hashCode() ?: 0)
        result = 31 * result + (accountInterestRate?.hashCode() ?: 0)
        result = 31 * result + (valueDateBalance?.hashCode() ?: 0)
        result = 31 * result + (creditLimitUsage?.hashCode() ?: 0)
        result = 31 * result + (creditLimitInterestRate?.hashCode() ?: 0)
        result = 31 * result + (creditLimitExpiryDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (termUnit?.hashCode() ?: 0)
        result = 31 * result + (termNumber?.hashCode() ?: 0)
        result = 31 * result + (interestPaymentFrequencyUnit?.hashCode() ?: 0)
        result = 31 * result + (interestPaymentFrequencyNumber?.hashCode() ?: 0)
        result = 31 * result + (maturityDate?.hashCode() ?: 0)
        result = 31 * result + (maturityAmount?.hashCode() ?: 0)
        result = 31 * result + (autoRenewalIndicator?.hashCode() ?: 0)
        result = 31 * result + (interestSettlementAccount?.hashCode() ?: 0)
        result = 31 * result + (outstandingPrincipalAmount?.hashCode() ?: 0)
        result = 31 * result + (monthlyInstalmentAmount?.hashCode() ?: 0)
        result = 31 * result + (amountInArrear?.hashCode() ?: 0)
        result = 31 * result + (minimumRequiredBalance?.hashCode() ?: 0)
        result = 31 * result + (creditCardAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (validThru?.hashCode() ?: 0)
        result = 31 * result + (applicableInterestRate?.hashCode() ?: 0)
        result = 31 * result + (remainingCredit?.hashCode() ?: 0)
        result = 31 * result + (outstandingPayment?.hashCode() ?: 0)
        result = 31 * result + (minimumPayment?.hashCode() ?: 0)
        result = 31 * result + (minimumPaymentDueDate?.hashCode() ?: 0)
        result = 31 * result + (totalInvestmentValue?.hashCode() ?: 0)
        result = 31 * result + (accountHolderAddressLine1?.hashCode() ?: 0)
        result = 31 * result + (accountHolderAddressLine2?.hashCode() ?: 0)
        result = 31 * result + (accountHolderStreetName?.hashCode() ?: 0)
        result = 31 * result + (town?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (countrySubDivision?.hashCode() ?: 0)
        result = 31 * result + (accountHolderNames?.hashCode() ?: 0)
        result = 31 * result + (accountHolderCountry?.hashCode() ?: 0)
        result = 31 * result + (creditAccount?.hashCode() ?: 0)
        result = 31 * result + (debitAccount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateDate?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (userPreferences?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (externalParentId?.hashCode() ?: 0)
        // A Long hash folds its high and low 32 bits together, so large institution ids still
        // spread across Int values.
        result = 31 * result + (financialInstitutionId?.hashCode() ?: 0)
        result = 31 * result + (lastSyncDate?.hashCode() ?: 0)
        // A map's hash is the sum of its entry hashes, so insertion order does not affect it.
        result = 31 * result + (additions?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (unmaskableAttributes?.hashCode() ?: 0)
        return result
    }

    // Builds one string listing every property as name=value in declaration order, using each
    // value's own toString; unset properties print as null.
    override fun toString(): String {
        // The printed label is ProductSummaryItem, so anything that parses or searches this output
        // must look for that text.
        return "ProductSummaryItem(id=$id, legalEntityIds=$legalEntityIds, debitCards=$debitCards, externalArrangementId=$externalArrangementId, externalLegalEntityId=$externalLegalEntityId, externalProductId=$externalProductId, name=$name, bankAlias=$bankAlias, sourceId=$sourceId, bookedBalance=$bookedBalance, availableBalance=$availableBalance, creditLimit=$creditLimit, IBAN=$IBAN, BBAN=$BBAN, currency=$currency, externalTransferAllowed=$externalTransferAllowed, urgentTransferAllowed=$urgentTransferAllowed, accruedInterest=$accruedInterest, number=$number, principalAmount=$principalAmount, currentInvestmentValue=$currentInvestmentValue, productId=$productId, productNumber=$productNumber, productKindName=$productKindName, productTypeName=$productTypeName, BIC=$BIC, bankBranchCode=$bankBranchCode, visible=$visible, accountOpeningDate=$accountOpeningDate, accountInterestRate=$accountInterestRate, valueDateBalance=$valueDateBalance, creditLimitUsage=$creditLimitUsage, creditLimitInterestRate=$creditLimitInterestRate, creditLimitExpiryDate=$creditLimitExpiryDate, startDate=$startDate, termUnit=$termUnit, termNumber=$termNumber, interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit, interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber, maturityDate=$maturityDate, maturityAmount=$maturityAmount, autoRenewalIndicator=$autoRenewalIndicator, interestSettlementAccount=$interestSettlementAccount, outstandingPrincipalAmount=$outstandingPrincipalAmount, monthlyInstalmentAmount=$monthlyInstalmentAmount, amountInArrear=$amountInArrear, minimumRequiredBalance=$minimumRequiredBalance, creditCardAccountNumber=$creditCardAccountNumber, validThru=$validThru, applicableInterestRate=$applicableInterestRate, remainingCredit=$remainingCredit, outstandingPayment=$outstandingPayment, minimumPayment=$minimumPayment, minimumPaymentDueDate=$minimumPaymentDueDate, totalInvestmentValue=$totalInvestmentValue, accountHolderAddressLine1=$accountHolderAddressLine1, accountHolderAddressLine2=$accountHolderAddressLine2, accountHolderStreetName=$accountHolderStreetName, town=$town, postCode=$postCode, countrySubDivision=$countrySubDivision, accountHolderNames=$accountHolderNames, accountHolderCountry=$accountHolderCountry, creditAccount=$creditAccount, debitAccount=$debitAccount, lastUpdateDate=$lastUpdateDate, favorite=$favorite, userPreferences=$userPreferences, product=$product, state=$state, parentId=$parentId, externalParentId=$externalParentId, financialInstitutionId=$financialInstitutionId, lastSyncDate=$lastSyncDate, additions=$additions, displayName=$displayName, unmaskableAttributes=$unmaskableAttributes)"
    }

    // Mutable holder that collects values before one immutable AccountItem is made. Every property
    // starts null and can be set or reset any number of times. It does no validation of its own,
    // so problems surface only when build() runs. It can be reused, because each build() call
    // reads the current values and makes a new item.
    class Builder {
        /**
         * Required: if it is still null, build() throws with a message naming the id.
         */
        var id: String? = null
        /**
         * Must be set before build(), which otherwise throws; an empty set is accepted.
         */
        var legalEntityIds: Set<String>? = null
        /**
         * May be left null, because build() turns null into an empty set.
         */
        var debitCards: Set<DebitCardItem2>? = null
        var externalArrangementId: String? = null
        var externalLegalEntityId: String? = null
        var externalProductId: String? = null
        var name: String? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var IBAN: String? = null
        var BBAN: String? = null
        var currency: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var accruedInterest: BigDecimal? = null
        var number: String? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productId: String? = null
        var productNumber: String? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var BIC: String? = null
        var bankBranchCode: String? = null
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestSettlementAccount: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var creditCardAccountNumber: String? = null
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var totalInvestmentValue: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var lastUpdateDate: OffsetDateTime? = null
        var favorite: Boolean? = null
        var userPreferences: UserPreferences2? = null
        var product: Product? = null
        var state: ProductState? = null
        var parentId: String? = null
        var externalParentId: String? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var additions: Map<String, String>? = null
        /**
         * Optional: build() passes null straight through, even though the constructor gives this
         * parameter no default value.
         */
        var displayName: String? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * Requires id and legalEntityIds, failing through requireNotNull with
         * IllegalArgumentException if either is null. id is checked first, so when both are
         * missing the error carries the message Missing ProductSummaryItem id, while a missing
         * legalEntityIds alone gets Kotlin's default message. Sets, maps and other objects are
         * handed over without copying, so mutating a mutable set or map after build() also changes
         * the built item and its hash.
         */
        fun build(): AccountItem {
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbouring parameters share a type, such as the BigDecimal and OffsetDateTime
            // runs, so a misplaced argument still compiles and silently fills the wrong property.
            return AccountItem(
                    requireNotNull(id) { "Missing ProductSummaryItem id" },
                    requireNotNull(legalEntityIds),
                    debitCards ?: emptySet(),
                    externalArrangementId,
                    externalLegalEntityId,
                    externalProductId,
                    name,
                    bankAlias,
                    sourceId,
                    bookedBalance,
                    availableBalance,
                    creditLimit,
                    IBAN,
                    BBAN,
                    currency,
                    externalTransferAllowed,
                    urgentTransferAllowed,
                    accruedInterest,
                    number,
                    principalAmount,
                    currentInvestmentValue,
                    productId,
                    productNumber,
                    productKindName,
                    productTypeName,
                    BIC,
                    bankBranchCode,
                    visible,
                    accountOpeningDate,
                    accountInterestRate,
                    valueDateBalance,
                    creditLimitUsage,
                    creditLimitInterestRate,
                    creditLimitExpiryDate,
                    startDate,
                    termUnit,
                    termNumber,
                    interestPaymentFrequencyUnit,
                    interestPaymentFrequencyNumber,
                    maturityDate,
                    maturityAmount,
                    autoRenewalIndicator,
                    interestSettlementAccount,
                    outstandingPrincipalAmount,
                    monthlyInstalmentAmount,
                    amountInArrear,
                    minimumRequiredBalance,
                    creditCardAccountNumber,
                    validThru,
                    applicableInterestRate,
                    remainingCredit,
                    outstandingPayment,
                    minimumPayment,
                    minimumPaymentDueDate,
                    totalInvestmentValue,
                    accountHolderAddressLine1,
                    accountHolderAddressLine2,
                    accountHolderStreetName,
                    town,
                    postCode,
                    countrySubDivision,
                    accountHolderNames,
                    accountHolderCountry,
                    creditAccount,
                    debitAccount,
                    lastUpdateDate,
                    favorite,
                    userPreferences,
                    product,
                    state,
                    parentId,
                    externalParentId,
                    financialInstitutionId,
                    lastSyncDate,
                    additions,
                    displayName,
                    unmaskableAttributes)
        }
    }
}
