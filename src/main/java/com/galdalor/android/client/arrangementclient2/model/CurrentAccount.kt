package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * CurrentAccount Class
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
class CurrentAccount(

    /**
     * An array of debit card items assigned to the account, if there are any.
     */
    @Json(name = "debitCardsItems")
    val debitCardsItems: Set<DebitCardItem>,

    /**
     * The balance of a account as of today. The bookedBalance is the sum of all booked transactions. This amount is derived from the balance transactions as shown in the ledger. This synchronization process is done for key events such as the end of working day.    All amounts within the [account] API are always returned in the account's currency.
     */
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,

    /**
     * The available balance is the theoretically available balance. It can differ from the bookedBalance if there are pending transactions that have an impact on the available balance like authorisations or balance holds.   If holds are present the situation may occur that the available balance is negative.
     */
    @Json(name = "availableBalance")
    val availableBalance: String? = null,

    /**
     * Credit limit. Used in the credit cards accounts context.
     */
    @Json(name = "creditLimit")
    val creditLimit: String? = null,

    /**
     * The International Bank Account Number (IBAN) - identification used internationally by financial institutions to uniquely identify the account of a customer.
     */
    @Json(name = "IBAN")
    val iban: String? = null,

    /**
     * Basic bank account number (BBAN) used by a bank to uniquely identify bank accounts. BBAN is part of IBAN.
     */
    @Json(name = "BBAN")
    val bban: String? = null,

    /**
     * Business Identifier Code (BIC) used to uniquely identify a financial organization.
     */
    @Json(name = "BIC")
    val bic: String? = null,

    /**
     * Currency used to book the account. The availableBalance is always in the same currency. All transactions booked on the account need to be in the same currency.
     */
    @Json(name = "currency")
    val currency: String? = null,

    /**
     * Flag that indicates whether this account allows urgent (non-SEPA) transfers.
     */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,

    /**
     * Bank assigned sort code or branch code.
     */
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,

    /**
     * The Interest Rate on the debit, credit, or loan account where the account is in credit and the user gets interest due for a deposit type.
     */
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,

    /**
     * Represents the value of the account balance with the value date as specified.
     */
    @Json(name = "valueDateBalance")
    val valueDateBalance: BigDecimal? = null,

    /**
     * The value of how much of the total credit limit you've used.
     */
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    /**
     * The rate which determines the interest charged for any balance you owe on your credit card.
     */
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    /**
     * The date on which your credit limit expires.
     */
    @Json(name = "creditLimitExpiryDate")
    val creditLimitExpiryDate: OffsetDateTime? = null,

    /**
     * Accrued interest is interest, earned but yet to be paid out.
     */
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    /**
     * The names of the account holder, generally the customer(s) of the financial institution.
     */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,

    /**
     * an account opening date
     */
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    /**
     * The minimum amount kept as a safeguard or a precautionary measure in an account.
     */
    @Json(name = "minimumRequiredBalance")
    val minimumRequiredBalance: BigDecimal? = null,

    /**
     * Address line 1 of the account holder.
     */
    @Json(name = "accountHolderAddressLine1")
    val accountHolderAddressLine1: String? = null,

    /**
     * Address line 2 of the account holder.
     */
    @Json(name = "accountHolderAddressLine2")
    val accountHolderAddressLine2: String? = null,

    /**
     * Street name of the account holder's address.
     */
    @Json(name = "accountHolderStreetName")
    val accountHolderStreetName: String? = null,

    /**
     * Town name of the account holder's address.
     */
    @Json(name = "town")
    val town: String? = null,

    /**
     * Post code of the account holder's address.
     */
    @Json(name = "postCode")
    val postCode: String? = null,

    /**
     * State or county of the account holder's address.
     */
    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    /**
     * Flag that indicates whether this account allows credits.
     */
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,

    /**
     * Flag that indicates whether this account allows debits.
     */
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,

    /**
     * Country code of the account holder.
     */
    @Json(name = "accountHolderCountry")
    val accountHolderCountry: String? = null,

    /**
     * Attributes that should be shown unmasked.
     */
    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: Set<MaskableAttribute>? = null,

    /**
     * A unique identifier for the arrangement.
     */
    @Json(name = "id")
    val id: String? = null,

    /**
     * The name given to the arrangement by the back office.
     */
    @Json(name = "name")
    val name: String? = null,

    /**
     * The name as displayed on user's screen.
     */
    @Json(name = "displayName")
    val displayName: String? = null,

    /**
     * Flag that indicates whether this account allows external transfers.
     */
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,

    /**
     * Flag that indicates whether this account can be the target of a cross currency transfer.
     */
    @Json(name = "crossCurrencyAllowed")
    val crossCurrencyAllowed: Boolean? = null,

    /**
     * The logic name of product kind, to be used for localization purposes
     */
    @Json(name = "productKindName")
    val productKindName: String? = null,

    /**
     * The logic name of product type, to be used for localization purposes
     */
    @Json(name = "productTypeName")
    val productTypeName: String? = null,

    /**
     * The bank alias of the product.
     */
    @Json(name = "bankAlias")
    val bankAlias: String? = null,

    /**
     * External reference to a resource.
     */
    @Json(name = "sourceId")
    val sourceId: String? = null,

    /**
     * Flag that indicates whether this account is visible to the user.
     */
    @Json(name = "visible")
    val visible: Boolean? = null,

    /**
     * The date when the account was opened.
     */
    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    /**
     * Last update date and time.
     */
    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,

    /**
     * User preferences for the arrangement.
     */
    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,

    /**
     * The state of an arrangement, provided by back office.
     */
    @Json(name = "state")
    val state: StateItem? = null,

    /**
     * The id of the parent arrangement.
     */
    @Json(name = "parentId")
    val parentId: String? = null,

    /**
     * An array of arrangements assigned to a parent arrangement.
     */
    @Json(name = "subArrangements")
    val subArrangements: List<BaseProduct>? = null,

    /**
     * The identifier of the financial institution.
     */
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,

    /**
     * Last synchronization date and time.
     */
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,

    /**
     * Card details associated with arrangement.
     */
    @Json(name = "cardDetails")
    val cardDetails: CardDetails? = null,

    /**
     * InterestDetails associated with Deposit Arrangement.
     */
    @Json(name = "interestDetails")
    val interestDetails: InterestDetails? = null,

    /**
     * Reserved amount of money.
     */
    @Json(name = "reservedAmount")
    val reservedAmount: BigDecimal? = null,

    /**
     * Remaining number of periodic transfers.
     */
    @Json(name = "remainingPeriodicTransfers")
    val remainingPeriodicTransfers: BigDecimal? = null,

    /**
     * Secondary bank branch code.
     */
    @Json(name = "bankBranchCode2")
    val bankBranchCode2: String? = null,

    /**
     * The next closing date of the account.
     */
    @Json(name = "nextClosingDate")
    val nextClosingDate: LocalDate? = null,

    /**
     * The date since which the account is overdue.
     */
    @Json(name = "overdueSince")
    val overdueSince: LocalDate? = null,

    /**
     * List of additional fields.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * CurrentAccount object is immutable and cannot be modified once created.
     * You can only use getter functions to access instance variables.
     * If you want to create a new object you can use CurrentAccount.Builder.
     */

    class Builder {
        /**
         * The BIC field for account information.
         */
        var bic: String? = null
            /**
             * The setter is private, so code outside the builder can read each field but must
             * change it through setBic or withBic. Every builder field starts as null, and build
             * passes any field still null straight into the matching constructor argument.
             */
            private set

        /**
         * The next closing date of the account.
         */
        var nextClosingDate: LocalDate? = null
            private set

        /**
         * The Bank Alias field for account information.
         */
        var bankAlias: String? = null
            private set

        /**
         * The date since which the account is overdue.
         */
        var overdueSince: LocalDate? = null
            private set

        /**
         * The Bank Branch code for account information.
         */
        var bankBranchCode: String? = null
            private set

        /**
         * The Parent id for account information.
         */
        var parentId: String? = null
            private set

        /**
         * Secondary bank branch code.
         */
        var bankBranchCode2: String? = null
            private set

        /**
         * The Post Code for account holder's address.
         */
        var postCode: String? = null
            private set

        /**
         * The Booked balance for account information
         */
        var bookedBalance: String? = null
            private set

        /**
         * Logical name of product kind, to be used for localization purposes.
         */
        var productKindName: String? = null
            private set

        /**
         * Card details associated with arrangement
         */
        var cardDetails: CardDetails? = null
            private set

        /**
         * Logical name of product type, to be used for localization purposes.
         */
        var productTypeName: String? = null
            private set

        /**
         * The CountrySubDivision for account information.
         */
        var countrySubDivision: String? = null
            private set

        /**
         * Remaining number of periodic transfers.
         */
        var remainingPeriodicTransfers: BigDecimal? = null
            private set

        /**
         * The creditAccount flag for account information.
         */
        var creditAccount: Boolean? = null
            private set

        /**
         * Reserved amount of money.
         */
        var reservedAmount: BigDecimal? = null
            private set

        /**
         * The credit limit for account information.
         */
        var creditLimit: String? = null
            private set

        /**
         * External reference to a resource.
         */
        var sourceId: String? = null
            private set

        /**
         * The creditLimitExpiryDate for account information.
         */
        var creditLimitExpiryDate: OffsetDateTime? = null
            private set

        /**
         * an account opening date
         */
        var startDate: OffsetDateTime? = null
            private set

        /**
         * The creditLimitInterestRate for account information.
         */
        var creditLimitInterestRate: BigDecimal? = null
            private set

        /**
         * The state of an arrangement, provided by back office.
         */
        var state: StateItem? = null
            private set

        /**
         * The creditLimitUsage for account information.
         */
        var creditLimitUsage: BigDecimal? = null
            private set

        /**
         * An array of arrangements assigned to a parent arrangement.
         */
        var subArrangements: List<BaseProduct>? = null
            private set

        /**
         * The crossCurrencyAllowed flag for account information.
         */
        var crossCurrencyAllowed: Boolean? = null
            private set

        /**
         * The Town for account information.
         */
        var town: String? = null
            private set

        /**
         * The Currency for account information.
         */
        var currency: String? = null
            private set

        /**
         * Attributes that should be shown unmasked.
         */
        var unmaskableAttributes: Set<MaskableAttribute>? = null
            private set

        /**
         * The Debit Account for account information.
         */
        var debitAccount: Boolean? = null
            private set

        /**
         * The urgentTransfer for account information.
         */
        var urgentTransferAllowed: Boolean? = null
            private set

        /**
         * The accountHolderAddressLine1 for account information.
         */
        var accountHolderAddressLine1: String? = null
            private set

        /**
         * The debit card items for account information.
         */
        var debitCardsItems: Set<DebitCardItem>? = null
            /**
             * This field is nullable even though the constructor parameter is not. It stays null
             * until setDebitCardsItems or withDebitCardsItems runs, and build throws if it is
             * still null. The generated Moshi adapter likewise rejects JSON where debitCardsItems
             * is missing or null, because the constructor gives it no default.
             */
            private set

        /**
         * User preferences for the arrangement.
         */
        var userPreferences: UserPreferences? = null
            private set

        /**
         * the accountHolderAddressLine2 for account information.
         */
        var accountHolderAddressLine2: String? = null
            private set

        /**
         * The Display Name for account information.
         */
        var displayName: String? = null
            private set

        /**
         * Represents the value of the account balance with the value date as specified.
         */
        var valueDateBalance: BigDecimal? = null
            private set

        /**
         * The Account Country for account information.
         */
        var accountHolderCountry: String? = null
            private set

        /**
         * The externalTransfer for account information.
         */
        var externalTransferAllowed: Boolean? = null
            private set

        /**
         * The Visible for account information.
         */
        var visible: Boolean? = null
            private set

        /**
         * The Account Holder Names for account information.
         */
        var accountHolderNames: String? = null
            private set

        /**
         * The Financial Institution Id for account information.
         */
        var financialInstitutionId: Long? = null
            /**
             * A boxed Long, so an unset id stays null rather than becoming 0. A null id and an id
             * of 0 compare unequal in equals.
             */
            private set

        /**
         * Street name of the account holder's address.
         */
        var accountHolderStreetName: String? = null
            private set

        /**
         * The IBAN for account information.
         */
        var iban: String? = null
            private set

        /**
         * The accountInterestRate for account information.
         */
        var accountInterestRate: BigDecimal? = null
            private set

        /**
         * Id for account information.
         */
        var id: String? = null
            private set

        /**
         * The accountOpeningDate for account information.
         */
        var accountOpeningDate: OffsetDateTime? = null
            private set

        /**
         * InterestDetails associated with the arrangement.
         */
        var interestDetails: InterestDetails? = null
            private set

        /**
         * The accruedInterest for account information.
         */
        var accruedInterest: BigDecimal? = null
            private set

        /**
         * Last synchronization date and time.
         */
        var lastSyncDate: OffsetDateTime? = null
            private set

        /**
         * The additions for account information.
         */
        var additions: Map<String, String>? = null
            /**
             * The builder keeps the same map reference it was given, and build hands that
             * reference to the constructor. If a mutable map is passed and changed later, the
             * change is visible in every object built from it.
             */
            private set

        /**
         * the lastUpdateDate for account information.
         */
        var lastUpdateDate: OffsetDateTime? = null
            private set

        /**
         * The availableBalance for account information.
         */
        var availableBalance: String? = null
            private set

        /**
         * The minimumRequiredBalance for account information.
         */
        var minimumRequiredBalance: BigDecimal? = null
            private set

        /**
         * The BBAN for account information.
         */
        var bban: String? = null
            private set

        /**
         * The name for account information.
         */
        var name: String? = null
            private set

        /**
         * Each call creates a new CurrentAccount from the builder's current values. The builder is
         * not reset, so calling build twice gives two equal but separate objects that share any
         * collection references. It throws NullPointerException when debitCardsItems was never set
         * or was set to null. Every other field may stay null.
         */
        fun build(): CurrentAccount {

            // The arguments are named, so each value binds to its parameter by name. Reordering
            // the lines here, or the parameters in the constructor, does not change which value
            // lands where.
            return CurrentAccount(
                debitCardsItems = this.debitCardsItems!!,
                bookedBalance = this.bookedBalance,
                availableBalance = this.availableBalance,
                creditLimit = this.creditLimit,
                iban = this.iban,
                bban = this.bban,
                bic = this.bic,
                currency = this.currency,
                urgentTransferAllowed = this.urgentTransferAllowed,
                bankBranchCode = this.bankBranchCode,
                accountInterestRate = this.accountInterestRate,
                valueDateBalance = this.valueDateBalance,
                creditLimitUsage = this.creditLimitUsage,
                creditLimitInterestRate = this.creditLimitInterestRate,
                creditLimitExpiryDate = this.creditLimitExpiryDate,
                accruedInterest = this.accruedInterest,
                accountHolderNames = this.accountHolderNames,
                startDate = this.startDate,
                minimumRequiredBalance = this.minimumRequiredBalance,
                accountHolderAddressLine1 = this.accountHolderAddressLine1,
                accountHolderAddressLine2 = this.accountHolderAddressLine2,
                accountHolderStreetName = this.accountHolderStreetName,
                town = this.town,
                postCode = this.postCode,
                countrySubDivision = this.countrySubDivision,
                creditAccount = this.creditAccount,
                debitAccount = this.debitAccount,
                accountHolderCountry = this.accountHolderCountry,
                unmaskableAttributes = this.unmaskableAttributes,
                id = this.id,
                name = this.name,
                displayName = this.displayName,
                externalTransferAllowed = this.externalTransferAllowed,
                crossCurrencyAllowed = this.crossCurrencyAllowed,
                productKindName = this.productKindName,
                productTypeName = this.productTypeName,
                bankAlias = this.bankAlias,
                sourceId = this.sourceId,
                visible = this.visible,
                accountOpeningDate = this.accountOpeningDate,
                lastUpdateDate = this.lastUpdateDate,
                userPreferences = this.userPreferences,
                state = this.state,
                parentId = this.parentId,
                subArrangements = this.subArrangements,
                financialInstitutionId = this.financialInstitutionId,
                lastSyncDate = this.lastSyncDate,
                cardDetails = this.cardDetails,
                interestDetails = this.interestDetails,
                reservedAmount = this.reservedAmount,
                remainingPeriodicTransfers = this.remainingPeriodicTransfers,
                bankBranchCode2 = this.bankBranchCode2,
                nextClosingDate = this.nextClosingDate,
                overdueSince = this.overdueSince,
                additions = this.additions
            )
        }

        /**
         * This method accepts null, unlike withDebitCardsItems. A null stored here is only caught
         * later, when build runs the non-null assertion.
         */
        fun setDebitCardsItems(debitCardsItems: Set<DebitCardItem>?) {
            this.debitCardsItems = debitCardsItems
        }

        @JvmName("withDebitCardsItems")
        fun withDebitCardsItems(debitCardsItems: Set<DebitCardItem>) = apply {
            this.setDebitCardsItems(debitCardsItems)
        }

        /**
         * The set methods return Unit, so Java callers cannot chain them; the with variants return
         * the builder. The balance is kept as a String exactly as passed, with no parsing,
         * trimming or scale handling.
         */
        fun setBookedBalance(bookedBalance: String?) {
            // This assigns the property through its private setter, not through setBookedBalance.
            // The assignment therefore does not call back into this method.
            this.bookedBalance = bookedBalance
        }

        @JvmName("withBookedBalance")
        fun withBookedBalance(bookedBalance: String?) = apply {
            this.setBookedBalance(bookedBalance)
        }

        fun setAvailableBalance(availableBalance: String?) {
            this.availableBalance = availableBalance
        }

        @JvmName("withAvailableBalance")
        fun withAvailableBalance(availableBalance: String?) = apply {
            this.setAvailableBalance(availableBalance)
        }

        /**
         * Like the two balances, the credit limit is stored as text. Two limits that read the same
         * as numbers, such as "100" and "100.00", are still different strings and make the objects
         * unequal.
         */
        fun setCreditLimit(creditLimit: String?) {
            this.creditLimit = creditLimit
        }

        @JvmName("withCreditLimit")
        fun withCreditLimit(creditLimit: String?) = apply {
            this.setCreditLimit(creditLimit)
        }

        fun setIban(iban: String?) {
            this.iban = iban
        }

        @JvmName("withIban")
        fun withIban(iban: String?) = apply {
            this.setIban(iban)
        }

        fun setBban(bban: String?) {
            this.bban = bban
        }

        @JvmName("withBban")
        fun withBban(bban: String?) = apply {
            this.setBban(bban)
        }

        fun setBic(bic: String?) {
            this.bic = bic
        }

        @JvmName("withBic")
        fun withBic(bic: String?) = apply {
            this.setBic(bic)
        }

        /**
         * The currency is stored as the given text without validation. Matching the currency of
         * the balances is left to whoever supplies the values.
         */
        fun setCurrency(currency: String?) {
            this.currency = currency
        }

        @JvmName("withCurrency")
        fun withCurrency(currency: String?) = apply {
            this.setCurrency(currency)
        }

        /**
         * Each flag is a Boolean?, which has three states. Null, meaning not supplied, compares
         * unequal to both true and false in equals.
         */
        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        @JvmName("withUrgentTransferAllowed")
        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?) = apply {
            this.setUrgentTransferAllowed(urgentTransferAllowed)
        }

        fun setBankBranchCode(bankBranchCode: String?) {
            this.bankBranchCode = bankBranchCode
        }

        @JvmName("withBankBranchCode")
        fun withBankBranchCode(bankBranchCode: String?) = apply {
            this.setBankBranchCode(bankBranchCode)
        }

        /**
         * The BigDecimal is stored exactly as given, including its scale. equals on CurrentAccount
         * uses BigDecimal.equals, which compares scale too, so a rate of 1.5 and a rate of 1.50
         * make otherwise identical objects unequal. Use compareTo if numeric equality is wanted.
         */
        fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        @JvmName("withAccountInterestRate")
        fun withAccountInterestRate(accountInterestRate: BigDecimal?) = apply {
            this.setAccountInterestRate(accountInterestRate)
        }

        fun setValueDateBalance(valueDateBalance: BigDecimal?) {
            this.valueDateBalance = valueDateBalance
        }

        @JvmName("withValueDateBalance")
        fun withValueDateBalance(valueDateBalance: BigDecimal?) = apply {
            this.setValueDateBalance(valueDateBalance)
        }

        fun setCreditLimitUsage(creditLimitUsage: BigDecimal?) {
            this.creditLimitUsage = creditLimitUsage
        }

        @JvmName("withCreditLimitUsage")
        fun withCreditLimitUsage(creditLimitUsage: BigDecimal?) = apply {
            this.setCreditLimitUsage(creditLimitUsage)
        }

        fun setCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?) {
            this.creditLimitInterestRate = creditLimitInterestRate
        }

        @JvmName("withCreditLimitInterestRate")
        fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?) = apply {
            this.setCreditLimitInterestRate(creditLimitInterestRate)
        }

        /**
         * OffsetDateTime keeps its offset. Two values for the same instant, such as 10:00+01:00
         * and 09:00Z, are not equal under OffsetDateTime.equals, so objects holding them compare
         * unequal.
         */
        fun setCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?) {
            this.creditLimitExpiryDate = creditLimitExpiryDate
        }

        @JvmName("withCreditLimitExpiryDate")
        fun withCreditLimitExpiryDate(creditLimitExpiryDate: OffsetDateTime?) = apply {
            this.setCreditLimitExpiryDate(creditLimitExpiryDate)
        }

        fun setAccruedInterest(accruedInterest: BigDecimal?) {
            this.accruedInterest = accruedInterest
        }

        @JvmName("withAccruedInterest")
        fun withAccruedInterest(accruedInterest: BigDecimal?) = apply {
            this.setAccruedInterest(accruedInterest)
        }

        fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        @JvmName("withAccountHolderNames")
        fun withAccountHolderNames(accountHolderNames: String?) = apply {
            this.setAccountHolderNames(accountHolderNames)
        }

        /**
         * startDate and accountOpeningDate are separate fields. Setting one leaves the other
         * untouched, and build copies each independently.
         */
        fun setStartDate(startDate: OffsetDateTime?) {
            this.startDate = startDate
        }

        @JvmName("withStartDate")
        fun withStartDate(startDate: OffsetDateTime?) = apply {
            this.setStartDate(startDate)
        }

        fun setMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?) {
            this.minimumRequiredBalance = minimumRequiredBalance
        }

        @JvmName("withMinimumRequiredBalance")
        fun withMinimumRequiredBalance(minimumRequiredBalance: BigDecimal?) = apply {
            this.setMinimumRequiredBalance(minimumRequiredBalance)
        }

        fun setAccountHolderAddressLine1(accountHolderAddressLine1: String?) {
            this.accountHolderAddressLine1 = accountHolderAddressLine1
        }

        @JvmName("withAccountHolderAddressLine1")
        fun withAccountHolderAddressLine1(accountHolderAddressLine1: String?) = apply {
            this.setAccountHolderAddressLine1(accountHolderAddressLine1)
        }

        fun setAccountHolderAddressLine2(accountHolderAddressLine2: String?) {
            this.accountHolderAddressLine2 = accountHolderAddressLine2
        }

        @JvmName("withAccountHolderAddressLine2")
        fun withAccountHolderAddressLine2(accountHolderAddressLine2: String?) = apply {
            this.setAccountHolderAddressLine2(accountHolderAddressLine2)
        }

        fun setAccountHolderStreetName(accountHolderStreetName: String?) {
            this.accountHolderStreetName = accountHolderStreetName
        }

        @JvmName("withAccountHolderStreetName")
        fun withAccountHolderStreetName(accountHolderStreetName: String?) = apply {
            this.setAccountHolderStreetName(accountHolderStreetName)
        }

        fun setTown(town: String?) {
            this.town = town
        }

        @JvmName("withTown")
        fun withTown(town: String?) = apply {
            this.setTown(town)
        }

        fun setPostCode(postCode: String?) {
            this.postCode = postCode
        }

        @JvmName("withPostCode")
        fun withPostCode(postCode: String?) = apply {
            this.setPostCode(postCode)
        }

        fun setCountrySubDivision(countrySubDivision: String?) {
            this.countrySubDivision = countrySubDivision
        }

        @JvmName("withCountrySubDivision")
        fun withCountrySubDivision(countrySubDivision: String?) = apply {
            this.setCountrySubDivision(countrySubDivision)
        }

        fun setCreditAccount(creditAccount: Boolean?) {
            this.creditAccount = creditAccount
        }

        @JvmName("withCreditAccount")
        fun withCreditAccount(creditAccount: Boolean?) = apply {
            this.setCreditAccount(creditAccount)
        }

        fun setDebitAccount(debitAccount: Boolean?) {
            this.debitAccount = debitAccount
        }

        @JvmName("withDebitAccount")
        fun withDebitAccount(debitAccount: Boolean?) = apply {
            this.setDebitAccount(debitAccount)
        }

        fun setAccountHolderCountry(accountHolderCountry: String?) {
            this.accountHolderCountry = accountHolderCountry
        }

        @JvmName("withAccountHolderCountry")
        fun withAccountHolderCountry(accountHolderCountry: String?) = apply {
            this.setAccountHolderCountry(accountHolderCountry)
        }

        /**
         * A Set compares by its elements regardless of order. A null set and an empty set are
         * different values, so they make two objects unequal.
         */
        fun setUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) {
            this.unmaskableAttributes = unmaskableAttributes
        }

        @JvmName("withUnmaskableAttributes")
        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) = apply {
            this.setUnmaskableAttributes(unmaskableAttributes)
        }

        fun setId(id: String?) {
            this.id = id
        }

        @JvmName("withId")
        fun withId(id: String?) = apply {
            this.setId(id)
        }

        fun setName(name: String?) {
            this.name = name
        }

        @JvmName("withName")
        fun withName(name: String?) = apply {
            this.setName(name)
        }

        fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        @JvmName("withDisplayName")
        fun withDisplayName(displayName: String?) = apply {
            this.setDisplayName(displayName)
        }

        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        @JvmName("withExternalTransferAllowed")
        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?) = apply {
            this.setExternalTransferAllowed(externalTransferAllowed)
        }

        fun setCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        @JvmName("withCrossCurrencyAllowed")
        fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) = apply {
            this.setCrossCurrencyAllowed(crossCurrencyAllowed)
        }

        fun setProductKindName(productKindName: String?) {
            this.productKindName = productKindName
        }

        @JvmName("withProductKindName")
        fun withProductKindName(productKindName: String?) = apply {
            this.setProductKindName(productKindName)
        }

        fun setProductTypeName(productTypeName: String?) {
            this.productTypeName = productTypeName
        }

        @JvmName("withProductTypeName")
        fun withProductTypeName(productTypeName: String?) = apply {
            this.setProductTypeName(productTypeName)
        }

        fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        @JvmName("withBankAlias")
        fun withBankAlias(bankAlias: String?) = apply {
            this.setBankAlias(bankAlias)
        }

        fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        @JvmName("withSourceId")
        fun withSourceId(sourceId: String?) = apply {
            this.setSourceId(sourceId)
        }

        fun setVisible(visible: Boolean?) {
            this.visible = visible
        }

        @JvmName("withVisible")
        fun withVisible(visible: Boolean?) = apply {
            this.setVisible(visible)
        }

        fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        @JvmName("withAccountOpeningDate")
        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?) = apply {
            this.setAccountOpeningDate(accountOpeningDate)
        }

        fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        @JvmName("withLastUpdateDate")
        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?) = apply {
            this.setLastUpdateDate(lastUpdateDate)
        }

        fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        @JvmName("withUserPreferences")
        fun withUserPreferences(userPreferences: UserPreferences?) = apply {
            this.setUserPreferences(userPreferences)
        }

        fun setState(state: StateItem?) {
            this.state = state
        }

        @JvmName("withState")
        fun withState(state: StateItem?) = apply {
            this.setState(state)
        }

        fun setParentId(parentId: String?) {
            this.parentId = parentId
        }

        @JvmName("withParentId")
        fun withParentId(parentId: String?) = apply {
            this.setParentId(parentId)
        }

        /**
         * A List is order-sensitive. Sub-arrangements [a, b] and [b, a] compare unequal, and so do
         * null and an empty list. The builder keeps the given list reference without copying it.
         */
        fun setSubArrangements(subArrangements: List<BaseProduct>?) {
            this.subArrangements = subArrangements
        }

        @JvmName("withSubArrangements")
        fun withSubArrangements(subArrangements: List<BaseProduct>?) = apply {
            this.setSubArrangements(subArrangements)
        }

        /**
         * Passing null clears a value set earlier. There is no separate reset method, so each set
         * or with call simply overwrites the previous value.
         */
        fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        @JvmName("withFinancialInstitutionId")
        fun withFinancialInstitutionId(financialInstitutionId: Long?) = apply {
            this.setFinancialInstitutionId(financialInstitutionId)
        }

        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        @JvmName("withLastSyncDate")
        fun withLastSyncDate(lastSyncDate: OffsetDateTime?) = apply {
            this.setLastSyncDate(lastSyncDate)
        }

        fun setCardDetails(cardDetails: CardDetails?) {
            this.cardDetails = cardDetails
        }

        @JvmName("withCardDetails")
        fun withCardDetails(cardDetails: CardDetails?) = apply {
            this.setCardDetails(cardDetails)
        }

        fun setInterestDetails(interestDetails: InterestDetails?) {
            this.interestDetails = interestDetails
        }

        @JvmName("withInterestDetails")
        fun withInterestDetails(interestDetails: InterestDetails?) = apply {
            this.setInterestDetails(interestDetails)
        }

        fun setReservedAmount(reservedAmount: BigDecimal?) {
            this.reservedAmount = reservedAmount
        }

        @JvmName("withReservedAmount")
        fun withReservedAmount(reservedAmount: BigDecimal?) = apply {
            this.setReservedAmount(reservedAmount)
        }

        fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        @JvmName("withRemainingPeriodicTransfers")
        fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) = apply {
            this.setRemainingPeriodicTransfers(remainingPeriodicTransfers)
        }

        fun setBankBranchCode2(bankBranchCode2: String?) {
            this.bankBranchCode2 = bankBranchCode2
        }

        @JvmName("withBankBranchCode2")
        fun withBankBranchCode2(bankBranchCode2: String?) = apply {
            this.setBankBranchCode2(bankBranchCode2)
        }

        /**
         * nextClosingDate and overdueSince are LocalDate values with no time or offset. Unlike the
         * OffsetDateTime fields, they compare purely by calendar date.
         */
        fun setNextClosingDate(nextClosingDate: LocalDate?) {
            this.nextClosingDate = nextClosingDate
        }

        @JvmName("withNextClosingDate")
        fun withNextClosingDate(nextClosingDate: LocalDate?) = apply {
            this.setNextClosingDate(nextClosingDate)
        }

        fun setOverdueSince(overdueSince: LocalDate?) {
            this.overdueSince = overdueSince
        }

        @JvmName("withOverdueSince")
        fun withOverdueSince(overdueSince: LocalDate?) = apply {
            this.setOverdueSince(overdueSince)
        }

        /**
         * Map equality ignores entry order but needs the same keys mapped to equal values. A null
         * map and an empty map are not equal.
         */
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        @JvmName("withAdditions")
        fun withAdditions(additions: Map<String, String>?) = apply {
            this.setAdditions(additions)
        }
    }

    // equals and hashCode must cover the same properties. A property added to hashCode but not to
    // equals would give equal objects different hash codes, which breaks hash-based sets and maps
    // holding CurrentAccount.
    override fun equals(other: Any?): Boolean {
        // as? yields null for a null argument or an object of any other type, and == true turns
        // that null into false. Inside let, other is smart-cast to CurrentAccount. Nested values
        // such as state, cardDetails and userPreferences compare through their own equals.
        return (other as? CurrentAccount)?.let {
            // Using == on a nullable property is null-safe. Two nulls are equal, and a null
            // against a value is unequal, so an unset field only matches another unset field.
            debitCardsItems == other.debitCardsItems &&
                bookedBalance == other.bookedBalance &&
                availableBalance == other.availableBalance &&
                creditLimit == other.creditLimit &&
                iban == other.iban &&
                bban == other.bban &&
                bic == other.bic &&
                currency == other.currency &&
                urgentTransferAllowed == other.urgentTransferAllowed &&
                bankBranchCode == other.bankBranchCode &&
                accountInterestRate == other.accountInterestRate &&
                valueDateBalance == other.valueDateBalance &&
                creditLimitUsage == other.creditLimitUsage &&
                creditLimitInterestRate == other.creditLimitInterestRate &&
                creditLimitExpiryDate == other.creditLimitExpiryDate &&
                accruedInterest == other.accruedInterest &&
                accountHolderNames == other.accountHolderNames &&
                startDate == other.startDate &&
                minimumRequiredBalance == other.minimumRequiredBalance &&
                accountHolderAddressLine1 == other.accountHolderAddressLine1 &&
                accountHolderAddressLine2 == other.accountHolderAddressLine2 &&
                accountHolderStreetName == other.accountHolderStreetName &&
                town == other.town &&
                postCode == other.postCode &&
                countrySubDivision == other.countrySubDivision &&
                creditAccount == other.creditAccount &&
                debitAccount == other.debitAccount &&
                accountHolderCountry == other.accountHolderCountry &&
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
        } == true
    }

    // Objects.hash builds a new array on each call and recomputes the result every time; nothing
    // is cached. Null properties contribute 0. The result depends on argument order, so reordering
    // this list changes every hash value. Collection fields hash by content, so changing a shared
    // set, list or map after insertion changes this object's hash code.
    override fun hashCode() = Objects.hash(
        debitCardsItems,
        bookedBalance,
        availableBalance,
        creditLimit,
        iban,
        bban,
        bic,
        currency,
        urgentTransferAllowed,
        bankBranchCode,
        accountInterestRate,
        valueDateBalance,
        creditLimitUsage,
        creditLimitInterestRate,
        creditLimitExpiryDate,
        accruedInterest,
        accountHolderNames,
        startDate,
        minimumRequiredBalance,
        accountHolderAddressLine1,
        accountHolderAddressLine2,
        accountHolderStreetName,
        town,
        postCode,
        countrySubDivision,
        creditAccount,
        debitAccount,
        accountHolderCountry,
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
        additions,
    )

    // The output lists every property, including IBAN, account holder names and address lines. Any
    // log or message that includes this object therefore carries those values. The IBAN, BBAN and
    // BIC labels follow the JSON names, not the Kotlin property names. Entries are separated by a
    // comma with no space.
    override fun toString(): String {
        return "CurrentAccount(debitCardsItems=$debitCardsItems," +
            "bookedBalance=$bookedBalance," +
            "availableBalance=$availableBalance," +
            "creditLimit=$creditLimit," +
            "IBAN=$iban," +
            "BBAN=$bban," +
            "BIC=$bic," +
            "currency=$currency," +
            "urgentTransferAllowed=$urgentTransferAllowed," +
            "bankBranchCode=$bankBranchCode," +
            "accountInterestRate=$accountInterestRate," +
            "valueDateBalance=$valueDateBalance," +
            "creditLimitUsage=$creditLimitUsage," +
            "creditLimitInterestRate=$creditLimitInterestRate," +
            "creditLimitExpiryDate=$creditLimitExpiryDate," +
            "accruedInterest=$accruedInterest," +
            "accountHolderNames=$accountHolderNames," +
            "startDate=$startDate," +
            "minimumRequiredBalance=$minimumRequiredBalance," +
            "accountHolderAddressLine1=$accountHolderAddressLine1," +
            "accountHolderAddressLine2=$accountHolderAddressLine2," +
            "accountHolderStreetName=$accountHolderStreetName," +
            "town=$town," +
            "postCode=$postCode," +
            "countrySubDivision=$countrySubDivision," +
            "creditAccount=$creditAccount," +
            "debitAccount=$debitAccount," +
            "accountHolderCountry=$accountHolderCountry," +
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
