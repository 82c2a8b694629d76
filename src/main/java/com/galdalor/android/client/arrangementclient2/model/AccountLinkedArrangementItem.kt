package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Defines linked arrangement item.
 * @property amountInArrear The amount currently in arrears - where interest or principal install payment has not been paid.
 * @property applicableInterestRate Current applicable interest rate for Credit Card account.
 * @property bankAlias The “user friendly” reference of the bank.
 * @property bankBranchCode The bank branch code.<br><br>
 * For example, sort code.
 * @property creditLimitExpiryDate The date that the current credit limit is due to expire.
 * @property creditLimitInterestRate The interest rate applicable to any amounts above the credit limit.
 * @property financialInstitutionId The unique identifier of the financial institution owning the arrangement.
 * @property interestPaymentFrequencyNumber The value of the number of units in a time period (excluding week) of the frequency that the interest is paid.
 * @property interestPaymentFrequencyUnit The time period units (excluding week) of the frequency that the interest is paid.
 * @property interestSettlementAccount The account number to which the interest is paid.
 * @property legalEntityIds Entitlements. The array is used to authorize arrangement viewing and work with it in context of PFM.
 * @property linked Check if PFM service already linked to arrangement/
 * @property minimumPayment Minimum amount which must be paid by the end of each billing cycle.
 * @property minimumPaymentDueDate The date by when the minimum amount has to be paid.
 * @property minimumRequiredBalance As per the product features configuration, balance to be maintained for account services.
 * @property monthlyInstalmentAmount This is the amount to be paid on a monthly basis.
 * @property outstandingPayment Amount outstanding - the amount currently needing to be paid.
 * @property outstandingPrincipalAmount Amount of the loan that still has to be paid off.
 * @property principalAmount Principal of the Account.
 * @property remainingCredit Credit Card’s remaining credit.
 * @property startDate Start date of the arrangement.
 * @property termNumber Time period.
 * @property termUnit Time period unit.
 * @property totalInvestmentValue Total Investment Value of the Account.
 * @property validThru Validity of the Card.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountLinkedArrangementItem(

    /**
     * Check if PFM service already linked to arrangement/
     */
    @Json(name = "linked") public val linked: Boolean? = null,

    /**
     * Entitlements. The array is used to authorize arrangement viewing and work with it in context of PFM.
     */
    @Json(name = "legalEntityIds") public val legalEntityIds: Set<String>? = null,

    /**
     * Product schema used in Accounts Details API.
     */
    @Json(name = "product") public val product: ExternalProductItem? = null,

    /**
     * Unique Id of the product associated with the arrangement.
     */
    @Json(name = "externalArrangementId") public val externalArrangementId: String? = null,

    /**
     * Unique Id of the arrangement to identify it.
     */
    @Json(name = "productId") public val productId: String? = null,

    /**
     * Display Name of the Card.
     */
    @Json(name = "displayName") public val displayName: String? = null,

    /**
     * Card Details associated with the arrangement.
     */
    @Json(name = "debitCards") public val debitCards: Set<DebitCardItem>? = null,

    /**
     * List of identifiers that you are not allowed to view or edit.
     */
    @Json(name = "unmaskableAttributes") public val unmaskableAttributes: Set<MaskableAttribute>? = null,

    /**
     * Currency of the balances, credit limit, transaction, and outstanding balance.
     */
    @Json(name = "currency") public val currency: String,

    /**
     * Name of the arrangement.
     */
    @Json(name = "name") public val name: String? = null,

    /**
     * Specifies the Balance in the Account and credit entries. If you submit an input for bookedBalance, then
     * available balance will be retrieved.
     */
    @Json(name = "bookedBalance") public val bookedBalance: BigDecimal? = null,

    /**
     * Balance available in the account taking into account the current balance plus any arranged overdraft amount.
     */
    @Json(name = "availableBalance") public val availableBalance: BigDecimal? = null,

    /**
     * Credit limit on the account.
     */
    @Json(name = "creditLimit") public val creditLimit: BigDecimal? = null,

    /**
     * Valid IBAN (International Bank Account Number) associated with the arrangement.
     */
    @Json(name = "IBAN") public val iban: String? = null,

    /**
     * Valid BBAN (Basic Bank Account Number). The BBAN is a part of IBAN and hence you need to submit with IBAN in the request body.
     */
    @Json(name = "BBAN") public val bban: String? = null,

    /**
     * Valid BIC (Bank Identification Code) associated with the arrangement. The primary identification code assigned to a depository institution by SWIFT, and it is used to identify this particular depository institution globally.
     */
    @Json(name = "BIC") public val bic: String? = null,

    /**
     * Indicates if external transfer is allowed or not. External transfer is a transfer outside your online banking system.
     */
    @Json(name = "externalTransferAllowed") public val externalTransferAllowed: Boolean? = null,

    /**
     * Indicates if urgent transfer is allowed or not. An urgent transfer is a transfer to another account which requires special handling or notice.
     */
    @Json(name = "urgentTransferAllowed") public val urgentTransferAllowed: Boolean? = null,

    /**
     * Accrued interest on the loan.
     */
    @Json(name = "accruedInterest") public val accruedInterest: BigDecimal? = null,

    /**
     * Value of the number assigned based on the product type. In case of investments, number will be the Investment Account number.
     */
    @Json(name = "number") public val number: String? = null,

    /**
     * Principal of the Account.
     */
    @Json(name = "principalAmount") public val principalAmount: BigDecimal? = null,

    /**
     * Investment Account Valuation as shown below:
     *<br><br>
     * <b>Fixed Deposit account</b>: Deposit amount (+) Interest amount (+) Interest earned on that amount
     *<br><br>
     * <b>Recurring Deposit account</b>: Recurring deposit amount (+) Interest amount (+) Interest earned on that amount
     *<br><br>
     * <b>Other Deposit account</b>: Deposit amount (+) Interest amount (+) Interest earned on that amount.
     */
    @Json(name = "currentInvestmentValue") public val currentInvestmentValue: BigDecimal? = null,

    /**
     * Investment Account number.
     */
    @Json(name = "productNumber") public val productNumber: String? = null,

    /**
     * The bank branch code. For example, sort code.
     */
    @Json(name = "bankBranchCode") public val bankBranchCode: String? = null,

    /**
     * Investment Account Opening Date.
     */
    @Json(name = "accountOpeningDate") public val accountOpeningDate: OffsetDateTime? = null,

    /**
     * Interest rate of the Investment Account.
     */
    @Json(name = "accountInterestRate") public val accountInterestRate: BigDecimal? = null,

    /**
     * Specifies the Balance in the Account. Use this when only credit entries found. If you submit an input for booked
     * balance, then available balance will be retrieved.
     */
    @Json(name = "valueDateBalance") public val valueDateBalance: BigDecimal? = null,

    /**
     * The amount of the current credit limit that has been used.
     */
    @Json(name = "creditLimitUsage") public val creditLimitUsage: BigDecimal? = null,

    /**
     * The interest rate applicable to any amounts above the credit limit.
     */
    @Json(name = "creditLimitInterestRate") public val creditLimitInterestRate: BigDecimal? = null,

    /**
     * The date that the current credit limit is due to expire.
     */
    @Json(name = "creditLimitExpiryDate") public val creditLimitExpiryDate: OffsetDateTime? = null,

    /**
     * Start date of the arrangement.
     */
    @Json(name = "startDate") public val startDate: OffsetDateTime? = null,

    /**
     * The time period unit for a term deposit.
     */
    @Json(name = "termUnit") public val termUnit: TimeUnit? = null,

    /**
     * The value of the time period.
     */
    @Json(name = "termNumber") public val termNumber: BigDecimal? = null,

    /**
     * The time period units (excluding week) of the frequency that the interest is paid.
     */
    @Json(name = "interestPaymentFrequencyUnit") public val interestPaymentFrequencyUnit: TimeUnit? = null,

    /**
     * The value of the number of units in a time period (excluding week) of the frequency that the interest is paid. 
     */
    @Json(name = "interestPaymentFrequencyNumber") public val interestPaymentFrequencyNumber: BigDecimal? = null,

    /**
     * The date that the Term Deposit is due to mature (be completed/finished).
     */
    @Json(name = "maturityDate") public val maturityDate: OffsetDateTime? = null,

    /**
     * The amount that is expected to be returned upon maturity, including any interest/profit due.
     */
    @Json(name = "maturityAmount") public val maturityAmount: BigDecimal? = null,

    /**
     * A flag indicating whether this Term Deposit will automatically roll over to a new term at maturity.
     */
    @Json(name = "autoRenewalIndicator") public val autoRenewalIndicator: Boolean? = null,

    /**
     * The account number to which the interest is paid.
     */
    @Json(name = "interestSettlementAccount") public val interestSettlementAccount: String? = null,

    /**
     * Amount of the loan that still has to be paid off.
     */
    @Json(name = "outstandingPrincipalAmount") public val outstandingPrincipalAmount: BigDecimal? = null,

    /**
     * This is the amount to be paid on a monthly basis.
     */
    @Json(name = "monthlyInstalmentAmount") public val monthlyInstalmentAmount: BigDecimal? = null,

    /**
     * The amount currently in arrears - where interest or principal install payment has not been paid.
     */
    @Json(name = "amountInArrear") public val amountInArrear: BigDecimal? = null,

    /**
     * As per the product features configuration, balance to be maintained for account services.
     */
    @Json(name = "minimumRequiredBalance") public val minimumRequiredBalance: BigDecimal? = null,

    /**
     * The credit card’s account number.
     */
    @Json(name = "creditCardAccountNumber") public val creditCardAccountNumber: String? = null,

    /**
     * Validity of the Card.
     */
    @Json(name = "validThru") public val validThru: OffsetDateTime? = null,

    /**
     * Current applicable interest rate for Credit Card account.
     */
    @Json(name = "applicableInterestRate") public val applicableInterestRate: BigDecimal? = null,

    /**
     * Credit Card’s remaining credit.
     */
    @Json(name = "remainingCredit") public val remainingCredit: BigDecimal? = null,

    /**
     * Amount outstanding - the amount currently needing to be paid.
     */
    @Json(name = "outstandingPayment") public val outstandingPayment: BigDecimal? = null,

    /**
     * Minimum amount which must be paid by the end of each billing cycle.
     */
    @Json(name = "minimumPayment") public val minimumPayment: BigDecimal? = null,

    /**
     * The date by when the minimum amount has to be paid.
     */
    @Json(name = "minimumPaymentDueDate") public val minimumPaymentDueDate: OffsetDateTime? = null,

    /**
     * Total Investment Value of the Account.
     */
    @Json(name = "totalInvestmentValue") public val totalInvestmentValue: BigDecimal? = null,

    /**
     * Line 1 of the Account Holder’s address.
     */
    @Json(name = "accountHolderAddressLine1") public val accountHolderAddressLine1: String? = null,

    /**
     * Line 2 of the Account Holder’s address.
     */
    @Json(name = "accountHolderAddressLine2") public val accountHolderAddressLine2: String? = null,

    /**
     * Name of the street or road of the Account Holder’s address.
     */
    @Json(name = "accountHolderStreetName") public val accountHolderStreetName: String? = null,

    /**
     * Name of the town, city, or locality of the Account Holder’s address.
     */
    @Json(name = "town") public val town: String? = null,

    /**
     * Code assigned by the postal service to route mail to a user’s address.
     */
    @Json(name = "postCode") public val postCode: String? = null,

    /**
     * Name of the state/province/region/county of the Account Holder’s address.
     */
    @Json(name = "countrySubDivision") public val countrySubDivision: String? = null,

    /**
     * Name of the Account Holder.
     */
    @Json(name = "accountHolderNames") public val accountHolderNames: String? = null,

    /**
     * Country of the Account Holder’s address.
     */
    @Json(name = "accountHolderCountry") public val accountHolderCountry: String? = null,

    /**
     * If true, the arrangement can have the destination account in Create or Update Payment API request body.
     */
    @Json(name = "creditAccount") public val creditAccount: Boolean? = null,

    /**
     * If true, the arrangement can have the source account in Create or Update Payment API request body.
     */
    @Json(name = "debitAccount") public val debitAccount: Boolean? = null,

    /**
     * Date and Time when the Arrangement is last updated.
     */
    @Json(name = "lastUpdateDate") public val lastUpdateDate: OffsetDateTime? = null,

    /**
     * The “user friendly” reference of the bank.
     */
    @Json(name = "bankAlias") public val bankAlias: String? = null,

    /**
     * Same as externalArrangementId, e.g., External Arrangement Id or Source Id is same as Product Id from core bank.
     */
    @Json(name = "sourceId") public val sourceId: String? = null,

    /**
     * Mirrors externalArrangementId.
     */
    @Json(name = "externalStateId") public val externalStateId: String? = null,

    /**
     * Parent Id of Arrangement from External System.
     */
    @Json(name = "externalParentId") public val externalParentId: String? = null,

    /**
     * The unique identifier of the financial institution owning the arrangement.
     */
    @Json(name = "financialInstitutionId") public val financialInstitutionId: Long? = null,

    /**
     * Last synchronization date and time.
     */
    @Json(name = "lastSyncDate") public val lastSyncDate: OffsetDateTime? = null,

    /**
     * Additional arrangement attributes that are not provided in the standard arrangement item schema.
    <br><br>
    The values of the object must be JSON-serialized and further interpreted by the integrator or backend for Frontend service.
     */
    @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {

    // Two items are equal only when all 70 properties match, compared in constructor order and
    // stopping at the first difference. Every field counts as content, so a null and a false
    // Boolean are different values, as are a null and an empty set.
    override fun equals(other: Any?): Boolean = other is AccountLinkedArrangementItem &&
        linked == other.linked &&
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

    // This must hash exactly the properties that equals compares, or equal items could land in
    // different hash buckets. Add or remove a field in both places together.
    override fun hashCode(): Int = Objects.hash(
        linked, legalEntityIds, product, externalArrangementId, productId, displayName, debitCards,
        unmaskableAttributes, currency, name, bookedBalance, availableBalance, creditLimit, iban, bban, bic,
        externalTransferAllowed, urgentTransferAllowed, accruedInterest, number, principalAmount,
        currentInvestmentValue, productNumber, bankBranchCode, accountOpeningDate, accountInterestRate,
        valueDateBalance, creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit,
        termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate, maturityAmount,
        autoRenewalIndicator, interestSettlementAccount, outstandingPrincipalAmount, monthlyInstalmentAmount,
        amountInArrear, minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate,
        remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate, totalInvestmentValue,
        accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode,
        countrySubDivision, accountHolderNames, accountHolderCountry, creditAccount, debitAccount, lastUpdateDate,
        bankAlias, sourceId, externalStateId, externalParentId, financialInstitutionId, lastSyncDate, additions
    )

    // Every property is printed. The iban, bban and bic properties use the JSON names IBAN, BBAN
    // and BIC as labels, while all other labels match the property names. Pairs are joined by a
    // comma with no space.
    override fun toString(): String = "AccountLinkedArrangementItem(linked=$linked,legalEntityIds=$legalEntityIds," +
        "product=$product,externalArrangementId=$externalArrangementId,productId=$productId," +
        "displayName=$displayName,debitCards=$debitCards,unmaskableAttributes=$unmaskableAttributes," +
        "currency=$currency,name=$name,bookedBalance=$bookedBalance,availableBalance=$availableBalance," +
        "creditLimit=$creditLimit,IBAN=$iban,BBAN=$bban,BIC=$bic,externalTransferAllowed=$externalTransferAllowed," +
        "urgentTransferAllowed=$urgentTransferAllowed,accruedInterest=$accruedInterest,number=$number," +
        "principalAmount=$principalAmount,currentInvestmentValue=$currentInvestmentValue," +
        "productNumber=$productNumber,bankBranchCode=$bankBranchCode,accountOpeningDate=$accountOpeningDate," +
        "accountInterestRate=$accountInterestRate,valueDateBalance=$valueDateBalance," +
        "creditLimitUsage=$creditLimitUsage,creditLimitInterestRate=$creditLimitInterestRate," +
        "creditLimitExpiryDate=$creditLimitExpiryDate,startDate=$startDate,termUnit=$termUnit," +
        "termNumber=$termNumber,interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
        "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber,maturityDate=$maturityDate," +
        "maturityAmount=$maturityAmount,autoRenewalIndicator=$autoRenewalIndicator," +
        "interestSettlementAccount=$interestSettlementAccount,outstandingPrincipalAmount=$outstandingPrincipalAmount," +
        "monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear," +
        "minimumRequiredBalance=$minimumRequiredBalance,creditCardAccountNumber=$creditCardAccountNumber," +
        "validThru=$validThru,applicableInterestRate=$applicableInterestRate,remainingCredit=$remainingCredit," +
        "outstandingPayment=$outstandingPayment,minimumPayment=$minimumPayment," +
        "minimumPaymentDueDate=$minimumPaymentDueDate,totalInvestmentValue=$totalInvestmentValue," +
        "accountHolderAddressLine1=$accountHolderAddressLine1,accountHolderAddressLine2=$accountHolderAddressLine2," +
        "accountHolderStreetName=$accountHolderStreetName,town=$town,postCode=$postCode," +
        "countrySubDivision=$countrySubDivision,accountHolderNames=$accountHolderNames," +
        "accountHolderCountry=$accountHolderCountry,creditAccount=$creditAccount,debitAccount=$debitAccount," +
        "lastUpdateDate=$lastUpdateDate,bankAlias=$bankAlias,sourceId=$sourceId,externalStateId=$externalStateId," +
        "externalParentId=$externalParentId,financialInstitutionId=$financialInstitutionId," +
        "lastSyncDate=$lastSyncDate,additions=$additions)"

    /**
     * A utility class used to instantiate an instance of [AccountLinkedArrangementItem].
     */
    public class Builder {

        /**
         * Every builder field starts as null, the same default the constructor uses. A builder
         * given only a currency therefore builds an item equal to one made with only the currency
         * argument.
         */
        public var externalArrangementId: String? = null
        public var productId: String? = null
        public var displayName: String? = null
        public var debitCards: Set<DebitCardItem>? = null
        public var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * This field is nullable only so a fresh builder can exist before a currency is chosen.
         * The model itself requires a currency, and build enforces that.
         */
        public var currency: String? = null
        public var name: String? = null
        public var bookedBalance: BigDecimal? = null
        public var availableBalance: BigDecimal? = null
        public var creditLimit: BigDecimal? = null
        public var iban: String? = null
        public var bban: String? = null
        public var bic: String? = null
        public var externalTransferAllowed: Boolean? = null
        public var urgentTransferAllowed: Boolean? = null
        public var accruedInterest: BigDecimal? = null
        public var number: String? = null
        public var principalAmount: BigDecimal? = null
        public var currentInvestmentValue: BigDecimal? = null
        public var productNumber: String? = null
        public var bankBranchCode: String? = null
        public var accountOpeningDate: OffsetDateTime? = null
        public var accountInterestRate: BigDecimal? = null
        public var valueDateBalance: BigDecimal? = null
        public var creditLimitUsage: BigDecimal? = null
        public var creditLimitInterestRate: BigDecimal? = null
        public var creditLimitExpiryDate: OffsetDateTime? = null
        public var startDate: OffsetDateTime? = null
        public var termUnit: TimeUnit? = null
        public var termNumber: BigDecimal? = null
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
        public var financialInstitutionId: Long? = null
        public var lastSyncDate: OffsetDateTime? = null
        /**
         * Values in this map are strings that are expected to hold JSON. The builder stores them
         * as given and never parses them.
         */
        public var additions: Map<String, String>? = null
        public var linked: Boolean? = null
        public var legalEntityIds: Set<String>? = null
        public var product: ExternalProductItem? = null

        /**
         * Each with method sets one field, returns the same builder for chaining, and can be
         * called again to overwrite the value. Passing null clears the field back to its default.
         */
        public fun withExternalArrangementId(externalArrangementId: String?): Builder =
            apply { this.externalArrangementId = externalArrangementId }

        public fun withProductId(productId: String?): Builder =
            apply { this.productId = productId }

        public fun withDisplayName(displayName: String?): Builder =
            apply { this.displayName = displayName }

        /**
         * The set is stored as given, and build passes that same reference into the item. The
         * builder and every item built from it share the collection.
         */
        public fun withDebitCards(debitCards: Set<DebitCardItem>?): Builder =
            apply { this.debitCards = debitCards }

        public fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder =
            apply { this.unmaskableAttributes = unmaskableAttributes }

        /**
         * This is the only setter that takes a non-null argument. Once set, currency can be
         * replaced but never cleared back to null through the builder.
         */
        public fun withCurrency(currency: String): Builder =
            apply { this.currency = currency }

        public fun withName(name: String?): Builder =
            apply { this.name = name }

        public fun withBookedBalance(bookedBalance: BigDecimal?): Builder =
            apply { this.bookedBalance = bookedBalance }

        public fun withAvailableBalance(availableBalance: BigDecimal?): Builder =
            apply { this.availableBalance = availableBalance }

        public fun withCreditLimit(creditLimit: BigDecimal?): Builder =
            apply { this.creditLimit = creditLimit }

        public fun withIban(iban: String?): Builder =
            apply { this.iban = iban }

        public fun withBban(bban: String?): Builder =
            apply { this.bban = bban }

        public fun withBic(bic: String?): Builder =
            apply { this.bic = bic }

        public fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder =
            apply { this.externalTransferAllowed = externalTransferAllowed }

        public fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder =
            apply { this.urgentTransferAllowed = urgentTransferAllowed }

        public fun withAccruedInterest(accruedInterest: BigDecimal?): Builder =
            apply { this.accruedInterest = accruedInterest }

        public fun withNumber(number: String?): Builder =
            apply { this.number = number }

        public fun withPrincipalAmount(principalAmount: BigDecimal?): Builder =
            apply { this.principalAmount = principalAmount }

        public fun withCurrentInvestmentValue(currentInvestmentValue: BigDecimal?): Builder =
            apply { this.currentInvestmentValue = currentInvestmentValue }

        public fun withProductNumber(productNumber: String?): Builder =
            apply { this.productNumber = productNumber }

        public fun withBankBranchCode(bankBranchCode: String?): Builder =
            apply { this.bankBranchCode = bankBranchCode }

        public fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder =
            apply { this.accountOpeningDate = accountOpeningDate }

        public fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder =
            apply { this.accountInterestRate = accountInterestRate }

        public fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder =
            apply { this.valueDateBalance = valueDateBalance }

        public fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder =
            apply { this.creditLimitUsage = creditLimitUsage }

        public fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder =
            apply { this.creditLimitInterestRate = creditLimitInterestRate }

        public fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder =
            apply { this.creditLimitExpiryDate = creditLimitExpiryDate }

        public fun withStartDate(startDate: OffsetDateTime?): Builder =
            apply { this.startDate = startDate }

        public fun withTermUnit(termUnit: TimeUnit?): Builder =
            apply { this.termUnit = termUnit }

        public fun withTermNumber(termNumber: BigDecimal?): Builder =
            apply { this.termNumber = termNumber }

        public fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder =
            apply { this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit }

        public fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder =
            apply { this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber }

        public fun withMaturityDate(maturityDate: OffsetDateTime?): Builder =
            apply { this.maturityDate = maturityDate }

        public fun withMaturityAmount(maturityAmount: BigDecimal?): Builder =
            apply { this.maturityAmount = maturityAmount }

        public fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder =
            apply { this.autoRenewalIndicator = autoRenewalIndicator }

        public fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder =
            apply { this.interestSettlementAccount = interestSettlementAccount }

        public fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder =
            apply { this.outstandingPrincipalAmount = outstandingPrincipalAmount }

        public fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder =
            apply { this.monthlyInstalmentAmount = monthlyInstalmentAmount }

        public fun withAmountInArrear(amountInArrear: BigDecimal?): Builder =
            apply { this.amountInArrear = amountInArrear }

        public fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder =
            apply { this.minimumRequiredBalance = minimumRequiredBalance }

        public fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder =
            apply { this.creditCardAccountNumber = creditCardAccountNumber }

        public fun withValidThru(validThru: OffsetDateTime?): Builder =
            apply { this.validThru = validThru }

        public fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder =
            apply { this.applicableInterestRate = applicableInterestRate }

        public fun withRemainingCredit(remainingCredit: BigDecimal?): Builder =
            apply { this.remainingCredit = remainingCredit }

        public fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder =
            apply { this.outstandingPayment = outstandingPayment }

        public fun withMinimumPayment(minimumPayment: BigDecimal?): Builder =
            apply { this.minimumPayment = minimumPayment }

        public fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder =
            apply { this.minimumPaymentDueDate = minimumPaymentDueDate }

        public fun withTotalInvestmentValue(totalInvestmentValue: BigDecimal?): Builder =
            apply { this.totalInvestmentValue = totalInvestmentValue }

        public fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder =
            apply { this.accountHolderAddressLine1 = accountHolderAddressLine1 }

        public fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder =
            apply { this.accountHolderAddressLine2 = accountHolderAddressLine2 }

        public fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder =
            apply { this.accountHolderStreetName = accountHolderStreetName }

        public fun withTown(town: String?): Builder =
            apply { this.town = town }

        public fun withPostCode(postCode: String?): Builder =
            apply { this.postCode = postCode }

        public fun withCountrySubDivision(countrySubDivision: String?): Builder =
            apply { this.countrySubDivision = countrySubDivision }

        public fun withAccountHolderNames(accountHolderNames: String?): Builder =
            apply { this.accountHolderNames = accountHolderNames }

        public fun withAccountHolderCountry(accountHolderCountry: String?): Builder =
            apply { this.accountHolderCountry = accountHolderCountry }

        public fun withCreditAccount(creditAccount: Boolean?): Builder =
            apply { this.creditAccount = creditAccount }

        public fun withDebitAccount(debitAccount: Boolean?): Builder =
            apply { this.debitAccount = debitAccount }

        public fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder =
            apply { this.lastUpdateDate = lastUpdateDate }

        public fun withBankAlias(bankAlias: String?): Builder =
            apply { this.bankAlias = bankAlias }

        public fun withSourceId(sourceId: String?): Builder =
            apply { this.sourceId = sourceId }

        public fun withExternalStateId(externalStateId: String?): Builder =
            apply { this.externalStateId = externalStateId }

        public fun withExternalParentId(externalParentId: String?): Builder =
            apply { this.externalParentId = externalParentId }

        public fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder =
            apply { this.financialInstitutionId = financialInstitutionId }

        public fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder =
            apply { this.lastSyncDate = lastSyncDate }

        /**
         * The map is stored as given and passed into the item unchanged, so later changes to it
         * are visible through the built item.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }

        public fun withLinked(linked: Boolean?): Builder =
            apply { this.linked = linked }

        /**
         * These ids are passed through as a set, which means duplicate ids collapse before they
         * reach the item.
         */
        public fun withLegalEntityIds(legalEntityIds: Set<String>?): Builder =
            apply { this.legalEntityIds = legalEntityIds }

        public fun withProduct(product: ExternalProductItem?): Builder =
            apply { this.product = product }

        /**
         * This throws NullPointerException if withCurrency was never called, because currency is
         * the one required constructor argument. All other fields may stay null.
         */
        public fun build(): AccountLinkedArrangementItem = AccountLinkedArrangementItem(
            linked = linked,
            legalEntityIds = legalEntityIds,
            product = product,
            externalArrangementId = externalArrangementId,
            productId = productId,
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
