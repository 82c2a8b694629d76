/*
 * Converts TransactionListRequest objects to and from JSON objects with Moshi, passing each
 * property to a per-type delegate adapter taken from the supplied Moshi instance. Reading matches
 * keys against a fixed name table and records in a bit mask which properties appeared. It then
 * builds the object through the class's default-argument constructor, so absent properties keep
 * their declared defaults. That constructor is looked up reflectively once and cached in a field.
 * Writing emits all thirty properties in table order through the same delegates.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Between calls, an instance keeps no parsing state except the cached constructor, so one adapter
 * can serve many reads and writes.
 */
class TransactionListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionListRequest>() {
    /**
     * A name's position here is both the index selectName returns and the mask bit cleared in
     * fromJson. Inserting or reordering a name shifts both, so the when branches, the mask
     * constants and the constructor argument order must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amountGreaterThan", "amountLessThan", "bookingDateGreaterThan", "bookingDateLessThan", "types",
        "description", "reference", "typeGroups", "counterPartyName", "counterPartyAccountNumber",
        "creditDebitIndicator", "categories", "billingStatus", "state", "currency", "notes", "id", "arrangementId",
        "arrangementsIds", "fromCheckSerialNumber", "toCheckSerialNumber", "checkSerialNumbers", "query", "from",
        "cursor", "size", "orderBy", "direction", "secDirection", "exportType"
    )

    /**
     * Moshi has no built-in adapter for BigDecimal, so the Moshi passed in must have one
     * registered or this initializer throws. The trailing string only names a field for Moshi's
     * messages, and this one delegate also serves amountLessThan.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "amountGreaterThan"
    )

    /**
     * As with BigDecimal, Moshi has no built-in LocalDate adapter, so the supplied Moshi must
     * provide one. This delegate is shared by both booking date bounds.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java, emptySet(), "bookingDateGreaterThan"
    )

    /**
     * Built as a parameterized List<String> type so Moshi resolves an adapter for string elements.
     * It is shared by types, typeGroups, categories and arrangementsIds.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    /**
     * How enum constants map to JSON strings is decided by Moshi's adapter for
     * CreditDebitIndicator, not here.
     */
    private val creditDebitIndicatorAdapter: JsonAdapter<CreditDebitIndicator?> =
        moshi.adapter(
            com.galdalor.android.client.transactionclient2.model.CreditDebitIndicator::class.java,
            emptySet(), "creditDebitIndicator"
        )

    private val transactionStateAdapter: JsonAdapter<TransactionState?> = moshi.adapter(
        com.galdalor.android.client.transactionclient2.model.TransactionState::class.java,
        emptySet(), "state"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which Moshi makes null-safe, so a JSON
     * null yields null instead of failing. notes, from and size share it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "notes"
    )

