/*
 * Holds one savings account as immutable, nullable properties. A Moshi-generated adapter reads and
 * writes them as JSON, and the Parcelize plugin writes them to and restores them from a Parcel.
 * Each @Json name gives the JSON key, and an absent key leaves its property at the null default,
 * so no key is required. Instances come from that adapter, from the constructor with named
 * arguments, or from the nested Builder. equals, hashCode and toString are written by hand over
 * the same property list, so a new property must be added to the constructor, the Builder field,
 * its setter, build(), equals, hashCode and toString together.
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

/**
 * Savings account model.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class SavingsAccount(
    /**
     * Amount of funds on this account.
     */
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,

    /**
     * Amount of additional funds available to the account owner(s).
     */
    @Json(name = "availableBalance")
    val availableBalance: String? = null,

    /**
     * Accrued Interest
     */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    /**
     * International bank account number
     */
    @Json(name = "IBAN")
    val iban: String? = null,

    /**
     * Basic bank account number
     */
    @Json(name = "BBAN")
    val bban: String? = null,

    /**
     * Bank identification code (BIC).
     */
    @Json(name = "BIC")
    val bic: String? = null,

    /**
     * The currency used by the account.
     */
    @Json(name = "currency")
    val currency: String? = null,

    /**
     * Indicates whether the account is urgent transfer allowed or not
     */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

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

    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,

    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,

    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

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

    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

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
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    // Mutable builder that collects values and produces SavingsAccount instances. Every field
    // starts as null, which matches the constructor default, so a builder with nothing set builds
    // an account whose properties are all null. The fields are public vars, so they can be
    // assigned directly or through the chained setters below, and the two routes are
    // interchangeable. Nothing is validated and no field is reset after build(), so one builder
    // can produce several accounts, each holding whatever the fields held at that moment.
    class Builder {
        /**
         * Both balances are kept as text exactly as given, unlike the other amounts, which are
         * BigDecimal. Equality on them is string equality, so "10.0" and "10.00" make two accounts
         * unequal.
         */
        var bookedBalance: String? = null
        var availableBalance: String? = null
        /**
         * BigDecimal fields compare with BigDecimal.equals in equals(), which includes scale, so
         * 1.0 and 1.00 make two accounts unequal. hashCode agrees with this because
         * BigDecimal.hashCode also depends on scale.
         */
        var accruedInterest: BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        /**
         * Timestamps keep their offset, and OffsetDateTime.equals compares both the local
         * date-time and the offset. So the same instant written as 10:00Z and as 12:00+02:00
         * counts as different in equals().
         */
        var startDate: OffsetDateTime? = null
        /**
         * termUnit and termNumber are separate fields with no check tying them, so either can be
         * set, read or left null without the other.
         */
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        /**
         * interestPaymentFrequencyUnit uses the same TimeUnit type as termUnit and is likewise
         * independent of its matching number field.
         */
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
         * Set, List and Map fields are compared and hashed by content through their own equals and
         * hashCode. By those collection contracts, element order matters for subArrangements but
         * not for unmaskableAttributes or additions.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var id: String? = null
        /**
         * id is a plain nullable String like the rest, and equals does not treat it as a key. Two
         * accounts with the same id that differ in any other property are unequal.
         */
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
        var subArrangements: List<BaseProduct>? = null
        /**
         * financialInstitutionId is a boxed Long?, so null and 0 are distinct values in equals and
         * hashCode.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        /**
         * nextClosingDate and overdueSince are plain dates with no time or offset, unlike the
         * OffsetDateTime fields above, so equals compares them by year, month and day only.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        /**
         * additions takes part in equals, hashCode and toString like any other field, so two
         * accounts that differ only in this map are unequal.
         */
        var additions: Map<String, String>? = null

        /**
         * Passes every builder field by name, so the order of the builder fields need not match
         * the constructor's. Named arguments also stop a wrong pairing by position among the many
         * same-typed String? and BigDecimal? parameters. The collections are passed on as the same
         * instances the builder holds, not copies. A constructor property left out here would keep
         * its null default in every built account, with no compile error.
         */
        fun build() = SavingsAccount(
            bookedBalance = bookedBalance,
            availableBalance = availableBalance,
            accruedInterest = accruedInterest,
            iban = iban,
            bban = bban,
            bic = bic,
            currency = currency,
            urgentTransferAllowed = urgentTransferAllowed,
            bankBranchCode = bankBranchCode,
            accountInterestRate = accountInterestRate,
            minimumRequiredBalance = minimumRequiredBalance,
            startDate = startDate,
            termUnit = termUnit,
            termNumber = termNumber,
            maturityDate = maturityDate,
            maturityAmount = maturityAmount,
            autoRenewalIndicator = autoRenewalIndicator,
            interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
            principalAmount = principalAmount,
            interestSettlementAccount = interestSettlementAccount,
            accountHolderNames = accountHolderNames,
            valueDateBalance = valueDateBalance,
            accountHolderAddressLine1 = accountHolderAddressLine1,
            accountHolderAddressLine2 = accountHolderAddressLine2,
            accountHolderStreetName = accountHolderStreetName,
            town = town,
            postCode = postCode,
            countrySubDivision = countrySubDivision,
            accountHolderCountry = accountHolderCountry,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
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
            additions = additions
        )

        /**
         * Each setter stores its argument, null included, and returns this builder through apply,
         * so calls chain. For example, Builder().id("a").currency("EUR").build() yields an account
         * with those two properties set and all others null. Passing null clears a value set
         * earlier.
         */
        fun id(id: String?) = apply { this.id = id }

        fun name(name: String?) = apply { this.name = name }

        fun displayName(displayName: String?) = apply { this.displayName = displayName }

        fun externalTransferAllowed(externalTransferAllowed: Boolean?) = apply { this.externalTransferAllowed = externalTransferAllowed }

        fun crossCurrencyAllowed(crossCurrencyAllowed: Boolean?) = apply { this.crossCurrencyAllowed = crossCurrencyAllowed }

        fun productKindName(productKindName: String?) = apply { this.productKindName = productKindName }

        fun productTypeName(productTypeName: String?) = apply { this.productTypeName = productTypeName }

        fun bankAlias(bankAlias: String?) = apply { this.bankAlias = bankAlias }

        fun sourceId(sourceId: String?) = apply { this.sourceId = sourceId }

        fun visible(visible: Boolean?) = apply { this.visible = visible }

        fun userPreferences(userPreferences: UserPreferences?) = apply { this.userPreferences = userPreferences }

        fun state(state: StateItem?) = apply { this.state = state }

        fun parentId(parentId: String?) = apply { this.parentId = parentId }

        /**
         * Stores the list reference as given. A mutable list changed after this call changes what
         * build() passes to the account, and so what that account holds.
         */
        fun subArrangements(subArrangements: List<BaseProduct>?) = apply { this.subArrangements = subArrangements }

        fun financialInstitutionId(financialInstitutionId: Long?) = apply { this.financialInstitutionId = financialInstitutionId }

        fun termNumber(termNumber: BigDecimal?) = apply { this.termNumber = termNumber }

        fun termUnit(termUnit: TimeUnit?) = apply { this.termUnit = termUnit }

        fun accountHolderAddressLine1(accountHolderAddressLine1: String?) = apply { this.accountHolderAddressLine1 = accountHolderAddressLine1 }

        fun iban(iban: String?) = apply { this.iban = iban }

        fun accountHolderAddressLine2(accountHolderAddressLine2: String?) = apply { this.accountHolderAddressLine2 = accountHolderAddressLine2 }

        fun accountHolderNames(accountHolderNames: String?) = apply { this.accountHolderNames = accountHolderNames }

        fun accountHolderStreetName(accountHolderStreetName: String?) = apply { this.accountHolderStreetName = accountHolderStreetName }

        fun accountInterestRate(accountInterestRate: BigDecimal?) = apply { this.accountInterestRate = accountInterestRate }

        fun interestSettlementAccount(interestSettlementAccount: String?) = apply { this.interestSettlementAccount = interestSettlementAccount }

        fun valueDateBalance(valueDateBalance: BigDecimal?) = apply { this.valueDateBalance = valueDateBalance }

        fun accountOpeningDate(accountOpeningDate: OffsetDateTime?) = apply { this.accountOpeningDate = accountOpeningDate }

        fun lastSyncDate(lastSyncDate: OffsetDateTime?) = apply { this.lastSyncDate = lastSyncDate }

        fun lastUpdateDate(lastUpdateDate: OffsetDateTime?) = apply { this.lastUpdateDate = lastUpdateDate }

        fun accruedInterest(accruedInterest: BigDecimal?) = apply { this.accruedInterest = accruedInterest }

        /**
         * Stores the map reference as given, just like subArrangements. Later changes to a mutable
         * map passed here show up in any account built from it.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun maturityAmount(maturityAmount: BigDecimal?) = apply { this.maturityAmount = maturityAmount }

        fun maturityDate(maturityDate: OffsetDateTime?) = apply { this.maturityDate = maturityDate }

        fun startDate(startDate: OffsetDateTime?) = apply { this.startDate = startDate }

        fun autoRenewalIndicator(autoRenewalIndicator: Boolean?) = apply { this.autoRenewalIndicator = autoRenewalIndicator }

        fun interestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?) = apply { this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit }

        fun interestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?) = apply { this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber }

        fun bankBranchCode(bankBranchCode: String?) = apply { this.bankBranchCode = bankBranchCode }

        fun urgentTransferAllowed(urgentTransferAllowed: Boolean?) = apply { this.urgentTransferAllowed = urgentTransferAllowed }

        fun currency(currency: String?) = apply { this.currency = currency }

        fun nextClosingDate(nextClosingDate: LocalDate?) = apply { this.nextClosingDate = nextClosingDate }

        fun overdueSince(overdueSince: LocalDate?) = apply { this.overdueSince = overdueSince }

        fun bic(bic: String?) = apply { this.bic = bic }

        fun bban(bban: String?) = apply { this.bban = bban }

        fun minimumRequiredBalance(minimumRequiredBalance: BigDecimal?) = apply { this.minimumRequiredBalance = minimumRequiredBalance }

        fun availableBalance(availableBalance: String?) = apply { this.availableBalance = availableBalance }

        fun creditAccount(creditAccount: Boolean?) = apply { this.creditAccount = creditAccount }

        fun cardDetails(cardDetails: CardDetails?) = apply { this.cardDetails = cardDetails }

        fun principalAmount(principalAmount: BigDecimal?) = apply { this.principalAmount = principalAmount }

        /**
         * Takes the balance as a String, not a BigDecimal, so a caller holding a number must
         * format it first. The text is stored unchanged.
         */
        fun bookedBalance(bookedBalance: String?) = apply { this.bookedBalance = bookedBalance }

        fun bankBranchCode2(bankBranchCode2: String?) = apply { this.bankBranchCode2 = bankBranchCode2 }

        fun postCode(postCode: String?) = apply { this.postCode = postCode }

        fun countrySubDivision(countrySubDivision: String?) = apply { this.countrySubDivision = countrySubDivision }

        fun town(town: String?) = apply { this.town = town }

        fun accountHolderCountry(accountHolderCountry: String?) = apply { this.accountHolderCountry = accountHolderCountry }

        fun debitAccount(debitAccount: Boolean?) = apply { this.debitAccount = debitAccount }

        /**
         * Stores the set as given. Its equality later follows the Set contract, so two sets with
         * the same elements in different iteration order compare equal.
         */
        fun unmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) = apply { this.unmaskableAttributes = unmaskableAttributes }

        fun reservedAmount(reservedAmount: BigDecimal?) = apply { this.reservedAmount = reservedAmount }

        fun remainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) = apply { this.remainingPeriodicTransfers = remainingPeriodicTransfers }

        fun interestDetails(interestDetails: InterestDetails?) = apply { this.interestDetails = interestDetails }
    }

    // Compares every property pairwise with ==, which in Kotlin is null-safe: two nulls are equal,
    // and a null against a value is unequal. The is check rejects null and other types, and since
    // the class is final, no subclass can break symmetry. The && chain stops at the first
    // differing property, so the cost depends on how early two accounts diverge.
    override fun equals(other: Any?): Boolean {
        return other is SavingsAccount &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            accruedInterest == other.accruedInterest &&
            iban == other.iban &&
            bban == other.bban &&
            bic == other.bic &&
            currency == other.currency &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            bankBranchCode == other.bankBranchCode &&
            accountInterestRate == other.accountInterestRate &&
            minimumRequiredBalance == other.minimumRequiredBalance &&
            startDate == other.startDate &&
            termUnit == other.termUnit &&
            termNumber == other.termNumber &&
            maturityDate == other.maturityDate &&
            maturityAmount == other.maturityAmount &&
            autoRenewalIndicator == other.autoRenewalIndicator &&
            interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit &&
            interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber &&
            principalAmount == other.principalAmount &&
            interestSettlementAccount == other.interestSettlementAccount &&
            accountHolderNames == other.accountHolderNames &&
            valueDateBalance == other.valueDateBalance &&
            accountHolderAddressLine1 == other.accountHolderAddressLine1 &&
            accountHolderAddressLine2 == other.accountHolderAddressLine2 &&
            accountHolderStreetName == other.accountHolderStreetName &&
            town == other.town &&
            postCode == other.postCode &&
            countrySubDivision == other.countrySubDivision &&
            accountHolderCountry == other.accountHolderCountry &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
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

    // Hashes the same properties that equals compares, so equal accounts always get equal hash
    // codes, which HashMap and HashSet rely on. Objects.hash builds an array of all arguments on
    // each call and counts null as 0. The result depends on argument order, so reordering this
    // list changes the hash values but not their agreement with equals.
    override fun hashCode(): Int = Objects.hash(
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

    // Lists every property as label=value, separated by commas without spaces, and null values
    // print as null. The IBAN, BBAN and BIC labels use the JSON key spelling rather than the
    // property names, so not every label matches its Kotlin name. Nested objects and collections
    // appear through their own toString.
    override fun toString(): String = "SavingsAccount(bookedBalance=$bookedBalance" +
        ",availableBalance=$availableBalance" +
        ",accruedInterest=$accruedInterest" +
        ",IBAN=$iban" +
        ",BBAN=$bban" +
        ",BIC=$bic" +
        ",currency=$currency" +
        ",urgentTransferAllowed=$urgentTransferAllowed" +
        ",bankBranchCode=$bankBranchCode" +
        ",accountInterestRate=$accountInterestRate" +
        ",minimumRequiredBalance=$minimumRequiredBalance" +
        ",startDate=$startDate" +
        ",termUnit=$termUnit" +
        ",termNumber=$termNumber" +
        ",maturityDate=$maturityDate" +
        ",maturityAmount=$maturityAmount" +
        ",autoRenewalIndicator=$autoRenewalIndicator" +
        ",interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit" +
        ",interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber" +
        ",principalAmount=$principalAmount" +
        ",interestSettlementAccount=$interestSettlementAccount" +
        ",accountHolderNames=$accountHolderNames" +
        ",valueDateBalance=$valueDateBalance" +
        ",accountHolderAddressLine1=$accountHolderAddressLine1" +
        ",accountHolderAddressLine2=$accountHolderAddressLine2" +
        ",accountHolderStreetName=$accountHolderStreetName" +
        ",town=$town" +
        ",postCode=$postCode" +
        ",countrySubDivision=$countrySubDivision" +
        ",accountHolderCountry=$accountHolderCountry" +
        ",creditAccount=$creditAccount" +
        ",debitAccount=$debitAccount" +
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
        ",additions=$additions)"
}
