/*
 * Holds one account arrangement as an immutable object that can only be created through the nested
 * Builder. Callers assign the Builder's mutable properties, then build() passes each current value
 * to the private constructor. equals, hashCode and toString are written by hand over the same
 * properties in the same declaration order, so equality is by value: two items built from
 * identical Builder values compare equal and hash alike. id, productId and currency must be
 * assigned before build() is called, and every other property may stay null. Collections are kept
 * by reference, so mutating one after build() changes the item's equality and hash.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Because the constructor is private, Builder.build() is the only way shown to create an instance.
 * Every property is a val, but this is not a data class, so there is no copy() or componentN. A
 * changed variant has to be made by filling a new Builder with all values again. When adding a
 * property, add it to the constructor, Builder, build(), equals, hashCode and toString together,
 * or equality and hashing will silently ignore it.
 */
public class AccountArrangementItem2 private constructor(

    public val id: String,
    public val productId: String,
    public val productKindName: String?,
    public val legalEntityIds: Set<String>?,
    public val productTypeName: String?,
    public val externalProductId: String?,
    public val externalArrangementId: String?,
    public val userPreferences: UserPreferences2?,
    public val product: ExternalProductItem2?,
    public val state: ProductState?,
    public val parentId: String?,
    public val currency: String,
    public val name: String?,
    public val bookedBalance: BigDecimal?,
    public val availableBalance: BigDecimal?,
    public val creditLimit: BigDecimal?,
    public val iban: String?,
    public val bban: String?,
    public val bic: String?,
    public val externalTransferAllowed: Boolean?,
    public val urgentTransferAllowed: Boolean?,
    public val accruedInterest: BigDecimal?,
    public val number: String?,
    public val principalAmount: BigDecimal?,
    public val currentInvestmentValue: BigDecimal?,

    public val productNumber: String?,
    public val bankBranchCode: String?,
    public val bankBranchCode2: String?,
    public val accountOpeningDate: OffsetDateTime?,
    public val accountInterestRate: BigDecimal?,
    public val valueDateBalance: BigDecimal?,
    public val creditLimitUsage: BigDecimal?,
    public val creditLimitInterestRate: BigDecimal?,
    public val creditLimitExpiryDate: OffsetDateTime?,
    public val startDate: OffsetDateTime?,
    public val termUnit: TimeUnit?,
    public val termNumber: BigDecimal?,
    public val interestPaymentFrequencyUnit: TimeUnit?,
    public val interestPaymentFrequencyNumber: BigDecimal?,
    public val maturityDate: OffsetDateTime?,
    public val maturityAmount: BigDecimal?,
    public val autoRenewalIndicator: Boolean?,
    public val interestSettlementAccount: String?,
    public val outstandingPrincipalAmount: BigDecimal?,
    public val monthlyInstalmentAmount: BigDecimal?,
    public val amountInArrear: BigDecimal?,
    public val minimumRequiredBalance: BigDecimal?,
    public val creditCardAccountNumber: String?,
    public val validThru: OffsetDateTime?,
    public val applicableInterestRate: BigDecimal?,
    public val remainingCredit: BigDecimal?,
    public val outstandingPayment: BigDecimal?,
    public val minimumPayment: BigDecimal?,
    public val minimumPaymentDueDate: OffsetDateTime?,
    public val totalInvestmentValue: BigDecimal?,
    public val debitCards: Set<DebitCardItem2>?,
    public val accountHolderAddressLine1: String?,
    public val accountHolderAddressLine2: String?,
    public val accountHolderStreetName: String?,
    public val town: String?,
    public val postCode: String?,
    public val countrySubDivision: String?,
    public val accountHolderNames: String?,
    public val accountHolderCountry: String?,
    public val creditAccount: Boolean?,
    public val debitAccount: Boolean?,
    public val lastUpdateDate: OffsetDateTime?,
    public val bankAlias: String?,
    public val sourceId: String?,
    public val externalStateId: String?,
    public val externalParentId: String?,
    public val financialInstitutionId: Long?,
    public val lastSyncDate: OffsetDateTime?,
    public val additions: Map<String, String>?,
    public val unmaskableAttributes: Set<MaskableAttribute>?,
    public val displayName: String?,
    public val cardDetails: ProductDetails?,
    public val interestDetails: InterestDetails2?,
    public val reservedAmount: BigDecimal?,
    public val remainingPeriodicTransfers: BigDecimal?,
    public val nextClosingDate: LocalDate?,
    public val overdueSince: LocalDate?,
    public val externalAccountStatus: String?,
) {

    // A plain mutable holder with no validation and no synchronization. Any value assigned is
    // accepted as is, and a Builder can be reused: each build() call reads whatever values are
    // assigned at that moment.
    public class Builder {
        /**
         * lateinit on a non-null String gives this no default. If build() runs before it is
         * assigned, reading it throws UninitializedPropertyAccessException. An empty string is
         * accepted, because nothing checks its content.
         */
        public lateinit var id: String
        /**
         * Must be assigned before build(), like id. This is one of the non-null values that
         * hashCode and equals use without a null branch.
         */
        public lateinit var productId: String
        public var productKindName: String? = null
        /**
         * null and an empty set are kept distinct. equals treats them as different, yet both give
         * 0 to the hash, so they collide without being equal.
         */
        public var legalEntityIds: Set<String>? = null
        public var productTypeName: String? = null
        public var externalProductId: String? = null
        public var externalArrangementId: String? = null
        public var userPreferences: UserPreferences2? = null
        public var product: ExternalProductItem2? = null
        public var state: ProductState? = null
        public var parentId: String? = null
        /**
         * The third required value. Its content is not checked, so any string, including one in
         * lower case, reaches the built item unchanged.
         */
        public lateinit var currency: String
        public var name: String? = null
        /**
         * BigDecimal equality used by equals counts scale. A balance of 10.0 and one of 10.00 make
         * items that are not equal, even though compareTo would call the amounts the same.
         */
        public var bookedBalance: BigDecimal? = null
        public var availableBalance: BigDecimal? = null
        public var creditLimit: BigDecimal? = null
        public var iban: String? = null
        public var bban: String? = null
        public var bic: String? = null
        /**
         * Boolean? has three states. null, false and true each compare unequal to the others, so
         * an unknown flag is not treated as false.
         */
        public var externalTransferAllowed: Boolean? = null
        public var urgentTransferAllowed: Boolean? = null
        public var accruedInterest: BigDecimal? = null
        public var number: String? = null
        public var principalAmount: BigDecimal? = null
        public var currentInvestmentValue: BigDecimal? = null

        public var productNumber: String? = null
        public var bankBranchCode: String? = null
        public var bankBranchCode2: String? = null
        /**
         * Every OffsetDateTime property keeps its offset. The same instant written with two
         * different offsets makes two unequal items.
         */
        public var accountOpeningDate: OffsetDateTime? = null
        public var accountInterestRate: BigDecimal? = null
        public var valueDateBalance: BigDecimal? = null
        public var creditLimitUsage: BigDecimal? = null
        public var creditLimitInterestRate: BigDecimal? = null
        public var creditLimitExpiryDate: OffsetDateTime? = null
        public var startDate: OffsetDateTime? = null
        /**
         * No check ties termUnit to termNumber. Either may be null while the other is set, and a
         * built item keeps such a half-filled pair.
         */
        public var termUnit: TimeUnit? = null
        public var termNumber: BigDecimal? = null
        /**
         * Same as the term pair: the unit and the number here are assigned and compared
         * independently of each other.
         */
        public var interestPaymentFrequencyUnit: TimeUnit? = null
        public var interestPaymentFrequencyNumber: BigDecimal? = null
        public var maturityDate: OffsetDateTime? = null
        public var maturityAmount: BigDecimal? = null
        public var autoRenewalIndicator: Boolean? = null
        public var interestSettlementAccount: String? = null
        public var outstandingPrincipalAmount: BigDecimal? = null
        public var monthlyInstalmentAmount: BigDecimal? = null
        public var amountInArrear: BigDecimal? = null
        public var minimumRequiredBalance: BigDecimal? = null
        public var creditCardAccountNumber: String? = null
        public var validThru: OffsetDateTime? = null
        public var applicableInterestRate: BigDecimal? = null
        public var remainingCredit: BigDecimal? = null
        public var outstandingPayment: BigDecimal? = null
        public var minimumPayment: BigDecimal? = null
        public var minimumPaymentDueDate: OffsetDateTime? = null
        public var totalInvestmentValue: BigDecimal? = null
        /**
         * The set is passed to the item by reference, not copied here. A caller that keeps a
         * mutable set and changes it after build() changes what the item's equals and hashCode
         * see.
         */
        public var debitCards: Set<DebitCardItem2>? = null
        public var accountHolderAddressLine1: String? = null
        public var accountHolderAddressLine2: String? = null
        public var accountHolderStreetName: String? = null
        public var town: String? = null
        public var postCode: String? = null
        public var countrySubDivision: String? = null
        public var accountHolderNames: String? = null
        public var accountHolderCountry: String? = null
        public var creditAccount: Boolean? = null
        public var debitAccount: Boolean? = null
        public var lastUpdateDate: OffsetDateTime? = null
        public var bankAlias: String? = null
        public var sourceId: String? = null
        public var externalStateId: String? = null
        public var externalParentId: String? = null
        /**
         * Held as a boxed Long? so that null can mean "not set". Two items with the same numeric
         * id compare equal through Long.equals.
         */
        public var financialInstitutionId: Long? = null
        public var lastSyncDate: OffsetDateTime? = null
        /**
         * Like debitCards, this map is kept by reference. The read-only Map type stops this class
         * from changing it but does not stop a caller that holds a mutable map.
         */
        public var additions: Map<String, String>? = null
        /**
         * Passed and compared as a set of MaskableAttribute values. null and an empty set stay
         * different values.
         */
        public var unmaskableAttributes: Set<MaskableAttribute>? = null
        public var displayName: String? = null
        public var cardDetails: ProductDetails? = null
        public var interestDetails: InterestDetails2? = null
        public var reservedAmount: BigDecimal? = null
        public var remainingPeriodicTransfers: BigDecimal? = null
        /**
         * LocalDate carries no time or offset, unlike the OffsetDateTime properties. Two equal
         * calendar dates compare equal whatever zone they came from.
         */
        public var nextClosingDate: LocalDate? = null
        public var overdueSince: LocalDate? = null
        public var externalAccountStatus: String? = null

        /**
         * Reads every Builder property in declaration order and passes it by name. id is read
         * first, so if several required values are unassigned, the exception reports id. Each call
         * returns a new instance, and two calls without changes in between give items that are
         * equal but not identical.
         */
        public fun build(): AccountArrangementItem2 = AccountArrangementItem2(
            id = id,
            productId = productId,
            productKindName = productKindName,
            legalEntityIds = legalEntityIds,
            productTypeName = productTypeName,
            externalProductId = externalProductId,
            externalArrangementId = externalArrangementId,
            userPreferences = userPreferences,
            product = product,
            state = state,
            parentId = parentId,
            currency = currency,
            name = name,
            bookedBalance = bookedBalance,
            availableBalance = availableBalance,
            creditLimit = creditLimit,
            iban = iban,
            bban = bban,
            bic = bic,
            externalTransferAllowed = externalTransferAllowed,
            urgentTransferAllowed = urgentTransferAllowed,
            accruedInterest = accruedInterest,
            number = number,
            principalAmount = principalAmount,
            currentInvestmentValue = currentInvestmentValue,

            productNumber = productNumber,
            bankBranchCode = bankBranchCode,
            bankBranchCode2 = bankBranchCode2,
            accountOpeningDate = accountOpeningDate,
            accountInterestRate = accountInterestRate,
            valueDateBalance = valueDateBalance,
            creditLimitUsage = creditLimitUsage,
            creditLimitInterestRate = creditLimitInterestRate,
            creditLimitExpiryDate = creditLimitExpiryDate,
            startDate = startDate,
            termUnit = termUnit,
            termNumber = termNumber,
            interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
            maturityDate = maturityDate,
            maturityAmount = maturityAmount,
            autoRenewalIndicator = autoRenewalIndicator,
            interestSettlementAccount = interestSettlementAccount,
            outstandingPrincipalAmount = outstandingPrincipalAmount,
            monthlyInstalmentAmount = monthlyInstalmentAmount,
            amountInArrear = amountInArrear,
            minimumRequiredBalance = minimumRequiredBalance,
            creditCardAccountNumber = creditCardAccountNumber,
            validThru = validThru,
            applicableInterestRate = applicableInterestRate,
            remainingCredit = remainingCredit,
            outstandingPayment = outstandingPayment,
            minimumPayment = minimumPayment,
            minimumPaymentDueDate = minimumPaymentDueDate,
            totalInvestmentValue = totalInvestmentValue,
            debitCards = debitCards,
            accountHolderAddressLine1 = accountHolderAddressLine1,
            accountHolderAddressLine2 = accountHolderAddressLine2,
            accountHolderStreetName = accountHolderStreetName,
            town = town,
            postCode = postCode,
            countrySubDivision = countrySubDivision,
            accountHolderNames = accountHolderNames,
            accountHolderCountry = accountHolderCountry,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
            lastUpdateDate = lastUpdateDate,
            bankAlias = bankAlias,
            sourceId = sourceId,
            externalStateId = externalStateId,
            externalParentId = externalParentId,
            financialInstitutionId = financialInstitutionId,
            lastSyncDate = lastSyncDate,
            additions = additions,
            unmaskableAttributes = unmaskableAttributes,
            displayName = displayName,
            cardDetails = cardDetails,
            interestDetails = interestDetails,
            reservedAmount = reservedAmount,
            remainingPeriodicTransfers = remainingPeriodicTransfers,
            nextClosingDate = nextClosingDate,
            overdueSince = overdueSince,
            externalAccountStatus = externalAccountStatus,
        )
    }

    // Compares field by field and returns at the first mismatch. The class is final, so the is
    // check below accepts only this exact type and equality stays symmetric.
    override fun equals(other: Any?): Boolean {
        // An item compared with itself returns true at once, without walking the fields.
        if (this === other) return true
        // After this check, other is smart-cast, so its properties can be read directly. A null
        // argument also fails here.
        if (other !is AccountArrangementItem2) return false

        // Kotlin's != on nullable values handles null: two nulls count as equal, while null
        // against any value counts as different. No field needs its own null branch.
        if (id != other.id) return false
        if (productId != other.productId) return false
        if (productKindName != other.productKindName) return false
        if (legalEntityIds != other.legalEntityIds) return false
        if (productTypeName != other.productTypeName) return false
        if (externalProductId != other.externalProductId) return false
        if (externalArrangementId != other.externalArrangementId) return false
        if (userPreferences != other.userPreferences) return false
        if (product != other.product) return false
        if (state != other.state) return false
        if (parentId != other.parentId) return false
        if (currency != other.currency) return false
        if (name != other.name) return false
        // BigDecimal.equals compares scale as well as value. For example, bookedBalance 5.0 on one
        // item and 5.00 on another return false here.
        if (bookedBalance != other.bookedBalance) return false
        if (availableBalance != other.availableBalance) return false
        if (creditLimit != other.creditLimit) return false
        if (iban != other.iban) return false
        if (bban != other.bban) return false
        if (bic != other.bic) return false
        if (externalTransferAllowed != other.externalTransferAllowed) return false
        if (urgentTransferAllowed != other.urgentTransferAllowed) return false
        if (accruedInterest != other.accruedInterest) return false
        if (number != other.number) return false
        if (principalAmount != other.principalAmount) return false
        if (currentInvestmentValue != other.currentInvestmentValue) return false
        if (productNumber != other.productNumber) return false
        if (bankBranchCode != other.bankBranchCode) return false
        if (bankBranchCode2 != other.bankBranchCode2) return false
        // OffsetDateTime.equals compares the local date-time and the offset. 10:00+01:00 and
        // 09:00Z are the same instant but fail this check.
        if (accountOpeningDate != other.accountOpeningDate) return false
        if (accountInterestRate != other.accountInterestRate) return false
        if (valueDateBalance != other.valueDateBalance) return false
        if (creditLimitUsage != other.creditLimitUsage) return false
        if (creditLimitInterestRate != other.creditLimitInterestRate) return false
        if (creditLimitExpiryDate != other.creditLimitExpiryDate) return false
        if (startDate != other.startDate) return false
        if (termUnit != other.termUnit) return false
        // termNumber is a BigDecimal, so the same scale rule applies. A term of 12 and one of 12.0
        // are unequal.
        if (termNumber != other.termNumber) return false
        if (interestPaymentFrequencyUnit != other.interestPaymentFrequencyUnit) return false
        if (interestPaymentFrequencyNumber != other.interestPaymentFrequencyNumber) return false
        if (maturityDate != other.maturityDate) return false
        if (maturityAmount != other.maturityAmount) return false
        // For this Boolean? and the other flags, null versus false is a mismatch, so the method
        // returns false.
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
        // Set and Map equality is by content, ignoring iteration order. Two debitCards sets match
        // when every DebitCardItem2 in one has an equal element in the other.
        if (debitCards != other.debitCards) return false
        if (accountHolderAddressLine1 != other.accountHolderAddressLine1) return false
        if (accountHolderAddressLine2 != other.accountHolderAddressLine2) return false
        if (accountHolderStreetName != other.accountHolderStreetName) return false
        if (town != other.town) return false
        if (postCode != other.postCode) return false
        if (countrySubDivision != other.countrySubDivision) return false
        if (accountHolderNames != other.accountHolderNames) return false
        if (accountHolderCountry != other.accountHolderCountry) return false
        // creditAccount and debitAccount are compared separately. Nothing here requires them to
        // differ from each other.
        if (creditAccount != other.creditAccount) return false
        if (debitAccount != other.debitAccount) return false
        if (lastUpdateDate != other.lastUpdateDate) return false
        if (bankAlias != other.bankAlias) return false
        if (sourceId != other.sourceId) return false
        if (externalStateId != other.externalStateId) return false
        if (externalParentId != other.externalParentId) return false
        // Long? compares by numeric value, so two separately boxed values of 42 are equal.
        if (financialInstitutionId != other.financialInstitutionId) return false
        if (lastSyncDate != other.lastSyncDate) return false
        // Map equality compares the entries, not the insertion order. {a=1, b=2} equals {b=2,
        // a=1}, but a map with one extra key does not.
        if (additions != other.additions) return false
        if (unmaskableAttributes != other.unmaskableAttributes) return false
        if (displayName != other.displayName) return false
        if (cardDetails != other.cardDetails) return false
        if (interestDetails != other.interestDetails) return false
        if (reservedAmount != other.reservedAmount) return false
        if (remainingPeriodicTransfers != other.remainingPeriodicTransfers) return false
        // LocalDate equality is by calendar date only, with no offset to consider.
        if (nextClosingDate != other.nextClosingDate) return false
        if (overdueSince != other.overdueSince) return false
        if (externalAccountStatus != other.externalAccountStatus) return false

        // Reached only when no property differed, so all the fields match.
        return true
    }

    // Combines the same properties in the same order as equals, so equal items always give the
    // same hash. Example: if id is "a" (hash 97) and productId is "b" (hash 98), the result after
    // two steps is 31 × 97 + 98 = 3105. A null productKindName then makes it 31 × 3105 + 0 =
    // 96255.
    override fun hashCode(): Int {
        // id is non-null, so its hash is taken directly, without a safe call. It seeds the running
        // result.
        var result = id.hashCode()
        result = 31 * result + productId.hashCode()
        // A null property adds 0. An empty string also hashes to 0, so null and "" give the same
        // hash while equals still tells them apart.
        result = 31 * result + (productKindName?.hashCode() ?: 0)
        result = 31 * result + (legalEntityIds?.hashCode() ?: 0)
        result = 31 * result + (productTypeName?.hashCode() ?: 0)
        result = 31 * result + (externalProductId?.hashCode() ?: 0)
        result = 31 * result + (externalArrangementId?.hashCode() ?: 0)
        result = 31 * result + (userPreferences?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        // currency is non-null, like id and productId, so its hash needs no null fallback.
        result = 31 * result + currency.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // BigDecimal.hashCode depends on scale, just as equals does. 1.0 and 1.00 usually hash
        // differently, which matches equals treating them as different.
        result = 31 * result + (bookedBalance?.hashCode() ?: 0)
        result = 31 * result + (availableBalance?.hashCode() ?: 0)
        result = 31 * result + (creditLimit?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (bban?.hashCode() ?: 0)
        result = 31 * result + (bic?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, and null adds 0. The three states
        // therefore each change the result differently.
        result = 31 * result + (externalTransferAllowed?.hashCode() ?: 0)
        result = 31 * result + (urgentTransferAllowed?.hashCode() ?: 0)
        result = 31 * result + (accruedInterest?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (principalAmount?.hashCode() ?: 0)
        result = 31 * result + (currentInvestmentValue?.hashCode() ?: 0)
        result = 31 * result + (productNumber?.hashCode() ?: 0)
        result = 31 * result + (bankBranchCode?.hashCode() ?: 0)
        result = 31 * result + (bankBranchCode2?.hashCode() ?: 0)
        // OffsetDateTime.hashCode folds in the offset, in line with equals treating different
        // offsets as different values.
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
        // A Set's hash is the sum of its elements' hashes, so element order does not matter. It
        // relies on DebitCardItem2 having a hash consistent with its equals.
        result = 31 * result + (debitCards?.hashCode() ?: 0)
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
        result = 31 * result + (bankAlias?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (externalStateId?.hashCode() ?: 0)
        result = 31 * result + (externalParentId?.hashCode() ?: 0)
        // Long.hashCode folds the upper 32 bits into the lower 32. The full 64-bit id affects the
        // result.
        result = 31 * result + (financialInstitutionId?.hashCode() ?: 0)
        result = 31 * result + (lastSyncDate?.hashCode() ?: 0)
        // A Map's hash sums one value per entry, so iteration order does not change it, matching
        // the order-free map equality.
        result = 31 * result + (additions?.hashCode() ?: 0)
        result = 31 * result + (unmaskableAttributes?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (cardDetails?.hashCode() ?: 0)
        result = 31 * result + (interestDetails?.hashCode() ?: 0)
        result = 31 * result + (reservedAmount?.hashCode() ?: 0)
        result = 31 * result + (remainingPeriodicTransfers?.hashCode() ?: 0)
        result = 31 * result + (nextClosingDate?.hashCode() ?: 0)
        result = 31 * result + (overdueSince?.hashCode() ?: 0)
        result = 31 * result + (externalAccountStatus?.hashCode() ?: 0)
        // The repeated multiply-and-add overflows Int many times over. Kotlin wraps silently, so
        // the result may be negative and no exception is thrown.
        return result
    }

    // Builds one line with every property as name=value, in declaration order. Null values print
    // as "null", and nested objects print through their own toString.
    override fun toString(): String {
        // The label text does not always match the property name. The prefix reads
        // AccountArrangementItem, and iban, bban and bic are labelled IBAN, BBAN and BIC. Some
        // pieces put the ", " separator at the end of one literal and others at the start of the
        // next, so when editing, keep exactly one comma and one space between entries.
        return "AccountArrangementItem(id=$id, productId=$productId, productKindName=$productKindName, " +
                "legalEntityIds=$legalEntityIds, productTypeName=$productTypeName, " +
                "externalProductId=$externalProductId, externalArrangementId=$externalArrangementId, " +
                "userPreferences=$userPreferences, product=$product, state=$state, parentId=$parentId, " +
                "currency=$currency, name=$name, bookedBalance=$bookedBalance, availableBalance=$availableBalance, " +
                "creditLimit=$creditLimit, IBAN=$iban, BBAN=$bban, BIC=$bic, " +
                "externalTransferAllowed=$externalTransferAllowed, urgentTransferAllowed=$urgentTransferAllowed, " +
                "accruedInterest=$accruedInterest, number=$number, principalAmount=$principalAmount, " +
                "currentInvestmentValue=$currentInvestmentValue, productNumber=$productNumber, " +
                "bankBranchCode=$bankBranchCode, bankBranchCode2=$bankBranchCode2," +
                " accountOpeningDate=$accountOpeningDate, " +
                "accountInterestRate=$accountInterestRate, valueDateBalance=$valueDateBalance," +
                " creditLimitUsage=$creditLimitUsage, creditLimitInterestRate=$creditLimitInterestRate," +
                " creditLimitExpiryDate=$creditLimitExpiryDate, startDate=$startDate," +
                " termUnit=$termUnit, termNumber=$termNumber," +
                " interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
                " interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber," +
                " maturityDate=$maturityDate, maturityAmount=$maturityAmount," +
                " autoRenewalIndicator=$autoRenewalIndicator," +
                " interestSettlementAccount=$interestSettlementAccount," +
                " outstandingPrincipalAmount=$outstandingPrincipalAmount," +
                " monthlyInstalmentAmount=$monthlyInstalmentAmount, amountInArrear=$amountInArrear," +
                " minimumRequiredBalance=$minimumRequiredBalance," +
                " creditCardAccountNumber=$creditCardAccountNumber, validThru=$validThru," +
                " applicableInterestRate=$applicableInterestRate, remainingCredit=$remainingCredit," +
                " outstandingPayment=$outstandingPayment, minimumPayment=$minimumPayment," +
                " minimumPaymentDueDate=$minimumPaymentDueDate," +
                " totalInvestmentValue=$totalInvestmentValue, debitCards=$debitCards," +
                " accountHolderAddressLine1=$accountHolderAddressLine1," +
                " accountHolderAddressLine2=$accountHolderAddressLine2," +
                " accountHolderStreetName=$accountHolderStreetName," +
                " town=$town, postCode=$postCode, countrySubDivision=$countrySubDivision," +
                " accountHolderNames=$accountHolderNames, accountHolderCountry=$accountHolderCountry," +
                " creditAccount=$creditAccount, debitAccount=$debitAccount, lastUpdateDate=$lastUpdateDate," +
                " bankAlias=$bankAlias, sourceId=$sourceId, externalStateId=$externalStateId," +
                " externalParentId=$externalParentId, financialInstitutionId=$financialInstitutionId," +
                " lastSyncDate=$lastSyncDate, additions=$additions, unmaskableAttributes=$unmaskableAttributes," +
                " displayName=$displayName, cardDetails=$cardDetails, interestDetails=$interestDetails," +
                " reservedAmount=$reservedAmount, remainingPeriodicTransfers=$remainingPeriodicTransfers," +
                " nextClosingDate=$nextClosingDate, overdueSince=$overdueSince," +
                " externalAccountStatus=$externalAccountStatus)"
    }
}
