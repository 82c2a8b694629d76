/*
 * Holds one account arrangement record as an immutable value. Moshi reads and writes it as JSON
 * under the key names given in its @Json annotations, and Android passes it between components as
 * a Parcelable. Only currency must be present. Every other property is nullable and defaults to
 * null, so a JSON object without those keys still decodes. The class is a plain class, not a data
 * class, so equals, hashCode and toString are written by hand and walk the same properties in the
 * same order. The nested Builder holds a mutable, fully nullable set of the same fields behind
 * get/set pairs, and build enforces currency at that point.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Moshi codegen makes an adapter that calls this constructor. A missing or null "currency" key
 * makes decoding fail with a JsonDataException, because that parameter is non-null and has no
 * default. Any other absent key leaves its property at null. Moshi has no built-in adapter for
 * BigDecimal or OffsetDateTime, so the Moshi instance that decodes this class needs adapters
 * registered for both. Parcelize writes and restores only the primary-constructor properties
 * listed here. Properties declared in the class body would not survive a trip through a Parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountArrangementItemBase(
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "debitCards")
    val debitCards: Set<DebitCardItem>? = null,
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "bookedBalance")
    val bookedBalance: BigDecimal? = null,
    @Json(name = "availableBalance")
    val availableBalance: BigDecimal? = null,
    @Json(name = "creditLimit")
    val creditLimit: BigDecimal? = null,
    @Json(name = "IBAN")
    val iban: String? = null,
    @Json(name = "BBAN")
    val bban: String? = null,
    @Json(name = "BIC")
    val bic: String? = null,
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "principalAmount")
    val principalAmount: BigDecimal? = null,
    @Json(name = "currentInvestmentValue")
    val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "productNumber")
    val productNumber: String? = null,
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,
    @Json(name = "termUnit")
    val termUnit: TimeUnit? = null,
    @Json(name = "termNumber")
    val termNumber: BigDecimal? = null,
    @Json(name = "interestPaymentFrequencyUnit")
    val interestPaymentFrequencyUnit: TimeUnit? = null,
    @Json(name = "interestPaymentFrequencyNumber")
    val interestPaymentFrequencyNumber: BigDecimal? = null,
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,
    @Json(name = "maturityAmount")
    val maturityAmount: BigDecimal? = null,
    @Json(name = "autoRenewalIndicator")
    val autoRenewalIndicator: Boolean? = null,
    @Json(name = "interestSettlementAccount")
    val interestSettlementAccount: String? = null,
    @Json(name = "outstandingPrincipalAmount")
    val outstandingPrincipalAmount: BigDecimal? = null,
    @Json(name = "monthlyInstalmentAmount")
    val monthlyInstalmentAmount: BigDecimal? = null,
    @Json(name = "amountInArrear")
    val amountInArrear: BigDecimal? = null,
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,
    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: String? = null,
    @Json(name = "validThru")
    val validThru: OffsetDateTime? = null,
    @Json(name = "applicableInterestRate")
    val applicableInterestRate: BigDecimal? = null,
    @Json(name = "remainingCredit")
    val remainingCredit: BigDecimal? = null,
    @Json(name = "outstandingPayment")
    val outstandingPayment: BigDecimal? = null,
    @Json(name = "minimumPayment")
    val minimumPayment: BigDecimal? = null,
    @Json(name = "minimumPaymentDueDate")
    val minimumPaymentDueDate: OffsetDateTime? = null,
    @Json(name = "totalInvestmentValue")
    val totalInvestmentValue: BigDecimal? = null,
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
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,
    @Json(name = "bankAlias")
    val bankAlias: String? = null,
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "externalStateId")
    val externalStateId: String? = null,
    @Json(name = "externalParentId")
    val externalParentId: String? = null,
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "credentialsExpired")
    val credentialsExpired: Boolean? = null,
    @Json(name = "externalAccountStatus")
    val externalAccountStatus: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    // Two items are equal only when each property is equal, using == so that null equals null.
    // Kotlin classes are final by default, so the is-check accepts only this exact class, and the
    // relation stays symmetric. BigDecimal equality is scale-sensitive: an item with bookedBalance
    // 10.0 does not equal one with 10.00, even though compareTo would report them as the same
    // amount. OffsetDateTime equality also compares the offset, so one instant stored at +01:00
    // and at Z gives two unequal items.
    override fun equals(other: Any?): Boolean {
        // The chain stops at the first property that differs, so its order affects only speed, not
        // the result. DebitCardItem, MaskableAttribute and the Map are compared through their own
        // equals, and Set and Map comparison ignores element order. A property added to the
        // constructor but not added here would be ignored by equality while still counting in
        // hashCode if added there. That breaks the rule that equal objects have equal hashes, so
        // this line, hashCode and toString must change together.
        return other is AccountArrangementItemBase && displayName == other.displayName && debitCards == other.debitCards && unmaskableAttributes == other.unmaskableAttributes && currency == other.currency && name == other.name && bookedBalance == other.bookedBalance && availableBalance == other.availableBalance && creditLimit == other.creditLimit && iban == other.iban && bban == other.bban && bic == other.bic && externalTransferAllowed == other.externalTransferAllowed && urgentTransferAllowed == other.urgentTransferAllowed && accruedInterest == other.accruedInterest && number == other.number && principalAmount == other.principalAmount && currentInvestmentValue == other.currentInvestmentValue && productNumber == other.productNumber && bankBranchCode == other.bankBranchCode && accountOpeningDate == other.accountOpeningDate && accountInterestRate == other.accountInterestRate && valueDateBalance == other.valueDateBalance && creditLimitUsage == other.creditLimitUsage && creditLimitInterestRate == other.creditLimitInterestRate && creditLimitExpiryDate == other.creditLimitExpiryDate && startDate == other.startDate && termUnit == other.termUnit && termNumber == other.termNumber && interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit && interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber && maturityDate == other.maturityDate && maturityAmount == other.maturityAmount && autoRenewalIndicator == other.autoRenewalIndicator && interestSettlementAccount == other.interestSettlementAccount && outstandingPrincipalAmount == other.outstandingPrincipalAmount && monthlyInstalmentAmount == other.monthlyInstalmentAmount && amountInArrear == other.amountInArrear && minimumRequiredBalance == other.minimumRequiredBalance && creditCardAccountNumber == other.creditCardAccountNumber && validThru == other.validThru && applicableInterestRate == other.applicableInterestRate && remainingCredit == other.remainingCredit && outstandingPayment == other.outstandingPayment && minimumPayment == other.minimumPayment && minimumPaymentDueDate == other.minimumPaymentDueDate && totalInvestmentValue == other.totalInvestmentValue && accountHolderAddressLine1 == other.accountHolderAddressLine1 && accountHolderAddressLine2 == other.accountHolderAddressLine2 && accountHolderStreetName == other.accountHolderStreetName && town == other.town && postCode == other.postCode && countrySubDivision == other.countrySubDivision && accountHolderNames == other.accountHolderNames && accountHolderCountry == other.accountHolderCountry && creditAccount == other.creditAccount && debitAccount == other.debitAccount && lastUpdateDate == other.lastUpdateDate && bankAlias == other.bankAlias && sourceId == other.sourceId && externalStateId == other.externalStateId && externalParentId == other.externalParentId && financialInstitutionId == other.financialInstitutionId && lastSyncDate == other.lastSyncDate && credentialsExpired == other.credentialsExpired && externalAccountStatus == other.externalAccountStatus && additions == other.additions
    }

    // The hash uses the same properties as equals, which keeps equal items at equal hashes.
    // Scale-sensitive BigDecimal hashes match the scale-sensitive equals above: 10.0 and 10.00
    // hash differently. Nothing is cached, so each call rebuilds the hash from the current
    // contents. If a caller mutates a Set or Map it passed in, the hash of an item already stored
    // in a HashSet or used as a HashMap key can change, and that entry will no longer be found.
    override fun hashCode(): Int {
        // Objects.hash packs its arguments into a new array and applies Arrays.hashCode. That
        // starts at 1 and, for each element h, sets result to 31 * result + h, with null counting
        // as 0. For two values (null, x) the result is 31 * (31 * 1 + 0) + x.hashCode(), which is
        // 961 + x.hashCode(). The order of the arguments therefore changes the hash, though not
        // the equality.
        return Objects.hash(
                displayName,
                debitCards,
                unmaskableAttributes,
                currency,
                name,
                bookedBalance,
                availableBalance,
                creditLimit,
                iban,
                bban,
                bic,
                externalTransferAllowed,
                urgentTransferAllowed,
                accruedInterest,
                number,
                principalAmount,
                currentInvestmentValue,
                productNumber,
                bankBranchCode,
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
                creditAccount,
                debitAccount,
                lastUpdateDate,
                bankAlias,
                sourceId,
                externalStateId,
                externalParentId,
                financialInstitutionId,
                lastSyncDate,
                credentialsExpired,
                externalAccountStatus,
                additions
            )
    }

    // The output has the form
    // AccountArrangementItemBase(displayName=null,debitCards=null,...,additions=null). Pairs are
    // separated by a comma with no space, and the last pair is followed directly by the closing
    // parenthesis. StringBuilder.append writes a null reference as the text null, so an unset
    // property cannot be told apart from a String property whose value is the literal word null.
    override fun toString(): String {
        val sb = StringBuilder("AccountArrangementItemBase(")
        sb.append("displayName=").append(displayName).append(",")
        // Sets print through their own toString, so the text inside the brackets depends on how
        // DebitCardItem renders itself. The element order follows the iteration order of whatever
        // Set instance was passed in.
        sb.append("debitCards=").append(debitCards).append(",")
        sb.append("unmaskableAttributes=").append(unmaskableAttributes).append(",")
        // Currency can never print as null here, because the constructor type is non-null and both
        // the Builder and the Moshi adapter reject null before construction.
        sb.append("currency=").append(currency).append(",")
        sb.append("name=").append(name).append(",")
        sb.append("bookedBalance=").append(bookedBalance).append(",")
        sb.append("availableBalance=").append(availableBalance).append(",")
        sb.append("creditLimit=").append(creditLimit).append(",")
        // These three labels use the JSON key spelling (IBAN, BBAN, BIC), not the Kotlin property
        // names iban, bban and bic. Code that parses this output by property name would miss them.
        sb.append("IBAN=").append(iban).append(",")
        sb.append("BBAN=").append(bban).append(",")
        sb.append("BIC=").append(bic).append(",")
        sb.append("externalTransferAllowed=").append(externalTransferAllowed).append(",")
        sb.append("urgentTransferAllowed=").append(urgentTransferAllowed).append(",")
        sb.append("accruedInterest=").append(accruedInterest).append(",")
        sb.append("number=").append(number).append(",")
        sb.append("principalAmount=").append(principalAmount).append(",")
        sb.append("currentInvestmentValue=").append(currentInvestmentValue).append(",")
        sb.append("productNumber=").append(productNumber).append(",")
        sb.append("bankBranchCode=").append(bankBranchCode).append(",")
        sb.append("accountOpeningDate=").append(accountOpeningDate).append(",")
        sb.append("accountInterestRate=").append(accountInterestRate).append(",")
        sb.append("valueDateBalance=").append(valueDateBalance).append(",")
        sb.append("creditLimitUsage=").append(creditLimitUsage).append(",")
        sb.append("creditLimitInterestRate=").append(creditLimitInterestRate).append(",")
        sb.append("creditLimitExpiryDate=").append(creditLimitExpiryDate).append(",")
        sb.append("startDate=").append(startDate).append(",")
        sb.append("termUnit=").append(termUnit).append(",")
        sb.append("termNumber=").append(termNumber).append(",")
        sb.append("interestPaymentFrequencyUnit=").append(interestPaymentFrequencyUnit).append(",")
        sb.append("interestPaymentFrequencyNumber=").append(interestPaymentFrequencyNumber).append(",")
        sb.append("maturityDate=").append(maturityDate).append(",")
        sb.append("maturityAmount=").append(maturityAmount).append(",")
        sb.append("autoRenewalIndicator=").append(autoRenewalIndicator).append(",")
        sb.append("interestSettlementAccount=").append(interestSettlementAccount).append(",")
        sb.append("outstandingPrincipalAmount=").append(outstandingPrincipalAmount).append(",")
        sb.append("monthlyInstalmentAmount=").append(monthlyInstalmentAmount).append(",")
        sb.append("amountInArrear=").append(amountInArrear).append(",")
        sb.append("minimumRequiredBalance=").append(minimumRequiredBalance).append(",")
        sb.append("creditCardAccountNumber=").append(creditCardAccountNumber).append(",")
        sb.append("validThru=").append(validThru).append(",")
        sb.append("applicableInterestRate=").append(applicableInterestRate).append(",")
        sb.append("remainingCredit=").append(remainingCredit).append(",")
        sb.append("outstandingPayment=").append(outstandingPayment).append(",")
        sb.append("minimumPayment=").append(minimumPayment).append(",")
        sb.append("minimumPaymentDueDate=").append(minimumPaymentDueDate).append(",")
        sb.append("totalInvestmentValue=").append(totalInvestmentValue).append(",")
        sb.append("accountHolderAddressLine1=").append(accountHolderAddressLine1).append(",")
        sb.append("accountHolderAddressLine2=").append(accountHolderAddressLine2).append(",")
        sb.append("accountHolderStreetName=").append(accountHolderStreetName).append(",")
        sb.append("town=").append(town).append(",")
        sb.append("postCode=").append(postCode).append(",")
        sb.append("countrySubDivision=").append(countrySubDivision).append(",")
        sb.append("accountHolderNames=").append(accountHolderNames).append(",")
        sb.append("accountHolderCountry=").append(accountHolderCountry).append(",")
        sb.append("creditAccount=").append(creditAccount).append(",")
        sb.append("debitAccount=").append(debitAccount).append(",")
        sb.append("lastUpdateDate=").append(lastUpdateDate).append(",")
        sb.append("bankAlias=").append(bankAlias).append(",")
        sb.append("sourceId=").append(sourceId).append(",")
        sb.append("externalStateId=").append(externalStateId).append(",")
        sb.append("externalParentId=").append(externalParentId).append(",")
        sb.append("financialInstitutionId=").append(financialInstitutionId).append(",")
        sb.append("lastSyncDate=").append(lastSyncDate).append(",")
        sb.append("credentialsExpired=").append(credentialsExpired).append(",")
        sb.append("externalAccountStatus=").append(externalAccountStatus).append(",")
        // This is the only append without a trailing comma. A new property added after additions
        // must put a comma on this line and leave its own line without one, or the output gains a
        // stray comma before the closing parenthesis.
        sb.append("additions=").append(additions)
        sb.append(")")
        return sb.toString()
    }

    // A mutable staging object for building an item one field at a time. Each setter returns Unit,
    // not the builder, so calls cannot be chained; use separate statements or apply. The last
    // value set for a field wins, and setter order does not matter. build can be called more than
    // once. Each call makes a new item from the current field values, and changing the builder
    // afterwards does not affect items already built.
    class Builder {

        /**
         * These fields mirror the constructor properties one for one, but here all of them are
         * nullable and start at null, including currency. That lets the builder pass through
         * incomplete states, with the only check deferred to build.
         */
        private var displayName: String? = null
        /**
         * Collections are stored as the reference passed in, with no copy. build hands the same
         * reference to the item, so later changes to a mutable Set passed here also show up in
         * every item built from it.
         */
        private var debitCards: Set<DebitCardItem>? = null
        private var unmaskableAttributes: Set<MaskableAttribute>? = null
        /**
         * Unlike the item's currency, this field is nullable. That is what lets a builder exist
         * before currency is known; the cost is that a missing value surfaces only when build
         * runs.
         */
        private var currency: String? = null
        private var name: String? = null
        private var bookedBalance: BigDecimal? = null
        private var availableBalance: BigDecimal? = null
        private var creditLimit: BigDecimal? = null
        private var iban: String? = null
        private var bban: String? = null
        private var bic: String? = null
        private var externalTransferAllowed: Boolean? = null
        private var urgentTransferAllowed: Boolean? = null
        private var accruedInterest: BigDecimal? = null
        private var number: String? = null
        private var principalAmount: BigDecimal? = null
        private var currentInvestmentValue: BigDecimal? = null
        private var productNumber: String? = null
        private var bankBranchCode: String? = null
        private var accountOpeningDate: OffsetDateTime? = null
        private var accountInterestRate: BigDecimal? = null
        private var valueDateBalance: BigDecimal? = null
        private var creditLimitUsage: BigDecimal? = null
        private var creditLimitInterestRate: BigDecimal? = null
        private var creditLimitExpiryDate: OffsetDateTime? = null
        private var startDate: OffsetDateTime? = null
        /**
         * TimeUnit is not imported, so it resolves to the type of that name in this model package.
         * termUnit and termNumber are stored independently; nothing here checks that both are set
         * together.
         */
        private var termUnit: TimeUnit? = null
        private var termNumber: BigDecimal? = null
        private var interestPaymentFrequencyUnit: TimeUnit? = null
        private var interestPaymentFrequencyNumber: BigDecimal? = null
        private var maturityDate: OffsetDateTime? = null
        private var maturityAmount: BigDecimal? = null
        private var autoRenewalIndicator: Boolean? = null
        private var interestSettlementAccount: String? = null
        private var outstandingPrincipalAmount: BigDecimal? = null
        private var monthlyInstalmentAmount: BigDecimal? = null
        private var amountInArrear: BigDecimal? = null
        private var minimumRequiredBalance: BigDecimal? = null
        private var creditCardAccountNumber: String? = null
        private var validThru: OffsetDateTime? = null
        private var applicableInterestRate: BigDecimal? = null
        private var remainingCredit: BigDecimal? = null
        private var outstandingPayment: BigDecimal? = null
        private var minimumPayment: BigDecimal? = null
        private var minimumPaymentDueDate: OffsetDateTime? = null
        private var totalInvestmentValue: BigDecimal? = null
        private var accountHolderAddressLine1: String? = null
        private var accountHolderAddressLine2: String? = null
        private var accountHolderStreetName: String? = null
        private var town: String? = null
        private var postCode: String? = null
        private var countrySubDivision: String? = null
        private var accountHolderNames: String? = null
        private var accountHolderCountry: String? = null
        private var creditAccount: Boolean? = null
        private var debitAccount: Boolean? = null
        private var lastUpdateDate: OffsetDateTime? = null
        private var bankAlias: String? = null
        private var sourceId: String? = null
        private var externalStateId: String? = null
        private var externalParentId: String? = null
        /**
         * A boxed Long, so an unset value stays null rather than 0. A null is distinct from an
         * explicit 0 in equals, hashCode and toString.
         */
        private var financialInstitutionId: Long? = null
        private var lastSyncDate: OffsetDateTime? = null
        private var credentialsExpired: Boolean? = null
        private var externalAccountStatus: String? = null
        /**
         * The map is kept by reference like the sets above. Equality on the built item compares
         * its entries, not their insertion order.
         */
        private var additions: Map<String, String>? = null

        /**
         * Returns what is currently staged: null if the field was never set or was set to null.
         */
        fun getDisplayName(): String? = displayName

        /**
         * Passing null clears a previously set value, so the field returns to its unset state.
         */
        fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        fun getDebitCards(): Set<DebitCardItem>? = debitCards

        fun setDebitCards(debitCards: Set<DebitCardItem>?) {
            this.debitCards = debitCards
        }

        fun getUnmaskableAttributes(): Set<MaskableAttribute>? = unmaskableAttributes

        fun setUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) {
            this.unmaskableAttributes = unmaskableAttributes
        }

        /**
         * May return null until setCurrency is called with a value. It is the only getter whose
         * null makes build fail.
         */
        fun getCurrency(): String? = currency

        /**
         * Accepts null without complaint. The problem is reported only when build is called, not
         * at this call.
         */
        fun setCurrency(currency: String?) {
            this.currency = currency
        }

        fun getName(): String? = name

        fun setName(name: String?) {
            this.name = name
        }

        fun getBookedBalance(): BigDecimal? = bookedBalance

        fun setBookedBalance(bookedBalance: BigDecimal?) {
            this.bookedBalance = bookedBalance
        }

        fun getAvailableBalance(): BigDecimal? = availableBalance

        fun setAvailableBalance(availableBalance: BigDecimal?) {
            this.availableBalance = availableBalance
        }

        fun getCreditLimit(): BigDecimal? = creditLimit

        fun setCreditLimit(creditLimit: BigDecimal?) {
            this.creditLimit = creditLimit
        }

        /**
         * The JSON key for this field is IBAN, but the staged name and accessor use the lower-case
         * property name.
         */
        fun getIban(): String? = iban

        fun setIban(iban: String?) {
            this.iban = iban
        }

        fun getBban(): String? = bban

        fun setBban(bban: String?) {
            this.bban = bban
        }

        fun getBic(): String? = bic

        fun setBic(bic: String?) {
            this.bic = bic
        }

        fun getExternalTransferAllowed(): Boolean? = externalTransferAllowed

        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        fun getUrgentTransferAllowed(): Boolean? = urgentTransferAllowed

        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        fun getAccruedInterest(): BigDecimal? = accruedInterest

        fun setAccruedInterest(accruedInterest: BigDecimal?) {
            this.accruedInterest = accruedInterest
        }

        fun getNumber(): String? = number

        fun setNumber(number: String?) {
            this.number = number
        }

        fun getPrincipalAmount(): BigDecimal? = principalAmount

        fun setPrincipalAmount(principalAmount: BigDecimal?) {
            this.principalAmount = principalAmount
        }

        fun getCurrentInvestmentValue(): BigDecimal? = currentInvestmentValue

        fun setCurrentInvestmentValue(currentInvestmentValue: BigDecimal?) {
            this.currentInvestmentValue = currentInvestmentValue
        }

        fun getProductNumber(): String? = productNumber

        fun setProductNumber(productNumber: String?) {
            this.productNumber = productNumber
        }

        fun getBankBranchCode(): String? = bankBranchCode

        fun setBankBranchCode(bankBranchCode: String?) {
            this.bankBranchCode = bankBranchCode
        }

        fun getAccountOpeningDate(): OffsetDateTime? = accountOpeningDate

        fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        fun getAccountInterestRate(): BigDecimal? = accountInterestRate

        fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        fun getValueDateBalance(): BigDecimal? = valueDateBalance

        fun setValueDateBalance(valueDateBalance: BigDecimal?) {
            this.valueDateBalance = valueDateBalance
        }

        fun getCreditLimitUsage(): BigDecimal? = creditLimitUsage

        fun setCreditLimitUsage(creditLimitUsage: BigDecimal?) {
            this.creditLimitUsage = creditLimitUsage
        }

        fun getCreditLimitInterestRate(): BigDecimal? = creditLimitInterestRate

        fun setCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?) {
            this.creditLimitInterestRate = creditLimitInterestRate
        }

        fun getCreditLimitExpiryDate(): OffsetDateTime? = creditLimitExpiryDate

        fun setCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?) {
            this.creditLimitExpiryDate = creditLimitExpiryDate
        }

        fun getStartDate(): OffsetDateTime? = startDate

        fun setStartDate(startDate: OffsetDateTime?) {
            this.startDate = startDate
        }

        fun getTermUnit(): TimeUnit? = termUnit

        fun setTermUnit(termUnit: TimeUnit?) {
            this.termUnit = termUnit
        }

        fun getTermNumber(): BigDecimal? = termNumber

        fun setTermNumber(termNumber: BigDecimal?) {
            this.termNumber = termNumber
        }

        fun getInterestPaymentFrequencyUnit(): TimeUnit? = interestPaymentFrequencyUnit

        fun setInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
        }

        fun getInterestPaymentFrequencyNumber(): BigDecimal? = interestPaymentFrequencyNumber

        fun setInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
        }

        fun getMaturityDate(): OffsetDateTime? = maturityDate

        fun setMaturityDate(maturityDate: OffsetDateTime?) {
            this.maturityDate = maturityDate
        }

        fun getMaturityAmount(): BigDecimal? = maturityAmount

        fun setMaturityAmount(maturityAmount: BigDecimal?) {
            this.maturityAmount = maturityAmount
        }

        fun getAutoRenewalIndicator(): Boolean? = autoRenewalIndicator

        fun setAutoRenewalIndicator(autoRenewalIndicator: Boolean?) {
            this.autoRenewalIndicator = autoRenewalIndicator
        }

        fun getInterestSettlementAccount(): String? = interestSettlementAccount

        fun setInterestSettlementAccount(interestSettlementAccount: String?) {
            this.interestSettlementAccount = interestSettlementAccount
        }

        fun getOutstandingPrincipalAmount(): BigDecimal? = outstandingPrincipalAmount

        fun setOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
        }

        fun getMonthlyInstalmentAmount(): BigDecimal? = monthlyInstalmentAmount

        fun setMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount
        }

        fun getAmountInArrear(): BigDecimal? = amountInArrear

        fun setAmountInArrear(amountInArrear: BigDecimal?) {
            this.amountInArrear = amountInArrear
        }

        fun getMinimumRequiredBalance(): BigDecimal? = minimumRequiredBalance

        fun setMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?) {
            this.minimumRequiredBalance = minimumRequiredBalance
        }

        fun getCreditCardAccountNumber(): String? = creditCardAccountNumber

        fun setCreditCardAccountNumber(creditCardAccountNumber: String?) {
            this.creditCardAccountNumber = creditCardAccountNumber
        }

        fun getValidThru(): OffsetDateTime? = validThru

        fun setValidThru(validThru: OffsetDateTime?) {
            this.validThru = validThru
        }

        fun getApplicableInterestRate(): BigDecimal? = applicableInterestRate

        fun setApplicableInterestRate(applicableInterestRate: BigDecimal?) {
            this.applicableInterestRate = applicableInterestRate
        }

        fun getRemainingCredit(): BigDecimal? = remainingCredit

        fun setRemainingCredit(remainingCredit: BigDecimal?) {
            this.remainingCredit = remainingCredit
        }

        fun getOutstandingPayment(): BigDecimal? = outstandingPayment

        fun setOutstandingPayment(outstandingPayment: BigDecimal?) {
            this.outstandingPayment = outstandingPayment
        }

        fun getMinimumPayment(): BigDecimal? = minimumPayment

        fun setMinimumPayment(minimumPayment: BigDecimal?) {
            this.minimumPayment = minimumPayment
        }

        fun getMinimumPaymentDueDate(): OffsetDateTime? = minimumPaymentDueDate

        fun setMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?) {
            this.minimumPaymentDueDate = minimumPaymentDueDate
        }

        fun getTotalInvestmentValue(): BigDecimal? = totalInvestmentValue

        fun setTotalInvestmentValue(totalInvestmentValue: BigDecimal?) {
            this.totalInvestmentValue = totalInvestmentValue
        }

        fun getAccountHolderAddressLine1(): String? = accountHolderAddressLine1

        fun setAccountHolderAddressLine1(accountHolderAddressLine1: String?) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
        }

        fun getAccountHolderAddressLine2(): String? = accountHolderAddressLine2

        fun setAccountHolderAddressLine2(accountHolderAddressLine2: String?) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
        }

        fun getAccountHolderStreetName(): String? = accountHolderStreetName

        fun setAccountHolderStreetName(accountHolderStreetName: String?) {
            this.accountHolderStreetName = accountHolderStreetName
        }

        fun getTown(): String? = town

        fun setTown(town: String?) {
            this.town = town
        }

        fun getPostCode(): String? = postCode

        fun setPostCode(postCode: String?) {
            this.postCode = postCode
        }

        fun getCountrySubDivision(): String? = countrySubDivision

        fun setCountrySubDivision(countrySubDivision: String?) {
            this.countrySubDivision = countrySubDivision
        }

        fun getAccountHolderNames(): String? = accountHolderNames

        fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        fun getAccountHolderCountry(): String? = accountHolderCountry

        fun setAccountHolderCountry(accountHolderCountry: String?) {
            this.accountHolderCountry = accountHolderCountry
        }

        fun getCreditAccount(): Boolean? = creditAccount

        fun setCreditAccount(creditAccount: Boolean?) {
            this.creditAccount = creditAccount
        }

        fun getDebitAccount(): Boolean? = debitAccount

        fun setDebitAccount(debitAccount: Boolean?) {
            this.debitAccount = debitAccount
        }

        fun getLastUpdateDate(): OffsetDateTime? = lastUpdateDate

        fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        fun getBankAlias(): String? = bankAlias

        fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        fun getSourceId(): String? = sourceId

        fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        fun getExternalStateId(): String? = externalStateId

        fun setExternalStateId(externalStateId: String?) {
            this.externalStateId = externalStateId
        }

        fun getExternalParentId(): String? = externalParentId

        fun setExternalParentId(externalParentId: String?) {
            this.externalParentId = externalParentId
        }

        /**
         * Returns the boxed value or null. Unboxing it into a Kotlin Long without a null check
         * throws when the field is unset.
         */
        fun getFinancialInstitutionId(): Long? = financialInstitutionId

        fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        fun getLastSyncDate(): OffsetDateTime? = lastSyncDate

        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        fun getCredentialsExpired(): Boolean? = credentialsExpired

        fun setCredentialsExpired(credentialsExpired: Boolean?) {
            this.credentialsExpired = credentialsExpired
        }

        fun getExternalAccountStatus(): String? = externalAccountStatus

        fun setExternalAccountStatus(externalAccountStatus: String?) {
            this.externalAccountStatus = externalAccountStatus
        }

        /**
         * Returns the same map reference that was set, not a copy, so changes made through it
         * reach any item already built from this builder.
         */
        fun getAdditions(): Map<String, String>? = additions

        /**
         * The map is stored as given. Setting an empty map is different from setting null: the two
         * print and compare differently on the built item.
         */
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        // Currency is required; building without it throws.
        fun build(): AccountArrangementItemBase {
            // The !! on currency throws a Kotlin NullPointerException before the constructor runs,
            // so no partly built item is ever returned. Arguments are passed by name, so
            // reordering constructor parameters does not break this call. A new constructor
            // property with a default value would compile without being added here, and the
            // builder would then silently always leave it at its default.
            return AccountArrangementItemBase(
                displayName = displayName,
                debitCards = debitCards,
                unmaskableAttributes = unmaskableAttributes,
                currency = currency!!,
                name = name,
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                iban = iban,
                bban = bban,
                bic = bic,
                externalTransferAllowed = externalTransferAllowed,
                urgentTransferAllowed = urgentTransferAllowed,
                accruedInterest = accruedInterest,
                number = number,
                principalAmount = principalAmount,
                currentInvestmentValue = currentInvestmentValue,
                productNumber = productNumber,
                bankBranchCode = bankBranchCode,
                accountOpeningDate = accountOpeningDate,
                accountInterestRate = accountInterestRate,
                valueDateBalance = valueDateBalance,
                creditLimitUsage = creditLimitUsage,
                creditLimitInterestRate = creditLimitInterestRate,
                creditLimitExpiryDate = creditLimitExpiryDate,
                startDate = startDate,
                termUnit = termUnit,
                termNumber = termNumber,
                interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
                maturityDate = maturityDate,
                maturityAmount = maturityAmount,
                autoRenewalIndicator = autoRenewalIndicator,
                interestSettlementAccount = interestSettlementAccount,
                outstandingPrincipalAmount = outstandingPrincipalAmount,
                monthlyInstalmentAmount = monthlyInstalmentAmount,
                amountInArrear = amountInArrear,
                minimumRequiredBalance = minimumRequiredBalance,
                creditCardAccountNumber = creditCardAccountNumber,
                validThru = validThru,
                applicableInterestRate = applicableInterestRate,
                remainingCredit = remainingCredit,
                outstandingPayment = outstandingPayment,
                minimumPayment = minimumPayment,
                minimumPaymentDueDate = minimumPaymentDueDate,
                totalInvestmentValue = totalInvestmentValue,
                accountHolderAddressLine1 = accountHolderAddressLine1,
                accountHolderAddressLine2 = accountHolderAddressLine2,
                accountHolderStreetName = accountHolderStreetName,
                town = town,
                postCode = postCode,
                countrySubDivision = countrySubDivision,
                accountHolderNames = accountHolderNames,
                accountHolderCountry = accountHolderCountry,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
                lastUpdateDate = lastUpdateDate,
                bankAlias = bankAlias,
                sourceId = sourceId,
                externalStateId = externalStateId,
                externalParentId = externalParentId,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                credentialsExpired = credentialsExpired,
                externalAccountStatus = externalAccountStatus,
                additions = additions
            )
        }
    }

    // Returns 0, which leaves the CONTENTS_FILE_DESCRIPTOR bit clear. The Parcel this item writes
    // is therefore not marked as carrying file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
