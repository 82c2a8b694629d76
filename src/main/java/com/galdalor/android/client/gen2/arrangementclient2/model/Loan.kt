/*
 * Holds one loan arrangement as an immutable value. Moshi reads it from JSON and writes it back,
 * and Android can pass it between components as a Parcelable. Every property is nullable and
 * defaults to null, so a JSON object that lacks any key still converts. equals, hashCode and
 * toString each walk the full property list, so two loans compare equal only when every property
 * matches, and their hashes then agree. The nested Builder lets code assemble a Loan by setting
 * properties, and build passes the current values into a new instance.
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

@JsonClass(generateAdapter = true)
@Parcelize
public class Loan(
    @Json(name = "bookedBalance")
    public val bookedBalance: String? = null,
    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,
    @Json(name = "currency")
    public val currency: String? = null,
    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,
    @Json(name = "productNumber")
    public val productNumber: String? = null,
    @Json(name = "accountInterestRate")
    public val accountInterestRate: BigDecimal? = null,
    @Json(name = "termUnit")
    public val termUnit: TimeUnit? = null,
    @Json(name = "termNumber")
    public val termNumber: BigDecimal? = null,
    @Json(name = "outstandingPrincipalAmount")
    public val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount")
    public val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear")
    public val amountInArrear: BigDecimal? = null,
    @Json(name = "interestSettlementAccount")
    public val interestSettlementAccount: String? = null,
    @Json(name = "accruedInterest")
    public val accruedInterest: BigDecimal? = null,
    @Json(name = "accountHolderNames")
    public val accountHolderNames: String? = null,
    @Json(name = "maturityDate")
    public val maturityDate: OffsetDateTime? = null,
    @Json(name = "valueDateBalance")
    public val valueDateBalance: BigDecimal? = null,
    @Json(name = "creditAccount")
    public val creditAccount: Boolean? = null,
    @Json(name = "debitAccount")
    public val debitAccount: Boolean? = null,
    @Json(name = "IBAN")
    public val iban: String? = null,
    @Json(name = "BBAN")
    public val bban: String? = null,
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

    // Returns 0 whatever the property values, meaning the parcelled form holds no special objects
    // such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Value equality over every constructor property. Loan is final, so the is Loan check accepts
    // only Loan instances. A null or any other type returns false at once.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Loan) {
            return false
        }
        // Kotlin == is null-safe, so two null properties count as equal and a null never equals a
        // set value. BigDecimal equality includes scale, so a principalAmount of 100.0 does not
        // equal 100.00. OffsetDateTime equality includes the offset, so the same instant at +01:00
        // and at Z differs. subArrangements compares in order, while unmaskableAttributes and
        // additions compare without regard to order. A property added to the constructor must also
        // be added here, in hashCode, in toString and in the Builder.
        return bookedBalance == other.bookedBalance &&
            principalAmount == other.principalAmount &&
            currency == other.currency &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            productNumber == other.productNumber &&
            accountInterestRate == other.accountInterestRate &&
            termUnit == other.termUnit &&
            termNumber == other.termNumber &&
            outstandingPrincipalAmount == other.outstandingPrincipalAmount &&
            monthlyInstalmentAmount == other.monthlyInstalmentAmount &&
            amountInArrear == other.amountInArrear &&
            interestSettlementAccount == other.interestSettlementAccount &&
            accruedInterest == other.accruedInterest &&
            accountHolderNames == other.accountHolderNames &&
            maturityDate == other.maturityDate &&
            valueDateBalance == other.valueDateBalance &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            iban == other.iban &&
            bban == other.bban &&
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

    // Hashes exactly the properties that equals compares, so equal loans always hash alike. The
    // BigDecimal and OffsetDateTime hashes follow the same scale and offset rules as their equals.
    override fun hashCode(): Int {
        // Objects.hash starts from 1 and, for each value in turn, sets result = 31 * result +
        // hash, with null counting as 0. For two null values that gives 31 * (31 * 1 + 0) + 0 =
        // 961. A Loan whose every property is null hashes to 31 raised to the property count,
        // wrapped into Int. The order of this list matters, so reordering it changes every hash
        // value.
        return Objects.hash(
            bookedBalance,
            principalAmount,
            currency,
            urgentTransferAllowed,
            productNumber,
            accountInterestRate,
            termUnit,
            termNumber,
            outstandingPrincipalAmount,
            monthlyInstalmentAmount,
            amountInArrear,
            interestSettlementAccount,
            accruedInterest,
            accountHolderNames,
            maturityDate,
            valueDateBalance,
            creditAccount,
            debitAccount,
            iban,
            bban,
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

    // Prints every property as name=value, separated by commas with no spaces and wrapped in Loan(
    // ), for example Loan(bookedBalance=null,principalAmount=12.50,...). A null prints as the word
    // null, because StringBuilder.append of a null object writes that text. The iban and bban
    // labels use the JSON spelling IBAN and BBAN. Account numbers and holder names appear in the
    // output as stored.
    override fun toString(): String {
        // additions is appended with no trailing comma, so the list closes directly before the
        // final parenthesis. Nested values such as cardDetails and subArrangements print through
        // their own toString.
        return StringBuilder()
            .append("Loan(")
            .append("bookedBalance=").append(bookedBalance).append(",")
            .append("principalAmount=").append(principalAmount).append(",")
            .append("currency=").append(currency).append(",")
            .append("urgentTransferAllowed=").append(urgentTransferAllowed).append(",")
            .append("productNumber=").append(productNumber).append(",")
            .append("accountInterestRate=").append(accountInterestRate).append(",")
            .append("termUnit=").append(termUnit).append(",")
            .append("termNumber=").append(termNumber).append(",")
            .append("outstandingPrincipalAmount=").append(outstandingPrincipalAmount).append(",")
            .append("monthlyInstalmentAmount=").append(monthlyInstalmentAmount).append(",")
            .append("amountInArrear=").append(amountInArrear).append(",")
            .append("interestSettlementAccount=").append(interestSettlementAccount).append(",")
            .append("accruedInterest=").append(accruedInterest).append(",")
            .append("accountHolderNames=").append(accountHolderNames).append(",")
            .append("maturityDate=").append(maturityDate).append(",")
            .append("valueDateBalance=").append(valueDateBalance).append(",")
            .append("creditAccount=").append(creditAccount).append(",")
            .append("debitAccount=").append(debitAccount).append(",")
            .append("IBAN=").append(iban).append(",")
            .append("BBAN=").append(bban).append(",")
            .append("unmaskableAttributes=").append(unmaskableAttributes).append(",")
            .append("id=").append(id).append(",")
            .append("name=").append(name).append(",")
            .append("displayName=").append(displayName).append(",")
            .append("externalTransferAllowed=").append(externalTransferAllowed).append(",")
            .append("crossCurrencyAllowed=").append(crossCurrencyAllowed).append(",")
            .append("productKindName=").append(productKindName).append(",")
            .append("productTypeName=").append(productTypeName).append(",")
            .append("bankAlias=").append(bankAlias).append(",")
            .append("sourceId=").append(sourceId).append(",")
            .append("visible=").append(visible).append(",")
            .append("accountOpeningDate=").append(accountOpeningDate).append(",")
            .append("lastUpdateDate=").append(lastUpdateDate).append(",")
            .append("userPreferences=").append(userPreferences).append(",")
            .append("state=").append(state).append(",")
            .append("parentId=").append(parentId).append(",")
            .append("subArrangements=").append(subArrangements).append(",")
            .append("financialInstitutionId=").append(financialInstitutionId).append(",")
            .append("lastSyncDate=").append(lastSyncDate).append(",")
            .append("cardDetails=").append(cardDetails).append(",")
            .append("interestDetails=").append(interestDetails).append(",")
            .append("reservedAmount=").append(reservedAmount).append(",")
            .append("remainingPeriodicTransfers=").append(remainingPeriodicTransfers).append(",")
            .append("bankBranchCode2=").append(bankBranchCode2).append(",")
            .append("nextClosingDate=").append(nextClosingDate).append(",")
            .append("overdueSince=").append(overdueSince).append(",")
            .append("credentialsExpired=").append(credentialsExpired).append(",")
            .append("externalAccountStatus=").append(externalAccountStatus).append(",")
            .append("additions=").append(additions)
            .append(")")
        .toString()
    }

    // Mutable counterpart for building a Loan step by step. Its properties are declared in a
    // different order from the constructor, which does not matter because build passes them by
    // name. The builder keeps no link to the loans it produces, so it can be changed and reused
    // after build.
    public class Builder {
        /**
         * Every builder property starts at null, the same default as the constructor, so
         * Builder().build() equals Loan() called with no arguments.
         */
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
        public var additions: Map<String, String>? = null
        /**
         * The properties from here to the end of the list are the ones the constructor lists
         * first. Together the two groups cover each constructor parameter once.
         */
        public var bookedBalance: String? = null
        public var principalAmount: BigDecimal? = null
        public var currency: String? = null
        public var urgentTransferAllowed: Boolean? = null
        public var productNumber: String? = null
        public var accountInterestRate: BigDecimal? = null
        public var termUnit: TimeUnit? = null
        public var termNumber: BigDecimal? = null
        public var outstandingPrincipalAmount: BigDecimal? = null
        public var monthlyInstalmentAmount: BigDecimal? = null
        public var amountInArrear: BigDecimal? = null
        public var interestSettlementAccount: String? = null
        public var accruedInterest: BigDecimal? = null
        public var accountHolderNames: String? = null
        public var maturityDate: OffsetDateTime? = null
        public var valueDateBalance: BigDecimal? = null
        public var creditAccount: Boolean? = null
        public var debitAccount: Boolean? = null
        /**
         * Feeds the iban constructor parameter, whose JSON key is IBAN.
         */
        public var iban: String? = null
        public var bban: String? = null
        public var unmaskableAttributes: Set<MaskableAttribute>? = null
        public var id: String? = null
        public var name: String? = null
        public var displayName: String? = null
        public var externalTransferAllowed: Boolean? = null
        public var crossCurrencyAllowed: Boolean? = null

        /**
         * Creates a fresh Loan from whatever values are set at the moment of the call, with no
         * checks, so any mix of null and set values is accepted. Collections are handed over as
         * given. Calling build twice without changes in between gives two distinct instances that
         * are equal under equals and share a hash code.
         */
        public fun build(): Loan = Loan(
            bookedBalance = bookedBalance,
            principalAmount = principalAmount,
            currency = currency,
            urgentTransferAllowed = urgentTransferAllowed,
            productNumber = productNumber,
            accountInterestRate = accountInterestRate,
            termUnit = termUnit,
            termNumber = termNumber,
            outstandingPrincipalAmount = outstandingPrincipalAmount,
            monthlyInstalmentAmount = monthlyInstalmentAmount,
            amountInArrear = amountInArrear,
            interestSettlementAccount = interestSettlementAccount,
            accruedInterest = accruedInterest,
            accountHolderNames = accountHolderNames,
            maturityDate = maturityDate,
            valueDateBalance = valueDateBalance,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
            iban = iban,
            bban = bban,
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
            credentialsExpired = credentialsExpired,
            externalAccountStatus = externalAccountStatus,
            additions = additions
        )
    }
}
