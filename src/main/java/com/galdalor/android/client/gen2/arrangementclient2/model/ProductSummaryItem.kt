package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Product Summary information.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ProductSummaryItem(
    /**
     * Collection of debit cards.
     */
    @Json(name = "debitCards")
    public val debitCards: Set<DebitCardItem>,

    /**
     * Arrangement display name.
     */
    @Json(name = "displayName")
    public val displayName: String? = null,

    /**
     * A collection of unmaskable masking attributes.
     */
    @Json(name = "unmaskableAttributes")
    public val unmaskableAttributes: Set<MaskableAttribute>? = null,

    /**
     * Identifier of the arrangement in an external system.
     */
    @Json(name = "externalArrangementId")
    public val externalArrangementId: String? = null,

    /**
     * External Id of the legal entity that the arrangement is originally created on behalf on.
     */
    @Json(name = "externalLegalEntityId")
    public val externalLegalEntityId: String? = null,

    /**
     * The ID of the product as it is defined in a core.
     */
    @Json(name = "externalProductId")
    public val externalProductId: String? = null,

    /**
     * Arrangement booked balance.
     */
    @Json(name = "bookedBalance")
    public val bookedBalance: BigDecimal? = null,

    /**
     * Arrangement available balance.
     */
    @Json(name = "availableBalance")
    public val availableBalance: BigDecimal? = null,

    /**
     * Credit card limit or line of credit for deposit accounts.
     */
    @Json(name = "creditLimit")
    public val creditLimit: BigDecimal? = null,

    /**
     * The amount of interest charged on a regular basis on a credit card statement.
     */
    @Json(name = "accruedInterest")
    public val accruedInterest: BigDecimal? = null,

    /**
     * Amount the customer deposits for an investment.
     */
    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,

    /**
     * Arrangement current investment value.
     */
    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: BigDecimal? = null,

    /**
     * The amount due on a credit card statement.
     */
    @Json(name = "statementBalance")
    public val statementBalance: BigDecimal? = null,

    /**
     * The ID identifying the product within a customer's account.
     */
    @Json(name = "productId")
    public val productId: String? = null,

    /**
     * The number of the product as it is defined in a core.
     */
    @Json(name = "productNumber")
    public val productNumber: String? = null,

    /**
     * The visible indicator.
     */
    @Json(name = "visible")
    public val visible: Boolean? = null,

    /**
     * Account opening date.
     */
    @Json(name = "accountOpeningDate")
    public val accountOpeningDate: OffsetDateTime? = null,

    /**
     * Account interest rate.
     */
    @Json(name = "accountInterestRate")
    public val accountInterestRate: BigDecimal? = null,

    /**
     * The account balance at value date.
     */
    @Json(name = "valueDateBalance")
    public val valueDateBalance: BigDecimal? = null,

    /**
     * Credit card limit usage, i.e., balance for non-credit card accounts.
     */
    @Json(name = "creditLimitUsage")
    public val creditLimitUsage: BigDecimal? = null,

    /**
     * Credit card limit interest rate.
     */
    @Json(name = "creditLimitInterestRate")
    public val creditLimitInterestRate: BigDecimal? = null,

    /**
     * Credit card limit expiry date.
     */
    @Json(name = "creditLimitExpiryDate")
    public val creditLimitExpiryDate: OffsetDateTime? = null,

    /**
     * Start date of the deposit.
     */
    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,

    /**
     * Unit of term number of deposit.
     */
    @Json(name = "termUnit")
    public val termUnit: TimeUnit? = null,

    /**
     * Term number of deposit measured in term unit.
     */
    @Json(name = "termNumber")
    public val termNumber: BigDecimal? = null,

    /**
     * Unit of interest payment frequency, e.g., monthly, quarterly etc.
     */
    @Json(name = "interestPaymentFrequencyUnit")
    public val interestPaymentFrequencyUnit: TimeUnit? = null,

    /**
     * Interest payment frequency number measured in interest payment frequency unit.
     */
    @Json(name = "interestPaymentFrequencyNumber")
    public val interestPaymentFrequencyNumber: BigDecimal? = null,

    /**
     * Maturity date of the deposit.
     */
    @Json(name = "maturityDate")
    public val maturityDate: OffsetDateTime? = null,

    /**
     * Maturity Amount of deposit.
     */
    @Json(name = "maturityAmount")
    public val maturityAmount: BigDecimal? = null,

    /**
     * Auto-renewal option in case of deposit upon maturity.
     */
    @Json(name = "autoRenewalIndicator")
    public val autoRenewalIndicator: Boolean? = null,

    /**
     * Interest settlement linked account number / IBAN, where interest for the deposit has to be settled.
     */
    @Json(name = "interestSettlementAccount")
    public val interestSettlementAccount: String? = null,

    /**
     * Outstanding principal amount of loan.
     */
    @Json(name = "outstandingPrincipalAmount")
    public val outstandingPrincipalAmount: BigDecimal? = null,

    /**
     * Monthly instalment amount of loan.
     */
    @Json(name = "monthlyInstalmentAmount")
    public val monthlyInstalmentAmount: BigDecimal? = null,

    /**
     * The amount in arrear.
     */
    @Json(name = "amountInArrear")
    public val amountInArrear: BigDecimal? = null,

    /**
     * Minimum required balance for deposit account.
     */
    @Json(name = "minimumRequiredBalance")
    public val minimumRequiredBalance: BigDecimal? = null,

    /**
     * The credit card product account number.
     */
    @Json(name = "creditCardAccountNumber")
    public val creditCardAccountNumber: String? = null,

    /**
     * Debit card expiry date.
     */
    @Json(name = "validThru")
    public val validThru: OffsetDateTime? = null,

    /**
     * The applicable interest rate.
     */
    @Json(name = "applicableInterestRate")
    public val applicableInterestRate: BigDecimal? = null,

    /**
     * The credit remaining in a credit on the account.
     */
    @Json(name = "remainingCredit")
    public val remainingCredit: BigDecimal? = null,

    /**
     * The amount of money currently owed on the account.
     */
    @Json(name = "outstandingPayment")
    public val outstandingPayment: BigDecimal? = null,

    /**
     * The minimum payment amount.
     */
    @Json(name = "minimumPayment")
    public val minimumPayment: BigDecimal? = null,

    /**
     * The minimum payment amount due date.
     */
    @Json(name = "minimumPaymentDueDate")
    public val minimumPaymentDueDate: OffsetDateTime? = null,

    /**
     * Value of an entire investment position.
     */
    @Json(name = "totalInvestmentValue")
    public val totalInvestmentValue: BigDecimal? = null,

    /**
     * Account holder address line 1.
     */
    @Json(name = "accountHolderAddressLine1")
    public val accountHolderAddressLine1: String? = null,

    /**
     * Account holder address line 2.
     */
    @Json(name = "accountHolderAddressLine2")
    public val accountHolderAddressLine2: String? = null,

    /**
     * Account holder street name.
     */
    @Json(name = "accountHolderStreetName")
    public val accountHolderStreetName: String? = null,

    /**
     * Town name.
     */
    @Json(name = "town")
    public val town: String? = null,

    /**
     * Post Code.
     */
    @Json(name = "postCode")
    public val postCode: String? = null,

    /**
     * State or sub-division / principal region of a country's jurisdiction.
     */
    @Json(name = "countrySubDivision")
    public val countrySubDivision: String? = null,

    /**
     * The names that corresponds to the account holder.
     */
    @Json(name = "accountHolderNames")
    public val accountHolderNames: String? = null,

    /**
     * Name of the country where the account holder resides.
     */
    @Json(name = "accountHolderCountry")
    public val accountHolderCountry: String? = null,

    /**
     * Date when account details last updated.
     */
    @Json(name = "lastUpdateDate")
    public val lastUpdateDate: OffsetDateTime? = null,

    /**
     * Boolean flag indicating User marked this account as Favorite.
     */
    @Json(name = "favorite")
    public val favorite: Boolean? = null,

    /**
     * The product.
     */
    @Json(name = "product")
    public val product: ProductItem? = null,

    /**
     * The state.
     */
    @Json(name = "state")
    public val state: StateItem? = null,

    /**
     * The identification of the arrangement master account. It's used for sub accounts.
     */
    @Json(name = "parentId")
    public val parentId: String? = null,

    /**
     * Identifier of the parent arrangement in an external system.
     */
    @Json(name = "externalParentId")
    public val externalParentId: String? = null,

    /**
     * Internal identifier of the product, or subproduct.
     */
    @Json(name = "id")
    public val id: String,

    /**
     * List of legal entity IDs.
     */
    @Json(name = "legalEntityIds")
    public val legalEntityIds: Set<String>,

    /**
     * Alias name for the product.
     */
    @Json(name = "name")
    public val name: String? = null,

    /**
     * The bank alias.
     */
    @Json(name = "bankAlias")
    public val bankAlias: String? = null,

    /**
     * The account IBAN.
     */
    @Json(name = "IBAN")
    public val IBAN: String? = null,

    /**
     * The account BBAN.
     */
    @Json(name = "BBAN")
    public val BBAN: String? = null,

    /**
     * The currency for this arrangement.
     */
    @Json(name = "currency")
    public val currency: String? = null,

    /**
     * The external transfer allowed.
     */
    @Json(name = "externalTransferAllowed")
    public val externalTransferAllowed: Boolean? = null,

    /**
     * The urgent transfer allowed.
     */
    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,

    /**
     * The identification of the arrangement. The number that appears on the statement, mask format.
     */
    @Json(name = "number")
    public val number: String? = null,

    /**
     * The product kind name.
     */
    @Json(name = "productKindName")
    public val productKindName: String? = null,

    /**
     * The product type name.
     */
    @Json(name = "productTypeName")
    public val productTypeName: String? = null,

    /**
     * The BIC of the product.
     */
    @Json(name = "BIC")
    public val BIC: String? = null,

    /**
     * The bank branch code.
     */
    @Json(name = "bankBranchCode")
    public val bankBranchCode: String? = null,

    /**
     * Boolean flag indicating whether the arrangement can have credit transactions.
     */
    @Json(name = "creditAccount")
    public val creditAccount: Boolean? = null,

    /**
     * Boolean flag indicating whether the arrangement can have debit transactions.
     */
    @Json(name = "debitAccount")
    public val debitAccount: Boolean? = null,

    /**
     * Arrangement user preferences.
     */
    @Json(name = "userPreferences")
    public val userPreferences: UserPreferences? = null,

    /**
     * Source Financial Institution ID.
     */
    @Json(name = "financialInstitutionId")
    public val financialInstitutionId: Long? = null,

    /**
     * Timestamp of last synchronization of the arrangement.
     */
    @Json(name = "lastSyncDate")
    public val lastSyncDate: OffsetDateTime? = null,

    /**
     * Source reference.
     */
    @Json(name = "sourceId")
    public val sourceId: String? = null,

    /**
     * A list of key-value attributes that define extra information for an arrangement.
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    // Compares every property one by one, written out by hand because this is a plain class, not a
    // data class. It must cover exactly the same properties as hashCode, or two equal items could
    // hash differently. The is check accepts only ProductSummaryItem, and the class is final, so
    // equality stays symmetric. BigDecimal values compare by both value and scale, so a balance of
    // 10.0 and one of 10.00 make two items unequal. OffsetDateTime values compare local time and
    // offset, so the same instant written with two different offsets is also unequal. Sets and the
    // map compare by content regardless of element order, and their elements use their own equals.
    // Two nulls count as equal, but null and an empty set do not. Nested values (product, state,
    // userPreferences and the debit cards) are compared through their own equals.
    override fun equals(other: Any?): Boolean = other is ProductSummaryItem &&
            debitCards == other.debitCards &&
            displayName == other.displayName && unmaskableAttributes ==
            other.unmaskableAttributes && externalArrangementId == other.externalArrangementId &&
            externalLegalEntityId == other.externalLegalEntityId && externalProductId ==
            other.externalProductId && bookedBalance == other.bookedBalance && availableBalance ==
            other.availableBalance && creditLimit == other.creditLimit && accruedInterest ==
            other.accruedInterest && principalAmount == other.principalAmount &&
            currentInvestmentValue == other.currentInvestmentValue && statementBalance ==
            other.statementBalance && productId == other.productId && productNumber ==
            other.productNumber && visible == other.visible && accountOpeningDate ==
            other.accountOpeningDate && accountInterestRate == other.accountInterestRate &&
            valueDateBalance == other.valueDateBalance && creditLimitUsage == other.creditLimitUsage &&
            creditLimitInterestRate == other.creditLimitInterestRate && creditLimitExpiryDate ==
            other.creditLimitExpiryDate && startDate == other.startDate && termUnit == other.termUnit
            && termNumber == other.termNumber && interestPaymentFrequencyUnit ==
            other.interestPaymentFrequencyUnit && interestPaymentFrequencyNumber ==
            other.interestPaymentFrequencyNumber && maturityDate == other.maturityDate &&
            maturityAmount == other.maturityAmount && autoRenewalIndicator == other.autoRenewalIndicator
            && interestSettlementAccount == other.interestSettlementAccount &&
            outstandingPrincipalAmount == other.outstandingPrincipalAmount &&
            monthlyInstalmentAmount == other.monthlyInstalmentAmount && amountInArrear ==
            other.amountInArrear && minimumRequiredBalance == other.minimumRequiredBalance &&
            creditCardAccountNumber == other.creditCardAccountNumber && validThru == other.validThru &&
            applicableInterestRate == other.applicableInterestRate && remainingCredit ==
            other.remainingCredit && outstandingPayment == other.outstandingPayment && minimumPayment ==
            other.minimumPayment && minimumPaymentDueDate == other.minimumPaymentDueDate &&
            totalInvestmentValue == other.totalInvestmentValue && accountHolderAddressLine1 ==
            other.accountHolderAddressLine1 && accountHolderAddressLine2 ==
            other.accountHolderAddressLine2 && accountHolderStreetName == other.accountHolderStreetName &&
            town == other.town && postCode == other.postCode && countrySubDivision ==
            other.countrySubDivision && accountHolderNames == other.accountHolderNames &&
            accountHolderCountry == other.accountHolderCountry && lastUpdateDate == other.lastUpdateDate
            && favorite == other.favorite && product == other.product && state == other.state &&
            parentId == other.parentId && externalParentId == other.externalParentId && id == other.id &&
            legalEntityIds == other.legalEntityIds && name == other.name && bankAlias == other.bankAlias
            && IBAN == other.IBAN && BBAN == other.BBAN && currency == other.currency &&
            externalTransferAllowed == other.externalTransferAllowed && urgentTransferAllowed ==
            other.urgentTransferAllowed && number == other.number && productKindName ==
            other.productKindName && productTypeName == other.productTypeName && BIC == other.BIC &&
            bankBranchCode == other.bankBranchCode && creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount && userPreferences == other.userPreferences &&
            financialInstitutionId == other.financialInstitutionId && lastSyncDate == other.lastSyncDate
            && sourceId == other.sourceId && additions == other.additions

    // Hashes the same properties that equals compares, so equal items give equal hashes, as
    // HashSet members and HashMap keys require. A null property contributes 0. BigDecimal and
    // OffsetDateTime hash with scale and offset just as they compare, so 10.0 and 10.00 can hash
    // differently without breaking that rule. The argument order changes the resulting number but
    // not correctness. A property added to the class must be added both here and in equals. Each
    // call allocates a new array holding all the values and walks the nested sets, map and items,
    // so the cost grows with the number of debit cards, legal entity IDs and additions.
    override fun hashCode(): Int = Objects.hash(
        debitCards, displayName, unmaskableAttributes, externalArrangementId,
        externalLegalEntityId, externalProductId, bookedBalance, availableBalance, creditLimit,
        accruedInterest, principalAmount, currentInvestmentValue, statementBalance, productId,
        productNumber, visible, accountOpeningDate, accountInterestRate, valueDateBalance,
        creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit,
        termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate,
        maturityAmount, autoRenewalIndicator, interestSettlementAccount,
        outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear,
        minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate,
        remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate,
        totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2,
        accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames,
        accountHolderCountry, lastUpdateDate, favorite, product, state, parentId,
        externalParentId, id, legalEntityIds, name, bankAlias, IBAN, BBAN, currency,
        externalTransferAllowed, urgentTransferAllowed, number, productKindName,
        productTypeName, BIC, bankBranchCode, creditAccount, debitAccount, userPreferences,
        financialInstitutionId, lastSyncDate, sourceId, additions
    )

    // Lists every property as name=value in declaration order, separated by commas with no spaces.
    // Nulls print as "null", and nested sets, maps and items print through their own toString. The
    // text therefore carries the account numbers, IBAN, BBAN, holder names and address exactly as
    // held. A property added to the class does not appear here unless it is added by hand.
    override fun toString(): String =
        "ProductSummaryItem(debitCards=$debitCards,displayName=$displayName," +
                "unmaskableAttributes=$unmaskableAttributes," +
                "externalArrangementId=$externalArrangementId,externalLegalEntityId=$externalLegalEntityId," +
                "externalProductId=$externalProductId,bookedBalance=$bookedBalance," +
                "availableBalance=$availableBalance,creditLimit=$creditLimit," +
                "accruedInterest=$accruedInterest,principalAmount=$principalAmount," +
                "currentInvestmentValue=$currentInvestmentValue,statementBalance=$statementBalance," +
                "productId=$productId,productNumber=$productNumber,visible=$visible," +
                "accountOpeningDate=$accountOpeningDate,accountInterestRate=$accountInterestRate," +
                "valueDateBalance=$valueDateBalance,creditLimitUsage=$creditLimitUsage," +
                "creditLimitInterestRate=$creditLimitInterestRate," +
                "creditLimitExpiryDate=$creditLimitExpiryDate,startDate=$startDate,termUnit=$termUnit," +
                "termNumber=$termNumber,interestPaymentFrequencyUnit=$interestPaymentFrequencyUnit," +
                "interestPaymentFrequencyNumber=$interestPaymentFrequencyNumber,maturityDate=$maturityDate," +
                "maturityAmount=$maturityAmount,autoRenewalIndicator=$autoRenewalIndicator," +
                "interestSettlementAccount=$interestSettlementAccount," +
                "outstandingPrincipalAmount=$outstandingPrincipalAmount," +
                "monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear," +
                "minimumRequiredBalance=$minimumRequiredBalance," +
                "creditCardAccountNumber=$creditCardAccountNumber,validThru=$validThru," +
                "applicableInterestRate=$applicableInterestRate,remainingCredit=$remainingCredit," +
                "outstandingPayment=$outstandingPayment,minimumPayment=$minimumPayment," +
                "minimumPaymentDueDate=$minimumPaymentDueDate,totalInvestmentValue=$totalInvestmentValue," +
                "accountHolderAddressLine1=$accountHolderAddressLine1," +
                "accountHolderAddressLine2=$accountHolderAddressLine2," +
                "accountHolderStreetName=$accountHolderStreetName,town=$town,postCode=$postCode," +
                "countrySubDivision=$countrySubDivision,accountHolderNames=$accountHolderNames," +
                "accountHolderCountry=$accountHolderCountry,lastUpdateDate=$lastUpdateDate," +
                "favorite=$favorite,product=$product,state=$state,parentId=$parentId," +
                "externalParentId=$externalParentId,id=$id,legalEntityIds=$legalEntityIds," +
                "name=$name,bankAlias=$bankAlias,IBAN=$IBAN,BBAN=$BBAN,currency=$currency," +
                "externalTransferAllowed=$externalTransferAllowed," +
                "urgentTransferAllowed=$urgentTransferAllowed,number=$number," +
                "productKindName=$productKindName,productTypeName=$productTypeName,BIC=$BIC," +
                "bankBranchCode=$bankBranchCode,creditAccount=$creditAccount," +
                "debitAccount=$debitAccount,userPreferences=$userPreferences," +
                "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate," +
                "sourceId=$sourceId,additions=$additions)"

    // Mutable builder for ProductSummaryItem, for callers that set properties one at a time
    // instead of passing a long positional list. Every property here is nullable and starts as
    // null, including debitCards, id and legalEntityIds, which the item itself requires. Those
    // three are checked only when build runs, not when they are assigned. The other properties
    // stay null unless set, which matches the constructor defaults. Names and types mirror the
    // constructor, except that the three required ones are widened to nullable here. JSON decoding
    // has the same requirement: with Moshi's generated adapter, an absent or null debitCards, id
    // or legalEntityIds fails decoding, while absent optional keys fall back to null.
    public class Builder {
        /**
         * Collection of debit cards.
         */
        public var debitCards: Set<DebitCardItem>? = null

        /**
         * Arrangement display name.
         */
        public var displayName: String? = null

        /**
         * A collection of unmaskable masking attributes.
         */
        public var unmaskableAttributes: Set<MaskableAttribute>? = null

        /**
         * Identifier of the arrangement in an external system.
         */
        public var externalArrangementId: String? = null

        /**
         * External Id of the legal entity that the arrangement is originally created on behalf on.
         */
        public var externalLegalEntityId: String? = null

        /**
         * The ID of the product as it is defined in a core.
         */
        public var externalProductId: String? = null

        /**
         * Arrangement booked balance.
         */
        public var bookedBalance: BigDecimal? = null

        /**
         * Arrangement available balance.
         */
        public var availableBalance: BigDecimal? = null

        /**
         * Credit card limit or line of credit for deposit accounts.
         */
        public var creditLimit: BigDecimal? = null

        /**
         * The amount of interest charged on a regular basis on a credit card statement.
         */
        public var accruedInterest: BigDecimal? = null

        /**
         * Amount the customer deposits for an investment.
         */
        public var principalAmount: BigDecimal? = null

        /**
         * Arrangement current investment value.
         */
        public var currentInvestmentValue: BigDecimal? = null

        /**
         * The amount due on a credit card statement.
         */
        public var statementBalance: BigDecimal? = null

        /**
         * The ID identifying the product within a customer's account.
         */
        public var productId: String? = null

        /**
         * The number of the product as it is defined in a core.
         */
        public var productNumber: String? = null

        /**
         * The visible indicator.
         */
        public var visible: Boolean? = null

        /**
         * Account opening date.
         */
        public var accountOpeningDate: OffsetDateTime? = null

        /**
         * Account interest rate.
         */
        public var accountInterestRate: BigDecimal? = null

        /**
         * The account balance at value date.
         */
        public var valueDateBalance: BigDecimal? = null

        /**
         * Credit card limit usage, i.e., balance for non-credit card accounts.
         */
        public var creditLimitUsage: BigDecimal? = null

        /**
         * Credit card limit interest rate.
         */
        public var creditLimitInterestRate: BigDecimal? = null

        /**
         * Credit card limit expiry date.
         */
        public var creditLimitExpiryDate: OffsetDateTime? = null

        /**
         * Start date of the deposit.
         */
        public var startDate: OffsetDateTime? = null

        /**
         * Unit of term number of deposit.
         */
        public var termUnit: TimeUnit? = null

        /**
         * Term number of deposit measured in term unit.
         */
        public var termNumber: BigDecimal? = null

        /**
         * Unit of interest payment frequency, e.g., monthly, quarterly etc.
         */
        public var interestPaymentFrequencyUnit: TimeUnit? = null

        /**
         * Interest payment frequency number measured in interest payment frequency unit.
         */
        public var interestPaymentFrequencyNumber: BigDecimal? = null

        /**
         * Maturity date of the deposit.
         */
        public var maturityDate: OffsetDateTime? = null

        /**
         * Maturity Amount of deposit.
         */
        public var maturityAmount: BigDecimal? = null

        /**
         * Auto-renewal option in case of deposit upon maturity.
         */
        public var autoRenewalIndicator: Boolean? = null

        /**
         * Interest settlement linked account number / IBAN, where interest for the deposit has to be settled.
         */
        public var interestSettlementAccount: String? = null

        /**
         * Outstanding principal amount of loan.
         */
        public var outstandingPrincipalAmount: BigDecimal? = null

        /**
         * Monthly instalment amount of loan.
         */
        public var monthlyInstalmentAmount: BigDecimal? = null

        /**
         * The amount in arrear.
         */
        public var amountInArrear: BigDecimal? = null

        /**
         * Minimum required balance for deposit account.
         */
        public var minimumRequiredBalance: BigDecimal? = null

        /**
         * The credit card product account number.
         */
        public var creditCardAccountNumber: String? = null

        /**
         * Debit card expiry date.
         */
        public var validThru: OffsetDateTime? = null

        /**
         * The applicable interest rate.
         */
        public var applicableInterestRate: BigDecimal? = null

        /**
         * The credit remaining in a credit on the account.
         */
        public var remainingCredit: BigDecimal? = null

        /**
         * The amount of money currently owed on the account.
         */
        public var outstandingPayment: BigDecimal? = null

        /**
         * The minimum payment amount.
         */
        public var minimumPayment: BigDecimal? = null

        /**
         * The minimum payment amount due date.
         */
        public var minimumPaymentDueDate: OffsetDateTime? = null

        /**
         * Value of an entire investment position.
         */
        public var totalInvestmentValue: BigDecimal? = null

        /**
         * Account holder address line 1.
         */
        public var accountHolderAddressLine1: String? = null

        /**
         * Account holder address line 2.
         */
        public var accountHolderAddressLine2: String? = null

        /**
         * Account holder street name.
         */
        public var accountHolderStreetName: String? = null

        /**
         * Town name.
         */
        public var town: String? = null

        /**
         * Post Code.
         */
        public var postCode: String? = null

        /**
         * State or sub-division / principal region of a country's jurisdiction.
         */
        public var countrySubDivision: String? = null

        /**
         * The names that corresponds to the account holder.
         */
        public var accountHolderNames: String? = null

        /**
         * Name of the country where the account holder resides.
         */
        public var accountHolderCountry: String? = null

        /**
         * Date when account details last updated.
         */
        public var lastUpdateDate: OffsetDateTime? = null

        /**
         * Boolean flag indicating User marked this account as Favorite.
         */
        public var favorite: Boolean? = null

        /**
         * The product.
         */
        public var product: ProductItem? = null

        /**
         * The state.
         */
        public var state: StateItem? = null

        /**
         * The identification of the arrangement master account. It's used for sub accounts.
         */
        public var parentId: String? = null

        /**
         * Identifier of the parent arrangement in an external system.
         */
        public var externalParentId: String? = null

        /**
         * Internal identifier of the product, or subproduct.
         */
        public var id: String? = null

        /**
         * List of legal entity IDs.
         */
        public var legalEntityIds: Set<String>? = null

        /**
         * Alias name for the product.
         */
        public var name: String? = null

        /**
         * The bank alias.
         */
        public var bankAlias: String? = null

        /**
         * The account IBAN.
         */
        public var IBAN: String? = null

        /**
         * The account BBAN.
         */
        public var BBAN: String? = null

        /**
         * The currency for this arrangement.
         */
        public var currency: String? = null

        /**
         * The external transfer allowed.
         */
        public var externalTransferAllowed: Boolean? = null

        /**
         * The urgent transfer allowed.
         */
        public var urgentTransferAllowed: Boolean? = null

        /**
         * The identification of the arrangement. The number that appears on the statement, mask format.
         */
        public var number: String? = null

        /**
         * The product kind name.
         */
        public var productKindName: String? = null

        /**
         * The product type name.
         */
        public var productTypeName: String? = null

        /**
         * The BIC of the product.
         */
        public var BIC: String? = null

        /**
         * The bank branch code.
         */
        public var bankBranchCode: String? = null

        /**
         * Boolean flag indicating whether the arrangement can have credit transactions.
         */
        public var creditAccount: Boolean? = null

        /**
         * Boolean flag indicating whether the arrangement can have debit transactions.
         */
        public var debitAccount: Boolean? = null

        /**
         * Arrangement user preferences.
         */
        public var userPreferences: UserPreferences? = null

        /**
         * Source Financial Institution ID.
         */
        public var financialInstitutionId: Long? = null

        /**
         * Timestamp of last synchronization of the arrangement.
         */
        public var lastSyncDate: OffsetDateTime? = null

        /**
         * Source reference.
         */
        public var sourceId: String? = null

        /**
         * A list of key-value attributes that define extra information for an arrangement.
         */
        public var additions: Map<String, String>? = null

        public fun build(): ProductSummaryItem = ProductSummaryItem(
            checkNotNull(debitCards),
            displayName, unmaskableAttributes, externalArrangementId,
            externalLegalEntityId, externalProductId, bookedBalance, availableBalance, creditLimit,
            accruedInterest, principalAmount, currentInvestmentValue, statementBalance, productId,
            productNumber, visible, accountOpeningDate, accountInterestRate, valueDateBalance,
            creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit,
            termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate,
            maturityAmount, autoRenewalIndicator, interestSettlementAccount,
            outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear,
            minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate,
            remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate,
            totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2,
            accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames,
            accountHolderCountry,
            lastUpdateDate, favorite, product, state, parentId, externalParentId,
            checkNotNull(id),
            checkNotNull(legalEntityIds), name, bankAlias, IBAN, BBAN, currency,
            externalTransferAllowed,
            urgentTransferAllowed, number, productKindName, productTypeName, BIC, bankBranchCode,
            creditAccount, debitAccount, userPreferences, financialInstitutionId, lastSyncDate,
            sourceId, additions
        )
    }
}
