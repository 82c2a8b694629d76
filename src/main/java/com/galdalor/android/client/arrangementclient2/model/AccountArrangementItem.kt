/*
 * Holds one account arrangement record in read-only properties that Moshi reads from and writes to
 * JSON, and that Android can pass between components as a Parcelable. Three properties, id,
 * productId and currency, are non-null and have no default, while every other property is nullable
 * and defaults to null, so JSON lacking those keys still converts. Equality, hashing and the
 * string form are written out by hand over the same properties, so a property added to the
 * constructor also has to be added to equals, hashCode, toString, the Builder field, its
 * with-method and build(). Reading and writing need a Moshi instance with adapters registered for
 * BigDecimal, LocalDate and OffsetDateTime, since Moshi supplies none of these itself and asking
 * for this class's adapter fails without them. The nested Builder gathers values in mutable
 * nullable fields, and build() hands them to the constructor, failing if any of the three required
 * values was never set.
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
class AccountArrangementItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "productKindName")
    val productKindName: String? = null,

    @Json(name = "visible")
    val visible: Boolean? = null,

    @Json(name = "legalEntityIds")
    val legalEntityIds: Set<String>? = null,
    @Json(name = "productTypeName")
    val productTypeName: String? = null,
    @Json(name = "externalLegalEntityId")
    val externalLegalEntityId: String? = null,
    @Json(name = "externalProductId")
    val externalProductId: String? = null,
    @Json(name = "externalArrangementId")
    val externalArrangementId: String? = null,
    @Json(name = "userPreferences")
    val userPreferences: AccountUserPreferences? = null,

    @Json(name = "product")
    val product: ExternalProductItem? = null,
    @Json(name = "state")
    val state: StateItem? = null,
    @Json(name = "parentId")
    val parentId: String? = null,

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

    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "debitCards")
    val debitCards: Set<DebitCardItem>? = null,
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,


    @Json(name = "currency")
    val currency: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "bookedBalance")
    val bookedBalance: BigDecimal? = null,
    @Json(name = "availableBalance")
    val availableBalance: BigDecimal? = null,
    @Json(name = "creditLimit")
    val creditLimit: BigDecimal? = null,
    @Json(name = "IBAN")
    val IBAN: String? = null,
    @Json(name = "BBAN")
    val BBAN: String? = null,
    @Json(name = "BIC")
    val BIC: String? = null,
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,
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
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,
    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,
    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,
    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,
    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,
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
    @Json(name = "totalInvestmentValue")
    val totalInvestmentValue: BigDecimal? = null,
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
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "bankAlias")
    val bankAlias: String? = null,
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "externalStateId")
    val externalStateId: String? = null,
    @Json(name = "externalParentId")
    val externalParentId: String? = null,
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    // Compares every constructor property with ==, so two items match only when all of them match,
    // not merely the id. On nullable values == treats two nulls as equal and a null against a
    // value as unequal, so an empty set and null differ. BigDecimal equality counts scale, so a
    // bookedBalance of 1.0 against one of 1.00 makes the items unequal. OffsetDateTime equality
    // counts the offset, so the same instant written at +01:00 and at Z also differs. Sets and the
    // additions map compare regardless of order, relying on their elements' own equals. The class
    // is final, so the is-check keeps the relation symmetric.
    override fun equals(other: Any?): Boolean =
        other is AccountArrangementItem &&
            id == other.id &&
            productId == other.productId &&
            productKindName == other.productKindName &&
            visible == other.visible &&
            legalEntityIds == other.legalEntityIds &&
            productTypeName == other.productTypeName &&
            externalLegalEntityId == other.externalLegalEntityId &&
            externalProductId == other.externalProductId &&
            externalArrangementId == other.externalArrangementId &&
            userPreferences == other.userPreferences &&
            product == other.product &&
            state == other.state &&
            parentId == other.parentId &&
            cardDetails == other.cardDetails &&
            interestDetails == other.interestDetails &&
            reservedAmount == other.reservedAmount &&
            remainingPeriodicTransfers == other.remainingPeriodicTransfers &&
            bankBranchCode2 == other.bankBranchCode2 &&
            nextClosingDate == other.nextClosingDate &&
            overdueSince == other.overdueSince &&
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
            additions == other.additions

    // Passes the same properties as equals, in the same order, to Objects.hash. That method starts
    // at 1, and for each value multiplies by 31 and adds the value's hash, using 0 for null. For
    // two values a and b it yields (31 + hash(a)) * 31 + hash(b), and overflow wraps as Int
    // arithmetic does. Null and an empty set both add 0, so items differing only there can collide
    // while still comparing unequal, which the contract allows. A property hashed here but left
    // out of equals would let equal items hash differently, which breaks HashSet and HashMap
    // lookups.
    override fun hashCode(): Int = Objects.hash(
        id,
        productId,
        productKindName,
        visible,
        legalEntityIds,
        productTypeName,
        externalLegalEntityId,
        externalProductId,
        externalArrangementId,
        userPreferences,
        product,
        state,
        parentId,
        cardDetails,
        interestDetails,
        reservedAmount,
        remainingPeriodicTransfers,
        bankBranchCode2,
        nextClosingDate,
        overdueSince,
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
        additions,
    )

    // Builds one line in constructor order: the class name, then name=value pairs joined by commas
    // with no spaces, closed by a parenthesis. String templates render each value, so null prints
    // as null and nested items, sets and the additions map print through their own toString.
    // BigDecimal uses its own toString, which can switch to exponent form, for example 1E+3. With
    // id a1 and productId p1, the text begins
    // AccountArrangementItem(id=a1,productId=p1,productKindName=null and continues through
    // additions.
    override fun toString(): String =
        "AccountArrangementItem(id=$id" +
            ",productId=$productId" +
            ",productKindName=$productKindName" +
            ",visible=$visible" +
            ",legalEntityIds=$legalEntityIds" +
            ",productTypeName=$productTypeName" +
            ",externalLegalEntityId=$externalLegalEntityId" +
            ",externalProductId=$externalProductId" +
            ",externalArrangementId=$externalArrangementId" +
            ",userPreferences=$userPreferences" +
            ",product=$product" +
            ",state=$state" +
            ",parentId=$parentId" +
            ",cardDetails=$cardDetails" +
            ",interestDetails=$interestDetails" +
            ",reservedAmount=$reservedAmount" +
            ",remainingPeriodicTransfers=$remainingPeriodicTransfers" +
            ",bankBranchCode2=$bankBranchCode2" +
            ",nextClosingDate=$nextClosingDate" +
            ",overdueSince=$overdueSince" +
            ",displayName=$displayName" +
            ",debitCards=$debitCards" +
            ",unmaskableAttributes=$unmaskableAttributes" +
            ",currency=$currency" +
            ",name=$name" +
            ",bookedBalance=$bookedBalance" +
            ",availableBalance=$availableBalance" +
            ",creditLimit=$creditLimit" +
            ",IBAN=$IBAN" +
            ",BBAN=$BBAN" +
            ",BIC=$BIC" +
            ",externalTransferAllowed=$externalTransferAllowed" +
            ",urgentTransferAllowed=$urgentTransferAllowed" +
            ",accruedInterest=$accruedInterest" +
            ",number=$number" +
            ",principalAmount=$principalAmount" +
            ",currentInvestmentValue=$currentInvestmentValue" +
            ",productNumber=$productNumber" +
            ",bankBranchCode=$bankBranchCode" +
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
            ",creditAccount=$creditAccount" +
            ",debitAccount=$debitAccount" +
            ",lastUpdateDate=$lastUpdateDate" +
            ",bankAlias=$bankAlias" +
            ",sourceId=$sourceId" +
            ",externalStateId=$externalStateId" +
            ",externalParentId=$externalParentId" +
            ",financialInstitutionId=$financialInstitutionId" +
            ",lastSyncDate=$lastSyncDate" +
            ",additions=$additions" +
            ")"

    // Collects values for an item step by step and turns them into one with build(). Every field
    // is a public nullable var starting at null, so values can be set through the chained
    // with-methods or by plain assignment, in any order, and later writes replace earlier ones.
    // Each with-method stores its argument and returns this same builder, not a new one, so a
    // chain such as Builder().withId(a).withProductId(p).withCurrency(c).build() changes one
    // object throughout. build() leaves the fields as they are, so one builder can produce several
    // items, each reflecting the fields at the moment of that call.
    class Builder {
        /**
         * Required: build() throws NullPointerException while this is still null. Only the
         * constructor parameter is non-null, and the field itself can still be set back to null by
         * direct assignment, even though withId refuses null.
         */
        var id: String? = null
        /**
         * The second of the three values build() insists on; if it is left null, build() stops
         * before any item exists.
         */
        var productId: String? = null
        var productKindName: String? = null
        /**
         * Boolean? gives three states: true, false and unset. Unset stays null on the built item
         * and, by default, is omitted when the item is written to JSON.
         */
        var visible: Boolean? = null
        var legalEntityIds: Set<String>? = null
        var productTypeName: String? = null
        var externalLegalEntityId: String? = null
        var externalProductId: String? = null
        var externalArrangementId: String? = null
        /**
         * The nested-object fields from here through interestDetails hold instances of other model
         * types by reference. The item's equality, hash and string form delegate to those types'
         * own implementations.
         */
        var userPreferences: AccountUserPreferences? = null
        var product: ExternalProductItem? = null
        var state: StateItem? = null
        var parentId: String? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        /**
         * LocalDate carries a date with no time or offset, unlike the OffsetDateTime fields
         * further down. Its JSON text form is set by whatever LocalDate adapter the Moshi instance
         * has registered.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var displayName: String? = null
        /**
         * As a Set, it holds no two cards that compare equal under DebitCardItem's equals and
         * hashCode, and the item's own equality and hash depend on those methods as well.
         */
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * The third required value: build() fails on null here, and JSON reading fails when the
         * key is missing or null. No format check is made, so any string is accepted as the
         * currency.
         */
        var currency: String? = null
        var name: String? = null
        /**
         * Balances and amounts are BigDecimal, so they keep exact decimal digits and the scale
         * they were given. That scale then takes part in the item's equality.
         */
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var IBAN: String? = null
        var BBAN: String? = null
        var BIC: String? = null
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
        /**
         * Kept separate from termNumber; the builder accepts either one without the other and does
         * not check them against each other.
         */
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
        /**
         * A single String, not a collection, so several holder names arrive in whatever form the
         * JSON gives them, and nothing here splits them.
         */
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
         * The only Long identifier, where the other identifiers are Strings; Moshi reads it from a
         * JSON number, and reading fails if the value has a fraction or lies outside the Long
         * range.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        /**
         * Free-form string pairs, held by reference as the sets are; two maps compare equal when
         * they have the same entries, whatever the order.
         */
        var additions: Map<String, String>? = null

        /**
         * Takes a non-null String, so chained calls cannot clear id back to null; only assigning
         * the field directly can do that.
         */
        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        /**
         * Also non-null, so a null productId reaches build() only when this is never called or the
         * field is assigned null directly.
         */
        fun withProductId(productId: String): Builder {
            this.productId = productId
            return this
        }

        /**
         * This and most later setters accept null, so passing null clears a value set earlier in
         * the chain instead of keeping it.
         */
        fun withProductKindName(productKindName: String?): Builder {
            this.productKindName = productKindName
            return this
        }

        fun withVisible(visible: Boolean?): Builder {
            this.visible = visible
            return this
        }

        /**
         * Stores the caller's set as given, and build() passes that same reference on; if the
         * caller later changes it as a MutableSet, the built item sees the change.
         */
        fun withLegalEntityIds(legalEntityIds: Set<String>?): Builder {
            this.legalEntityIds = legalEntityIds
            return this
        }

        fun withProductTypeName(productTypeName: String?): Builder {
            this.productTypeName = productTypeName
            return this
        }

        fun withExternalLegalEntityId(externalLegalEntityId: String?): Builder {
            this.externalLegalEntityId = externalLegalEntityId
            return this
        }

        fun withExternalProductId(externalProductId: String?): Builder {
            this.externalProductId = externalProductId
            return this
        }

        fun withExternalArrangementId(externalArrangementId: String?): Builder {
            this.externalArrangementId = externalArrangementId
            return this
        }

        fun withUserPreferences(userPreferences: AccountUserPreferences?): Builder {
            this.userPreferences = userPreferences
            return this
        }

        fun withProduct(product: ExternalProductItem?): Builder {
            this.product = product
            return this
        }

        fun withState(state: StateItem?): Builder {
            this.state = state
            return this
        }

        fun withParentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun withCardDetails(cardDetails: CardDetails?): Builder {
            this.cardDetails = cardDetails
            return this
        }

        fun withInterestDetails(interestDetails: InterestDetails?): Builder {
            this.interestDetails = interestDetails
            return this
        }

        /**
         * Stored without rounding or rescaling, so the scale passed in is the scale the item keeps
         * and compares; 5 and 5.00 give unequal items.
         */
        fun withReservedAmount(reservedAmount: BigDecimal?): Builder {
            this.reservedAmount = reservedAmount
            return this
        }

        fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?): Builder {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
            return this
        }

        fun withBankBranchCode2(bankBranchCode2: String?): Builder {
            this.bankBranchCode2 = bankBranchCode2
            return this
        }

        fun withNextClosingDate(nextClosingDate: LocalDate?): Builder {
            this.nextClosingDate = nextClosingDate
            return this
        }

        fun withOverdueSince(overdueSince: LocalDate?): Builder {
            this.overdueSince = overdueSince
            return this
        }

        fun withDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun withDebitCards(debitCards: Set<DebitCardItem>?): Builder {
            this.debitCards = debitCards
            return this
        }

        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder {
            this.unmaskableAttributes = unmaskableAttributes
            return this
        }

        /**
         * The third setter that takes a non-null value, alongside withId and withProductId;
         * build() needs all three fields set.
         */
        fun withCurrency(currency: String): Builder {
            this.currency = currency
            return this
        }

        fun withName(name: String?): Builder {
            this.name = name
            return this
        }

        fun withBookedBalance(bookedBalance: BigDecimal?): Builder {
            this.bookedBalance = bookedBalance
            return this
        }

        fun withAvailableBalance(availableBalance: BigDecimal?): Builder {
            this.availableBalance = availableBalance
            return this
        }

        fun withCreditLimit(creditLimit: BigDecimal?): Builder {
            this.creditLimit = creditLimit
            return this
        }

        fun withIBAN(IBAN: String?): Builder {
            this.IBAN = IBAN
            return this
        }

        fun withBBAN(BBAN: String?): Builder {
            this.BBAN = BBAN
            return this
        }

        fun withBIC(BIC: String?): Builder {
            this.BIC = BIC
            return this
        }

        /**
         * Tri-state like visible: null here means unset, which is distinct from false both in
         * equality and in the JSON written.
         */
        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder {
            this.externalTransferAllowed = externalTransferAllowed
            return this
        }

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder {
            this.urgentTransferAllowed = urgentTransferAllowed
            return this
        }

        fun withAccruedInterest(accruedInterest: BigDecimal?): Builder {
            this.accruedInterest = accruedInterest
            return this
        }

        fun withNumber(number: String?): Builder {
            this.number = number
            return this
        }

        fun withPrincipalAmount(principalAmount: BigDecimal?): Builder {
            this.principalAmount = principalAmount
            return this
        }

        fun withCurrentInvestmentValue(currentInvestmentValue: BigDecimal?): Builder {
            this.currentInvestmentValue = currentInvestmentValue
            return this
        }

        fun withProductNumber(productNumber: String?): Builder {
            this.productNumber = productNumber
            return this
        }

        fun withBankBranchCode(bankBranchCode: String?): Builder {
            this.bankBranchCode = bankBranchCode
            return this
        }

        /**
         * OffsetDateTime keeps the offset it was created with, so two builders given the same
         * instant at different offsets build items that do not compare equal.
         */
        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder {
            this.accountOpeningDate = accountOpeningDate
            return this
        }

        fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder {
            this.accountInterestRate = accountInterestRate
            return this
        }

        fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder {
            this.valueDateBalance = valueDateBalance
            return this
        }

        fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder {
            this.creditLimitUsage = creditLimitUsage
            return this
        }

        fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder {
            this.creditLimitInterestRate = creditLimitInterestRate
            return this
        }

        fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder {
            this.creditLimitExpiryDate = creditLimitExpiryDate
            return this
        }

        fun withStartDate(startDate: OffsetDateTime?): Builder {
            this.startDate = startDate
            return this
        }

        /**
         * Independent of withTermNumber; setting one leaves the other untouched, so a built item
         * may carry a unit with no number, or the reverse.
         */
        fun withTermUnit(termUnit: TimeUnit?): Builder {
            this.termUnit = termUnit
            return this
        }

        fun withTermNumber(termNumber: BigDecimal?): Builder {
            this.termNumber = termNumber
            return this
        }

        /**
         * Like the term pair, the frequency unit and withInterestPaymentFrequencyNumber are set
         * separately, with no check that both are present.
         */
        fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
            return this
        }

        fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
            return this
        }

        fun withMaturityDate(maturityDate: OffsetDateTime?): Builder {
            this.maturityDate = maturityDate
            return this
        }

        fun withMaturityAmount(maturityAmount: BigDecimal?): Builder {
            this.maturityAmount = maturityAmount
            return this
        }

        fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder {
            this.autoRenewalIndicator = autoRenewalIndicator
            return this
        }

        fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder {
            this.interestSettlementAccount = interestSettlementAccount
            return this
        }

        fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
            return this
        }

        fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount
            return this
        }

        fun withAmountInArrear(amountInArrear: BigDecimal?): Builder {
            this.amountInArrear = amountInArrear
            return this
        }

        fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder {
            this.minimumRequiredBalance = minimumRequiredBalance
            return this
        }

        fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder {
            this.creditCardAccountNumber = creditCardAccountNumber
            return this
        }

        fun withValidThru(validThru: OffsetDateTime?): Builder {
            this.validThru = validThru
            return this
        }

        fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder {
            this.applicableInterestRate = applicableInterestRate
            return this
        }

        fun withRemainingCredit(remainingCredit: BigDecimal?): Builder {
            this.remainingCredit = remainingCredit
            return this
        }

        fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder {
            this.outstandingPayment = outstandingPayment
            return this
        }

        fun withMinimumPayment(minimumPayment: BigDecimal?): Builder {
            this.minimumPayment = minimumPayment
            return this
        }

        fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder {
            this.minimumPaymentDueDate = minimumPaymentDueDate
            return this
        }

        fun withTotalInvestmentValue(totalInvestmentValue: BigDecimal?): Builder {
            this.totalInvestmentValue = totalInvestmentValue
            return this
        }

        fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
            return this
        }

        fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
            return this
        }

        fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder {
            this.accountHolderStreetName = accountHolderStreetName
            return this
        }

        fun withTown(town: String?): Builder {
            this.town = town
            return this
        }

        fun withPostCode(postCode: String?): Builder {
            this.postCode = postCode
            return this
        }

        fun withCountrySubDivision(countrySubDivision: String?): Builder {
            this.countrySubDivision = countrySubDivision
            return this
        }

        fun withAccountHolderNames(accountHolderNames: String?): Builder {
            this.accountHolderNames = accountHolderNames
            return this
        }

        fun withAccountHolderCountry(accountHolderCountry: String?): Builder {
            this.accountHolderCountry = accountHolderCountry
            return this
        }

        /**
         * Separate from withDebitAccount; the builder allows both flags to be true, both false, or
         * either one unset.
         */
        fun withCreditAccount(creditAccount: Boolean?): Builder {
            this.creditAccount = creditAccount
            return this
        }

        fun withDebitAccount(debitAccount: Boolean?): Builder {
            this.debitAccount = debitAccount
            return this
        }

        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder {
            this.lastUpdateDate = lastUpdateDate
            return this
        }

        fun withBankAlias(bankAlias: String?): Builder {
            this.bankAlias = bankAlias
            return this
        }

        fun withSourceId(sourceId: String?): Builder {
            this.sourceId = sourceId
            return this
        }

        fun withExternalStateId(externalStateId: String?): Builder {
            this.externalStateId = externalStateId
            return this
        }

        fun withExternalParentId(externalParentId: String?): Builder {
            this.externalParentId = externalParentId
            return this
        }

        /**
         * Takes a boxed Long, so null is allowed and leaves the id unset on the built item.
         */
        fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder {
            this.financialInstitutionId = financialInstitutionId
            return this
        }

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder {
            this.lastSyncDate = lastSyncDate
            return this
        }

        /**
         * Replaces the whole map rather than merging entries, so after two calls only the second
         * map remains.
         */
        fun  withAdditions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
        * returns an instance of AccountArrangementItem
        * @return AccountArrangementItem
        */
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        fun build(): AccountArrangementItem {
            // Named arguments are evaluated in source order, so id is checked first, then
            // productId, then currency, and the first null throws NullPointerException from !!
            // before any item is created. For example, a builder with id and currency set but
            // productId unset fails at productId. All other fields pass through unchanged, null
            // included, so an optional field left unset reads as null on the item, just as a
            // missing JSON key would.
            return AccountArrangementItem(
                id = id!!,
                productId = productId!!,
                productKindName = productKindName,
                visible = visible,
                legalEntityIds = legalEntityIds,
                productTypeName = productTypeName,
                externalLegalEntityId = externalLegalEntityId,
                externalProductId = externalProductId,
                externalArrangementId = externalArrangementId,
                userPreferences = userPreferences,
                product = product,
                state = state,
                parentId = parentId,
                cardDetails = cardDetails,
                interestDetails = interestDetails,
                reservedAmount = reservedAmount,
                remainingPeriodicTransfers = remainingPeriodicTransfers,
                bankBranchCode2 = bankBranchCode2,
                nextClosingDate = nextClosingDate,
                overdueSince = overdueSince,
                displayName = displayName,
                debitCards = debitCards,
                unmaskableAttributes = unmaskableAttributes,
                currency = currency!!,
                name = name,
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                IBAN = IBAN,
                BBAN = BBAN,
                BIC = BIC,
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
                additions = additions,
            )
        }

    }
}
