package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AbstractArrangementItemBase internal constructor(
    /**
     * Gets currency
     *
     * @return currency
     */
    @Json(name = "currency")
    public val currency: String,
    @Json(name = "name")
    public val name: String? = null,
    /**
     * Gets bookedBalance
     *
     * @return bookedBalance
     */
    @Json(name = "bookedBalance")
    public val bookedBalance: BigDecimal? = null,
    /**
     * Gets availableBalance
     *
     * @return availableBalance
     */
    @Json(name = "availableBalance")
    public val availableBalance: BigDecimal? = null,
    /**
     * Gets creditLimit
     *
     * @return creditLimit
     */
    @Json(name = "creditLimit")
    public val creditLimit: BigDecimal? = null,
    /**
     * Gets iBAN
     *
     * @return iBAN
     */
    @Json(name = "IBAN")
    public val IBAN: String? = null,
    /**
     * Gets bBAN
     *
     * @return bBAN
     */
    @Json(name = "BBAN")
    public val BBAN: String? = null,
    /**
     * Gets bic
     *
     * @return bic
     */
    @Json(name = "BIC")
    public val BIC: String? = null,
    /**
     * Gets externalTransferAllowed
     *
     * @return externalTransferAllowed
     */
    @Json(name = "externalTransferAllowed")
    public val externalTransferAllowed: Boolean? = null,
    /**
     * Gets urgentTransferAllowed
     *
     * @return urgentTransferAllowed
     */
    @Json(name = "urgentTransferAllowed")
    public val urgentTransferAllowed: Boolean? = null,
    /**
     * Gets accruedInterest
     *
     * @return accruedInterest
     */
    @Json(name = "accruedInterest")
    public val accruedInterest: BigDecimal? = null,
    /**
     * Gets number
     *
     * @return number
     */
    @Json(name = "number")
    public val number: String? = null,
    /**
     * Gets principalAmount
     *
     * @return principalAmount
     */
    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,
    /**
     * Gets currentInvestmentValue
     *
     * @return currentInvestmentValue
     */
    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: BigDecimal? = null,
    /**
     * Gets productNumber
     *
     * @return productNumber
     */
    @Json(name = "productNumber")
    public val productNumber: String? = null,
    /**
     * Gets bankBranchCode
     *
     * @return bankBranchCode
     */
    @Json(name = "bankBranchCode")
    public val bankBranchCode: String? = null,
    /**
     * Gets accountOpeningDate
     *
     * @return accountOpeningDate
     */
    @Json(name = "accountOpeningDate")
    public val accountOpeningDate: OffsetDateTime? = null,
    /**
     * Gets accountInterestRate
     *
     * @return accountInterestRate
     */
    @Json(name = "accountInterestRate")
    public val accountInterestRate: BigDecimal? = null,
    /**
     * Gets valueDateBalance
     *
     * @return valueDateBalance
     */
    @Json(name = "valueDateBalance")
    public val valueDateBalance: BigDecimal? = null,
    /**
     * Gets creditLimitUsage
     *
     * @return creditLimitUsage
     */
    @Json(name = "creditLimitUsage")
    public val creditLimitUsage: BigDecimal? = null,
    /**
     * Gets creditLimitInterestRate
     *
     * @return creditLimitInterestRate
     */
    @Json(name = "creditLimitInterestRate")
    public val creditLimitInterestRate: BigDecimal? = null,
    /**
     * Gets creditLimitExpiryDate
     *
     * @return creditLimitExpiryDate
     */
    @Json(name = "creditLimitExpiryDate")
    public val creditLimitExpiryDate: OffsetDateTime? = null,
    /**
     * Gets startDate
     *
     * @return startDate
     */
    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,
    /**
     * Gets termUnit
     *
     * @return termUnit
     */
    @Json(name = "termUnit")
    public val termUnit: TimeUnit? = null,
    /**
     * Gets termNumber
     *
     * @return termNumber
     */
    @Json(name = "termNumber")
    public val termNumber: BigDecimal? = null,
    /**
     * Gets interestPaymentFrequencyUnit
     *
     * @return interestPaymentFrequencyUnit
     */
    @Json(name = "interestPaymentFrequencyUnit")
    public val interestPaymentFrequencyUnit: TimeUnit? = null,
    /**
     * Gets interestPaymentFrequencyNumber
     *
     * @return interestPaymentFrequencyNumber
     */
    @Json(name = "interestPaymentFrequencyNumber")
    public val interestPaymentFrequencyNumber: BigDecimal? = null,
    /**
     * Gets maturityDate
     *
     * @return maturityDate
     */
    @Json(name = "maturityDate")
    public val maturityDate: OffsetDateTime? = null,
    /**
     * Gets maturityAmount
     *
     * @return maturityAmount
     */
    @Json(name = "maturityAmount")
    public val maturityAmount: BigDecimal? = null,
    /**
     * Gets autoRenewalIndicator
     *
     * @return autoRenewalIndicator
     */
    @Json(name = "autoRenewalIndicator")
    public val autoRenewalIndicator: Boolean? = null,
    /**
     * Gets interestSettlementAccount
     *
     * @return interestSettlementAccount
     */
    @Json(name = "interestSettlementAccount")
    public val interestSettlementAccount: String? = null,
    /**
     * Gets outstandingPrincipalAmount
     *
     * @return outstandingPrincipalAmount
     */
    @Json(name = "outstandingPrincipalAmount")
    public val outstandingPrincipalAmount: BigDecimal? = null,
    /**
     * Gets monthlyInstalmentAmount
     *
     * @return monthlyInstalmentAmount
     */
    @Json(name = "monthlyInstalmentAmount")
    public val monthlyInstalmentAmount: BigDecimal? = null,
    /**
     * Gets amountInArrear
     *
     * @return amountInArrear
     */
    @Json(name = "amountInArrear")
    public val amountInArrear: BigDecimal? = null,
    /**
     * Gets minimumRequiredBalance
     *
     * @return minimumRequiredBalance
     */
    @Json(name = "minimumRequiredBalance")
    public val minimumRequiredBalance: BigDecimal? = null,
    /**
     * Gets creditCardAccountNumber
     *
     * @return creditCardAccountNumber
     */
    @Json(name = "creditCardAccountNumber")
    public val creditCardAccountNumber: String? = null,
    /**
     * Gets validThru
     *
     * @return validThru
     */
    @Json(name = "validThru")
    public val validThru: OffsetDateTime? = null,
    /**
     * Gets applicableInterestRate
     *
     * @return applicableInterestRate
     */
    @Json(name = "applicableInterestRate")
    public val applicableInterestRate: BigDecimal? = null,
    /**
     * Gets remainingCredit
     *
     * @return remainingCredit
     */
    @Json(name = "remainingCredit")
    public val remainingCredit: BigDecimal? = null,
    /**
     * Gets outstandingPayment
     *
     * @return outstandingPayment
     */
    @Json(name = "outstandingPayment")
    public val outstandingPayment: BigDecimal? = null,
    /**
     * Gets minimumPayment
     *
     * @return minimumPayment
     */
    @Json(name = "minimumPayment")
    public val minimumPayment: BigDecimal? = null,
    /**
     * Gets minimumPaymentDueDate
     *
     * @return minimumPaymentDueDate
     */
    @Json(name = "minimumPaymentDueDate")
    public val minimumPaymentDueDate: OffsetDateTime? = null,
    /**
     * Gets totalInvestmentValue
     *
     * @return totalInvestmentValue
     */
    @Json(name = "totalInvestmentValue")
    public val totalInvestmentValue: BigDecimal? = null,
    /**
     * Gets accountHolderAddressLine1
     *
     * @return accountHolderAddressLine1
     */
    @Json(name = "accountHolderAddressLine1")
    public val accountHolderAddressLine1: String? = null,
    /**
     * Gets accountHolderAddressLine2
     *
     * @return accountHolderAddressLine2
     */
    @Json(name = "accountHolderAddressLine2")
    public val accountHolderAddressLine2: String? = null,
    /**
     * Gets accountHolderStreetName
     *
     * @return accountHolderStreetName
     */
    @Json(name = "accountHolderStreetName")
    public val accountHolderStreetName: String? = null,
    /**
     * Gets town
     *
     * @return town
     */
    @Json(name = "town")
    public val town: String? = null,
    /**
     * Gets postCode
     *
     * @return postCode
     */
    @Json(name = "postCode")
    public val postCode: String? = null,
    /**
     * Gets countrySubDivision
     *
     * @return countrySubDivision
     */
    @Json(name = "countrySubDivision")
    public val countrySubDivision: String? = null,
    /**
     * Gets accountHolderNames
     *
     * @return accountHolderNames
     */
    @Json(name = "accountHolderNames")
    public val accountHolderNames: String? = null,
    /**
     * Gets accountHolderCountry
     *
     * @return accountHolderCountry
     */
    @Json(name = "accountHolderCountry")
    public val accountHolderCountry: String? = null,
    /**
     * Gets creditAccount
     *
     * @return creditAccount
     */
    @Json(name = "creditAccount")
    public val creditAccount: Boolean? = null,
    /**
     * Gets debitAccount
     *
     * @return debitAccount
     */
    @Json(name = "debitAccount")
    public val debitAccount: Boolean? = null,
    /**
     * Gets lastUpdateDate
     *
     * @return lastUpdateDate
     */
    @Json(name = "lastUpdateDate")
    public val lastUpdateDate: OffsetDateTime? = null,
    /**
     * Gets bankAlias
     *
     * @return bankAlias
     */
    @Json(name = "bankAlias")
    public val bankAlias: String? = null,
    /**
     * Gets sourceId
     *
     * @return sourceId
     */
    @Json(name = "sourceId")
    public val sourceId: String? = null,
    /**
     * Gets externalStateId
     *
     * @return externalStateId
     */
    @Json(name = "externalStateId")
    public val externalStateId: String? = null,
    /**
     * Gets externalParentId
     *
     * @return externalParentId
     */
    @Json(name = "externalParentId")
    public val externalParentId: String? = null,
    /**
     * Gets financialInstitutionId
     *
     * @return financialInstitutionId
     */
    @Json(name = "financialInstitutionId")
    public val financialInstitutionId: Long? = null,
    /**
     * Gets lastSyncDate
     *
     * @return lastSyncDate
     */
    @Json(name = "lastSyncDate")
    public val lastSyncDate: OffsetDateTime? = null,
    /**
     * Gets additions
     *
     * @return additions
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,

    ) : Parcelable {
    // Equality is structural over all 61 constructor properties. Two instances with the same
    // currency and every optional property null are equal. The class is final, so the is check
    // cannot be made asymmetric by a subclass.
    override fun equals(other: Any?): Boolean {
        if (other is AbstractArrangementItemBase) {
            // The && chain stops at the first mismatch, with currency compared first. The
            // BigDecimal properties use BigDecimal.equals, which counts scale. A bookedBalance of
            // 10.5 and one of 10.50 make two otherwise identical items unequal. The OffsetDateTime
            // properties compare local date-time and offset together. The same instant written
            // with offset +01:00 and with Z is therefore unequal. additions is compared by map
            // contents, not by reference.
            return currency == other.currency && name == other.name && bookedBalance == other.bookedBalance && availableBalance == other.availableBalance && creditLimit == other.creditLimit && IBAN == other.IBAN && BBAN == other.BBAN && BIC == other.BIC && externalTransferAllowed == other.externalTransferAllowed && urgentTransferAllowed == other.urgentTransferAllowed && accruedInterest == other.accruedInterest && number == other.number && principalAmount == other.principalAmount && currentInvestmentValue == other.currentInvestmentValue && productNumber == other.productNumber && bankBranchCode == other.bankBranchCode && accountOpeningDate == other.accountOpeningDate && accountInterestRate == other.accountInterestRate && valueDateBalance == other.valueDateBalance && creditLimitUsage == other.creditLimitUsage && creditLimitInterestRate == other.creditLimitInterestRate && creditLimitExpiryDate == other.creditLimitExpiryDate && startDate == other.startDate && termUnit == other.termUnit && termNumber == other.termNumber && interestPaymentFrequencyUnit == other.interestPaymentFrequencyUnit && interestPaymentFrequencyNumber == other.interestPaymentFrequencyNumber && maturityDate == other.maturityDate && maturityAmount == other.maturityAmount && autoRenewalIndicator == other.autoRenewalIndicator && interestSettlementAccount == other.interestSettlementAccount && outstandingPrincipalAmount == other.outstandingPrincipalAmount && monthlyInstalmentAmount == other.monthlyInstalmentAmount && amountInArrear == other.amountInArrear && minimumRequiredBalance == other.minimumRequiredBalance && creditCardAccountNumber == other.creditCardAccountNumber && validThru == other.validThru && applicableInterestRate == other.applicableInterestRate && remainingCredit == other.remainingCredit && outstandingPayment == other.outstandingPayment && minimumPayment == other.minimumPayment && minimumPaymentDueDate == other.minimumPaymentDueDate && totalInvestmentValue == other.totalInvestmentValue && accountHolderAddressLine1 == other.accountHolderAddressLine1 && accountHolderAddressLine2 == other.accountHolderAddressLine2 && accountHolderStreetName == other.accountHolderStreetName && town == other.town && postCode == other.postCode && countrySubDivision == other.countrySubDivision && accountHolderNames == other.accountHolderNames && accountHolderCountry == other.accountHolderCountry && creditAccount == other.creditAccount && debitAccount == other.debitAccount && lastUpdateDate == other.lastUpdateDate && bankAlias == other.bankAlias && sourceId == other.sourceId && externalStateId == other.externalStateId && externalParentId == other.externalParentId && financialInstitutionId == other.financialInstitutionId && lastSyncDate == other.lastSyncDate && additions == other.additions
        }
        // Reached for null and for any object that is not an AbstractArrangementItemBase, so both
        // compare unequal.
        return false
    }

    // Hashes exactly the properties equals compares, in the same order. If a property is added to
    // one list and not the other, equal objects can hash differently and HashMap or HashSet
    // lookups miss. Null properties contribute 0. BigDecimal.hashCode also depends on scale, which
    // keeps it consistent with equals: 10.5 and 10.50 usually hash differently and are also
    // unequal. Each call allocates a 61-element array for the varargs.
    override fun hashCode(): Int {
        return Objects.hash(currency, name, bookedBalance, availableBalance, creditLimit, IBAN, BBAN, BIC, externalTransferAllowed, urgentTransferAllowed, accruedInterest, number, principalAmount, currentInvestmentValue, productNumber, bankBranchCode, accountOpeningDate, accountInterestRate, valueDateBalance, creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit, termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate, maturityAmount, autoRenewalIndicator, interestSettlementAccount, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate, remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate, totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames, accountHolderCountry, creditAccount, debitAccount, lastUpdateDate, bankAlias, sourceId, externalStateId, externalParentId, financialInstitutionId, lastSyncDate, additions)
    }

    // Produces the class name, then name=value pairs joined by commas with no spaces, in
    // constructor order, closed by ')'. Null prints as null. An instance holding only currency EUR
    // starts "AbstractArrangementItemBase(currency=EUR,name=null,bookedBalance=null". BigDecimal
    // values print through BigDecimal.toString, which can use exponent form such as 1E+3. IBAN,
    // BBAN, creditCardAccountNumber, accountHolderNames and the address lines appear exactly as
    // held, so anything that logs this string writes those values out.
    override fun toString(): String {
        return StringBuilder("AbstractArrangementItemBase(").append("currency=").append(currency).append(",name=").append(name).append(",bookedBalance=").append(bookedBalance).append(",availableBalance=").append(availableBalance).append(",creditLimit=").append(creditLimit).append(",IBAN=").append(IBAN).append(",BBAN=").append(BBAN).append(",BIC=").append(BIC).append(",externalTransferAllowed=").append(externalTransferAllowed).append(",urgentTransferAllowed=").append(urgentTransferAllowed).append(",accruedInterest=").append(accruedInterest).append(",number=").append(number).append(",principalAmount=").append(principalAmount).append(",currentInvestmentValue=").append(currentInvestmentValue).append(",productNumber=").append(productNumber).append(",bankBranchCode=").append(bankBranchCode).append(",accountOpeningDate=").append(accountOpeningDate).append(",accountInterestRate=").append(accountInterestRate).append(",valueDateBalance=").append(valueDateBalance).append(",creditLimitUsage=").append(creditLimitUsage).append(",creditLimitInterestRate=").append(creditLimitInterestRate).append(",creditLimitExpiryDate=").append(creditLimitExpiryDate).append(",startDate=").append(startDate).append(",termUnit=").append(termUnit).append(",termNumber=").append(termNumber).append(",interestPaymentFrequencyUnit=").append(interestPaymentFrequencyUnit).append(",interestPaymentFrequencyNumber=").append(interestPaymentFrequencyNumber).append(",maturityDate=").append(maturityDate).append(",maturityAmount=").append(maturityAmount).append(",autoRenewalIndicator=").append(autoRenewalIndicator).append(",interestSettlementAccount=").append(interestSettlementAccount).append(",outstandingPrincipalAmount=").append(outstandingPrincipalAmount).append(",monthlyInstalmentAmount=").append(monthlyInstalmentAmount).append(",amountInArrear=").append(amountInArrear).append(",minimumRequiredBalance=").append(minimumRequiredBalance).append(",creditCardAccountNumber=").append(creditCardAccountNumber).append(",validThru=").append(validThru).append(",applicableInterestRate=").append(applicableInterestRate).append(",remainingCredit=").append(remainingCredit).append(",outstandingPayment=").append(outstandingPayment).append(",minimumPayment=").append(minimumPayment).append(",minimumPaymentDueDate=").append(minimumPaymentDueDate).append(",totalInvestmentValue=").append(totalInvestmentValue).append(",accountHolderAddressLine1=").append(accountHolderAddressLine1).append(",accountHolderAddressLine2=").append(accountHolderAddressLine2).append(",accountHolderStreetName=").append(accountHolderStreetName).append(",town=").append(town).append(",postCode=").append(postCode).append(",countrySubDivision=").append(countrySubDivision).append(",accountHolderNames=").append(accountHolderNames).append(",accountHolderCountry=").append(accountHolderCountry).append(",creditAccount=").append(creditAccount).append(",debitAccount=").append(debitAccount).append(",lastUpdateDate=").append(lastUpdateDate).append(",bankAlias=").append(bankAlias).append(",sourceId=").append(sourceId).append(",externalStateId=").append(externalStateId).append(",externalParentId=").append(externalParentId).append(",financialInstitutionId=").append(financialInstitutionId).append(",lastSyncDate=").append(lastSyncDate).append(",additions=").append(additions).append(')').toString()
    }

    // Returning 0 reports that the flattened parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builder constructs a AbstractArrangementItemBase by using the fluent builder api.
     */
    class Builder {
        /**
         * Gets interestPaymentFrequencyNumber
         */
        public var interestPaymentFrequencyNumber: BigDecimal? = null
            /**
             * Every Builder property has a public getter and a private setter, so values change
             * only through the set and with functions. All start as null, including currency,
             * which build requires. The properties are declared in an order unrelated to the
             * constructor, which is why build names each argument in constructor order.
             */
            private set

        /**
         * Gets maturityDate
         */
        public var maturityDate: OffsetDateTime? = null
            private set

        /**
         * Gets maturityAmount
         */
        public var maturityAmount: BigDecimal? = null
            private set

        /**
         * Gets autoRenewalIndicator
         */
        public var autoRenewalIndicator: Boolean? = null
            private set

        /**
         * Gets interestSettlementAccount
         */
        public var interestSettlementAccount: String? = null
            private set

        /**
         * Gets outstandingPrincipalAmount
         */
        public var outstandingPrincipalAmount: BigDecimal? = null
            private set

        /**
         * Gets monthlyInstalmentAmount
         */
        public var monthlyInstalmentAmount: BigDecimal? = null
            private set

        /**
         * Gets amountInArrear
         */
        public var amountInArrear: BigDecimal? = null
            private set

        /**
         * Gets minimumRequiredBalance
         */
        public var minimumRequiredBalance: BigDecimal? = null
            private set

        /**
         * Gets creditCardAccountNumber
         */
        public var creditCardAccountNumber: String? = null
            private set

        /**
         * Gets validThru
         */
        public var validThru: OffsetDateTime? = null
            private set

        /**
         * Gets applicableInterestRate
         */
        public var applicableInterestRate: BigDecimal? = null
            private set

        /**
         * Gets remainingCredit
         */
        public var remainingCredit: BigDecimal? = null
            private set

        /**
         * Gets outstandingPayment
         */
        public var outstandingPayment: BigDecimal? = null
            private set

        /**
         * Gets minimumPayment
         */
        public var minimumPayment: BigDecimal? = null
            private set

        /**
         * Gets minimumPaymentDueDate
         */
        public var minimumPaymentDueDate: OffsetDateTime? = null
            private set

        /**
         * Gets totalInvestmentValue
         */
        public var totalInvestmentValue: BigDecimal? = null
            private set

        /**
         * Gets accountHolderAddressLine1
         */
        public var accountHolderAddressLine1: String? = null
            private set

        /**
         * Gets accountHolderAddressLine2
         */
        public var accountHolderAddressLine2: String? = null
            private set

        /**
         * Gets accountHolderStreetName
         */
        public var accountHolderStreetName: String? = null
            private set

        /**
         * Gets town
         */
        public var town: String? = null
            private set

        /**
         * Gets postCode
         */
        public var postCode: String? = null
            private set

        /**
         * Gets countrySubDivision
         */
        public var countrySubDivision: String? = null
            private set

        /**
         * Gets accountHolderNames
         */
        public var accountHolderNames: String? = null
            private set

        /**
         * Gets accountHolderCountry
         */
        public var accountHolderCountry: String? = null
            private set

        /**
         * Gets creditAccount
         */
        public var creditAccount: Boolean? = null
            private set

        /**
         * Gets currency
         */
        public var currency: String? = null
            /**
             * Nullable here although non-null on the model, so a Builder can exist without a
             * currency. The check is left to build.
             */
            private set

        /**
         * Gets debitAccount
         */
        public var debitAccount: Boolean? = null
            private set

        /**
         * Gets name
         */
        public var name: String? = null
            private set

        /**
         * Gets lastUpdateDate
         */
        public var lastUpdateDate: OffsetDateTime? = null
            private set

        /**
         * Gets bookedBalance
         */
        public var bookedBalance: BigDecimal? = null
            private set

        /**
         * Gets bankAlias
         */
        public var bankAlias: String? = null
            private set

        /**
         * Gets availableBalance
         */
        public var availableBalance: BigDecimal? = null
            private set

        /**
         * Gets sourceId
         */
        public var sourceId: String? = null
            private set

        /**
         * Gets creditLimit
         */
        public var creditLimit: BigDecimal? = null
            private set

        /**
         * Gets externalStateId
         */
        public var externalStateId: String? = null
            private set

        /**
         * Gets iBAN
         */
        public var iBAN: String? = null
            /**
             * Named iBAN rather than IBAN. build passes it in the model's IBAN position.
             */
            private set

        /**
         * Gets externalParentId
         */
        public var externalParentId: String? = null
            private set

        /**
         * Gets bBAN
         */
        public var bBAN: String? = null
            /**
             * Named bBAN rather than BBAN. build passes it in the model's BBAN position.
             */
            private set

        /**
         * Gets financialInstitutionId
         */
        public var financialInstitutionId: Long? = null
            /**
             * Boxed Long, so null stands for "not set" and is kept as null on the built model.
             */
            private set

        /**
         * Gets bIC
         */
        public var bIC: String? = null
            /**
             * Named bIC rather than BIC. build passes it in the model's BIC position.
             */
            private set

        /**
         * Gets lastSyncDate
         */
        public var lastSyncDate: OffsetDateTime? = null
            private set

        /**
         * Gets externalTransferAllowed
         */
        public var externalTransferAllowed: Boolean? = null
            private set

        /**
         * Gets additions
         */
        public var additions: Map<String, String>? = null
            /**
             * Holds whatever map reference was last given to setAdditions or withAdditions,
             * without copying it.
             */
            private set

        /**
         * Gets urgentTransferAllowed
         */
        public var urgentTransferAllowed: Boolean? = null
            private set

        /**
         * Gets accruedInterest
         */
        public var accruedInterest: BigDecimal? = null
            private set

        /**
         * Gets number
         */
        public var number: String? = null
            private set

        /**
         * Gets principalAmount
         */
        public var principalAmount: BigDecimal? = null
            private set

        /**
         * Gets currentInvestmentValue
         */
        public var currentInvestmentValue: BigDecimal? = null
            private set

        /**
         * Gets productNumber
         */
        public var productNumber: String? = null
            private set

        /**
         * Gets bankBranchCode
         */
        public var bankBranchCode: String? = null
            private set

        /**
         * Gets accountOpeningDate
         */
        public var accountOpeningDate: OffsetDateTime? = null
            private set

        /**
         * Gets accountInterestRate
         */
        public var accountInterestRate: BigDecimal? = null
            private set

        /**
         * Gets valueDateBalance
         */
        public var valueDateBalance: BigDecimal? = null
            private set

        /**
         * Gets creditLimitUsage
         */
        public var creditLimitUsage: BigDecimal? = null
            private set

        /**
         * Gets creditLimitInterestRate
         */
        public var creditLimitInterestRate: BigDecimal? = null
            private set

        /**
         * Gets creditLimitExpiryDate
         */
        public var creditLimitExpiryDate: OffsetDateTime? = null
            private set

        /**
         * Gets startDate
         */
        public var startDate: OffsetDateTime? = null
            private set

        /**
         * Gets termUnit
         */
        public var termUnit: TimeUnit? = null
            private set

        /**
         * Gets termNumber
         */
        public var termNumber: BigDecimal? = null
            private set

        /**
         * Gets interestPaymentFrequencyUnit
         */
        public var interestPaymentFrequencyUnit: TimeUnit? = null
            private set

        /**
         * Sets additions and returns this Builder
         * @param additions
         * @returns Builder
         */
        public fun withAdditions(additions: Map<String, String>?): Builder {
            // Each with function delegates to its set function and returns this same Builder.
            // Chained calls therefore mutate one instance, and any check later added to a set
            // function also covers its with function.
            setAdditions(additions)
            return this
        }

        /**
         * Sets additions
         * @param additions
         */
        public fun setAdditions(additions: Map<String, String>?) {
            // Stores the caller's reference. build passes that same reference into the model. If a
            // mutable map is changed after this call, the change shows in the built instance and
            // in its equals, hashCode and toString.
            this.additions = additions
        }

        /**
         * Sets interestPaymentFrequencyUnit and returns this Builder
         * @param interestPaymentFrequencyUnit
         * @returns Builder
         */
        public fun withInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?): Builder {
            setInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit)
            return this
        }

        /**
         * Sets interestPaymentFrequencyUnit
         * @param interestPaymentFrequencyUnit
         */
        public fun setInterestPaymentFrequencyUnit(interestPaymentFrequencyUnit: TimeUnit?) {
            this.interestPaymentFrequencyUnit = interestPaymentFrequencyUnit
        }

        /**
         * Sets valueDateBalance and returns this Builder
         * @param valueDateBalance
         * @returns Builder
         */
        public fun withValueDateBalance(valueDateBalance: BigDecimal?): Builder {
            setValueDateBalance(valueDateBalance)
            return this
        }

        /**
         * Sets valueDateBalance
         * @param valueDateBalance
         */
        public fun setValueDateBalance(valueDateBalance: BigDecimal?) {
            this.valueDateBalance = valueDateBalance
        }

        /**
         * Sets amountInArrear and returns this Builder
         * @param amountInArrear
         * @returns Builder
         */
        public fun withAmountInArrear(amountInArrear: BigDecimal?): Builder {
            setAmountInArrear(amountInArrear)
            return this
        }

        /**
         * Sets amountInArrear
         * @param amountInArrear
         */
        public fun setAmountInArrear(amountInArrear: BigDecimal?) {
            this.amountInArrear = amountInArrear
        }

        /**
         * Sets interestSettlementAccount and returns this Builder
         * @param interestSettlementAccount
         * @returns Builder
         */
        public fun withInterestSettlementAccount(interestSettlementAccount: String?): Builder {
            setInterestSettlementAccount(interestSettlementAccount)
            return this
        }

        /**
         * Sets interestSettlementAccount
         * @param interestSettlementAccount
         */
        public fun setInterestSettlementAccount(interestSettlementAccount: String?) {
            this.interestSettlementAccount = interestSettlementAccount
        }

        /**
         * Sets applicableInterestRate and returns this Builder
         * @param applicableInterestRate
         * @returns Builder
         */
        public fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder {
            setApplicableInterestRate(applicableInterestRate)
            return this
        }

        /**
         * Sets applicableInterestRate
         * @param applicableInterestRate
         */
        public fun setApplicableInterestRate(applicableInterestRate: BigDecimal?) {
            this.applicableInterestRate = applicableInterestRate
        }

        /**
         * Sets lastSyncDate and returns this Builder
         * @param lastSyncDate
         * @returns Builder
         */
        public fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder {
            setLastSyncDate(lastSyncDate)
            return this
        }

        /**
         * Sets lastSyncDate
         * @param lastSyncDate
         */
        public fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        /**
         * Sets autoRenewalIndicator and returns this Builder
         * @param autoRenewalIndicator
         * @returns Builder
         */
        public fun withAutoRenewalIndicator(autoRenewalIndicator: Boolean?): Builder {
            setAutoRenewalIndicator(autoRenewalIndicator)
            return this
        }

        /**
         * Sets autoRenewalIndicator
         * @param autoRenewalIndicator
         */
        public fun setAutoRenewalIndicator(autoRenewalIndicator: Boolean?) {
            this.autoRenewalIndicator = autoRenewalIndicator
        }

        /**
         * Sets lastUpdateDate and returns this Builder
         * @param lastUpdateDate
         * @returns Builder
         */
        public fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder {
            setLastUpdateDate(lastUpdateDate)
            return this
        }

        /**
         * Sets lastUpdateDate
         * @param lastUpdateDate
         */
        public fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        /**
         * Sets availableBalance and returns this Builder
         * @param availableBalance
         * @returns Builder
         */
        public fun withAvailableBalance(availableBalance: BigDecimal?): Builder {
            setAvailableBalance(availableBalance)
            return this
        }

        /**
         * Sets availableBalance
         * @param availableBalance
         */
        public fun setAvailableBalance(availableBalance: BigDecimal?) {
            this.availableBalance = availableBalance
        }

        /**
         * Sets maturityAmount and returns this Builder
         * @param maturityAmount
         * @returns Builder
         */
        public fun withMaturityAmount(maturityAmount: BigDecimal?): Builder {
            setMaturityAmount(maturityAmount)
            return this
        }

        /**
         * Sets maturityAmount
         * @param maturityAmount
         */
        public fun setMaturityAmount(maturityAmount: BigDecimal?) {
            this.maturityAmount = maturityAmount
        }

        /**
         * Sets bBAN and returns this Builder
         * @param bBAN
         * @returns Builder
         */
        public fun withBBAN(bBAN: String?): Builder {
            setBBAN(bBAN)
            return this
        }

        /**
         * Sets bBAN
         * @param bBAN
         */
        public fun setBBAN(bBAN: String?) {
            // Writes the builder's bBAN property, which becomes the model's BBAN.
            this.bBAN = bBAN
        }

        /**
         * Sets maturityDate and returns this Builder
         * @param maturityDate
         * @returns Builder
         */
        public fun withMaturityDate(maturityDate: OffsetDateTime?): Builder {
            setMaturityDate(maturityDate)
            return this
        }

        /**
         * Sets maturityDate
         * @param maturityDate
         */
        public fun setMaturityDate(maturityDate: OffsetDateTime?) {
            this.maturityDate = maturityDate
        }

        /**
         * Sets bIC and returns this Builder
         * @param bIC
         * @returns Builder
         */
        public fun withBIC(bIC: String?): Builder {
            setBIC(bIC)
            return this
        }

        /**
         * Sets bIC
         * @param bIC
         */
        public fun setBIC(bIC: String?) {
            // Writes the builder's bIC property, which becomes the model's BIC.
            this.bIC = bIC
        }

        /**
         * Sets minimumPayment and returns this Builder
         * @param minimumPayment
         * @returns Builder
         */
        public fun withMinimumPayment(minimumPayment: BigDecimal?): Builder {
            setMinimumPayment(minimumPayment)
            return this
        }

        /**
         * Sets minimumPayment
         * @param minimumPayment
         */
        public fun setMinimumPayment(minimumPayment: BigDecimal?) {
            this.minimumPayment = minimumPayment
        }

        /**
         * Sets bankAlias and returns this Builder
         * @param bankAlias
         * @returns Builder
         */
        public fun withBankAlias(bankAlias: String?): Builder {
            setBankAlias(bankAlias)
            return this
        }

        /**
         * Sets bankAlias
         * @param bankAlias
         */
        public fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        /**
         * Sets minimumPaymentDueDate and returns this Builder
         * @param minimumPaymentDueDate
         * @returns Builder
         */
        public fun withMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?): Builder {
            setMinimumPaymentDueDate(minimumPaymentDueDate)
            return this
        }

        /**
         * Sets minimumPaymentDueDate
         * @param minimumPaymentDueDate
         */
        public fun setMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?) {
            this.minimumPaymentDueDate = minimumPaymentDueDate
        }

        /**
         * Sets bankBranchCode and returns this Builder
         * @param bankBranchCode
         * @returns Builder
         */
        public fun withBankBranchCode(bankBranchCode: String?): Builder {
            setBankBranchCode(bankBranchCode)
            return this
        }

        /**
         * Sets bankBranchCode
         * @param bankBranchCode
         */
        public fun setBankBranchCode(bankBranchCode: String?) {
            this.bankBranchCode = bankBranchCode
        }

        /**
         * Sets minimumRequiredBalance and returns this Builder
         * @param minimumRequiredBalance
         * @returns Builder
         */
        public fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?): Builder {
            setMinimumRequiredBalance(minimumRequiredBalance)
            return this
        }

        /**
         * Sets minimumRequiredBalance
         * @param minimumRequiredBalance
         */
        public fun setMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?) {
            this.minimumRequiredBalance = minimumRequiredBalance
        }

        /**
         * Sets bookedBalance and returns this Builder
         * @param bookedBalance
         * @returns Builder
         */
        public fun withBookedBalance(bookedBalance: BigDecimal?): Builder {
            setBookedBalance(bookedBalance)
            return this
        }

        /**
         * Sets bookedBalance
         * @param bookedBalance
         */
        public fun setBookedBalance(bookedBalance: BigDecimal?) {
            // Stored as given, including scale. Setting 100 on one builder and 100.00 on another
            // produces models that compare unequal.
            this.bookedBalance = bookedBalance
        }

        /**
         * Sets monthlyInstalmentAmount and returns this Builder
         * @param monthlyInstalmentAmount
         * @returns Builder
         */
        public fun withMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?): Builder {
            setMonthlyInstalmentAmount(monthlyInstalmentAmount)
            return this
        }

        /**
         * Sets monthlyInstalmentAmount
         * @param monthlyInstalmentAmount
         */
        public fun setMonthlyInstalmentAmount(monthlyInstalmentAmount: BigDecimal?) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount
        }

        /**
         * Sets countrySubDivision and returns this Builder
         * @param countrySubDivision
         * @returns Builder
         */
        public fun withCountrySubDivision(countrySubDivision: String?): Builder {
            setCountrySubDivision(countrySubDivision)
            return this
        }

        /**
         * Sets countrySubDivision
         * @param countrySubDivision
         */
        public fun setCountrySubDivision(countrySubDivision: String?) {
            this.countrySubDivision = countrySubDivision
        }

        /**
         * Sets name and returns this Builder
         * @param name
         * @returns Builder
         */
        public fun withName(name: String?): Builder {
            setName(name)
            return this
        }

        /**
         * Sets name
         * @param name
         */
        public fun setName(name: String?) {
            this.name = name
        }

        /**
         * Sets creditAccount and returns this Builder
         * @param creditAccount
         * @returns Builder
         */
        public fun withCreditAccount(creditAccount: Boolean?): Builder {
            setCreditAccount(creditAccount)
            return this
        }

        /**
         * Sets creditAccount
         * @param creditAccount
         */
        public fun setCreditAccount(creditAccount: Boolean?) {
            this.creditAccount = creditAccount
        }

        /**
         * Sets number and returns this Builder
         * @param number
         * @returns Builder
         */
        public fun withNumber(number: String?): Builder {
            setNumber(number)
            return this
        }

        /**
         * Sets number
         * @param number
         */
        public fun setNumber(number: String?) {
            this.number = number
        }

        /**
         * Sets creditCardAccountNumber and returns this Builder
         * @param creditCardAccountNumber
         * @returns Builder
         */
        public fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder {
            setCreditCardAccountNumber(creditCardAccountNumber)
            return this
        }

        /**
         * Sets creditCardAccountNumber
         * @param creditCardAccountNumber
         */
        public fun setCreditCardAccountNumber(creditCardAccountNumber: String?) {
            this.creditCardAccountNumber = creditCardAccountNumber
        }

        /**
         * Sets outstandingPayment and returns this Builder
         * @param outstandingPayment
         * @returns Builder
         */
        public fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder {
            setOutstandingPayment(outstandingPayment)
            return this
        }

        /**
         * Sets outstandingPayment
         * @param outstandingPayment
         */
        public fun setOutstandingPayment(outstandingPayment: BigDecimal?) {
            this.outstandingPayment = outstandingPayment
        }

        /**
         * Sets creditLimit and returns this Builder
         * @param creditLimit
         * @returns Builder
         */
        public fun withCreditLimit(creditLimit: BigDecimal?): Builder {
            setCreditLimit(creditLimit)
            return this
        }

        /**
         * Sets creditLimit
         * @param creditLimit
         */
        public fun setCreditLimit(creditLimit: BigDecimal?) {
            this.creditLimit = creditLimit
        }

        /**
         * Sets outstandingPrincipalAmount and returns this Builder
         * @param outstandingPrincipalAmount
         * @returns Builder
         */
        public fun withOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?): Builder {
            setOutstandingPrincipalAmount(outstandingPrincipalAmount)
            return this
        }

        /**
         * Sets outstandingPrincipalAmount
         * @param outstandingPrincipalAmount
         */
        public fun setOutstandingPrincipalAmount(outstandingPrincipalAmount: BigDecimal?) {
            this.outstandingPrincipalAmount = outstandingPrincipalAmount
        }

        /**
         * Sets creditLimitExpiryDate and returns this Builder
         * @param creditLimitExpiryDate
         * @returns Builder
         */
        public fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?): Builder {
            setCreditLimitExpiryDate(creditLimitExpiryDate)
            return this
        }

        /**
         * Sets creditLimitExpiryDate
         * @param creditLimitExpiryDate
         */
        public fun setCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?) {
            this.creditLimitExpiryDate = creditLimitExpiryDate
        }

        /**
         * Sets postCode and returns this Builder
         * @param postCode
         * @returns Builder
         */
        public fun withPostCode(postCode: String?): Builder {
            setPostCode(postCode)
            return this
        }

        /**
         * Sets postCode
         * @param postCode
         */
        public fun setPostCode(postCode: String?) {
            this.postCode = postCode
        }

        /**
         * Sets creditLimitInterestRate and returns this Builder
         * @param creditLimitInterestRate
         * @returns Builder
         */
        public fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder {
            setCreditLimitInterestRate(creditLimitInterestRate)
            return this
        }

        /**
         * Sets creditLimitInterestRate
         * @param creditLimitInterestRate
         */
        public fun setCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?) {
            this.creditLimitInterestRate = creditLimitInterestRate
        }

        /**
         * Sets principalAmount and returns this Builder
         * @param principalAmount
         * @returns Builder
         */
        public fun withPrincipalAmount(principalAmount: BigDecimal?): Builder {
            setPrincipalAmount(principalAmount)
            return this
        }

        /**
         * Sets principalAmount
         * @param principalAmount
         */
        public fun setPrincipalAmount(principalAmount: BigDecimal?) {
            this.principalAmount = principalAmount
        }

        /**
         * Sets creditLimitUsage and returns this Builder
         * @param creditLimitUsage
         * @returns Builder
         */
        public fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder {
            setCreditLimitUsage(creditLimitUsage)
            return this
        }

        /**
         * Sets creditLimitUsage
         * @param creditLimitUsage
         */
        public fun setCreditLimitUsage(creditLimitUsage: BigDecimal?) {
            this.creditLimitUsage = creditLimitUsage
        }

        /**
         * Sets productNumber and returns this Builder
         * @param productNumber
         * @returns Builder
         */
        public fun withProductNumber(productNumber: String?): Builder {
            setProductNumber(productNumber)
            return this
        }

        /**
         * Sets productNumber
         * @param productNumber
         */
        public fun setProductNumber(productNumber: String?) {
            this.productNumber = productNumber
        }

        /**
         * Sets currency and returns this Builder
         * @param currency
         * @returns Builder
         */
        public fun withCurrency(currency: String): Builder {
            // Takes a non-null String, unlike setCurrency, so Kotlin callers cannot pass null
            // through the chained form.
            setCurrency(currency)
            return this
        }

        /**
         * Sets currency
         * @param currency
         */
        public fun setCurrency(currency: String?) {
            // Accepts null. Passing null clears a currency set earlier, and build then throws.
            this.currency = currency
        }

        /**
         * Sets remainingCredit and returns this Builder
         * @param remainingCredit
         * @returns Builder
         */
        public fun withRemainingCredit(remainingCredit: BigDecimal?): Builder {
            setRemainingCredit(remainingCredit)
            return this
        }

        /**
         * Sets remainingCredit
         * @param remainingCredit
         */
        public fun setRemainingCredit(remainingCredit: BigDecimal?) {
            this.remainingCredit = remainingCredit
        }

        /**
         * Sets accountHolderAddressLine1 and returns this Builder
         * @param accountHolderAddressLine1
         * @returns Builder
         */
        public fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?): Builder {
            setAccountHolderAddressLine1(accountHolderAddressLine1)
            return this
        }

        /**
         * Sets accountHolderAddressLine1
         * @param accountHolderAddressLine1
         */
        public fun setAccountHolderAddressLine1(accountHolderAddressLine1: String?) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
        }

        /**
         * Sets currentInvestmentValue and returns this Builder
         * @param currentInvestmentValue
         * @returns Builder
         */
        public fun withCurrentInvestmentValue(currentInvestmentValue: BigDecimal?): Builder {
            setCurrentInvestmentValue(currentInvestmentValue)
            return this
        }

        /**
         * Sets currentInvestmentValue
         * @param currentInvestmentValue
         */
        public fun setCurrentInvestmentValue(currentInvestmentValue: BigDecimal?) {
            this.currentInvestmentValue = currentInvestmentValue
        }

        /**
         * Sets sourceId and returns this Builder
         * @param sourceId
         * @returns Builder
         */
        public fun withSourceId(sourceId: String?): Builder {
            setSourceId(sourceId)
            return this
        }

        /**
         * Sets sourceId
         * @param sourceId
         */
        public fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        /**
         * Sets accountHolderAddressLine2 and returns this Builder
         * @param accountHolderAddressLine2
         * @returns Builder
         */
        public fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?): Builder {
            setAccountHolderAddressLine2(accountHolderAddressLine2)
            return this
        }

        /**
         * Sets accountHolderAddressLine2
         * @param accountHolderAddressLine2
         */
        public fun setAccountHolderAddressLine2(accountHolderAddressLine2: String?) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
        }

        /**
         * Sets debitAccount and returns this Builder
         * @param debitAccount
         * @returns Builder
         */
        public fun withDebitAccount(debitAccount: Boolean?): Builder {
            setDebitAccount(debitAccount)
            return this
        }

        /**
         * Sets debitAccount
         * @param debitAccount
         */
        public fun setDebitAccount(debitAccount: Boolean?) {
            this.debitAccount = debitAccount
        }

        /**
         * Sets startDate and returns this Builder
         * @param startDate
         * @returns Builder
         */
        public fun withStartDate(startDate: OffsetDateTime?): Builder {
            setStartDate(startDate)
            return this
        }

        /**
         * Sets startDate
         * @param startDate
         */
        public fun setStartDate(startDate: OffsetDateTime?) {
            this.startDate = startDate
        }

        /**
         * Sets accountHolderCountry and returns this Builder
         * @param accountHolderCountry
         * @returns Builder
         */
        public fun withAccountHolderCountry(accountHolderCountry: String?): Builder {
            setAccountHolderCountry(accountHolderCountry)
            return this
        }

        /**
         * Sets accountHolderCountry
         * @param accountHolderCountry
         */
        public fun setAccountHolderCountry(accountHolderCountry: String?) {
            this.accountHolderCountry = accountHolderCountry
        }

        /**
         * Sets externalParentId and returns this Builder
         * @param externalParentId
         * @returns Builder
         */
        public fun withExternalParentId(externalParentId: String?): Builder {
            setExternalParentId(externalParentId)
            return this
        }

        /**
         * Sets externalParentId
         * @param externalParentId
         */
        public fun setExternalParentId(externalParentId: String?) {
            this.externalParentId = externalParentId
        }

        /**
         * Sets termNumber and returns this Builder
         * @param termNumber
         * @returns Builder
         */
        public fun withTermNumber(termNumber: BigDecimal?): Builder {
            setTermNumber(termNumber)
            return this
        }

        /**
         * Sets termNumber
         * @param termNumber
         */
        public fun setTermNumber(termNumber: BigDecimal?) {
            this.termNumber = termNumber
        }

        /**
         * Sets accountHolderNames and returns this Builder
         * @param accountHolderNames
         * @returns Builder
         */
        public fun withAccountHolderNames(accountHolderNames: String?): Builder {
            setAccountHolderNames(accountHolderNames)
            return this
        }

        /**
         * Sets accountHolderNames
         * @param accountHolderNames
         */
        public fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        /**
         * Sets externalStateId and returns this Builder
         * @param externalStateId
         * @returns Builder
         */
        public fun withExternalStateId(externalStateId: String?): Builder {
            setExternalStateId(externalStateId)
            return this
        }

        /**
         * Sets externalStateId
         * @param externalStateId
         */
        public fun setExternalStateId(externalStateId: String?) {
            this.externalStateId = externalStateId
        }

        /**
         * Sets termUnit and returns this Builder
         * @param termUnit
         * @returns Builder
         */
        public fun withTermUnit(termUnit: TimeUnit?): Builder {
            setTermUnit(termUnit)
            return this
        }

        /**
         * Sets termUnit
         * @param termUnit
         */
        public fun setTermUnit(termUnit: TimeUnit?) {
            this.termUnit = termUnit
        }

        /**
         * Sets accountHolderStreetName and returns this Builder
         * @param accountHolderStreetName
         * @returns Builder
         */
        public fun withAccountHolderStreetName(accountHolderStreetName: String?): Builder {
            setAccountHolderStreetName(accountHolderStreetName)
            return this
        }

        /**
         * Sets accountHolderStreetName
         * @param accountHolderStreetName
         */
        public fun setAccountHolderStreetName(accountHolderStreetName: String?) {
            this.accountHolderStreetName = accountHolderStreetName
        }

        /**
         * Sets externalTransferAllowed and returns this Builder
         * @param externalTransferAllowed
         * @returns Builder
         */
        public fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder {
            setExternalTransferAllowed(externalTransferAllowed)
            return this
        }

        /**
         * Sets externalTransferAllowed
         * @param externalTransferAllowed
         */
        public fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        /**
         * Sets totalInvestmentValue and returns this Builder
         * @param totalInvestmentValue
         * @returns Builder
         */
        public fun withTotalInvestmentValue(totalInvestmentValue: BigDecimal?): Builder {
            setTotalInvestmentValue(totalInvestmentValue)
            return this
        }

        /**
         * Sets totalInvestmentValue
         * @param totalInvestmentValue
         */
        public fun setTotalInvestmentValue(totalInvestmentValue: BigDecimal?) {
            this.totalInvestmentValue = totalInvestmentValue
        }

        /**
         * Sets accountInterestRate and returns this Builder
         * @param accountInterestRate
         * @returns Builder
         */
        public fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder {
            setAccountInterestRate(accountInterestRate)
            return this
        }

        /**
         * Sets accountInterestRate
         * @param accountInterestRate
         */
        public fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        /**
         * Sets financialInstitutionId and returns this Builder
         * @param financialInstitutionId
         * @returns Builder
         */
        public fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder {
            setFinancialInstitutionId(financialInstitutionId)
            return this
        }

        /**
         * Sets financialInstitutionId
         * @param financialInstitutionId
         */
        public fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            // Stored as given. A null here stays null on the model rather than becoming 0.
            this.financialInstitutionId = financialInstitutionId
        }

        /**
         * Sets town and returns this Builder
         * @param town
         * @returns Builder
         */
        public fun withTown(town: String?): Builder {
            setTown(town)
            return this
        }

        /**
         * Sets town
         * @param town
         */
        public fun setTown(town: String?) {
            this.town = town
        }

        /**
         * Sets accountOpeningDate and returns this Builder
         * @param accountOpeningDate
         * @returns Builder
         */
        public fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder {
            setAccountOpeningDate(accountOpeningDate)
            return this
        }

        /**
         * Sets accountOpeningDate
         * @param accountOpeningDate
         */
        public fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        /**
         * Sets iBAN and returns this Builder
         * @param iBAN
         * @returns Builder
         */
        public fun withIBAN(iBAN: String?): Builder {
            setIBAN(iBAN)
            return this
        }

        /**
         * Sets iBAN
         * @param iBAN
         */
        public fun setIBAN(iBAN: String?) {
            // Writes the builder's iBAN property, which becomes the model's IBAN.
            this.iBAN = iBAN
        }

        /**
         * Sets urgentTransferAllowed and returns this Builder
         * @param urgentTransferAllowed
         * @returns Builder
         */
        public fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder {
            setUrgentTransferAllowed(urgentTransferAllowed)
            return this
        }

        /**
         * Sets urgentTransferAllowed
         * @param urgentTransferAllowed
         */
        public fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        /**
         * Sets accruedInterest and returns this Builder
         * @param accruedInterest
         * @returns Builder
         */
        public fun withAccruedInterest(accruedInterest: BigDecimal?): Builder {
            setAccruedInterest(accruedInterest)
            return this
        }

        /**
         * Sets accruedInterest
         * @param accruedInterest
         */
        public fun setAccruedInterest(accruedInterest: BigDecimal?) {
            this.accruedInterest = accruedInterest
        }

        /**
         * Sets interestPaymentFrequencyNumber and returns this Builder
         * @param interestPaymentFrequencyNumber
         * @returns Builder
         */
        public fun withInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?): Builder {
            setInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber)
            return this
        }

        /**
         * Sets interestPaymentFrequencyNumber
         * @param interestPaymentFrequencyNumber
         */
        public fun setInterestPaymentFrequencyNumber(interestPaymentFrequencyNumber: BigDecimal?) {
            this.interestPaymentFrequencyNumber = interestPaymentFrequencyNumber
        }

        /**
         * Sets validThru and returns this Builder
         * @param validThru
         * @returns Builder
         */
        public fun withValidThru(validThru: OffsetDateTime?): Builder {
            setValidThru(validThru)
            return this
        }

        /**
         * Sets validThru
         * @param validThru
         */
        public fun setValidThru(validThru: OffsetDateTime?) {
            this.validThru = validThru
        }

        /**
         * Throws NullPointerException when currency was never set or was last set to null. No
         * other property is checked, so every other value may be null. The Builder is not reset
         * after building. A second call returns a new, equal instance that shares the same object
         * references, additions included.
         */
        public fun build(): AbstractArrangementItemBase {
            // Arguments are positional and must stay in the constructor's parameter order.
            // Swapping two of the same type, such as two BigDecimal amounts, compiles but puts
            // values in the wrong properties. iBAN, bBAN and bIC fill the IBAN, BBAN and BIC
            // slots.
            return AbstractArrangementItemBase(currency!!, name, bookedBalance, availableBalance, creditLimit, iBAN, bBAN, bIC, externalTransferAllowed, urgentTransferAllowed, accruedInterest, number, principalAmount, currentInvestmentValue, productNumber, bankBranchCode, accountOpeningDate, accountInterestRate, valueDateBalance, creditLimitUsage, creditLimitInterestRate, creditLimitExpiryDate, startDate, termUnit, termNumber, interestPaymentFrequencyUnit, interestPaymentFrequencyNumber, maturityDate, maturityAmount, autoRenewalIndicator, interestSettlementAccount, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, minimumRequiredBalance, creditCardAccountNumber, validThru, applicableInterestRate, remainingCredit, outstandingPayment, minimumPayment, minimumPaymentDueDate, totalInvestmentValue, accountHolderAddressLine1, accountHolderAddressLine2, accountHolderStreetName, town, postCode, countrySubDivision, accountHolderNames, accountHolderCountry, creditAccount, debitAccount, lastUpdateDate, bankAlias, sourceId, externalStateId, externalParentId, financialInstitutionId, lastSyncDate, additions)
        }
    }
}
