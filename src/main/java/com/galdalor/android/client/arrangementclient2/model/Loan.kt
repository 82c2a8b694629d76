/*
 * Holds a loan record as a read-only value that Moshi converts to and from JSON and that
 * implements Android's Parcelable. Every property is nullable and defaults to null, so a JSON
 * object missing any key still decodes, and code can create a Loan with only the fields it has.
 * Equality, hashing and the string form are written by hand over the same property list. All
 * three, plus Builder.build, need editing whenever a property is added. Loan.Builder and the
 * top-level buildLoan function let callers fill in the constructor arguments step by step before
 * the final object is created.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Loan(
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,
    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,
    @Json(name = "IBAN")
    val IBAN: String? = null,
    @Json(name = "BBAN")
    val BBAN: String? = null,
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
    // Two loans are equal only when every constructor property matches under ==. For nullable
    // values this treats two nulls as equal and otherwise calls the left value's equals. Sets such
    // as unmaskableAttributes compare by membership regardless of iteration order, while
    // subArrangements is a List and so is order-sensitive.
    override fun equals(other: Any?): Boolean {
        // Loan is final, so the is-check accepts only Loan instances, which keeps equals
        // symmetric. A null argument fails the same check, so the method returns false for it.
        if (other == null || other !is Loan) return false
        // BigDecimal equality depends on scale: a principalAmount of 1000.0 on one side and
        // 1000.00 on the other makes the loans unequal, even though compareTo reports the amounts
        // as equal. OffsetDateTime equality also requires the same offset, so the same instant
        // written with two different offsets does not match.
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
            additions == other.additions
    }

    // Builds the hash from exactly the properties that equals compares, so equal loans always hash
    // alike. BigDecimal and OffsetDateTime hash in line with their own scale- and offset-sensitive
    // equals, which keeps that contract intact.
    override fun hashCode(): Int {
        // List.hashCode starts at 1 and folds each element as 31 * hash + elementHash, with a null
        // element adding 0. For a two-element list of null and null that gives 31 * (31 * 1 + 0) +
        // 0 = 961. The position of each property therefore changes the result, and a new list is
        // allocated on every call.
        return listOf(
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
            additions
        ).hashCode()
    }

    // Produces a single-line description with no spaces after the commas. Nested objects appear
    // through their own toString, and unset properties print as the text null.
    override fun toString(): String {
        // Values go in through string templates, so a BigDecimal shows its own toString form; for
        // example, a value built from 1E+3 prints as 1E+3, not 1000. A property added to the
        // constructor does not appear here until its entry is written in by hand.
        return "Loan(bookedBalance=$bookedBalance,principalAmount=$principalAmount,currency=$currency,urgentTransferAllowed=$urgentTransferAllowed,productNumber=$productNumber,accountInterestRate=$accountInterestRate,termUnit=$termUnit,termNumber=$termNumber,outstandingPrincipalAmount=$outstandingPrincipalAmount,monthlyInstalmentAmount=$monthlyInstalmentAmount,amountInArrear=$amountInArrear,interestSettlementAccount=$interestSettlementAccount,accruedInterest=$accruedInterest,accountHolderNames=$accountHolderNames,maturityDate=$maturityDate,valueDateBalance=$valueDateBalance,creditAccount=$creditAccount,debitAccount=$debitAccount,IBAN=$IBAN,BBAN=$BBAN,unmaskableAttributes=$unmaskableAttributes,id=$id,name=$name,displayName=$displayName,externalTransferAllowed=$externalTransferAllowed,crossCurrencyAllowed=$crossCurrencyAllowed,productKindName=$productKindName,productTypeName=$productTypeName,bankAlias=$bankAlias,sourceId=$sourceId,visible=$visible,accountOpeningDate=$accountOpeningDate,lastUpdateDate=$lastUpdateDate,userPreferences=$userPreferences,state=$state,parentId=$parentId,subArrangements=$subArrangements,financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate,cardDetails=$cardDetails,interestDetails=$interestDetails,reservedAmount=$reservedAmount,remainingPeriodicTransfers=$remainingPeriodicTransfers,bankBranchCode2=$bankBranchCode2,nextClosingDate=$nextClosingDate,overdueSince=$overdueSince,additions=$additions)"
    }

    // Mutable holder for Loan's constructor arguments, with every field starting at null. Each
    // with-method sets one field and returns this same builder. build() may be called more than
    // once, and each call produces a new Loan from the current field values. Nothing is validated,
    // so an untouched field reaches the Loan as null.
    class Builder {
        /**
         * Fields are public vars with the same names and types as the Loan properties, so they can
         * be assigned directly inside a buildLoan block instead of through the with-methods. As in
         * Loan, bookedBalance is held as a String while the other amount fields are BigDecimal.
         */
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var accruedInterest: BigDecimal? = null
        var accountHolderNames: String? = null
        var maturityDate: OffsetDateTime? = null
        var valueDateBalance: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var IBAN: String? = null
        var BBAN: String? = null
        /**
         * The builder keeps the reference it is given, and build() passes that same reference to
         * the Loan. If a mutable collection is assigned here, or to subArrangements or additions,
         * later changes to it are also seen by every Loan built from it.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var id: String? = null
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
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var additions: Map<String, String>? = null

        /**
         * Each with-method uses apply, so the assignment runs against this builder and the builder
         * itself is returned, which lets calls chain. Calling the same method twice keeps only the
         * last value, and passing null clears a value set earlier.
         */
        fun withBookedBalance(bookedBalance: String?) = apply { this.bookedBalance = bookedBalance }

        fun withPrincipalAmount(principalAmount: BigDecimal?) =
            apply { this.principalAmount = principalAmount }

        fun withCurrency(currency: String?) = apply { this.currency = currency }

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?) =
            apply { this.urgentTransferAllowed = urgentTransferAllowed }

        fun withProductNumber(productNumber: String?) =
            apply { this.productNumber = productNumber }

        fun withAccountInterestRate(accountInterestRate: BigDecimal?) =
            apply { this.accountInterestRate = accountInterestRate }

        fun withTermUnit(termUnit: TimeUnit?) = apply { this.termUnit = termUnit }

        fun withTermNumber(termNumber: BigDecimal?) = apply { this.termNumber = termNumber }

        fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?) =
            apply { this.outstandingPrincipalAmount = outstandingPrincipalAmount }

        fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?) =
            apply { this.monthlyInstalmentAmount = monthlyInstalmentAmount }

        fun withAmountInArrear(amountInArrear: BigDecimal?) =
            apply { this.amountInArrear = amountInArrear }

        fun withInterestSettlementAccount(interestSettlementAccount: String?) =
            apply { this.interestSettlementAccount = interestSettlementAccount }

        fun withAccruedInterest(accruedInterest: BigDecimal?) =
            apply { this.accruedInterest = accruedInterest }

        fun withAccountHolderNames(accountHolderNames: String?) =
            apply { this.accountHolderNames = accountHolderNames }

        fun withMaturityDate(maturityDate: OffsetDateTime?) =
            apply { this.maturityDate = maturityDate }

        fun withValueDateBalance(valueDateBalance: BigDecimal?) =
            apply { this.valueDateBalance = valueDateBalance }

        fun withCreditAccount(creditAccount: Boolean?) =
            apply { this.creditAccount = creditAccount }

        fun withDebitAccount(debitAccount: Boolean?) = apply { this.debitAccount = debitAccount }

        fun withIBAN(IBAN: String?) = apply { this.IBAN = IBAN }

        fun withBBAN(BBAN: String?) = apply { this.BBAN = BBAN }

        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) =
            apply { this.unmaskableAttributes = unmaskableAttributes }

        fun withId(id: String?) = apply { this.id = id }

        fun withName(name: String?) = apply { this.name = name }

        fun withDisplayName(displayName: String?) = apply { this.displayName = displayName }

        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?) =
            apply { this.externalTransferAllowed = externalTransferAllowed }

        fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) =
            apply { this.crossCurrencyAllowed = crossCurrencyAllowed }

        fun withProductKindName(productKindName: String?) =
            apply { this.productKindName = productKindName }

        fun withProductTypeName(productTypeName: String?) =
            apply { this.productTypeName = productTypeName }

        fun withBankAlias(bankAlias: String?) = apply { this.bankAlias = bankAlias }

        fun withSourceId(sourceId: String?) = apply { this.sourceId = sourceId }

        fun withVisible(visible: Boolean?) = apply { this.visible = visible }

        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?) =
            apply { this.accountOpeningDate = accountOpeningDate }

        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?) =
            apply { this.lastUpdateDate = lastUpdateDate }

        fun withUserPreferences(userPreferences: UserPreferences?) =
            apply { this.userPreferences = userPreferences }

        fun withState(state: StateItem?) = apply { this.state = state }

        fun withParentId(parentId: String?) = apply { this.parentId = parentId }

        fun withSubArrangements(subArrangements: List<BaseProduct>?) =
            apply { this.subArrangements = subArrangements }

        fun withFinancialInstitutionId(financialInstitutionId: Long?) =
            apply { this.financialInstitutionId = financialInstitutionId }

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?) =
            apply { this.lastSyncDate = lastSyncDate }

        fun withCardDetails(cardDetails: CardDetails?) = apply { this.cardDetails = cardDetails }

        fun withInterestDetails(interestDetails: InterestDetails?) =
            apply { this.interestDetails = interestDetails }

        fun withReservedAmount(reservedAmount: BigDecimal?) =
            apply { this.reservedAmount = reservedAmount }

        fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) =
            apply { this.remainingPeriodicTransfers = remainingPeriodicTransfers }

        fun withBankBranchCode2(bankBranchCode2: String?) =
            apply { this.bankBranchCode2 = bankBranchCode2 }

        fun withNextClosingDate(nextClosingDate: LocalDate?) =
            apply { this.nextClosingDate = nextClosingDate }

        fun withOverdueSince(overdueSince: LocalDate?) = apply { this.overdueSince = overdueSince }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Arguments are passed by position, not by name, so this list must follow the
         * constructor's order exactly. Many neighbouring properties share a type, such as the runs
         * of BigDecimal? and String? values. A swapped pair would therefore still compile and
         * silently put values into the wrong properties.
         */
        fun build() = Loan(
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
            additions
        )
    }
}

/**
 * Builds a [Loan] by applying [block] to a new [Loan.Builder].
 *
 * @param block A function that modifies the [Loan.Builder] to configure the loan.
 */
public fun buildLoan(block: Loan.Builder.() -> Unit): Loan {
    // A fresh builder is created for each call, so no field values carry over between loans. The
    // block runs fully before build() is invoked, and if the block throws, the exception
    // propagates and no Loan is produced.
    return Loan.Builder().apply(block).build()
}
