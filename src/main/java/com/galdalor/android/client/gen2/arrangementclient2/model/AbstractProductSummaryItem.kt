/*
 * Holds one account arrangement's summary: balances, credit, term, account-holder and product
 * details, together with the id, legal-entity and account fields. The annotations ask Moshi to
 * generate a JSON adapter that uses the @Json names, and ask the Parcelize plugin to generate
 * Parcelable code from the primary constructor. id and legalEntityIds are the only parameters
 * without defaults; every other parameter is nullable and defaults to null. equals, hashCode and
 * toString are defined explicitly over the constructor properties. Builder and the inline factory
 * function offer a mutable way to assemble an instance before build() enforces the two required
 * values.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A ProductSummaryItem representing an account arrangement
 *
 * @property name arrangement name
 * @property iban arrangement International Bank Account Number or external arrangement ID
 * @property number arrangement account number
 * @property sourceId arrangement ID which originated this pocket arrangement
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
class AbstractProductSummaryItem(
    @Json(name = "externalArrangementId") val externalArrangementId: String? = null,
    @Json(name = "externalLegalEntityId") val externalLegalEntityId: String? = null,
    @Json(name = "externalProductId") val externalProductId: String? = null,
    @Json(name = "bookedBalance") val bookedBalance: BigDecimal? = null,
    @Json(name = "availableBalance") val availableBalance: BigDecimal? = null,
    @Json(name = "creditLimit") val creditLimit: BigDecimal? = null,
    @Json(name = "accruedInterest") val accruedInterest: BigDecimal? = null,
    @Json(name = "principalAmount") val principalAmount: BigDecimal? = null,
    @Json(name = "currentInvestmentValue") val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "statementBalance") val statementBalance: BigDecimal? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productNumber") val productNumber: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "accountOpeningDate") val accountOpeningDate: OffsetDateTime? = null,
    @Json(name = "accountInterestRate") val accountInterestRate: BigDecimal? = null,
    @Json(name = "valueDateBalance") val valueDateBalance: BigDecimal? = null,
    @Json(name = "creditLimitUsage") val creditLimitUsage: BigDecimal? = null,
    @Json(name = "creditLimitInterestRate") val creditLimitInterestRate: BigDecimal? = null,
    @Json(name = "creditLimitExpiryDate") val creditLimitExpiryDate: OffsetDateTime? = null,
    @Json(name = "startDate") val startDate: OffsetDateTime? = null,
    @Json(name = "termUnit") val termUnit: TimeUnit? = null,
    @Json(name = "termNumber") val termNumber: BigDecimal? = null,
    @Json(name = "interestPaymentFrequencyUnit") val interestPaymentFrequencyUnit: TimeUnit? = null,
    @Json(name = "interestPaymentFrequencyNumber") val interestPaymentFrequencyNumber: BigDecimal? = null,
    @Json(name = "maturityDate") val maturityDate: OffsetDateTime? = null,
    @Json(name = "maturityAmount") val maturityAmount: BigDecimal? = null,
    @Json(name = "autoRenewalIndicator") val autoRenewalIndicator: Boolean? = null,
    @Json(name = "interestSettlementAccount") val interestSettlementAccount: String? = null,
    @Json(name = "outstandingPrincipalAmount") val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount") val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear") val amountInArrear: BigDecimal? = null,
    @Json(name = "minimumRequiredBalance") val minimumRequiredBalance: BigDecimal? = null,
    @Json(name = "creditCardAccountNumber") val creditCardAccountNumber: String? = null,
    @Json(name = "validThru") val validThru: OffsetDateTime? = null,
    @Json(name = "applicableInterestRate") val applicableInterestRate: BigDecimal? = null,
    @Json(name = "remainingCredit") val remainingCredit: BigDecimal? = null,
    @Json(name = "outstandingPayment") val outstandingPayment: BigDecimal? = null,
    @Json(name = "minimumPayment") val minimumPayment: BigDecimal? = null,
    @Json(name = "minimumPaymentDueDate") val minimumPaymentDueDate: OffsetDateTime? = null,
    @Json(name = "totalInvestmentValue") val totalInvestmentValue: BigDecimal? = null,
    @Json(name = "accountHolderAddressLine1") val accountHolderAddressLine1: String? = null,
    @Json(name = "accountHolderAddressLine2") val accountHolderAddressLine2: String? = null,
    @Json(name = "accountHolderStreetName") val accountHolderStreetName: String? = null,
    @Json(name = "town") val town: String? = null,
    @Json(name = "postCode") val postCode: String? = null,
    @Json(name = "countrySubDivision") val countrySubDivision: String? = null,
    @Json(name = "accountHolderNames") val accountHolderNames: String? = null,
    @Json(name = "accountHolderCountry") val accountHolderCountry: String? = null,
    @Json(name = "lastUpdateDate") val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "favorite") val favorite: Boolean? = null,
    @Json(name = "product") val product: ProductItem? = null,
    @Json(name = "state") val state: StateItem? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "externalParentId") val externalParentId: String? = null,
    @Json(name = "id") val id: String,
    @Json(name = "legalEntityIds") val legalEntityIds: Set<String>,
    @Json(name = "name") val name: String? = null,
    @Json(name = "bankAlias") val bankAlias: String? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "BBAN") val bban: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null,
    @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "productKindName") val productKindName: String? = null,
    @Json(name = "productTypeName") val productTypeName: String? = null,
    @Json(name = "BIC") val bic: String? = null,
    @Json(name = "bankBranchCode") val bankBranchCode: String? = null,
    @Json(name = "creditAccount") val creditAccount: Boolean? = null,
    @Json(name = "debitAccount") val debitAccount: Boolean? = null,
    @Json(name = "userPreferences") val userPreferences: UserPreferences? = null,
    @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "sourceId") val sourceId: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    // Declared in the body, not the constructor, so it is excluded from equals, hashCode, toString
    // and Builder, and @IgnoredOnParcel keeps it out of the parcel. An instance recreated from a
    // parcel, or made by build(), starts with the initializer's value, not a value set earlier. It
    // is the only property that can change after construction.
    @IgnoredOnParcel
    var identifier: String? = ""

    // Compares every constructor property with ==, which calls equals. BigDecimal equality counts
    // scale, so 1.0 and 1.00 differ. OffsetDateTime equality counts the offset, so the same
    // instant at +01:00 and at Z differs. Sets and maps compare by content, while product, state,
    // userPreferences and the TimeUnit fields rely on their own equals. identifier is not
    // compared.
    override fun equals(other: Any?): Boolean =
        other is AbstractProductSummaryItem &&
            externalArrangementId == other.externalArrangementId &&
            externalLegalEntityId == other.externalLegalEntityId &&
            externalProductId == other.externalProductId &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            accruedInterest == other.accruedInterest &&
            principalAmount == other.principalAmount &&
            currentInvestmentValue == other.currentInvestmentValue &&
            statementBalance == other.statementBalance &&
            productId == other.productId &&
            productNumber == other.productNumber &&
            visible == other.visible &&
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
            lastUpdateDate == other.lastUpdateDate &&
            favorite == other.favorite &&
            product == other.product &&
            state == other.state &&
            parentId == other.parentId &&
            externalParentId == other.externalParentId &&
            id == other.id &&
            legalEntityIds == other.legalEntityIds &&
            name == other.name &&
            bankAlias == other.bankAlias &&
            iban == other.iban &&
            bban == other.bban &&
            currency == other.currency &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            bic == other.bic &&
            bankBranchCode == other.bankBranchCode &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            userPreferences == other.userPreferences &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            sourceId == other.sourceId &&
            additions == other.additions

    // Hashes the same properties that equals compares, so equal items hash equally; BigDecimal and
    // OffsetDateTime hashes also depend on scale and offset, in line with equals. Objects.hash
    // counts a null element as 0 and allocates a new array on each call.
    override fun hashCode(): Int = Objects.hash(
        externalArrangementId,
        externalLegalEntityId,
        externalProductId,
        bookedBalance,
        availableBalance,
        creditLimit,
        accruedInterest,
        principalAmount,
        currentInvestmentValue,
        statementBalance,
        productId,
        productNumber,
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
        lastUpdateDate,
        favorite,
        product,
        state,
        parentId,
        externalParentId,
        id,
        legalEntityIds,
        name,
        bankAlias,
        iban,
        bban,
        currency,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        productKindName,
        productTypeName,
        bic,
        bankBranchCode,
        creditAccount,
        debitAccount,
        userPreferences,
        financialInstitutionId,
        lastSyncDate,
        sourceId,
        additions
    )

    // Lists every constructor property as name=value, separated by commas with no spaces. Three
    // labels use the JSON spellings IBAN, BBAN and BIC instead of the Kotlin names, identifier is
    // left out, and null values print as null.
    override fun toString(): String =
        "AbstractProductSummaryItem(externalArrangementId=$externalArrangementId" +
            ",externalLegalEntityId=$externalLegalEntityId" +
            ",externalProductId=$externalProductId" +
            ",bookedBalance=$bookedBalance" +
            ",availableBalance=$availableBalance" +
            ",creditLimit=$creditLimit" +
            ",accruedInterest=$accruedInterest" +
            ",principalAmount=$principalAmount" +
            ",currentInvestmentValue=$currentInvestmentValue" +
            ",statementBalance=$statementBalance" +
            ",productId=$productId" +
            ",productNumber=$productNumber" +
            ",visible=$visible" +
            ",accountOpeningDate=$accountOpeningDate" +
            ",accountInterestRate=$accountInterestRate" +
            ",valueDateBalance=$valueDateBalance" +
            ",creditLimitUsage=$creditLimitUsage" +
            ",creditLimitInterestRate=$creditLimitInterestRate" +
            ",creditLimitExpiryDate=$creditLimitExpiryDate" +
            ",startDate=$startDate" +
            ",termUnit=$termUnit" +
            ",termNumber=$termNumber" +
            ",interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit" +
            ",interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber" +
            ",maturityDate=$maturityDate" +
            ",maturityAmount=$maturityAmount" +
            ",autoRenewalIndicator=$autoRenewalIndicator" +
            ",interestSettlementAccount=$interestSettlementAccount" +
            ",outstandingPrincipalAmount=$outstandingPrincipalAmount" +
            ",monthlyInstalmentAmount=$monthlyInstalmentAmount" +
            ",amountInArrear=$amountInArrear" +
            ",minimumRequiredBalance=$minimumRequiredBalance" +
            ",creditCardAccountNumber=$creditCardAccountNumber" +
            ",validThru=$validThru" +
            ",applicableInterestRate=$applicableInterestRate" +
            ",remainingCredit=$remainingCredit" +
            ",outstandingPayment=$outstandingPayment" +
            ",minimumPayment=$minimumPayment" +
            ",minimumPaymentDueDate=$minimumPaymentDueDate" +
            ",totalInvestmentValue=$totalInvestmentValue" +
            ",accountHolderAddressLine1=$accountHolderAddressLine1" +
            ",accountHolderAddressLine2=$accountHolderAddressLine2" +
            ",accountHolderStreetName=$accountHolderStreetName" +
            ",town=$town" +
            ",postCode=$postCode" +
            ",countrySubDivision=$countrySubDivision" +
            ",accountHolderNames=$accountHolderNames" +
            ",accountHolderCountry=$accountHolderCountry" +
            ",lastUpdateDate=$lastUpdateDate" +
            ",favorite=$favorite" +
            ",product=$product" +
            ",state=$state" +
            ",parentId=$parentId" +
            ",externalParentId=$externalParentId" +
            ",id=$id" +
            ",legalEntityIds=$legalEntityIds" +
            ",name=$name" +
            ",bankAlias=$bankAlias" +
            ",IBAN=$iban" +
            ",BBAN=$bban" +
            ",currency=$currency" +
            ",externalTransferAllowed=$externalTransferAllowed" +
            ",urgentTransferAllowed=$urgentTransferAllowed" +
            ",number=$number" +
            ",productKindName=$productKindName" +
            ",productTypeName=$productTypeName" +
            ",BIC=$bic" +
            ",bankBranchCode=$bankBranchCode" +
            ",creditAccount=$creditAccount" +
            ",debitAccount=$debitAccount" +
            ",userPreferences=$userPreferences" +
            ",financialInstitutionId=$financialInstitutionId" +
            ",lastSyncDate=$lastSyncDate" +
            ",sourceId=$sourceId" +
            ",additions=$additions)"

    // Mutable staging object whose fields all start null, matching the constructor defaults for
    // every optional property. Fields may be set in any order, and build() may be called more than
    // once. Each call makes a new item from the current values, so later changes to plain fields
    // do not alter items already built. The field order here differs from the constructor's, which
    // is harmless because build() passes every value by name.
    public class Builder {
        /**
         * A Boolean? field keeps three states, and build() passes null through as null rather than
         * turning it into false.
         */
        public var autoRenewalIndicator: Boolean? = null
        public var interestSettlementAccount: String? = null
        /**
         * Amounts are BigDecimal values with no currency of their own; the only currency field is
         * currency, and build() does not relate the amounts to it.
         */
        public var outstandingPrincipalAmount: BigDecimal? = null
        public var monthlyInstalmentAmount: BigDecimal? = null
        public var amountInArrear: BigDecimal? = null
        public var minimumRequiredBalance: BigDecimal? = null
        public var creditCardAccountNumber: String? = null
        /**
         * A full OffsetDateTime, so time of day and offset are kept alongside the date and take
         * part in equals.
         */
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
        public var lastUpdateDate: OffsetDateTime? = null
        public var favorite: Boolean? = null
        /**
         * Nested objects whose own equals and hashCode feed into the item's equality and hash.
         */
        public var product: ProductItem? = null
        public var state: StateItem? = null
        public var externalArrangementId: String? = null
        public var parentId: String? = null
        public var externalLegalEntityId: String? = null
        public var externalParentId: String? = null
        public var externalProductId: String? = null
        /**
         * Required: build() applies !! to it, so leaving it null makes build() throw
         * NullPointerException.
         */
        public var id: String? = null
        public var bookedBalance: BigDecimal? = null
        /**
         * Also required by build(). The set reference is handed to the item without a copy, so if
         * a mutable set is assigned and changed afterwards, the item's equals and hashCode change
         * with it.
         */
        public var legalEntityIds: Set<String>? = null
        public var availableBalance: BigDecimal? = null
        public var name: String? = null
        public var creditLimit: BigDecimal? = null
        public var bankAlias: String? = null
        public var accruedInterest: BigDecimal? = null
        /**
         * Becomes the item's iban property, which Moshi reads and writes under the key IBAN; the
         * builder itself does no JSON mapping.
         */
        public var iban: String? = null
        public var principalAmount: BigDecimal? = null
        public var bban: String? = null
        public var currentInvestmentValue: BigDecimal? = null
        public var currency: String? = null
        public var statementBalance: BigDecimal? = null
        public var externalTransferAllowed: Boolean? = null
        public var productId: String? = null
        public var urgentTransferAllowed: Boolean? = null
        public var productNumber: String? = null
        /**
         * number, productNumber and creditCardAccountNumber are independent strings; none is
         * derived from or checked against another.
         */
        public var number: String? = null
        public var visible: Boolean? = null
        public var productKindName: String? = null
        public var accountOpeningDate: OffsetDateTime? = null
        public var productTypeName: String? = null
        public var accountInterestRate: BigDecimal? = null
        public var bic: String? = null
        public var valueDateBalance: BigDecimal? = null
        public var bankBranchCode: String? = null
        public var creditLimitUsage: BigDecimal? = null
        public var creditAccount: Boolean? = null
        public var creditLimitInterestRate: BigDecimal? = null
        public var debitAccount: Boolean? = null
        public var creditLimitExpiryDate: OffsetDateTime? = null
        public var userPreferences: UserPreferences? = null
        public var startDate: OffsetDateTime? = null
        public var financialInstitutionId: Long? = null
        /**
         * termUnit and termNumber are separate fields with no link enforced, so build() accepts a
         * unit without a number and the reverse; the same holds for the interest payment frequency
         * pair.
         */
        public var termUnit: TimeUnit? = null
        public var lastSyncDate: OffsetDateTime? = null
        public var termNumber: BigDecimal? = null
        public var sourceId: String? = null
        public var interestPaymentFrequencyUnit: TimeUnit? = null
        /**
         * Like legalEntityIds, the map reference goes to the item without a copy.
         */
        public var additions: Map<String, String>? = null
        public var interestPaymentFrequencyNumber: BigDecimal? = null
        public var maturityDate: OffsetDateTime? = null
        public var maturityAmount: BigDecimal? = null

        /**
         * Passes each field by name, so every builder value lands on its matching property. Only
         * id and legalEntityIds are checked, and their !! run as the arguments are evaluated in
         * written order, so a builder missing both fails on id. Nothing else is validated; for
         * example, a creditLimitUsage larger than creditLimit passes through unchanged.
         */
        public fun build(): AbstractProductSummaryItem = AbstractProductSummaryItem(
            externalArrangementId = this.externalArrangementId,
            externalLegalEntityId = this.externalLegalEntityId,
            externalProductId = this.externalProductId,
            bookedBalance = this.bookedBalance,
            availableBalance = this.availableBalance,
            creditLimit = this.creditLimit,
            accruedInterest = this.accruedInterest,
            principalAmount = this.principalAmount,
            currentInvestmentValue = this.currentInvestmentValue,
            statementBalance = this.statementBalance,
            productId = this.productId,
            productNumber = this.productNumber,
            visible = this.visible,
            accountOpeningDate = this.accountOpeningDate,
            accountInterestRate = this.accountInterestRate,
            valueDateBalance = this.valueDateBalance,
            creditLimitUsage = this.creditLimitUsage,
            creditLimitInterestRate = this.creditLimitInterestRate,
            creditLimitExpiryDate = this.creditLimitExpiryDate,
            startDate = this.startDate,
            termUnit = this.termUnit,
            termNumber = this.termNumber,
            interestPaymentFrequencyUnit = this.interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = this.interestPaymentFrequencyNumber,
            maturityDate = this.maturityDate,
            maturityAmount = this.maturityAmount,
            autoRenewalIndicator = this.autoRenewalIndicator,
            interestSettlementAccount = this.interestSettlementAccount,
            outstandingPrincipalAmount = this.outstandingPrincipalAmount,
            monthlyInstalmentAmount = this.monthlyInstalmentAmount,
            amountInArrear = this.amountInArrear,
            minimumRequiredBalance = this.minimumRequiredBalance,
            creditCardAccountNumber = this.creditCardAccountNumber,
            validThru = this.validThru,
            applicableInterestRate = this.applicableInterestRate,
            remainingCredit = this.remainingCredit,
            outstandingPayment = this.outstandingPayment,
            minimumPayment = this.minimumPayment,
            minimumPaymentDueDate = this.minimumPaymentDueDate,
            totalInvestmentValue = this.totalInvestmentValue,
            accountHolderAddressLine1 = this.accountHolderAddressLine1,
            accountHolderAddressLine2 = this.accountHolderAddressLine2,
            accountHolderStreetName = this.accountHolderStreetName,
            town = this.town,
            postCode = this.postCode,
            countrySubDivision = this.countrySubDivision,
            accountHolderNames = this.accountHolderNames,
            accountHolderCountry = this.accountHolderCountry,
            lastUpdateDate = this.lastUpdateDate,
            favorite = this.favorite,
            product = this.product,
            state = this.state,
            parentId = this.parentId,
            externalParentId = this.externalParentId,
            id = this.id!!,
            legalEntityIds = this.legalEntityIds!!,
            name = this.name,
            bankAlias = this.bankAlias,
            iban = this.iban,
            bban = this.bban,
            currency = this.currency,
            externalTransferAllowed = this.externalTransferAllowed,
            urgentTransferAllowed = this.urgentTransferAllowed,
            number = this.number,
            productKindName = this.productKindName,
            productTypeName = this.productTypeName,
            bic = this.bic,
            bankBranchCode = this.bankBranchCode,
            creditAccount = this.creditAccount,
            debitAccount = this.debitAccount,
            userPreferences = this.userPreferences,
            financialInstitutionId = this.financialInstitutionId,
            lastSyncDate = this.lastSyncDate,
            sourceId = this.sourceId,
            additions = this.additions
        )
    }
}

/**
 * Creates an [AbstractProductSummaryItem] from a new [AbstractProductSummaryItem.Builder] set up by [initializer].
 */
inline fun AbstractProductSummaryItem(
    initializer: AbstractProductSummaryItem.Builder.() -> Unit
): AbstractProductSummaryItem = AbstractProductSummaryItem.Builder().apply(initializer).build()
