/*
 * Holds a credit card arrangement as a value object whose read-only properties are all nullable
 * and default to null, so a JSON payload missing any key still decodes. Moshi's generated adapter
 * maps each property to the JSON key in its @Json annotation, and @Parcelize derives the Parcel
 * read and write from the same constructor parameters. Because this is a plain class and not a
 * data class, toString, equals and hashCode are written out by hand and Builder mirrors the
 * constructor. A property added or removed must be changed in all of these together, or, for
 * example, two cards differing only in a new property would compare equal.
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
 * Models a credit card arrangement.
 *
 * @property unmaskableAttributes attributes that remain unmasked
 * @property id arrangement id
 * @property name arrangement name
 * @property displayName display name of the arrangement
 * @property externalTransferAllowed is 'true' if the external transfer is allowed
 * @property crossCurrencyAllowed is 'true' if cross currency transfer is allowed
 * @property productKindName product kind name of the arrangement
 * @property productTypeName product type name of the arrangement
 * @property bankAlias bank alias of the arrangement
 * @property sourceId source id of the arrangement
 * @property visible indicates if it's visible
 * @property userPreferences preferences set on the arrangement
 * @property state state of the arrangement
 * @property parentId parent arrangement id
 * @property subArrangements sub arrangements of the arrangement
 * @property financialInstitutionId id of the financial institution
 * @property cardDetails object holding card details
 * @property interestDetails object which holds interest rate attributes
 * @property externalAccountStatus account status value
 * @property additions custom Key-Value parameters
 */