    /**
     * Boxed Long, for the same null handling; it is used by both check serial number bounds.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "fromCheckSerialNumber"
    )

    /**
     * The element type is boxed Long, so list entries come back as Long objects.
     */
    private val longListAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "checkSerialNumbers"
    )

    /**
     * Serves both direction and secDirection.
     */
    private val sortDirectionAdapter: JsonAdapter<SortDirection?> =
        moshi.adapter(SortDirection::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<TransactionListRequest>? = null


    /**
     * Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped. A property whose JSON value is null still clears its bit, so it ends up null
     * rather than taking its default.
     */
    override fun fromJson(reader: JsonReader): TransactionListRequest {
        reader.beginObject()

        // Each field that was read clears its bit, so only absent fields take their default values.
        var mask0 = -1
        // These start as null. Only the mask, not these values, tells the constructor which
        // properties were supplied.
        var amountGreaterThan: BigDecimal? = null
        var amountLessThan: BigDecimal? = null
        var bookingDateGreaterThan: LocalDate? = null
        var bookingDateLessThan: LocalDate? = null
        var types: List<String>? = null
        var description: String? = null
        var reference: String? = null
        var typeGroups: List<String>? = null
        var counterPartyName: String? = null
        var counterPartyAccountNumber: String? = null
        var creditDebitIndicator: CreditDebitIndicator? = null
        var categories: List<String>? = null
        var billingStatus: String? = null
        var state: TransactionState? = null
        var currency: String? = null
        var notes: Int? = null
        var id: String? = null
        var arrangementId: String? = null
        var arrangementsIds: List<String>? = null
        var fromCheckSerialNumber: Long? = null
        var toCheckSerialNumber: Long? = null
        var checkSerialNumbers: List<Long>? = null
        var query: String? = null
        var from: Int? = null
        var cursor: String? = null
        var size: Int? = null
        var orderBy: String? = null
        var direction: SortDirection? = null
        var secDirection: SortDirection? = null
        var exportType: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    amountGreaterThan = bigDecimalAdapter.fromJson(reader)
                    // Index 0 clears bit 0: -1 AND 0xfffffffe gives 0xfffffffe. Each branch n
                    // clears bit n the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    amountLessThan = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bookingDateGreaterThan = localDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bookingDateLessThan = localDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    types = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    typeGroups = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    counterPartyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    counterPartyAccountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    creditDebitIndicator = creditDebitIndicatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    categories = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    billingStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    state = transactionStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    notes = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    arrangementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    arrangementsIds = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    fromCheckSerialNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    toCheckSerialNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    checkSerialNumbers = longListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    query = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    from = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    cursor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    size = integerAdapter.fromJson(reader)
                    // Worked case: if size is the only key present, the mask ends as 0xfdffffff.
                    // Only size then gets the parsed value, and the other twenty-nine parameters
                    // use their defaults.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    orderBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    direction = sortDirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    secDirection = sortDirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    exportType = stringAdapter.fromJson(reader)
                    // Bit 29 is the last one used; bits 30 and 31 stay set and correspond to no
                    // property.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                -1 -> {
                    // Both calls are needed. skipName discards the unmatched key and skipValue
                    // discards its whole value, including nested objects or arrays, which keeps
                    // the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Runs after the loop so the reader has left this object before the object is built.
        reader.endObject()
        // The synthetic constructor taking the default-argument mask and marker.
        val localConstructor: Constructor<TransactionListRequest> = this.constructorRef
            ?: TransactionListRequest::class.java.getDeclaredConstructor(
                BigDecimal::class.java, BigDecimal::class.java, LocalDate::class.java, LocalDate::class.java,
                List::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, CreditDebitIndicator::class.java, List::class.java, String::class.java,
                TransactionState::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                List::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, SortDirection::class.java, SortDirection::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, which matches options. mask0 fills
        // the Int slot and null fills the marker slot, and the constructor substitutes defaults
        // for every parameter whose bit is still set. An exception thrown inside the constructor
        // surfaces wrapped in InvocationTargetException.
        return localConstructor.newInstance(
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
            mask0,
            null
        )
    }

    /**
     * Writes all thirty names in options order. Each value, even a null one, goes to its delegate,
     * and the writer's serializeNulls setting decides whether a null is actually emitted.
     */
    override fun toJson(writer: JsonWriter, value: TransactionListRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amountGreaterThan")
        bigDecimalAdapter.toJson(writer, value.amountGreaterThan)
        writer.name("amountLessThan")
        bigDecimalAdapter.toJson(writer, value.amountLessThan)
        writer.name("bookingDateGreaterThan")
        localDateAdapter.toJson(writer, value.bookingDateGreaterThan)
        writer.name("bookingDateLessThan")
        localDateAdapter.toJson(writer, value.bookingDateLessThan)
        writer.name("types")
        stringListAdapter.toJson(writer, value.types)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("typeGroups")
        stringListAdapter.toJson(writer, value.typeGroups)
        writer.name("counterPartyName")
        stringAdapter.toJson(writer, value.counterPartyName)
        writer.name("counterPartyAccountNumber")
        stringAdapter.toJson(writer, value.counterPartyAccountNumber)
        writer.name("creditDebitIndicator")
        creditDebitIndicatorAdapter.toJson(writer, value.creditDebitIndicator)
        writer.name("categories")
        stringListAdapter.toJson(writer, value.categories)
        writer.name("billingStatus")
        stringAdapter.toJson(writer, value.billingStatus)
        writer.name("state")
        transactionStateAdapter.toJson(writer, value.state)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("notes")
        integerAdapter.toJson(writer, value.notes)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("arrangementId")
        stringAdapter.toJson(writer, value.arrangementId)
        writer.name("arrangementsIds")
        stringListAdapter.toJson(writer, value.arrangementsIds)
        writer.name("fromCheckSerialNumber")
        longAdapter.toJson(writer, value.fromCheckSerialNumber)
        writer.name("toCheckSerialNumber")
        longAdapter.toJson(writer, value.toCheckSerialNumber)
        writer.name("checkSerialNumbers")
        longListAdapter.toJson(writer, value.checkSerialNumbers)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("from")
        integerAdapter.toJson(writer, value.from)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("size")
        integerAdapter.toJson(writer, value.size)
        writer.name("orderBy")
        stringAdapter.toJson(writer, value.orderBy)
        writer.name("direction")
        sortDirectionAdapter.toJson(writer, value.direction)
        writer.name("secDirection")
        sortDirectionAdapter.toJson(writer, value.secDirection)
        writer.name("exportType")
        stringAdapter.toJson(writer, value.exportType)
        writer.endObject()
    }

    /**
     * Only a label for debugging output; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TransactionListRequest)"
}
