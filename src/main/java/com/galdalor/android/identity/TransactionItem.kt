/*
 * Holds one account transaction as an immutable Parcelable value, with value equality, a readable
 * text form and a mutable builder. Data goes in through the builder's setX methods or chained
 * withX methods, and build checks four required fields before calling the constructor.
 * writeToParcel flattens every property into a Parcel in a fixed order: int presence flags come
 * before nullable numbers, nested amounts and coordinates, optional enums and the additions map.
 * The companion CREATOR is what Android uses to read that data back, so whatever reads it must
 * follow the same order. equals and hashCode both cover every property, so two items built from
 * the same values compare and hash alike.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CheckAvailability
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionDisputeStatus
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Every property is a read-only val, so an item never changes after construction. Only
 * disputeStatus and batchOrderId have defaults (null), so any other caller of the constructor must
 * pass all the other properties.
 */
class TransactionItem(
    val id: String,
    val arrangementId: String?,
    val description: String?,
    val typeGroup: String?,
    val type: String,
    val bookingDate: LocalDate,
    val creditDebitIndicator: CreditDebitIndicatorItem,
    val transactionAmountCurrency: Amount2?,
    val state: State,
    val reference: String?,
    val originalDescription: String?,
    val category: String?,
    val categoryId: Int?,
    val locationId: Int?,
    val geoCoordinates: GeoCoordinates2?,
    val address: String?,
    val merchantId: Int?,
    val merchantName: String?,
    val merchantIconUrl: String?,
    val merchantWebsite: String?,
    val valueDate: LocalDate?,
    val instructedAmountCurrency: Amount2?,
    val currencyExchangeRate: BigDecimal?,
    val counterPartyName: String?,
    val counterPartyAccountNumber: String?,
    val counterPartyBIC: String?,
    val counterPartyCity: String?,
    val counterPartyAddress: String?,
    val counterPartyCountry: String?,
    val counterPartyBankName: String?,
    val creditorId: String?,
    val mandateReference: String?,
    val billingStatus: BillingStatus?,
    val billingStatusName: String?,
    val checkSerialNumber: Long?,
    val notes: String?,
    val runningBalance: BigDecimal?,
    val additions: Map<String, String>?,
    val checkAvailability: CheckAvailability,
    val creationTime: OffsetDateTime?,
    val iconVisible: Boolean,
    val disputeStatus: TransactionDisputeStatus? = null,
    val batchOrderId: String? = null,
) : Parcelable {

    // Returns 0, the Parcelable value used when the CONTENTS_FILE_DESCRIPTOR flag is not set.
    override fun describeContents(): Int = 0

    // The sequence of writes below is the parcel layout. Any reader must consume the values in
    // exactly this order and with the same types, or every later value shifts. The flags argument
    // is passed on unchanged to the nested writeToParcel calls.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inside with(out), each bare writeX call goes to the parcel. Inside the also blocks, this
        // still refers to the parcel and it refers to the property, so it.writeToParcel(this,
        // flags) writes the nested object inline into the same parcel.
        with(out) {
            // writeString accepts null, so nullable strings such as arrangementId are written
            // directly with no presence flag.
            writeString(id)
            writeString(arrangementId)
            writeString(description)
            writeString(typeGroup)
            writeString(type)
            // Dates, decimals and creationTime go through Java serialization rather than primitive
            // writes, so the reader has to deserialize them back to the same classes.
            writeSerializable(bookingDate)
            // Required enums are written by constant name: a constant named X writes the string
            // "X". The reader must map the name back to the same enum, so renaming a constant
            // changes what is written.
            writeString(creditDebitIndicator.name)
            // Presence-flag pattern: a non-null value writes 1 and then its own fields, and null
            // writes a single 0. also returns its non-null receiver, so the elvis branch
            // writeInt(0) runs only when the property is null.
            transactionAmountCurrency?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // state, like creditDebitIndicator and checkAvailability, is non-nullable, so its name
            // is written with no flag.
            writeString(state.name)
            writeString(reference)
            writeString(originalDescription)
            writeString(category)
            // writeInt cannot carry null, so a flag comes first. categoryId = 7 writes 1 and then
            // 7, and null writes only 0. The reader must check the flag before reading a second
            // int.
            categoryId?.also { writeInt(1); writeInt(it) } ?: writeInt(0)
            locationId?.also { writeInt(1); writeInt(it) } ?: writeInt(0)
            geoCoordinates?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(address)
            merchantId?.also { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(merchantName)
            writeString(merchantIconUrl)
            writeString(merchantWebsite)
            // valueDate is nullable, but no presence flag is written here: null is handed straight
            // to writeSerializable. The reader must treat this slot the same way it treats
            // bookingDate.
            writeSerializable(valueDate)
            instructedAmountCurrency?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // currencyExchangeRate is serialized as a whole BigDecimal object, so its scale
            // travels with it: 1.50 comes back as 1.50, not 1.5.
            writeSerializable(currencyExchangeRate)
            writeString(counterPartyName)
            writeString(counterPartyAccountNumber)
            writeString(counterPartyBIC)
            writeString(counterPartyCity)
            writeString(counterPartyAddress)
            writeString(counterPartyCountry)
            writeString(counterPartyBankName)
            writeString(creditorId)
            writeString(mandateReference)
            // Optional enums combine the two patterns: flag 1 followed by the constant name, or
            // just 0 when null. A missing status therefore never reaches writeString as a null
            // name.
            billingStatus?.also {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(billingStatusName)
            // After the flag, this value is a long rather than an int. A reader that reads an int
            // here would misalign every value after it.
            checkSerialNumber?.also { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(notes)
            // runningBalance follows the same unflagged serializable path as currencyExchangeRate.
            writeSerializable(runningBalance)
            // Layout is flag, count, then alternating key and value strings. A map of two entries
            // writes 1, 2, k1, v1, k2, v2. An empty map writes 1, 0 and null writes 0, so empty
            // and absent stay distinct after reading.
            additions?.also {
                // The helper writes the presence flag and returns the entries still to be written
                writeInt(1); writeInt(it.size); val iterator = it.entries.iterator()
                // Pairs are written in the map's own iteration order. The reader relies only on
                // the count written above to know how many pairs follow.
                while (iterator.hasNext()) {
                    // additions is declared as Map<String, String>, so the star-projected entry is
                    // cast back to String for both key and value before writing.
                    val entry = iterator.next() as Map.Entry<*, *>
                    writeString(entry.key as String)
                    writeString(entry.value as String)
                }
            } ?: writeInt(0)
            // checkAvailability is never null (its builder default is UNAVAILABLE), so its name is
            // written without a flag.
            writeString(checkAvailability.name)
            writeSerializable(creationTime)
            // The boolean is stored as an int: 1 for true, 0 for false.
            writeInt(if (iconVisible) 1 else 0)
            // Same optional-enum pattern as billingStatus: 1 plus the name, or a single 0.
            disputeStatus?.also {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // batchOrderId is the final value. Appending new writes after it leaves the positions
            // of all earlier values unchanged.
            writeString(batchOrderId)
        }
    }

    // Compares the same properties, in the same order, as hashCode, and returns false at the first
    // difference. Kotlin's != on nullable values is null-safe, so two nulls count as equal.
    override fun equals(other: Any?): Boolean = when {
        // The identity check skips all the property comparisons when an item is compared with
        // itself.
        this === other -> true
        // null is not a TransactionItem, so equals(null) returns false here. This branch also
        // smart-casts other, which is what allows the other.x accesses below.
        other !is TransactionItem -> false
        id != other.id -> false
        arrangementId != other.arrangementId -> false
        description != other.description -> false
        typeGroup != other.typeGroup -> false
        type != other.type -> false
        bookingDate != other.bookingDate -> false
        creditDebitIndicator != other.creditDebitIndicator -> false
        // Nested values such as amounts and coordinates are compared with their own equals, so
        // their notion of equality decides this branch.
        transactionAmountCurrency != other.transactionAmountCurrency -> false
        state != other.state -> false
        reference != other.reference -> false
        originalDescription != other.originalDescription -> false
        category != other.category -> false
        categoryId != other.categoryId -> false
        locationId != other.locationId -> false
        geoCoordinates != other.geoCoordinates -> false
        address != other.address -> false
        merchantId != other.merchantId -> false
        merchantName != other.merchantName -> false
        merchantIconUrl != other.merchantIconUrl -> false
        merchantWebsite != other.merchantWebsite -> false
        valueDate != other.valueDate -> false
        instructedAmountCurrency != other.instructedAmountCurrency -> false
        // BigDecimal.equals takes scale into account, so rates of 1.5 and 1.50 make two items
        // unequal. Their hash codes differ as well, which keeps equals and hashCode consistent.
        currencyExchangeRate != other.currencyExchangeRate -> false
        counterPartyName != other.counterPartyName -> false
        counterPartyAccountNumber != other.counterPartyAccountNumber -> false
        counterPartyBIC != other.counterPartyBIC -> false
        counterPartyCity != other.counterPartyCity -> false
        counterPartyAddress != other.counterPartyAddress -> false
        counterPartyCountry != other.counterPartyCountry -> false
        counterPartyBankName != other.counterPartyBankName -> false
        creditorId != other.creditorId -> false
        mandateReference != other.mandateReference -> false
        billingStatus != other.billingStatus -> false
        billingStatusName != other.billingStatusName -> false
        checkSerialNumber != other.checkSerialNumber -> false
        notes != other.notes -> false
        // runningBalance follows the same scale-sensitive BigDecimal rule as currencyExchangeRate.
        runningBalance != other.runningBalance -> false
        // Maps compare by content, so two distinct map instances with the same entries are equal
        // regardless of insertion order.
        additions != other.additions -> false
        checkAvailability != other.checkAvailability -> false
        creationTime != other.creationTime -> false
        iconVisible != other.iconVisible -> false
        disputeStatus != other.disputeStatus -> false
        batchOrderId != other.batchOrderId -> false
        else -> true
    }

    // Builds a polynomial hash with multiplier 31 over the same properties that equals uses, with
    // null contributing 0. Int arithmetic wraps silently on overflow, which is harmless because
    // only consistency with equals matters.
    override fun hashCode(): Int {
        // id is non-null, so it seeds the hash without a null check.
        var result = id.hashCode()
        // Example: if id hashes to 5 and arrangementId is null, result becomes 31 * 5 + 0 = 155
        // before description is folded in.
        result = 31 * result + (arrangementId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (typeGroup?.hashCode() ?: 0)
        // type, bookingDate, creditDebitIndicator, state, checkAvailability and iconVisible are
        // non-nullable and hash directly. Every other property uses the ?: 0 fallback.
        result = 31 * result + type.hashCode()
        result = 31 * result + bookingDate.hashCode()
        result = 31 * result + creditDebitIndicator.hashCode()
        result = 31 * result + (transactionAmountCurrency?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (originalDescription?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (geoCoordinates?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (merchantIconUrl?.hashCode() ?: 0)
        result = 31 * result + (merchantWebsite?.hashCode() ?: 0)
        result = 31 * result + (valueDate?.hashCode() ?: 0)
        result = 31 * result + (instructedAmountCurrency?.hashCode() ?: 0)
        result = 31 * result + (currencyExchangeRate?.hashCode() ?: 0)
        result = 31 * result + (counterPartyName?.hashCode() ?: 0)
        result = 31 * result + (counterPartyAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (counterPartyBIC?.hashCode() ?: 0)
        result = 31 * result + (counterPartyCity?.hashCode() ?: 0)
        result = 31 * result + (counterPartyAddress?.hashCode() ?: 0)
        result = 31 * result + (counterPartyCountry?.hashCode() ?: 0)
        result = 31 * result + (counterPartyBankName?.hashCode() ?: 0)
        result = 31 * result + (creditorId?.hashCode() ?: 0)
        result = 31 * result + (mandateReference?.hashCode() ?: 0)
        result = 31 * result + (billingStatus?.hashCode() ?: 0)
        result = 31 * result + (billingStatusName?.hashCode() ?: 0)
        result = 31 * result + (checkSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (runningBalance?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        result = 31 * result + checkAvailability.hashCode()
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + iconVisible.hashCode()
        result = 31 * result + (disputeStatus?.hashCode() ?: 0)
        result = 31 * result + (batchOrderId?.hashCode() ?: 0)
        // Two items that are equal under equals always reach the same value here, because both
        // methods walk the same property list.
        return result
    }

    // Prints every property through string templates, so nested objects and the additions map use
    // their own toString, and null appears as the text null.
    override fun toString(): String {
        // The label for iconVisible is written as isIconVisible. Code that parses this text must
        // use that label.
        return "TransactionItem(id=${id}, arrangementId=$arrangementId, description=$description, " +
            "typeGroup=$typeGroup, type=$type, bookingDate=$bookingDate, " +
            "creditDebitIndicator=$creditDebitIndicator, " +
            "transactionAmountCurrency=$transactionAmountCurrency, state=$state, " +
            "reference=$reference, originalDescription=$originalDescription, " +
            "category=$category, categoryId=$categoryId, locationId=$locationId, " +
            "geoCoordinates=$geoCoordinates, address=$address, merchantId=$merchantId, merchantName=$merchantName, " +
            "merchantIconUrl=$merchantIconUrl, merchantWebsite=$merchantWebsite, " +
            "valueDate=$valueDate, instructedAmountCurrency=$instructedAmountCurrency, " +
            "currencyExchangeRate=$currencyExchangeRate, counterPartyName=$counterPartyName, " +
            "counterPartyAccountNumber=$counterPartyAccountNumber, counterPartyBIC=$counterPartyBIC, " +
            "counterPartyCity=$counterPartyCity, counterPartyAddress=$counterPartyAddress, " +
            "counterPartyCountry=$counterPartyCountry, counterPartyBankName=$counterPartyBankName, " +
            "creditorId=$creditorId, mandateReference=$mandateReference, billingStatus=$billingStatus, " +
            "billingStatusName=$billingStatusName, checkSerialNumber=$checkSerialNumber, notes=$notes, " +
            "runningBalance=$runningBalance, additions=$additions, checkAvailability=$checkAvailability, " +
            "creationTime=$creationTime, isIconVisible=$iconVisible, disputeStatus=$disputeStatus, " +
            "batchOrderId=$batchOrderId)"
    }

    /**
     * Builds [TransactionItem] instances; id, type, booking date and credit/debit indicator are required.
     */
    class TransactionItemBuilder {

        /**
         * Holds the value that build passes as the item's id. Only the field name differs.
         */
        private var transactionId: String? = null
        private var arrangementId: String? = null
        private var description: String? = null
        private var typeGroup: String? = null
        private var type: String? = null
        private var bookingDate: LocalDate? = null
        private var creditDebitIndicator: CreditDebitIndicatorItem? = null
        private var transactionAmountCurrency: Amount2? = null
        /**
         * A builder that never sets state produces an item in State.UNCOMPLETED.
         */
        private var state: State = State.UNCOMPLETED
        private var reference: String? = null
        private var originalDescription: String? = null
        private var category: String? = null
        private var categoryId: Int? = null
        private var locationId: Int? = null
        private var geoCoordinates: GeoCoordinates2? = null
        private var address: String? = null
        private var merchantId: Int? = null
        private var merchantName: String? = null
        private var merchantIconUrl: String? = null
        private var merchantWebsite: String? = null
        private var valueDate: LocalDate? = null
        private var instructedAmountCurrency: Amount2? = null
        private var currencyExchangeRate: BigDecimal? = null
        private var counterPartyName: String? = null
        private var counterPartyAccountNumber: String? = null
        private var counterPartyBIC: String? = null
        private var counterPartyCity: String? = null
        private var counterPartyAddress: String? = null
        private var counterPartyCountry: String? = null
        private var counterPartyBankName: String? = null
        private var creditorId: String? = null
        private var mandateReference: String? = null
        private var billingStatus: BillingStatus? = null
        private var billingStatusName: String? = null
        private var checkSerialNumber: Long? = null
        private var notes: String? = null
        private var runningBalance: BigDecimal? = null
        /**
         * Stored as given and passed to the item as the same reference; neither the builder nor
         * build makes a copy.
         */
        private var additions: Map<String, String>? = null
        /**
         * Default used when the caller never sets checkAvailability, which keeps this required
         * constructor argument non-null.
         */
        private var checkAvailability: CheckAvailability = CheckAvailability.UNAVAILABLE
        private var creationTime: OffsetDateTime? = null
        /**
         * Items are built with the icon visible unless the caller turns it off.
         */
        private var iconVisible: Boolean = true
        private var disputeStatus: TransactionDisputeStatus? = null
        private var batchOrderId: String? = null

        /**
         * Each getter returns the current builder value, including null for fields not yet set.
         * This lets callers check a partly filled builder before calling build.
         */
        fun getArrangementId(): String? = arrangementId

        fun getTypeGroup(): String? = typeGroup

        fun getReference(): String? = reference

        fun getOriginalDescription(): String? = originalDescription

        fun getCategoryId(): Int? = categoryId

        fun getLocationId(): Int? = locationId

        fun getMerchantId(): Int? = merchantId

        fun getMerchantWebsite(): String? = merchantWebsite

        fun getValueDate(): LocalDate? = valueDate

        fun getCounterPartyBIC(): String? = counterPartyBIC

        fun getCounterPartyCity(): String? = counterPartyCity

        fun getCounterPartyAddress(): String? = counterPartyAddress

        fun getCounterPartyCountry(): String? = counterPartyCountry

        fun getCounterPartyBankName(): String? = counterPartyBankName

        fun getCreditorId(): String? = creditorId

        fun getMandateReference(): String? = mandateReference

        fun getCheckSerialNumber(): Long? = checkSerialNumber

        fun getNotes(): String? = notes

        fun getAdditions(): Map<String, String>? = additions

        fun getCreationTime(): OffsetDateTime? = creationTime

        fun getBillingStatus(): BillingStatus? = billingStatus

        fun getBillingStatusName(): String? = billingStatusName

        fun getBookingDate(): LocalDate? = bookingDate

        fun getCounterPartyAccountNumber(): String? = counterPartyAccountNumber

        fun getMerchantName(): String? = merchantName

        fun getCounterPartyName(): String? = counterPartyName

        fun getCreditDebitIndicator(): CreditDebitIndicatorItem? = creditDebitIndicator

        fun getCurrencyExchangeRate(): BigDecimal? = currencyExchangeRate

        fun getDescription(): String? = description

        /**
         * Returns null until an id has been set, which is exactly the case where build would
         * throw.
         */
        fun getTransactionId(): String? = transactionId

        fun getInstructedAmountCurrency(): Amount2? = instructedAmountCurrency

        fun getRunningBalance(): BigDecimal? = runningBalance

        fun getTransactionAmountCurrency(): Amount2? = transactionAmountCurrency

        /**
         * Never null, because state starts at its default and setState accepts only non-null
         * values.
         */
        fun getState(): State = state

        fun getType(): String? = type

        fun getMerchantIconUrl(): String? = merchantIconUrl

        fun getCategory(): String? = category

        fun getGeoCoordinates(): GeoCoordinates2? = geoCoordinates

        fun getAddress(): String? = address

        fun getCheckAvailability(): CheckAvailability = checkAvailability

        /**
         * Keeps the is-prefix naming for the boolean, matching isIconVisible in toString.
         */
        fun isIconVisible(): Boolean = iconVisible

        fun getDisputeStatus(): TransactionDisputeStatus? = disputeStatus

        fun getBatchOrderId(): String? = batchOrderId

        /**
         * Each setX returns Unit and writes the same field as its withX twin, so the two styles
         * can be mixed on one builder.
         */
        fun setCounterPartyName(counterPartyName: String?) {
            this.counterPartyName = counterPartyName
        }

        fun setCreationTime(creationTime: OffsetDateTime?) {
            this.creationTime = creationTime
        }

        fun setCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicatorItem?) {
            this.creditDebitIndicator = creditDebitIndicator
        }

        fun setCreditorId(creditorId: String?) {
            this.creditorId = creditorId
        }

        fun setCurrencyExchangeRate(currencyExchangeRate: BigDecimal?) {
            this.currencyExchangeRate = currencyExchangeRate
        }

        fun setDescription(description: String?) {
            this.description = description
        }

        fun setDisputeStatus(disputeStatus: TransactionDisputeStatus?) {
            this.disputeStatus = disputeStatus
        }

        fun setGeoCoordinates(geoCoordinates: GeoCoordinates2?) {
            this.geoCoordinates = geoCoordinates
        }

        /**
         * Accepts only a non-null Boolean, so iconVisible can never become null.
         */
        fun setIconVisible(iconVisible: Boolean) {
            this.iconVisible = iconVisible
        }

        /**
         * Setting null here is allowed but makes the next build fail on its first requireNotNull.
         */
        fun setTransactionId(transactionId: String?) {
            this.transactionId = transactionId
        }

        /**
         * The builder keeps the caller's map reference, so changes the caller makes to that map
         * later can show up in items built from it.
         */
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun setInstructedAmountCurrency(instructedAmountCurrency: Amount2?) {
            this.instructedAmountCurrency = instructedAmountCurrency
        }

        fun setAddress(address: String?) {
            this.address = address
        }

        fun setArrangementId(arrangementId: String?) {
            this.arrangementId = arrangementId
        }

        fun setLocationId(locationId: Int?) {
            this.locationId = locationId
        }

        fun setBatchOrderId(batchOrderId: String?) {
            this.batchOrderId = batchOrderId
        }

        fun setMandateReference(mandateReference: String?) {
            this.mandateReference = mandateReference
        }

        fun setBillingStatus(billingStatus: BillingStatus?) {
            this.billingStatus = billingStatus
        }

        fun setMerchantIconUrl(merchantIconUrl: String?) {
            this.merchantIconUrl = merchantIconUrl
        }

        fun setBillingStatusName(billingStatusName: String?) {
            this.billingStatusName = billingStatusName
        }

        fun setMerchantId(merchantId: Int?) {
            this.merchantId = merchantId
        }

        fun setBookingDate(bookingDate: LocalDate?) {
            this.bookingDate = bookingDate
        }

        fun setMerchantName(merchantName: String?) {
            this.merchantName = merchantName
        }

        fun setCategory(category: String?) {
            this.category = category
        }

        fun setMerchantWebsite(merchantWebsite: String?) {
            this.merchantWebsite = merchantWebsite
        }

        fun setCategoryId(categoryId: Int?) {
            this.categoryId = categoryId
        }

        fun setNotes(notes: String?) {
            this.notes = notes
        }

        /**
         * Non-null parameter: checkAvailability always holds a constant, unlike the nullable
         * optional enums.
         */
        fun setCheckAvailability(checkAvailability: CheckAvailability) {
            this.checkAvailability = checkAvailability
        }

        fun setOriginalDescription(originalDescription: String?) {
            this.originalDescription = originalDescription
        }

        fun setCheckSerialNumber(checkSerialNumber: Long?) {
            this.checkSerialNumber = checkSerialNumber
        }

        fun setReference(reference: String?) {
            this.reference = reference
        }

        fun setCounterPartyAccountNumber(counterPartyAccountNumber: String?) {
            this.counterPartyAccountNumber = counterPartyAccountNumber
        }

        fun setRunningBalance(runningBalance: BigDecimal?) {
            this.runningBalance = runningBalance
        }

        fun setCounterPartyAddress(counterPartyAddress: String?) {
            this.counterPartyAddress = counterPartyAddress
        }

        /**
         * Non-null parameter, keeping state valid for the constructor at all times.
         */
        fun setState(state: State) {
            this.state = state
        }

        fun setCounterPartyBIC(counterPartyBIC: String?) {
            this.counterPartyBIC = counterPartyBIC
        }

        fun setTransactionAmountCurrency(transactionAmountCurrency: Amount2?) {
            this.transactionAmountCurrency = transactionAmountCurrency
        }

        fun setCounterPartyBankName(counterPartyBankName: String?) {
            this.counterPartyBankName = counterPartyBankName
        }

        fun setType(type: String?) {
            this.type = type
        }

        fun setCounterPartyCity(counterPartyCity: String?) {
            this.counterPartyCity = counterPartyCity
        }

        fun setTypeGroup(typeGroup: String?) {
            this.typeGroup = typeGroup
        }

        fun setCounterPartyCountry(counterPartyCountry: String?) {
            this.counterPartyCountry = counterPartyCountry
        }

        fun setValueDate(valueDate: LocalDate?) {
            this.valueDate = valueDate
        }

        /**
         * Each withX uses apply, so it returns this same builder instance, for example
         * TransactionItemBuilder().withTransactionId("t").withType("x").
         */
        fun withCounterPartyName(counterPartyName: String?) = apply { this.counterPartyName = counterPartyName }

        fun withCreationTime(creationTime: OffsetDateTime?) = apply { this.creationTime = creationTime }

        fun withCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicatorItem?) = apply {
            this.creditDebitIndicator = creditDebitIndicator
        }

        fun withCreditorId(creditorId: String?) = apply { this.creditorId = creditorId }

        fun withCurrencyExchangeRate(currencyExchangeRate: BigDecimal?) = apply {
            this.currencyExchangeRate = currencyExchangeRate
        }

        fun withDescription(description: String?) = apply { this.description = description }

        fun withDisputeStatus(disputeStatus: TransactionDisputeStatus?) = apply { this.disputeStatus = disputeStatus }

        fun withGeoCoordinates(geoCoordinates: GeoCoordinates2?) = apply { this.geoCoordinates = geoCoordinates }

        fun withIconVisible(iconVisible: Boolean) = apply { this.iconVisible = iconVisible }

        fun withTransactionId(transactionId: String?) = apply { this.transactionId = transactionId }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun withInstructedAmountCurrency(instructedAmountCurrency: Amount2?) = apply {
            this.instructedAmountCurrency = instructedAmountCurrency
        }

        fun withAddress(address: String?) = apply { this.address = address }

        /**
         * Takes a non-null String even though arrangementId is nullable, so clearing the field
         * needs setArrangementId(null).
         */
        fun withArrangementId(arrangementId: String) = apply { this.arrangementId = arrangementId }

        fun withLocationId(locationId: Int?) = apply { this.locationId = locationId }

        fun withBatchOrderId(batchOrderId: String?) = apply { this.batchOrderId = batchOrderId }

        fun withMandateReference(mandateReference: String?) = apply { this.mandateReference = mandateReference }

        fun withBillingStatus(billingStatus: BillingStatus?) = apply { this.billingStatus = billingStatus }

        fun withMerchantIconUrl(merchantIconUrl: String?) = apply { this.merchantIconUrl = merchantIconUrl }

        fun withBillingStatusName(billingStatusName: String?) = apply { this.billingStatusName = billingStatusName }

        fun withMerchantId(merchantId: Int?) = apply { this.merchantId = merchantId }

        /**
         * Non-null parameter, so a chained call cannot clear bookingDate. Only
         * setBookingDate(null) can, after which build fails.
         */
        fun withBookingDate(bookingDate: LocalDate) = apply { this.bookingDate = bookingDate }

        fun withMerchantName(merchantName: String?) = apply { this.merchantName = merchantName }

        fun withCategory(category: String?) = apply { this.category = category }

        fun withMerchantWebsite(merchantWebsite: String?) = apply { this.merchantWebsite = merchantWebsite }

        fun withCategoryId(categoryId: Int?) = apply { this.categoryId = categoryId }

        fun withNotes(notes: String?) = apply { this.notes = notes }

        fun withOriginalDescription(originalDescription: String?) = apply { this.originalDescription = originalDescription }

        /**
         * The parameter name differs, but the value lands in the same checkAvailability field that
         * setCheckAvailability writes.
         */
        fun withCheckAvailability(checkImageAvailability: CheckAvailability) = apply {
            this.checkAvailability = checkImageAvailability
        }

        fun withReference(reference: String?) = apply { this.reference = reference }

        fun withCheckSerialNumber(checkSerialNumber: Long?) = apply { this.checkSerialNumber = checkSerialNumber }

        fun withCounterPartyAccountNumber(counterPartyAccountNumber: String?) = apply {
            this.counterPartyAccountNumber = counterPartyAccountNumber
        }

        fun withRunningBalance(runningBalance: BigDecimal?) = apply { this.runningBalance = runningBalance }

        fun withCounterPartyAddress(counterPartyAddress: String?) = apply { this.counterPartyAddress = counterPartyAddress }

        fun withState(state: State) = apply { this.state = state }

        fun withCounterPartyBIC(counterPartyBIC: String?) = apply { this.counterPartyBIC = counterPartyBIC }

        fun withTransactionAmountCurrency(transactionAmountCurrency: Amount2?) = apply {
            this.transactionAmountCurrency = transactionAmountCurrency
        }

        fun withCounterPartyBankName(counterPartyBankName: String?) = apply { this.counterPartyBankName = counterPartyBankName }

        /**
         * Non-null like withBookingDate, so a chained type always satisfies the build check.
         */
        fun withType(type: String) = apply { this.type = type }

        fun withCounterPartyCity(counterPartyCity: String?) = apply { this.counterPartyCity = counterPartyCity }

        /**
         * Non-null parameter for a nullable field. Only setTypeGroup(null) clears typeGroup.
         */
        fun withTypeGroup(typeGroup: String) = apply { this.typeGroup = typeGroup }

        fun withCounterPartyCountry(counterPartyCountry: String?) = apply { this.counterPartyCountry = counterPartyCountry }

        fun withValueDate(valueDate: LocalDate?) = apply { this.valueDate = valueDate }

        /**
         * Validates the four required fields, then copies every builder field into a new item. The
         * builder is not reset, so calling build again without changes yields an equal item that
         * shares the same additions map.
         */
        fun build(): TransactionItem {
            // Checks run in order: id, type, bookingDate, creditDebitIndicator. requireNotNull
            // throws IllegalArgumentException at the first null, so a builder holding only an id
            // fails on type.
            requireNotNull(transactionId)
            requireNotNull(type)
            requireNotNull(bookingDate)
            requireNotNull(creditDebitIndicator)
            // Arguments are passed by name, so their order can differ from the constructor's
            // (checkAvailability comes before additions here) without effect. Once the checks
            // above pass, the !! on the required fields succeeds.
            return TransactionItem(
                id = transactionId!!,
                arrangementId = arrangementId,
                description = description,
                typeGroup = typeGroup,
                type = type!!,
                bookingDate = bookingDate!!,
                creditDebitIndicator = creditDebitIndicator!!,
                transactionAmountCurrency = transactionAmountCurrency,
                state = state,
                reference = reference,
                originalDescription = originalDescription,
                category = category,
                categoryId = categoryId,
                locationId = locationId,
                geoCoordinates = geoCoordinates,
                address = address,
                merchantId = merchantId,
                merchantName = merchantName,
                merchantIconUrl = merchantIconUrl,
                merchantWebsite = merchantWebsite,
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
                billingStatusName = billingStatusName,
                checkSerialNumber = checkSerialNumber,
                notes = notes,
                runningBalance = runningBalance,
                checkAvailability = checkAvailability,
                additions = additions,
                creationTime = creationTime,
                iconVisible = iconVisible,
                disputeStatus = disputeStatus,
                batchOrderId = batchOrderId,
            )
        }
    }

    // Holds the creator Android looks up to rebuild instances from a parcel.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionItem> = TransactionCreator() as Parcelable.Creator<TransactionItem>
    }
}
