/*
 * CurrentAccount models one current account as an immutable value: Moshi fills it from JSON
 * through a generated adapter, and Parcelize lets it travel between Android components. Only
 * debitCardItems is required; every other property is nullable and defaults to null. equals,
 * hashCode and toString are written out by hand and name each property explicitly, and so does the
 * Builder. Adding or renaming a property therefore means editing the constructor, equals,
 * hashCode, toString, the Builder fields and build() together. The currentAccount function at the
 * end fills a Builder from a lambda and builds the account in one step.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class CurrentAccount(

    /**
     * Items of debit cards.
     */
    @Json(name = "debitCardsItems")
    val debitCardItems: Set<DebitCardItem>,

    /**
     * Booked balance of this current account.
     */
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,

    /**
     * Available balance of this current account.
     */
    @Json(name = "availableBalance")
    val availableBalance: String? = null,

    /**
     * Credit limit of this current account.
     */
    @Json(name = "creditLimit")
    val creditLimit: String? = null,

    /**
     * IBAN of this current account.
     */
    @Json(name = "IBAN")
    val iban: String? = null,

    /**
     * BBAN of this current account.
     */
    @Json(name = "BBAN")
    val bban: String? = null,

    /**
     * BIC of this current account.
     */
    @Json(name = "BIC")
    val bic: String? = null,

    /**
     * Currency of this current account.
     */
    @Json(name = "currency")
    val currency: String? = null,

    /**
     * Whether urgent transfers are allowed for this account.
     */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    /**
     * Branch code of this current account.
     */
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    /**
     * Account interest rate of this current account.
     */
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    /**
     * Value date balance for this current account.
     */
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    /**
     * Credit limit usage for this current account.
     */
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    /**
     * Interest rate for credit limit used.
     */
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    /**
     * The date when credit limit for this account expires.
     */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,

    /**
     * Accrued interest for this current account.
     */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    /**
     * Account holder's name for this account.
     */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    /**
     * Account's start date.
     */
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    /**
     * Account's minimum required balance.
     */
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    /**
     * Account holder's address line 1.
     */
    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: String? = null,

    /**
     * Account holder's address line 2.
     */
    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: String? = null,

    /**
     * Account holder's address street name.
     */
    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: String? = null,

    /**
     * Account holder's address town.
     */
    @Json(name = "town")
    val town: String? = null,

    /**
     * Account holder's address postcode.
     */
    @Json(name = "postCode")
    val postCode: String? = null,

    /**
     * Account holder's address country division.
     */
    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    /**
     * Credit account.
     */
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    /**
     * Debit account.
     */
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    /**
     * Account holder's address country.
     */
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    /**
     * List of Unmaskable attributes.
     */
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,

    /**
     * Id of this account.
     */
    @Json(name = "id")
    val accountId: String? = null,

    /**
     * Name of this account.
     */
    @Json(name = "name")
    val accountName: String? = null,

    /**
     * Display name of this account.
     */
    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    /**
     * Cross currency transfer allowed for this current account.
     */
    @Json(name = "crossCurrencyAllowed")
    val crossCurrencyAllowed: Boolean? = null,

    /**
     * Product kind name of this account.
     */
    @Json(name = "productKindName")
    val productKindName: String? = null,

    /**
     * Product type name of this account.
     */
    @Json(name = "productTypeName")
    val productTypeName: String? = null,

    /**
     * Bank alias of this account.
     */
    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    /**
     * Source id of this account.
     */
    @Json(name = "sourceId")
    val sourceId: String? = null,

    /**
     * Account's visibility status.
     */
    @Json(name = "visible")
    val visible: Boolean? = null,

    /**
     * Account's opening date.
     */
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    /**
     * Last update date.
     */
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
    val secondaryBankBranchCode: String? = null,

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

    // Two accounts are equal only when every property matches under Kotlin ==, where null equals
    // null. BigDecimal equality also compares scale, so an accountInterestRate of 1.5 is not equal
    // to 1.50. OffsetDateTime equality compares the offset as well, so the same instant at +01:00
    // and at Z counts as different. Set properties compare without regard to order, while
    // subArrangements is a List and compares element by element in order. A null set and an empty
    // set are not equal. The class is final, so the is check cannot admit a subclass with extra
    // state.
    override fun equals(other: Any?): Boolean =
        other is CurrentAccount &&
            debitCardItems == other.debitCardItems &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            iban == other.iban &&
            bban == other.bban &&
            bic == other.bic &&
            currency == other.currency &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            bankBranchCode == other.bankBranchCode &&
            accountInterestRate == other.accountInterestRate &&
            valueDateBalance == other.valueDateBalance &&
            creditLimitUsage == other.creditLimitUsage &&
            creditLimitInterestRate == other.creditLimitInterestRate &&
            creditLimitExpiryDate == other.creditLimitExpiryDate &&
            accruedInterest == other.accruedInterest &&
            accountHolderNames == other.accountHolderNames &&
            startDate == other.startDate &&
            minimumRequiredBalance == other.minimumRequiredBalance &&
            accountHolderAddressLine1 == other.accountHolderAddressLine1 &&
            accountHolderAddressLine2 == other.accountHolderAddressLine2 &&
            accountHolderStreetName == other.accountHolderStreetName &&
            town == other.town &&
            postCode == other.postCode &&
            countrySubDivision == other.countrySubDivision &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            accountHolderCountry == other.accountHolderCountry &&
            unmaskableAttributes == other.unmaskableAttributes &&
            accountId == other.accountId &&
            accountName == other.accountName &&
            displayName == other.displayName &&
            externalTransferAllowed == other.externalTransferAllowed &&
            crossCurrencyAllowed == other.crossCurrencyAllowed &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            bankAlias == other.bankAlias &&
            sourceId == other.sourceId &&
            visible == other.visible &&
            accountOpeningDate == other.accountOpeningDate &&
            lastUpdateDate == other.lastUpdateDate &&
            userPreferences == other.userPreferences &&
            state == other.state &&
            parentId == other.parentId &&
            subArrangements == other.subArrangements &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            cardDetails == other.cardDetails &&
            interestDetails == other.interestDetails &&
            reservedAmount == other.reservedAmount &&
            remainingPeriodicTransfers == other.remainingPeriodicTransfers &&
            secondaryBankBranchCode == other.secondaryBankBranchCode &&
            nextClosingDate == other.nextClosingDate &&
            overdueSince == other.overdueSince &&
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions

    // The hash is taken over the same properties that equals compares, so equal accounts always
    // hash alike, and the scale-sensitive BigDecimal hash agrees with the scale-sensitive
    // BigDecimal equality. Objects.hash packs the values into an array and folds it as 31 *
    // running hash + element hash, with each null contributing 0. Swapping the argument order
    // changes the hash value but not whether it agrees with equals. Sets and maps are hashed
    // through their contents, so mutating one after the account is placed in a HashSet or used as
    // a HashMap key makes the account hard to find there.
    override fun hashCode(): Int = Objects.hash(
        debitCardItems,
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
        accountHolderNames,
        startDate,
        minimumRequiredBalance,
        accountHolderAddressLine1,
        accountHolderAddressLine2,
        accountHolderStreetName,
        town,
        postCode,
        countrySubDivision,
        creditAccount,
        debitAccount,
        accountHolderCountry,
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
        secondaryBankBranchCode,
        nextClosingDate,
        overdueSince,
        credentialsExpired,
        externalAccountStatus,
        additions
    )

    // Several labels use the JSON key rather than the property name: debitCardsItems, IBAN, BBAN,
    // BIC, id, name and bankBranchCode2. Null values print as "null", and nested objects print
    // through their own toString. Every property is printed in full, including iban,
    // accountHolderNames and the address fields, so anything that logs this string writes out
    // those values too.
    override fun toString(): String =
        "CurrentAccount(debitCardsItems=$debitCardItems,bookedBalance=$bookedBalance" +
            ",availableBalance=$availableBalance,creditLimit=$creditLimit,IBAN=$iban,BBAN=$bban,BIC=$bic" +
            ",currency=$currency,urgentTransferAllowed=$urgentTransferAllowed,bankBranchCode=$bankBranchCode" +
            ",accountInterestRate=$accountInterestRate,valueDateBalance=$valueDateBalance" +
            ",creditLimitUsage=$creditLimitUsage,creditLimitInterestRate=$creditLimitInterestRate" +
            ",creditLimitExpiryDate=$creditLimitExpiryDate,accruedInterest=$accruedInterest" +
            ",accountHolderNames=$accountHolderNames,startDate=$startDate" +
            ",minimumRequiredBalance=$minimumRequiredBalance,accountHolderAddressLine1=$accountHolderAddressLine1" +
            ",accountHolderAddressLine2=$accountHolderAddressLine2,accountHolderStreetName=$accountHolderStreetName" +
            ",town=$town,postCode=$postCode,countrySubDivision=$countrySubDivision,creditAccount=$creditAccount" +
            ",debitAccount=$debitAccount,accountHolderCountry=$accountHolderCountry" +
            ",unmaskableAttributes=$unmaskableAttributes,id=$accountId,name=$accountName,displayName=$displayName" +
            ",externalTransferAllowed=$externalTransferAllowed,crossCurrencyAllowed=$crossCurrencyAllowed" +
            ",productKindName=$productKindName,productTypeName=$productTypeName,bankAlias=$bankAlias" +
            ",sourceId=$sourceId,visible=$visible,accountOpeningDate=$accountOpeningDate" +
            ",lastUpdateDate=$lastUpdateDate,userPreferences=$userPreferences,state=$state,parentId=$parentId" +
            ",subArrangements=$subArrangements,financialInstitutionId=$financialInstitutionId" +
            ",lastSyncDate=$lastSyncDate,cardDetails=$cardDetails,interestDetails=$interestDetails" +
            ",reservedAmount=$reservedAmount,remainingPeriodicTransfers=$remainingPeriodicTransfers" +
            ",bankBranchCode2=$secondaryBankBranchCode,nextClosingDate=$nextClosingDate" +
            ",overdueSince=$overdueSince,credentialsExpired=$credentialsExpired" +
            ",externalAccountStatus=$externalAccountStatus,additions=$additions)"

    // The Builder is a mutable staging area, one var per constructor property, and each var starts
    // at null. build() can be called any number of times; each call reads the current field values
    // and creates a new account, so later edits to the Builder do not affect accounts already
    // built. Collections and maps are passed to the constructor as the same references, so a
    // mutable set given here is shared with every account built from it.
    class Builder {
        /**
         * This var is nullable here, unlike the constructor property, so a Builder can exist
         * before it is set. build() rejects a null here, while an empty set is accepted.
         */
        var debitCardItems: Set<DebitCardItem>? = null
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var creditLimit: String? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var accruedInterest: BigDecimal? = null
        var accountHolderNames: String? = null
        var startDate: OffsetDateTime? = null
        var minimumRequiredBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var accountHolderCountry: String? = null
        /**
         * Leaving this null gives a different account from one built with an empty set, both for
         * equals and for hashCode.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * This field corresponds to the JSON key "id". accountName, two lines below, corresponds
         * to "name".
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
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: String? = null
        var subArrangements: List<BaseProduct>? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        /**
         * On the built account this value appears under the JSON key "bankBranchCode2", not
         * "secondaryBankBranchCode".
         */
        var secondaryBankBranchCode: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        /**
         * This is the last Builder field, and its position matches the last constructor parameter,
         * which build() relies on.
         */
        var additions: Map<String, String>? = null

        /**
         * The arguments are passed by position in the exact order of the constructor parameters.
         * Many neighbouring parameters share a type: iban, bban, bic and currency are all String?.
         * Swapping two of them would still compile and would quietly put each value into the wrong
         * property. The !! on debitCardItems throws a NullPointerException when that field was
         * never assigned. Every other field may stay null and simply takes that value.
         */
        fun build(): CurrentAccount = CurrentAccount(
            debitCardItems!!,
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
            accountHolderNames,
            startDate,
            minimumRequiredBalance,
            accountHolderAddressLine1,
            accountHolderAddressLine2,
            accountHolderStreetName,
            town,
            postCode,
            countrySubDivision,
            creditAccount,
            debitAccount,
            accountHolderCountry,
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
            secondaryBankBranchCode,
            nextClosingDate,
            overdueSince,
            credentialsExpired,
            externalAccountStatus,
            additions
        )
    }
}

/**
 * Creates a fresh Builder, runs the lambda on it and then builds the result. For example,
 * currentAccount { debitCardItems = emptySet(); currency = "EUR" } returns an account with an
 * empty card set, currency "EUR" and null everywhere else. Assignments run in lambda order, so a
 * later assignment to the same field wins. A lambda that never sets debitCardItems throws from
 * build(), and no account is returned.
 */
fun currentAccount(initializer: CurrentAccount.Builder.() -> Unit): CurrentAccount =
    CurrentAccount.Builder().apply(initializer).build()
