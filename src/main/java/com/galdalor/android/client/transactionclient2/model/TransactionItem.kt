package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.android.parcel.Parcelize

/**
 * A single transaction.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class TransactionItem(
    /**
     * : [kotlin.String] Unique identifier for this transaction
     */
    @Json(name = "id")
    val id: kotlin.String,
    /**
     * : [kotlin.String] The ArrangementID for the Primary Account Number
     */
    @Json(name = "arrangementId")
    val arrangementId: kotlin.String,
    /**
     * : [kotlin.String] Description of the transaction
     */
    @Json(name = "description")
    val description: kotlin.String,
    /**
     * : [kotlin.String] Transaction type group
     */
    @Json(name = "typeGroup")
    val typeGroup: kotlin.String,
    /**
     * : [kotlin.String] Product transaction type
     */
    @Json(name = "type")
    val type: kotlin.String,
    /**
     * : [LocalDate] Date that the transaction is booked
     */
    @Json(name = "bookingDate")
    val bookingDate: LocalDate,
    /**
     * : [CreditDebitIndicator] Credit debit indicator for the transaction
     */
    @Json(name = "creditDebitIndicator")
    val creditDebitIndicator: CreditDebitIndicator,
    /**
     * : [Currency] Amount and currency of the transaction.
     */
    @Json(name = "transactionAmountCurrency")
    val transactionAmountCurrency: Currency,
    /**
     * : [kotlin.String] Reference of the transaction
     */
    @Json(name = "reference")
    val reference: kotlin.String? = null,
    /**
     * : [kotlin.String] Transaction category, based on the corresponding categoryId
     */
    @Json(name = "category")
    val category: kotlin.String? = null,
    /**
     * : [kotlin.Int] Category Id, indicating the supplied category for this transaction
     */
    @Json(name = "categoryId")
    val categoryId: kotlin.Int? = null,
    @Json(name = "location")
    val location: TransactionLocation? = null,
    @Json(name = "merchant")
    val merchant: TransactionMerchant? = null,
    /**
     * : [LocalDate] Value date
     */
    @Json(name = "valueDate")
    val valueDate: LocalDate? = null,
    @Json(name = "instructedAmountCurrency")
    val instructedAmountCurrency: Currency? = null,
    /**
     * : [java.math.BigDecimal] Conversion rate that was applied on the transaction
     */
    @Json(name = "currencyExchangeRate")
    val currencyExchangeRate: java.math.BigDecimal? = null,
    /**
     * : [kotlin.String] Counter party name
     */
    @Json(name = "counterPartyName")
    val counterPartyName: kotlin.String? = null,
    /**
     * : [kotlin.String] Account number of the counter party
     */
    @Json(name = "counterPartyAccountNumber")
    val counterPartyAccountNumber: kotlin.String? = null,
    /**
     * : [kotlin.String] BIC number of the counter party
     */
    @Json(name = "counterPartyBIC")
    val counterPartyBIC: kotlin.String? = null,
    /**
     * : [kotlin.String] City of the counter party
     */
    @Json(name = "counterPartyCity")
    val counterPartyCity: kotlin.String? = null,
    /**
     * : [kotlin.String] Address of the counter party
     */
    @Json(name = "counterPartyAddress")
    val counterPartyAddress: kotlin.String? = null,
    /**
     * : [kotlin.String] Country of the counter party bank
     */
    @Json(name = "counterPartyCountry")
    val counterPartyCountry: kotlin.String? = null,
    /**
     * : [kotlin.String] BankName of the counter party
     */
    @Json(name = "counterPartyBankName")
    val counterPartyBankName: kotlin.String? = null,
    /**
     * : [kotlin.String] Creditor identifier
     */
    @Json(name = "creditorId")
    val creditorId: kotlin.String? = null,
    /**
     * : [kotlin.String] Direct debit mandate reference
     */
    @Json(name = "mandateReference")
    val mandateReference: kotlin.String? = null,
    /**
     * : [kotlin.String] Billing status.
     */
    @Json(name = "billingStatus")
    val billingStatus: kotlin.String? = null,
    /**
     * : [kotlin.Long] Number assigned to a check transaction.
     */
    @Json(name = "checkSerialNumber")
    val checkSerialNumber: kotlin.Long? = null,
    /**
     * : [kotlin.String] Notes related to the transaction
     */
    @Json(name = "notes")
    val notes: kotlin.String? = null,
    /**
     * : [java.math.BigDecimal] The running balance of the account after the transaction.
     */
    @Json(name = "runningBalance")
    val runningBalance: java.math.BigDecimal? = null,
    /**
     * : [kotlin.collections.Map] Additional properties of the transaction
     */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    /**
     * : [CheckImageAvailability] Check image availability status.
     */
    @Json(name = "checkImageAvailability")
    val checkImageAvailability: CheckImageAvailability? = null,
    /**
     * : [OffsetDateTime] The date and time when the transaction was created during processing
     */
    @Json(name = "creationTime")
    val creationTime: OffsetDateTime? = null
) : Parcelable {

    // Hand-written rather than a data class, so adding a constructor field means updating equals,
    // hashCode, toString, the Builder fields and build together. The class is final, so the
    // is-check never matches a subclass. BigDecimal fields use equals, which counts scale: a
    // runningBalance of 1.0 is not equal to one of 1.00. The additions maps are compared by
    // content, not by identity.
    override fun equals(other: Any?): kotlin.Boolean = when(other) {
        is TransactionItem -> this.id == other.id &&
            this.arrangementId == other.arrangementId &&
            this.description == other.description &&
            this.typeGroup == other.typeGroup &&
            this.type == other.type &&
            this.bookingDate == other.bookingDate &&
            this.creditDebitIndicator == other.creditDebitIndicator &&
            this.transactionAmountCurrency == other.transactionAmountCurrency &&
            this.reference == other.reference &&
            this.category == other.category &&
            this.categoryId == other.categoryId &&
            this.location == other.location &&
            this.merchant == other.merchant &&
            this.valueDate == other.valueDate &&
            this.instructedAmountCurrency == other.instructedAmountCurrency &&
            this.currencyExchangeRate == other.currencyExchangeRate &&
            this.counterPartyName == other.counterPartyName &&
            this.counterPartyAccountNumber == other.counterPartyAccountNumber &&
            this.counterPartyBIC == other.counterPartyBIC &&
            this.counterPartyCity == other.counterPartyCity &&
            this.counterPartyAddress == other.counterPartyAddress &&
            this.counterPartyCountry == other.counterPartyCountry &&
            this.counterPartyBankName == other.counterPartyBankName &&
            this.creditorId == other.creditorId &&
            this.mandateReference == other.mandateReference &&
            this.billingStatus == other.billingStatus &&
            this.checkSerialNumber == other.checkSerialNumber &&
            this.notes == other.notes &&
            this.runningBalance == other.runningBalance &&
            this.additions == other.additions &&
            this.checkImageAvailability == other.checkImageAvailability &&
            this.creationTime == other.creationTime
        else -> false
    }

    // Hashes exactly the fields equals compares, which keeps equal items giving equal hashes. Null
    // fields add zero to the hash. Each call allocates a vararg array of 32 values, so a set or
    // map of many items pays that cost on every lookup.
    override fun hashCode(): kotlin.Int = Objects.hash(this.id, this.arrangementId, this.description, this.typeGroup, this.type, this.bookingDate, this.creditDebitIndicator, this.transactionAmountCurrency, this.reference, this.category, this.categoryId, this.location, this.merchant, this.valueDate, this.instructedAmountCurrency, this.currencyExchangeRate, this.counterPartyName, this.counterPartyAccountNumber, this.counterPartyBIC, this.counterPartyCity, this.counterPartyAddress, this.counterPartyCountry, this.counterPartyBankName, this.creditorId, this.mandateReference, this.billingStatus, this.checkSerialNumber, this.notes, this.runningBalance, this.additions, this.checkImageAvailability, this.creationTime)

    // Every field is printed in constructor order, including counterparty account number, address
    // and notes. String values are not quoted, so a null field and the text "null" print the same.
    override fun toString() : kotlin.String = "TransactionItem(id=$id,arrangementId=$arrangementId,description=$description,typeGroup=$typeGroup,type=$type,bookingDate=$bookingDate,creditDebitIndicator=$creditDebitIndicator,transactionAmountCurrency=$transactionAmountCurrency,reference=$reference,category=$category,categoryId=$categoryId,location=$location,merchant=$merchant,valueDate=$valueDate,instructedAmountCurrency=$instructedAmountCurrency,currencyExchangeRate=$currencyExchangeRate,counterPartyName=$counterPartyName,counterPartyAccountNumber=$counterPartyAccountNumber,counterPartyBIC=$counterPartyBIC,counterPartyCity=$counterPartyCity,counterPartyAddress=$counterPartyAddress,counterPartyCountry=$counterPartyCountry,counterPartyBankName=$counterPartyBankName,creditorId=$creditorId,mandateReference=$mandateReference,billingStatus=$billingStatus,checkSerialNumber=$checkSerialNumber,notes=$notes,runningBalance=$runningBalance,additions=$additions,checkImageAvailability=$checkImageAvailability,creationTime=$creationTime)"

    // Zero means the parcel carries no file descriptors or other special objects; the field
    // writing itself comes from the Parcelize plugin.
    override fun describeContents(): kotlin.Int {
        // This has to change if a field that writes a file descriptor is ever added.
        return 0
    }

    // Fluent builder. Its fields are public vars, so they can also be set directly, including
    // setting a required field to null, which fails only when build is called.
    class Builder {
        /**
         * The eight required fields are nullable here so the builder can start empty. They are
         * checked only in build, never in the setters.
         */
        var id: kotlin.String? = null
        var arrangementId: kotlin.String? = null
        var description: kotlin.String? = null
        var typeGroup: kotlin.String? = null
        var type: kotlin.String? = null
        /**
         * Required by build, and no check ties it to valueDate.
         */
        var bookingDate: LocalDate? = null
        var creditDebitIndicator: CreditDebitIndicator? = null
        /**
         * Required by build. It is a separate object from instructedAmountCurrency, which stays
         * null unless it is set.
         */
        var transactionAmountCurrency: Currency? = null
        /**
         * Optional fields start as null, and build passes them through as they are, so an unset
         * field is null in the item.
         */
        var reference: kotlin.String? = null
        var category: kotlin.String? = null
        var categoryId: kotlin.Int? = null
        var location: TransactionLocation? = null
        var merchant: TransactionMerchant? = null
        var valueDate: LocalDate? = null
        var instructedAmountCurrency: Currency? = null
        /**
         * Stored exactly as given, with no rounding or scale change, so its scale affects equality
         * of the built item.
         */
        var currencyExchangeRate: java.math.BigDecimal? = null
        var counterPartyName: kotlin.String? = null
        var counterPartyAccountNumber: kotlin.String? = null
        var counterPartyBIC: kotlin.String? = null
        var counterPartyCity: kotlin.String? = null
        var counterPartyAddress: kotlin.String? = null
        var counterPartyCountry: kotlin.String? = null
        var counterPartyBankName: kotlin.String? = null
        var creditorId: kotlin.String? = null
        var mandateReference: kotlin.String? = null
        var billingStatus: kotlin.String? = null
        /**
         * A Long, so serial numbers longer than Int's range fit.
         */
        var checkSerialNumber: kotlin.Long? = null
        var notes: kotlin.String? = null
        /**
         * Stored as given, keeping its scale, so two items with the same balance at different
         * scales are not equal.
         */
        var runningBalance: java.math.BigDecimal? = null
        /**
         * Assigned by reference, with no copy made either here or in build.
         */
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var checkImageAvailability: CheckImageAvailability? = null
        var creationTime: OffsetDateTime? = null

        /**
         * @param id : Unique identifier for this transaction
         */
        fun withId(id: kotlin.String): Builder = apply { this.id = id }

        /**
         * @param arrangementId : The ArrangementID for the Primary Account Number
         */
        fun withArrangementId(arrangementId: kotlin.String): Builder = apply { this.arrangementId = arrangementId }

        /**
         * @param description : Description of the transaction
         */
        fun withDescription(description: kotlin.String): Builder = apply { this.description = description }

        /**
         * @param typeGroup : Transaction type group
         */
        fun withTypeGroup(typeGroup: kotlin.String): Builder = apply { this.typeGroup = typeGroup }

        /**
         * @param type : Product transaction type
         */
        fun withType(type: kotlin.String): Builder = apply { this.type = type }

        /**
         * @param bookingDate : Date that the transaction is booked
         */
        fun withBookingDate(bookingDate: LocalDate): Builder = apply { this.bookingDate = bookingDate }

        /**
         * @param creditDebitIndicator : Credit debit indicator for the transaction
         */
        fun withCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicator): Builder = apply { this.creditDebitIndicator = creditDebitIndicator }

        /**
         * @param transactionAmountCurrency : Amount and currency of the transaction.
         */
        fun withTransactionAmountCurrency(transactionAmountCurrency: Currency): Builder = apply { this.transactionAmountCurrency = transactionAmountCurrency }

        /**
         * @param reference : Reference of the transaction
         */
        fun withReference(reference: kotlin.String?): Builder = apply { this.reference = reference }

        /**
         * @param category : Transaction category, based on the corresponding categoryId
         */
        fun withCategory(category: kotlin.String?): Builder = apply { this.category = category }

        /**
         * @param categoryId : Category Id, indicating the supplied category for this transaction
         */
        fun withCategoryId(categoryId: kotlin.Int?): Builder = apply { this.categoryId = categoryId }

        /**
         * Passing null clears any location set earlier, so the built item has no location.
         */
        fun withLocation(location: TransactionLocation?): Builder = apply { this.location = location }

        /**
         * Passing null clears any merchant set earlier.
         */
        fun withMerchant(merchant: TransactionMerchant?): Builder = apply { this.merchant = merchant }

        /**
         * @param valueDate : Value date
         */
        fun withValueDate(valueDate: LocalDate?): Builder = apply { this.valueDate = valueDate }

        /**
         * Passing null clears an earlier value. Nothing here checks this currency against
         * currencyExchangeRate or transactionAmountCurrency.
         */
        fun withInstructedAmountCurrency(instructedAmountCurrency: Currency?): Builder = apply { this.instructedAmountCurrency = instructedAmountCurrency }

        /**
         * @param currencyExchangeRate : Conversion rate that was applied on the transaction
         */
        fun withCurrencyExchangeRate(currencyExchangeRate: java.math.BigDecimal?): Builder = apply { this.currencyExchangeRate = currencyExchangeRate }

        /**
         * @param counterPartyName : Counter party name
         */
        fun withCounterPartyName(counterPartyName: kotlin.String?): Builder = apply { this.counterPartyName = counterPartyName }

        /**
         * @param counterPartyAccountNumber : Account number of the counter party
         */
        fun withCounterPartyAccountNumber(counterPartyAccountNumber: kotlin.String?): Builder = apply { this.counterPartyAccountNumber = counterPartyAccountNumber }

        /**
         * @param counterPartyBIC : BIC number of the counter party
         */
        fun withCounterPartyBIC(counterPartyBIC: kotlin.String?): Builder = apply { this.counterPartyBIC = counterPartyBIC }

        /**
         * @param counterPartyCity : City of the counter party
         */
        fun withCounterPartyCity(counterPartyCity: kotlin.String?): Builder = apply { this.counterPartyCity = counterPartyCity }

        /**
         * @param counterPartyAddress : Address of the counter party
         */
        fun withCounterPartyAddress(counterPartyAddress: kotlin.String?): Builder = apply { this.counterPartyAddress = counterPartyAddress }

        /**
         * @param counterPartyCountry : Country of the counter party bank
         */
        fun withCounterPartyCountry(counterPartyCountry: kotlin.String?): Builder = apply { this.counterPartyCountry = counterPartyCountry }

        /**
         * @param counterPartyBankName : BankName of the counter party
         */
        fun withCounterPartyBankName(counterPartyBankName: kotlin.String?): Builder = apply { this.counterPartyBankName = counterPartyBankName }

        /**
         * @param creditorId : Creditor identifier
         */
        fun withCreditorId(creditorId: kotlin.String?): Builder = apply { this.creditorId = creditorId }

        /**
         * @param mandateReference : Direct debit mandate reference
         */
        fun withMandateReference(mandateReference: kotlin.String?): Builder = apply { this.mandateReference = mandateReference }

        /**
         * @param billingStatus : Billing status.
         */
        fun withBillingStatus(billingStatus: kotlin.String?): Builder = apply { this.billingStatus = billingStatus }

        /**
         * @param checkSerialNumber : Number assigned to a check transaction.
         */
        fun withCheckSerialNumber(checkSerialNumber: kotlin.Long?): Builder = apply { this.checkSerialNumber = checkSerialNumber }

        /**
         * @param notes : Notes related to the transaction
         */
        fun withNotes(notes: kotlin.String?): Builder = apply { this.notes = notes }

        /**
         * @param runningBalance : The running balance of the account after the transaction.
         */
        fun withRunningBalance(runningBalance: java.math.BigDecimal?): Builder = apply { this.runningBalance = runningBalance }

        /**
         * @param additions : Additional properties of the transaction
         */
        fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply { this.additions = additions }

        /**
         * @param checkImageAvailability : Check image availability status.
         */
        fun withCheckImageAvailability(checkImageAvailability: CheckImageAvailability?): Builder = apply { this.checkImageAvailability = checkImageAvailability }

        /**
         * @param creationTime : The date and time when the transaction was created during processing
         */
        fun withCreationTime(creationTime: OffsetDateTime?): Builder = apply { this.creationTime = creationTime }
        /**
         * Every call creates a new item from the current builder state, so one builder can be
         * reused or changed between calls. The additions map is stored as the same reference, so
         * later changes to a mutable map show up in items already built.
         */
        fun build(): TransactionItem {
            // Required fields are checked in declaration order, so a builder missing both id and
            // type throws NullPointerException on id first. Optional fields pass through
            // unchanged, so any left unset become null in the item.
            return TransactionItem(
                id = id!!,
                arrangementId = arrangementId!!,
                description = description!!,
                typeGroup = typeGroup!!,
                type = type!!,
                bookingDate = bookingDate!!,
                creditDebitIndicator = creditDebitIndicator!!,
                transactionAmountCurrency = transactionAmountCurrency!!,
                reference = reference,
                category = category,
                categoryId = categoryId,
                location = location,
                merchant = merchant,
                valueDate = valueDate,
                instructedAmountCurrency = instructedAmountCurrency,
                currencyExchangeRate = currencyExchangeRate,
                counterPartyName = counterPartyName,
                counterPartyAccountNumber = counterPartyAccountNumber,
                counterPartyBIC = counterPartyBIC,
                counterPartyCity = counterPartyCity,
                counterPartyAddress = counterPartyAddress,
                counterPartyCountry = counterPartyCountry,
                counterPartyBankName = counterPartyBankName,
                creditorId = creditorId,
                mandateReference = mandateReference,
                billingStatus = billingStatus,
                checkSerialNumber = checkSerialNumber,
                notes = notes,
                runningBalance = runningBalance,
                additions = additions,
                checkImageAvailability = checkImageAvailability,
                creationTime = creationTime
            )
        }
    }
}
