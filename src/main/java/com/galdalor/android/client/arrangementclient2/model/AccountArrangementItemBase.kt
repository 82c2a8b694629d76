package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents a financial account item within a banking arrangement.
 *
 * @property debitCards Set of debit cards associated with this account. Nullable.
 * @property unmaskableAttributes Set of Account attributes that cannot be masked. Nullable.
 * @property currency The currency of this account.
 * @property name The name of the account. Nullable.
 * @property bookedBalance The booked balance of the account. Nullable.
 * @property availableBalance The available balance of the account. Nullable.
 * @property creditLimit The line of credit applicable to the account. Nullable.
 * @property iban International Bank Account Number (IBAN) of the account. Nullable.
 * @property bban Basic Bank Account Number (BBAN) of the account. Nullable.
 * @property bic Bank Identifier Code of the account. Nullable.
 * @property externalTransferAllowed Whether external transfers are allowed. Nullable.
 * @property urgentTransferAllowed Whether urgent transfers are allowed. Nullable.
 * @property accruedInterest Accrued interest amount. Nullable.
 * @property number The general account number. Nullable.
 * @property principalAmount Principal amount. Nullable.
 * @property currentInvestmentValue Current value of the investment. Nullable.
 * @property productNumber Product number of the account. Nullable.
 * @property bankBranchCode Code of the bank branch of the account. Nullable.
 * @property accountOpeningDate Date and time when the account was opened. Nullable.
 * @property accountInterestRate Interest rate applied to the account. Nullable.
 * @property valueDateBalance Value date balance of the account. Nullable.
 * @property creditLimitUsage Amount of credit already in use. Nullable.
 * @property creditLimitInterestRate Interest rate applied to the used amount of credit. Nullable.
 * @property creditLimitExpiryDate Date and time when the credit limit expires. Nullable.
 * @property startDate Start date and time of the product. Nullable.
 * @property termUnit Term unit. Nullable.
 * @property termNumber Number of term units. Nullable.
 * @property interestPaymentFrequencyUnit Interest payment frequency unit. Nullable.
 * @property interestPaymentFrequencyNumber Number of interest payment frequency units. Nullable.
 * @property maturityDate Date and time of maturity. Nullable.
 * @property maturityAmount Amount payable at maturity. Nullable.
 * @property autoRenewalIndicator Whether auto renewal is allowed. Nullable.
 * @property interestSettlementAccount Account to which interest is settled. Nullable.
 * @property outstandingPrincipalAmount Remaining unpaid principal amount. Nullable.
 * @property monthlyInstalmentAmount Monthly instalment amount. Nullable.
 * @property amountInArrear Amount in arrears. Nullable.
 * @property minimumRequiredBalance Minimum balance required. Nullable.
 * @property creditCardAccountNumber Credit card account number. Nullable.
 * @property validThru Expiration date of the credit card. Nullable.
 * @property applicableInterestRate Applicable interest rate. Nullable.
 * @property remainingCredit Remaining credit amount. Nullable.
 * @property outstandingPayment Outstanding payment amount. Nullable.
 * @property minimumPayment Minimum payment. Nullable.
 * @property minimumPaymentDueDate Due date for minimum payment. Nullable.
 * @property totalInvestmentValue Total investment value. Nullable.
 * @property accountHolderAddressLine1 Address of the account holder. Nullable.
 * @property accountHolderAddressLine2 Address of the account holder. Nullable.
 * @property accountHolderStreetName Address of the account holder. Nullable.
 * @property town Address of the account holder. Nullable.
 * @property postCode Address of the account holder. Nullable.
 * @property countrySubDivision Address of the account holder. Nullable.
 * @property accountHolderNames Names of the account holder. Nullable.
 * @property accountHolderCountry Country of the account holder. Nullable.
 * @property creditAccount Whether this is a credit account. Nullable.
 * @property debitAccount Whether this is a debit account. Nullable.
 * @property lastUpdateDate Last update date. Nullable.
 * @property bankAlias Alias of the account at the bank. Nullable.
 * @property sourceId Source identifier of the account. Nullable.
 * @property externalStateId External state ID of the item. Nullable.
 * @property externalParentId External ID of parent item. Nullable.
 * @property financialInstitutionId Id of the financial institution. Nullable.
 * @property lastSyncDate Last synchronization date. Nullable.
 * @property additions Additional properties. Nullable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class AccountArrangementItemBase(
    /**
     * The display name of the account.
     */
    @Json(name = "displayName")
    val displayName: String? = null,

    /**
     * Set of debit cards associated with this account. Nullable.
     */
    @Json(name = "debitCards")
    val debitCards: Set<DebitCardItem>? = null,

    /**
     * Set of Account attributes that cannot be masked.
     */
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,

    /**
     * The currency of the account.
     */
    @Json(name = "currency")
    val currency: String,

    /**
     * The name of the account. Nullable.
     */
    @Json(name = "name")
    val name: String? = null,

    /**
     * The booked balance of the account.
     */
    @Json(name = "bookedBalance")
    val bookedBalance: BigDecimal? = null,

    /**
     * The available balance of the account.
     */
    @Json(name = "availableBalance")
    val availableBalance: BigDecimal? = null,

    /**
     * The line of credit applicable to the account. Nullable.
     */
    @Json(name = "creditLimit")
    val creditLimit: BigDecimal? = null,

    /**
     * International Bank Account Number (IBAN) of the account. Nullable.
     */
    @Json(name = "IBAN")
    val iban: String? = null,

    /**
     * Basic Bank Account Number (BBAN) of the account. Nullable.
     */
    @Json(name = "BBAN")
    val bban: String? = null,

    /**
     * Bank Identifier Code of the account. Nullable.
     */
    @Json(name = "BIC")
    val bic: String? = null,

    /**
     * Allowance for external transfers. Nullable.
     */
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    /**
     * Allowance for urgent transfers. Nullable.
     */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    /**
     * Accrued interest amount. Nullable.
     */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    /**
     * The general account number. Nullable.
     */
    @Json(name = "number")
    val number: String? = null,

    /**
     * The principal amount. Nullable.
     */
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,

    /**
     * Current value of the investment. Nullable.
     */
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: BigDecimal? = null,

    /**
     * Product number of the account.
     */
    @Json(name = "productNumber")
    val productNumber: String? = null,

    /**
     * Code of the bank branch of the account. Nullable.
     */
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    /**
     * Date and time when the account was opened. Nullable.
     */
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    /**
     * Interest rate applied to the account. Nullable.
     */
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    /**
     * Value date balance of the account. Nullable.
     */
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    /**
     * Amount of credit already in use. Nullable.
     */
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    /**
     * Interest rate applied to the used amount of credit. Nullable.
     */
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    /**
     * Date and time when the credit limit will expire. Nullable.
     */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,

    /**
     * Start date and time of the product. Nullable.
     */
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    /**
     * Term unit. Nullable.
     */
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,

    /**
     * Number of term units. Nullable.
     */
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,

    /**
     * Interest payment frequency unit. Nullable.
     */
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,

    /**
     * Number of interest payment frequency units. Nullable.
     */
    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,

    /**
     * Date and time of maturity. Nullable.
     */
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,

    /**
     * Amount payable at maturity. Nullable.
     */
    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,

    /**
     * Whether auto renewal is allowed. Nullable.
     */
    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,

    /**
     * Account to which interest is settled. Nullable.
     */
    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,

    /**
     * Remaining unpaid amount of principal. Nullable.
     */
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,

    /**
     * Monthly instalment amount. Nullable.
     */
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,

    /**
     * Amount in arrear. Nullable.
     */
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,

    /**
     * Minimum required balance. Nullable.
     */
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    /**
     * Credit card's account number. Nullable.
     */
    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: String? = null,

    /**
     * Expiration date of the credit card. Nullable.
     */
    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,

    /**
     * Applicable interest rate. Nullable.
     */
    @Json(name = "applicableInterestRate")
    val applicableInterestRate: BigDecimal? = null,

    /**
     * Remaining credit amount. Nullable.
     */
    @Json(name = "remainingCredit")
    val remainingCredit: BigDecimal? = null,

    /**
     * Outstanding payment amount. Nullable.
     */
    @Json(name = "outstandingPayment")
    val outstandingPayment: BigDecimal? = null,

    /**
     * Minimum payment. Nullable.
     */
    @Json(name = "minimumPayment")
    val minimumPayment: BigDecimal? = null,

    /**
     * The due date for the minimum payment. Nullable.
     */
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,

    /**
     * Total value of the investment. Nullable.
     */
    @Json(name = "totalInvestmentValue")
    val totalInvestmentValue: BigDecimal? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: String? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: String? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: String? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "town")
    val town: String? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "postCode")
    val postCode: String? = null,

    /**
     * Address of the account holder. Nullable.
     */
    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    /**
     * Names of the account holder.
     */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    /**
     * Country of the account holder.
     */
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    /**
     * Credit account flag. Nullable.
     */
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    /**
     * Debit account flag. Nullable.
     */
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    /**
     * Last update date. Nullable.
     */
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,

    /**
     * Alias of the account at the bank. Nullable.
     */
    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    /**
     * Source identifier of the account. Nullable.
     */
    @Json(name = "sourceId")
    val sourceId: String? = null,

    /**
     * External state ID of the item. Nullable.
     */
    @Json(name = "externalStateId")
    val externalStateId: String? = null,

    /**
     * External ID of parent item. Nullable.
     */
    @Json(name = "externalParentId")
    val externalParentId: String? = null,

    /**
     * Id of the financial institution. Nullable.
     */
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,

    /**
     * Last synchronization date. Nullable.
     */
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,

    /**
     * Additional properties. Nullable.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    // Compares every constructor property one by one, so the check must list the same properties
    // as hashCode and the constructor. A property added to the class but left out here makes two
    // items that differ in it compare equal. The class is final, so the `is` check cannot accept a
    // subclass with extra state. BigDecimal equality depends on scale, not just value. For
    // example, bookedBalance 10.0 and 10.00 make two otherwise identical items unequal.
    // OffsetDateTime equality also compares the offset, so the same instant written with offsets
    // +00:00 and +01:00 is not equal. Set and Map fields compare by content and ignore iteration
    // order. Two nulls compare equal, but null never equals an empty set, an empty map or an empty
    // string.
    override fun equals(other: Any?): Boolean =
        other is AccountArrangementItemBase &&
            displayName == other.displayName &&
            debitCards == other.debitCards &&
            unmaskableAttributes == other.unmaskableAttributes &&
            currency == other.currency &&
            name == other.name &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            iban == other.iban &&
            bban == other.bban &&
            bic == other.bic &&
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
            additions == other.additions

    // Must hash exactly the fields that equals compares, so that equal items always produce equal
    // hashes. If a field is added to equals but not here, hashing still works but gets weaker. If
    // a field is hashed here but not compared in equals, equal items can hash differently, which
    // breaks HashSet and HashMap lookups. Objects.hash treats a null element as 0 and allocates a
    // fresh array on every call, so each hash walks all sixty-four fields. BigDecimal hashCode is
    // scale-sensitive, like its equals, so 10.0 and 10.00 hash differently, which stays consistent
    // with equals.
    override fun hashCode(): Int = Objects.hash(
        displayName,
        debitCards,
        unmaskableAttributes,
        currency,
        name,
        bookedBalance,
        availableBalance,
        creditLimit,
        iban,
        bban,
        bic,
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
        additions
    )

    // Prints every field, including null ones as "null", as name=value pairs separated by a comma
    // with no space. The keys for iban, bban and bic are written as IBAN, BBAN and BIC, matching
    // their JSON names rather than the Kotlin property names. Each value is printed through its
    // own toString, so Set and Map contents appear in their iteration order.
    override fun toString(): String =
        "AccountArrangementItemBase(displayName=$displayName,debitCards=$debitCards," +
            "unmaskableAttributes=$unmaskableAttributes,currency=$currency,name=$name," +
            "bookedBalance=$bookedBalance,availableBalance=$availableBalance,creditLimit=$creditLimit," +
            "IBAN=$iban,BBAN=$bban,BIC=$bic,externalTransferAllowed=$externalTransferAllowed," +
            "urgentTransferAllowed=$urgentTransferAllowed,accruedInterest=$accruedInterest,number=$number," +
            "principalAmount=$principalAmount,currentInvestmentValue=$currentInvestmentValue," +
            "productNumber=$productNumber,bankBranchCode=$bankBranchCode," +
            "accountOpeningDate=$accountOpeningDate,accountInterestRate=$accountInterestRate," +
            "valueDateBalance=$valueDateBalance,creditLimitUsage=$creditLimitUsage," +
            "creditLimitInterestRate=$creditLimitInterestRate,creditLimitExpiryDate=$creditLimitExpiryDate," +
            "startDate=$startDate,termUnit=$termUnit,termNumber=$termNumber," +
            "interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
            "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber,maturityDate=$maturityDate," +
            "maturityAmount=$maturityAmount,autoRenewalIndicator=$autoRenewalIndicator," +
            "interestSettlementAccount=$interestSettlementAccount," +
            "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
            "monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear," +
            "minimumRequiredBalance=$minimumRequiredBalance,creditCardAccountNumber=$creditCardAccountNumber," +
            "validThru=$validThru,applicableInterestRate=$applicableInterestRate," +
            "remainingCredit=$remainingCredit,outstandingPayment=$outstandingPayment," +
            "minimumPayment=$minimumPayment,minimumPaymentDueDate=$minimumPaymentDueDate," +
            "totalInvestmentValue=$totalInvestmentValue,accountHolderAddressLine1=$accountHolderAddressLine1," +
            "accountHolderAddressLine2=$accountHolderAddressLine2," +
            "accountHolderStreetName=$accountHolderStreetName,town=$town,postCode=$postCode," +
            "countrySubDivision=$countrySubDivision,accountHolderNames=$accountHolderNames," +
            "accountHolderCountry=$accountHolderCountry,creditAccount=$creditAccount," +
            "debitAccount=$debitAccount,lastUpdateDate=$lastUpdateDate,bankAlias=$bankAlias," +
            "sourceId=$sourceId,externalStateId=$externalStateId,externalParentId=$externalParentId," +
            "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate,additions=$additions)"

    // Mutable, field-by-field way to assemble an item. Every field starts as null, which matches
    // the constructor defaults. A builder that sets only currency therefore builds an item equal
    // to one made by calling the constructor with currency alone. The fields are public vars, so
    // callers can assign them directly or through the with methods. Both routes have the same
    // effect, and the last assignment before build() wins.
    class Builder {
        var displayName: String? = null
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * Nullable here, unlike the constructor's non-null currency, so a partly filled builder
         * can exist. build() rejects a null currency.
         */
        var currency: String? = null
        var name: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var accruedInterest: BigDecimal? = null
        var number: String? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productNumber: String? = null
        var bankBranchCode: String? = null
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
        var bankAlias: String? = null
        var sourceId: String? = null
        var externalStateId: String? = null
        var externalParentId: String? = null
        /**
         * Long, not BigDecimal or String, to match the constructor parameter. A JSON value outside
         * the Long range cannot be held here.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var additions: Map<String, String>? = null

        /**
         * Each with method stores its argument unchanged and returns this same builder, so calls
         * can be chained in any order. Passing null clears a value that was set earlier.
         */
        fun withDisplayName(value: String?) = apply { displayName = value }
        /**
         * Stores the given set as it is. A later change to that set by the caller is not guarded
         * against here.
         */
        fun withDebitCards(value: Set<DebitCardItem>?) = apply { debitCards = value }
        fun withUnmaskableAttributes(value: Set<MaskableAttribute>?) = apply { unmaskableAttributes = value }
        /**
         * Takes a non-null String, so currency cannot be cleared through this method. A direct
         * assignment to the public var can still set it back to null before build().
         */
        fun withCurrency(value: String) = apply { currency = value }
        fun withName(value: String?) = apply { name = value }
        fun withBookedBalance(value: BigDecimal?) = apply { bookedBalance = value }
        fun withAvailableBalance(value: BigDecimal?) = apply { availableBalance = value }
        fun withCreditLimit(value: BigDecimal?) = apply { creditLimit = value }
        fun withIban(value: String?) = apply { iban = value }
        fun withBban(value: String?) = apply { bban = value }
        fun withBic(value: String?) = apply { bic = value }
        fun withExternalTransferAllowed(value: Boolean?) = apply { externalTransferAllowed = value }
        fun withUrgentTransferAllowed(value: Boolean?) = apply { urgentTransferAllowed = value }
        fun withAccruedInterest(value: BigDecimal?) = apply { accruedInterest = value }
        fun withNumber(value: String?) = apply { number = value }
        fun withPrincipalAmount(value: BigDecimal?) = apply { principalAmount = value }
        fun withCurrentInvestmentValue(value: BigDecimal?) = apply { currentInvestmentValue = value }
        fun withProductNumber(value: String?) = apply { productNumber = value }
        fun withBankBranchCode(value: String?) = apply { bankBranchCode = value }
        fun withAccountOpeningDate(value: OffsetDateTime?) = apply { accountOpeningDate = value }
        fun withAccountInterestRate(value: BigDecimal?) = apply { accountInterestRate = value }
        fun withValueDateBalance(value: BigDecimal?) = apply { valueDateBalance = value }
        fun withCreditLimitUsage(value: BigDecimal?) = apply { creditLimitUsage = value }
        fun withCreditLimitInterestRate(value: BigDecimal?) = apply { creditLimitInterestRate = value }
        fun withCreditLimitExpiryDate(value: OffsetDateTime?) = apply { creditLimitExpiryDate = value }
        fun withStartDate(value: OffsetDateTime?) = apply { startDate = value }
        fun withTermUnit(value: TimeUnit?) = apply { termUnit = value }
        fun withTermNumber(value: BigDecimal?) = apply { termNumber = value }
        fun withInterestPaymentFrequencyUnit(value: TimeUnit?) = apply { interestPaymentFrequencyUnit = value }
        fun withInterestPaymentFrequencyNumber(value: BigDecimal?) = apply { interestPaymentFrequencyNumber = value }
        fun withMaturityDate(value: OffsetDateTime?) = apply { maturityDate = value }
        fun withMaturityAmount(value: BigDecimal?) = apply { maturityAmount = value }
        fun withAutoRenewalIndicator(value: Boolean?) = apply { autoRenewalIndicator = value }
        fun withInterestSettlementAccount(value: String?) = apply { interestSettlementAccount = value }
        fun withOutstandingPrincipalAmount(value: BigDecimal?) = apply { outstandingPrincipalAmount = value }
        fun withMonthlyInstalmentAmount(value: BigDecimal?) = apply { monthlyInstalmentAmount = value }
        fun withAmountInArrear(value: BigDecimal?) = apply { amountInArrear = value }
        fun withMinimumRequiredBalance(value: BigDecimal?) = apply { minimumRequiredBalance = value }
        fun withCreditCardAccountNumber(value: String?) = apply { creditCardAccountNumber = value }
        fun withValidThru(value: OffsetDateTime?) = apply { validThru = value }
        fun withApplicableInterestRate(value: BigDecimal?) = apply { applicableInterestRate = value }
        fun withRemainingCredit(value: BigDecimal?) = apply { remainingCredit = value }
        fun withOutstandingPayment(value: BigDecimal?) = apply { outstandingPayment = value }
        fun withMinimumPayment(value: BigDecimal?) = apply { minimumPayment = value }
        fun withMinimumPaymentDueDate(value: OffsetDateTime?) = apply { minimumPaymentDueDate = value }
        fun withTotalInvestmentValue(value: BigDecimal?) = apply { totalInvestmentValue = value }
        fun withAccountHolderAddressLine1(value: String?) = apply { accountHolderAddressLine1 = value }
        fun withAccountHolderAddressLine2(value: String?) = apply { accountHolderAddressLine2 = value }
        fun withAccountHolderStreetName(value: String?) = apply { accountHolderStreetName = value }
        fun withTown(value: String?) = apply { town = value }
        fun withPostCode(value: String?) = apply { postCode = value }
        fun withCountrySubDivision(value: String?) = apply { countrySubDivision = value }
        fun withAccountHolderNames(value: String?) = apply { accountHolderNames = value }
        fun withAccountHolderCountry(value: String?) = apply { accountHolderCountry = value }
        fun withCreditAccount(value: Boolean?) = apply { creditAccount = value }
        fun withDebitAccount(value: Boolean?) = apply { debitAccount = value }
        fun withLastUpdateDate(value: OffsetDateTime?) = apply { lastUpdateDate = value }
        fun withBankAlias(value: String?) = apply { bankAlias = value }
        fun withSourceId(value: String?) = apply { sourceId = value }
        fun withExternalStateId(value: String?) = apply { externalStateId = value }
        fun withExternalParentId(value: String?) = apply { externalParentId = value }
        fun withFinancialInstitutionId(value: Long?) = apply { financialInstitutionId = value }
        fun withLastSyncDate(value: OffsetDateTime?) = apply { lastSyncDate = value }
        /**
         * Keys and values must both be non-null Strings, matching the additions type on the item.
         */
        fun withAdditions(value: Map<String, String>?) = apply { additions = value }

        /**
         * Throws NullPointerException from the `!!` when currency was never set, or was set back
         * to null through the public var. No other field is checked, so every other property may
         * be left null. Every field is passed by name, which makes the argument order irrelevant.
         * A constructor property that is missing from this list silently takes its default instead
         * of the builder's value, so any new property must be added both here and as a builder
         * field. Each call creates a new item from the builder's current values, so the builder
         * can be reused or changed after build().
         */
        fun build() = AccountArrangementItemBase(
            displayName = displayName,
            debitCards = debitCards,
            unmaskableAttributes = unmaskableAttributes,
            currency = currency!!,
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
            additions = additions
        )
    }
}
