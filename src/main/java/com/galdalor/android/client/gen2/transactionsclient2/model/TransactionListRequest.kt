/*
 * Describes one transaction-list query as an immutable value: amount and booking-date bounds, text
 * and list filters, check-serial ranges, paging, sort order and export settings, all nullable.
 * Moshi's generated adapter maps each property to the JSON key named in its @Json annotation.
 * @Parcelize lets the same object be written to and rebuilt from an Android Parcel. Because the
 * class is not a data class, equality, hashing and the string form are written by hand, and each
 * must list all 31 properties. The nested Builder collects values in mutable properties and hands
 * them to the constructor in one call.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Objects

/**
 * Five properties have non-null defaults (from = 0, cursor, orderBy = "bookingDate", exportType =
 * "CSV", locale = "en_US"), and the rest default to null. With Moshi codegen, a key missing from
 * the JSON keeps the constructor default, while an explicit JSON null stores null. So a request
 * read from {"from": null} differs from one built with no arguments.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class TransactionListRequest(
    /**
     * Minimum amount for filtering
     */
    @Json(name = "amountGreaterThan")
    public val amountGreaterThan: BigDecimal? = null,

    /**
     * Maximum amount for filtering
     */
    @Json(name = "amountLessThan")
    public val amountLessThan: BigDecimal? = null,

    /**
     * Minimum date for filtering
     */
    @Json(name = "bookingDateGreaterThan")
    public val bookingDateGreaterThan: java.time.LocalDate? = null,

    /**
     * Maximum date for filtering
     */
    @Json(name = "bookingDateLessThan")
    public val bookingDateLessThan: java.time.LocalDate? = null,

    /**
     * Filter by type
     */
    @Json(name = "types")
    public val types: List<String>? = null,

    /**
     * Filter by description
     */
    @Json(name = "description")
    public val description: String? = null,

    /**
     * Filter by reference
     */
    @Json(name = "reference")
    public val reference: String? = null,

    /**
     * Filter by type groups
     */
    @Json(name = "typeGroups")
    public val typeGroups: List<String>? = null,

    /**
     * Filter by counter party name
     */
    @Json(name = "counterPartyName")
    public val counterPartyName: String? = null,

    /**
     * Filter by counter party account number
     */
    @Json(name = "counterPartyAccountNumber")
    public val counterPartyAccountNumber: String? = null,

    /**
     * DEBIT or CREDIT
     */
    @Json(name = "creditDebitIndicator")
    public val creditDebitIndicator: CreditDebitIndicator? = null,

    /**
     * Filter by categories
     */
    @Json(name = "categories")
    public val categories: List<String>? = null,

    /**
     * Filter by billing status
     */
    @Json(name = "billingStatus")
    public val billingStatus: String? = null,

    /**
     * The transaction state filter
     */
    @Json(name = "state")
    public val state: TransactionState? = null,

    /**
     * Transactions currency
     */
    @Json(name = "currency")
    public val currency: String? = null,

    /**
     * Filter by notes
     */
    @Json(name = "notes")
    public val notes: Int? = null,

    /**
     * Filter by id
     */
    @Json(name = "id")
    public val id: String? = null,

    /**
     * Filter by arrangement id
     */
    @Json(name = "arrangementId")
    public val arrangementId: String? = null,

    /**
     * Filter by arrangementIds
     */
    @Json(name = "arrangementsIds")
    public val arrangementsIds: List<String>? = null,

    /**
     * Filter from checkSerialNumber
     */
    @Json(name = "fromCheckSerialNumber")
    public val fromCheckSerialNumber: Long? = null,

    /**
     * Filter to checkSerialNumber
     */
    @Json(name = "toCheckSerialNumber")
    public val toCheckSerialNumber: Long? = null,

    /**
     * Filter by list of checkSerialNumbers
     */
    @Json(name = "checkSerialNumbers")
    public val checkSerialNumbers: List<Long>? = null,

    /**
     * Filter by query string
     */
    @Json(name = "query")
    public val query: String? = null,

    /**
     * Zero index page number
     */
    @Json(name = "from")
    public val from: Int? = 0,

    /**
     * Cursor direction
     */
    @Json(name = "cursor")
    public val cursor: String? = "",

    /**
     * Items per page
     */
    @Json(name = "size")
    public val size: Int? = null,

    /**
     * Order by
     */
    @Json(name = "orderBy")
    public val orderBy: String? = "bookingDate",

    /**
     * Order direction
     */
    @Json(name = "direction")
    public val direction: SortDirection? = null,

    /**
     * Secondary order direction
     */
    @Json(name = "secDirection")
    public val secDirection: SortDirection? = null,

    /**
     * export type
     */
    @Json(name = "exportType")
    public val exportType: String? = "CSV",

    /**
     * locale to get dates right
     */
    @Json(name = "locale")
    public val locale: String? = "en_US",

) : Parcelable {
    // Compares all 31 properties with ==, so lists match only by content and order. BigDecimal
    // bounds match only when both value and scale agree, so 10.0 and 10.00 make two requests
    // unequal. A property added to the constructor must also be added here, to hashCode and to
    // toString; otherwise two requests that differ only in it would compare equal.
    override fun equals(other: Any?): Boolean = other is TransactionListRequest &&
        amountGreaterThan == other.amountGreaterThan &&
        amountLessThan == other.amountLessThan &&
        bookingDateGreaterThan == other.bookingDateGreaterThan &&
        bookingDateLessThan == other.bookingDateLessThan &&
        types == other.types &&
        description == other.description &&
        reference == other.reference &&
        typeGroups == other.typeGroups &&
        counterPartyName == other.counterPartyName &&
        counterPartyAccountNumber == other.counterPartyAccountNumber &&
        creditDebitIndicator == other.creditDebitIndicator &&
        categories == other.categories &&
        billingStatus == other.billingStatus &&
        state == other.state &&
        currency == other.currency &&
        notes == other.notes &&
        id == other.id &&
        arrangementId == other.arrangementId &&
        arrangementsIds == other.arrangementsIds &&
        fromCheckSerialNumber == other.fromCheckSerialNumber &&
        toCheckSerialNumber == other.toCheckSerialNumber &&
        checkSerialNumbers == other.checkSerialNumbers &&
        query == other.query &&
        from == other.from &&
        cursor == other.cursor &&
        size == other.size &&
        orderBy == other.orderBy &&
        direction == other.direction &&
        secDirection == other.secDirection &&
        exportType == other.exportType &&
        locale == other.locale

    // Feeds the same 31 properties, in the same order as equals, to Objects.hash, which accepts
    // nulls, so equal requests always hash alike. BigDecimal's scale-aware hashCode keeps this
    // consistent with the scale-sensitive check in equals.
    override fun hashCode(): Int = Objects.hash(
        amountGreaterThan,
        amountLessThan,
        bookingDateGreaterThan,
        bookingDateLessThan,
        types,
        description,
        reference,
        typeGroups,
        counterPartyName,
        counterPartyAccountNumber,
        creditDebitIndicator,
        categories,
        billingStatus,
        state,
        currency,
        notes,
        id,
        arrangementId,
        arrangementsIds,
        fromCheckSerialNumber,
        toCheckSerialNumber,
        checkSerialNumbers,
        query,
        from,
        cursor,
        size,
        orderBy,
        direction,
        secDirection,
        exportType,
        locale,
    )

    // Joins name=value pairs with commas and no spaces, printing null for unset filters. A request
    // built with no arguments begins
    // TransactionListRequest(amountGreaterThan=null,amountLessThan=null, and ends with
    // exportType=CSV,locale=en_US).
    override fun toString(): String = "TransactionListRequest(amountGreaterThan=$amountGreaterThan," +
        "amountLessThan=$amountLessThan," +
        "bookingDateGreaterThan=$bookingDateGreaterThan," +
        "bookingDateLessThan=$bookingDateLessThan," +
        "types=$types," +
        "description=$description," +
        "reference=$reference," +
        "typeGroups=$typeGroups," +
        "counterPartyName=$counterPartyName," +
        "counterPartyAccountNumber=$counterPartyAccountNumber," +
        "creditDebitIndicator=$creditDebitIndicator," +
        "categories=$categories," +
        "billingStatus=$billingStatus," +
        "state=$state," +
        "currency=$currency," +
        "notes=$notes," +
        "id=$id," +
        "arrangementId=$arrangementId," +
        "arrangementsIds=$arrangementsIds," +
        "fromCheckSerialNumber=$fromCheckSerialNumber," +
        "toCheckSerialNumber=$toCheckSerialNumber," +
        "checkSerialNumbers=$checkSerialNumbers," +
        "query=$query," +
        "from=$from," +
        "cursor=$cursor," +
        "size=$size," +
        "orderBy=$orderBy," +
        "direction=$direction," +
        "secDirection=$secDirection," +
        "exportType=$exportType," +
        "locale=$locale)"

    // Mutable counterpart for assembling a request step by step: set any subset of the properties,
    // then call build. build passes all 31 values positionally, so their order must match the
    // constructor's parameter order. Two swapped properties of the same type, such as description
    // and reference, would compile and silently land in the wrong fields. List references pass
    // through uncopied, so a MutableList assigned here and changed after build also changes the
    // built request.
    public class Builder {
        /**
         * Each builder property starts at the same value as the matching constructor default, so
         * build() on a fresh builder yields a request equal to TransactionListRequest(). Neither
         * build nor the constructor checks that amountGreaterThan is below amountLessThan, or that
         * one date bound precedes the other.
         */
        public var amountGreaterThan: BigDecimal? = null
        public var amountLessThan: BigDecimal? = null
        public var bookingDateGreaterThan: java.time.LocalDate? = null
        public var bookingDateLessThan: java.time.LocalDate? = null
        public var types: List<String>? = null
        public var description: String? = null
        public var reference: String? = null
        public var typeGroups: List<String>? = null
        public var counterPartyName: String? = null
        public var counterPartyAccountNumber: String? = null
        public var creditDebitIndicator: CreditDebitIndicator? = null
        public var categories: List<String>? = null
        public var billingStatus: String? = null
        public var state: TransactionState? = null
        public var currency: String? = null
        public var notes: Int? = null
        public var id: String? = null
        public var arrangementId: String? = null
        public var arrangementsIds: List<String>? = null
        /**
         * The from/to check-serial range and the checkSerialNumbers list are separate properties.
         * Nothing here checks that fromCheckSerialNumber is at most toCheckSerialNumber or relates
         * the range to the list.
         */
        public var fromCheckSerialNumber: Long? = null
        public var toCheckSerialNumber: Long? = null
        public var checkSerialNumbers: List<Long>? = null
        public var query: String? = null
        /**
         * Kept at 0 rather than null so a fresh builder matches the constructor's default page
         * index.
         */
        public var from: Int? = 0
        /**
         * Non-null by default here, as in the constructor. Setting it to null produces a request
         * unequal to the default one.
         */
        public var cursor: String? = ""
        public var size: Int? = null
        /**
         * Defaults to sorting by bookingDate, while direction and secDirection stay null unless
         * set.
         */
        public var orderBy: String? = "bookingDate"
        public var direction: SortDirection? = null
        public var secDirection: SortDirection? = null
        /**
         * Assigning null to exportType or locale overrides their "CSV" and "en_US" defaults rather
         * than restoring them. build passes null straight to the constructor, and Kotlin applies a
         * default only when an argument is omitted.
         */
        public var exportType: String? = "CSV"
        public var locale: String? = "en_US"

        /**
         * Creates a [TransactionListRequest] from the values set on this builder.
         */
        public fun build(): TransactionListRequest = TransactionListRequest(
                amountGreaterThan,
                amountLessThan,
                bookingDateGreaterThan,
                bookingDateLessThan,
                types,
                description,
                reference,
                typeGroups,
                counterPartyName,
                counterPartyAccountNumber,
                creditDebitIndicator,
                categories,
                billingStatus,
                state,
                currency,
                notes,
                id,
                arrangementId,
                arrangementsIds,
                fromCheckSerialNumber,
                toCheckSerialNumber,
                checkSerialNumbers,
                query,
                from,
                cursor,
                size,
                orderBy,
                direction,
                secDirection,
                exportType,
                locale,
        )
    }
}
