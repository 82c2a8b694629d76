/*
 * Holds one account arrangement as an immutable value that Moshi maps to and from JSON and that
 * Android can pass through a Parcel. Each constructor property carries a @Json key, and both the
 * generated Moshi adapter and the Parcelize-generated parceling work from the primary constructor,
 * so adding, removing or renaming a property changes the JSON mapping and the parcel layout
 * together. Decoding needs the Moshi instance to supply adapters for BigDecimal, LocalDate and
 * OffsetDateTime, which Moshi does not build in; a JSON object that lacks id, productId or
 * currency, or has null for any of them, fails to decode, while any other absent key takes its
 * null default. The hand-written equals, hashCode and toString each go through all constructor
 * properties in constructor order, so they must change with the property list. The nested Builder
 * holds a mutable, nullable copy of every property, and build passes them to the constructor.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * An account arrangement item.
 * Only [id], [productId] and [currency] are required; every other property defaults to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountArrangementItem(
    @Json(name = "id")
    public val id: String,

    @Json(name = "productId")
    public val productId: String,

    @Json(name = "productKindName")
    public val productKindName: String? = null,

    @Json(name = "visible")
    public val visible: Boolean? = null,

    @Json(name = "legalEntityIds")
    public val legalEntityIds: Set<String>? = null,

    @Json(name = "productTypeName")
    public val productTypeName: String? = null,

    @Json(name = "externalLegalEntityId")
    public val externalLegalEntityId: String? = null,

    @Json(name = "externalProductId")
    public val externalProductId: String? = null,

    @Json(name = "externalArrangementId")
    public val externalArrangementId: String? = null,

    @Json(name = "userPreferences")
    public val userPreferences: AccountUserPreferences? = null,

    @Json(name = "product")
    public val product: ExternalProductItem? = null,

    @Json(name = "state")
    public val state: StateItem? = null,

    @Json(name = "parentId")
    public val parentId: String? = null,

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

    @Json(name = "paymentsPastDue")
    public val paymentsPastDue: Int? = null,

    @Json(name = "displayName")
    public val displayName: String? = null,

    @Json(name = "debitCards")
    public val debitCards: Set<DebitCardItem>? = null,

    @Json(name = "unmaskableAttributes")
    public val unmaskableAttributes: Set<MaskableAttribute>? = null,

    @Json(name = "currency")
    public val currency: String,

    @Json(name = "name")
    public val name: String? = null,

    @Json(name = "bookedBalance")
    public val bookedBalance: BigDecimal? = null,

    @Json(name = "availableBalance")
    public val availableBalance: BigDecimal? = null,

    @Json(name = "creditLimit")
    public val creditLimit: BigDecimal? = null,

    @Json(name = "IBAN")
    public val IBAN: String? = null,

    @Json(name = "BBAN")
    public val BBAN: String? = null,

    @Json(name = "BIC")
    public val BIC: String? = null,

    @Json(name = "externalTransferAllowed")
    public val externalTransferAllowed: Boolean? = null,

    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,

    @Json(name = "accruedInterest")
    public val accruedInterest: BigDecimal? = null,

    @Json(name = "number")
    public val number: String? = null,

    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,

    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: BigDecimal? = null,

    @Json(name = "productNumber")
    public val productNumber: String? = null,

    @Json(name = "bankBranchCode")
    public val bankBranchCode: String? = null,

    @Json(name = "accountOpeningDate")
    public val accountOpeningDate: OffsetDateTime? = null,

    @Json(name = "accountInterestRate")
    public val accountInterestRate: BigDecimal? = null,

    @Json(name = "valueDateBalance")
    public val valueDateBalance: BigDecimal? = null,

    @Json(name = "creditLimitUsage")
    public val creditLimitUsage: BigDecimal? = null,

    @Json(name = "creditLimitInterestRate")
    public val creditLimitInterestRate: BigDecimal? = null,

    @Json(name = "creditLimitExpiryDate")
    public val creditLimitExpiryDate: OffsetDateTime? = null,

    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,

    @Json(name = "termUnit")
    public val termUnit: TimeUnit? = null,

    @Json(name = "termNumber")
    public val termNumber: BigDecimal? = null,

    @Json(name = "interestPaymentFrequencyUnit")
    public val interestPaymentFrequencyUnit: TimeUnit? = null,

    @Json(name = "interestPaymentFrequencyNumber")
    public val interestPaymentFrequencyNumber: BigDecimal? = null,

    @Json(name = "maturityDate")
    public val maturityDate: OffsetDateTime? = null,

    @Json(name = "maturityAmount")
    public val maturityAmount: BigDecimal? = null,

    @Json(name = "autoRenewalIndicator")
    public val autoRenewalIndicator: Boolean? = null,

    @Json(name = "interestSettlementAccount")
    public val interestSettlementAccount: String? = null,

    @Json(name = "outstandingPrincipalAmount")
    public val outstandingPrincipalAmount: BigDecimal? = null,

    @Json(name = "monthlyInstalmentAmount")
    public val monthlyInstalmentAmount: BigDecimal? = null,

    @Json(name = "amountInArrear")
    public val amountInArrear: BigDecimal? = null,

    @Json(name = "minimumRequiredBalance")
    public val minimumRequiredBalance: BigDecimal? = null,

    @Json(name = "creditCardAccountNumber")
    public val creditCardAccountNumber: String? = null,

    @Json(name = "validThru")
    public val validThru: OffsetDateTime? = null,

    @Json(name = "applicableInterestRate")
    public val applicableInterestRate: BigDecimal? = null,

    @Json(name = "remainingCredit")
    public val remainingCredit: BigDecimal? = null,

    @Json(name = "outstandingPayment")
    public val outstandingPayment: BigDecimal? = null,

    @Json(name = "minimumPayment")
    public val minimumPayment: BigDecimal? = null,

    @Json(name = "minimumPaymentDueDate")
    public val minimumPaymentDueDate: OffsetDateTime? = null,

    @Json(name = "totalInvestmentValue")
    public val totalInvestmentValue: BigDecimal? = null,

    @Json(name = "accountHolderAddressLine1")
    public val accountHolderAddressLine1: String? = null,

    @Json(name = "accountHolderAddressLine2")
    public val accountHolderAddressLine2: String? = null,

    @Json(name = "accountHolderStreetName")
    public val accountHolderStreetName: String? = null,

    @Json(name = "town")
    public val town: String? = null,

    @Json(name = "postCode")
    public val postCode: String? = null,

    @Json(name = "countrySubDivision")
    public val countrySubDivision: String? = null,

    @Json(name = "accountHolderNames")
    public val accountHolderNames: String? = null,

    @Json(name = "accountHolderCountry")
    public val accountHolderCountry: String? = null,

    @Json(name = "creditAccount")
    public val creditAccount: Boolean? = null,

    @Json(name = "debitAccount")
    public val debitAccount: Boolean? = null,

    @Json(name = "lastUpdateDate")
    public val lastUpdateDate: OffsetDateTime? = null,

    @Json(name = "bankAlias")
    public val bankAlias: String? = null,

    @Json(name = "sourceId")
    public val sourceId: String? = null,

    @Json(name = "externalStateId")
    public val externalStateId: String? = null,

    @Json(name = "externalParentId")
    public val externalParentId: String? = null,

    @Json(name = "financialInstitutionId")
    public val financialInstitutionId: Long? = null,

    @Json(name = "lastSyncDate")
    public val lastSyncDate: OffsetDateTime? = null,

    @Json(name = "credentialsExpired")
    public val credentialsExpired: Boolean? = null,

    @Json(name = "externalAccountStatus")
    public val externalAccountStatus: String? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    // Two items are equal only when other is also an AccountArrangementItem and every property
    // matches under Kotlin ==, which is null-safe: two nulls match, and null never matches a
    // non-null value. Because the class is not open, the is check cannot admit a subclass
    // instance, so equals stays symmetric. The && chain stops at the first property that differs,
    // so the cost grows with the number of leading properties that agree.
    override fun equals(other: Any?): Boolean {
        // Matching uses each property type's own equals. BigDecimal also compares scale, so a
        // bookedBalance of 10.0 and one of 10.00 make two items unequal. OffsetDateTime compares
        // local time and offset, so 10:00+01:00 and 09:00Z differ even though they name the same
        // instant. Set and Map compare contents without regard to order, so legalEntityIds {a, b}
        // equals {b, a}.
        return (other is AccountArrangementItem
                && this.id == other.id
                && this.productId == other.productId
                && this.productKindName == other.productKindName
                && this.visible == other.visible
                && this.legalEntityIds == other.legalEntityIds
                && this.productTypeName == other.productTypeName
                && this.externalLegalEntityId == other.externalLegalEntityId
                && this.externalProductId == other.externalProductId
                && this.externalArrangementId == other.externalArrangementId
                && this.userPreferences == other.userPreferences
                && this.product == other.product
                && this.state == other.state
                && this.parentId == other.parentId
                && this.cardDetails == other.cardDetails
                && this.interestDetails == other.interestDetails
                && this.reservedAmount == other.reservedAmount
                && this.remainingPeriodicTransfers == other.remainingPeriodicTransfers
                && this.bankBranchCode2 == other.bankBranchCode2
                && this.nextClosingDate == other.nextClosingDate
                && this.overdueSince == other.overdueSince
                && this.paymentsPastDue == other.paymentsPastDue
                && this.displayName == other.displayName
                && this.debitCards == other.debitCards
                && this.unmaskableAttributes == other.unmaskableAttributes
                && this.currency == other.currency
                && this.name == other.name
                && this.bookedBalance == other.bookedBalance
                && this.availableBalance == other.availableBalance
                && this.creditLimit == other.creditLimit
                && this.IBAN == other.IBAN
                && this.BBAN == other.BBAN
                && this.BIC == other.BIC
                && this.externalTransferAllowed == other.externalTransferAllowed
                && this.urgentTransferAllowed == other.urgentTransferAllowed
                && this.accruedInterest == other.accruedInterest
                && this.number == other.number
                && this.principalAmount == other.principalAmount
                && this.currentInvestmentValue == other.currentInvestmentValue
                && this.productNumber == other.productNumber
                && this.bankBranchCode == other.bankBranchCode
                && this.accountOpeningDate == other.accountOpeningDate
                && this.accountInterestRate == other.accountInterestRate
                && this.valueDateBalance == other.valueDateBalance
                && this.creditLimitUsage == other.creditLimitUsage
                && this.creditLimitInterestRate == other.creditLimitInterestRate
                && this.creditLimitExpiryDate == other.creditLimitExpiryDate
                && this.startDate == other.startDate
                && this.termUnit == other.termUnit
                && this.termNumber == other.termNumber
                && this.interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit
                && this.interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber
                && this.maturityDate == other.maturityDate
                && this.maturityAmount == other.maturityAmount
                && this.autoRenewalIndicator == other.autoRenewalIndicator
                && this.interestSettlementAccount == other.interestSettlementAccount
                && this.outstandingPrincipalAmount == other.outstandingPrincipalAmount
                && this.monthlyInstalmentAmount == other.monthlyInstalmentAmount
                && this.amountInArrear == other.amountInArrear
                && this.minimumRequiredBalance == other.minimumRequiredBalance
                && this.creditCardAccountNumber == other.creditCardAccountNumber
                && this.validThru == other.validThru
                && this.applicableInterestRate == other.applicableInterestRate
                && this.remainingCredit == other.remainingCredit
                && this.outstandingPayment == other.outstandingPayment
                && this.minimumPayment == other.minimumPayment
                && this.minimumPaymentDueDate == other.minimumPaymentDueDate
                && this.totalInvestmentValue == other.totalInvestmentValue
                && this.accountHolderAddressLine1 == other.accountHolderAddressLine1
                && this.accountHolderAddressLine2 == other.accountHolderAddressLine2
                && this.accountHolderStreetName == other.accountHolderStreetName
                && this.town == other.town
                && this.postCode == other.postCode
                && this.countrySubDivision == other.countrySubDivision
                && this.accountHolderNames == other.accountHolderNames
                && this.accountHolderCountry == other.accountHolderCountry
                && this.creditAccount == other.creditAccount
                && this.debitAccount == other.debitAccount
                && this.lastUpdateDate == other.lastUpdateDate
                && this.bankAlias == other.bankAlias
                && this.sourceId == other.sourceId
                && this.externalStateId == other.externalStateId
                && this.externalParentId == other.externalParentId
                && this.financialInstitutionId == other.financialInstitutionId
                && this.lastSyncDate == other.lastSyncDate
                && this.credentialsExpired == other.credentialsExpired
                && this.externalAccountStatus == other.externalAccountStatus
                && this.additions == other.additions)
    }

    // Combines the same properties that equals compares, so equal items always get equal hashes. A
    // property added to equals but not here would still keep that contract. A property added here
    // but not to equals would break it, because two equal items could then hash differently.
    override fun hashCode(): Int {
        // Objects.hash boxes its arguments into a new array on each call and applies
        // Arrays.hashCode. That starts at 1 and then, for each value, sets result = 31 * result +
        // hash, with null counting as 0. For a two-value list (null, null) this gives 31 * (31 * 1
        // + 0) + 0 = 961. So each null still shifts the result, and moving a property to another
        // position changes every hash produced.
        return Objects.hash(
            this.id,
            this.productId,
            this.productKindName,
            this.visible,
            this.legalEntityIds,
            this.productTypeName,
            this.externalLegalEntityId,
            this.externalProductId,
            this.externalArrangementId,
            this.userPreferences,
            this.product,
            this.state,
            this.parentId,
            this.cardDetails,
            this.interestDetails,
            this.reservedAmount,
            this.remainingPeriodicTransfers,
            this.bankBranchCode2,
            this.nextClosingDate,
            this.overdueSince,
            this.paymentsPastDue,
            this.displayName,
            this.debitCards,
            this.unmaskableAttributes,
            this.currency,
            this.name,
            this.bookedBalance,
            this.availableBalance,
            this.creditLimit,
            this.IBAN,
            this.BBAN,
            this.BIC,
            this.externalTransferAllowed,
            this.urgentTransferAllowed,
            this.accruedInterest,
            this.number,
            this.principalAmount,
            this.currentInvestmentValue,
            this.productNumber,
            this.bankBranchCode,
            this.accountOpeningDate,
            this.accountInterestRate,
            this.valueDateBalance,
            this.creditLimitUsage,
            this.creditLimitInterestRate,
            this.creditLimitExpiryDate,
            this.startDate,
            this.termUnit,
            this.termNumber,
            this.interestPaymentFrequencyUnit,
            this.interestPaymentFrequencyNumber,
            this.maturityDate,
            this.maturityAmount,
            this.autoRenewalIndicator,
            this.interestSettlementAccount,
            this.outstandingPrincipalAmount,
            this.monthlyInstalmentAmount,
            this.amountInArrear,
            this.minimumRequiredBalance,
            this.creditCardAccountNumber,
            this.validThru,
            this.applicableInterestRate,
            this.remainingCredit,
            this.outstandingPayment,
            this.minimumPayment,
            this.minimumPaymentDueDate,
            this.totalInvestmentValue,
            this.accountHolderAddressLine1,
            this.accountHolderAddressLine2,
            this.accountHolderStreetName,
            this.town,
            this.postCode,
            this.countrySubDivision,
            this.accountHolderNames,
            this.accountHolderCountry,
            this.creditAccount,
            this.debitAccount,
            this.lastUpdateDate,
            this.bankAlias,
            this.sourceId,
            this.externalStateId,
            this.externalParentId,
            this.financialInstitutionId,
            this.lastSyncDate,
            this.credentialsExpired,
            this.externalAccountStatus,
            this.additions
        )
    }

    // Renders every property as name=value in constructor order, separated by commas with no
    // spaces and wrapped in AccountArrangementItem( and ). StringBuilder.append writes the text
    // null for a null reference, so unset properties still appear. Nested model objects, sets and
    // maps print through their own toString.
    override fun toString(): String {
        // For an item with id a1, productId p1, currency EUR and nothing else set, the output
        // begins AccountArrangementItem(id=a1,productId=p1,productKindName=null, and ends
        // additions=null). Only the last property has no trailing comma. Every value is printed,
        // including IBAN, BBAN, account holder names and address fields, so any log line built
        // from this string contains them too.
        return StringBuilder()
            .append("AccountArrangementItem(")
            .append("id=").append(this.id).append(',')
            .append("productId=").append(this.productId).append(',')
            .append("productKindName=").append(this.productKindName).append(',')
            .append("visible=").append(this.visible).append(',')
            .append("legalEntityIds=").append(this.legalEntityIds).append(',')
            .append("productTypeName=").append(this.productTypeName).append(',')
            .append("externalLegalEntityId=").append(this.externalLegalEntityId).append(',')
            .append("externalProductId=").append(this.externalProductId).append(',')
            .append("externalArrangementId=").append(this.externalArrangementId).append(',')
            .append("userPreferences=").append(this.userPreferences).append(',')
            .append("product=").append(this.product).append(',')
            .append("state=").append(this.state).append(',')
            .append("parentId=").append(this.parentId).append(',')
            .append("cardDetails=").append(this.cardDetails).append(',')
            .append("interestDetails=").append(this.interestDetails).append(',')
            .append("reservedAmount=").append(this.reservedAmount).append(',')
            .append("remainingPeriodicTransfers=").append(this.remainingPeriodicTransfers).append(',')
            .append("bankBranchCode2=").append(this.bankBranchCode2).append(',')
            .append("nextClosingDate=").append(this.nextClosingDate).append(',')
            .append("overdueSince=").append(this.overdueSince).append(',')
            .append("paymentsPastDue=").append(this.paymentsPastDue).append(',')
            .append("displayName=").append(this.displayName).append(',')
            .append("debitCards=").append(this.debitCards).append(',')
            .append("unmaskableAttributes=").append(this.unmaskableAttributes).append(',')
            .append("currency=").append(this.currency).append(',')
            .append("name=").append(this.name).append(',')
            .append("bookedBalance=").append(this.bookedBalance).append(',')
            .append("availableBalance=").append(this.availableBalance).append(',')
            .append("creditLimit=").append(this.creditLimit).append(',')
            .append("IBAN=").append(this.IBAN).append(',')
            .append("BBAN=").append(this.BBAN).append(',')
            .append("BIC=").append(this.BIC).append(',')
            .append("externalTransferAllowed=").append(this.externalTransferAllowed).append(',')
            .append("urgentTransferAllowed=").append(this.urgentTransferAllowed).append(',')
            .append("accruedInterest=").append(this.accruedInterest).append(',')
            .append("number=").append(this.number).append(',')
            .append("principalAmount=").append(this.principalAmount).append(',')
            .append("currentInvestmentValue=").append(this.currentInvestmentValue).append(',')
            .append("productNumber=").append(this.productNumber).append(',')
            .append("bankBranchCode=").append(this.bankBranchCode).append(',')
            .append("accountOpeningDate=").append(this.accountOpeningDate).append(',')
            .append("accountInterestRate=").append(this.accountInterestRate).append(',')
            .append("valueDateBalance=").append(this.valueDateBalance).append(',')
            .append("creditLimitUsage=").append(this.creditLimitUsage).append(',')
            .append("creditLimitInterestRate=").append(this.creditLimitInterestRate).append(',')
            .append("creditLimitExpiryDate=").append(this.creditLimitExpiryDate).append(',')
            .append("startDate=").append(this.startDate).append(',')
            .append("termUnit=").append(this.termUnit).append(',')
            .append("termNumber=").append(this.termNumber).append(',')
            .append("interestPaymentFrequencyUnit=").append(this.interestPaymentFrequencyUnit).append(',')
            .append("interestPaymentFrequencyNumber=").append(this.interestPaymentFrequencyNumber).append(',')
            .append("maturityDate=").append(this.maturityDate).append(',')
            .append("maturityAmount=").append(this.maturityAmount).append(',')
            .append("autoRenewalIndicator=").append(this.autoRenewalIndicator).append(',')
            .append("interestSettlementAccount=").append(this.interestSettlementAccount).append(',')
            .append("outstandingPrincipalAmount=").append(this.outstandingPrincipalAmount).append(',')
            .append("monthlyInstalmentAmount=").append(this.monthlyInstalmentAmount).append(',')
            .append("amountInArrear=").append(this.amountInArrear).append(',')
            .append("minimumRequiredBalance=").append(this.minimumRequiredBalance).append(',')
            .append("creditCardAccountNumber=").append(this.creditCardAccountNumber).append(',')
            .append("validThru=").append(this.validThru).append(',')
            .append("applicableInterestRate=").append(this.applicableInterestRate).append(',')
            .append("remainingCredit=").append(this.remainingCredit).append(',')
            .append("outstandingPayment=").append(this.outstandingPayment).append(',')
            .append("minimumPayment=").append(this.minimumPayment).append(',')
            .append("minimumPaymentDueDate=").append(this.minimumPaymentDueDate).append(',')
            .append("totalInvestmentValue=").append(this.totalInvestmentValue).append(',')
            .append("accountHolderAddressLine1=").append(this.accountHolderAddressLine1).append(',')
            .append("accountHolderAddressLine2=").append(this.accountHolderAddressLine2).append(',')
            .append("accountHolderStreetName=").append(this.accountHolderStreetName).append(',')
            .append("town=").append(this.town).append(',')
            .append("postCode=").append(this.postCode).append(',')
            .append("countrySubDivision=").append(this.countrySubDivision).append(',')
            .append("accountHolderNames=").append(this.accountHolderNames).append(',')
            .append("accountHolderCountry=").append(this.accountHolderCountry).append(',')
            .append("creditAccount=").append(this.creditAccount).append(',')
            .append("debitAccount=").append(this.debitAccount).append(',')
            .append("lastUpdateDate=").append(this.lastUpdateDate).append(',')
            .append("bankAlias=").append(this.bankAlias).append(',')
            .append("sourceId=").append(this.sourceId).append(',')
            .append("externalStateId=").append(this.externalStateId).append(',')
            .append("externalParentId=").append(this.externalParentId).append(',')
            .append("financialInstitutionId=").append(this.financialInstitutionId).append(',')
            .append("lastSyncDate=").append(this.lastSyncDate).append(',')
            .append("credentialsExpired=").append(this.credentialsExpired).append(',')
            .append("externalAccountStatus=").append(this.externalAccountStatus).append(',')
            .append("additions=").append(this.additions)
            .append(')')
            .toString()
    }

    // Returns 0, the Parcelable value meaning the parcelled contents hold no file descriptors.
    // writeToParcel and the CREATOR that rebuilds the item are generated by @Parcelize.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builder for [AccountArrangementItem].
     */
    public class Builder {
        /**
         * Must be non-null when build runs. Build applies !! to it, so a Builder with id unset
         * throws a NullPointerException there instead of producing an item.
         */
        public var id: String? = null

        /**
         * Required in the same way as id. Arguments are evaluated in the order written, so when
         * both id and productId are missing, the failure is raised for id first.
         */
        public var productId: String? = null

        /**
         * Like every optional field in this Builder, it starts as null and build copies it
         * unchanged. Leaving it unset therefore gives the same item as leaving it out of a direct
         * constructor call, where the default is also null.
         */
        public var productKindName: String? = null

        /**
         * A Boolean? has three states, and build keeps null separate from false. An item with
         * visible unset is not equal to one with visible set to false, and toString prints
         * visible=null for it.
         */
        public var visible: Boolean? = null

        /**
         * Build hands this reference to the item without copying it. If the set assigned here is a
         * mutable set that changes later, the item's equals and hashCode results change with it,
         * and an item already stored in a HashSet or used as a HashMap key can then no longer be
         * found.
         */
        public var legalEntityIds: Set<String>? = null

        public var productTypeName: String? = null

        public var externalLegalEntityId: String? = null

        public var externalProductId: String? = null

        public var externalArrangementId: String? = null

        public var userPreferences: AccountUserPreferences? = null

        public var product: ExternalProductItem? = null

        public var state: StateItem? = null

        public var parentId: String? = null

        public var cardDetails: CardDetails? = null

        public var interestDetails: InterestDetails? = null

        public var reservedAmount: BigDecimal? = null

        public var remainingPeriodicTransfers: BigDecimal? = null

        public var bankBranchCode2: String? = null

        /**
         * Held as a LocalDate with no time or offset, unlike the OffsetDateTime fields such as
         * accountOpeningDate. Equality on it compares only year, month and day.
         */
        public var nextClosingDate: LocalDate? = null

        public var overdueSince: LocalDate? = null

        /**
         * An Int? here, while most numeric fields are BigDecimal? and financialInstitutionId is
         * Long?. When decoding, a JSON number with a fractional part or outside the Int range
         * fails for the item's matching property instead of being rounded.
         */
        public var paymentsPastDue: Int? = null

        public var displayName: String? = null

        /**
         * Passed to the item by reference, like legalEntityIds. Two items whose card sets hold the
         * same elements in a different iteration order are still equal and hash alike.
         */
        public var debitCards: Set<DebitCardItem>? = null

        public var unmaskableAttributes: Set<MaskableAttribute>? = null

        /**
         * The third required value. Build unwraps it with !! after id and productId, so an
         * otherwise complete Builder without a currency still throws.
         */
        public var currency: String? = null

        public var name: String? = null

        /**
         * BigDecimal keeps its scale through build. Setting 5 here and 5.00 on another Builder
         * gives items that toString prints differently and that equals treats as different.
         */
        public var bookedBalance: BigDecimal? = null

        public var availableBalance: BigDecimal? = null

        public var creditLimit: BigDecimal? = null

        /**
         * The property keeps the uppercase form of its JSON key, so Kotlin callers write
         * item.IBAN. The same holds for BBAN and BIC below.
         */
        public var IBAN: String? = null

        public var BBAN: String? = null

        public var BIC: String? = null

        public var externalTransferAllowed: Boolean? = null

        public var urgentTransferAllowed: Boolean? = null

        public var accruedInterest: BigDecimal? = null

        public var number: String? = null

        public var principalAmount: BigDecimal? = null

        public var currentInvestmentValue: BigDecimal? = null

        public var productNumber: String? = null

        public var bankBranchCode: String? = null

        /**
         * Build does not normalise the offset. Whatever offset is set here is what equals,
         * hashCode and toString see on the item.
         */
        public var accountOpeningDate: OffsetDateTime? = null

        public var accountInterestRate: BigDecimal? = null

        public var valueDateBalance: BigDecimal? = null

        public var creditLimitUsage: BigDecimal? = null

        public var creditLimitInterestRate: BigDecimal? = null

        public var creditLimitExpiryDate: OffsetDateTime? = null

        public var startDate: OffsetDateTime? = null

        /**
         * TimeUnit is not imported, so it resolves to a type in this same model package, not
         * java.util.concurrent.TimeUnit.
         */
        public var termUnit: TimeUnit? = null

        /**
         * Build copies termNumber independently of termUnit. Nothing here requires both to be set
         * or both to be null, so either can reach the item without the other.
         */
        public var termNumber: BigDecimal? = null

        /**
         * The same independence holds for this field and interestPaymentFrequencyNumber: either
         * may be set while the other stays null.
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

        /**
         * Build imposes no relation between creditAccount and debitAccount. Both, one or neither
         * may be true, and each may also stay null.
         */
        public var creditAccount: Boolean? = null

        public var debitAccount: Boolean? = null

        public var lastUpdateDate: OffsetDateTime? = null

        public var bankAlias: String? = null

        public var sourceId: String? = null

        public var externalStateId: String? = null

        public var externalParentId: String? = null

        /**
         * The only Long-typed field. When decoding, a JSON number with a fractional part fails for
         * the item's matching property instead of being truncated.
         */
        public var financialInstitutionId: Long? = null

        public var lastSyncDate: OffsetDateTime? = null

        public var credentialsExpired: Boolean? = null

        /**
         * Build reads these fields but never clears them. A second build call on the same Builder
         * gives an item equal to the first, and changing a single field between calls gives a
         * variant that differs only in that property.
         */
        public var externalAccountStatus: String? = null

        /**
         * Passed to the item by reference, like the sets above. Map equality and Map hashCode
         * depend only on the entries, so insertion order can change the toString text for an
         * ordered map but never the result of equals or hashCode.
         */
        public var additions: Map<String, String>? = null

        /**
         * @return [AccountArrangementItem]; throws if [id], [productId] or [currency] is unset
         */
        public fun build(): AccountArrangementItem = AccountArrangementItem(
            id = this.id!!,
            productId = this.productId!!,
            productKindName = this.productKindName,
            visible = this.visible,
            legalEntityIds = this.legalEntityIds,
            productTypeName = this.productTypeName,
            externalLegalEntityId = this.externalLegalEntityId,
            externalProductId = this.externalProductId,
            externalArrangementId = this.externalArrangementId,
            userPreferences = this.userPreferences,
            product = this.product,
            state = this.state,
            parentId = this.parentId,
            cardDetails = this.cardDetails,
            interestDetails = this.interestDetails,
            reservedAmount = this.reservedAmount,
            remainingPeriodicTransfers = this.remainingPeriodicTransfers,
            bankBranchCode2 = this.bankBranchCode2,
            nextClosingDate = this.nextClosingDate,
            overdueSince = this.overdueSince,
            paymentsPastDue = this.paymentsPastDue,
            displayName = this.displayName,
            debitCards = this.debitCards,
            unmaskableAttributes = this.unmaskableAttributes,
            currency = this.currency!!,
            name = this.name,
            bookedBalance = this.bookedBalance,
            availableBalance = this.availableBalance,
            creditLimit = this.creditLimit,
            IBAN = this.IBAN,
            BBAN = this.BBAN,
            BIC = this.BIC,
            externalTransferAllowed = this.externalTransferAllowed,
            urgentTransferAllowed = this.urgentTransferAllowed,
            accruedInterest = this.accruedInterest,
            number = this.number,
            principalAmount = this.principalAmount,
            currentInvestmentValue = this.currentInvestmentValue,
            productNumber = this.productNumber,
            bankBranchCode = this.bankBranchCode,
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
            creditAccount = this.creditAccount,
            debitAccount = this.debitAccount,
            lastUpdateDate = this.lastUpdateDate,
            bankAlias = this.bankAlias,
            sourceId = this.sourceId,
            externalStateId = this.externalStateId,
            externalParentId = this.externalParentId,
            financialInstitutionId = this.financialInstitutionId,
            lastSyncDate = this.lastSyncDate,
            credentialsExpired = this.credentialsExpired,
            externalAccountStatus = this.externalAccountStatus,
            additions = this.additions
        )
    }
}
