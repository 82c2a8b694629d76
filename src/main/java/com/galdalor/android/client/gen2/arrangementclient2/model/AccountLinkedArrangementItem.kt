/*
 * Models one account-linked arrangement that travels as JSON through Moshi and between Android
 * components as a Parcelable. Moshi's generated adapter fills the primary constructor from the
 * keys named in each @Json annotation, and the Parcelize plugin writes and restores the same
 * constructor properties. The nested Builder collects values in nullable mutable fields and passes
 * them positionally to that constructor in build(), where the required currency is checked.
 * equals, hashCode and toString repeat the same field list by hand, so adding, removing or
 * reordering a field means editing the constructor, Builder, build(), equals, hashCode and
 * toString together.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Only currency is non-nullable and has no default. The generated Moshi adapter therefore throws
 * JsonDataException when the currency key is missing or null, while any other absent key falls
 * back to its null default. Moshi has no built-in adapters for BigDecimal or OffsetDateTime, so
 * the Moshi instance used for parsing must have them registered, or creating the adapter fails.
 * This is a plain class rather than a data class, so it has no copy or component functions, and
 * its equality, hash and string behaviour come only from the overrides below.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountLinkedArrangementItem(
    /* Indicates whether it is a linked or non-linked arrangement.  */
    @Json(name = "linked")
    val linked: kotlin.Boolean? = null,
    /* List of legal entity to which arrangement is visible.  */
    @Json(name = "legalEntityIds")
    val legalEntityIds: kotlin.collections.Set<kotlin.String>? = null,
    @Json(name = "product")
    val product: ExternalProductItem? = null,
    /* External ID of the arrangement from the backing service.  */
    @Json(name = "externalArrangementId")
    val externalArrangementId: kotlin.String? = null,
    /* External ID of the product from the backing service.  */
    @Json(name = "productId")
    val productId: kotlin.String? = null,
    /* Display name of the arrangement.  */
    @Json(name = "displayName")
    val displayName: kotlin.String? = null,
    /* Debit cards of the arrangement.  */
    @Json(name = "debitCards")
    val debitCards: kotlin.collections.Set<DebitCardItem>? = null,
    /* List of  unmaskable attributes.  */
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: kotlin.collections.Set<MaskableAttribute>? = null,
    /* External ISO currency identifier.  */
    @Json(name = "currency")
    val currency: kotlin.String,
    /* Label attached to the arrangement. It can be a product name also. Examples: Checking Account, Savings Account, Mortgage, Loan Account.  */
    @Json(name = "name")
    val name: kotlin.String? = null,
    @Json(name = "bookedBalance")
    val bookedBalance: BigDecimal? = null,
    @Json(name = "availableBalance")
    val availableBalance: BigDecimal? = null,
    /* Maximum amount allowed as overdraft in the account or the loan amount.  */
    @Json(name = "creditLimit")
    val creditLimit: BigDecimal? = null,
    @Json(name = "IBAN")
    val IBAN: kotlin.String? = null,
    @Json(name = "BBAN")
    val BBAN: kotlin.String? = null,
    @Json(name = "BIC")
    val BIC: kotlin.String? = null,
    /* Flag showing whether account can be used for external transfers.  */
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: kotlin.Boolean? = null,
    /* Flag showing whether account can be used for urgent external transfers.  */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: kotlin.Boolean? = null,
    /* Accrued interest amount due for payment  */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,
    @Json(name = "number")
    val number: kotlin.String? = null,
    /* The amount invested for investment accounts  */
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,
    /* Current investment value of the account in the respective account currency  */
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "productNumber")
    val productNumber: kotlin.String? = null,
    @Json(name = "bankBranchCode")
    val bankBranchCode: kotlin.String? = null,
    /* Date and time when the account has been opened  */
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,
    /* Account interest rate  */
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,
    /* Balance on the date when the last interest was applied/calculated  */
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,
    /* Credit limit used by the customer  */
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,
    /* Credit limit interest rate for the current period  */
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,
    /* Expiry date of the overdraft limit  */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,
    /* The date and time when the interest starts accruing  */
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,
    /* Term unit for deposit  */
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,
    /* Term number for deposit account  */
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,
    /* Interest payment frequency unit for deposit account  */
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,
    /* Interest payment frequency number for deposit account  */
    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,
    /* The date and time when the deposit account matures.  */
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,
    /* Deposit account's maturity amount  */
    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,
    /* Deposit account's auto renewal indicator  */
    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: kotlin.Boolean? = null,
    /* Loan account's interest settlement account  */
    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: kotlin.String? = null,
    /* Outstanding principal amount on the loan  */
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,
    /* Recurring payment amount of the loan  */
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,
    /* Loan amount in arrears of the loan  */
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,
    /* Minimum balance required on the account  */
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,
    /* Human readable account identifier of the credit cards arrangement.  */
    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: kotlin.String? = null,
    /* Credit card validity date and time.  */
    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,
    /* Interest rate that applies to credit limit  */
    @Json(name = "applicableInterestRate")
    val applicableInterestRate: BigDecimal? = null,
    /* Available credit amount  */
    @Json(name = "remainingCredit")
    val remainingCredit: BigDecimal? = null,
    /* Total outstanding payment amount  */
    @Json(name = "outstandingPayment")
    val outstandingPayment: BigDecimal? = null,
    /* Minimum payment amount required for the next payment  */
    @Json(name = "minimumPayment")
    val minimumPayment: BigDecimal? = null,
    /* Expected date of minimum payment  */
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,
    /* Total current investment value of the portfolio  */
    @Json(name = "totalInvestmentValue")
    val totalInvestmentValue: BigDecimal? = null,
    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: kotlin.String? = null,
    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: kotlin.String? = null,
    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: kotlin.String? = null,
    @Json(name = "town")
    val town: kotlin.String? = null,
    @Json(name = "postCode")
    val postCode: kotlin.String? = null,
    @Json(name = "countrySubDivision")
    val countrySubDivision: kotlin.String? = null,
    @Json(name = "accountHolderNames")
    val accountHolderNames: kotlin.String? = null,
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: kotlin.String? = null,
    @Json(name = "creditAccount")
    val creditAccount: kotlin.Boolean? = null,
    @Json(name = "debitAccount")
    val debitAccount: kotlin.Boolean? = null,
    /* Last updated timestamp of the arrangement.  */
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,
    /* Alias name attached to the arrangement.  */
    @Json(name = "bankAlias")
    val bankAlias: kotlin.String? = null,
    /* Backing service name that stores the arrangement.  */
    @Json(name = "sourceId")
    val sourceId: kotlin.String? = null,
    /* Id received from the backing service, for external validation  */
    @Json(name = "externalStateId")
    val externalStateId: kotlin.String? = null,
    /* Id received from the backing service, for external validation  */
    @Json(name = "externalParentId")
    val externalParentId: kotlin.String? = null,
    /* ID of financial institution */
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: kotlin.Long? = null,
    /* Latest successful synchronization date and time of the arrangement.  */
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "credentialsExpired")
    val credentialsExpired: kotlin.Boolean? = null,
    @Json(name = "externalAccountStatus")
    val externalAccountStatus: kotlin.String? = null,
    /**
     * Map of additional attributes.
     */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    /**
     * Mutable holder of the values used to build an [AccountLinkedArrangementItem].
     */
    class Builder {
        /**
         * Every Builder field starts as null and can be set in any order, or reassigned, before
         * build(). A field that is never set reaches the constructor as null, which is the same
         * value the constructor default would give, so an unset field and one explicitly set to
         * null build identical items. build() may be called more than once, and each call makes a
         * new item from the current field values.
         */
        var linked: kotlin.Boolean? = null
        /**
         * build() hands over the very set instance held here, with no copy. If a mutable set is
         * assigned and then changed after build(), the built item's equals, hashCode and toString
         * reflect the change; debitCards, unmaskableAttributes and additions behave the same way.
         */
        var legalEntityIds: kotlin.collections.Set<kotlin.String>? = null
        /**
         * equals and hashCode go through this nested type's own equals and hashCode, so two items
         * holding distinct but equal product objects still count as equal.
         */
        var product: ExternalProductItem? = null
        var externalArrangementId: kotlin.String? = null
        var productId: kotlin.String? = null
        /**
         * displayName and name are independent: neither build() nor toString falls back from one
         * to the other, so an item with only name set prints displayName=null.
         */
        var displayName: kotlin.String? = null
        /**
         * Set equality ignores order, so equals treats two items whose card sets hold the same
         * elements in a different iteration order as equal, and the Set hashCode contract gives
         * them the same hash.
         */
        var debitCards: kotlin.collections.Set<DebitCardItem>? = null
        var unmaskableAttributes: kotlin.collections.Set<MaskableAttribute>? = null
        /**
         * Nullable here only so a Builder can start empty; build() applies !! to it, so calling
         * build() while currency is still null throws NullPointerException instead of returning an
         * item. Example: Builder().apply { name = "Savings" }.build() throws, while the same block
         * with currency = "EUR" added returns an item whose name is Savings, currency is EUR and
         * every other field is null.
         */
        var currency: kotlin.String? = null
        var name: kotlin.String? = null
        /**
         * equals compares this and every other BigDecimal field with BigDecimal.equals, which
         * counts scale as well as value. A booked balance of 10.0 in one item and 10.00 in another
         * makes two otherwise identical items unequal; only compareTo treats those two as the same
         * amount.
         */
        var bookedBalance: BigDecimal? = null
        /**
         * hashCode passes this value to Objects.hash, which uses BigDecimal.hashCode. That hash
         * also depends on scale, so 5.0 and 5.00 usually hash differently, in step with equals,
         * which already treats them as different.
         */
        var availableBalance: BigDecimal? = null
        /**
         * No relation between creditLimit, creditLimitUsage and remainingCredit is computed or
         * checked here; each value is stored exactly as it was parsed or assigned. For example, a
         * limit of 1000 with a usage of 400 does not yield a remaining credit of 600 unless
         * remainingCredit is set to 600 as well.
         */
        var creditLimit: BigDecimal? = null
        var IBAN: kotlin.String? = null
        var BBAN: kotlin.String? = null
        var BIC: kotlin.String? = null
        var externalTransferAllowed: kotlin.Boolean? = null
        /**
         * This flag is stored independently of externalTransferAllowed. build() checks no
         * combination, so urgentTransferAllowed = true with externalTransferAllowed = false builds
         * without error, and both values are kept as set.
         */
        var urgentTransferAllowed: kotlin.Boolean? = null
        var accruedInterest: BigDecimal? = null
        var number: kotlin.String? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productNumber: kotlin.String? = null
        var bankBranchCode: kotlin.String? = null
        /**
         * OffsetDateTime.equals compares the local date-time and the offset, not the instant. The
         * same moment written with offset +01:00 in one item and Z in the other makes equals
         * return false, and usually changes the hash code too.
         */
        var accountOpeningDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var startDate: OffsetDateTime? = null
        /**
         * termUnit and termNumber are plain independent fields; nothing here combines them or
         * requires both, so a term number of 6 with a null unit is built and compared as given.
         */
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        /**
         * The same holds for this pair with interestPaymentFrequencyNumber: a number of 3 and a
         * unit set in separate steps are simply stored, and no derived period is computed from
         * them.
         */
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: kotlin.Boolean? = null
        var interestSettlementAccount: kotlin.String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var creditCardAccountNumber: kotlin.String? = null
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var totalInvestmentValue: BigDecimal? = null
        var accountHolderAddressLine1: kotlin.String? = null
        var accountHolderAddressLine2: kotlin.String? = null
        var accountHolderStreetName: kotlin.String? = null
        var town: kotlin.String? = null
        var postCode: kotlin.String? = null
        var countrySubDivision: kotlin.String? = null
        var accountHolderNames: kotlin.String? = null
        var accountHolderCountry: kotlin.String? = null
        /**
         * Boolean flags have three states. equals treats null and false as different values.
         * Objects.hash contributes 0 for null, 1237 for false and 1231 for true, so an unset
         * creditAccount and creditAccount = false give unequal items.
         */
        var creditAccount: kotlin.Boolean? = null
        var debitAccount: kotlin.Boolean? = null
        var lastUpdateDate: OffsetDateTime? = null
        var bankAlias: kotlin.String? = null
        var sourceId: kotlin.String? = null
        var externalStateId: kotlin.String? = null
        var externalParentId: kotlin.String? = null
        /**
         * This is the only Long field. It is boxed when passed to Objects.hash, and == in equals
         * compares the values, so 42 set in two separate builders compares equal.
         */
        var financialInstitutionId: kotlin.Long? = null
        /**
         * toString prints this through OffsetDateTime.toString, the ISO-8601 form with its offset;
         * a null value prints as the text null.
         */
        var lastSyncDate: OffsetDateTime? = null
        var credentialsExpired: kotlin.Boolean? = null
        var externalAccountStatus: kotlin.String? = null
        /**
         * Map equality compares key-value pairs regardless of insertion order, so two items whose
         * additions maps hold the same entries in different orders are equal and hash alike. A
         * null map and an empty map are different, because null == emptyMap() is false.
         */
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * returns a built [AccountLinkedArrangementItem]
         * @return AccountLinkedArrangementItem
         */
        fun build() = AccountLinkedArrangementItem(
            linked,
            legalEntityIds,
            product,
            externalArrangementId,
            productId,
            displayName,
            debitCards,
            unmaskableAttributes,
            currency!!,
            name,
            bookedBalance,
            availableBalance,
            creditLimit,
            IBAN,
            BBAN,
            BIC,
            externalTransferAllowed,
            urgentTransferAllowed,
            accruedInterest,
            number,
            principalAmount,
            currentInvestmentValue,
            productNumber,
            bankBranchCode,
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
            bankAlias,
            sourceId,
            externalStateId,
            externalParentId,
            financialInstitutionId,
            lastSyncDate,
            credentialsExpired,
            externalAccountStatus,
            additions,
        )
    }

    /**
     * Compares `this` [AccountLinkedArrangementItem] with [other] object
     * @param other
     * @return [Boolean] same or different
     */
    override fun equals(other: Any?): Boolean {
        // The is check also returns false for null. Kotlin classes are final unless marked open,
        // so no subclass can make this comparison one-sided. There is no identity shortcut, so
        // comparing an item with itself still walks every field.
        if (other !is AccountLinkedArrangementItem) return false
        // && stops at the first unequal field, so items that differ early in the list compare
        // fastest. Each field uses its own type's equals through Kotlin's null-aware ==, under
        // which two nulls are equal. hashCode feeds exactly the fields compared here to
        // Objects.hash, so equal items get equal hash codes as long as each field type's equals
        // and hashCode agree. A field added to one list but not the other would break that pairing
        // for hash-based sets and maps.
        return linked == other.linked &&
            legalEntityIds == other.legalEntityIds &&
            product == other.product &&
            externalArrangementId == other.externalArrangementId &&
            productId == other.productId &&
            displayName == other.displayName &&
            debitCards == other.debitCards &&
            unmaskableAttributes == other.unmaskableAttributes &&
            currency == other.currency &&
            name == other.name &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            IBAN == other.IBAN &&
            BBAN == other.BBAN &&
            BIC == other.BIC &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            accruedInterest == other.accruedInterest &&
            number == other.number &&
            principalAmount == other.principalAmount &&
            currentInvestmentValue == other.currentInvestmentValue &&
            productNumber == other.productNumber &&
            bankBranchCode == other.bankBranchCode &&
            accountOpeningDate == other.accountOpeningDate &&
            accountInterestRate == other.accountInterestRate &&
            valueDateBalance == other.valueDateBalance &&
            creditLimitUsage == other.creditLimitUsage &&
            creditLimitInterestRate == other.creditLimitInterestRate &&
            creditLimitExpiryDate == other.creditLimitExpiryDate &&
            startDate == other.startDate &&
            termUnit == other.termUnit &&
            termNumber == other.termNumber &&
            interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit &&
            interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber &&
            maturityDate == other.maturityDate &&
            maturityAmount == other.maturityAmount &&
            autoRenewalIndicator == other.autoRenewalIndicator &&
            interestSettlementAccount == other.interestSettlementAccount &&
            outstandingPrincipalAmount == other.outstandingPrincipalAmount &&
            monthlyInstalmentAmount == other.monthlyInstalmentAmount &&
            amountInArrear == other.amountInArrear &&
            minimumRequiredBalance == other.minimumRequiredBalance &&
            creditCardAccountNumber == other.creditCardAccountNumber &&
            validThru == other.validThru &&
            applicableInterestRate == other.applicableInterestRate &&
            remainingCredit == other.remainingCredit &&
            outstandingPayment == other.outstandingPayment &&
            minimumPayment == other.minimumPayment &&
            minimumPaymentDueDate == other.minimumPaymentDueDate &&
            totalInvestmentValue == other.totalInvestmentValue &&
            accountHolderAddressLine1 == other.accountHolderAddressLine1 &&
            accountHolderAddressLine2 == other.accountHolderAddressLine2 &&
            accountHolderStreetName == other.accountHolderStreetName &&
            town == other.town &&
            postCode == other.postCode &&
            countrySubDivision == other.countrySubDivision &&
            accountHolderNames == other.accountHolderNames &&
            accountHolderCountry == other.accountHolderCountry &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            lastUpdateDate == other.lastUpdateDate &&
            bankAlias == other.bankAlias &&
            sourceId == other.sourceId &&
            externalStateId == other.externalStateId &&
            externalParentId == other.externalParentId &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions
    }

    /**
     * Returns the hash code of this [AccountLinkedArrangementItem]
     * @return Int
     */
    override fun hashCode(): Int = Objects.hash(
        linked,
        legalEntityIds,
        product,
        externalArrangementId,
        productId,
        displayName,
        debitCards,
        unmaskableAttributes,
        currency,
        name,
        bookedBalance,
        availableBalance,
        creditLimit,
        IBAN,
        BBAN,
        BIC,
        externalTransferAllowed,
        urgentTransferAllowed,
        accruedInterest,
        number,
        principalAmount,
        currentInvestmentValue,
        productNumber,
        bankBranchCode,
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
        bankAlias,
        sourceId,
        externalStateId,
        externalParentId,
        financialInstitutionId,
        lastSyncDate,
        credentialsExpired,
        externalAccountStatus,
        additions,
    )

    /**
     * Return a [String] of this [AccountLinkedArrangementItem]
     * @return String
     */
    override fun toString(): String = "AccountLinkedArrangementItem(" +
        "linked=$linked," +
        "legalEntityIds=$legalEntityIds," +
        "product=$product," +
        "externalArrangementId=$externalArrangementId," +
        "productId=$productId," +
        "displayName=$displayName," +
        "debitCards=$debitCards," +
        "unmaskableAttributes=$unmaskableAttributes," +
        "currency=$currency," +
        "name=$name," +
        "bookedBalance=$bookedBalance," +
        "availableBalance=$availableBalance," +
        "creditLimit=$creditLimit," +
        "IBAN=$IBAN," +
        "BBAN=$BBAN," +
        "BIC=$BIC," +
        "externalTransferAllowed=$externalTransferAllowed," +
        "urgentTransferAllowed=$urgentTransferAllowed," +
        "accruedInterest=$accruedInterest," +
        "number=$number," +
        "principalAmount=$principalAmount," +
        "currentInvestmentValue=$currentInvestmentValue," +
        "productNumber=$productNumber," +
        "bankBranchCode=$bankBranchCode," +
        "accountOpeningDate=$accountOpeningDate," +
        "accountInterestRate=$accountInterestRate," +
        "valueDateBalance=$valueDateBalance," +
        "creditLimitUsage=$creditLimitUsage," +
        "creditLimitInterestRate=$creditLimitInterestRate," +
        "creditLimitExpiryDate=$creditLimitExpiryDate," +
        "startDate=$startDate," +
        "termUnit=$termUnit," +
        "termNumber=$termNumber," +
        "interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
        "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber," +
        "maturityDate=$maturityDate," +
        "maturityAmount=$maturityAmount," +
        "autoRenewalIndicator=$autoRenewalIndicator," +
        "interestSettlementAccount=$interestSettlementAccount," +
        "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
        "monthlyInstalmentAmount=$monthlyInstalmentAmount," +
        "amountInArrear=$amountInArrear," +
        "minimumRequiredBalance=$minimumRequiredBalance," +
        "creditCardAccountNumber=$creditCardAccountNumber," +
        "validThru=$validThru," +
        "applicableInterestRate=$applicableInterestRate," +
        "remainingCredit=$remainingCredit," +
        "outstandingPayment=$outstandingPayment," +
        "minimumPayment=$minimumPayment," +
        "minimumPaymentDueDate=$minimumPaymentDueDate," +
        "totalInvestmentValue=$totalInvestmentValue," +
        "accountHolderAddressLine1=$accountHolderAddressLine1," +
        "accountHolderAddressLine2=$accountHolderAddressLine2," +
        "accountHolderStreetName=$accountHolderStreetName," +
        "town=$town," +
        "postCode=$postCode," +
        "countrySubDivision=$countrySubDivision," +
        "accountHolderNames=$accountHolderNames," +
        "accountHolderCountry=$accountHolderCountry," +
        "creditAccount=$creditAccount," +
        "debitAccount=$debitAccount," +
        "lastUpdateDate=$lastUpdateDate," +
        "bankAlias=$bankAlias," +
        "sourceId=$sourceId," +
        "externalStateId=$externalStateId," +
        "externalParentId=$externalParentId," +
        "financialInstitutionId=$financialInstitutionId," +
        "lastSyncDate=$lastSyncDate," +
        "credentialsExpired=$credentialsExpired," +
        "externalAccountStatus=$externalAccountStatus," +
        "additions=$additions" +
        ")"

    // Returning 0 declares that the parcel holds no file descriptors. The Parcelize plugin still
    // generates writeToParcel and the CREATOR from the primary constructor properties, so only
    // those properties survive a round trip through a Parcel; a property declared in the class
    // body would not be written.
    override fun describeContents() = 0
}
