/*
 * Converts TransactionItem to and from JSON objects with Moshi. fromJson matches each key against
 * options to get an index, decodes the value with that key's delegate adapter, and for optional
 * keys clears the bit with the same index in a 32-bit mask. It then builds the item through a
 * cached reflective constructor that takes the mask, so keys that never appeared get their
 * declared defaults. toJson walks the same 32 properties in the same order and writes each name
 * and value. The delegate adapters are looked up once from the Moshi instance when the adapter is
 * built and are shared by both directions.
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
import java.time.OffsetDateTime

/**
 * Uses the Moshi instance only while the delegate adapter fields are initialised; it is not kept
 * as a field.
 */
class TransactionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionItem>() {
    /**
     * Key order here is what fromJson relies on. selectName returns the position of the matched
     * key, so position n picks when-branch n and, for n of 8 and above, bit n of bitmask0.
     * Inserting or reordering a name would shift every later field and bit. The 32 names use all
     * 32 bits of one Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "arrangementId",
        "description",
        "typeGroup",
        "type",
        "bookingDate",
        "creditDebitIndicator",
        "transactionAmountCurrency",
        "reference",
        "category",
        "categoryId",
        "location",
        "merchant",
        "valueDate",
        "instructedAmountCurrency",
        "currencyExchangeRate",
        "counterPartyName",
        "counterPartyAccountNumber",
        "counterPartyBIC",
        "counterPartyCity",
        "counterPartyAddress",
        "counterPartyCountry",
        "counterPartyBankName",
        "creditorId",
        "mandateReference",
        "billingStatus",
        "checkSerialNumber",
        "notes",
        "runningBalance",
        "additions",
        "checkImageAvailability",
        "creationTime"
    )


    /**
     * Serves the five required string keys. A JSON null read through it is turned into an error in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    /**
     * bookingDate and valueDate each get their own LocalDate adapter from the same lookup, so the
     * Moshi instance must be able to supply a LocalDate adapter when this adapter is built; the
     * same holds for OffsetDateTime below.
     */
    private val bookingDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java,
        emptySet(), "bookingDate"
    )
    private val creditDebitIndicatorAdapter: JsonAdapter<CreditDebitIndicator?> = moshi.adapter(
        CreditDebitIndicator::class.java,
        emptySet(), "creditDebitIndicator"
    )
    private val transactionAmountCurrencyAdapter: JsonAdapter<Currency?> = moshi.adapter(
        Currency::class.java,
        emptySet(), "transactionAmountCurrency"
    )
    /**
     * Serves every optional string key; null results are stored as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "reference"
    )
    /**
     * Asks for the boxed Integer class so a JSON null can come back as a Kotlin null instead of
     * needing a primitive int.
     */
    private val categoryIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "categoryId"
    )
    private val locationAdapter: JsonAdapter<TransactionLocation?> = moshi.adapter(
        TransactionLocation::class.java,
        emptySet(), "location"
    )
    private val merchantAdapter: JsonAdapter<TransactionMerchant?> = moshi.adapter(
        TransactionMerchant::class.java,
        emptySet(), "merchant"
    )
    private val valueDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java,
        emptySet(), "valueDate"
    )
    private val instructedAmountCurrencyAdapter: JsonAdapter<Currency?> = moshi.adapter(
        Currency::class.java,
        emptySet(), "instructedAmountCurrency"
    )
    /**
     * Also used to read and write runningBalance, since both values are BigDecimal.
     */
    private val currencyExchangeRateAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "currencyExchangeRate"
    )
    /**
     * Boxed Long for the same reason as categoryId: the value may be null.
     */
    private val checkSerialNumberAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "checkSerialNumber"
    )
    /**
     * Built from a parameterized Map<String, String> type so Moshi picks a map adapter with string
     * keys and string values; passing the raw Map class would lose the element types.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java
        ), emptySet(), "additions"
    )
    private val checkImageAvailabilityAdapter: JsonAdapter<CheckImageAvailability?> =
        moshi.adapter(
            CheckImageAvailability::class.java, emptySet(),
            "checkImageAvailability"
        )
    private val creationTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(), "creationTime"
    )

    @Volatile
    private var constructorRef: Constructor<TransactionItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransactionItem)"

    /**
     * Expects the reader to be positioned at a JSON object. It throws when a required key (indices
     * 0 to 7) is absent or null, skips unknown keys, and lets a repeated key overwrite the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): TransactionItem {
        // Starts with all 32 bits set, meaning no optional key has been read yet; reading an
        // optional key clears its bit. Bits 0 to 7 belong to the required properties and are never
        // cleared. Example: a body with the eight required keys plus reference ends with
        // 0xFFFFFEFF, so every optional property except reference takes its default.
        var bitmask0 = -1
        // Every local starts as null. For a required property, null means the key has not been
        // seen, and the constructor call turns that into a missing-property error.
        var id: String? = null
        var arrangementId: String? = null
        var description: String? = null
        var typeGroup: String? = null
        var type: String? = null
        var bookingDate: LocalDate? = null
        var creditDebitIndicator: CreditDebitIndicator? = null
        var transactionAmountCurrency: Currency? = null
        var reference: String? = null
        var category: String? = null
        var categoryId: Int? = null
        var location: TransactionLocation? = null
        var merchant: TransactionMerchant? = null
        var valueDate: LocalDate? = null
        var instructedAmountCurrency: Currency? = null
        var currencyExchangeRate: BigDecimal? = null
        var counterPartyName: String? = null
        var counterPartyAccountNumber: String? = null
        var counterPartyBIC: String? = null
        var counterPartyCity: String? = null
        var counterPartyAddress: String? = null
        var counterPartyCountry: String? = null
        var counterPartyBankName: String? = null
        var creditorId: String? = null
        var mandateReference: String? = null
        var billingStatus: String? = null
        var checkSerialNumber: Long? = null
        var notes: String? = null
        var runningBalance: BigDecimal? = null
        var additions: Map<String, String>? = null
        var checkImageAvailability: CheckImageAvailability? = null
        var creationTime: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present but null fails here with the reader's path. An absent key
                // fails only after the loop, in the constructor call.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )

                1 -> arrangementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "arrangementId",
                    "arrangementId", reader
                )

                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description", reader
                )

                3 -> typeGroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "typeGroup",
                    "typeGroup", reader
                )

                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type", reader
                )

                5 -> bookingDate = bookingDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bookingDate",
                    "bookingDate", reader
                )

                6 -> creditDebitIndicator =
                    creditDebitIndicatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creditDebitIndicator",
                        "creditDebitIndicator",
                        reader
                    )

                7 -> transactionAmountCurrency =
                    transactionAmountCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionAmountCurrency",
                        "transactionAmountCurrency",
                        reader
                    )

                // An explicit JSON null still clears the bit, so the property becomes null instead
                // of its declared default; only a missing key keeps the default. The mask
                // 0xFFFFFEFF is -1 with bit 8 removed.
                8 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    bitmask0 = bitmask0 and 0xFFFFFEFF.toInt()
                }

                // Every optional index follows the same pattern: store the decoded value, which
                // may be null, then clear bit n, where n is the key's position in options.
                9 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    bitmask0 = bitmask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    categoryId = categoryIdAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    bitmask0 = bitmask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    location = locationAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    bitmask0 = bitmask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    merchant = merchantAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    bitmask0 = bitmask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    valueDate = valueDateAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    bitmask0 = bitmask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    instructedAmountCurrency =
                        instructedAmountCurrencyAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    bitmask0 = bitmask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    currencyExchangeRate = currencyExchangeRateAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    bitmask0 = bitmask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    counterPartyName = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    bitmask0 = bitmask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    counterPartyAccountNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    bitmask0 = bitmask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    counterPartyBIC = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    bitmask0 = bitmask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    counterPartyCity = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    bitmask0 = bitmask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    counterPartyAddress = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    bitmask0 = bitmask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    counterPartyCountry = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 21).inv()
                    bitmask0 = bitmask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    counterPartyBankName = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 22).inv()
                    bitmask0 = bitmask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    creditorId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 23).inv()
                    bitmask0 = bitmask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    mandateReference = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 24).inv()
                    bitmask0 = bitmask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    billingStatus = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 25).inv()
                    bitmask0 = bitmask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    checkSerialNumber = checkSerialNumberAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 26).inv()
                    bitmask0 = bitmask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 27).inv()
                    bitmask0 = bitmask0 and 0xF7FFFFFF.toInt()
                }

                28 -> {
                    // Decoded through the exchange-rate adapter because both values are
                    // BigDecimal. The bit cleared is still 28, matching this key's position in
                    // options.
                    runningBalance = currencyExchangeRateAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 28).inv()
                    bitmask0 = bitmask0 and 0xEFFFFFFF.toInt()
                }

                29 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 29).inv()
                    bitmask0 = bitmask0 and 0xDFFFFFFF.toInt()
                }

                30 -> {
                    checkImageAvailability =
                        checkImageAvailabilityAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 30).inv()
                    bitmask0 = bitmask0 and 0xBFFFFFFF.toInt()
                }

                31 -> {
                    // Bit 31 is the sign bit, so clearing it uses 0x7FFFFFFF. When every optional
                    // key is present, the mask ends as 0x000000FF, with only the required bits
                    // left.
                    creationTime = creationTimeAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 31).inv()
                    bitmask0 = bitmask0 and 0x7FFFFFFF
                }
            }
        }
        // Consumes the closing brace. It must come after the loop so the reader is left past this
        // object for any enclosing parser. The lookup that follows asks for the 32 property types,
        // then a primitive int for the mask, then the marker type, and caches the result in
        // constructorRef.
        reader.endObject()
        // The synthetic defaults constructor fills in every optional property whose bit is still set in bitmask0
        val localConstructor: Constructor<TransactionItem> = this.constructorRef
            ?: TransactionItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                LocalDate::class.java,
                CreditDebitIndicator::class.java,
                Currency::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                TransactionLocation::class.java,
                TransactionMerchant::class.java,
                LocalDate::class.java,
                Currency::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                BigDecimal::class.java,
                Map::class.java,
                CheckImageAvailability::class.java,
                OffsetDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments must match that parameter list exactly: 32 property values in options
        // order, then bitmask0, then null in the marker slot. Each required value is unwrapped
        // here and throws a missing-property error naming its key if it was never read. Optional
        // values are passed even when null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            arrangementId ?: throw Util.missingProperty(
                "arrangementId",
                "arrangementId", reader
            ),
            description ?: throw Util.missingProperty(
                "description",
                "description", reader
            ),
            typeGroup ?: throw Util.missingProperty("typeGroup", "typeGroup", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            bookingDate ?: throw Util.missingProperty(
                "bookingDate",
                "bookingDate", reader
            ),
            creditDebitIndicator
                ?: throw Util.missingProperty(
                    "creditDebitIndicator",
                    "creditDebitIndicator", reader
                ),
            transactionAmountCurrency
                ?: throw Util.missingProperty(
                    "transactionAmountCurrency",
                    "transactionAmountCurrency", reader
                ),
            reference,
            category,
            categoryId,
            location,
            merchant,
            valueDate,
            instructedAmountCurrency,
            currencyExchangeRate,
            counterPartyName,
            counterPartyAccountNumber,
            counterPartyBIC,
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
            bitmask0,
            null
        )
    }

    /**
     * Throws for a null item instead of writing a JSON null; callers that need null support wrap
     * this adapter with nullSafe. Otherwise it writes one object with all 32 keys in options
     * order, matching what fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        transactionItem: TransactionItem?,
    ) {
        if (transactionItem == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property's name is written before its value, because JsonWriter needs a name
        // before each value inside an object.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, transactionItem.id)
        writer.name("arrangementId")
        stringAdapter.toJson(writer, transactionItem.arrangementId)
        writer.name("description")
        stringAdapter.toJson(writer, transactionItem.description)
        writer.name("typeGroup")
        stringAdapter.toJson(writer, transactionItem.typeGroup)
        writer.name("type")
        stringAdapter.toJson(writer, transactionItem.type)
        writer.name("bookingDate")
        bookingDateAdapter.toJson(writer, transactionItem.bookingDate)
        writer.name("creditDebitIndicator")
        creditDebitIndicatorAdapter.toJson(writer, transactionItem.creditDebitIndicator)
        writer.name("transactionAmountCurrency")
        transactionAmountCurrencyAdapter.toJson(
            writer, transactionItem.transactionAmountCurrency
        )
        writer.name("reference")
        nullableStringAdapter.toJson(writer, transactionItem.reference)
        writer.name("category")
        nullableStringAdapter.toJson(writer, transactionItem.category)
        writer.name("categoryId")
        categoryIdAdapter.toJson(writer, transactionItem.categoryId)
        writer.name("location")
        locationAdapter.toJson(writer, transactionItem.location)
        writer.name("merchant")
        merchantAdapter.toJson(writer, transactionItem.merchant)
        writer.name("valueDate")
        valueDateAdapter.toJson(writer, transactionItem.valueDate)
        writer.name("instructedAmountCurrency")
        instructedAmountCurrencyAdapter.toJson(
            writer,
            transactionItem.instructedAmountCurrency
        )
        writer.name("currencyExchangeRate")
        currencyExchangeRateAdapter.toJson(
            writer,
            transactionItem.currencyExchangeRate
        )
        writer.name("counterPartyName")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyName)
        writer.name("counterPartyAccountNumber")
        nullableStringAdapter.toJson(
            writer,
            transactionItem.counterPartyAccountNumber
        )
        writer.name("counterPartyBIC")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyBIC)
        writer.name("counterPartyCity")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyCity)
        writer.name("counterPartyAddress")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyAddress)
        writer.name("counterPartyCountry")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyCountry)
        writer.name("counterPartyBankName")
        nullableStringAdapter.toJson(writer, transactionItem.counterPartyBankName)
        writer.name("creditorId")
        nullableStringAdapter.toJson(writer, transactionItem.creditorId)
        writer.name("mandateReference")
        nullableStringAdapter.toJson(writer, transactionItem.mandateReference)
        writer.name("billingStatus")
        nullableStringAdapter.toJson(writer, transactionItem.billingStatus)
        writer.name("checkSerialNumber")
        checkSerialNumberAdapter.toJson(writer, transactionItem.checkSerialNumber)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, transactionItem.notes)
        writer.name("runningBalance")
        // Written through the exchange-rate adapter, the same one fromJson uses to read
        // runningBalance.
        currencyExchangeRateAdapter.toJson(writer, transactionItem.runningBalance)
        writer.name("additions")
        additionsAdapter.toJson(writer, transactionItem.additions)
        writer.name("checkImageAvailability")
        checkImageAvailabilityAdapter.toJson(
            writer,
            transactionItem.checkImageAvailability
        )
        writer.name("creationTime")
        creationTimeAdapter.toJson(writer, transactionItem.creationTime)
        // Closes the object opened above. If any delegate adapter throws, the writer is left
        // partway through the object.
        writer.endObject()
    }
}
