package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class TransactionListRequest(
    @Json(name = "amountGreaterThan")
    val amountGreaterThan: BigDecimal? = null,
    @Json(name = "amountLessThan")
    val amountLessThan: BigDecimal? = null,
    @Json(name = "bookingDateGreaterThan")
    val bookingDateGreaterThan: LocalDate? = null,
    @Json(name = "bookingDateLessThan")
    val bookingDateLessThan: LocalDate? = null,
    @Json(name = "types")
    val types: List<String>? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "reference")
    val reference: String? = null,
    @Json(name = "typeGroups")
    val typeGroups: List<String>? = null,
    @Json(name = "counterPartyName")
    val counterPartyName: String? = null,
    @Json(name = "counterPartyAccountNumber")
    val counterPartyAccountNumber: String? = null,
    @Json(name = "creditDebitIndicator")
    val creditDebitIndicator: CreditDebitIndicator? = null,
    @Json(name = "categories")
    val categories: List<String>? = null,
    @Json(name = "billingStatus")
    val billingStatus: String? = null,
    @Json(name = "state")
    val state: TransactionState? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "notes")
    val notes: Int? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "arrangementId")
    val arrangementId: String? = null,
    @Json(name = "arrangementsIds")
    val arrangementsIds: List<String>? = null,
    @Json(name = "fromCheckSerialNumber")
    val fromCheckSerialNumber: Long? = null,
    @Json(name = "toCheckSerialNumber")
    val toCheckSerialNumber: Long? = null,
    @Json(name = "checkSerialNumbers")
    val checkSerialNumbers: List<Long>? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "from")
    val from: Int? = null,
    @Json(name = "cursor")
    val cursor: String? = null,
    @Json(name = "size")
    val size: Int? = null,
    @Json(name = "orderBy")
    val orderBy: String? = null,
    @Json(name = "direction")
    val direction: SortDirection? = null,
    @Json(name = "secDirection")
    val secDirection: SortDirection? = null,
    @Json(name = "exportType")
    val exportType: String? = null
) : Parcelable {

    // Objects.hash covers the same thirty properties that equals compares, which keeps equal
    // requests hashing alike. A null property adds 0 to the hash and never throws. BigDecimal
    // equality counts scale, so an amountGreaterThan of 1.0 and one of 1.00 give different hashes
    // and unequal requests. Lists hash by content and order, so [a, b] and [b, a] differ. The
    // constructor keeps a list as the same instance it was given. If that list is mutated later,
    // the hash moves with it, and a HashSet or HashMap already holding the request can no longer
    // find it.
    override fun hashCode(): Int {
        return Objects.hash(
            amountGreaterThan, amountLessThan, bookingDateGreaterThan, bookingDateLessThan, types, description,
            reference, typeGroups, counterPartyName, counterPartyAccountNumber, creditDebitIndicator, categories,
            billingStatus, state, currency, notes, id, arrangementId, arrangementsIds, fromCheckSerialNumber,
            toCheckSerialNumber, checkSerialNumbers, query, from, cursor, size, orderBy, direction, secDirection,
            exportType
        )
    }

    override fun equals(other: Any?): Boolean {
        // The class is final, so this check accepts only TransactionListRequest itself. A null
        // argument or any other type falls through to false.
        if (other is TransactionListRequest) {
            // Kotlin == on nullable values checks for null before calling equals. So two nulls
            // compare equal, and null never equals a set value. BigDecimal compares scale as well
            // as numeric value, LocalDate compares the calendar date, and lists compare element by
            // element in order. A single differing property makes the whole request unequal.
            if (amountGreaterThan == other.amountGreaterThan && amountLessThan == other.amountLessThan &&
                bookingDateGreaterThan == other.bookingDateGreaterThan &&
                bookingDateLessThan == other.bookingDateLessThan && types == other.types &&
                description == other.description && reference == other.reference &&
                typeGroups == other.typeGroups && counterPartyName == other.counterPartyName &&
                counterPartyAccountNumber == other.counterPartyAccountNumber &&
                creditDebitIndicator == other.creditDebitIndicator && categories == other.categories &&
                billingStatus == other.billingStatus && state == other.state && currency == other.currency &&
                notes == other.notes && id == other.id && arrangementId == other.arrangementId &&
                arrangementsIds == other.arrangementsIds && fromCheckSerialNumber == other.fromCheckSerialNumber &&
                toCheckSerialNumber == other.toCheckSerialNumber && checkSerialNumbers == other.checkSerialNumbers &&
                query == other.query && from == other.from && cursor == other.cursor && size == other.size &&
                orderBy == other.orderBy && direction == other.direction && secDirection == other.secDirection &&
                exportType == other.exportType
            ) {
                return true
            }
        }
        // Reached when other is not a TransactionListRequest, or when any single property differs.
        return false
    }

    // Renders every property, with null ones printed as "null". Entries are separated by commas
    // with no spaces, and list properties print through their own toString. Property order follows
    // the constructor, though equality does not depend on it.
    override fun toString(): String {
        return "TransactionListRequest(amountGreaterThan=$amountGreaterThan,amountLessThan=$amountLessThan" +
            ",bookingDateGreaterThan=$bookingDateGreaterThan,bookingDateLessThan=$bookingDateLessThan" +
            ",types=$types,description=$description,reference=$reference,typeGroups=$typeGroups" +
            ",counterPartyName=$counterPartyName,counterPartyAccountNumber=$counterPartyAccountNumber" +
            ",creditDebitIndicator=$creditDebitIndicator,categories=$categories,billingStatus=$billingStatus" +
            ",state=$state,currency=$currency,notes=$notes,id=$id,arrangementId=$arrangementId" +
            ",arrangementsIds=$arrangementsIds,fromCheckSerialNumber=$fromCheckSerialNumber" +
            ",toCheckSerialNumber=$toCheckSerialNumber,checkSerialNumbers=$checkSerialNumbers,query=$query" +
            ",from=$from,cursor=$cursor,size=$size,orderBy=$orderBy,direction=$direction" +
            ",secDirection=$secDirection,exportType=$exportType)"
    }

    /**
     * `Builder` is used to built `TransactionListRequest`
     */
    public class Builder {

        /**
         * Every field starts at null, the same as the constructor defaults, so Builder().build()
         * equals TransactionListRequest(). The builder is mutable and keeps no reference to any
         * request it has built.
         */
        private var amountGreaterThan: BigDecimal? = null
        private var amountLessThan: BigDecimal? = null
        private var bookingDateGreaterThan: LocalDate? = null
        private var bookingDateLessThan: LocalDate? = null
        private var types: List<String>? = null
        private var description: String? = null
        private var reference: String? = null
        private var typeGroups: List<String>? = null
        private var counterPartyName: String? = null
        private var counterPartyAccountNumber: String? = null
        private var creditDebitIndicator: CreditDebitIndicator? = null
        private var categories: List<String>? = null
        private var billingStatus: String? = null
        private var state: TransactionState? = null
        private var currency: String? = null
        private var notes: Int? = null
        private var id: String? = null
        private var arrangementId: String? = null
        private var arrangementsIds: List<String>? = null
        private var fromCheckSerialNumber: Long? = null
        private var toCheckSerialNumber: Long? = null
        private var checkSerialNumbers: List<Long>? = null
        private var query: String? = null
        private var from: Int? = null
        private var cursor: String? = null
        private var size: Int? = null
        private var orderBy: String? = null
        private var direction: SortDirection? = null
        private var secDirection: SortDirection? = null
        private var exportType: String? = null

        /**
         * `build` is used to get the built `TransactionListRequest` object.
         *
         * @return built `TransactionListRequest`
         */
        public fun build(): TransactionListRequest {
            // Named arguments tie each value to its own parameter. Many parameters share the types
            // String?, List<String>?, Int? or Long?, so positional arguments could swap two of
            // them without a compile error. build reads the current fields on every call, so one
            // builder can produce several requests. Later changes to scalar fields do not alter
            // requests already built. List values are passed on as the same instances, not copied,
            // so mutating such a list afterwards is seen by every request built from it.
            return TransactionListRequest(
                amountGreaterThan = amountGreaterThan,
                amountLessThan = amountLessThan,
                bookingDateGreaterThan = bookingDateGreaterThan,
                bookingDateLessThan = bookingDateLessThan,
                types = types,
                description = description,
                reference = reference,
                typeGroups = typeGroups,
                counterPartyName = counterPartyName,
                counterPartyAccountNumber = counterPartyAccountNumber,
                creditDebitIndicator = creditDebitIndicator,
                categories = categories,
                billingStatus = billingStatus,
                state = state,
                currency = currency,
                notes = notes,
                id = id,
                arrangementId = arrangementId,
                arrangementsIds = arrangementsIds,
                fromCheckSerialNumber = fromCheckSerialNumber,
                toCheckSerialNumber = toCheckSerialNumber,
                checkSerialNumbers = checkSerialNumbers,
                query = query,
                from = from,
                cursor = cursor,
                size = size,
                orderBy = orderBy,
                direction = direction,
                secDirection = secDirection,
                exportType = exportType
            )
        }

        /**
         * `withAmountGreaterThan` is used to add added `amountGreaterThan`
         *
         * @param amountGreaterThan one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withAmountGreaterThan(amountGreaterThan: BigDecimal?): Builder {
            // Returns this so calls can chain. Passing null clears a value set earlier, since null
            // is also the "not set" state.
            this.amountGreaterThan = amountGreaterThan
            return this
        }

        /**
         * `withAmountLessThan` is used to add `amountLessThan`
         *
         * @param amountLessThan one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withAmountLessThan(amountLessThan: BigDecimal?): Builder {
            // Nothing relates this to amountGreaterThan. An upper bound below the lower bound, or
            // equal to it, reaches build unchanged.
            this.amountLessThan = amountLessThan
            return this
        }

        /**
         * `withBookingDateGreaterThan` is used to add `bookingDateGreaterThan`
         *
         * @param bookingDateGreaterThan one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withBookingDateGreaterThan(bookingDateGreaterThan: LocalDate?): Builder {
            this.bookingDateGreaterThan = bookingDateGreaterThan
            return this
        }

        /**
         * `withBookingDateLessThan` is used to add `bookingDateLessThan`
         *
         * @param bookingDateLessThan one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withBookingDateLessThan(bookingDateLessThan: LocalDate?): Builder {
            // bookingDateLessThan may be earlier than bookingDateGreaterThan. No check compares
            // the two dates before build.
            this.bookingDateLessThan = bookingDateLessThan
            return this
        }

        /**
         * `withTypes` is used to add `types`
         *
         * @param types one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withTypes(types: List<String>?): Builder {
            // The list is stored as the same instance. Mutating it after this call also changes
            // what build passes on and what any built request compares and hashes by.
            this.types = types
            return this
        }

        /**
         * `withDescription` is used to add `description`
         *
         * @param description one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withDescription(description: String?): Builder {
            this.description = description
            return this
        }

        /**
         * `withReference` is used to add `reference`
         *
         * @param reference one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withReference(reference: String?): Builder {
            this.reference = reference
            return this
        }

        /**
         * `withTypeGroups` is used to add `typeGroups`
         *
         * @param typeGroups one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withTypeGroups(typeGroups: List<String>?): Builder {
            this.typeGroups = typeGroups
            return this
        }

        /**
         * `withCounterPartyName` is used to add `counterPartyName`
         *
         * @param counterPartyName one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCounterPartyName(counterPartyName: String?): Builder {
            this.counterPartyName = counterPartyName
            return this
        }

        /**
         * `withCounterPartyAccountNumber` is used to add `counterPartyAccountNumber`
         *
         * @param counterPartyAccountNumber one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCounterPartyAccountNumber(counterPartyAccountNumber: String?): Builder {
            this.counterPartyAccountNumber = counterPartyAccountNumber
            return this
        }

        /**
         * `withCreditDebitIndicator` is used to add `creditDebitIndicator`
         *
         * @param creditDebitIndicator one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicator?): Builder {
            this.creditDebitIndicator = creditDebitIndicator
            return this
        }

        /**
         * `withCategories` is used to add `categories`
         *
         * @param categories one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCategories(categories: List<String>?): Builder {
            this.categories = categories
            return this
        }

        /**
         * `withBillingStatus` is used to add `billingStatus`
         *
         * @param billingStatus one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withBillingStatus(billingStatus: String?): Builder {
            this.billingStatus = billingStatus
            return this
        }

        /**
         * `withState` is used to add `state`
         *
         * @param state one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withState(state: TransactionState?): Builder {
            this.state = state
            return this
        }

        /**
         * `withCurrency` is used to add `currency`
         *
         * @param currency one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCurrency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        /**
         * `withNotes` is used to add `notes`
         *
         * @param notes one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withNotes(notes: Int?): Builder {
            this.notes = notes
            return this
        }

        /**
         * `withId` is used to add `id`
         *
         * @param id one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withId(id: String?): Builder {
            this.id = id
            return this
        }

        /**
         * `withArrangementId` is used to add `arrangementId`
         *
         * @param arrangementId one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withArrangementId(arrangementId: String?): Builder {
            // arrangementId and arrangementsIds are independent fields. Setting one neither clears
            // nor merges into the other, so a request can carry both.
            this.arrangementId = arrangementId
            return this
        }

        /**
         * `withArrangementsIds` is used to add `arrangementsIds`
         *
         * @param arrangementsIds one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withArrangementsIds(arrangementsIds: List<String>?): Builder {
            this.arrangementsIds = arrangementsIds
            return this
        }

        /**
         * `withFromCheckSerialNumber` is used to add `fromCheckSerialNumber`
         *
         * @param fromCheckSerialNumber one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withFromCheckSerialNumber(fromCheckSerialNumber: Long?): Builder {
            this.fromCheckSerialNumber = fromCheckSerialNumber
            return this
        }

        /**
         * `withToCheckSerialNumber` is used to add `toCheckSerialNumber`
         *
         * @param toCheckSerialNumber one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withToCheckSerialNumber(toCheckSerialNumber: Long?): Builder {
            // No ordering is enforced between fromCheckSerialNumber and toCheckSerialNumber.
            // Either may be null while the other is set, and checkSerialNumbers can be set
            // alongside them.
            this.toCheckSerialNumber = toCheckSerialNumber
            return this
        }

        /**
         * `withCheckSerialNumbers` is used to add `checkSerialNumbers`
         *
         * @param checkSerialNumbers one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCheckSerialNumbers(checkSerialNumbers: List<Long>?): Builder {
            this.checkSerialNumbers = checkSerialNumbers
            return this
        }

        /**
         * `withQuery` is used to add `query`
         *
         * @param query one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withQuery(query: String?): Builder {
            this.query = query
            return this
        }

        /**
         * `withFrom` is used to add `from`
         *
         * @param from one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withFrom(from: Int?): Builder {
            // No range check here. Zero or a negative value is stored as given, and from and
            // cursor can both be set in one request.
            this.from = from
            return this
        }

        /**
         * `withCursor` is used to add `cursor`
         *
         * @param cursor one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withCursor(cursor: String?): Builder {
            this.cursor = cursor
            return this
        }

        /**
         * `withSize` is used to add `size`
         *
         * @param size one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withSize(size: Int?): Builder {
            // size is stored without any lower or upper limit. Zero, negative and very large
            // values all pass through build.
            this.size = size
            return this
        }

        /**
         * `withOrderBy` is used to add `orderBy`
         *
         * @param orderBy one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withOrderBy(orderBy: String?): Builder {
            this.orderBy = orderBy
            return this
        }

        /**
         * `withDirection` is used to add `direction`
         *
         * @param direction one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withDirection(direction: SortDirection?): Builder {
            this.direction = direction
            return this
        }

        /**
         * `withSecDirection` is used to add `secDirection`
         *
         * @param secDirection one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withSecDirection(secDirection: SortDirection?): Builder {
            // Only secDirection changes. direction keeps its own value, so the two sort directions
            // can differ.
            this.secDirection = secDirection
            return this
        }

        /**
         * `withExportType` is used to add `exportType`
         *
         * @param exportType one of the properties in `TransactionListRequest`
         * @return `Builder`
         */
        public fun withExportType(exportType: String?): Builder {
            this.exportType = exportType
            return this
        }

        /**
         * `setAmountGreaterThan` is used to set `amountGreaterThan`
         *
         * @param amountGreaterThan one of the properties in `TransactionListRequest`
         */
        public fun setAmountGreaterThan(amountGreaterThan: BigDecimal?) {
            // Same effect as withAmountGreaterThan, but returns Unit. It suits bean-style callers
            // that assign a value, rather than chaining calls.
            this.amountGreaterThan = amountGreaterThan
        }

        /**
         * `setAmountLessThan` is used to set `amountLessThan`
         *
         * @param amountLessThan one of the properties in `TransactionListRequest`
         */
        public fun setAmountLessThan(amountLessThan: BigDecimal?) {
            this.amountLessThan = amountLessThan
        }

        /**
         * `setBookingDateGreaterThan` is used to set `bookingDateGreaterThan`
         *
         * @param bookingDateGreaterThan one of the properties in `TransactionListRequest`
         */
        public fun setBookingDateGreaterThan(bookingDateGreaterThan: LocalDate?) {
            this.bookingDateGreaterThan = bookingDateGreaterThan
        }

        /**
         * `setBookingDateLessThan` is used to set `bookingDateLessThan`
         *
         * @param bookingDateLessThan one of the properties in `TransactionListRequest`
         */
        public fun setBookingDateLessThan(bookingDateLessThan: LocalDate?) {
            this.bookingDateLessThan = bookingDateLessThan
        }

        /**
         * `setTypes` is used to set `types`
         *
         * @param types one of the properties in `TransactionListRequest`
         */
        public fun setTypes(types: List<String>?) {
            this.types = types
        }

        /**
         * `setDescription` is used to set `description`
         *
         * @param description one of the properties in `TransactionListRequest`
         */
        public fun setDescription(description: String?) {
            this.description = description
        }

        /**
         * `setReference` is used to set `reference`
         *
         * @param reference one of the properties in `TransactionListRequest`
         */
        public fun setReference(reference: String?) {
            this.reference = reference
        }

        /**
         * `setTypeGroups` is used to set `typeGroups`
         *
         * @param typeGroups one of the properties in `TransactionListRequest`
         */
        public fun setTypeGroups(typeGroups: List<String>?) {
            this.typeGroups = typeGroups
        }

        /**
         * `setCounterPartyName` is used to set `counterPartyName`
         *
         * @param counterPartyName one of the properties in `TransactionListRequest`
         */
        public fun setCounterPartyName(counterPartyName: String?) {
            this.counterPartyName = counterPartyName
        }

        /**
         * `setCounterPartyAccountNumber` is used to set `counterPartyAccountNumber`
         *
         * @param counterPartyAccountNumber one of the properties in `TransactionListRequest`
         */
        public fun setCounterPartyAccountNumber(counterPartyAccountNumber: String?) {
            this.counterPartyAccountNumber = counterPartyAccountNumber
        }

        /**
         * `setCreditDebitIndicator` is used to set `creditDebitIndicator`
         *
         * @param creditDebitIndicator one of the properties in `TransactionListRequest`
         */
        public fun setCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicator?) {
            this.creditDebitIndicator = creditDebitIndicator
        }

        /**
         * `setCategories` is used to set `categories`
         *
         * @param categories one of the properties in `TransactionListRequest`
         */
        public fun setCategories(categories: List<String>?) {
            this.categories = categories
        }

        /**
         * `setBillingStatus` is used to set `billingStatus`
         *
         * @param billingStatus one of the properties in `TransactionListRequest`
         */
        public fun setBillingStatus(billingStatus: String?) {
            this.billingStatus = billingStatus
        }

        /**
         * `setState` is used to set `state`
         *
         * @param state one of the properties in `TransactionListRequest`
         */
        public fun setState(state: TransactionState?) {
            this.state = state
        }

        /**
         * `setCurrency` is used to set `currency`
         *
         * @param currency one of the properties in `TransactionListRequest`
         */
        public fun setCurrency(currency: String?) {
            this.currency = currency
        }

        /**
         * `setNotes` is used to set `notes`
         *
         * @param notes one of the properties in `TransactionListRequest`
         */
        public fun setNotes(notes: Int?) {
            this.notes = notes
        }

        /**
         * `setId` is used to set `id`
         *
         * @param id one of the properties in `TransactionListRequest`
         */
        public fun setId(id: String?) {
            this.id = id
        }

        /**
         * `setArrangementId` is used to set `arrangementId`
         *
         * @param arrangementId one of the properties in `TransactionListRequest`
         */
        public fun setArrangementId(arrangementId: String?) {
            this.arrangementId = arrangementId
        }

        /**
         * `setArrangementsIds` is used to set `arrangementsIds`
         *
         * @param arrangementsIds one of the properties in `TransactionListRequest`
         */
        public fun setArrangementsIds(arrangementsIds: List<String>?) {
            this.arrangementsIds = arrangementsIds
        }

        /**
         * `setFromCheckSerialNumber` is used to set `fromCheckSerialNumber`
         *
         * @param fromCheckSerialNumber one of the properties in `TransactionListRequest`
         */
        public fun setFromCheckSerialNumber(fromCheckSerialNumber: Long?) {
            this.fromCheckSerialNumber = fromCheckSerialNumber
        }

        /**
         * `setToCheckSerialNumber` is used to set `toCheckSerialNumber`
         *
         * @param toCheckSerialNumber one of the properties in `TransactionListRequest`
         */
        public fun setToCheckSerialNumber(toCheckSerialNumber: Long?) {
            this.toCheckSerialNumber = toCheckSerialNumber
        }

        /**
         * `setCheckSerialNumbers` is used to set `checkSerialNumbers`
         *
         * @param checkSerialNumbers one of the properties in `TransactionListRequest`
         */
        public fun setCheckSerialNumbers(checkSerialNumbers: List<Long>?) {
            this.checkSerialNumbers = checkSerialNumbers
        }

        /**
         * `setQuery` is used to set `query`
         *
         * @param query one of the properties in `TransactionListRequest`
         */
        public fun setQuery(query: String?) {
            this.query = query
        }

        /**
         * `setFrom` is used to set `from`
         *
         * @param from one of the properties in `TransactionListRequest`
         */
        public fun setFrom(from: Int?) {
            this.from = from
        }

        /**
         * `setCursor` is used to set `cursor`
         *
         * @param cursor one of the properties in `TransactionListRequest`
         */
        public fun setCursor(cursor: String?) {
            this.cursor = cursor
        }

        /**
         * `setSize` is used to set `size`
         *
         * @param size one of the properties in `TransactionListRequest`
         */
        public fun setSize(size: Int?) {
            this.size = size
        }

        /**
         * `setOrderBy` is used to set `orderBy`
         *
         * @param orderBy one of the properties in `TransactionListRequest`
         */
        public fun setOrderBy(orderBy: String?) {
            this.orderBy = orderBy
        }

        /**
         * `setDirection` is used to set `direction`
         *
         * @param direction one of the properties in `TransactionListRequest`
         */
        public fun setDirection(direction: SortDirection?) {
            this.direction = direction
        }

        /**
         * `setSecDirection` is used to set `secDirection`
         *
         * @param direction one of the properties in `TransactionListRequest`
         */
        public fun setSecDirection(direction: SortDirection?) {
            // The parameter is named direction, yet only secDirection is written. The primary
            // direction keeps whatever value it had before.
            this.secDirection = direction
        }

        /**
         * `setExportType` is used to set `exportType`
         *
         * @param exportType one of the properties in `TransactionListRequest`
         */
        public fun setExportType(exportType: String?) {
            this.exportType = exportType
        }

        /**
         * `getAmountGreaterThan` is used to get `amountGreaterThan`
         *
         * @return amountGreaterThan a value of one of the properties in `TransactionListRequest`
         */

        public fun getAmountGreaterThan(): BigDecimal? {
            // Returns the value currently held: null if it was never set or was cleared. Reading
            // has no side effect, so getters may be called before or after build without changing
            // what build produces.
            return amountGreaterThan
        }

        /**
         * `getAmountLessThan` is used to get `amountLessThan`
         *
         * @return amountLessThan a value of one of the properties in `TransactionListRequest`
         */

        public fun getAmountLessThan(): BigDecimal? {
            return amountLessThan
        }

        /**
         * `getBookingDateGreaterThan` is used to get `bookingDateGreaterThan`
         *
         * @return bookingDateGreaterThan a value of one of the properties in `TransactionListRequest`
         */

        public fun getBookingDateGreaterThan(): LocalDate? {
            return bookingDateGreaterThan
        }

        /**
         * `getBookingDateLessThan` is used to get `bookingDateLessThan`
         *
         * @return bookingDateLessThan a value of one of the properties in `TransactionListRequest`
         */

        public fun getBookingDateLessThan(): LocalDate? {
            return bookingDateLessThan
        }

        /**
         * `getTypes` is used to get `types`
         *
         * @return types a value of one of the properties in `TransactionListRequest`
         */

        public fun getTypes(): List<String>? {
            return types
        }

        /**
         * `getDescription` is used to get `description`
         *
         * @return description a value of one of the properties in `TransactionListRequest`
         */

        public fun getDescription(): String? {
            return description
        }

        /**
         * `getReference` is used to get `reference`
         *
         * @return reference a value of one of the properties in `TransactionListRequest`
         */

        public fun getReference(): String? {
            return reference
        }

        /**
         * `getTypeGroups` is used to get `typeGroups`
         *
         * @return typeGroups a value of one of the properties in `TransactionListRequest`
         */

        public fun getTypeGroups(): List<String>? {
            return typeGroups
        }

        /**
         * `getCounterPartyName` is used to get `counterPartyName`
         *
         * @return counterPartyName a value of one of the properties in `TransactionListRequest`
         */

        public fun getCounterPartyName(): String? {
            return counterPartyName
        }

        /**
         * `getCounterPartyAccountNumber` is used to get `counterPartyAccountNumber`
         *
         * @return counterPartyAccountNumber a value of one of the properties in `TransactionListRequest`
         */

        public fun getCounterPartyAccountNumber(): String? {
            return counterPartyAccountNumber
        }

        /**
         * `getCreditDebitIndicator` is used to get `creditDebitIndicator`
         *
         * @return creditDebitIndicator a value of one of the properties in `TransactionListRequest`
         */

        public fun getCreditDebitIndicator(): CreditDebitIndicator? {
            return creditDebitIndicator
        }

        /**
         * `getCategories` is used to get `categories`
         *
         * @return categories a value of one of the properties in `TransactionListRequest`
         */

        public fun getCategories(): List<String>? {
            return categories
        }

        /**
         * `getBillingStatus` is used to get `billingStatus`
         *
         * @return billingStatus a value of one of the properties in `TransactionListRequest`
         */

        public fun getBillingStatus(): String? {
            return billingStatus
        }

        /**
         * `getState` is used to get `state`
         *
         * @return state a value of one of the properties in `TransactionListRequest`
         */

        public fun getState(): TransactionState? {
            return state
        }

        /**
         * `getCurrency` is used to get `currency`
         *
         * @return currency a value of one of the properties in `TransactionListRequest`
         */

        public fun getCurrency(): String? {
            return currency
        }

        /**
         * `getNotes` is used to get `notes`
         *
         * @return notes a value of one of the properties in `TransactionListRequest`
         */

        public fun getNotes(): Int? {
            return notes
        }

        /**
         * `getId` is used to get `id`
         *
         * @return id a value of one of the properties in `TransactionListRequest`
         */

        public fun getId(): String? {
            return id
        }

        /**
         * `getArrangementId` is used to get `arrangementId`
         *
         * @return arrangementId a value of one of the properties in `TransactionListRequest`
         */

        public fun getArrangementId(): String? {
            return arrangementId
        }

        /**
         * `getArrangementsIds` is used to get `arrangementsIds`
         *
         * @return arrangementsIds a value of one of the properties in `TransactionListRequest`
         */

        public fun getArrangementsIds(): List<String>? {
            return arrangementsIds
        }

        /**
         * `getFromCheckSerialNumber` is used to get `fromCheckSerialNumber`
         *
         * @return fromCheckSerialNumber a value of one of the properties in `TransactionListRequest`
         */

        public fun getFromCheckSerialNumber(): Long? {
            return fromCheckSerialNumber
        }

        /**
         * `getToCheckSerialNumber` is used to get `toCheckSerialNumber`
         *
         * @return toCheckSerialNumber a value of one of the properties in `TransactionListRequest`
         */

        public fun getToCheckSerialNumber(): Long? {
            return toCheckSerialNumber
        }

        /**
         * `getCheckSerialNumbers` is used to get `checkSerialNumbers`
         *
         * @return checkSerialNumbers a value of one of the properties in `TransactionListRequest`
         */

        public fun getCheckSerialNumbers(): List<Long>? {
            // Returns the same list instance that was stored, so mutating the returned list also
            // changes the builder's state and any request already built with it.
            return checkSerialNumbers
        }

        /**
         * `getQuery` is used to get `query`
         *
         * @return query a value of one of the properties in `TransactionListRequest`
         */

        public fun getQuery(): String? {
            return query
        }

        /**
         * `getFrom` is used to get `from`
         *
         * @return from a value of one of the properties in `TransactionListRequest`
         */

        public fun getFrom(): Int? {
            return from
        }

        /**
         * `getCursor` is used to get `cursor`
         *
         * @return cursor a value of one of the properties in `TransactionListRequest`
         */

        public fun getCursor(): String? {
            return cursor
        }

        /**
         * `getSize` is used to get `size`
         *
         * @return size a value of one of the properties in `TransactionListRequest`
         */

        public fun getSize(): Int? {
            return size
        }

        /**
         * `getOrderBy` is used to get `orderBy`
         *
         * @return orderBy a value of one of the properties in `TransactionListRequest`
         */

        public fun getOrderBy(): String? {
            return orderBy
        }

        /**
         * `getDirection` is used to get `direction`
         *
         * @return direction a value of one of the properties in `TransactionListRequest`
         */

        public fun getDirection(): SortDirection? {
            return direction
        }

        /**
         * `getSecDirection` is used to get `secDirection`
         *
         * @return direction a value of one of the properties in `TransactionListRequest`
         */

        public fun getSecDirection(): SortDirection? {
            // Reflects only withSecDirection and setSecDirection. The direction methods never
            // touch this field.
            return secDirection
        }

        /**
         * `getExportType` is used to get `exportType`
         *
         * @return exportType a value of one of the properties in `TransactionListRequest`
         */

        public fun getExportType(): String? {
            return exportType
        }
    }
}
