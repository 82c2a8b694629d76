/*
 * Holds one debit card arrangement as an immutable value that can be read from JSON through a
 * generated Moshi adapter, passed between Android components as a Parcelable, and assembled in
 * code through a mutable Builder. Only debitCardsItems is required; every other property is
 * nullable and defaults to null, so a JSON object without those keys still decodes. equals,
 * hashCode and toString each walk all thirty-five properties in constructor order. The Builder
 * collects values through chained with-calls or plain setters and hands them by position to the
 * constructor in build, and buildDebitCard wraps that sequence in a receiver lambda.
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

@Parcelize
@JsonClass(generateAdapter = true)
class DebitCard(@Json(name = "debitCardsItems") val debitCardsItems: Set<DebitCardItem>, @Json(name = "number") val number: String? = null, @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null, @Json(name = "cardNumber") val cardNumber: BigDecimal? = null, @Json(name = "accountInterestRate") val accountInterestRate: BigDecimal? = null, @Json(name = "accountHolderNames") val accountHolderNames: String? = null, @Json(name = "startDate") val startDate: OffsetDateTime? = null, @Json(name = "validThru") val validThru: OffsetDateTime? = null, @Json(name = "unmaskableAttributes") val unmaskableAttributes: Set<MaskableAttribute>? = null, @Json(name = "id") val id: String? = null, @Json(name = "name") val name: String? = null, @Json(name = "displayName") val displayName: String? = null, @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null, @Json(name = "crossCurrencyAllowed") val crossCurrencyAllowed: Boolean? = null, @Json(name = "productKindName") val productKindName: String? = null, @Json(name = "productTypeName") val productTypeName: String? = null, @Json(name = "bankAlias") val bankAlias: String? = null, @Json(name = "sourceId") val sourceId: String? = null, @Json(name = "visible") val visible: Boolean? = null, @Json(name = "accountOpeningDate") val accountOpeningDate: OffsetDateTime? = null, @Json(name = "lastUpdateDate") val lastUpdateDate: OffsetDateTime? = null, @Json(name = "userPreferences") val userPreferences: UserPreferences? = null, @Json(name = "state") val state: StateItem? = null, @Json(name = "parentId") val parentId: String? = null, @Json(name = "subArrangements") val subArrangements: List<BaseProduct>? = null, @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null, @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null, @Json(name = "cardDetails") val cardDetails: CardDetails? = null, @Json(name = "interestDetails") val interestDetails: InterestDetails? = null, @Json(name = "reservedAmount") val reservedAmount: BigDecimal? = null, @Json(name = "remainingPeriodicTransfers") val remainingPeriodicTransfers: BigDecimal? = null, @Json(name = "bankBranchCode2") val bankBranchCode2: String? = null, @Json(name = "nextClosingDate") val nextClosingDate: LocalDate? = null, @Json(name = "overdueSince") val overdueSince: LocalDate? = null, @Json(name = "additions") val additions: Map<String, String>? = null) : Parcelable {

    // Value equality over every constructor property. Identity is not checked first, so comparing
    // a card with itself still walks all fields.
    override fun equals(other: Any?): Boolean {
        // The when with a single !is branch returns false for null and for any other type. After
        // it, the compiler smart-casts other to DebitCard, and the field accesses below rely on
        // that cast.
        when (other) {
            !is DebitCard -> return false
        }
        // Each comparison uses ==, which is null-safe and calls equals on the left value, so the
        // value types decide the outcome. The two Sets compare regardless of element order, while
        // subArrangements compares in order. additions compares by key and value. BigDecimal
        // compares scale as well as value, so 1.5 and 1.50 differ. OffsetDateTime compares the
        // offset too, so 10:00Z and 11:00+01:00 differ. A property becomes part of equality only
        // once it is listed here, and it then has to appear in hashCode as well.
        return debitCardsItems == other.debitCardsItems && number == other.number && urgentTransferAllowed == other.urgentTransferAllowed && cardNumber == other.cardNumber && accountInterestRate == other.accountInterestRate && accountHolderNames == other.accountHolderNames && startDate == other.startDate && validThru == other.validThru && unmaskableAttributes == other.unmaskableAttributes && id == other.id && name == other.name && displayName == other.displayName && externalTransferAllowed == other.externalTransferAllowed && crossCurrencyAllowed == other.crossCurrencyAllowed && productKindName == other.productKindName && productTypeName == other.productTypeName && bankAlias == other.bankAlias && sourceId == other.sourceId && visible == other.visible && accountOpeningDate == other.accountOpeningDate && lastUpdateDate == other.lastUpdateDate && userPreferences == other.userPreferences && state == other.state && parentId == other.parentId && subArrangements == other.subArrangements && financialInstitutionId == other.financialInstitutionId && lastSyncDate == other.lastSyncDate && cardDetails == other.cardDetails && interestDetails == other.interestDetails && reservedAmount == other.reservedAmount && remainingPeriodicTransfers == other.remainingPeriodicTransfers && bankBranchCode2 == other.bankBranchCode2 && nextClosingDate == other.nextClosingDate && overdueSince == other.overdueSince && additions == other.additions
    }

    override fun hashCode(): Int {
        // Objects.hash packs the values into an array and combines their hash codes, with null
        // contributing 0, so the result depends on argument order. It lists exactly the properties
        // that equals compares, which keeps equal cards at equal hashes when they are used in sets
        // or as map keys.
        return Objects.hash(debitCardsItems, number, urgentTransferAllowed, cardNumber, accountInterestRate, accountHolderNames, startDate, validThru, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, additions)
    }

    // Lists every property in constructor order as name=value pairs separated by commas. Absent
    // values print as null, and collections print through their own toString. The last pair uses a
    // string template instead of concatenation, which gives the same text. The output includes
    // cardNumber, accountHolderNames and every other value, so anything that logs this string
    // records all of them.
    override fun toString(): String = "DebitCard(" + "debitCardsItems=" + debitCardsItems + "," + "number=" + number + "," + "urgentTransferAllowed=" + urgentTransferAllowed + "," + "cardNumber=" + cardNumber + "," + "accountInterestRate=" + accountInterestRate + "," + "accountHolderNames=" + accountHolderNames + "," + "startDate=" + startDate + "," + "validThru=" + validThru + "," + "unmaskableAttributes=" + unmaskableAttributes + "," + "id=" + id + "," + "name=" + name + "," + "displayName=" + displayName + "," + "externalTransferAllowed=" + externalTransferAllowed + "," + "crossCurrencyAllowed=" + crossCurrencyAllowed + "," + "productKindName=" + productKindName + "," + "productTypeName=" + productTypeName + "," + "bankAlias=" + bankAlias + "," + "sourceId=" + sourceId + "," + "visible=" + visible + "," + "accountOpeningDate=" + accountOpeningDate + "," + "lastUpdateDate=" + lastUpdateDate + "," + "userPreferences=" + userPreferences + "," + "state=" + state + "," + "parentId=" + parentId + "," + "subArrangements=" + subArrangements + "," + "financialInstitutionId=" + financialInstitutionId + "," + "lastSyncDate=" + lastSyncDate + "," + "cardDetails=" + cardDetails + "," + "interestDetails=" + interestDetails + "," + "reservedAmount=" + reservedAmount + "," + "remainingPeriodicTransfers=" + remainingPeriodicTransfers + "," + "bankBranchCode2=" + bankBranchCode2 + "," + "nextClosingDate=" + nextClosingDate + "," + "overdueSince=" + overdueSince + "," + "additions=$additions)"

    // Mutable collector for DebitCard values. Every field starts as null, including
    // debitCardsItems, which the card itself requires. As a result, setters can be called in any
    // order and nothing is checked until build. Values are stored as the references passed in, so
    // a mutable set or map given here and changed later shows through in any card built from it.
    class Builder() {

        /**
         * This field is nullable although DebitCard takes a non-null set. If it is still null when
         * build runs, build throws a NullPointerException.
         */
        private var debitCardsItems: Set<DebitCardItem>? = null

        private var number: String? = null

        private var urgentTransferAllowed: Boolean? = null

        private var cardNumber: BigDecimal? = null

        private var accountInterestRate: BigDecimal? = null

        private var accountHolderNames: String? = null

        private var startDate: OffsetDateTime? = null

        private var validThru: OffsetDateTime? = null

        private var unmaskableAttributes: Set<MaskableAttribute>? = null

        private var id: String? = null

        private var name: String? = null

        private var displayName: String? = null

        private var externalTransferAllowed: Boolean? = null

        private var crossCurrencyAllowed: Boolean? = null

        private var productKindName: String? = null

        private var productTypeName: String? = null

        private var bankAlias: String? = null

        private var sourceId: String? = null

        private var visible: Boolean? = null

        private var accountOpeningDate: OffsetDateTime? = null

        private var lastUpdateDate: OffsetDateTime? = null

        private var userPreferences: UserPreferences? = null

        private var state: StateItem? = null

        private var parentId: String? = null

        private var subArrangements: List<BaseProduct>? = null

        private var financialInstitutionId: Long? = null

        private var lastSyncDate: OffsetDateTime? = null

        private var cardDetails: CardDetails? = null

        private var interestDetails: InterestDetails? = null

        private var reservedAmount: BigDecimal? = null

        private var remainingPeriodicTransfers: BigDecimal? = null

        private var bankBranchCode2: String? = null

        private var nextClosingDate: LocalDate? = null

        private var overdueSince: LocalDate? = null

        private var additions: Map<String, String>? = null

        /**
         * Passes the fields by position in constructor order. Many neighbouring parameters share a
         * type, such as the runs of String and OffsetDateTime, so swapping two arguments would
         * still compile and would silently move values between properties. The !! on
         * debitCardsItems throws a NullPointerException if neither with- nor setDebitCardsItems
         * was called, or if the set was reset to null. An empty set passes. Calling build twice
         * yields two equal but separate cards that share the same collection references.
         */
        fun build(): DebitCard = DebitCard(debitCardsItems!!, number, urgentTransferAllowed, cardNumber, accountInterestRate, accountHolderNames, startDate, validThru, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, additions)

        /**
         * Each property has the same trio of methods. The getter returns the current value, which
         * is null until set. The with-method calls the setter through apply and returns this
         * Builder for chaining. The setter returns Unit. The methods are ordered by property name,
         * not by constructor position.
         */
        fun getAccountHolderNames(): String? = accountHolderNames

        /**
         * apply runs the block with this Builder as receiver and returns it, so the chain
         * continues on the same instance rather than on a copy.
         */
        fun withAccountHolderNames(accountHolderNames: String?): Builder = this.apply {
            setAccountHolderNames(accountHolderNames)
        }

        fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        fun getAccountInterestRate(): BigDecimal? = accountInterestRate

        /**
         * BigDecimal keeps the scale it is given here, so passing 2.0 in one card and 2.00 in
         * another produces cards that equals treats as different.
         */
        fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder = this.apply {
            setAccountInterestRate(accountInterestRate)
        }

        fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        fun getAccountOpeningDate(): OffsetDateTime? = accountOpeningDate

        /**
         * OffsetDateTime keeps its offset, so the same instant set with two different offsets
         * produces unequal cards.
         */
        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder = this.apply {
            setAccountOpeningDate(accountOpeningDate)
        }

        fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        fun getAdditions(): Map<String, String>? = additions

        /**
         * Stores the given map reference. Passing null leaves additions null in the card, and
         * equals treats null as different from an empty map.
         */
        fun withAdditions(additions: Map<String, String>?): Builder = this.apply {
            setAdditions(additions)
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun getBankAlias(): String? = bankAlias

        fun withBankAlias(bankAlias: String?): Builder = this.apply {
            setBankAlias(bankAlias)
        }

        fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        fun getBankBranchCode2(): String? = bankBranchCode2

        fun withBankBranchCode2(bankBranchCode2: String?): Builder = this.apply {
            setBankBranchCode2(bankBranchCode2)
        }

        fun setBankBranchCode2(bankBranchCode2: String?) {
            this.bankBranchCode2 = bankBranchCode2
        }

        fun getCardDetails(): CardDetails? = cardDetails

        fun withCardDetails(cardDetails: CardDetails?): Builder = this.apply {
            setCardDetails(cardDetails)
        }

        fun setCardDetails(cardDetails: CardDetails?) {
            this.cardDetails = cardDetails
        }

        fun getCardNumber(): BigDecimal? = cardNumber

        /**
         * A BigDecimal holds no leading zeros, and its scale takes part in the card's equality.
         */
        fun withCardNumber(cardNumber: BigDecimal?): Builder = this.apply {
            setCardNumber(cardNumber)
        }

        fun setCardNumber(cardNumber: BigDecimal?) {
            this.cardNumber = cardNumber
        }

        fun getCrossCurrencyAllowed(): Boolean? = crossCurrencyAllowed

        fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?): Builder = this.apply {
            setCrossCurrencyAllowed(crossCurrencyAllowed)
        }

        fun setCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        fun getDebitCardsItems(): Set<DebitCardItem>? = debitCardsItems

        /**
         * Unlike its setter, this method takes a non-null set, so chaining through with-methods
         * cannot clear the one required value. setDebitCardsItems(null) can clear it, and build
         * then fails.
         */
        fun withDebitCardsItems(debitCardsItems: Set<DebitCardItem>): Builder = this.apply {
            setDebitCardsItems(debitCardsItems)
        }

        /**
         * Accepting null here returns this field to its initial unset state, in which build
         * throws.
         */
        fun setDebitCardsItems(debitCardsItems: Set<DebitCardItem>?) {
            this.debitCardsItems = debitCardsItems
        }

        fun getDisplayName(): String? = displayName

        fun withDisplayName(displayName: String?): Builder = this.apply {
            setDisplayName(displayName)
        }

        fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        fun getExternalTransferAllowed(): Boolean? = externalTransferAllowed

        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder = this.apply {
            setExternalTransferAllowed(externalTransferAllowed)
        }

        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        fun getFinancialInstitutionId(): Long? = financialInstitutionId

        fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder = this.apply {
            setFinancialInstitutionId(financialInstitutionId)
        }

        fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        fun getId(): String? = id

        fun withId(id: String?): Builder = this.apply {
            setId(id)
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun getInterestDetails(): InterestDetails? = interestDetails

        fun withInterestDetails(interestDetails: InterestDetails?): Builder = this.apply {
            setInterestDetails(interestDetails)
        }

        fun setInterestDetails(interestDetails: InterestDetails?) {
            this.interestDetails = interestDetails
        }

        fun getLastSyncDate(): OffsetDateTime? = lastSyncDate

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder = this.apply {
            setLastSyncDate(lastSyncDate)
        }

        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        fun getLastUpdateDate(): OffsetDateTime? = lastUpdateDate

        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder = this.apply {
            setLastUpdateDate(lastUpdateDate)
        }

        fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        fun getName(): String? = name

        fun withName(name: String?): Builder = this.apply {
            setName(name)
        }

        fun setName(name: String?) {
            this.name = name
        }

        fun getNextClosingDate(): LocalDate? = nextClosingDate

        /**
         * LocalDate carries no time or offset, so unlike the OffsetDateTime fields, equality here
         * is by calendar date alone.
         */
        fun withNextClosingDate(nextClosingDate: LocalDate?): Builder = this.apply {
            setNextClosingDate(nextClosingDate)
        }

        fun setNextClosingDate(nextClosingDate: LocalDate?) {
            this.nextClosingDate = nextClosingDate
        }

        fun getNumber(): String? = number

        fun withNumber(number: String?): Builder = this.apply {
            setNumber(number)
        }

        fun setNumber(number: String?) {
            this.number = number
        }

        fun getOverdueSince(): LocalDate? = overdueSince

        fun withOverdueSince(overdueSince: LocalDate?): Builder = this.apply {
            setOverdueSince(overdueSince)
        }

        fun setOverdueSince(overdueSince: LocalDate?) {
            this.overdueSince = overdueSince
        }

        fun getParentId(): String? = parentId

        fun withParentId(parentId: String?): Builder = this.apply {
            setParentId(parentId)
        }

        fun setParentId(parentId: String?) {
            this.parentId = parentId
        }

        fun getProductKindName(): String? = productKindName

        fun withProductKindName(productKindName: String?): Builder = this.apply {
            setProductKindName(productKindName)
        }

        fun setProductKindName(productKindName: String?) {
            this.productKindName = productKindName
        }

        fun getProductTypeName(): String? = productTypeName

        fun withProductTypeName(productTypeName: String?): Builder = this.apply {
            setProductTypeName(productTypeName)
        }

        fun setProductTypeName(productTypeName: String?) {
            this.productTypeName = productTypeName
        }

        fun getRemainingPeriodicTransfers(): BigDecimal? = remainingPeriodicTransfers

        fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?): Builder = this.apply {
            setRemainingPeriodicTransfers(remainingPeriodicTransfers)
        }

        fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        fun getReservedAmount(): BigDecimal? = reservedAmount

        fun withReservedAmount(reservedAmount: BigDecimal?): Builder = this.apply {
            setReservedAmount(reservedAmount)
        }

        fun setReservedAmount(reservedAmount: BigDecimal?) {
            this.reservedAmount = reservedAmount
        }

        fun getSourceId(): String? = sourceId

        fun withSourceId(sourceId: String?): Builder = this.apply {
            setSourceId(sourceId)
        }

        fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        fun getStartDate(): OffsetDateTime? = startDate

        fun withStartDate(startDate: OffsetDateTime?): Builder = this.apply {
            setStartDate(startDate)
        }

        fun setStartDate(startDate: OffsetDateTime?) {
            this.startDate = startDate
        }

        fun getState(): StateItem? = state

        fun withState(state: StateItem?): Builder = this.apply {
            setState(state)
        }

        fun setState(state: StateItem?) {
            this.state = state
        }

        fun getSubArrangements(): List<BaseProduct>? = subArrangements

        /**
         * List order is kept and matters for equality, so the same products in a different order
         * produce a different card.
         */
        fun withSubArrangements(subArrangements: List<BaseProduct>?): Builder = this.apply {
            setSubArrangements(subArrangements)
        }

        fun setSubArrangements(subArrangements: List<BaseProduct>?) {
            this.subArrangements = subArrangements
        }

        fun getUnmaskableAttributes(): Set<MaskableAttribute>? = unmaskableAttributes

        /**
         * The value is held as a Set, so element order is ignored when cards are compared.
         */
        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder = this.apply {
            setUnmaskableAttributes(unmaskableAttributes)
        }

        fun setUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) {
            this.unmaskableAttributes = unmaskableAttributes
        }

        fun getUrgentTransferAllowed(): Boolean? = urgentTransferAllowed

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder = this.apply {
            setUrgentTransferAllowed(urgentTransferAllowed)
        }

        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        fun getUserPreferences(): UserPreferences? = userPreferences

        fun withUserPreferences(userPreferences: UserPreferences?): Builder = this.apply {
            setUserPreferences(userPreferences)
        }

        fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        fun getValidThru(): OffsetDateTime? = validThru

        fun withValidThru(validThru: OffsetDateTime?): Builder = this.apply {
            setValidThru(validThru)
        }

        fun setValidThru(validThru: OffsetDateTime?) {
            this.validThru = validThru
        }

        fun getVisible(): Boolean? = visible

        /**
         * Null and false stay distinct. A card built without calling this has visible equal to
         * null, not false, and the same holds for the other Boolean properties.
         */
        fun withVisible(visible: Boolean?): Builder = this.apply {
            setVisible(visible)
        }

        fun setVisible(visible: Boolean?) {
            this.visible = visible
        }
    }
}

/**
 * Configures the details for the [DebitCard] using the [DebitCard.Builder]
 */
public fun buildDebitCard(initializer: DebitCard.Builder.() -> Unit): DebitCard {
  // Creates a fresh Builder on each call, runs the initializer with it as receiver, and then
  // builds. The initializer must therefore set debitCardsItems, or the call throws. For example,
  // buildDebitCard { withDebitCardsItems(emptySet()); setName("Main") } yields a card with an
  // empty item set, the name Main and every other property null.
  return DebitCard.Builder().apply(initializer).build()
}
