/*
 * Models a credit-card arrangement as an immutable value in which every property is nullable.
 * Moshi reads and writes it as JSON, and Android can pass it between components as a Parcelable.
 * All 46 constructor properties default to null, so a JSON object with missing keys, or a call
 * with no arguments, still yields an instance. Equality, hashing and text rendering are written by
 * hand, and each walks the same 46 properties in the same order. A new property must therefore be
 * added to equals, hashCode, toString and the Builder's fields, accessors and build, or it drops
 * out of that step. The nested Builder stages values in mutable fields, and build passes them into
 * one constructor call.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects

/**
 * Represents credit card details.
 *
 * @property cardNumber the credit card number.
 * @property creditCardAccountNumber the credit card account number.
 * @property validThru the date after which credit card is not valid.
 * @property bookedBalance money balance booked on credit card.
 * @property availableBalance money balance available on credit card.
 * @property creditLimit maximum borrowed money on credit limit base.
 * @property number an unmasked number of credit card.
 * @property applicableInterestRate ratio used for calculating the cost of borrowing.
 * @property remainingCredit the amount of money remaining from the credit card limit.
 * @property outstandingPayment the amount of money to be paid for credit card.
 * @property minimumPayment the amount of money to be paid for a bill.
 * @property minimumPaymentDueDate the date for which the minimum payment must be paid for a bill.
 * @property accountInterestRate ratio used for calculating the cost of borrowing.
 * @property accountHolderNames represents the account holder name(s).
 * @property creditLimitUsage defines the usage of the credit limit.
 * @property creditLimitInterestRate defines the rate used for credit limit interest calculation.
 * @property accruedInterest defines accrued interest amount on a credit card.
 * @property unmaskableAttributes will contain a list of attributes that cannot be masked.
 * @property id unique ID of the arrangement.
 * @property name name of the arrangement.
 * @property displayName name of the arrangement used to display on the channel.
 * @property externalTransferAllowed  specifies the transfer should be allowed to or from an account of another legal entity.
 * @property crossCurrencyAllowed  specifies if the arrangement is allowed to perform a cross-currency transfer.
 * @property productKindName describes the kind of product of the arrangement.
 * @property productTypeName indicates the type of agreement between the bank and the customer.
 * @property bankAlias identifies the backend alias name of the bank.
 * @property sourceId the source id of the product.
 * @property visible visible property of an arrangement.
 * @property accountOpeningDate the opening date of the arrangement.
 * @property lastUpdateDate date when arrangement was updated the last time.
 * @property userPreferences user related product preferences (if any).
 * @property state the state of the arrangement.
 * @property parentId unique ID of the parent arrangement.
 * @property subArrangements the list of sub arrangements for this product.
 * @property financialInstitutionId unique ID of a financial institution.
 * @property lastSyncDate the most recent point in time the arrangements have been synced.
 * @property cardDetails all properties related to a credit card.
 * @property interestDetails details of the interest transactions for the account.
 * @property reservedAmount an amount of pending transactions for a card.
 * @property remainingPeriodicTransfers remaining periodic transfers to be executed for a card.
 * @property bankBranchCode2 used to represent a second identifier for bank branch code.
 * @property nextClosingDate date when the next statement will be closed.
 * @property overdueSince date for which payment has not been received for due payments.
 * @property additions key-value pairs containing free-form additional information for an arrangement.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class CreditCard(
    @Json(name = "bookedBalance")
    val bookedBalance: String? = null,
    @Json(name = "availableBalance")
    val availableBalance: String? = null,
    @Json(name = "creditLimit")
    val creditLimit: String? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "cardNumber")
    val cardNumber: BigDecimal? = null,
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
    @Json(name = "accountInterestRate")
    val accountInterestRate: BigDecimal? = null,
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,
    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,
    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,
    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,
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

    // Two cards are equal only when all 46 properties are pairwise equal. Kotlin's == on a
    // nullable property treats two nulls as equal and a null against a value as unequal, so two
    // cards with every property unset are equal. CreditCard is not declared open, so no subclass
    // can pass the is check, which keeps the relation symmetric.
    override fun equals(other: Any?): Boolean {
        // Each comparison uses that type's own equals, which is stricter than it looks for some
        // fields. BigDecimal compares scale, so a remainingCredit of 1.0 is not equal to 1.00.
        // OffsetDateTime compares the offset, so 10:00+01:00 and 09:00Z differ though they name
        // the same instant. The String balances compare as text, so "10.0" and "10.00" also
        // differ. The Set and Map fields compare without regard to order, while subArrangements, a
        // List, compares element by element in order.
        return other is CreditCard &&
            bookedBalance == other.bookedBalance &&
            availableBalance == other.availableBalance &&
            creditLimit == other.creditLimit &&
            number == other.number &&
            currency == other.currency &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            cardNumber == other.cardNumber &&
            creditCardAccountNumber == other.creditCardAccountNumber &&
            validThru == other.validThru &&
            applicableInterestRate == other.applicableInterestRate &&
            remainingCredit == other.remainingCredit &&
            outstandingPayment == other.outstandingPayment &&
            minimumPayment == other.minimumPayment &&
            minimumPaymentDueDate == other.minimumPaymentDueDate &&
            accountInterestRate == other.accountInterestRate &&
            accountHolderNames == other.accountHolderNames &&
            creditLimitUsage == other.creditLimitUsage &&
            creditLimitInterestRate == other.creditLimitInterestRate &&
            accruedInterest == other.accruedInterest &&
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

    // Hashes exactly the properties that equals compares, and in the same order. This keeps the
    // rule that equal cards have equal hash codes, which HashMap and HashSet lookups depend on. A
    // property added to equals must be added here too, or equal cards could land in different
    // buckets.
    override fun hashCode(): Int {
        // Objects.hash puts the arguments in an array and folds them with Arrays.hashCode.
        // Starting from 1, each step multiplies the running result by 31 and adds the element's
        // hash, with null adding 0. Every card whose properties are all null therefore hashes to
        // the same value. Nested objects such as cardDetails or userPreferences add whatever their
        // own hashCode returns.
        return Objects.hash(
            bookedBalance,
            availableBalance,
            creditLimit,
            number,
            currency,
            urgentTransferAllowed,
            cardNumber,
            creditCardAccountNumber,
            validThru,
            applicableInterestRate,
            remainingCredit,
            outstandingPayment,
            minimumPayment,
            minimumPaymentDueDate,
            accountInterestRate,
            accountHolderNames,
            creditLimitUsage,
            creditLimitInterestRate,
            accruedInterest,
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

    // Renders every property as name=value, separated by commas with no spaces, using each value's
    // own string form. Unset properties print as null, and nested objects, lists, sets and maps
    // print in the form their classes give.
    override fun toString(): String {
        // The template is plain concatenation, and the names are typed out in constructor order.
        // Nothing ties this text to the property list, so a renamed or added property must be
        // edited here by hand or the output will show a stale name or omit the value.
        return "CreditCard(bookedBalance=$bookedBalance,availableBalance=$availableBalance," +
            "creditLimit=$creditLimit,number=$number,currency=$currency," +
            "urgentTransferAllowed=$urgentTransferAllowed,cardNumber=$cardNumber," +
            "creditCardAccountNumber=$creditCardAccountNumber,validThru=$validThru," +
            "applicableInterestRate=$applicableInterestRate,remainingCredit=$remainingCredit," +
            "outstandingPayment=$outstandingPayment,minimumPayment=$minimumPayment," +
            "minimumPaymentDueDate=$minimumPaymentDueDate,accountInterestRate=$accountInterestRate," +
            "accountHolderNames=$accountHolderNames,creditLimitUsage=$creditLimitUsage," +
            "creditLimitInterestRate=$creditLimitInterestRate,accruedInterest=$accruedInterest," +
            "unmaskableAttributes=$unmaskableAttributes,id=$id,name=$name,displayName=$displayName," +
            "externalTransferAllowed=$externalTransferAllowed,crossCurrencyAllowed=$crossCurrencyAllowed," +
            "productKindName=$productKindName,productTypeName=$productTypeName,bankAlias=$bankAlias," +
            "sourceId=$sourceId,visible=$visible,accountOpeningDate=$accountOpeningDate," +
            "lastUpdateDate=$lastUpdateDate,userPreferences=$userPreferences,state=$state," +
            "parentId=$parentId,subArrangements=$subArrangements," +
            "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate," +
            "cardDetails=$cardDetails,interestDetails=$interestDetails,reservedAmount=$reservedAmount," +
            "remainingPeriodicTransfers=$remainingPeriodicTransfers,bankBranchCode2=$bankBranchCode2," +
            "nextClosingDate=$nextClosingDate,overdueSince=$overdueSince,additions=$additions)"
    }

    /**
     * Builder that can be used to build a CreditCard object.
     */
    class Builder {

        /**
         * The Builder holds one private mutable field per CreditCard property, each starting at
         * null, so a property never set reaches build as null, the same as the constructor
         * default. The fields are plain mutable state with no synchronization, so sharing one
         * Builder across threads needs outside locking. One Builder can be built from many times,
         * and each build takes whatever values are staged at that moment.
         */
        private var bookedBalance: String? = null
        private var availableBalance: String? = null
        private var creditLimit: String? = null
        /**
         * Here currency is declared before number, unlike in the constructor. The order has no
         * effect, because build passes every value by parameter name.
         */
        private var currency: String? = null
        /**
         * Boolean flags are nullable and so have three states: true, false, and null for a value
         * that was never set or was absent from the JSON. Callers testing a flag must decide how
         * null is treated, since `if (flag == true)` and `if (flag != false)` disagree on null.
         */
        private var urgentTransferAllowed: Boolean? = null
        /**
         * cardNumber is numeric rather than text, so it keeps no leading zeros: BigDecimal("0012")
         * holds 12. It is also separate from the String number property, and nothing in this class
         * keeps the two consistent.
         */
        private var cardNumber: BigDecimal? = null
        private var number: String? = null
        private var creditCardAccountNumber: String? = null
        private var validThru: OffsetDateTime? = null
        private var applicableInterestRate: BigDecimal? = null
        private var remainingCredit: BigDecimal? = null
        private var outstandingPayment: BigDecimal? = null
        private var minimumPayment: BigDecimal? = null
        private var minimumPaymentDueDate: OffsetDateTime? = null
        private var accountInterestRate: BigDecimal? = null
        private var accountHolderNames: String? = null
        private var creditLimitUsage: BigDecimal? = null
        private var creditLimitInterestRate: BigDecimal? = null
        private var accruedInterest: BigDecimal? = null
        /**
         * A staged collection is held by reference. build hands that same reference to the card,
         * so a mutable set passed in and changed afterwards is seen by the built card as well.
         */
        private var unmaskableAttributes: Set<MaskableAttribute>? = null
        private var id: String? = null
        private var name: String? = null
        private var displayName: String? = null
        private var externalTransferAllowed: Boolean? = null
        private var crossCurrencyAllowed: Boolean? = null
        private var productKindName: String? = null
        private var productTypeName: String? = null
        private var bankAlias: String? = null
        private var sourceId: String? = null
        private var visible: Boolean? = null
        private var accountOpeningDate: OffsetDateTime? = null
        private var lastUpdateDate: OffsetDateTime? = null
        private var userPreferences: UserPreferences? = null
        private var state: StateItem? = null
        private var parentId: String? = null
        private var subArrangements: List<BaseProduct>? = null
        /**
         * financialInstitutionId is a boxed Long?, so null can be told apart from 0. Equality
         * compares the numeric value.
         */
        private var financialInstitutionId: Long? = null
        private var lastSyncDate: OffsetDateTime? = null
        private var cardDetails: CardDetails? = null
        private var interestDetails: InterestDetails? = null
        private var reservedAmount: BigDecimal? = null
        private var remainingPeriodicTransfers: BigDecimal? = null
        private var bankBranchCode2: String? = null
        /**
         * nextClosingDate and overdueSince are LocalDate, a calendar date with no time or offset,
         * unlike the OffsetDateTime dates above. Their equality depends only on year, month and
         * day.
         */
        private var nextClosingDate: LocalDate? = null
        private var overdueSince: LocalDate? = null
        private var additions: Map<String, String>? = null

        /**
         * Each getter returns the value currently staged, so a caller can read back what was set
         * before calling build. It performs no check and creates nothing.
         */
        fun getBookedBalance(): String? {
            return bookedBalance
        }

        /**
         * Each with method delegates to its set counterpart and then returns this, which allows
         * chaining. Any rule later added to a setter therefore applies to the chained form as
         * well. For example, Builder().withBookedBalance("100.00").withCurrency("EUR").build()
         * yields a card with those two properties and every other property null.
         */
        fun withBookedBalance(bookedBalance: String?): Builder {
            setBookedBalance(bookedBalance)
            return this
        }

        /**
         * Setters overwrite without validation. Passing null clears a value staged earlier, and
         * setting the same property twice keeps only the last value.
         */
        fun setBookedBalance(bookedBalance: String?) {
            this.bookedBalance = bookedBalance
        }

        fun getAvailableBalance(): String? {
            return availableBalance
        }

        fun withAvailableBalance(availableBalance: String?): Builder {
            setAvailableBalance(availableBalance)
            return this
        }

        fun setAvailableBalance(availableBalance: String?) {
            this.availableBalance = availableBalance
        }

        fun getCreditLimit(): String? {
            return creditLimit
        }

        /**
         * creditLimit is staged as text, whereas remainingCredit, creditLimitUsage and
         * outstandingPayment are BigDecimal. No method here converts between them or checks that
         * the amounts agree.
         */
        fun withCreditLimit(creditLimit: String?): Builder {
            setCreditLimit(creditLimit)
            return this
        }

        fun setCreditLimit(creditLimit: String?) {
            this.creditLimit = creditLimit
        }

        fun getNumber(): String? {
            return number
        }

        /**
         * Setting number leaves cardNumber untouched, and the reverse also holds. A caller that
         * needs both must set each one.
         */
        fun withNumber(number: String?): Builder {
            setNumber(number)
            return this
        }

        fun setNumber(number: String?) {
            this.number = number
        }

        /**
         * The currency value is stored as given. No check against a list of currency codes is made
         * in this class.
         */
        fun getCurrency(): String? {
            return currency
        }

        fun withCurrency(currency: String?): Builder {
            setCurrency(currency)
            return this
        }

        fun setCurrency(currency: String?) {
            this.currency = currency
        }

        fun getUrgentTransferAllowed(): Boolean? {
            return urgentTransferAllowed
        }

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder {
            setUrgentTransferAllowed(urgentTransferAllowed)
            return this
        }

        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        fun getCardNumber(): BigDecimal? {
            return cardNumber
        }

        /**
         * The BigDecimal is stored as passed, with its scale. A value created from "4000.0" and
         * one created from "4000" give cards that are unequal under equals.
         */
        fun withCardNumber(cardNumber: BigDecimal?): Builder {
            setCardNumber(cardNumber)
            return this
        }

        fun setCardNumber(cardNumber: BigDecimal?) {
            this.cardNumber = cardNumber
        }

        fun getCreditCardAccountNumber(): String? {
            return creditCardAccountNumber
        }

        fun withCreditCardAccountNumber(creditCardAccountNumber: String?): Builder {
            setCreditCardAccountNumber(creditCardAccountNumber)
            return this
        }

        fun setCreditCardAccountNumber(creditCardAccountNumber: String?) {
            this.creditCardAccountNumber = creditCardAccountNumber
        }

        fun getValidThru(): OffsetDateTime? {
            return validThru
        }

        /**
         * validThru carries a full date, time and offset. A caller holding only an expiry month
         * and year must choose the day, time and offset when creating the OffsetDateTime, and that
         * choice affects equality.
         */
        fun withValidThru(validThru: OffsetDateTime?): Builder {
            setValidThru(validThru)
            return this
        }

        fun setValidThru(validThru: OffsetDateTime?) {
            this.validThru = validThru
        }

        fun getApplicableInterestRate(): BigDecimal? {
            return applicableInterestRate
        }

        /**
         * applicableInterestRate, accountInterestRate and creditLimitInterestRate are three
         * independent values. Setting one does not fill or change the others.
         */
        fun withApplicableInterestRate(applicableInterestRate: BigDecimal?): Builder {
            setApplicableInterestRate(applicableInterestRate)
            return this
        }

        fun setApplicableInterestRate(applicableInterestRate: BigDecimal?) {
            this.applicableInterestRate = applicableInterestRate
        }

        fun getRemainingCredit(): BigDecimal? {
            return remainingCredit
        }

        /**
         * remainingCredit is stored as given. Nothing here derives it from creditLimit and the
         * balances, or checks it against them.
         */
        fun withRemainingCredit(remainingCredit: BigDecimal?): Builder {
            setRemainingCredit(remainingCredit)
            return this
        }

        fun setRemainingCredit(remainingCredit: BigDecimal?) {
            this.remainingCredit = remainingCredit
        }

        fun getOutstandingPayment(): BigDecimal? {
            return outstandingPayment
        }

        fun withOutstandingPayment(outstandingPayment: BigDecimal?): Builder {
            setOutstandingPayment(outstandingPayment)
            return this
        }

        fun setOutstandingPayment(outstandingPayment: BigDecimal?) {
            this.outstandingPayment = outstandingPayment
        }

        fun getMinimumPayment(): BigDecimal? {
            return minimumPayment
        }

        fun withMinimumPayment(minimumPayment: BigDecimal?): Builder {
            setMinimumPayment(minimumPayment)
            return this
        }

        fun setMinimumPayment(minimumPayment: BigDecimal?) {
            this.minimumPayment = minimumPayment
        }

        fun getMinimumPaymentDueDate(): OffsetDateTime? {
            return minimumPaymentDueDate
        }

        /**
         * The parameter name differs from the property, but the value is forwarded unchanged to
         * setMinimumPaymentDueDate, so chaining and direct setting give the same result.
         */
        fun withMinimumPaymentDueDate(offsetDateTime: OffsetDateTime?): Builder {
            setMinimumPaymentDueDate(offsetDateTime)
            return this
        }

        fun setMinimumPaymentDueDate(minimumPaymentDueDate: OffsetDateTime?) {
            this.minimumPaymentDueDate = minimumPaymentDueDate
        }

        fun getAccountInterestRate(): BigDecimal? {
            return accountInterestRate
        }

        fun withAccountInterestRate(accountInterestRate: BigDecimal?): Builder {
            setAccountInterestRate(accountInterestRate)
            return this
        }

        fun setAccountInterestRate(accountInterestRate: BigDecimal?) {
            this.accountInterestRate = accountInterestRate
        }

        /**
         * accountHolderNames is a single String rather than a list. Any separation of several
         * names inside it is up to whoever produces the value.
         */
        fun getAccountHolderNames(): String? {
            return accountHolderNames
        }

        fun withAccountHolderNames(accountHolderNames: String?): Builder {
            setAccountHolderNames(accountHolderNames)
            return this
        }

        fun setAccountHolderNames(accountHolderNames: String?) {
            this.accountHolderNames = accountHolderNames
        }

        fun getCreditLimitUsage(): BigDecimal? {
            return creditLimitUsage
        }

        fun withCreditLimitUsage(creditLimitUsage: BigDecimal?): Builder {
            setCreditLimitUsage(creditLimitUsage)
            return this
        }

        fun setCreditLimitUsage(creditLimitUsage: BigDecimal?) {
            this.creditLimitUsage = creditLimitUsage
        }

        fun getCreditLimitInterestRate(): BigDecimal? {
            return creditLimitInterestRate
        }

        fun withCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?): Builder {
            setCreditLimitInterestRate(creditLimitInterestRate)
            return this
        }

        fun setCreditLimitInterestRate(creditLimitInterestRate: BigDecimal?) {
            this.creditLimitInterestRate = creditLimitInterestRate
        }

        fun getAccruedInterest(): BigDecimal? {
            return accruedInterest
        }

        fun withAccruedInterest(accruedInterest: BigDecimal?): Builder {
            setAccruedInterest(accruedInterest)
            return this
        }

        fun setAccruedInterest(accruedInterest: BigDecimal?) {
            this.accruedInterest = accruedInterest
        }

        fun getUnmaskableAttributes(): Set<MaskableAttribute>? {
            return unmaskableAttributes
        }

        /**
         * The set is stored by reference. Equality of the built card compares its members
         * regardless of iteration order.
         */
        fun withUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder {
            setUnmaskableAttributes(unmaskableAttributes)
            return this
        }

        fun setUnmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?) {
            this.unmaskableAttributes = unmaskableAttributes
        }

        fun getId(): String? {
            return id
        }

        /**
         * No uniqueness or format check is made on id. Two cards with the same id but any other
         * differing property are still unequal under equals, so id alone is not the key used for
         * equality.
         */
        fun withId(id: String?): Builder {
            setId(id)
            return this
        }

        fun setId(id: String?) {
            this.id = id
        }

        fun getName(): String? {
            return name
        }

        fun withName(name: String?): Builder {
            setName(name)
            return this
        }

        fun setName(name: String?) {
            this.name = name
        }

        fun getDisplayName(): String? {
            return displayName
        }

        fun withDisplayName(displayName: String?): Builder {
            setDisplayName(displayName)
            return this
        }

        fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        fun getExternalTransferAllowed(): Boolean? {
            return externalTransferAllowed
        }

        /**
         * externalTransferAllowed and crossCurrencyAllowed are stored independently of each other
         * and of urgentTransferAllowed. Nothing here enforces any combination of these flags.
         */
        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder {
            setExternalTransferAllowed(externalTransferAllowed)
            return this
        }

        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        fun getCrossCurrencyAllowed(): Boolean? {
            return crossCurrencyAllowed
        }

        fun withCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?): Builder {
            setCrossCurrencyAllowed(crossCurrencyAllowed)
            return this
        }

        fun setCrossCurrencyAllowed(crossCurrencyAllowed: Boolean?) {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        fun getProductKindName(): String? {
            return productKindName
        }

        fun withProductKindName(productKindName: String?): Builder {
            setProductKindName(productKindName)
            return this
        }

        fun setProductKindName(productKindName: String?) {
            this.productKindName = productKindName
        }

        fun getProductTypeName(): String? {
            return productTypeName
        }

        fun withProductTypeName(productTypeName: String?): Builder {
            setProductTypeName(productTypeName)
            return this
        }

        fun setProductTypeName(productTypeName: String?) {
            this.productTypeName = productTypeName
        }

        fun getBankAlias(): String? {
            return bankAlias
        }

        fun withBankAlias(bankAlias: String?): Builder {
            setBankAlias(bankAlias)
            return this
        }

        fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        fun getSourceId(): String? {
            return sourceId
        }

        fun withSourceId(sourceId: String?): Builder {
            setSourceId(sourceId)
            return this
        }

        fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        fun getVisible(): Boolean? {
            return visible
        }

        /**
         * visible is nullable like the other flags, so code that filters cards by visibility must
         * choose how to treat null.
         */
        fun withVisible(visible: Boolean?): Builder {
            setVisible(visible)
            return this
        }

        fun setVisible(visible: Boolean?) {
            this.visible = visible
        }

        fun getAccountOpeningDate(): OffsetDateTime? {
            return accountOpeningDate
        }

        /**
         * accountOpeningDate, lastUpdateDate and lastSyncDate are OffsetDateTime values. No
         * ordering among them is checked here, so a lastUpdateDate earlier than accountOpeningDate
         * is accepted.
         */
        fun withAccountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder {
            setAccountOpeningDate(accountOpeningDate)
            return this
        }

        fun setAccountOpeningDate(accountOpeningDate: OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        fun getLastUpdateDate(): OffsetDateTime? {
            return lastUpdateDate
        }

        fun withLastUpdateDate(lastUpdateDate: OffsetDateTime?): Builder {
            setLastUpdateDate(lastUpdateDate)
            return this
        }

        fun setLastUpdateDate(lastUpdateDate: OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        fun getUserPreferences(): UserPreferences? {
            return userPreferences
        }

        /**
         * userPreferences is held by reference. The card's equality and hash rely on the equals
         * and hashCode of UserPreferences.
         */
        fun withUserPreferences(userPreferences: UserPreferences?): Builder {
            setUserPreferences(userPreferences)
            return this
        }

        fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        fun getState(): StateItem? {
            return state
        }

        /**
         * state is stored as the given StateItem object, and the card compares it through that
         * class's equals.
         */
        fun withState(state: StateItem?): Builder {
            setState(state)
            return this
        }

        fun setState(state: StateItem?) {
            this.state = state
        }

        fun getParentId(): String? {
            return parentId
        }

        /**
         * parentId is a plain string. Nothing here links it to any card's subArrangements or
         * checks that such a parent exists.
         */
        fun withParentId(parentId: String?): Builder {
            setParentId(parentId)
            return this
        }

        fun setParentId(parentId: String?) {
            this.parentId = parentId
        }

        fun getSubArrangements(): List<BaseProduct>? {
            return subArrangements
        }

        /**
         * The list is stored by reference and compared in order, so the same sub-arrangements in a
         * different order give unequal cards.
         */
        fun withSubArrangements(subArrangements: List<BaseProduct>?): Builder {
            setSubArrangements(subArrangements)
            return this
        }

        fun setSubArrangements(subArrangements: List<BaseProduct>?) {
            this.subArrangements = subArrangements
        }

        fun getFinancialInstitutionId(): Long? {
            return financialInstitutionId
        }

        fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder {
            setFinancialInstitutionId(financialInstitutionId)
            return this
        }

        fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        fun getLastSyncDate(): OffsetDateTime? {
            return lastSyncDate
        }

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder {
            setLastSyncDate(lastSyncDate)
            return this
        }

        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        fun getCardDetails(): CardDetails? {
            return cardDetails
        }

        /**
         * cardDetails is a nested object held by reference. A card built from it reflects later
         * changes only if that object is itself mutable.
         */
        fun withCardDetails(cardDetails: CardDetails?): Builder {
            setCardDetails(cardDetails)
            return this
        }

        fun setCardDetails(cardDetails: CardDetails?) {
            this.cardDetails = cardDetails
        }

        fun getInterestDetails(): InterestDetails? {
            return interestDetails
        }

        fun withInterestDetails(interestDetails: InterestDetails?): Builder {
            setInterestDetails(interestDetails)
            return this
        }

        fun setInterestDetails(interestDetails: InterestDetails?) {
            this.interestDetails = interestDetails
        }

        fun getReservedAmount(): BigDecimal? {
            return reservedAmount
        }

        /**
         * reservedAmount and remainingPeriodicTransfers are BigDecimal, so they keep exact decimal
         * digits. Their scale takes part in equality.
         */
        fun withReservedAmount(reservedAmount: BigDecimal?): Builder {
            setReservedAmount(reservedAmount)
            return this
        }

        fun setReservedAmount(reservedAmount: BigDecimal?) {
            this.reservedAmount = reservedAmount
        }

        fun getRemainingPeriodicTransfers(): BigDecimal? {
            return remainingPeriodicTransfers
        }

        fun withRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?): Builder {
            setRemainingPeriodicTransfers(remainingPeriodicTransfers)
            return this
        }

        fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: BigDecimal?) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        fun getBankBranchCode2(): String? {
            return bankBranchCode2
        }

        /**
         * bankBranchCode2 is stored as given, and no relation to any other branch field is
         * checked.
         */
        fun withBankBranchCode2(bankBranchCode2: String?): Builder {
            setBankBranchCode2(bankBranchCode2)
            return this
        }

        fun setBankBranchCode2(bankBranchCode2: String?) {
            this.bankBranchCode2 = bankBranchCode2
        }

        fun getNextClosingDate(): LocalDate? {
            return nextClosingDate
        }

        fun withNextClosingDate(nextClosingDate: LocalDate?): Builder {
            setNextClosingDate(nextClosingDate)
            return this
        }

        fun setNextClosingDate(nextClosingDate: LocalDate?) {
            this.nextClosingDate = nextClosingDate
        }

        fun getOverdueSince(): LocalDate? {
            return overdueSince
        }

        /**
         * overdueSince is a LocalDate, so only the calendar day counts. Null means no date was
         * given; nothing here derives it from minimumPaymentDueDate.
         */
        fun withOverdueSince(overdueSince: LocalDate?): Builder {
            setOverdueSince(overdueSince)
            return this
        }

        fun setOverdueSince(overdueSince: LocalDate?) {
            this.overdueSince = overdueSince
        }

        fun getAdditions(): Map<String, String>? {
            return additions
        }

        /**
         * The map is stored by reference. Equality compares its entries regardless of insertion
         * order, so {a=1, b=2} equals {b=2, a=1}.
         */
        fun withAdditions(additions: Map<String, String>?): Builder {
            setAdditions(additions)
            return this
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Creates a new CreditCard from the staged values each time it is called. Two calls with
         * no changes in between give distinct objects that are equal under equals and share the
         * same collection and nested-object references.
         */
        fun build(): CreditCard {
            // Arguments are passed by name, so the order of these lines need not match the
            // constructor. A constructor property left out here would quietly fall back to its
            // null default instead of failing to compile, so this list must be checked whenever a
            // property is added.
            return CreditCard(
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                number = number,
                currency = currency,
                urgentTransferAllowed = urgentTransferAllowed,
                cardNumber = cardNumber,
                creditCardAccountNumber = creditCardAccountNumber,
                validThru = validThru,
                applicableInterestRate = applicableInterestRate,
                remainingCredit = remainingCredit,
                outstandingPayment = outstandingPayment,
                minimumPayment = minimumPayment,
                minimumPaymentDueDate = minimumPaymentDueDate,
                accountInterestRate = accountInterestRate,
                accountHolderNames = accountHolderNames,
                creditLimitUsage = creditLimitUsage,
                creditLimitInterestRate = creditLimitInterestRate,
                accruedInterest = accruedInterest,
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
        }
    }
}
