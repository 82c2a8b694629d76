/*
 * Models an investment account as an immutable value that Moshi can read from and write to JSON
 * under the key names given in each @Json annotation, and that Android can pass between components
 * as a Parcelable. Every one of its 35 properties is nullable and defaults to null, so a JSON
 * object with any subset of the keys still yields an instance, and absent keys simply stay null.
 * Equality, hashing and the string form are written out by hand over all 35 properties. The nested
 * Builder collects the same properties one by one in mutable fields and then calls the primary
 * constructor.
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

/**
 * Moshi codegen builds the JSON adapter for this class at compile time. Parcelize generates the
 * Parcelable code from the primary constructor properties. Moshi has no built-in adapters for
 * BigDecimal, OffsetDateTime or LocalDate, so the Moshi instance that decodes this class must have
 * adapters for those types registered. The class is not a data class, so it has no copy or
 * componentN functions.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class InvestmentAccount(
    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: String? = null,
    @Json(name = "currency")
    public val currency: String? = null,
    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,
    @Json(name = "productNumber")
    public val productNumber: String? = null,
    @Json(name = "IBAN")
    public val IBAN: String? = null,
    @Json(name = "BBAN")
    public val BBAN: String? = null,
    @Json(name = "unmaskableAttributes")
    public val unmaskableAttributes: Set<MaskableAttribute>? = null,
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "displayName")
    public val displayName: String? = null,
    @Json(name = "externalTransferAllowed")
    public val externalTransferAllowed: Boolean? = null,
    @Json(name = "crossCurrencyAllowed")
    public val crossCurrencyAllowed: Boolean? = null,
    @Json(name = "productKindName")
    public val productKindName: String? = null,
    @Json(name = "productTypeName")
    public val productTypeName: String? = null,
    @Json(name = "bankAlias")
    public val bankAlias: String? = null,
    @Json(name = "sourceId")
    public val sourceId: String? = null,
    @Json(name = "visible")
    public val visible: Boolean? = null,
    @Json(name = "accountOpeningDate")
    public val accountOpeningDate: OffsetDateTime? = null,
    @Json(name = "lastUpdateDate")
    public val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "userPreferences")
    public val userPreferences: UserPreferences? = null,
    @Json(name = "state")
    public val state: StateItem? = null,
    @Json(name = "parentId")
    public val parentId: String? = null,
    @Json(name = "subArrangements")
    public val subArrangements: List<BaseProduct>? = null,
    @Json(name = "financialInstitutionId")
    public val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate")
    public val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "cardDetails")
    public val cardDetails: CardDetails? = null,
    @Json(name = "interestDetails")
    public val interestDetails: InterestDetails? = null,
    @Json(name = "reservedAmount")
    public val reservedAmount: BigDecimal? = null,
    @Json(name = "remainingPeriodicTransfers")
    public val remainingPeriodicTransfers: BigDecimal? = null,
    @Json(name = "bankBranchCode2")
    public val bankBranchCode2: String? = null,
    @Json(name = "nextClosingDate")
    public val nextClosingDate: LocalDate? = null,
    @Json(name = "overdueSince")
    public val overdueSince: LocalDate? = null,
    @Json(name = "credentialsExpired")
    public val credentialsExpired: Boolean? = null,
    @Json(name = "externalAccountStatus")
    public val externalAccountStatus: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

    // Returns true only when every one of the 35 properties matches under Kotlin ==, which handles
    // null: two nulls count as equal, and null against a value does not. Sets compare without
    // regard to order, but subArrangements is a List, so order matters there. BigDecimal equality
    // counts scale, so a reservedAmount of 1.0 does not equal one of 1.00.
    override fun equals(other: Any?): Boolean {
        // Kotlin classes are final by default, so this is check admits only InvestmentAccount
        // itself and rejects null. It also smart-casts other, which lets the comparisons below
        // read its properties.
        if (other is InvestmentAccount) {
            if (currentInvestmentValue == other.currentInvestmentValue &&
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
                credentialsExpired == other.credentialsExpired &&
                externalAccountStatus == other.externalAccountStatus &&
                additions == other.additions
            ) {
                return true
            }
        }
        // Reached when other is null, is another type, or differs in at least one property.
        return false
    }

    // Objects.hash puts the values into an array and folds them as 31 * h + element hash, starting
    // from h = 1, with a null element contributing 0. It must cover exactly the properties that
    // equals compares. If a property is added to equals but not here, or the reverse, equal
    // objects could produce different hashes and hash-based sets and maps would misbehave. The
    // BigDecimal hash also depends on scale, which keeps it consistent with equals.
    override fun hashCode(): Int = Objects.hash(
            currentInvestmentValue,
            currency,
            urgentTransferAllowed,
            productNumber,
            IBAN,
            BBAN,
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

    // Builds a single line of name=value pairs separated by commas, with no spaces. Null
    // properties print as the word null, and nested objects and collections print through their
    // own toString. For example, an instance with only currency set to EUR starts with
    // InvestmentAccount(currentInvestmentValue=null,currency=EUR,urgentTransferAllowed=null, and
    // continues the same way for every remaining property.
    override fun toString(): String = "InvestmentAccount(" +
            "currentInvestmentValue=$currentInvestmentValue," +
            "currency=$currency," +
            "urgentTransferAllowed=$urgentTransferAllowed," +
            "productNumber=$productNumber," +
            "IBAN=$IBAN," +
            "BBAN=$BBAN," +
            "unmaskableAttributes=$unmaskableAttributes," +
            "id=$id," +
            "name=$name," +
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
            "state=$state," +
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

    // Lets callers set only the properties they need, in any order, before creating the immutable
    // instance. A single builder can call build several times, and each call produces a new
    // InvestmentAccount from its current fields. Collection fields are passed to the instance by
    // reference, so the Set, List or Map given to the builder is the same object the built
    // instance holds.
    public class Builder {
        /**
         * Each field mirrors the constructor property with the same name and type. Each field
         * starts as null, matching the constructor default, so any field that is never set leaves
         * that property null in the result.
         */
        public var currentInvestmentValue: String? = null

        public var currency: String? = null

        public var urgentTransferAllowed: Boolean? = null

        public var productNumber: String? = null

        public var IBAN: String? = null

        public var BBAN: String? = null

        public var unmaskableAttributes: Set<MaskableAttribute>? = null

        public var id: String? = null

        public var name: String? = null

        public var displayName: String? = null

        public var externalTransferAllowed: Boolean? = null

        public var crossCurrencyAllowed: Boolean? = null

        public var productKindName: String? = null

        public var productTypeName: String? = null

        public var bankAlias: String? = null

        public var sourceId: String? = null

        public var visible: Boolean? = null

        public var accountOpeningDate: OffsetDateTime? = null

        public var lastUpdateDate: OffsetDateTime? = null

        public var userPreferences: UserPreferences? = null

        public var state: StateItem? = null

        public var parentId: String? = null

        public var subArrangements: List<BaseProduct>? = null

        /**
         * Declared as Long?, so an unset value stays null rather than becoming 0.
         */
        public var financialInstitutionId: Long? = null

        public var lastSyncDate: OffsetDateTime? = null

        public var cardDetails: CardDetails? = null

        public var interestDetails: InterestDetails? = null

        public var reservedAmount: BigDecimal? = null

        public var remainingPeriodicTransfers: BigDecimal? = null

        public var bankBranchCode2: String? = null

        public var nextClosingDate: LocalDate? = null

        public var overdueSince: LocalDate? = null

        public var credentialsExpired: Boolean? = null

        public var externalAccountStatus: String? = null

        /**
         * Free-form string pairs are carried through unchanged, and this builder does not check
         * keys or values.
         */
        public var additions: Map<String, String>? = null

        /**
         * Arguments are passed by position, not by name, so their order must match the constructor
         * parameter order exactly. Swapping two arguments of the same type, such as IBAN and BBAN,
         * would still compile but would store each value in the other property.
         */
        public fun build(): InvestmentAccount = InvestmentAccount(
                currentInvestmentValue,
                currency,
                urgentTransferAllowed,
                productNumber,
                IBAN,
                BBAN,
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
}
