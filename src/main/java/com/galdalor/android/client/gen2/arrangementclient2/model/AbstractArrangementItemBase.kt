package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AbstractArrangementItemBase(
    /**
     * ISO 4217 compliant currency code of external account. E.g., `USD`, `INR`
     */
    @Json(name = "currency")
    public val currency: String,
    /**
     * User defined or imported external account name to be displayed/shown on user interface.
     */
    @Json(name = "name")
    public val name: String? = null,
    /**
     * Booked balance of external account
     */
    @Json(name = "bookedBalance")
    public val bookedBalance: BigDecimal? = null,
    /**
     * Available balance of external account
     */
    @Json(name = "availableBalance")
    public val availableBalance: BigDecimal? = null,
    /**
     * Available credit limit of account
     */
    @Json(name = "creditLimit")
    public val creditLimit: BigDecimal? = null,
    /**
     * International Bank Account Number (IBAN) of the external account.
     */
    @Json(name = "IBAN")
    public val iban: String? = null,
    /**
     * Basic Bank Account Number (BBAN) of the external account.
     */
    @Json(name = "BBAN")
    public val bban: String? = null,
    /**
     * Bank Identification Code (BIC) - a unique identification code for a particular bank.
     */
    @Json(name = "BIC")
    public val bic: String? = null,
    /**
     * Indicates whether a transaction can be sent to an external account
     */
    @Json(name = "externalTransferAllowed")
    public val externalTransferAllowed: Boolean? = null,
    /**
     * Indicates whether an urgent transaction can be sent to an external account
     */
    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,
    /**
     * Indicates the account owed interest payment
     */
    @Json(name = "accruedInterest")
    public val accruedInterest: BigDecimal? = null,
    /**
     * Identification supplied by the account servicer for the underlying account.
     */
    @Json(name = "number")
    public val number: String? = null,
    /**
     * The amount of money that a party borrows or invests, excluding interest or dividends. -Loan or Deposit account
     */
    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,
    /**
     * Current investment value of account
     */
    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: BigDecimal? = null,
    /**
     * Product ID to which the account belongs
     */
    @Json(name = "productNumber")
    public val productNumber: String? = null,
    /**
     * Bank Branch Code of the account.
     */
    @Json(name = "bankBranchCode")
    public val bankBranchCode: String? = null,
    /**
     * Date when an account was opened
     */
    @Json(name = "accountOpeningDate")
    public val accountOpeningDate: OffsetDateTime? = null,
    /**
     * Account interest rate.
     */
    @Json(name = "accountInterestRate")
    public val accountInterestRate: BigDecimal? = null,
    /**
     * This is the balance that will be valid after a debit/credit transaction with the valueDate applied
     */
    @Json(name = "valueDateBalance")
    public val valueDateBalance: BigDecimal? = null,
    /**
     * The credit limit that is in use
     */
    @Json(name = "creditLimitUsage")
    public val creditLimitUsage: BigDecimal? = null,
    /**
     * The interest rate charged on the creditLimitUsage
     */
    @Json(name = "creditLimitInterestRate")
    public val creditLimitInterestRate: BigDecimal? = null,
    /**
     * Date when the credit will expire
     */
    @Json(name = "creditLimitExpiryDate")
    public val creditLimitExpiryDate: OffsetDateTime? = null,
    /**
     * Date when the account originated.
     */
    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,
    /**
     * Term unit of an account.
     */
    @Json(name = "termUnit")
    public val termUnit: TimeUnit? = null,
    /**
     * Term number of an account.
     */
    @Json(name = "termNumber")
    public val termNumber: BigDecimal? = null,
    /**
     * InterestPaymentFrequency unit of an account.
     */
    @Json(name = "interestPaymentFrequencyUnit")
    public val interestPaymentFrequencyUnit: TimeUnit? = null,
    /**
     * InterestPaymentFrequency number of an account .
     */
    @Json(name = "interestPaymentFrequencyNumber")
    public val interestPaymentFrequencyNumber: BigDecimal? = null,
    /**
     * DateTime when the account will expire.
     */
    @Json(name = "maturityDate")
    public val maturityDate: OffsetDateTime? = null,
    /**
     * The amount of money waiting to be deposited into an account at the end of the term.
     */
    @Json(name = "maturityAmount")
    public val maturityAmount: BigDecimal? = null,
    /**
     * This is an indication that the term deposit will automatically renew when it reaches its maturity date
     */
    @Json(name = "autoRenewalIndicator")
    public val autoRenewalIndicator: Boolean? = null,
    /**
     * The BBAN of the settlements account in which interests related to a deposit or loan or credit card account are accrued and settled.
     */
    @Json(name = "interestSettlementAccount")
    public val interestSettlementAccount: String? = null,
    /**
     * The amount that was borrowed that has not been paid back.
     */
    @Json(name = "outstandingPrincipalAmount")
    public val outstandingPrincipalAmount: BigDecimal? = null,
    /**
     * The monthly instalment amount.
     */
    @Json(name = "monthlyInstalmentAmount")
    public val monthlyInstalmentAmount: BigDecimal? = null,
    /**
     * The outstanding payment that has not been paid and is in arrears.
     */
    @Json(name = "amountInArrear")
    public val amountInArrear: BigDecimal? = null,
    /**
     * The minimum balance required on the account.
     */
    @Json(name = "minimumRequiredBalance")
    public val minimumRequiredBalance: BigDecimal? = null,
    /**
     * Unique identification, as assigned by a card issuer, used to identify the account on a card.
     */
    @Json(name = "creditCardAccountNumber")
    public val creditCardAccountNumber: String? = null,
    /**
     * The expiry date of the credit card.
     */
    @Json(name = "validThru")
    public val validThru: OffsetDateTime? = null,
    /**
     * The interest rate that applies to the account.
     */
    @Json(name = "applicableInterestRate")
    public val applicableInterestRate: BigDecimal? = null,
    /**
     * This is the credit available before a limit is reached.
     */
    @Json(name = "remainingCredit")
    public val remainingCredit: BigDecimal? = null,
    /**
     * The outstanding payment that has not been paid.
     */
    @Json(name = "outstandingPayment")
    public val outstandingPayment: BigDecimal? = null,
    /**
     * The minimum payment that must be made to settle the bill.
     */
    @Json(name = "minimumPayment")
    public val minimumPayment: BigDecimal? = null,
    /**
     * The due date of the minimum payment.
     */
    @Json(name = "minimumPaymentDueDate")
    public val minimumPaymentDueDate: OffsetDateTime? = null,
    /**
     * The total investment held in the account
     */
    @Json(name = "totalInvestmentValue")
    public val totalInvestmentValue: BigDecimal? = null,
    /**
     * The address line set up for the account holder.
     */
    @Json(name = "accountHolderAddressLine1")
    public val accountHolderAddressLine1: String? = null,
    /**
     * The second address line set up for the account holder.
     */
    @Json(name = "accountHolderAddressLine2")
    public val accountHolderAddressLine2: String? = null,
    /**
     * The street name of the account holder.
     */
    @Json(name = "accountHolderStreetName")
    public val accountHolderStreetName: String? = null,
    /**
     * The town details of the account holder.
     */
    @Json(name = "town")
    public val town: String? = null,
    /**
     * The zip code of the account holder.
     */
    @Json(name = "postCode")
    public val postCode: String? = null,
    /**
     * The state of the account holder.
     */
    @Json(name = "countrySubDivision")
    public val countrySubDivision: String? = null,
    /**
     * The name of the account holder.
     */
    @Json(name = "accountHolderNames")
    public val accountHolderNames: String? = null,
    /**
     * The country of the account holder.
     */
    @Json(name = "accountHolderCountry")
    public val accountHolderCountry: String? = null,
    /**
     * Indicates if the account can be credited.
     */
    @Json(name = "creditAccount")
    public val creditAccount: Boolean? = null,
    /**
     * Indicates if the account can be debited.
     */
    @Json(name = "debitAccount")
    public val debitAccount: Boolean? = null,
    /**
     * The date and time indicating the time the account information was last updated.
     */
    @Json(name = "lastUpdateDate")
    public val lastUpdateDate: OffsetDateTime? = null,
    /**
     * The alias of a bank account
     */
    @Json(name = "bankAlias")
    public val bankAlias: String? = null,
    /**
     * The external source identifier of the account
     */
    @Json(name = "sourceId")
    public val sourceId: String? = null,
    /**
     * Reference to the external account state
     */
    @Json(name = "externalStateId")
    public val externalStateId: String? = null,
    /**
     * Reference to the external parent
     */
    @Json(name = "externalParentId")
    public val externalParentId: String? = null,
    /**
     * The id of this account's FinancialInstitution.
     */
    @Json(name = "financialInstitutionId")
    public val financialInstitutionId: Long? = null,
    /**
     * Date of the last time account was synchronized.
     */
    @Json(name = "lastSyncDate")
    public val lastSyncDate: OffsetDateTime? = null,
    /**
     * The credentials of this account have expired
     */
    @Json(name = "credentialsExpired")
    public val credentialsExpired: Boolean? = null,
    /**
     * The status of this external account
     */
    @Json(name = "externalAccountStatus")
    public val externalAccountStatus: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    // Compares every property one by one. This is not a data class, so this list must be kept in
    // step with the constructor, hashCode, toString and the Builder whenever a property is added
    // or removed. BigDecimal equality also compares scale. A bookedBalance of 10.0 and one of
    // 10.00 therefore make two items unequal even though the amounts match, and compareTo is
    // needed where only the numeric value matters. OffsetDateTime equality likewise compares both
    // the local date-time and the offset, so the same instant written as 12:00+01:00 and as 11:00Z
    // is unequal. Two nulls in the same property count as equal. additions is compared as a map,
    // so the order of its entries does not matter.
    override fun equals(other: Any?): Boolean =
        other is AbstractArrangementItemBase &&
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
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions

    // Hashes exactly the properties that equals compares, which keeps the equals/hashCode
    // contract: equal items always get the same hash. BigDecimal's hash also depends on scale, so
    // 10.0 and 10.00 hash differently, in line with equals treating them as different. A null
    // property contributes 0 to the result. Objects.hash packs its arguments into a new array on
    // every call.
    override fun hashCode(): Int = Objects.hash(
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
        credentialsExpired,
        externalAccountStatus,
        additions
    )

    // Written by hand because this is not a data class. The labels IBAN, BBAN and BIC follow the
    // JSON names rather than the property names. Every property is printed, with unset ones shown
    // as "null", so the string carries account numbers, holder names and address lines whenever
    // they are set.
    override fun toString(): String = "AbstractArrangementItemBase(currency=$currency,name=$name," +
        "bookedBalance=$bookedBalance,availableBalance=$availableBalance,creditLimit=$creditLimit," +
        "IBAN=$iban,BBAN=$bban,BIC=$bic,externalTransferAllowed=$externalTransferAllowed," +
        "urgentTransferAllowed=$urgentTransferAllowed,accruedInterest=$accruedInterest,number=$number," +
        "principalAmount=$principalAmount,currentInvestmentValue=$currentInvestmentValue," +
        "productNumber=$productNumber,bankBranchCode=$bankBranchCode,accountOpeningDate=$accountOpeningDate," +
        "accountInterestRate=$accountInterestRate,valueDateBalance=$valueDateBalance," +
        "creditLimitUsage=$creditLimitUsage,creditLimitInterestRate=$creditLimitInterestRate," +
        "creditLimitExpiryDate=$creditLimitExpiryDate,startDate=$startDate,termUnit=$termUnit," +
        "termNumber=$termNumber,interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
        "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber,maturityDate=$maturityDate," +
        "maturityAmount=$maturityAmount,autoRenewalIndicator=$autoRenewalIndicator," +
        "interestSettlementAccount=$interestSettlementAccount," +
        "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
        "monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear," +
        "minimumRequiredBalance=$minimumRequiredBalance,creditCardAccountNumber=$creditCardAccountNumber," +
        "validThru=$validThru,applicableInterestRate=$applicableInterestRate,remainingCredit=$remainingCredit," +
        "outstandingPayment=$outstandingPayment,minimumPayment=$minimumPayment," +
        "minimumPaymentDueDate=$minimumPaymentDueDate,totalInvestmentValue=$totalInvestmentValue," +
        "accountHolderAddressLine1=$accountHolderAddressLine1," +
        "accountHolderAddressLine2=$accountHolderAddressLine2," +
        "accountHolderStreetName=$accountHolderStreetName,town=$town,postCode=$postCode," +
        "countrySubDivision=$countrySubDivision,accountHolderNames=$accountHolderNames," +
        "accountHolderCountry=$accountHolderCountry,creditAccount=$creditAccount,debitAccount=$debitAccount," +
        "lastUpdateDate=$lastUpdateDate,bankAlias=$bankAlias,sourceId=$sourceId," +
        "externalStateId=$externalStateId,externalParentId=$externalParentId," +
        "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate," +
        "credentialsExpired=$credentialsExpired,externalAccountStatus=$externalAccountStatus," +
        "additions=$additions)"

    // Mutable helper for assembling an item step by step when the 63 constructor values are not
    // all at hand at once. Every property starts as null, including currency, which the
    // constructor requires. build() is the only place that requirement is checked. A Builder can
    // be reused: each build() call creates a new item from the values set at that moment.
    public class Builder {
        /**
         * Nullable here only so the builder can start empty; build() throws if it is still null.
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
        public var credentialsExpired: Boolean? = null
        public var externalAccountStatus: String? = null
        /**
         * Free-form string pairs passed through unchanged; this class requires and checks no
         * particular key.
         */
        public var additions: Map<String, String>? = null

        /**
         * Arguments are passed by position, not by name, so their order must match the constructor
         * exactly. Many neighbouring parameters share a type (runs of String? and BigDecimal?), so
         * swapping two of them still compiles and silently moves a value into the wrong property.
         * The `!!` on currency throws NullPointerException when currency was never set. Every
         * other property may stay null and is passed through as it is.
         */
        public fun build(): AbstractArrangementItemBase = AbstractArrangementItemBase(
            currency!!,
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
            credentialsExpired,
            externalAccountStatus,
            additions
        )
    }
}
