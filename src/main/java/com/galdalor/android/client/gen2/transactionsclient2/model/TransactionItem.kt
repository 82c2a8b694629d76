/*
 * Models one transaction record as a value object that crosses two boundaries. Moshi builds it
 * from JSON through a generated adapter, and Android's Parcelize plugin writes it into a Parcel.
 * Nine properties are required and non-null, and the other 27 default to null when their JSON key
 * or constructor argument is absent. equals, hashCode and toString are written by hand over the
 * same 36 properties, so a new constructor property has to be added to all three and to the
 * Builder as well. The nested Builder stages values in nullable fields and checks the required
 * ones only when build() runs.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class TransactionItem(
    @Json(name = "id")
    public val id: String,
    @Json(name = "arrangementId")
    public val arrangementId: String,
    @Json(name = "description")
    public val description: String,
    @Json(name = "typeGroup")
    public val typeGroup: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "bookingDate")
    public val bookingDate: LocalDate,
    @Json(name = "creditDebitIndicator")
    public val creditDebitIndicator: CreditDebitIndicator,
    @Json(name = "transactionAmountCurrency")
    public val transactionAmountCurrency: Currency,
    @Json(name = "state")
    public val state: TransactionState,
    @Json(name = "reference")
    public val reference: String? = null,
    @Json(name = "originalDescription")
    public val originalDescription: String? = null,
    @Json(name = "category")
    public val category: String? = null,
    @Json(name = "categoryId")
    public val categoryId: Int? = null,
    @Json(name = "location")
    public val location: TransactionLocation? = null,
    @Json(name = "merchant")
    public val merchant: TransactionMerchant? = null,
    @Json(name = "valueDate")
    public val valueDate: LocalDate? = null,
    @Json(name = "instructedAmountCurrency")
    public val instructedAmountCurrency: Currency? = null,
    @Json(name = "currencyExchangeRate")
    public val currencyExchangeRate: BigDecimal? = null,
    @Json(name = "counterPartyName")
    public val counterPartyName: String? = null,
    @Json(name = "counterPartyAccountNumber")
    public val counterPartyAccountNumber: String? = null,
    @Json(name = "counterPartyBIC")
    public val counterPartyBic: String? = null,
    @Json(name = "counterPartyCity")
    public val counterPartyCity: String? = null,
    @Json(name = "counterPartyAddress")
    public val counterPartyAddress: String? = null,
    @Json(name = "counterPartyCountry")
    public val counterPartyCountry: String? = null,
    @Json(name = "counterPartyBankName")
    public val counterPartyBankName: String? = null,
    @Json(name = "creditorId")
    public val creditorId: String? = null,
    @Json(name = "mandateReference")
    public val mandateReference: String? = null,
    @Json(name = "billingStatus")
    public val billingStatus: String? = null,
    @Json(name = "checkSerialNumber")
    public val checkSerialNumber: Long? = null,
    @Json(name = "notes")
    public val notes: String? = null,
    @Json(name = "runningBalance")
    public val runningBalance: BigDecimal? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
    @Json(name = "checkImageAvailability")
    public val checkImageAvailability: CheckImageAvailability? = null,
    @Json(name = "creationTime")
    public val creationTime: OffsetDateTime? = null,
    @Json(name = "disputeStatus")
    public val disputeStatus: DisputeStatus? = null,
    @Json(name = "batchOrderId")
    public val batchOrderId: String? = null,
) : Parcelable {
    // Equality is by value over all 36 properties, and Kotlin's == on nullable values treats two
    // nulls as equal. BigDecimal.equals counts scale, so currencyExchangeRate 1.5 and 1.50 make
    // two otherwise identical items unequal, and the same holds for runningBalance. additions is
    // compared by map contents, not by identity.
    override fun equals(other: Any?): Boolean {
        // A null or any other type gives false. The class is final by Kotlin default, so the
        // is-check cannot meet a subclass, and the comparison stays symmetric.
        return if (other is TransactionItem) {
            // The && chain stops at the first differing property, with id checked first, so items
            // with different ids fail quickly.
            id == other.id &&
                    arrangementId == other.arrangementId &&
                    description == other.description &&
                    typeGroup == other.typeGroup &&
                    type == other.type &&
                    bookingDate == other.bookingDate &&
                    creditDebitIndicator == other.creditDebitIndicator &&
                    transactionAmountCurrency == other.transactionAmountCurrency &&
                    state == other.state &&
                    reference == other.reference &&
                    originalDescription == other.originalDescription &&
                    category == other.category &&
                    categoryId == other.categoryId &&
                    location == other.location &&
                    merchant == other.merchant &&
                    valueDate == other.valueDate &&
                    instructedAmountCurrency == other.instructedAmountCurrency &&
                    currencyExchangeRate == other.currencyExchangeRate &&
                    counterPartyName == other.counterPartyName &&
                    counterPartyAccountNumber == other.counterPartyAccountNumber &&
                    counterPartyBic == other.counterPartyBic &&
                    counterPartyCity == other.counterPartyCity &&
                    counterPartyAddress == other.counterPartyAddress &&
                    counterPartyCountry == other.counterPartyCountry &&
                    counterPartyBankName == other.counterPartyBankName &&
                    creditorId == other.creditorId &&
                    mandateReference == other.mandateReference &&
                    billingStatus == other.billingStatus &&
                    checkSerialNumber == other.checkSerialNumber &&
                    notes == other.notes &&
                    runningBalance == other.runningBalance &&
                    additions == other.additions &&
                    checkImageAvailability == other.checkImageAvailability &&
                    creationTime == other.creationTime &&
                    disputeStatus == other.disputeStatus &&
                    batchOrderId == other.batchOrderId
        } else false
    }

    // The hash is built from exactly the properties that equals compares, so any two equal items
    // always hash the same. BigDecimal.hashCode is scale-sensitive in the same way as its equals,
    // which keeps the two consistent.
    override fun hashCode(): Int {
        // Objects.hash goes through Arrays.hashCode: it starts at 1, computes 31 * result +
        // element hash for each argument in order, and counts null as 0. For two arguments "x" and
        // null that gives 31 * (31 + 120) + 0 = 4681. Changing the argument order changes the
        // number but not the agreement with equals.
        return Objects.hash(
            id,
            arrangementId,
            description,
            typeGroup,
            type,
            bookingDate,
            creditDebitIndicator,
            transactionAmountCurrency,
            state,
            reference,
            originalDescription,
            category,
            categoryId,
            location,
            merchant,
            valueDate,
            instructedAmountCurrency,
            currencyExchangeRate,
            counterPartyName,
            counterPartyAccountNumber,
            counterPartyBic,
            counterPartyCity,
            counterPartyAddress,
            counterPartyCountry,
            counterPartyBankName,
            creditorId,
            mandateReference,
            billingStatus,
            checkSerialNumber,
            notes,
            runningBalance,
            additions,
            checkImageAvailability,
            creationTime,
            disputeStatus,
            batchOrderId
        )
    }

    // Every property is printed, and null values appear as the text "null" through string
    // concatenation. Nested types print through their own toString. Whatever logs or displays this
    // string receives every value, including the counterparty account number, address and notes.
    override fun toString(): String {
        // The output has no spaces after commas, e.g.
        // "TransactionItem(id=t1,arrangementId=a1,...,batchOrderId=null)". The BIC label uses the
        // JSON spelling counterPartyBIC rather than the property name.
        return "TransactionItem(" +
                "id=" + id +
                ",arrangementId=" + arrangementId +
                ",description=" + description +
                ",typeGroup=" + typeGroup +
                ",type=" + type +
                ",bookingDate=" + bookingDate +
                ",creditDebitIndicator=" + creditDebitIndicator +
                ",transactionAmountCurrency=" + transactionAmountCurrency +
                ",state=" + state +
                ",reference=" + reference +
                ",originalDescription=" + originalDescription +
                ",category=" + category +
                ",categoryId=" + categoryId +
                ",location=" + location +
                ",merchant=" + merchant +
                ",valueDate=" + valueDate +
                ",instructedAmountCurrency=" + instructedAmountCurrency +
                ",currencyExchangeRate=" + currencyExchangeRate +
                ",counterPartyName=" + counterPartyName +
                ",counterPartyAccountNumber=" + counterPartyAccountNumber +
                ",counterPartyBIC=" + counterPartyBic +
                ",counterPartyCity=" + counterPartyCity +
                ",counterPartyAddress=" + counterPartyAddress +
                ",counterPartyCountry=" + counterPartyCountry +
                ",counterPartyBankName=" + counterPartyBankName +
                ",creditorId=" + creditorId +
                ",mandateReference=" + mandateReference +
                ",billingStatus=" + billingStatus +
                ",checkSerialNumber=" + checkSerialNumber +
                ",notes=" + notes +
                ",runningBalance=" + runningBalance +
                ",additions=" + additions +
                ",checkImageAvailability=" + checkImageAvailability +
                ",creationTime=" + creationTime +
                ",disputeStatus=" + disputeStatus +
                ",batchOrderId=" + batchOrderId +
                ")"
    }

    // Returning 0 declares that the parcel holds no file descriptors, because the
    // CONTENTS_FILE_DESCRIPTOR flag is not set.
    override fun describeContents(): Int = 0

    // A mutable staging object for building an item step by step. Setters return Unit, so calls
    // cannot be chained, although Kotlin callers can group them inside apply. build() does not
    // reset anything, so one Builder can produce several items, and items built from unchanged
    // state are equal under equals.
    public class Builder {
        /**
         * Every staged field is nullable, even where the built property is not, so a missing
         * required value is caught in build() instead of at set time.
         */
        private var id: String? = null
        private var arrangementId: String? = null
        private var description: String? = null
        private var typeGroup: String? = null
        private var type: String? = null
        private var bookingDate: LocalDate? = null
        private var creditDebitIndicator: CreditDebitIndicator? = null
        private var transactionAmountCurrency: Currency? = null
        private var state: TransactionState? = null
        /**
         * From here on, the fields map to optional constructor properties, and null passes
         * straight through to the item.
         */
        private var reference: String? = null
        private var originalDescription: String? = null
        private var category: String? = null
        private var categoryId: Int? = null
        private var location: TransactionLocation? = null
        private var merchant: TransactionMerchant? = null
        private var valueDate: LocalDate? = null
        private var instructedAmountCurrency: Currency? = null
        private var currencyExchangeRate: BigDecimal? = null
        private var counterPartyName: String? = null
        private var counterPartyAccountNumber: String? = null
        private var counterPartyBic: String? = null
        private var counterPartyCity: String? = null
        private var counterPartyAddress: String? = null
        private var counterPartyCountry: String? = null
        private var counterPartyBankName: String? = null
        private var creditorId: String? = null
        private var mandateReference: String? = null
        private var billingStatus: String? = null
        private var checkSerialNumber: Long? = null
        private var notes: String? = null
        private var runningBalance: BigDecimal? = null
        private var additions: Map<String, String>? = null
        private var checkImageAvailability: CheckImageAvailability? = null
        private var creationTime: OffsetDateTime? = null
        private var disputeStatus: DisputeStatus? = null
        private var batchOrderId: String? = null

        /**
         * Each getter returns the currently staged value, or null if it was never set or was set
         * to null. All 36 fields have a getter and a setter.
         */
        public fun getMandateReference(): String? {
            return mandateReference
        }

        public fun getMerchant(): TransactionMerchant? {
            return merchant
        }

        public fun getNotes(): String? {
            return notes
        }

        public fun getOriginalDescription(): String? {
            return originalDescription
        }

        public fun getReference(): String? {
            return reference
        }

        public fun getRunningBalance(): BigDecimal? {
            return runningBalance
        }

        /**
         * Because state is required, a null result here means build() would currently fail.
         */
        public fun getState(): TransactionState? {
            return state
        }

        public fun getTransactionAmountCurrency(): Currency? {
            return transactionAmountCurrency
        }

        public fun getType(): String? {
            return type
        }

        public fun getTypeGroup(): String? {
            return typeGroup
        }

        public fun getValueDate(): LocalDate? {
            return valueDate
        }

        /**
         * The map is stored as the same reference and later handed unchanged to the built item's
         * constructor.
         */
        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        /**
         * Passing null clears a staged value. For required fields such as this one, that makes a
         * later build() throw.
         */
        public fun setArrangementId(arrangementId: String?): Unit {
            this.arrangementId = arrangementId
        }

        public fun setBatchOrderId(batchOrderId: String?): Unit {
            this.batchOrderId = batchOrderId
        }

        public fun setBillingStatus(billingStatus: String?): Unit {
            this.billingStatus = billingStatus
        }

        /**
         * bookingDate is required, and its null check in build() comes after id, arrangementId,
         * description, typeGroup and type.
         */
        public fun setBookingDate(bookingDate: LocalDate?): Unit {
            this.bookingDate = bookingDate
        }

        public fun setCategory(category: String?): Unit {
            this.category = category
        }

        /**
         * categoryId is optional and boxed, so null and 0 stay distinct in both the item and its
         * equals.
         */
        public fun setCategoryId(categoryId: Int?): Unit {
            this.categoryId = categoryId
        }

        public fun setCheckImageAvailability(checkImageAvailability: CheckImageAvailability?): Unit {
            this.checkImageAvailability = checkImageAvailability
        }

        /**
         * The Long is stored boxed, so an unset serial number stays null instead of becoming 0.
         */
        public fun setCheckSerialNumber(checkSerialNumber: Long?): Unit {
            this.checkSerialNumber = checkSerialNumber
        }

        public fun setCounterPartyAccountNumber(counterPartyAccountNumber: String?): Unit {
            this.counterPartyAccountNumber = counterPartyAccountNumber
        }

        public fun setCounterPartyAddress(counterPartyAddress: String?): Unit {
            this.counterPartyAddress = counterPartyAddress
        }

        public fun setCounterPartyBic(counterPartyBic: String?): Unit {
            this.counterPartyBic = counterPartyBic
        }

        public fun setCounterPartyBankName(counterPartyBankName: String?): Unit {
            this.counterPartyBankName = counterPartyBankName
        }

        public fun setCounterPartyCity(counterPartyCity: String?): Unit {
            this.counterPartyCity = counterPartyCity
        }

        public fun setCounterPartyCountry(counterPartyCountry: String?): Unit {
            this.counterPartyCountry = counterPartyCountry
        }

        public fun setCounterPartyName(counterPartyName: String?): Unit {
            this.counterPartyName = counterPartyName
        }

        public fun setCreationTime(creationTime: OffsetDateTime?): Unit {
            this.creationTime = creationTime
        }

        /**
         * creditDebitIndicator is required, so build() rejects it if it was never set.
         */
        public fun setCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicator?): Unit {
            this.creditDebitIndicator = creditDebitIndicator
        }

        public fun setCreditorId(creditorId: String?): Unit {
            this.creditorId = creditorId
        }

        /**
         * The scale of the BigDecimal is kept as given, and it later affects equals and hashCode
         * on the built item.
         */
        public fun setCurrencyExchangeRate(currencyExchangeRate: BigDecimal?): Unit {
            this.currencyExchangeRate = currencyExchangeRate
        }

        public fun setDescription(description: String?): Unit {
            this.description = description
        }

        public fun setDisputeStatus(disputeStatus: DisputeStatus?): Unit {
            this.disputeStatus = disputeStatus
        }

        /**
         * A second call replaces the earlier value, since only the last value set is used by
         * build().
         */
        public fun setId(id: String?): Unit {
            this.id = id
        }

        public fun setInstructedAmountCurrency(instructedAmountCurrency: Currency?): Unit {
            this.instructedAmountCurrency = instructedAmountCurrency
        }

        public fun setLocation(location: TransactionLocation?): Unit {
            this.location = location
        }

        public fun setMandateReference(mandateReference: String?): Unit {
            this.mandateReference = mandateReference
        }

        public fun setMerchant(merchant: TransactionMerchant?): Unit {
            this.merchant = merchant
        }

        public fun setNotes(notes: String?): Unit {
            this.notes = notes
        }

        public fun setOriginalDescription(originalDescription: String?): Unit {
            this.originalDescription = originalDescription
        }

        public fun setReference(reference: String?): Unit {
            this.reference = reference
        }

        /**
         * runningBalance keeps its scale as well, so 10 and 10.00 produce items that are not
         * equal.
         */
        public fun setRunningBalance(runningBalance: BigDecimal?): Unit {
            this.runningBalance = runningBalance
        }

        public fun setState(state: TransactionState?): Unit {
            this.state = state
        }

        /**
         * transactionAmountCurrency is required, unlike instructedAmountCurrency, which may stay
         * null.
         */
        public fun setTransactionAmountCurrency(transactionAmountCurrency: Currency?): Unit {
            this.transactionAmountCurrency = transactionAmountCurrency
        }

        public fun setType(type: String?): Unit {
            this.type = type
        }

        public fun setTypeGroup(typeGroup: String?): Unit {
            this.typeGroup = typeGroup
        }

        public fun setValueDate(valueDate: LocalDate?): Unit {
            this.valueDate = valueDate
        }

        /**
         * The nine required fields go through !!, which throws NullPointerException at the first
         * null in argument order. For example, a Builder with only id and arrangementId set fails
         * on description. The optional fields are passed as they are, and each call makes a new
         * item from the current staged state.
         */
        public fun build(): TransactionItem = TransactionItem(
            id = id!!,
            arrangementId = arrangementId!!,
            description = description!!,
            typeGroup = typeGroup!!,
            type = type!!,
            bookingDate = bookingDate!!,
            creditDebitIndicator = creditDebitIndicator!!,
            transactionAmountCurrency = transactionAmountCurrency!!,
            state = state!!,
            reference = reference,
            originalDescription = originalDescription,
            category = category,
            categoryId = categoryId,
            location = location,
            merchant = merchant,
            valueDate = valueDate,
            instructedAmountCurrency = instructedAmountCurrency,
            currencyExchangeRate = currencyExchangeRate,
            counterPartyName = counterPartyName,
            counterPartyAccountNumber = counterPartyAccountNumber,
            counterPartyBic = counterPartyBic,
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
            creationTime = creationTime,
            disputeStatus = disputeStatus,
            batchOrderId = batchOrderId,
        )

        /**
         * Returns the same map reference that setAdditions stored, not a copy made here.
         */
        public fun getAdditions(): Map<String, String>? {
            return additions
        }

        public fun getArrangementId(): String? {
            return arrangementId
        }

        public fun getBatchOrderId(): String? {
            return batchOrderId
        }

        public fun getBillingStatus(): String? {
            return billingStatus
        }

        public fun getBookingDate(): LocalDate? {
            return bookingDate
        }

        public fun getCategory(): String? {
            return category
        }

        public fun getCategoryId(): Int? {
            return categoryId
        }

        public fun getCheckImageAvailability(): CheckImageAvailability? {
            return checkImageAvailability
        }

        public fun getCheckSerialNumber(): Long? {
            return checkSerialNumber
        }

        public fun getCounterPartyAccountNumber(): String? {
            return counterPartyAccountNumber
        }

        public fun getCounterPartyAddress(): String? {
            return counterPartyAddress
        }

        public fun getCounterPartyBic(): String? {
            return counterPartyBic
        }

        public fun getCounterPartyBankName(): String? {
            return counterPartyBankName
        }

        public fun getCounterPartyCity(): String? {
            return counterPartyCity
        }

        public fun getCounterPartyCountry(): String? {
            return counterPartyCountry
        }

        public fun getCounterPartyName(): String? {
            return counterPartyName
        }

        public fun getCreationTime(): OffsetDateTime? {
            return creationTime
        }

        /**
         * A non-null result here is one of the nine checks build() needs to pass.
         */
        public fun getCreditDebitIndicator(): CreditDebitIndicator? {
            return creditDebitIndicator
        }

        public fun getCreditorId(): String? {
            return creditorId
        }

        public fun getCurrencyExchangeRate(): BigDecimal? {
            return currencyExchangeRate
        }

        public fun getDescription(): String? {
            return description
        }

        public fun getDisputeStatus(): DisputeStatus? {
            return disputeStatus
        }

        /**
         * id is checked first in build(), so a null here means build() fails before any other
         * field is considered.
         */
        public fun getId(): String? {
            return id
        }

        public fun getInstructedAmountCurrency(): Currency? {
            return instructedAmountCurrency
        }

        /**
         * location is optional, so a null here does not block build().
         */
        public fun getLocation(): TransactionLocation? {
            return location
        }
    }
}
