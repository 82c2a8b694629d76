/*
 * Holds one account or arrangement summary as a value object with read-only properties. Moshi
 * builds it from JSON, and Android passes it between components as a Parcelable. Only id and
 * legalEntityIds are required. Every other property is nullable and defaults to null, so a JSON
 * object without those keys still decodes. The hand-written equals, hashCode and toString each
 * walk the same property list in constructor order. The nested Builder keeps one mutable slot per
 * property, and build copies those slots into the constructor. Adding or renaming a property means
 * changing the constructor, all three overrides, the Builder slot, its with method and build
 * together.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class AbstractProductSummaryItem(

    /** Identifier of the account/arrangement in external system. */
    @Json(name = "externalArrangementId")
    val externalArrangementId: String? = null,

    /** Identifier of the account/arrangement holder legal entity in external system. */
    @Json(name = "externalLegalEntityId")
    val externalLegalEntityId: String? = null,

    /** Identifier of the product in external system. */
    @Json(name = "externalProductId")
    val externalProductId: String? = null,

    /** The booked [BigDecimal] balance of the account */
    @Json(name = "bookedBalance")
    val bookedBalance: BigDecimal? = null,

    /** The available [BigDecimal] balance of the account */
    @Json(name = "availableBalance")
    val availableBalance: BigDecimal? = null,

    /** The credit limit [BigDecimal] of the account */
    @Json(name = "creditLimit")
    val creditLimit: BigDecimal? = null,

    /** Accrued interest [BigDecimal] amount */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    /** The principal [BigDecimal] amount */
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,

    /** Current investment value [BigDecimal] of the account */
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: BigDecimal? = null,

    /** Product id  */
    @Json(name = "productId")
    val productId: String? = null,

    /** Product number  */
    @Json(name = "productNumber")
    val productNumber: String? = null,

    /** Is product visible */
    @Json(name = "visible")
    val visible: Boolean? = null,

    /** Account opening date */
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    /** The account interest rate */
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    /** The value date balance */
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    /** The used amount from credit limit. */
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    /** The interest rate applicable to the credit limit amount. */
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    /** The date when the credit limit will expire. */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,

    /** The start date */
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    /** The time interval unit of the term */
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,

    /** The number of time interval units of the term */
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,

    /** The time interval unit corresponding to the interest payment frequency */
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,

    /** The number of units corresponding to the interest payment frequency */
    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,

    /** The maturity date */
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,

    /** The maturity amount. */
    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,

    /** An indicator that shows if account is auto-renewable */
    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,

    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,

    /** The amount that was not paid yet from the original principal amount. */
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,

    /**
     * The amount corresponding to the payment that is scheduled to be paid in the current month.
     */
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,

    /** The amount in arrear */
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,

    /** The minimum required balance */
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    /** Credit Card account number. */
    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: String? = null,

    /** Valid-through date */
    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,

    /** The applicable interest rate */
    @Json(name = "applicableInterestRate")
    val applicableInterestRate: BigDecimal? = null,

    /** The remaining credit */
    @Json(name = "remainingCredit")
    val remainingCredit: BigDecimal? = null,

    /** The total amount to be settled. */
    @Json(name = "outstandingPayment")
    val outstandingPayment: BigDecimal? = null,

    /** The minimum amount to be settled. */
    @Json(name = "minimumPayment")
    val minimumPayment: BigDecimal? = null,

    /** The minimum payment due date. */
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,

    /** Total investment value [BigDecimal] of the account */
    @Json(name = "totalInvestmentValue")
    val totalInvestmentValue: BigDecimal? = null,

    /** Account holder information Address Line 1 */
    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: String? = null,

    /** Account holder information Address Line 2 */
    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: String? = null,

    /** Account holder information Street name. */
    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: String? = null,

    /** Account holder information Town or City name. */
    @Json(name = "town")
    val town: String? = null,

    /** Account holder information Post code. */
    @Json(name = "postCode")
    val postCode: String? = null,

    /** Account holder information Country sub division */
    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    /** Account holder names of the account */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    /** Account holder information Country */
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    /** Product last update date */
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,

    /** If product is favorite */
    @Json(name = "favorite")
    val favorite: Boolean? = null,

    /** Type of an Arrangement */
    @Json(name = "product")
    val product: ProductItem? = null,

    /** Status of an Arrangement */
    @Json(name = "state")
    val state: StateItem? = null,

    /** ID of the parent account. */
    @Json(name = "parentId")
    val parentId: String? = null,

    /** External parent Id for the account. */
    @Json(name = "externalParentId")
    val externalParentId: String? = null,

    /** The unique identifier of the account. */
    @Json(name = "id")
    val id: String,

    /** The account legal entity Ids. */
    @Json(name = "legalEntityIds")
    val legalEntityIds: Set<String>,

    /** The name of the account. */
    @Json(name = "name")
    val name: String? = null,

    /** The bank alias of the account. */
    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    /** The IBAN of the account. */
    @Json(name = "IBAN")
    val IBAN: String? = null,

    /** The BBAN of the account */
    @Json(name = "BBAN")
    val BBAN: String? = null,

    /** The currency that the account funds are held in */
    @Json(name = "currency")
    val currency: String? = null,

    /** Indicates whether external transfer is allowed */
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    /** Indicates whether or not the user is allowed to perform urgent transfers */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    /** The account number */
    @Json(name = "number")
    val number: String? = null,

    /** The product kind name */
    @Json(name = "productKindName")
    val productKindName: String? = null,

    /** The product type name */
    @Json(name = "productTypeName")
    val productTypeName: String? = null,

    /** The Bank Identifier Code (BIC) of the account */
    @Json(name = "BIC")
    val BIC: String? = null,

    /** The bank branch code of the account */
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    /** Flag indicating if arrangement could be credited */
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    /** Flag indicating if arrangement could be debited */
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    /** The user preferences. */
    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,

    /** Financial Institution Id */
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,

    /** Last sync date */
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,

    /** Source Id */
    @Json(name = "sourceId")
    val sourceId: String? = null,

    /** Additional products information */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    // Compares the properties one by one with == and stops at the first mismatch. The class is
    // final, so the is-check accepts only this exact type. BigDecimal equality counts scale, so a
    // bookedBalance of 10.0 and one of 10.00 make two items unequal even though compareTo gives 0.
    // OffsetDateTime equality also counts the offset, so one instant written with two different
    // offsets differs. Sets and maps compare by content: legalEntityIds of setOf("a", "b") equals
    // setOf("b", "a"), while a null additions and an empty map differ. For Boolean? properties,
    // null, true and false are three distinct values.
    override fun equals(other: Any?): Boolean =
        other is AbstractProductSummaryItem &&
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
            IBAN == other.IBAN &&
            BBAN == other.BBAN &&
            currency == other.currency &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            BIC == other.BIC &&
            bankBranchCode == other.bankBranchCode &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            userPreferences == other.userPreferences &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            sourceId == other.sourceId &&
            additions == other.additions

    // Objects.hash puts the properties that equals compares into an array and returns
    // Arrays.hashCode of it. That hash starts at 1, then for each element multiplies by 31 and
    // adds the element's hash, with null adding 0. Two leading nulls therefore give 31 * (31 * 1 +
    // 0) + 0 = 961 before the third element is mixed in. Keeping this list the same as the one in
    // equals keeps equal items at equal hashes, which HashSet membership and HashMap keys rely on.
    // Adding a property here without adding it to equals would let equal items hash differently.
    override fun hashCode(): Int = Objects.hash(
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
        IBAN,
        BBAN,
        currency,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        productKindName,
        productTypeName,
        BIC,
        bankBranchCode,
        creditAccount,
        debitAccount,
        userPreferences,
        financialInstitutionId,
        lastSyncDate,
        sourceId,
        additions
    )

    // Builds the text by joining each property as name=value in constructor order, separated by a
    // comma with no space and closed by a parenthesis. A null property prints as null. An item
    // with only id A1 and legalEntityIds setOf("L1") starts with
    // AbstractProductSummaryItem(externalArrangementId=null,externalLegalEntityId=null. Further on
    // it contains ,id=A1,legalEntityIds=[L1], and it ends with ,additions=null). The nested
    // product, state and userPreferences appear through their own toString.
    override fun toString(): String =
        "AbstractProductSummaryItem(externalArrangementId=$externalArrangementId" +
            ",externalLegalEntityId=$externalLegalEntityId" +
            ",externalProductId=$externalProductId" +
            ",bookedBalance=$bookedBalance" +
            ",availableBalance=$availableBalance" +
            ",creditLimit=$creditLimit" +
            ",accruedInterest=$accruedInterest" +
            ",principalAmount=$principalAmount" +
            ",currentInvestmentValue=$currentInvestmentValue" +
            ",productId=$productId" +
            ",productNumber=$productNumber" +
            ",visible=$visible" +
            ",accountOpeningDate=$accountOpeningDate" +
            ",accountInterestRate=$accountInterestRate" +
            ",valueDateBalance=$valueDateBalance" +
            ",creditLimitUsage=$creditLimitUsage" +
            ",creditLimitInterestRate=$creditLimitInterestRate" +
            ",creditLimitExpiryDate=$creditLimitExpiryDate" +
            ",startDate=$startDate" +
            ",termUnit=$termUnit" +
            ",termNumber=$termNumber" +
            ",interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit" +
            ",interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber" +
            ",maturityDate=$maturityDate" +
            ",maturityAmount=$maturityAmount" +
            ",autoRenewalIndicator=$autoRenewalIndicator" +
            ",interestSettlementAccount=$interestSettlementAccount" +
            ",outstandingPrincipalAmount=$outstandingPrincipalAmount" +
            ",monthlyInstalmentAmount=$monthlyInstalmentAmount" +
            ",amountInArrear=$amountInArrear" +
            ",minimumRequiredBalance=$minimumRequiredBalance" +
            ",creditCardAccountNumber=$creditCardAccountNumber" +
            ",validThru=$validThru" +
            ",applicableInterestRate=$applicableInterestRate" +
            ",remainingCredit=$remainingCredit" +
            ",outstandingPayment=$outstandingPayment" +
            ",minimumPayment=$minimumPayment" +
            ",minimumPaymentDueDate=$minimumPaymentDueDate" +
            ",totalInvestmentValue=$totalInvestmentValue" +
            ",accountHolderAddressLine1=$accountHolderAddressLine1" +
            ",accountHolderAddressLine2=$accountHolderAddressLine2" +
            ",accountHolderStreetName=$accountHolderStreetName" +
            ",town=$town" +
            ",postCode=$postCode" +
            ",countrySubDivision=$countrySubDivision" +
            ",accountHolderNames=$accountHolderNames" +
            ",accountHolderCountry=$accountHolderCountry" +
            ",lastUpdateDate=$lastUpdateDate" +
            ",favorite=$favorite" +
            ",product=$product" +
            ",state=$state" +
            ",parentId=$parentId" +
            ",externalParentId=$externalParentId" +
            ",id=$id" +
            ",legalEntityIds=$legalEntityIds" +
            ",name=$name" +
            ",bankAlias=$bankAlias" +
            ",IBAN=$IBAN" +
            ",BBAN=$BBAN" +
            ",currency=$currency" +
            ",externalTransferAllowed=$externalTransferAllowed" +
            ",urgentTransferAllowed=$urgentTransferAllowed" +
            ",number=$number" +
            ",productKindName=$productKindName" +
            ",productTypeName=$productTypeName" +
            ",BIC=$BIC" +
            ",bankBranchCode=$bankBranchCode" +
            ",creditAccount=$creditAccount" +
            ",debitAccount=$debitAccount" +
            ",userPreferences=$userPreferences" +
            ",financialInstitutionId=$financialInstitutionId" +
            ",lastSyncDate=$lastSyncDate" +
            ",sourceId=$sourceId" +
            ",additions=$additions)"

    // Collects values one at a time before creating an item, as an alternative to the long
    // constructor. Every slot is a public nullable var that starts at null. A slot can be assigned
    // directly or through the chaining with methods, and the last assignment wins whatever the
    // call order. build only reads the slots, so one Builder can produce several items, and items
    // built from an unchanged Builder are equal. Unlike the item, the Builder keeps id and
    // legalEntityIds nullable, and build requires both of them to be set.
    public class Builder {
        /**
         * Each slot matches the item property of the same name and type, except that every slot
         * here is nullable. An optional slot left at null makes build pass null to the item, which
         * gives the same result as the constructor default.
         */
        public var externalArrangementId: String? = null
        public var externalLegalEntityId: String? = null
        public var externalProductId: String? = null
        /**
         * BigDecimal slots keep the value as given, scale included. The item's equals counts
         * scale, so setting 5 here on one Builder and 5.00 on another produces unequal items.
         */
        public var bookedBalance: BigDecimal? = null
        public var availableBalance: BigDecimal? = null
        public var creditLimit: BigDecimal? = null
        public var accruedInterest: BigDecimal? = null
        public var principalAmount: BigDecimal? = null
        public var currentInvestmentValue: BigDecimal? = null
        public var productId: String? = null
        public var productNumber: String? = null
        /**
         * Boolean? slots have three states. Leaving one at null stays different from setting
         * false, both in the built item and in its equals and hashCode.
         */
        public var visible: Boolean? = null
        /**
         * OffsetDateTime slots keep the offset they were given. The item's equals tells apart the
         * same instant carried with different offsets.
         */
        public var accountOpeningDate: OffsetDateTime? = null
        public var accountInterestRate: BigDecimal? = null
        public var valueDateBalance: BigDecimal? = null
        public var creditLimitUsage: BigDecimal? = null
        public var creditLimitInterestRate: BigDecimal? = null
        public var creditLimitExpiryDate: OffsetDateTime? = null
        public var startDate: OffsetDateTime? = null
        /**
         * termUnit and termNumber are separate slots. build accepts either one set without the
         * other, and the item stores whatever combination it receives.
         */
        public var termUnit: TimeUnit? = null
        public var termNumber: BigDecimal? = null
        /**
         * This slot and interestPaymentFrequencyNumber are set and stored independently, in the
         * same way as the term pair above.
         */
        public var interestPaymentFrequencyUnit: TimeUnit? = null
        public var interestPaymentFrequencyNumber: BigDecimal? = null
        public var maturityDate: OffsetDateTime? = null
        public var maturityAmount: BigDecimal? = null
        public var autoRenewalIndicator: Boolean? = null
        public var interestSettlementAccount: String? = null
        public var outstandingPrincipalAmount: BigDecimal? = null
        public var monthlyInstalmentAmount: BigDecimal? = null
        public var amountInArrear: BigDecimal? = null
        public var minimumRequiredBalance: BigDecimal? = null
        public var creditCardAccountNumber: String? = null
        public var validThru: OffsetDateTime? = null
        public var applicableInterestRate: BigDecimal? = null
        public var remainingCredit: BigDecimal? = null
        public var outstandingPayment: BigDecimal? = null
        public var minimumPayment: BigDecimal? = null
        public var minimumPaymentDueDate: OffsetDateTime? = null
        public var totalInvestmentValue: BigDecimal? = null
        public var accountHolderAddressLine1: String? = null
        public var accountHolderAddressLine2: String? = null
        public var accountHolderStreetName: String? = null
        public var town: String? = null
        public var postCode: String? = null
        public var countrySubDivision: String? = null
        public var accountHolderNames: String? = null
        public var accountHolderCountry: String? = null
        public var lastUpdateDate: OffsetDateTime? = null
        public var favorite: Boolean? = null
        /**
         * product and state hold nested objects. The item's equals, hashCode and toString call
         * into these objects' own methods, so those methods decide how this part compares and
         * prints.
         */
        public var product: ProductItem? = null
        public var state: StateItem? = null
        public var parentId: String? = null
        public var externalParentId: String? = null
        /**
         * Nullable only so that a Builder can start empty. build throws NullPointerException
         * through !! if this slot is still null. withId accepts only a non-null String, but direct
         * assignment can still put null back.
         */
        public var id: String? = null
        /**
         * Any Set passes build's !! check, including an empty one; only null fails. The item
         * receives the same Set reference that was stored here.
         */
        public var legalEntityIds: Set<String>? = null
        public var name: String? = null
        public var bankAlias: String? = null
        public var IBAN: String? = null
        public var BBAN: String? = null
        public var currency: String? = null
        public var externalTransferAllowed: Boolean? = null
        public var urgentTransferAllowed: Boolean? = null
        public var number: String? = null
        public var productKindName: String? = null
        public var productTypeName: String? = null
        public var BIC: String? = null
        public var bankBranchCode: String? = null
        public var creditAccount: Boolean? = null
        public var debitAccount: Boolean? = null
        /**
         * Nested preferences object, passed to the item as given. It takes part in the item's
         * equals and hashCode through its own methods.
         */
        public var userPreferences: UserPreferences? = null
        /**
         * A boxed Long, so an unset slot stays null rather than becoming 0L, and the item keeps
         * that difference.
         */
        public var financialInstitutionId: Long? = null
        public var lastSyncDate: OffsetDateTime? = null
        public var sourceId: String? = null
        /**
         * A null map and an empty map stay distinct. Both reach the item unchanged through build,
         * and they compare unequal in the item's equals.
         */
        public var additions: Map<String, String>? = null
        /**
         * Each with method assigns its argument to the slot of the same name inside apply and
         * returns this same Builder, so calls can chain. Passing null to an optional with method
         * clears a value set earlier.
         */
        public fun withExternalArrangementId(externalArrangementId: String?): Builder = apply {
            this.externalArrangementId = externalArrangementId
        }
        public fun withExternalLegalEntityId(externalLegalEntityId: String?): Builder = apply {
            this.externalLegalEntityId = externalLegalEntityId
        }
        public fun withExternalProductId(externalProductId: String?): Builder = apply {
            this.externalProductId = externalProductId
        }
        /**
         * The given scale is kept. withBookedBalance(BigDecimal("1.50")) and
         * withBookedBalance(BigDecimal("1.5")) produce items that are unequal under equals and
         * usually have different hashes.
         */
        public fun withBookedBalance(bookedBalance: BigDecimal?): Builder = apply {
            this.bookedBalance = bookedBalance
        }
        public fun withAvailableBalance(availableBalance: BigDecimal?): Builder = apply {
            this.availableBalance = availableBalance
        }
        public fun withCreditLimit(creditLimit: BigDecimal?): Builder = apply {
            this.creditLimit = creditLimit
        }
        public fun withAccruedInterest(accruedInterest: BigDecimal?): Builder = apply {
            this.accruedInterest = accruedInterest
        }
        public fun withPrincipalAmount(principalAmount: BigDecimal?): Builder = apply {
            this.principalAmount = principalAmount
        }
        public fun withCurrentInvestmentValue(currentInvestmentValue: BigDecimal?): Builder = apply {
            this.currentInvestmentValue = currentInvestmentValue
        }
        public fun withProductId(productId: String?): Builder = apply {
            this.productId = productId
        }
        public fun withProductNumber(productNumber: String?): Builder = apply {
            this.productNumber = productNumber
        }
        /**
         * Passing null returns visible to the unknown state, which is not the same as false
         * anywhere the item is compared.
         */
        public fun withVisible(visible: Boolean?): Builder = apply {
            this.visible = visible
        }
        /**
         * Stores the OffsetDateTime exactly as given. No conversion to another offset happens here
         * or in build.
         */
        public fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder = apply {
            this.accountOpeningDate = accountOpeningDate
        }
        public fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder = apply {
            this.accountInterestRate = accountInterestRate
        }
        public fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder = apply {
            this.valueDateBalance = valueDateBalance
        }
        public fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder = apply {
            this.creditLimitUsage = creditLimitUsage
        }
        public fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder = apply {
            this.creditLimitInterestRate = creditLimitInterestRate
        }
        public fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder = apply {
            this.creditLimitExpiryDate = creditLimitExpiryDate
        }
        public fun withStartDate(startDate: OffsetDateTime?): Builder = apply {
            this.startDate = startDate
        }
        /**
         * Sets only the unit. A term that needs both parts takes withTermUnit and withTermNumber,
         * and either call may come first.
         */
        public fun withTermUnit(termUnit: TimeUnit?): Builder = apply {
            this.termUnit = termUnit
        }
        /**
         * Takes a BigDecimal rather than an integer, so fractional values and their scale pass
         * through to the item unchanged.
         */
        public fun withTermNumber(termNumber: BigDecimal?): Builder = apply {
            this.termNumber = termNumber
        }
        /**
         * Pairs with withInterestPaymentFrequencyNumber. Neither call checks the other, so setting
         * only one leaves the other at null.
         */
        public fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder = apply {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
        }
        /**
         * Works like the other with methods; only its layout differs, with the expression body
         * starting on the next line.
         */
        public fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder =
            apply {
                this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
            }
        public fun withMaturityDate(maturityDate: OffsetDateTime?): Builder = apply {
            this.maturityDate = maturityDate
        }
        public fun withMaturityAmount(maturityAmount: BigDecimal?): Builder = apply {
            this.maturityAmount = maturityAmount
        }
        public fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder = apply {
            this.autoRenewalIndicator = autoRenewalIndicator
        }
        public fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder = apply {
            this.interestSettlementAccount = interestSettlementAccount
        }
        public fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder = apply {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
        }
        public fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder = apply {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount
        }
        public fun withAmountInArrear(amountInArrear: BigDecimal?): Builder = apply {
            this.amountInArrear = amountInArrear
        }
        public fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder = apply {
            this.minimumRequiredBalance = minimumRequiredBalance
        }
        public fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder = apply {
            this.creditCardAccountNumber = creditCardAccountNumber
        }
        public fun withValidThru(validThru: OffsetDateTime?): Builder = apply {
            this.validThru = validThru
        }
        public fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder = apply {
            this.applicableInterestRate = applicableInterestRate
        }
        public fun withRemainingCredit(remainingCredit: BigDecimal?): Builder = apply {
            this.remainingCredit = remainingCredit
        }
        public fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder = apply {
            this.outstandingPayment = outstandingPayment
        }
        public fun withMinimumPayment(minimumPayment: BigDecimal?): Builder = apply {
            this.minimumPayment = minimumPayment
        }
        public fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder = apply {
            this.minimumPaymentDueDate = minimumPaymentDueDate
        }
        public fun withTotalInvestmentValue(totalInvestmentValue: BigDecimal?): Builder = apply {
            this.totalInvestmentValue = totalInvestmentValue
        }
        public fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder = apply {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
        }
        public fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder = apply {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
        }
        public fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder = apply {
            this.accountHolderStreetName = accountHolderStreetName
        }
        /**
         * Fills the item's town. The item reads that property from the JSON key town, without the
         * accountHolder prefix that the street and address lines use.
         */
        public fun withTown(town: String?): Builder = apply {
            this.town = town
        }
        public fun withPostCode(postCode: String?): Builder = apply {
            this.postCode = postCode
        }
        public fun withCountrySubDivision(countrySubDivision: String?): Builder = apply {
            this.countrySubDivision = countrySubDivision
        }
        public fun withAccountHolderNames(accountHolderNames: String?): Builder = apply {
            this.accountHolderNames = accountHolderNames
        }
        public fun withAccountHolderCountry(accountHolderCountry: String?): Builder = apply {
            this.accountHolderCountry = accountHolderCountry
        }
        public fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder = apply {
            this.lastUpdateDate = lastUpdateDate
        }
        public fun withFavorite(favorite: Boolean?): Builder = apply {
            this.favorite = favorite
        }
        /**
         * Stores the given ProductItem reference. build hands that same object to the item, where
         * it takes part in equals, hashCode and toString.
         */
        public fun withProduct(product: ProductItem?): Builder = apply {
            this.product = product
        }
        /**
         * Stores the given StateItem reference for the item. Its own equals decides whether two
         * items with different state objects compare equal.
         */
        public fun withState(state: StateItem?): Builder = apply {
            this.state = state
        }
        public fun withParentId(parentId: String?): Builder = apply {
            this.parentId = parentId
        }
        public fun withExternalParentId(externalParentId: String?): Builder = apply {
            this.externalParentId = externalParentId
        }
        /**
         * The non-null parameter means chaining cannot clear id. Calling this before build is what
         * lets build's !! on id succeed.
         */
        public fun withId(id: String): Builder = apply {
            this.id = id
        }
        /**
         * The non-null parameter means chaining cannot clear legalEntityIds, and an empty set is
         * accepted. Together with withId, this is the minimum a caller must do before build.
         */
        public fun withLegalEntityIds(legalEntityIds: Set<String>): Builder = apply {
            this.legalEntityIds = legalEntityIds
        }
        public fun withName(name: String?): Builder = apply {
            this.name = name
        }
        public fun withBankAlias(bankAlias: String?): Builder = apply {
            this.bankAlias = bankAlias
        }
        public fun withIBAN(IBAN: String?): Builder = apply {
            this.IBAN = IBAN
        }
        public fun withBBAN(BBAN: String?): Builder = apply {
            this.BBAN = BBAN
        }
        /**
         * Stores the currency text as given. Nothing here checks its format or length.
         */
        public fun withCurrency(currency: String?): Builder = apply {
            this.currency = currency
        }
        public fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder = apply {
            this.externalTransferAllowed = externalTransferAllowed
        }
        public fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder = apply {
            this.urgentTransferAllowed = urgentTransferAllowed
        }
        public fun withNumber(number: String?): Builder = apply {
            this.number = number
        }
        public fun withProductKindName(productKindName: String?): Builder = apply {
            this.productKindName = productKindName
        }
        public fun withProductTypeName(productTypeName: String?): Builder = apply {
            this.productTypeName = productTypeName
        }
        public fun withBIC(BIC: String?): Builder = apply {
            this.BIC = BIC
        }
        public fun withBankBranchCode(bankBranchCode: String?): Builder = apply {
            this.bankBranchCode = bankBranchCode
        }
        public fun withCreditAccount(creditAccount: Boolean?): Builder = apply {
            this.creditAccount = creditAccount
        }
        public fun withDebitAccount(debitAccount: Boolean?): Builder = apply {
            this.debitAccount = debitAccount
        }
        public fun withUserPreferences(userPreferences: UserPreferences?): Builder = apply {
            this.userPreferences = userPreferences
        }
        /**
         * Accepts null to clear the slot. Any Long value, including 0 and negative numbers, passes
         * through build unchanged.
         */
        public fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder = apply {
            this.financialInstitutionId = financialInstitutionId
        }
        public fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder = apply {
            this.lastSyncDate = lastSyncDate
        }
        public fun withSourceId(sourceId: String?): Builder = apply {
            this.sourceId = sourceId
        }
        /**
         * Stores the map reference as given, and build hands that same reference to the item.
         * Passing null and passing an empty map lead to items that are not equal.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }
        /**
         * Passes every slot to the constructor by name, so the order of the arguments here does
         * not matter. The !! on id and legalEntityIds throws NullPointerException when either one
         * was never set or was assigned null directly. For example,
         * Builder().withName("x").build() fails before any item is created. All other slots go
         * through as they are, null included, so the result matches calling the constructor with
         * those same arguments.
         */
        public fun build(): AbstractProductSummaryItem = AbstractProductSummaryItem(
            externalArrangementId = this.externalArrangementId,
            externalLegalEntityId = this.externalLegalEntityId,
            externalProductId = this.externalProductId,
            bookedBalance = this.bookedBalance,
            availableBalance = this.availableBalance,
            creditLimit = this.creditLimit,
            accruedInterest = this.accruedInterest,
            principalAmount = this.principalAmount,
            currentInvestmentValue = this.currentInvestmentValue,
            productId = this.productId,
            productNumber = this.productNumber,
            visible = this.visible,
            accountOpeningDate = this.accountOpeningDate,
            accountInterestRate = this.accountInterestRate,
            valueDateBalance = this.valueDateBalance,
            creditLimitUsage = this.creditLimitUsage,
            creditLimitInterestRate = this.creditLimitInterestRate,
            creditLimitExpiryDate = this.creditLimitExpiryDate,
            startDate = this.startDate,
            termUnit = this.termUnit,
            termNumber = this.termNumber,
            interestPaymentFrequencyUnit = this.interestPaymentFrequencyUnit,
            interestPaymentFrequencyNumber = this.interestPaymentFrequencyNumber,
            maturityDate = this.maturityDate,
            maturityAmount = this.maturityAmount,
            autoRenewalIndicator = this.autoRenewalIndicator,
            interestSettlementAccount = this.interestSettlementAccount,
            outstandingPrincipalAmount = this.outstandingPrincipalAmount,
            monthlyInstalmentAmount = this.monthlyInstalmentAmount,
            amountInArrear = this.amountInArrear,
            minimumRequiredBalance = this.minimumRequiredBalance,
            creditCardAccountNumber = this.creditCardAccountNumber,
            validThru = this.validThru,
            applicableInterestRate = this.applicableInterestRate,
            remainingCredit = this.remainingCredit,
            outstandingPayment = this.outstandingPayment,
            minimumPayment = this.minimumPayment,
            minimumPaymentDueDate = this.minimumPaymentDueDate,
            totalInvestmentValue = this.totalInvestmentValue,
            accountHolderAddressLine1 = this.accountHolderAddressLine1,
            accountHolderAddressLine2 = this.accountHolderAddressLine2,
            accountHolderStreetName = this.accountHolderStreetName,
            town = this.town,
            postCode = this.postCode,
            countrySubDivision = this.countrySubDivision,
            accountHolderNames = this.accountHolderNames,
            accountHolderCountry = this.accountHolderCountry,
            lastUpdateDate = this.lastUpdateDate,
            favorite = this.favorite,
            product = this.product,
            state = this.state,
            parentId = this.parentId,
            externalParentId = this.externalParentId,
            id = this.id!!,
            legalEntityIds = this.legalEntityIds!!,
            name = this.name,
            bankAlias = this.bankAlias,
            IBAN = this.IBAN,
            BBAN = this.BBAN,
            currency = this.currency,
            externalTransferAllowed = this.externalTransferAllowed,
            urgentTransferAllowed = this.urgentTransferAllowed,
            number = this.number,
            productKindName = this.productKindName,
            productTypeName = this.productTypeName,
            BIC = this.BIC,
            bankBranchCode = this.bankBranchCode,
            creditAccount = this.creditAccount,
            debitAccount = this.debitAccount,
            userPreferences = this.userPreferences,
            financialInstitutionId = this.financialInstitutionId,
            lastSyncDate = this.lastSyncDate,
            sourceId = this.sourceId,
            additions = this.additions
        )
    }
}
