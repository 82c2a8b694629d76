/*
 * Holds one debit card arrangement as an immutable value that Moshi reads from JSON and Android
 * can pass inside a Parcel. Only debitCardsItems is required; every other property defaults to
 * null when the JSON omits it. equals, hashCode and toString each walk every constructor property
 * in the same order, so value comparison and printing stay in step. Builder offers a mutable,
 * all-null way to collect the same properties, and its build() passes them back by position to the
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
 * Debit Card Model, which has Arrangement base product along with debit card details.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class DebitCard(

    @Json(name = "debitCardsItems")
    val debitCardsItems: Set<DebitCardItem>,

    @Json(name = "number")
    val number: String? = null,

    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    @Json(name = "cardNumber")
    val cardNumber: BigDecimal? = null,

    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,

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
    val additions: Map<String, String>? = null,

) : Parcelable {

    // Replaces the identity equality a plain class would otherwise have with a comparison of every
    // property, so two cards decoded from the same JSON compare equal. Collection properties
    // compare by content: the Sets and the additions Map ignore order, while subArrangements, a
    // List, does not. BigDecimal equality counts scale, so a reservedAmount of 1.0 is not equal to
    // 1.00. OffsetDateTime equality counts the offset, so the same instant written as 10:00Z and
    // 11:00+01:00 makes two cards unequal.
    override fun equals(other: Any?): Boolean {
        // A null argument or any other type fails this check and returns false; DebitCard is not
        // open, so no subclass can match it.
        if (other !is DebitCard) return false
        // The && chain stops at the first property that differs, and == on nullable values treats
        // two nulls as equal.
        return debitCardsItems == other.debitCardsItems &&
            number == other.number &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            cardNumber == other.cardNumber &&
            accountInterestRate == other.accountInterestRate &&
            accountHolderNames == other.accountHolderNames &&
            startDate == other.startDate &&
            validThru == other.validThru &&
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

    // Hashes the same properties that equals compares, which keeps equal cards giving equal hashes
    // as hash-based collections need. Objects.hash packs them into a varargs array and folds them
    // as 31 * result + element hash, with null counting as 0. Any property added to the
    // constructor has to be added to equals, here, toString, Builder and build() together.
    override fun hashCode(): Int = Objects.hash(
        debitCardsItems,
        number,
        urgentTransferAllowed,
        cardNumber,
        accountInterestRate,
        accountHolderNames,
        startDate,
        validThru,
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
        additions,
    )

    // Prints every property as name=value, with a comma and no space between entries, and nulls
    // shown as the text null. For example, a card built with only an empty debitCardsItems starts
    // as DebitCard(debitCardsItems=[],number=null, and so on through additions=null).
    override fun toString(): String = "DebitCard(" +
        "debitCardsItems=$debitCardsItems," +
        "number=$number," +
        "urgentTransferAllowed=$urgentTransferAllowed," +
        "cardNumber=$cardNumber," +
        "accountInterestRate=$accountInterestRate," +
        "accountHolderNames=$accountHolderNames," +
        "startDate=$startDate," +
        "validThru=$validThru," +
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

    // Mutable alternative to the long constructor: set only the properties you have, then call
    // build(). A fresh Builder holds null in every property.
    public class Builder {

        /**
         * Nullable here only so a Builder can start empty; build() throws if it is still null when
         * called. An empty set passes that check.
         */
        public var debitCardsItems: Set<DebitCardItem>? = null

        public var number: String? = null

        public var urgentTransferAllowed: Boolean? = null

        /**
         * Kept as a BigDecimal rather than a String, so its scale takes part in equality and
         * hashing.
         */
        public var cardNumber: BigDecimal? = null

        public var accountInterestRate: BigDecimal? = null

        public var accountHolderNames: String? = null

        public var startDate: OffsetDateTime? = null

        public var validThru: OffsetDateTime? = null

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

        /**
         * Held as a List, so the order of entries matters when two built cards are compared.
         */
        public var subArrangements: List<BaseProduct>? = null

        public var financialInstitutionId: Long? = null

        public var lastSyncDate: OffsetDateTime? = null

        public var cardDetails: CardDetails? = null

        public var interestDetails: InterestDetails? = null

        public var reservedAmount: BigDecimal? = null

        public var remainingPeriodicTransfers: BigDecimal? = null

        public var bankBranchCode2: String? = null

        /**
         * A LocalDate, unlike the OffsetDateTime properties, carries no time or offset, so two
         * values compare only by calendar day.
         */
        public var nextClosingDate: LocalDate? = null

        public var overdueSince: LocalDate? = null

        public var credentialsExpired: Boolean? = null

        public var externalAccountStatus: String? = null

        /**
         * Free-form string pairs. Map equality in the built card ignores entry order.
         */
        public var additions: Map<String, String>? = null

        /**
         * Throws IllegalStateException from checkNotNull when debitCardsItems was never set. The
         * other properties are passed as they stand, so an unset one becomes an explicit null,
         * which matches the constructor defaults. Arguments go by position, and several neighbours
         * share a type (many String? in a row), so a swapped pair would still compile. Keep this
         * list in the constructor's order.
         */
        public fun build(): DebitCard = DebitCard(
            checkNotNull(debitCardsItems),
            number,
            urgentTransferAllowed,
            cardNumber,
            accountInterestRate,
            accountHolderNames,
            startDate,
            validThru,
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
            additions,
        )
    }
}
