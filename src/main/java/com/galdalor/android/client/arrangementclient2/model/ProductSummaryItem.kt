/*
 * Holds one summary record received as JSON: many optional monetary, date, flag and text
 * properties, plus two required ones, id and legalEntityIds. Moshi's generated adapter fills the
 * primary constructor from the JSON keys given in the @Json names. Parcelize writes the same
 * constructor properties to an Android Parcel and reads them back. Because the class is not a data
 * class, equals, hashCode and toString are written by hand, and each lists every property. The
 * nested Builder collects values in mutable nullable fields and hands them to the constructor by
 * position in build(). Adding or removing a property therefore means changing the constructor,
 * equals, hashCode, toString, the Builder field, its with method and build, all in the same order.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import com.galdalor.android.client.gen2.arrangementclient2.model.TimeUnit

/**
 * Moshi codegen creates this constructor's JSON adapter at compile time. Keys that are absent fall
 * back to the null defaults, and keys the class does not know are skipped. A missing or null id or
 * legalEntityIds makes decoding fail with a JsonDataException, because those two parameters are
 * non-null and have no default. Moshi has no built-in adapter for BigDecimal or OffsetDateTime, so
 * the Moshi instance used must register them. The JSON keys IBAN, BBAN and BIC are upper case,
 * while the Kotlin properties are iban, bban and bic. Parcelize writes every primary constructor
 * property, so each property type must be one Parcelize can write.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ProductSummaryItem(
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "debitCards") val debitCards: Set<DebitCardItem>? = null,
    @Json(name = "unmaskableAttributes") val unmaskableAttributes: Set<MaskableAttribute>? = null,
    @Json(name = "externalArrangementId") val externalArrangementId: String? = null,
    @Json(name = "externalLegalEntityId") val externalLegalEntityId: String? = null,
    @Json(name = "externalProductId") val externalProductId: String? = null,
    @Json(name = "bookedBalance") val bookedBalance: BigDecimal? = null,
    @Json(name = "availableBalance") val availableBalance: BigDecimal? = null,
    @Json(name = "creditLimit") val creditLimit: BigDecimal? = null,
    @Json(name = "accruedInterest") val accruedInterest: BigDecimal? = null,
    @Json(name = "principalAmount") val principalAmount: BigDecimal? = null,
    @Json(name = "currentInvestmentValue") val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productNumber") val productNumber: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "accountOpeningDate") val accountOpeningDate: OffsetDateTime? = null,
    @Json(name = "accountInterestRate") val accountInterestRate: BigDecimal? = null,
    @Json(name = "valueDateBalance") val valueDateBalance: BigDecimal? = null,
    @Json(name = "creditLimitUsage") val creditLimitUsage: BigDecimal? = null,
    @Json(name = "creditLimitInterestRate") val creditLimitInterestRate: BigDecimal? = null,
    @Json(name = "creditLimitExpiryDate") val creditLimitExpiryDate: OffsetDateTime? = null,
    @Json(name = "startDate") val startDate: OffsetDateTime? = null,
    @Json(name = "termUnit") val termUnit: TimeUnit? = null,
    @Json(name = "termNumber") val termNumber: BigDecimal? = null,
    @Json(name = "interestPaymentFrequencyUnit") val interestPaymentFrequencyUnit: TimeUnit? = null,
    @Json(name = "interestPaymentFrequencyNumber") val interestPaymentFrequencyNumber: BigDecimal? = null,
    @Json(name = "maturityDate") val maturityDate: OffsetDateTime? = null,
    @Json(name = "maturityAmount") val maturityAmount: BigDecimal? = null,
    @Json(name = "autoRenewalIndicator") val autoRenewalIndicator: Boolean? = null,
    @Json(name = "interestSettlementAccount") val interestSettlementAccount: String? = null,
    @Json(name = "outstandingPrincipalAmount") val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount") val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear") val amountInArrear: BigDecimal? = null,
    @Json(name = "minimumRequiredBalance") val minimumRequiredBalance: BigDecimal? = null,
    @Json(name = "creditCardAccountNumber") val creditCardAccountNumber: String? = null,
    @Json(name = "validThru") val validThru: OffsetDateTime? = null,
    @Json(name = "applicableInterestRate") val applicableInterestRate: BigDecimal? = null,
    @Json(name = "remainingCredit") val remainingCredit: BigDecimal? = null,
    @Json(name = "outstandingPayment") val outstandingPayment: BigDecimal? = null,
    @Json(name = "minimumPayment") val minimumPayment: BigDecimal? = null,
    @Json(name = "minimumPaymentDueDate") val minimumPaymentDueDate: OffsetDateTime? = null,
    @Json(name = "totalInvestmentValue") val totalInvestmentValue: BigDecimal? = null,
    @Json(name = "accountHolderAddressLine1") val accountHolderAddressLine1: String? = null,
    @Json(name = "accountHolderAddressLine2") val accountHolderAddressLine2: String? = null,
    @Json(name = "accountHolderStreetName") val accountHolderStreetName: String? = null,
    @Json(name = "town") val town: String? = null,
    @Json(name = "postCode") val postCode: String? = null,
    @Json(name = "countrySubDivision") val countrySubDivision: String? = null,
    @Json(name = "accountHolderNames") val accountHolderNames: String? = null,
    @Json(name = "accountHolderCountry") val accountHolderCountry: String? = null,
    @Json(name = "lastUpdateDate") val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "favorite") val favorite: Boolean? = null,
    @Json(name = "product") val product: ProductItem? = null,
    @Json(name = "state") val state: StateItem? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "externalParentId") val externalParentId: String? = null,
    @Json(name = "id") val id: String,
    @Json(name = "legalEntityIds") val legalEntityIds: Set<String>,
    @Json(name = "name") val name: String? = null,
    @Json(name = "bankAlias") val bankAlias: String? = null,
    @Json(name = "IBAN") val iban: String? = null,
    @Json(name = "BBAN") val bban: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null,
    @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "productKindName") val productKindName: String? = null,
    @Json(name = "productTypeName") val productTypeName: String? = null,
    @Json(name = "BIC") val bic: String? = null,
    @Json(name = "bankBranchCode") val bankBranchCode: String? = null,
    @Json(name = "creditAccount") val creditAccount: Boolean? = null,
    @Json(name = "debitAccount") val debitAccount: Boolean? = null,
    @Json(name = "userPreferences") val userPreferences: UserPreferences? = null,
    @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "sourceId") val sourceId: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    // Compares every constructor property with the null-safe ==, stopping at the first difference.
    // The is check rejects null and other types, and the class is final, so the relation stays
    // symmetric. BigDecimal equality includes scale: bookedBalance 10.0 against 10.00 makes two
    // items unequal even though the amounts match. OffsetDateTime equality includes the offset, so
    // 12:00+01:00 and 11:00Z differ although they are the same instant. A null flag and false also
    // differ: visible=null never equals visible=false. Sets and maps compare by contents and
    // ignore order.
    override fun equals(other: Any?): Boolean =
        other is ProductSummaryItem &&
            displayName == other.displayName &&
            debitCards == other.debitCards &&
            unmaskableAttributes == other.unmaskableAttributes &&
            externalArrangementId == other.externalArrangementId &&
            externalLegalEntityId == other.externalLegalEntityId &&
            externalProductId == other.externalProductId &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            accruedInterest == other.accruedInterest &&
            principalAmount == other.principalAmount &&
            currentInvestmentValue == other.currentInvestmentValue &&
            productId == other.productId &&
            productNumber == other.productNumber &&
            visible == other.visible &&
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
            lastUpdateDate == other.lastUpdateDate &&
            favorite == other.favorite &&
            product == other.product &&
            state == other.state &&
            parentId == other.parentId &&
            externalParentId == other.externalParentId &&
            id == other.id &&
            legalEntityIds == other.legalEntityIds &&
            name == other.name &&
            bankAlias == other.bankAlias &&
            iban == other.iban &&
            bban == other.bban &&
            currency == other.currency &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            bic == other.bic &&
            bankBranchCode == other.bankBranchCode &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            userPreferences == other.userPreferences &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            sourceId == other.sourceId &&
            additions == other.additions

    // Must hash exactly the properties that equals compares; otherwise equal items could fall into
    // different buckets and HashSet or HashMap lookups would miss them. Objects.hash copies the
    // arguments into a new array on every call and combines them with Arrays.hashCode, where a
    // null counts as 0. BigDecimal and OffsetDateTime hash the same parts they compare, so this
    // stays consistent with equals. If a Set or Map passed in is mutable and later changed, this
    // hash changes too, and an item already stored in a hash-based collection may no longer be
    // found.
    override fun hashCode(): Int =
        Objects.hash(
            displayName,
            debitCards,
            unmaskableAttributes,
            externalArrangementId,
            externalLegalEntityId,
            externalProductId,
            bookedBalance,
            availableBalance,
            creditLimit,
            accruedInterest,
            principalAmount,
            currentInvestmentValue,
            productId,
            productNumber,
            visible,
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
            lastUpdateDate,
            favorite,
            product,
            state,
            parentId,
            externalParentId,
            id,
            legalEntityIds,
            name,
            bankAlias,
            iban,
            bban,
            currency,
            externalTransferAllowed,
            urgentTransferAllowed,
            number,
            productKindName,
            productTypeName,
            bic,
            bankBranchCode,
            creditAccount,
            debitAccount,
            userPreferences,
            financialInstitutionId,
            lastSyncDate,
            sourceId,
            additions
        )

    // Lists every property in constructor order as name=value pairs, with no space after each
    // comma. Null values print as null, and sets, maps and nested items use their own toString.
    // The labels for iban, bban and bic use the JSON spelling IBAN, BBAN and BIC, unlike the
    // Kotlin names used elsewhere in this class. An item with only id="a1" and an empty
    // legalEntityIds still prints every label, mostly followed by null, including
    // ...,id=a1,legalEntityIds=[],name=null,...,additions=null).
    override fun toString(): String =
        "ProductSummaryItem(displayName=$displayName,debitCards=$debitCards," +
            "unmaskableAttributes=$unmaskableAttributes,externalArrangementId=$externalArrangementId," +
            "externalLegalEntityId=$externalLegalEntityId,externalProductId=$externalProductId," +
            "bookedBalance=$bookedBalance,availableBalance=$availableBalance,creditLimit=$creditLimit," +
            "accruedInterest=$accruedInterest,principalAmount=$principalAmount," +
            "currentInvestmentValue=$currentInvestmentValue,productId=$productId,productNumber=$productNumber," +
            "visible=$visible,accountOpeningDate=$accountOpeningDate,accountInterestRate=$accountInterestRate," +
            "valueDateBalance=$valueDateBalance,creditLimitUsage=$creditLimitUsage," +
            "creditLimitInterestRate=$creditLimitInterestRate,creditLimitExpiryDate=$creditLimitExpiryDate," +
            "startDate=$startDate,termUnit=$termUnit,termNumber=$termNumber," +
            "interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
            "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber,maturityDate=$maturityDate," +
            "maturityAmount=$maturityAmount,autoRenewalIndicator=$autoRenewalIndicator," +
            "interestSettlementAccount=$interestSettlementAccount," +
            "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
            "monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear," +
            "minimumRequiredBalance=$minimumRequiredBalance,creditCardAccountNumber=$creditCardAccountNumber," +
            "validThru=$validThru,applicableInterestRate=$applicableInterestRate," +
            "remainingCredit=$remainingCredit,outstandingPayment=$outstandingPayment," +
            "minimumPayment=$minimumPayment,minimumPaymentDueDate=$minimumPaymentDueDate," +
            "totalInvestmentValue=$totalInvestmentValue,accountHolderAddressLine1=$accountHolderAddressLine1," +
            "accountHolderAddressLine2=$accountHolderAddressLine2,accountHolderStreetName=$accountHolderStreetName," +
            "town=$town,postCode=$postCode,countrySubDivision=$countrySubDivision," +
            "accountHolderNames=$accountHolderNames,accountHolderCountry=$accountHolderCountry," +
            "lastUpdateDate=$lastUpdateDate,favorite=$favorite,product=$product,state=$state," +
            "parentId=$parentId,externalParentId=$externalParentId,id=$id,legalEntityIds=$legalEntityIds," +
            "name=$name,bankAlias=$bankAlias,IBAN=$iban,BBAN=$bban,currency=$currency," +
            "externalTransferAllowed=$externalTransferAllowed,urgentTransferAllowed=$urgentTransferAllowed," +
            "number=$number,productKindName=$productKindName,productTypeName=$productTypeName,BIC=$bic," +
            "bankBranchCode=$bankBranchCode,creditAccount=$creditAccount,debitAccount=$debitAccount," +
            "userPreferences=$userPreferences,financialInstitutionId=$financialInstitutionId," +
            "lastSyncDate=$lastSyncDate,sourceId=$sourceId,additions=$additions)"

    // Mutable collector for building an item from code rather than from JSON. Every field starts
    // null, including id and legalEntityIds, which the constructor requires, so build() fails
    // until both are set. No other value is checked. The with methods and direct assignment to the
    // public vars work the same way. A builder can be reused, and each build() call produces a new
    // item from the field values at that moment. The fields have no synchronisation, so filling
    // one builder from several threads at once has no ordering guarantees.
    class Builder {
        /**
         * Each field mirrors the constructor property of the same name and type, except that all
         * are nullable. Because they are public vars, callers may assign them directly without the
         * with methods.
         */
        var displayName: String? = null
        /**
         * The built item compares this set by contents. Two builders given the same cards in
         * different orders therefore produce equal items, provided DebitCardItem itself compares
         * by value.
         */
        var debitCards: Set<DebitCardItem>? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var externalArrangementId: String? = null
        var externalLegalEntityId: String? = null
        var externalProductId: String? = null
        /**
         * Monetary and rate fields are BigDecimal, so the scale given here is kept in the built
         * item and counts in its equals and hashCode. BigDecimal("5") and BigDecimal("5.00")
         * produce unequal items.
         */
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productId: String? = null
        var productNumber: String? = null
        /**
         * Boolean flags have three states, null, true and false, and the built item treats null
         * and false as different values.
         */
        var visible: Boolean? = null
        /**
         * Date fields keep their offset, and the built item's equals compares it. The same instant
         * stored once as +02:00 and once as Z gives unequal items.
         */
        var accountOpeningDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var startDate: OffsetDateTime? = null
        /**
         * TimeUnit is the type imported from the gen2 model package, not
         * java.util.concurrent.TimeUnit. The unit and termNumber are stored separately, and
         * nothing in this class combines them.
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
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var lastUpdateDate: OffsetDateTime? = null
        var favorite: Boolean? = null
        /**
         * product and state are nested model objects. Their own equals, hashCode and toString feed
         * directly into this item's results.
         */
        var product: ProductItem? = null
        var state: StateItem? = null
        var parentId: String? = null
        var externalParentId: String? = null
        /**
         * Nullable only so the builder can start empty. build() applies !! to it, so leaving it
         * null throws a NullPointerException instead of producing an item without an id.
         */
        var id: String? = null
        /**
         * Same rule as id: build() needs a non-null set. An empty set passes, because only null is
         * checked.
         */
        var legalEntityIds: Set<String>? = null
        var name: String? = null
        var bankAlias: String? = null
        var iban: String? = null
        var bban: String? = null
        var currency: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var number: String? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bic: String? = null
        var bankBranchCode: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var userPreferences: UserPreferences? = null
        /**
         * Boxed Long?, so an absent value stays distinct from 0 both here and in the built item.
         */
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var sourceId: String? = null
        /**
         * Stored by reference and passed on by build() without copying. Later changes to a mutable
         * map given here show up in every item built from it.
         */
        var additions: Map<String, String>? = null

        /**
         * Each with method assigns one field and returns this same builder through apply, which
         * allows chained calls. Passing null clears a value set earlier, and a later call for the
         * same field replaces an earlier one.
         */
        fun withDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        /**
         * The set is kept as given, so the caller, the builder and every item built afterwards
         * share one instance.
         */
        fun withDebitCards(debitCards: Set<DebitCardItem>?): Builder = apply { this.debitCards = debitCards }

        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder = apply { this.unmaskableAttributes = unmaskableAttributes }

        fun withExternalArrangementId(externalArrangementId: String?): Builder = apply { this.externalArrangementId = externalArrangementId }

        fun withExternalLegalEntityId(externalLegalEntityId: String?): Builder = apply { this.externalLegalEntityId = externalLegalEntityId }

        fun withExternalProductId(externalProductId: String?): Builder = apply { this.externalProductId = externalProductId }

        fun withBookedBalance(bookedBalance: BigDecimal?): Builder = apply { this.bookedBalance = bookedBalance }

        fun withAvailableBalance(availableBalance: BigDecimal?): Builder = apply { this.availableBalance = availableBalance }

        fun withCreditLimit(creditLimit: BigDecimal?): Builder = apply { this.creditLimit = creditLimit }

        fun withAccruedInterest(accruedInterest: BigDecimal?): Builder = apply { this.accruedInterest = accruedInterest }

        fun withPrincipalAmount(principalAmount: BigDecimal?): Builder = apply { this.principalAmount = principalAmount }

        fun withCurrentInvestmentValue(currentInvestmentValue: BigDecimal?): Builder = apply { this.currentInvestmentValue = currentInvestmentValue }

        fun withProductId(productId: String?): Builder = apply { this.productId = productId }

        fun withProductNumber(productNumber: String?): Builder = apply { this.productNumber = productNumber }

        fun withVisible(visible: Boolean?): Builder = apply { this.visible = visible }

        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder = apply { this.accountOpeningDate = accountOpeningDate }

        fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder = apply { this.accountInterestRate = accountInterestRate }

        fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder = apply { this.valueDateBalance = valueDateBalance }

        fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder = apply { this.creditLimitUsage = creditLimitUsage }

        fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder = apply { this.creditLimitInterestRate = creditLimitInterestRate }

        fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder = apply { this.creditLimitExpiryDate = creditLimitExpiryDate }

        fun withStartDate(startDate: OffsetDateTime?): Builder = apply { this.startDate = startDate }

        fun withTermUnit(termUnit: TimeUnit?): Builder = apply { this.termUnit = termUnit }

        fun withTermNumber(termNumber: BigDecimal?): Builder = apply { this.termNumber = termNumber }

        fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder = apply { this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit }

        fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder =
            apply { this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber }

        fun withMaturityDate(maturityDate: OffsetDateTime?): Builder = apply { this.maturityDate = maturityDate }

        fun withMaturityAmount(maturityAmount: BigDecimal?): Builder = apply { this.maturityAmount = maturityAmount }

        fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder = apply { this.autoRenewalIndicator = autoRenewalIndicator }

        fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder = apply { this.interestSettlementAccount = interestSettlementAccount }

        fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder = apply { this.outstandingPrincipalAmount = outstandingPrincipalAmount }

        fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder = apply { this.monthlyInstalmentAmount = monthlyInstalmentAmount }

        fun withAmountInArrear(amountInArrear: BigDecimal?): Builder = apply { this.amountInArrear = amountInArrear }

        fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder = apply { this.minimumRequiredBalance = minimumRequiredBalance }

        fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder = apply { this.creditCardAccountNumber = creditCardAccountNumber }

        fun withValidThru(validThru: OffsetDateTime?): Builder = apply { this.validThru = validThru }

        fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder = apply { this.applicableInterestRate = applicableInterestRate }

        fun withRemainingCredit(remainingCredit: BigDecimal?): Builder = apply { this.remainingCredit = remainingCredit }

        fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder = apply { this.outstandingPayment = outstandingPayment }

        fun withMinimumPayment(minimumPayment: BigDecimal?): Builder = apply { this.minimumPayment = minimumPayment }

        fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder = apply { this.minimumPaymentDueDate = minimumPaymentDueDate }

        fun withTotalInvestmentValue(totalInvestmentValue: BigDecimal?): Builder = apply { this.totalInvestmentValue = totalInvestmentValue }

        fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder = apply { this.accountHolderAddressLine1 = accountHolderAddressLine1 }

        fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder = apply { this.accountHolderAddressLine2 = accountHolderAddressLine2 }

        fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder = apply { this.accountHolderStreetName = accountHolderStreetName }

        fun withTown(town: String?): Builder = apply { this.town = town }

        fun withPostCode(postCode: String?): Builder = apply { this.postCode = postCode }

        fun withCountrySubDivision(countrySubDivision: String?): Builder = apply { this.countrySubDivision = countrySubDivision }

        fun withAccountHolderNames(accountHolderNames: String?): Builder = apply { this.accountHolderNames = accountHolderNames }

        fun withAccountHolderCountry(accountHolderCountry: String?): Builder = apply { this.accountHolderCountry = accountHolderCountry }

        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder = apply { this.lastUpdateDate = lastUpdateDate }

        fun withFavorite(favorite: Boolean?): Builder = apply { this.favorite = favorite }

        fun withProduct(product: ProductItem?): Builder = apply { this.product = product }

        fun withState(state: StateItem?): Builder = apply { this.state = state }

        fun withParentId(parentId: String?): Builder = apply { this.parentId = parentId }

        fun withExternalParentId(externalParentId: String?): Builder = apply { this.externalParentId = externalParentId }

        /**
         * Unlike most with methods, this takes a non-null String, so Kotlin callers cannot pass
         * null here. The public field can still be set to null directly, and build() then throws.
         */
        fun withId(id: String): Builder = apply {
            this.id = id
        }

        /**
         * Takes a non-null set for the same reason as withId. The set is stored as given, and an
         * empty set is accepted.
         */
        fun withLegalEntityIds(legalEntityIds: Set<String>): Builder = apply {
            this.legalEntityIds = legalEntityIds
        }

        fun withName(name: String?): Builder = apply { this.name = name }

        fun withBankAlias(bankAlias: String?): Builder = apply { this.bankAlias = bankAlias }

        /**
         * Fills the property that Moshi reads and writes under the JSON key IBAN; the builder uses
         * only the lower-case Kotlin name.
         */
        fun withIban(iban: String?): Builder = apply { this.iban = iban }

        fun withBban(bban: String?): Builder = apply { this.bban = bban }

        fun withCurrency(currency: String?): Builder = apply { this.currency = currency }

        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder = apply { this.externalTransferAllowed = externalTransferAllowed }

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder = apply { this.urgentTransferAllowed = urgentTransferAllowed }

        fun withNumber(number: String?): Builder = apply { this.number = number }

        fun withProductKindName(productKindName: String?): Builder = apply { this.productKindName = productKindName }

        fun withProductTypeName(productTypeName: String?): Builder = apply { this.productTypeName = productTypeName }

        fun withBic(bic: String?): Builder = apply { this.bic = bic }

        fun withBankBranchCode(bankBranchCode: String?): Builder = apply { this.bankBranchCode = bankBranchCode }

        fun withCreditAccount(creditAccount: Boolean?): Builder = apply { this.creditAccount = creditAccount }

        fun withDebitAccount(debitAccount: Boolean?): Builder = apply { this.debitAccount = debitAccount }

        fun withUserPreferences(userPreferences: UserPreferences?): Builder = apply { this.userPreferences = userPreferences }

        fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder = apply { this.financialInstitutionId = financialInstitutionId }

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder = apply { this.lastSyncDate = lastSyncDate }

        fun withSourceId(sourceId: String?): Builder = apply { this.sourceId = sourceId }

        /**
         * build() must still pass additions as the final constructor argument, since arguments are
         * matched by position.
         */
        fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Passes all fields to the constructor by position, so their order must match the
         * constructor's parameter order exactly. The compiler catches a swap between different
         * types, but not between fields of the same type. Exchanging town and postCode, both
         * String?, would compile and store each value in the other's property. The !! checks run
         * as the arguments are evaluated, in order, so a null id throws before legalEntityIds is
         * checked. Sets, maps and nested items are handed over by reference.
         */
        fun build(): ProductSummaryItem =
            ProductSummaryItem(
                displayName,
                debitCards,
                unmaskableAttributes,
                externalArrangementId,
                externalLegalEntityId,
                externalProductId,
                bookedBalance,
                availableBalance,
                creditLimit,
                accruedInterest,
                principalAmount,
                currentInvestmentValue,
                productId,
                productNumber,
                visible,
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
                lastUpdateDate,
                favorite,
                product,
                state,
                parentId,
                externalParentId,
                id!!,
                legalEntityIds!!,
                name,
                bankAlias,
                iban,
                bban,
                currency,
                externalTransferAllowed,
                urgentTransferAllowed,
                number,
                productKindName,
                productTypeName,
                bic,
                bankBranchCode,
                creditAccount,
                debitAccount,
                userPreferences,
                financialInstitutionId,
                lastSyncDate,
                sourceId,
                additions
            )
    }
}
