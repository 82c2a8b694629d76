/*
 * Holds one term-deposit record as an immutable value that can be created in three ways: decoded
 * from JSON by a Moshi adapter generated from the @Json keys, restored from an Android Parcel by
 * code that Parcelize generates from the constructor, or assembled in code through the nested
 * Builder. Every property is private, nullable and defaults to null, so an absent JSON key or an
 * unset builder field stays null. The outer get functions only read those properties. The Builder
 * keeps its own mutable copy of each one, and build passes them all to the constructor by name.
 * equals, hashCode and toString each walk the full property list, so a new property must be added
 * to all three, to the Builder and to build.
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
public class TermDeposit public constructor(

    @Json(name = "bookedBalance")
    private val bookedBalance: String? = null,

    @Json(name = "principalAmount")
    private val principalAmount: BigDecimal? = null,

    @Json(name = "accruedInterest")
    private val accruedInterest: BigDecimal? = null,

    @Json(name = "IBAN")
    private val iban: String? = null,

    @Json(name = "BBAN")
    private val bban: String? = null,

    @Json(name = "currency")
    private val currency: String? = null,

    @Json(name = "urgentTransferAllowed")
    private val urgentTransferAllowed: Boolean? = null,

    @Json(name = "productNumber")
    private val productNumber: String? = null,

    @Json(name = "accountInterestRate")
    private val accountInterestRate: BigDecimal? = null,

    @Json(name = "startDate")
    private val startDate: OffsetDateTime? = null,

    @Json(name = "termUnit")
    private val termUnit: TimeUnit? = null,

    @Json(name = "termNumber")
    private val termNumber: BigDecimal? = null,

    @Json(name = "maturityDate")
    private val maturityDate: OffsetDateTime? = null,

    @Json(name = "maturityAmount")
    private val maturityAmount: BigDecimal? = null,

    @Json(name = "autoRenewalIndicator")
    private val autoRenewalIndicator: Boolean? = null,

    @Json(name = "interestPaymentFrequencyUnit")
    private val interestPaymentFrequencyUnit: TimeUnit? = null,

    @Json(name = "interestPaymentFrequencyNumber")
    private val interestPaymentFrequencyNumber: BigDecimal? = null,

    @Json(name = "interestSettlementAccount")
    private val interestSettlementAccount: String? = null,

    @Json(name = "valueDateBalance")
    private val valueDateBalance: BigDecimal? = null,

    @Json(name = "accountHolderNames")
    private val accountHolderNames: String? = null,

    @Json(name = "outstandingPrincipalAmount")
    private val outstandingPrincipalAmount: BigDecimal? = null,

    @Json(name = "creditAccount")
    private val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    private val debitAccount: Boolean? = null,

    @Json(name = "minimumRequiredBalance")
    private val minimumRequiredBalance: BigDecimal? = null,

    @Json(name = "unmaskableAttributes")
    private val unmaskableAttributes: Set<MaskableAttribute>? = null,

    @Json(name = "id")
    private val id: String? = null,

    @Json(name = "name")
    private val name: String? = null,

    @Json(name = "displayName")
    private val displayName: String? = null,

    @Json(name = "externalTransferAllowed")
    private val externalTransferAllowed: Boolean? = null,

    @Json(name = "crossCurrencyAllowed")
    private val crossCurrencyAllowed: Boolean? = null,

    @Json(name = "productKindName")
    private val productKindName: String? = null,

    @Json(name = "productTypeName")
    private val productTypeName: String? = null,

    @Json(name = "bankAlias")
    private val bankAlias: String? = null,

    @Json(name = "sourceId")
    private val sourceId: String? = null,

    @Json(name = "visible")
    private val visible: Boolean? = null,

    @Json(name = "accountOpeningDate")
    private val accountOpeningDate: OffsetDateTime? = null,

    @Json(name = "lastUpdateDate")
    private val lastUpdateDate: OffsetDateTime? = null,

    @Json(name = "userPreferences")
    private val userPreferences: UserPreferences? = null,

    @Json(name = "state")
    private val state: StateItem? = null,

    @Json(name = "parentId")
    private val parentId: String? = null,

    @Json(name = "subArrangements")
    private val subArrangements: List<BaseProduct>? = null,

    @Json(name = "financialInstitutionId")
    private val financialInstitutionId: Long? = null,

    @Json(name = "lastSyncDate")
    private val lastSyncDate: OffsetDateTime? = null,

    @Json(name = "cardDetails")
    private val cardDetails: CardDetails? = null,

    @Json(name = "interestDetails")
    private val interestDetails: InterestDetails? = null,

    @Json(name = "reservedAmount")
    private val reservedAmount: BigDecimal? = null,

    @Json(name = "remainingPeriodicTransfers")
    private val remainingPeriodicTransfers: BigDecimal? = null,

    @Json(name = "bankBranchCode2")
    private val bankBranchCode2: String? = null,

    @Json(name = "nextClosingDate")
    private val nextClosingDate: LocalDate? = null,

    @Json(name = "overdueSince")
    private val overdueSince: LocalDate? = null,

    @Json(name = "additions")
    private val additions: Map<String, String>? = null,
) : Parcelable {

    // The properties are private, so Kotlin generates no accessors for them. These explicit get
    // functions supply the Java-style names and cannot clash with generated ones. Each returns the
    // stored value as is, which is null when the JSON key was absent or the builder field was
    // never set. bookedBalance is kept as text, unlike the BigDecimal amounts, so nothing in this
    // class parses it or compares it numerically.
    public fun getBookedBalance(): String? = bookedBalance

    // Boolean? has three states: true, false, and null for absent. A caller testing
    // getCreditAccount() == true treats null like false, while equals keeps null and false apart.
    public fun getCreditAccount(): Boolean? = creditAccount

    public fun getDebitAccount(): Boolean? = debitAccount

    // Returned with the scale it arrived with, so 1050.00 keeps two decimals and 1050.0 keeps one.
    // Use compareTo rather than equals for a numeric comparison, and use setScale before display
    // if a fixed number of decimals is needed.
    public fun getMaturityAmount(): BigDecimal? = maturityAmount

    // OffsetDateTime carries its offset, so the same instant can come back as 10:00+01:00 or as
    // 09:00Z depending on the payload. isEqual or toInstant compare the moment itself, while
    // equals treats those two values as different.
    public fun getMaturityDate(): OffsetDateTime? = maturityDate

    // Returns the same Set reference the constructor received, without a copy. equals compares the
    // set by membership, so element order never matters, but null and an empty set are not equal.
    public fun getUnmaskableAttributes(): Set<MaskableAttribute>? = unmaskableAttributes

    // The term is stored as a unit plus the count from getTermNumber. The two halves are
    // independent, so either may be null while the other is set, and nothing here checks them
    // against startDate or maturityDate.
    public fun getTermUnit(): TimeUnit? = termUnit

    // The count is a BigDecimal, not an integer, so twelve may arrive as 12 or as 12.0.
    // intValueExact turns both into 12 but throws on a fractional part such as 12.5 or on a value
    // outside the Int range.
    public fun getTermNumber(): BigDecimal? = termNumber

    // Has the same offset behaviour as getMaturityDate. The difference between the two dates is
    // not derived from the term unit and count, and it may disagree with them.
    public fun getStartDate(): OffsetDateTime? = startDate

    public fun getValueDateBalance(): BigDecimal? = valueDateBalance

    public fun getUrgentTransferAllowed(): Boolean? = urgentTransferAllowed

    public fun getProductNumber(): String? = productNumber

    // The amounts in this class are separate BigDecimal values. For example, principalAmount plus
    // accruedInterest is not computed or checked against maturityAmount anywhere here.
    public fun getPrincipalAmount(): BigDecimal? = principalAmount

    public fun getAccruedInterest(): BigDecimal? = accruedInterest

    // The name keeps the upper-case form of the JSON key IBAN, as getBBAN does for BBAN, although
    // the backing properties are lower case. The value is the string as received, with no format
    // or checksum check.
    public fun getIBAN(): String? = iban

    public fun getBBAN(): String? = bban

    // currency is a plain String with no check against a currency list. A lower-case or unknown
    // code is kept as given and compared literally by equals.
    public fun getCurrency(): String? = currency

    // id, parentId and sourceId are each plain nullable strings. This class never resolves
    // parentId to another record and never checks that ids are unique.
    public fun getId(): String? = id

    public fun getName(): String? = name

    public fun getDisplayName(): String? = displayName

    public fun getExternalTransferAllowed(): Boolean? = externalTransferAllowed

    public fun getCrossCurrencyAllowed(): Boolean? = crossCurrencyAllowed

    public fun getSourceId(): String? = sourceId

    public fun getVisible(): Boolean? = visible

    public fun getAccountHolderNames(): String? = accountHolderNames

    // Has the same scale-sensitive BigDecimal behaviour as the other amounts. A null here means
    // the value was not supplied, which is different from zero.
    public fun getOutstandingPrincipalAmount(): BigDecimal? = outstandingPrincipalAmount

    public fun getMinimumRequiredBalance(): BigDecimal? = minimumRequiredBalance

    public fun getAccountInterestRate(): BigDecimal? = accountInterestRate

    public fun getAutoRenewalIndicator(): Boolean? = autoRenewalIndicator

    public fun getInterestSettlementAccount(): String? = interestSettlementAccount

    // Like the term, the interest payment frequency is a unit plus the BigDecimal count from the
    // next getter. Each half can be null on its own.
    public fun getInterestPaymentFrequencyUnit(): TimeUnit? = interestPaymentFrequencyUnit

    public fun getInterestPaymentFrequencyNumber(): BigDecimal? = interestPaymentFrequencyNumber

    // A free-form string map passed through without a copy. equals compares it entry by entry, so
    // key order never matters. toString prints it through the map's own toString.
    public fun getAdditions(): Map<String, String>? = additions

    public fun getBankBranchCode2(): String? = bankBranchCode2

    // LocalDate, unlike the OffsetDateTime properties, has no time or offset. Two such dates are
    // equal exactly when year, month and day match.
    public fun getNextClosingDate(): LocalDate? = nextClosingDate

    public fun getOverdueSince(): LocalDate? = overdueSince

    public fun getAccountOpeningDate(): OffsetDateTime? = accountOpeningDate

    public fun getLastUpdateDate(): OffsetDateTime? = lastUpdateDate

    // Nested objects such as this one are returned by reference. Their part in equals and hashCode
    // comes entirely from the nested type's own equals and hashCode.
    public fun getUserPreferences(): UserPreferences? = userPreferences

    public fun getState(): StateItem? = state

    public fun getParentId(): String? = parentId

    // A boxed Long, so an absent value stays null instead of becoming 0. The caller chooses
    // between !!, a safe call or an elvis default.
    public fun getFinancialInstitutionId(): Long? = financialInstitutionId

    public fun getLastSyncDate(): OffsetDateTime? = lastSyncDate

    public fun getCardDetails(): CardDetails? = cardDetails

    public fun getInterestDetails(): InterestDetails? = interestDetails

    public fun getReservedAmount(): BigDecimal? = reservedAmount

    public fun getRemainingPeriodicTransfers(): BigDecimal? = remainingPeriodicTransfers

    public fun getProductKindName(): String? = productKindName

    public fun getProductTypeName(): String? = productTypeName

    public fun getBankAlias(): String? = bankAlias

    // List order is significant. equals compares elements position by position, so the same
    // children in a different order make two deposits unequal and usually change hashCode. The
    // elements are typed as BaseProduct, so each child is compared with that type's equals.
    public fun getSubArrangements(): List<BaseProduct>? = subArrangements

    // Collects values in mutable fields and creates a TermDeposit only when build is called;
    // nothing is validated along the way. For each property it offers a set function returning
    // Unit, a with function returning this same builder for chaining, and a get function that
    // reads the pending value. build does not reset the fields, so calling it twice yields two
    // distinct but equal deposits. Later changes to the builder affect only deposits built after
    // them.
    public class Builder {
        /**
         * Each field starts at null, matching the constructor default, so any property never set
         * here comes out null in the built deposit. As private vars these fields get no generated
         * accessors, which leaves the explicit set and get names below free.
         */
        private var bookedBalance: String? = null
        private var principalAmount: BigDecimal? = null
        private var accruedInterest: BigDecimal? = null
        private var iban: String? = null
        private var bban: String? = null
        private var currency: String? = null
        private var urgentTransferAllowed: Boolean? = null
        private var productNumber: String? = null
        private var accountInterestRate: BigDecimal? = null
        private var startDate: OffsetDateTime? = null
        private var termUnit: TimeUnit? = null
        private var termNumber: BigDecimal? = null
        private var maturityDate: OffsetDateTime? = null
        private var maturityAmount: BigDecimal? = null
        private var autoRenewalIndicator: Boolean? = null
        private var interestPaymentFrequencyUnit: TimeUnit? = null
        private var interestPaymentFrequencyNumber: BigDecimal? = null
        private var interestSettlementAccount: String? = null
        private var valueDateBalance: BigDecimal? = null
        private var accountHolderNames: String? = null
        private var outstandingPrincipalAmount: BigDecimal? = null
        private var creditAccount: Boolean? = null
        private var debitAccount: Boolean? = null
        private var minimumRequiredBalance: BigDecimal? = null
        private var unmaskableAttributes: Set<MaskableAttribute>? = null

        /**
         * These fields are declared in the same order and grouping as the matching constructor
         * parameters and the arguments in build, which helps keep the three lists in step when a
         * property is added.
         */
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
         * Returns Unit, so it cannot start a chain. It writes the same field as withBookedBalance,
         * so whichever of the two is called last decides the value. Passing null clears any value
         * set earlier, and the same holds for every setter in this builder.
         */
        public fun setBookedBalance(bookedBalance: String?) {
            this.bookedBalance = bookedBalance
        }

        /**
         * apply runs the assignment and then returns its receiver, so the result is this same
         * builder, not a copy. For example,
         * Builder().withBookedBalance("10").withCurrency("EUR").build() sets both fields on one
         * builder before building.
         */
        public fun withBookedBalance(bookedBalance: String?): TermDeposit.Builder =
            apply {
                this.bookedBalance = bookedBalance
            }

        /**
         * Reads the pending value held by the builder, which can still change before build. It
         * says nothing about deposits that were already built.
         */
        public fun getBookedBalance(): String? = bookedBalance

        public fun setCreditAccount(creditAccount: Boolean?) {
            this.creditAccount = creditAccount
        }

        public fun withCreditAccount(creditAccount: Boolean?): TermDeposit.Builder =
            apply {
                this.creditAccount = creditAccount
            }

        public fun getCreditAccount(): Boolean? = creditAccount

        public fun setDebitAccount(debitAccount: Boolean?) {
            this.debitAccount = debitAccount
        }

        public fun withDebitAccount(debitAccount: Boolean?): TermDeposit.Builder =
            apply {
                this.debitAccount = debitAccount
            }

        public fun getDebitAccount(): Boolean? = debitAccount

        public fun setTermNumber(termNumber: BigDecimal?) {
            this.termNumber = termNumber
        }

        /**
         * A count can be set without a unit, or a unit without a count. build accepts either
         * combination and does not pair them.
         */
        public fun withTermNumber(termNumber: BigDecimal?): TermDeposit.Builder =
            apply {
                this.termNumber = termNumber
            }

        public fun getTermNumber(): BigDecimal? = termNumber

        public fun setTermUnit(termUnit: TimeUnit?) {
            this.termUnit = termUnit
        }

        public fun withTermUnit(termUnit: TimeUnit?): TermDeposit.Builder =
            apply {
                this.termUnit = termUnit
            }

        public fun getTermUnit(): TimeUnit? = termUnit

        /**
         * No check ties this value to startDate, so a maturity earlier than the start builds
         * without complaint.
         */
        public fun setMaturityDate(maturityDate: OffsetDateTime?) {
            this.maturityDate = maturityDate
        }

        public fun withMaturityDate(maturityDate: OffsetDateTime?): TermDeposit.Builder =
            apply {
                this.maturityDate = maturityDate
            }

        public fun getMaturityDate(): OffsetDateTime? = maturityDate

        public fun setReservedAmount(reservedAmount: BigDecimal?) {
            this.reservedAmount = reservedAmount
        }

        public fun withReservedAmount(reservedAmount: BigDecimal?): TermDeposit.Builder =
            apply {
                this.reservedAmount = reservedAmount
            }

        public fun getReservedAmount(): BigDecimal? = reservedAmount

        public fun setMaturityAmount(maturityAmount: BigDecimal?) {
            this.maturityAmount = maturityAmount
        }

        public fun withMaturityAmount(maturityAmount: BigDecimal?): TermDeposit.Builder =
            apply {
                this.maturityAmount = maturityAmount
            }

        public fun getMaturityAmount(): BigDecimal? = maturityAmount

        /**
         * Stores the Set reference it is given, without a copy, and build passes that same
         * reference on. The builder and every deposit built from it therefore share one Set
         * object.
         */
        public fun setUnmaskableAttributes(
            unmaskableAttributes: Set<MaskableAttribute>?
        ) {
            this.unmaskableAttributes = unmaskableAttributes
        }

        public fun withUnmaskableAttributes(
            unmaskableAttributes: Set<MaskableAttribute>?
        ): TermDeposit.Builder =
            apply {
                this.unmaskableAttributes = unmaskableAttributes
            }

        public fun getUnmaskableAttributes(): Set<MaskableAttribute>? = unmaskableAttributes

        public fun setRemainingPeriodicTransfers(
            remainingPeriodicTransfers: BigDecimal?
        ) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        public fun withRemainingPeriodicTransfers(
            remainingPeriodicTransfers: BigDecimal?
        ): TermDeposit.Builder =
            apply {
                this.remainingPeriodicTransfers = remainingPeriodicTransfers
            }

        public fun getRemainingPeriodicTransfers(): BigDecimal? = remainingPeriodicTransfers

        public fun setUrgentTransferAllowed(
            urgentTransferAllowed: Boolean?
        ) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        public fun withUrgentTransferAllowed(
            urgentTransferAllowed: Boolean?
        ): TermDeposit.Builder =
            apply {
                this.urgentTransferAllowed = urgentTransferAllowed
            }

        public fun getUrgentTransferAllowed(): Boolean? = urgentTransferAllowed

        public fun setProductNumber(productNumber: String?) {
            this.productNumber = productNumber
        }

        public fun withProductNumber(productNumber: String?): TermDeposit.Builder =
            apply {
                this.productNumber = productNumber
            }

        public fun getProductNumber(): String? = productNumber

        /**
         * Stores the BigDecimal exactly, scale included. BigDecimal("0.1") holds 0.1, while
         * BigDecimal(0.1) holds the exact binary value of the double, which is not 0.1. These
         * compare unequal in the built deposit.
         */
        public fun setPrincipalAmount(principalAmount: BigDecimal?) {
            this.principalAmount = principalAmount
        }

        public fun withPrincipalAmount(principalAmount: BigDecimal?): TermDeposit.Builder =
            apply {
                this.principalAmount = principalAmount
            }

        public fun getPrincipalAmount(): BigDecimal? = principalAmount

        public fun setAccruedInterest(accruedInterest: BigDecimal?) {
            this.accruedInterest = accruedInterest
        }

        public fun withAccruedInterest(accruedInterest: BigDecimal?): TermDeposit.Builder =
            apply {
                this.accruedInterest = accruedInterest
            }

        public fun getAccruedInterest(): BigDecimal? = accruedInterest

        /**
         * Accepts any string, including an empty or lower-case one. Like the outer getter, it
         * applies no format or checksum check.
         */
        public fun setIBAN(iban: String?) {
            this.iban = iban
        }

        public fun withIBAN(iban: String?): TermDeposit.Builder =
            apply {
                this.iban = iban
            }

        public fun getIBAN(): String? = iban

        public fun setBBAN(bban: String?) {
            this.bban = bban
        }

        public fun withBBAN(bban: String?): TermDeposit.Builder =
            apply {
                this.bban = bban
            }

        public fun getBBAN(): String? = bban

        public fun setCurrency(currency: String?) {
            this.currency = currency
        }

        public fun withCurrency(currency: String?): TermDeposit.Builder =
            apply {
                this.currency = currency
            }

        public fun getCurrency(): String? = currency

        public fun setId(id: String?) {
            this.id = id
        }

        public fun withId(id: String?): TermDeposit.Builder =
            apply {
                this.id = id
            }

        public fun getId(): String? = id

        /**
         * From here the set and get pairs are listed without their with variants. Those variants
         * follow after getInterestPaymentFrequencyNumber, and every property still has all three
         * forms. This one-line setter overwrites name, including with null, like the others.
         */
        public fun setName(name: String?) { this.name = name }
        public fun getName(): String? = name
        public fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        public fun getDisplayName(): String? = displayName

        public fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        public fun getExternalTransferAllowed(): Boolean? = externalTransferAllowed

        public fun setCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        public fun getCrossCurrencyAllowed(): Boolean? = crossCurrencyAllowed

        public fun setProductKindName(productKindName: String?) {
            this.productKindName = productKindName
        }

        public fun getProductKindName(): String? = productKindName

        public fun setProductTypeName(productTypeName: String?) {
            this.productTypeName = productTypeName
        }

        public fun getProductTypeName(): String? = productTypeName

        public fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        public fun getBankAlias(): String? = bankAlias

        public fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        public fun getSourceId(): String? = sourceId

        public fun setVisible(visible: Boolean?) {
            this.visible = visible
        }

        public fun getVisible(): Boolean? = visible

        public fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        public fun getAccountOpeningDate(): OffsetDateTime? = accountOpeningDate

        public fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        public fun getLastUpdateDate(): OffsetDateTime? = lastUpdateDate

        public fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        public fun getUserPreferences(): UserPreferences? = userPreferences

        public fun setState(state: StateItem?) {
            this.state = state
        }

        public fun getState(): StateItem? = state

        public fun setParentId(parentId: String?) {
            this.parentId = parentId
        }

        public fun getParentId(): String? = parentId

        /**
         * Stores the list reference as given, so the builder and the built deposit share that List
         * object. The order of its elements is kept and matters to equals.
         */
        public fun setSubArrangements(subArrangements: List<BaseProduct>?) {
            this.subArrangements = subArrangements
        }

        public fun getSubArrangements(): List<BaseProduct>? = subArrangements

        public fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        public fun getFinancialInstitutionId(): Long? = financialInstitutionId

        public fun setBankBranchCode2(bankBranchCode2: String?) {
            this.bankBranchCode2 = bankBranchCode2
        }

        public fun getBankBranchCode2(): String? = bankBranchCode2

        public fun setNextClosingDate(nextClosingDate: LocalDate?) {
            this.nextClosingDate = nextClosingDate
        }

        public fun getNextClosingDate(): LocalDate? = nextClosingDate

        public fun setOverdueSince(overdueSince: LocalDate?) {
            this.overdueSince = overdueSince
        }

        public fun getOverdueSince(): LocalDate? = overdueSince

        /**
         * Replaces the whole map; it does not merge into the existing one. To add one entry, copy
         * the map from getAdditions with the new key and set the result.
         */
        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getAdditions(): Map<String, String>? = additions

        public fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        public fun getLastSyncDate(): OffsetDateTime? = lastSyncDate

        public fun setCardDetails(cardDetails: CardDetails?) {
            this.cardDetails = cardDetails
        }

        public fun getCardDetails(): CardDetails? = cardDetails

        public fun setInterestDetails(interestDetails: InterestDetails?) {
            this.interestDetails = interestDetails
        }

        public fun getInterestDetails(): InterestDetails? = interestDetails

        public fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        public fun getAccountHolderNames(): String? = accountHolderNames

        public fun setOutstandingPrincipalAmount(
            outstandingPrincipalAmount: BigDecimal?
        ) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
        }

        public fun getOutstandingPrincipalAmount(): BigDecimal? = outstandingPrincipalAmount

        public fun setMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?) {
            this.minimumRequiredBalance = minimumRequiredBalance
        }

        public fun getMinimumRequiredBalance(): BigDecimal? = minimumRequiredBalance

        public fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        public fun getAccountInterestRate(): BigDecimal? = accountInterestRate

        public fun setAutoRenewalIndicator(autoRenewalIndicator: Boolean?) {
            this.autoRenewalIndicator = autoRenewalIndicator
        }

        public fun getAutoRenewalIndicator(): Boolean? = autoRenewalIndicator

        public fun setStartDate(startDate: OffsetDateTime?) {
            this.startDate = startDate
        }

        public fun getStartDate(): OffsetDateTime? = startDate

        public fun setInterestSettlementAccount(interestSettlementAccount: String?) {
            this.interestSettlementAccount = interestSettlementAccount
        }

        public fun getInterestSettlementAccount(): String? = interestSettlementAccount

        public fun setValueDateBalance(valueDateBalance: BigDecimal?) {
            this.valueDateBalance = valueDateBalance
        }

        public fun getValueDateBalance(): BigDecimal? = valueDateBalance

        public fun setInterestPaymentFrequencyUnit(
            interestPaymentFrequencyUnit: TimeUnit?
        ) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
        }

        public fun getInterestPaymentFrequencyUnit(): TimeUnit? = interestPaymentFrequencyUnit

        public fun setInterestPaymentFrequencyNumber(
            interestPaymentFrequencyNumber: BigDecimal?
        ) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
        }

        public fun getInterestPaymentFrequencyNumber(): BigDecimal? =
            interestPaymentFrequencyNumber

        /**
         * Declared to return Builder, which is the same type as TermDeposit.Builder used by the
         * earlier with functions. Calls from both groups therefore chain freely in any order.
         */
        public fun withStartDate(startDate: OffsetDateTime?): Builder =
            apply { this.startDate = startDate }

        public fun withOutstandingPrincipalAmount(
            outstandingPrincipalAmount: BigDecimal?
        ): Builder =
            apply {
                this.outstandingPrincipalAmount = outstandingPrincipalAmount
            }

        public fun withCardDetails(cardDetails: CardDetails?): Builder =
            apply { this.cardDetails = cardDetails }

        public fun withProductKindName(productKindName: String?): Builder =
            apply { this.productKindName = productKindName }

        public fun withProductTypeName(productTypeName: String?): Builder =
            apply { this.productTypeName = productTypeName }

        public fun withAdditions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }

        public fun withBankAlias(bankAlias: String?): Builder =
            apply { this.bankAlias = bankAlias }

        public fun withSourceId(sourceId: String?): Builder =
            apply { this.sourceId = sourceId }

        public fun withParentId(parentId: String?): Builder =
            apply { this.parentId = parentId }

        public fun withUserPreferences(userPreferences: UserPreferences?): Builder =
            apply { this.userPreferences = userPreferences }

        public fun withInterestDetails(interestDetails: InterestDetails?): Builder =
            apply { this.interestDetails = interestDetails }

        public fun withBankBranchCode2(bankBranchCode2: String?): Builder =
            apply { this.bankBranchCode2 = bankBranchCode2 }

        public fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder =
            apply { this.externalTransferAllowed = externalTransferAllowed }

        public fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?): Builder =
            apply { this.crossCurrencyAllowed = crossCurrencyAllowed }

        /**
         * Like setSubArrangements, this keeps the caller's list reference. It does not copy or
         * reorder the list.
         */
        public fun withSubArrangements(subArrangements: List<BaseProduct>?): Builder =
            apply { this.subArrangements = subArrangements }

        public fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder =
            apply { this.lastUpdateDate = lastUpdateDate }

        public fun withName(name: String?): Builder =
            apply { this.name = name }

        public fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder =
            apply { this.minimumRequiredBalance = minimumRequiredBalance }

        public fun withVisible(visible: Boolean?): Builder =
            apply { this.visible = visible }

        public fun withState(state: StateItem?): Builder =
            apply { this.state = state }

        public fun withInterestPaymentFrequencyUnit(
            interestPaymentFrequencyUnit: TimeUnit?
        ): Builder =
            apply { this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit }

        public fun withInterestPaymentFrequencyNumber(
            interestPaymentFrequencyNumber: BigDecimal?
        ): Builder =
            apply {
                this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
            }

        public fun withAccountHolderNames(accountHolderNames: String?): Builder =
            apply { this.accountHolderNames = accountHolderNames }

        public fun withDisplayName(displayName: String?): Builder =
            apply { this.displayName = displayName }

        public fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder =
            apply { this.interestSettlementAccount = interestSettlementAccount }

        public fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder =
            apply {
                this.autoRenewalIndicator = autoRenewalIndicator
            }

        public fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder =
            apply { this.valueDateBalance = valueDateBalance }

        public fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder =
            apply { this.accountInterestRate = accountInterestRate }

        public fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder =
            apply { this.accountOpeningDate = accountOpeningDate }

        public fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder =
            apply {
                this.lastSyncDate = lastSyncDate
            }

        public fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder =
            apply { this.financialInstitutionId = financialInstitutionId }

        public fun withNextClosingDate(nextClosingDate: LocalDate?): Builder =
            apply { this.nextClosingDate = nextClosingDate }

        public fun withOverdueSince(overdueSince: LocalDate?): Builder =
            apply { this.overdueSince = overdueSince }

        /**
         * Passes every field by name, so reordering the constructor parameters cannot swap two
         * values of the same type, such as principalAmount and accruedInterest, which are both
         * BigDecimal. The new deposit holds the builder's values as they are at this moment. No
         * field is checked, so build never fails on missing data.
         */
        public fun build(): TermDeposit = TermDeposit(
            bookedBalance = bookedBalance,
            principalAmount = principalAmount,
            accruedInterest = accruedInterest,
            iban = iban,
            bban = bban,
            currency = currency,
            urgentTransferAllowed = urgentTransferAllowed,
            productNumber = productNumber,
            accountInterestRate = accountInterestRate,
            startDate = startDate,
            termUnit = termUnit,
            termNumber = termNumber,
            maturityDate = maturityDate,
            maturityAmount = maturityAmount,
            autoRenewalIndicator = autoRenewalIndicator,
            interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
            interestSettlementAccount = interestSettlementAccount,
            valueDateBalance = valueDateBalance,
            accountHolderNames = accountHolderNames,
            outstandingPrincipalAmount = outstandingPrincipalAmount,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
            minimumRequiredBalance = minimumRequiredBalance,
            unmaskableAttributes = unmaskableAttributes,

            id = id,
            name = name,
            displayName = displayName,
            externalTransferAllowed = externalTransferAllowed,
            crossCurrencyAllowed = crossCurrencyAllowed,
            productKindName = productKindName,
            productTypeName = productTypeName,
            bankAlias = bankAlias,
            sourceId = sourceId,
            visible = visible,

            accountOpeningDate = accountOpeningDate,
            lastUpdateDate = lastUpdateDate,
            userPreferences = userPreferences,
            state = state,
            parentId = parentId,
            subArrangements = subArrangements,
            financialInstitutionId = financialInstitutionId,

            lastSyncDate = lastSyncDate,
            cardDetails = cardDetails,
            interestDetails = interestDetails,

            reservedAmount = reservedAmount,
            remainingPeriodicTransfers = remainingPeriodicTransfers,

            bankBranchCode2 = bankBranchCode2,
            nextClosingDate = nextClosingDate,
            overdueSince = overdueSince,
            additions = additions,
        )
    }
    // Returns false for null or for any object that is not a TermDeposit. Because the class is
    // final, the is-check admits only TermDeposit instances. There is no identity shortcut, so
    // comparing an object with itself still walks every property.
    override fun equals(other: Any?): Boolean {
        if (other !is TermDeposit) return false

        // Each property is compared with ==, which calls equals with null handling, so two nulls
        // match and null never matches a value. Comparison stops at the first difference.
        // BigDecimal properties compare scale as well as value: principalAmount 100.0 against
        // 100.00 is unequal although compareTo returns 0. OffsetDateTime properties compare local
        // time and offset, so 10:00+01:00 and 09:00Z differ. Keep this list and hashCode in step,
        // because a property that is hashed but not compared would let equal deposits hash
        // differently.
        return this.bookedBalance == other.bookedBalance &&
                this.principalAmount == other.principalAmount &&
                this.accruedInterest == other.accruedInterest &&
                this.iban == other.iban &&
                this.bban == other.bban &&
                this.currency == other.currency &&
                this.urgentTransferAllowed == other.urgentTransferAllowed &&
                this.productNumber == other.productNumber &&
                this.accountInterestRate == other.accountInterestRate &&
                this.startDate == other.startDate &&
                this.termUnit == other.termUnit &&
                this.termNumber == other.termNumber &&
                this.maturityDate == other.maturityDate &&
                this.maturityAmount == other.maturityAmount &&
                this.autoRenewalIndicator == other.autoRenewalIndicator &&
                this.interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit &&
                this.interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber &&
                this.interestSettlementAccount == other.interestSettlementAccount &&
                this.valueDateBalance == other.valueDateBalance &&
                this.accountHolderNames == other.accountHolderNames &&
                this.outstandingPrincipalAmount == other.outstandingPrincipalAmount &&
                this.creditAccount == other.creditAccount &&
                this.debitAccount == other.debitAccount &&
                this.minimumRequiredBalance == other.minimumRequiredBalance &&
                this.unmaskableAttributes == other.unmaskableAttributes &&
                this.id == other.id &&
                this.name == other.name &&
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
                this.state == other.state &&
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
                this.additions == other.additions
    }

    // Objects.hash puts the properties into a fresh array on each call and folds them as 31 *
    // result + element hash, starting from 1, with null contributing 0. It uses exactly the
    // properties that equals compares, and each property type hashes consistently with its own
    // equals, so equal deposits always hash alike. An all-null deposit hashes to 31 raised to the
    // number of properties in wrapping Int arithmetic, the same value for every such instance.
    override fun hashCode(): Int = Objects.hash(
        bookedBalance,
        principalAmount,
        accruedInterest,
        iban,
        bban,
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
        additions
    )

    // Builds one line with every property as name=value, separated by commas with no spaces. An
    // empty deposit therefore prints TermDeposit(bookedBalance=null,principalAmount=null, and so
    // on up to additions=null). String templates print null as the word null. The labels IBAN and
    // BBAN are upper case to match the JSON keys, and every other label matches its property name.
    // All values, including account numbers and holder names, appear as stored.
    override fun toString(): String {
        return "TermDeposit(" +
                "bookedBalance=$bookedBalance," +
                "principalAmount=$principalAmount," +
                "accruedInterest=$accruedInterest," +
                "IBAN=$iban," +
                "BBAN=$bban," +
                "currency=$currency," +
                "urgentTransferAllowed=$urgentTransferAllowed," +
                "productNumber=$productNumber," +
                "accountInterestRate=$accountInterestRate," +
                "startDate=$startDate," +
                "termUnit=$termUnit," +
                "termNumber=$termNumber," +
                "maturityDate=$maturityDate," +
                "maturityAmount=$maturityAmount," +
                "autoRenewalIndicator=$autoRenewalIndicator," +
                "interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
                "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber," +
                "interestSettlementAccount=$interestSettlementAccount," +
                "valueDateBalance=$valueDateBalance," +
                "accountHolderNames=$accountHolderNames," +
                "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
                "creditAccount=$creditAccount," +
                "debitAccount=$debitAccount," +
                "minimumRequiredBalance=$minimumRequiredBalance," +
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
                "additions=$additions)"
    }
}
