/*
 * Holds one term deposit arrangement as an immutable value that Moshi can read from and write to
 * JSON and that Android can pass through a Parcel. Every constructor property is nullable and
 * defaults to null, so a JSON object missing any key still parses, and the Builder can leave any
 * field unset. The class is not a data class, so equals, hashCode and toString are written out by
 * hand over the same property list. Builder.build passes its fields to the constructor by
 * position, so adding, removing or reordering a property means changing the constructor, all three
 * methods, the Builder fields and build in step.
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
class TermDeposit(
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,

    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,

    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    @Json(name = "IBAN")
    val IBAN: String? = null,

    @Json(name = "BBAN")
    val BBAN: String? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    @Json(name = "productNumber")
    val productNumber: String? = null,

    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,

    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,

    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,

    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,

    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,

    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,

    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,

    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,

    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,

    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    @Json(name = "crossCurrencyAllowed")
    val crossCurrencyAllowed: Boolean? = null,

    @Json(name = "productKindName")
    val productKindName: String? = null,

    @Json(name = "productTypeName")
    val productTypeName: String? = null,

    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    @Json(name = "sourceId")
    val sourceId: String? = null,

    @Json(name = "visible")
    val visible: Boolean? = null,

    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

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
    val bankBranchCode2: String? = null,

    @Json(name = "nextClosingDate")
    val nextClosingDate: LocalDate? = null,

    @Json(name = "overdueSince")
    val overdueSince: LocalDate? = null,

    @Json(name = "credentialsExpired")
    val credentialsExpired: Boolean? = null,

    @Json(name = "externalAccountStatus")
    val externalAccountStatus: String? = null,

    @Json(name = "additions")
    val additions: Map<String,String>? = null
): Parcelable {

    // Compares every property with ==, which calls each value's own equals and treats two nulls as
    // equal. The class is final, so the is-check accepts only TermDeposit itself, and a null other
    // returns false.
    override fun equals(other: Any?): Boolean {
        // BigDecimal equality includes scale, so principalAmount values of 1.0 and 1.00 make two
        // deposits unequal. OffsetDateTime equality includes the offset, so 10:00+01:00 and 09:00Z
        // differ even though they name the same instant. The && chain stops at the first property
        // that differs, and the Set, List and Map properties compare by contents.
        return other is TermDeposit &&
            bookedBalance == other.bookedBalance &&
            principalAmount == other.principalAmount &&
            accruedInterest == other.accruedInterest &&
            IBAN == other.IBAN &&
            BBAN == other.BBAN &&
            currency == other.currency &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            productNumber == other.productNumber &&
            accountInterestRate == other.accountInterestRate &&
            startDate == other.startDate &&
            termUnit == other.termUnit &&
            termNumber == other.termNumber &&
            maturityDate == other.maturityDate &&
            maturityAmount == other.maturityAmount &&
            autoRenewalIndicator == other.autoRenewalIndicator &&
            interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit &&
            interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber &&
            interestSettlementAccount == other.interestSettlementAccount &&
            valueDateBalance == other.valueDateBalance &&
            accountHolderNames == other.accountHolderNames &&
            outstandingPrincipalAmount == other.outstandingPrincipalAmount &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            minimumRequiredBalance == other.minimumRequiredBalance &&
            unmaskableAttributes == other.unmaskableAttributes &&
            id == other.id &&
            name == other.name &&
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
            bankBranchCode2 == other.bankBranchCode2 &&
            nextClosingDate == other.nextClosingDate &&
            overdueSince == other.overdueSince &&
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions
    }

    // Hashes exactly the properties that equals compares, which keeps the rule that equal deposits
    // give equal hash codes. BigDecimal and OffsetDateTime also hash their scale and offset, which
    // matches their equals.
    override fun hashCode(): Int {
        // Objects.hash wraps the values in a new array on each call, hashes each null as 0 and
        // folds the values in order with a factor of 31, so the result depends on argument order
        // and not only on the values.
        return Objects.hash(
            bookedBalance,
            principalAmount,
            accruedInterest,
            IBAN,
            BBAN,
            currency,
            urgentTransferAllowed,
            productNumber,
            accountInterestRate,
            startDate,
            termUnit,
            termNumber,
            maturityDate,
            maturityAmount,
            autoRenewalIndicator,
            interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber,
            interestSettlementAccount,
            valueDateBalance,
            accountHolderNames,
            outstandingPrincipalAmount,
            creditAccount,
            debitAccount,
            minimumRequiredBalance,
            unmaskableAttributes,
            id,
            name,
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
            bankBranchCode2,
            nextClosingDate,
            overdueSince,
            credentialsExpired,
            externalAccountStatus,
            additions
        )
    }

    // Builds a one-line dump of every property in declaration order. Null values print as null,
    // and nested objects, collections and the map use their own toString.
    override fun toString(): String {
        // Each following piece starts with a comma and no space, giving text such as
        // TermDeposit(bookedBalance=null,principalAmount=5.00,... Nested values can hold commas of
        // their own, so the text is for reading, not for splitting back into fields.
        return "TermDeposit(bookedBalance=$bookedBalance" +
            ",principalAmount=$principalAmount" +
            ",accruedInterest=$accruedInterest" +
            ",IBAN=$IBAN" +
            ",BBAN=$BBAN" +
            ",currency=$currency" +
            ",urgentTransferAllowed=$urgentTransferAllowed" +
            ",productNumber=$productNumber" +
            ",accountInterestRate=$accountInterestRate" +
            ",startDate=$startDate" +
            ",termUnit=$termUnit" +
            ",termNumber=$termNumber" +
            ",maturityDate=$maturityDate" +
            ",maturityAmount=$maturityAmount" +
            ",autoRenewalIndicator=$autoRenewalIndicator" +
            ",interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit" +
            ",interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber" +
            ",interestSettlementAccount=$interestSettlementAccount" +
            ",valueDateBalance=$valueDateBalance" +
            ",accountHolderNames=$accountHolderNames" +
            ",outstandingPrincipalAmount=$outstandingPrincipalAmount" +
            ",creditAccount=$creditAccount" +
            ",debitAccount=$debitAccount" +
            ",minimumRequiredBalance=$minimumRequiredBalance" +
            ",unmaskableAttributes=$unmaskableAttributes" +
            ",id=$id" +
            ",name=$name" +
            ",displayName=$displayName" +
            ",externalTransferAllowed=$externalTransferAllowed" +
            ",crossCurrencyAllowed=$crossCurrencyAllowed" +
            ",productKindName=$productKindName" +
            ",productTypeName=$productTypeName" +
            ",bankAlias=$bankAlias" +
            ",sourceId=$sourceId" +
            ",visible=$visible" +
            ",accountOpeningDate=$accountOpeningDate" +
            ",lastUpdateDate=$lastUpdateDate" +
            ",userPreferences=$userPreferences" +
            ",state=$state" +
            ",parentId=$parentId" +
            ",subArrangements=$subArrangements" +
            ",financialInstitutionId=$financialInstitutionId" +
            ",lastSyncDate=$lastSyncDate" +
            ",cardDetails=$cardDetails" +
            ",interestDetails=$interestDetails" +
            ",reservedAmount=$reservedAmount" +
            ",remainingPeriodicTransfers=$remainingPeriodicTransfers" +
            ",bankBranchCode2=$bankBranchCode2" +
            ",nextClosingDate=$nextClosingDate" +
            ",overdueSince=$overdueSince" +
            ",credentialsExpired=$credentialsExpired" +
            ",externalAccountStatus=$externalAccountStatus" +
            ",additions=$additions" +
            ")"
    }

    /**
     * Builder helper class for Domain Gen2 models.
     */
    public class Builder {

        /**
         * The Builder fields mirror the constructor properties one for one, with the same types,
         * and all start as null. A field that is never assigned stays null in the built
         * TermDeposit, and the builder checks no field, so build succeeds even with every field
         * unset.
         */
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        var IBAN: String? = null
        var BBAN: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        /**
         * termUnit and termNumber are kept as two separate values. build copies each one
         * independently, and nothing here requires both to be set together.
         */
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var valueDateBalance: BigDecimal? = null
        var accountHolderNames: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var minimumRequiredBalance: BigDecimal? = null
        /**
         * build hands this set to the new object as the same reference, and the same holds for
         * subArrangements and additions. If a mutable collection is assigned here and changed
         * after build, the TermDeposit sees the change, and its hashCode changes with it.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var id: String? = null
        var name: String? = null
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
        /**
         * The elements are nested BaseProduct values, so equals, hashCode and toString on a
         * TermDeposit call each element's own implementation.
         */
        var subArrangements: List<BaseProduct>? = null
        /**
         * financialInstitutionId is the only Long property. Moshi reads it as a whole number and
         * rejects a fractional JSON value.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        /**
         * nextClosingDate and overdueSince are LocalDate values, which carry no time or offset,
         * unlike the OffsetDateTime fields above. They therefore need their own JSON adapter,
         * separate from the OffsetDateTime one.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        /**
         * additions holds string pairs that sit outside the fixed properties. Moshi reads it as a
         * JSON object with string values, so a nested object or array value there makes parsing
         * fail.
         */
        var additions: Map<String,String>? = null

	    /**
	     * Returns a new instance of [TermDeposit].
	     */
	    fun build(): TermDeposit {
	        // Arguments go by position, so this list must stay in the constructor's order. Two
	        // neighbouring String or BigDecimal fields swapped here would still compile and would
	        // silently fill the wrong properties. Each call makes a new TermDeposit from the
	        // current field values. One Builder can therefore be changed and built again without
	        // affecting earlier results, apart from the collection references they share.
	        return TermDeposit(
            this.bookedBalance,
            this.principalAmount,
            this.accruedInterest,
            this.IBAN,
            this.BBAN,
            this.currency,
            this.urgentTransferAllowed,
            this.productNumber,
            this.accountInterestRate,
            this.startDate,
            this.termUnit,
            this.termNumber,
            this.maturityDate,
            this.maturityAmount,
            this.autoRenewalIndicator,
            this.interestPaymentFrequencyUnit,
            this.interestPaymentFrequencyNumber,
            this.interestSettlementAccount,
            this.valueDateBalance,
            this.accountHolderNames,
            this.outstandingPrincipalAmount,
            this.creditAccount,
            this.debitAccount,
            this.minimumRequiredBalance,
            this.unmaskableAttributes,
            this.id,
            this.name,
            this.displayName,
            this.externalTransferAllowed,
            this.crossCurrencyAllowed,
            this.productKindName,
            this.productTypeName,
            this.bankAlias,
            this.sourceId,
            this.visible,
            this.accountOpeningDate,
            this.lastUpdateDate,
            this.userPreferences,
            this.state,
            this.parentId,
            this.subArrangements,
            this.financialInstitutionId,
            this.lastSyncDate,
            this.cardDetails,
            this.interestDetails,
            this.reservedAmount,
            this.remainingPeriodicTransfers,
            this.bankBranchCode2,
            this.nextClosingDate,
            this.overdueSince,
            this.credentialsExpired,
            this.externalAccountStatus,
            this.additions,
	        )
	    }
    }
}
