/*
 * Holds one investment account as 33 nullable, read-only properties that Moshi reads from and
 * writes to JSON, and that Android can pass between components as a Parcelable. Equality, hashing
 * and the string form are written out by hand over all 33 properties in constructor order. Adding
 * or removing a property means updating the constructor, equals, hashCode, toString, the Builder
 * fields, a Builder setter and build together. The nested Builder collects values one at a time in
 * mutable properties and passes them to the constructor by position in build, which can be called
 * any number of times.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class InvestmentAccount constructor(
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "IBAN")
    val IBAN: String? = null,
    @Json(name = "BBAN")
    val BBAN: String? = null,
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
    val reservedAmount: java.math.BigDecimal? = null,
    @Json(name = "remainingPeriodicTransfers")
    val remainingPeriodicTransfers: java.math.BigDecimal? = null,
    @Json(name = "bankBranchCode2")
    val bankBranchCode2: String? = null,
    @Json(name = "nextClosingDate")
    val nextClosingDate: LocalDate? = null,
    @Json(name = "overdueSince")
    val overdueSince: LocalDate? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    // Two accounts are equal only when all 33 properties are equal. No single property, such as
    // id, decides identity, so two reads of the same account that differ only in lastSyncDate are
    // unequal.
    override fun equals(other: Any?): Boolean {
        // The type test sends null and any other type to false. InvestmentAccount is final, so no
        // subclass can make the comparison asymmetric.
        if (other is InvestmentAccount) {
            // Each == is null-safe: two nulls match, but null against a value does not. The Set
            // comparison ignores element order, the Map comparison matches entries whatever their
            // insertion order, and nested types are compared with their own equals.
            return currentInvestmentValue == other.currentInvestmentValue &&
                currency == other.currency &&
                urgentTransferAllowed == other.urgentTransferAllowed &&
                productNumber == other.productNumber &&
                IBAN == other.IBAN &&
                BBAN == other.BBAN &&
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
                additions == other.additions
        }
        // Reached for a null argument or one that is not an InvestmentAccount.
        return false
    }

    // Hashes the same 33 properties that equals compares, so equal accounts always get equal
    // hashes, and a null property adds 0 to the combined value. Keep this list identical to the
    // one in equals. A property hashed here but not compared there would let equal accounts get
    // different hashes.
    override fun hashCode(): Int = Objects.hash(
        currentInvestmentValue, currency, urgentTransferAllowed, productNumber, IBAN, BBAN,
        unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed,
        productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate,
        lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId,
        lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers,
        bankBranchCode2, nextClosingDate, overdueSince, additions
    )

    // Prints every property as name=value in constructor order, with null for absent values and
    // nested types shown through their own toString. IBAN, BBAN and the other identifiers appear
    // exactly as stored, so wherever this string is logged they show in full.
    override fun toString(): String =
        "InvestmentAccount(currentInvestmentValue=$currentInvestmentValue,currency=$currency," +
            "urgentTransferAllowed=$urgentTransferAllowed,productNumber=$productNumber,IBAN=$IBAN,BBAN=$BBAN," +
            "unmaskableAttributes=$unmaskableAttributes,id=$id,name=$name,displayName=$displayName," +
            "externalTransferAllowed=$externalTransferAllowed,crossCurrencyAllowed=$crossCurrencyAllowed," +
            "productKindName=$productKindName,productTypeName=$productTypeName,bankAlias=$bankAlias," +
            "sourceId=$sourceId,visible=$visible,accountOpeningDate=$accountOpeningDate," +
            "lastUpdateDate=$lastUpdateDate,userPreferences=$userPreferences,state=$state,parentId=$parentId," +
            "subArrangements=$subArrangements,financialInstitutionId=$financialInstitutionId," +
            "lastSyncDate=$lastSyncDate,cardDetails=$cardDetails,interestDetails=$interestDetails," +
            "reservedAmount=$reservedAmount,remainingPeriodicTransfers=$remainingPeriodicTransfers," +
            "bankBranchCode2=$bankBranchCode2,nextClosingDate=$nextClosingDate,overdueSince=$overdueSince," +
            "additions=$additions)"

    /**
     * Builder for [InvestmentAccount], which allows for more selective field assignment.
     */
    class Builder {
        /**
         * Every Builder property starts as null, and build passes anything still null straight
         * through. A field that is never set therefore ends up null on the account, just as an
         * absent JSON key does.
         */
        var currentInvestmentValue: String? = null
            @JvmSynthetic set
        var currency: String? = null
            @JvmSynthetic set
        var urgentTransferAllowed: Boolean? = null
            @JvmSynthetic set
        var productNumber: String? = null
            @JvmSynthetic set
        /**
         * IBAN and BBAN get no format check in the Builder or the constructor. Whatever text is
         * set is stored and compared as given, so differences in case or spacing make accounts
         * unequal.
         */
        var IBAN: String? = null
            @JvmSynthetic set
        var BBAN: String? = null
            @JvmSynthetic set
        /**
         * The Builder keeps the reference it is given, and build passes that same reference to the
         * account. Changing a mutable set after building therefore also changes the account's
         * equals and hashCode results. The same applies to subArrangements and additions.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
            @JvmSynthetic set
        var id: String? = null
            @JvmSynthetic set
        var name: String? = null
            @JvmSynthetic set
        var displayName: String? = null
            @JvmSynthetic set
        /**
         * Kept here in constructor order even though its setter appears after setCurrency. build
         * depends only on this property order, not on the order of the setters.
         */
        var externalTransferAllowed: Boolean? = null
            @JvmSynthetic set
        var crossCurrencyAllowed: Boolean? = null
            @JvmSynthetic set
        var productKindName: String? = null
            @JvmSynthetic set
        var productTypeName: String? = null
            @JvmSynthetic set
        var bankAlias: String? = null
            @JvmSynthetic set
        var sourceId: String? = null
            @JvmSynthetic set
        /**
         * Like the other Boolean? flags, this has three states, and null is a distinct value. An
         * account with visible null is not equal to one with visible false.
         */
        var visible: Boolean? = null
            @JvmSynthetic set
        /**
         * OffsetDateTime equality includes the offset. For example, 10:00+01:00 and 09:00Z are the
         * same instant but make two accounts unequal; use isEqual where only the instant should
         * matter.
         */
        var accountOpeningDate: OffsetDateTime? = null
            @JvmSynthetic set
        var lastUpdateDate: OffsetDateTime? = null
            @JvmSynthetic set
        var userPreferences: UserPreferences? = null
            @JvmSynthetic set
        var state: StateItem? = null
            @JvmSynthetic set
        var parentId: String? = null
            @JvmSynthetic set
        /**
         * List order counts in equals, so subArrangements of [a, b] and [b, a] give unequal
         * accounts.
         */
        var subArrangements: List<BaseProduct>? = null
            @JvmSynthetic set
        /**
         * Nullable, so an absent institution id stays null instead of reading as 0.
         */
        var financialInstitutionId: Long? = null
            @JvmSynthetic set
        var lastSyncDate: OffsetDateTime? = null
            @JvmSynthetic set
        var cardDetails: CardDetails? = null
            @JvmSynthetic set
        var interestDetails: InterestDetails? = null
            @JvmSynthetic set
        /**
         * BigDecimal equality and hashing include scale. A reservedAmount of 1.0 and one of 1.00
         * make otherwise identical accounts unequal and give them different hashes;
         * remainingPeriodicTransfers follows the same rule.
         */
        var reservedAmount: java.math.BigDecimal? = null
            @JvmSynthetic set
        var remainingPeriodicTransfers: java.math.BigDecimal? = null
            @JvmSynthetic set
        var bankBranchCode2: String? = null
            @JvmSynthetic set
        /**
         * LocalDate carries no time or offset. Unlike the OffsetDateTime fields, two values for
         * the same calendar day always compare equal here; overdueSince behaves the same way.
         */
        var nextClosingDate: LocalDate? = null
            @JvmSynthetic set
        var overdueSince: LocalDate? = null
            @JvmSynthetic set
        /**
         * The type rules out null keys and values inside the map, but the map itself may be null.
         * An empty map and null are different values, so they make accounts unequal.
         */
        var additions: Map<String, String>? = null
            @JvmSynthetic set

        /**
         * Sets [InvestmentAccount.currentInvestmentValue].
         *
         * @return [Builder]
         */
        fun setCurrentInvestmentValue(currentInvestmentValue: String?) = apply { this.currentInvestmentValue = currentInvestmentValue }

        /**
         * Sets [InvestmentAccount.currency].
         *
         * @return [Builder]
         */
        fun setCurrency(currency: String?) = apply { this.currency = currency }

        /**
         * Sets [InvestmentAccount.externalTransferAllowed].
         *
         * @return [Builder]
         */
        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) = apply { this.externalTransferAllowed = externalTransferAllowed }

        /**
         * Sets [InvestmentAccount.urgentTransferAllowed].
         *
         * @return [Builder]
         */
        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) = apply { this.urgentTransferAllowed = urgentTransferAllowed }

        /**
         * Sets [InvestmentAccount.productNumber].
         *
         * @return [Builder]
         */
        fun setProductNumber(productNumber: String?) = apply { this.productNumber = productNumber }

        /**
         * Sets [InvestmentAccount.IBAN].
         *
         * @return [Builder]
         */
        fun setIBAN(IBAN: String?) = apply { this.IBAN = IBAN }

        /**
         * Sets [InvestmentAccount.BBAN].
         *
         * @return [Builder]
         */
        fun setBBAN(BBAN: String?) = apply { this.BBAN = BBAN }

        /**
         * Sets [InvestmentAccount.unmaskableAttributes].
         *
         * @return [Builder]
         */
        fun setUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) = apply { this.unmaskableAttributes = unmaskableAttributes }

        /**
         * Sets [InvestmentAccount.id].
         *
         * @return [Builder]
         */
        fun setId(id: String?) = apply { this.id = id }

        /**
         * Sets [InvestmentAccount.name].
         *
         * @return [Builder]
         */
        fun setName(name: String?) = apply { this.name = name }

        /**
         * Sets [InvestmentAccount.displayName].
         *
         * @return [Builder]
         */
        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }

        /**
         * Sets [InvestmentAccount.crossCurrencyAllowed].
         *
         * @return [Builder]
         */
        fun setCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) = apply { this.crossCurrencyAllowed = crossCurrencyAllowed }

        /**
         * Sets [InvestmentAccount.productKindName].
         *
         * @return [Builder]
         */
        fun setProductKindName(productKindName: String?) = apply { this.productKindName = productKindName }

        /**
         * Sets [InvestmentAccount.productTypeName].
         *
         * @return [Builder]
         */
        fun setProductTypeName(productTypeName: String?) = apply { this.productTypeName = productTypeName }

        /**
         * Sets [InvestmentAccount.bankAlias].
         *
         * @return [Builder]
         */
        fun setBankAlias(bankAlias: String?) = apply { this.bankAlias = bankAlias }

        /**
         * Sets [InvestmentAccount.sourceId].
         *
         * @return [Builder]
         */
        fun setSourceId(sourceId: String?) = apply { this.sourceId = sourceId }

        /**
         * Sets [InvestmentAccount.visible].
         *
         * @return [Builder]
         */
        fun setVisible(visible: Boolean?) = apply { this.visible = visible }

        /**
         * Sets [InvestmentAccount.accountOpeningDate].
         *
         * @return [Builder]
         */
        fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) = apply { this.accountOpeningDate = accountOpeningDate }

        /**
         * Sets [InvestmentAccount.lastUpdateDate].
         *
         * @return [Builder]
         */
        fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) = apply { this.lastUpdateDate = lastUpdateDate }

        /**
         * Sets [InvestmentAccount.userPreferences].
         *
         * @return [Builder]
         */
        fun setUserPreferences(userPreferences: UserPreferences?) = apply { this.userPreferences = userPreferences }

        /**
         * Sets [InvestmentAccount.state].
         *
         * @return [Builder]
         */
        fun setState(state: StateItem?) = apply { this.state = state }

        /**
         * Sets [InvestmentAccount.parentId].
         *
         * @return [Builder]
         */
        fun setParentId(parentId: String?) = apply { this.parentId = parentId }

        /**
         * Sets [InvestmentAccount.subArrangements].
         *
         * @return [Builder]
         */
        fun setSubArrangements(subArrangements: List<BaseProduct>?) = apply { this.subArrangements = subArrangements }

        /**
         * Sets [InvestmentAccount.financialInstitutionId].
         *
         * @return [Builder]
         */
        fun setFinancialInstitutionId(financialInstitutionId: Long?) = apply { this.financialInstitutionId = financialInstitutionId }

        /**
         * Sets [InvestmentAccount.lastSyncDate].
         *
         * @return [Builder]
         */
        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) = apply { this.lastSyncDate = lastSyncDate }

        /**
         * Sets [InvestmentAccount.cardDetails].
         *
         * @return [Builder]
         */
        fun setCardDetails(cardDetails: CardDetails?) = apply { this.cardDetails = cardDetails }

        /**
         * Sets [InvestmentAccount.interestDetails].
         *
         * @return [Builder]
         */
        fun setInterestDetails(interestDetails: InterestDetails?) = apply { this.interestDetails = interestDetails }

        /**
         * Sets [InvestmentAccount.reservedAmount].
         *
         * @return [Builder]
         */
        fun setReservedAmount(reservedAmount: java.math.BigDecimal?) = apply { this.reservedAmount = reservedAmount }

        /**
         * Sets [InvestmentAccount.remainingPeriodicTransfers].
         *
         * @return [Builder]
         */
        fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: java.math.BigDecimal?) = apply { this.remainingPeriodicTransfers = remainingPeriodicTransfers }

        /**
         * Sets [InvestmentAccount.bankBranchCode2].
         *
         * @return [Builder]
         */
        fun setBankBranchCode2(bankBranchCode2: String?) = apply { this.bankBranchCode2 = bankBranchCode2 }

        /**
         * Sets [InvestmentAccount.nextClosingDate].
         *
         * @return [Builder]
         */
        fun setNextClosingDate(nextClosingDate: LocalDate?) = apply { this.nextClosingDate = nextClosingDate }

        /**
         * Sets [InvestmentAccount.overdueSince].
         *
         * @return [Builder]
         */
        fun setOverdueSince(overdueSince: LocalDate?) = apply { this.overdueSince = overdueSince }

        /**
         * Sets [InvestmentAccount.additions].
         *
         * @return [Builder]
         */
        fun setAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Builds a new [InvestmentAccount].
         *
         * @return Instantiated [InvestmentAccount].
         */
        fun build(): InvestmentAccount = InvestmentAccount(
            currentInvestmentValue, currency, urgentTransferAllowed, productNumber, IBAN, BBAN,
            unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed,
            productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate,
            lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId,
            lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers,
            bankBranchCode2, nextClosingDate, overdueSince, additions
        )
    }
}