@JsonClass(generateAdapter = true)
@Parcelize
class CreditCard(

    @Json(name = "bookedBalance")
    val bookedBalance: kotlin.String? = null,

    @Json(name = "availableBalance")
    val availableBalance: kotlin.String? = null,

    @Json(name = "creditLimit")
    val creditLimit: kotlin.String? = null,

    @Json(name = "number")
    val number: kotlin.String? = null,

    @Json(name = "currency")
    val currency: kotlin.String? = null,

    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: kotlin.Boolean? = null,

    @Json(name = "cardNumber")
    val cardNumber: BigDecimal? = null,

    @Json(name = "creditCardAccountNumber")
    val creditCardAccountNumber: kotlin.String? = null,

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
    val accountHolderNames: kotlin.String? = null,

    @Json(name = "creditLimitUsage")
    val creditLimitUsage: BigDecimal? = null,

    @Json(name = "creditLimitInterestRate")
    val creditLimitInterestRate: BigDecimal? = null,

    @Json(name = "accruedInterest")
    val accruedInterest: BigDecimal? = null,

    @Json(name = "unmaskableAttributes")
    val unmaskableAttributes: kotlin.collections.Set<MaskableAttribute>? = null,

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "displayName")
    val displayName: kotlin.String? = null,

    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: kotlin.Boolean? = null,

    @Json(name = "crossCurrencyAllowed")
    val crossCurrencyAllowed: kotlin.Boolean? = null,

    @Json(name = "productKindName")
    val productKindName: kotlin.String? = null,

    @Json(name = "productTypeName")
    val productTypeName: kotlin.String? = null,

    @Json(name = "bankAlias")
    val bankAlias: kotlin.String? = null,

    @Json(name = "sourceId")
    val sourceId: kotlin.String? = null,

    @Json(name = "visible")
    val visible: kotlin.Boolean? = null,

    @Json(name = "accountOpeningDate")
    val accountOpeningDate: OffsetDateTime? = null,

    @Json(name = "lastUpdateDate")
    val lastUpdateDate: OffsetDateTime? = null,

    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,

    @Json(name = "state")
    val state: StateItem? = null,

    @Json(name = "parentId")
    val parentId: kotlin.String? = null,

    @Json(name = "subArrangements")
    val subArrangements: kotlin.collections.List<BaseProduct>? = null,

    @Json(name = "financialInstitutionId")
    val financialInstitutionId: kotlin.Long? = null,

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
    val bankBranchCode2: kotlin.String? = null,

    @Json(name = "nextClosingDate")
    val nextClosingDate: LocalDate? = null,

    @Json(name = "overdueSince")
    val overdueSince: LocalDate? = null,

    @Json(name = "credentialsExpired")
    val credentialsExpired: kotlin.Boolean? = null,

    @Json(name = "externalAccountStatus")
    val externalAccountStatus: kotlin.String? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {

    // Renders every property as name=value in declaration order, separated by commas with no
    // spaces and wrapped in CreditCard(...). StringBuilder.append(Object) writes a null reference
    // as the text null, so unset properties still appear rather than being skipped. Nested objects
    // and collections contribute their own toString output.
    override fun toString(): String {
        // For a card built with only currency set to EUR and visible set to true, the result
        // begins
        // CreditCard(bookedBalance=null,availableBalance=null,creditLimit=null,number=null,currency=EUR,urgentTransferAllowed=null
        // and later contains visible=true.
        return StringBuilder()
            .append("CreditCard(")
            .append("bookedBalance=").append(bookedBalance)
            .append(",availableBalance=").append(availableBalance)
            .append(",creditLimit=").append(creditLimit)
            .append(",number=").append(number)
            .append(",currency=").append(currency)
            .append(",urgentTransferAllowed=").append(urgentTransferAllowed)
            .append(",cardNumber=").append(cardNumber)
            .append(",creditCardAccountNumber=").append(creditCardAccountNumber)
            .append(",validThru=").append(validThru)
            .append(",applicableInterestRate=").append(applicableInterestRate)
            .append(",remainingCredit=").append(remainingCredit)
            .append(",outstandingPayment=").append(outstandingPayment)
            .append(",minimumPayment=").append(minimumPayment)
            .append(",minimumPaymentDueDate=").append(minimumPaymentDueDate)
            .append(",accountInterestRate=").append(accountInterestRate)
            .append(",accountHolderNames=").append(accountHolderNames)
            .append(",creditLimitUsage=").append(creditLimitUsage)
            .append(",creditLimitInterestRate=").append(creditLimitInterestRate)
            .append(",accruedInterest=").append(accruedInterest)
            .append(",unmaskableAttributes=").append(unmaskableAttributes)
            .append(",id=").append(id)
            .append(",name=").append(name)
            .append(",displayName=").append(displayName)
            .append(",externalTransferAllowed=").append(externalTransferAllowed)
            .append(",crossCurrencyAllowed=").append(crossCurrencyAllowed)
            .append(",productKindName=").append(productKindName)
            .append(",productTypeName=").append(productTypeName)
            .append(",bankAlias=").append(bankAlias)
            .append(",sourceId=").append(sourceId)
            .append(",visible=").append(visible)
            .append(",accountOpeningDate=").append(accountOpeningDate)
            .append(",lastUpdateDate=").append(lastUpdateDate)
            .append(",userPreferences=").append(userPreferences)
            .append(",state=").append(state)
            .append(",parentId=").append(parentId)
            .append(",subArrangements=").append(subArrangements)
            .append(",financialInstitutionId=").append(financialInstitutionId)
            .append(",lastSyncDate=").append(lastSyncDate)
            .append(",cardDetails=").append(cardDetails)
            .append(",interestDetails=").append(interestDetails)
            .append(",reservedAmount=").append(reservedAmount)
            .append(",remainingPeriodicTransfers=").append(remainingPeriodicTransfers)
            .append(",bankBranchCode2=").append(bankBranchCode2)
            .append(",nextClosingDate=").append(nextClosingDate)
            .append(",overdueSince=").append(overdueSince)
            .append(",credentialsExpired=").append(credentialsExpired)
            .append(",externalAccountStatus=").append(externalAccountStatus)
            .append(",additions=").append(additions)
            .append(")")
            .toString()
    }

    // Gives value equality across every property using Kotlin's ==, which is null-safe: two nulls
    // match, and null never matches a non-null value. There is no identity shortcut, so comparing
    // an instance with itself still walks the chain, and && stops at the first property that
    // differs. Collections compare by content, so the set, list and map properties rely on the
    // equals of their element types.
    override fun equals(other: Any?): Boolean {
        // A null argument or an object of another type yields false. Kotlin classes are final
        // unless marked open, so no subclass can make this check asymmetric.
        if (other !is CreditCard) return false
        // Each property uses its own type's equals, which matters for the numeric and time fields.
        // BigDecimal equality includes scale, so creditLimitUsage values of 1.0 and 1.00 make two
        // cards unequal. OffsetDateTime equality includes the offset, so 10:00+01:00 and 09:00Z,
        // the same instant, also differ. Callers who want numeric or instant equality need to
        // normalize the values first.
        return bookedBalance == other.bookedBalance &&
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
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions
    }

    // Combines the same properties that equals compares, which keeps equal cards producing equal
    // hashes. A property added here but not to equals would break that contract for hashed
    // collections.
    override fun hashCode(): Int {
        // Objects.hash wraps the arguments in a varargs array and folds them as 31 * result +
        // element hash, with null counting as 0. The result therefore depends on argument order,
        // and a fresh array is allocated on every call.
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
            credentialsExpired,
            externalAccountStatus,
            additions,
        )
    }

    // Assembles a CreditCard from mutable vars: each starts at null, matching the constructor
    // defaults, and can be assigned in any order before build(). A plain class has no generated
    // copy function, so this is the way to create or derive instances step by step. Nothing is
    // validated, so a builder with nothing set yields a card with every property null. The builder
    // stays usable after build() and can be changed and built again.
    class Builder {
        /**
         * Each var has the same name, type and null default as the constructor property it feeds.
         * A type change in one place must be made in the other as well, or build() will not
         * compile.
         */
        var bookedBalance: kotlin.String? = null
        var availableBalance: kotlin.String? = null
        var creditLimit: kotlin.String? = null
        var number: kotlin.String? = null
        var currency: kotlin.String? = null
        var urgentTransferAllowed: kotlin.Boolean? = null
        /**
         * Being a BigDecimal and not a string, this keeps only a numeric form: leading zeros
         * cannot be represented, and values decoded as 12 and 12.0 are unequal in
         * CreditCard.equals.
         */
        var cardNumber: BigDecimal? = null
        var creditCardAccountNumber: kotlin.String? = null
        /**
         * Moshi has no built-in adapters for OffsetDateTime, LocalDate or BigDecimal, so decoding
         * this class relies on the Moshi instance having adapters registered for those types.
         */
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var accountHolderNames: kotlin.String? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        /**
         * Because this is a Set, duplicates collapse by MaskableAttribute equality, and equals
         * ignores element order when comparing two cards.
         */
        var unmaskableAttributes: kotlin.collections.Set<MaskableAttribute>? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var displayName: kotlin.String? = null
        var externalTransferAllowed: kotlin.Boolean? = null
        var crossCurrencyAllowed: kotlin.Boolean? = null
        var productKindName: kotlin.String? = null
        var productTypeName: kotlin.String? = null
        var bankAlias: kotlin.String? = null
        var sourceId: kotlin.String? = null
        var visible: kotlin.Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: kotlin.String? = null
        /**
         * Unlike unmaskableAttributes, this is a List, so element order counts in equals and
         * hashCode: the same sub-products in a different order make two cards unequal.
         */
        var subArrangements: kotlin.collections.List<BaseProduct>? = null
        /**
         * As a Long, this cannot hold a JSON number outside the 64-bit signed range.
         */
        var financialInstitutionId: kotlin.Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: kotlin.String? = null
        /**
         * A LocalDate holds only year, month and day, with no time or offset. Comparing it with
         * the OffsetDateTime fields requires choosing a time and zone first.
         */
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: kotlin.Boolean? = null
        var externalAccountStatus: kotlin.String? = null
        /**
         * Map equality compares key-value pairs regardless of insertion order, so two cards whose
         * additions were filled in different orders still match.
         */
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Passes each builder var to the constructor parameter of the same name by named argument,
         * so the long list cannot be misaligned by position. Collections and nested objects are
         * passed by reference and stored as is. If a caller assigns a mutable collection and
         * changes it later, the built card, including its equals and hashCode results, sees the
         * change.
         */
        fun build() = CreditCard(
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
            credentialsExpired = credentialsExpired,
            externalAccountStatus = externalAccountStatus,
            additions = additions,
        )
    }
}
