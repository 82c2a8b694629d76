/*
 * Models one savings-account record as it is exchanged in JSON and passed between Android
 * components. Moshi's generated adapter reads and writes it through the wire names in each @Json
 * annotation, and @Parcelize derives the Parcelable form from the same primary-constructor
 * properties. Every property is nullable and defaults to null, so a partial payload or a partly
 * filled Builder still yields an object. equals, hashCode and toString are written by hand over
 * the full property set, and must be kept in step with the constructor whenever a property is
 * added, removed or renamed. The nested Builder collects values in mutable vars and hands them to
 * the constructor in one positional call.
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

/**
 * Each constructor parameter has a null default, so a JSON object missing a key leaves that
 * property null instead of failing. An explicit JSON null gives the same result, so callers cannot
 * tell an absent key from a null one. Some wire names differ from the property names: "IBAN",
 * "BBAN" and "BIC" are upper case, and "id", "name" and "state" feed accountId, accountName and
 * accountState. bookedBalance and availableBalance are text while the other amounts are
 * BigDecimal, so those two reach callers unparsed.
 */
@JsonClass(generateAdapter = true) @Parcelize
class SavingsAccount(
    @Json(name = "bookedBalance") val bookedBalance: String? = null,
    @Json(name = "availableBalance") val availableBalance: String? = null,
    @Json(name = "accruedInterest") val accruedInterest: BigDecimal? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "BBAN") val bban: String? = null,
    @Json(name = "BIC") val bic: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null,
    @Json(name = "bankBranchCode") val bankBranchCode: String? = null,
    @Json(name = "accountInterestRate") val accountInterestRate: BigDecimal? = null,
    @Json(name = "minimumRequiredBalance") val minimumRequiredBalance: BigDecimal? = null,
    @Json(name = "startDate") val startDate: OffsetDateTime? = null,
    @Json(name = "termUnit") val termUnit: TimeUnit? = null,
    @Json(name = "termNumber") val termNumber: BigDecimal? = null,
    @Json(name = "maturityDate") val maturityDate: OffsetDateTime? = null,
    @Json(name = "maturityAmount") val maturityAmount: BigDecimal? = null,
    @Json(name = "autoRenewalIndicator") val autoRenewalIndicator: Boolean? = null,
    @Json(name = "interestPaymentFrequencyUnit") val interestPaymentFrequencyUnit: TimeUnit? = null,
    @Json(name = "interestPaymentFrequencyNumber") val interestPaymentFrequencyNumber: BigDecimal? = null,
    @Json(name = "principalAmount") val principalAmount: BigDecimal? = null,
    @Json(name = "interestSettlementAccount") val interestSettlementAccount: String? = null,
    @Json(name = "accountHolderNames") val accountHolderNames: String? = null,
    @Json(name = "valueDateBalance") val valueDateBalance: BigDecimal? = null,
    @Json(name = "accountHolderAddressLine1") val accountHolderAddressLine1: String? = null,
    @Json(name = "accountHolderAddressLine2") val accountHolderAddressLine2: String? = null,
    @Json(name = "accountHolderStreetName") val accountHolderStreetName: String? = null,
    @Json(name = "town") val town: String? = null,
    @Json(name = "postCode") val postCode: String? = null,
    @Json(name = "countrySubDivision") val countrySubDivision: String? = null,
    @Json(name = "accountHolderCountry") val accountHolderCountry: String? = null,
    @Json(name = "creditAccount") val creditAccount: Boolean? = null,
    @Json(name = "debitAccount") val debitAccount: Boolean? = null,
    @Json(name = "unmaskableAttributes") val unmaskableAttributes: Set<MaskableAttribute>? = null,
    @Json(name = "id") val accountId: String? = null,
    @Json(name = "name") val accountName: String? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null,
    @Json(name = "crossCurrencyAllowed") val crossCurrencyAllowed: Boolean? = null,
    @Json(name = "productKindName") val productKindName: String? = null,
    @Json(name = "productTypeName") val productTypeName: String? = null,
    @Json(name = "bankAlias") val bankAlias: String? = null,
    @Json(name = "sourceId") val sourceId: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "accountOpeningDate") val accountOpeningDate: OffsetDateTime? = null,
    @Json(name = "lastUpdateDate") val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "userPreferences") val userPreferences: UserPreferences? = null,
    @Json(name = "state") val accountState: StateItem? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "subArrangements") val subArrangements: List<BaseProduct>? = null,
    @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "cardDetails") val cardDetails: CardDetails? = null,
    @Json(name = "interestDetails") val interestDetails: InterestDetails? = null,
    @Json(name = "reservedAmount") val reservedAmount: BigDecimal? = null,
    @Json(name = "remainingPeriodicTransfers") val remainingPeriodicTransfers: BigDecimal? = null,
    @Json(name = "bankBranchCode2") val bankBranchCode2: String? = null,
    @Json(name = "nextClosingDate") val nextClosingDate: LocalDate? = null,
    @Json(name = "overdueSince") val overdueSince: LocalDate? = null,
    @Json(name = "credentialsExpired") val credentialsExpired: Boolean? = null,
    @Json(name = "externalAccountStatus") val externalAccountStatus: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    // Compares every property with ==, which for these types calls equals, so the result is strict
    // value equality rather than numeric or temporal equivalence. BigDecimal equality includes
    // scale, so an accruedInterest of 1.0 against 1.00 makes two accounts unequal. OffsetDateTime
    // equality includes the offset, so 10:00+01:00 and 09:00Z are unequal although they name the
    // same instant. The two String balances compare as text, so "10.0" and "10.00" differ.
    // subArrangements compares in list order, while unmaskableAttributes and additions ignore
    // order. Two nulls count as equal, and the is check rejects null and any other type.
    override fun equals(other: Any?) =
        other is SavingsAccount &&
                this.bookedBalance == other.bookedBalance &&
                this.availableBalance == other.availableBalance &&
                this.accruedInterest == other.accruedInterest &&
                this.iban == other.iban &&
                this.bban == other.bban &&
                this.bic == other.bic &&
                this.currency == other.currency &&
                this.urgentTransferAllowed == other.urgentTransferAllowed &&
                this.bankBranchCode == other.bankBranchCode &&
                this.accountInterestRate == other.accountInterestRate &&
                this.minimumRequiredBalance == other.minimumRequiredBalance &&
                this.startDate == other.startDate &&
                this.termUnit == other.termUnit &&
                this.termNumber == other.termNumber &&
                this.maturityDate == other.maturityDate &&
                this.maturityAmount == other.maturityAmount &&
                this.autoRenewalIndicator == other.autoRenewalIndicator &&
                this.interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit &&
                this.interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber &&
                this.principalAmount == other.principalAmount &&
                this.interestSettlementAccount == other.interestSettlementAccount &&
                this.accountHolderNames == other.accountHolderNames &&
                this.valueDateBalance == other.valueDateBalance &&
                this.accountHolderAddressLine1 == other.accountHolderAddressLine1 &&
                this.accountHolderAddressLine2 == other.accountHolderAddressLine2 &&
                this.accountHolderStreetName == other.accountHolderStreetName &&
                this.town == other.town &&
                this.postCode == other.postCode &&
                this.countrySubDivision == other.countrySubDivision &&
                this.accountHolderCountry == other.accountHolderCountry &&
                this.creditAccount == other.creditAccount &&
                this.debitAccount == other.debitAccount &&
                this.unmaskableAttributes == other.unmaskableAttributes &&
                this.accountId == other.accountId &&
                this.accountName == other.accountName &&
                this.displayName == other.displayName &&
                this.externalTransferAllowed == other.externalTransferAllowed &&
                this.crossCurrencyAllowed == other.crossCurrencyAllowed &&
                this.productKindName == other.productKindName &&
                this.productTypeName == other.productTypeName &&
                this.bankAlias == other.bankAlias &&
                this.sourceId == other.sourceId &&
                this.visible == other.visible &&
                this.accountOpeningDate == other.accountOpeningDate &&
                this.lastUpdateDate == other.lastUpdateDate &&
                this.userPreferences == other.userPreferences &&
                this.accountState == other.accountState &&
                this.parentId == other.parentId &&
                this.subArrangements == other.subArrangements &&
                this.financialInstitutionId == other.financialInstitutionId &&
                this.lastSyncDate == other.lastSyncDate &&
                this.cardDetails == other.cardDetails &&
                this.interestDetails == other.interestDetails &&
                this.reservedAmount == other.reservedAmount &&
                this.remainingPeriodicTransfers == other.remainingPeriodicTransfers &&
                this.bankBranchCode2 == other.bankBranchCode2 &&
                this.nextClosingDate == other.nextClosingDate &&
                this.overdueSince == other.overdueSince &&
                this.credentialsExpired == other.credentialsExpired &&
                this.externalAccountStatus == other.externalAccountStatus &&
                this.additions == other.additions

    // Objects.hash packs the values into an array and folds them with Arrays.hashCode, where each
    // null adds 0. It uses exactly the properties that equals compares, so equal accounts always
    // hash alike. Dropping a property from one list but not the other would break that contract
    // for HashMap keys and HashSet members. BigDecimal's hash also depends on scale, so 1.0 and
    // 1.00 hash differently, consistent with equals. Each call allocates a fresh array and
    // rehashes the nested lists, sets and maps, so the cost grows with subArrangements.
    override fun hashCode() = Objects.hash(
        bookedBalance,
        availableBalance,
        accruedInterest,
        iban,
        bban,
        bic,
        currency,
        urgentTransferAllowed,
        bankBranchCode,
        accountInterestRate,
        minimumRequiredBalance,
        startDate,
        termUnit,
        termNumber,
        maturityDate,
        maturityAmount,
        autoRenewalIndicator,
        interestPaymentFrequencyUnit,
        interestPaymentFrequencyNumber,
        principalAmount,
        interestSettlementAccount,
        accountHolderNames,
        valueDateBalance,
        accountHolderAddressLine1,
        accountHolderAddressLine2,
        accountHolderStreetName,
        town,
        postCode,
        countrySubDivision,
        accountHolderCountry,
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
        accountState,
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
        additions,
    )

    // Builds a single line listing every property as label=value, separated by commas with no
    // spaces, and null values print as the word null. Where the JSON key differs from the Kotlin
    // name, the label follows the key: iban prints as IBAN, accountId as id, accountName as name
    // and accountState as state, and bban and bic print as BBAN and BIC. Nested objects, lists,
    // sets and maps print through their own toString, so subArrangements expands each BaseProduct
    // in turn.
    override fun toString() =
        "SavingsAccount(" +
                "bookedBalance=$bookedBalance," +
                "availableBalance=$availableBalance," +
                "accruedInterest=$accruedInterest," +
                "IBAN=$iban," +
                "BBAN=$bban," +
                "BIC=$bic," +
                "currency=$currency," +
                "urgentTransferAllowed=$urgentTransferAllowed," +
                "bankBranchCode=$bankBranchCode," +
                "accountInterestRate=$accountInterestRate," +
                "minimumRequiredBalance=$minimumRequiredBalance," +
                "startDate=$startDate," +
                "termUnit=$termUnit," +
                "termNumber=$termNumber," +
                "maturityDate=$maturityDate," +
                "maturityAmount=$maturityAmount," +
                "autoRenewalIndicator=$autoRenewalIndicator," +
                "interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
                "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber," +
                "principalAmount=$principalAmount," +
                "interestSettlementAccount=$interestSettlementAccount," +
                "accountHolderNames=$accountHolderNames," +
                "valueDateBalance=$valueDateBalance," +
                "accountHolderAddressLine1=$accountHolderAddressLine1," +
                "accountHolderAddressLine2=$accountHolderAddressLine2," +
                "accountHolderStreetName=$accountHolderStreetName," +
                "town=$town," +
                "postCode=$postCode," +
                "countrySubDivision=$countrySubDivision," +
                "accountHolderCountry=$accountHolderCountry," +
                "creditAccount=$creditAccount," +
                "debitAccount=$debitAccount," +
                "unmaskableAttributes=${unmaskableAttributes}," +
                "id=$accountId," +
                "name=$accountName," +
                "displayName=$displayName," +
                "externalTransferAllowed=$externalTransferAllowed," +
                "crossCurrencyAllowed=$crossCurrencyAllowed," +
                "productKindName=$productKindName," +
                "productTypeName=$productTypeName," +
                "bankAlias=$bankAlias," +
                "sourceId=$sourceId," +
                "visible=$visible," +
                "accountOpeningDate=$accountOpeningDate," +
                "lastUpdateDate=$lastUpdateDate," +
                "userPreferences=$userPreferences," +
                "state=$accountState," +
                "parentId=$parentId," +
                "subArrangements=$subArrangements," +
                "financialInstitutionId=$financialInstitutionId," +
                "lastSyncDate=$lastSyncDate," +
                "cardDetails=$cardDetails," +
                "interestDetails=$interestDetails," +
                "reservedAmount=$reservedAmount," +
                "remainingPeriodicTransfers=$remainingPeriodicTransfers," +
                "bankBranchCode2=$bankBranchCode2," +
                "nextClosingDate=$nextClosingDate," +
                "overdueSince=$overdueSince," +
                "credentialsExpired=$credentialsExpired," +
                "externalAccountStatus=$externalAccountStatus," +
                "additions=$additions" +
                ")"

    // Mutable staging object for assembling an account field by field. Each var starts null and
    // may be set in any order and any number of times, and nothing is checked. build can be called
    // repeatedly and returns a new SavingsAccount holding the values current at that moment. Later
    // assignments to the builder therefore do not alter accounts already built.
    class Builder {
        /**
         * Mirrors the constructor parameter of the same name and type. An unset var passes null,
         * which matches the constructor default, so leaving a field untouched gives the same
         * result as omitting its key from a JSON payload.
         */
        var bookedBalance: String? = null
        var availableBalance: String? = null
        /**
         * Scale set here survives into equals and hashCode. BigDecimal("5") and BigDecimal("5.00")
         * build accounts that are not equal, so values should be brought to one scale with
         * setScale before assignment wherever numeric equality is expected.
         */
        var accruedInterest: BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var currency: String? = null
        /**
         * The Boolean flags are nullable and so have three states. In equals, null is unequal to
         * false, and a caller test written as == true treats a missing flag the same as false.
         */
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var principalAmount: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var accountHolderNames: String? = null
        var valueDateBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderCountry: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        /**
         * The Set, List and Map handed in here reach the constructor as the same references, with
         * no copy made in this class. If a caller supplies a mutable collection and changes it
         * after build, the built account shows the change and its hashCode shifts. That can strand
         * the account inside a hash-based collection.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * Named after the Kotlin property, while its JSON key and toString label are id. In the
         * same way, accountName maps to name and accountState maps to state.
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
        var accountState: StateItem? = null
        var parentId: String? = null
        var subArrangements: List<BaseProduct>? = null
        /**
         * financialInstitutionId is a Long, so it compares by numeric value alone. The BigDecimal
         * fields, by contrast, compare by value and scale together.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        /**
         * nextClosingDate and overdueSince are LocalDate and carry no time or offset, unlike the
         * OffsetDateTime fields above them. Their equality depends only on the calendar day.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        /**
         * Map equality ignores insertion order, so two additions maps with the same entries added
         * in different sequences still compare equal, and their hash codes match.
         */
        var additions: Map<String, String>? = null

        /**
         * Passes every var positionally, in the constructor's declared order. Many neighbours
         * share a type, such as the run of String address fields or the Boolean flags. Swapping
         * two arguments here, or reordering the constructor parameters, still compiles but
         * silently moves values between properties, so this list must stay aligned with the
         * constructor line for line.
         */
        fun build() = SavingsAccount(
            bookedBalance,
            availableBalance,
            accruedInterest,
            iban,
            bban,
            bic,
            currency,
            urgentTransferAllowed,
            bankBranchCode,
            accountInterestRate,
            minimumRequiredBalance,
            startDate,
            termUnit,
            termNumber,
            maturityDate,
            maturityAmount,
            autoRenewalIndicator,
            interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber,
            principalAmount,
            interestSettlementAccount,
            accountHolderNames,
            valueDateBalance,
            accountHolderAddressLine1,
            accountHolderAddressLine2,
            accountHolderStreetName,
            town,
            postCode,
            countrySubDivision,
            accountHolderCountry,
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
            accountState,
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
            additions,
        )
    }
}
