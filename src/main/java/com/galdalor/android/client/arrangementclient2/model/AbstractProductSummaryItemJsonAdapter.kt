/*
 * Converts AbstractProductSummaryItem to and from a JSON object through Moshi, handing each
 * property's value to a per-type adapter that is looked up once from the Moshi instance. Reading
 * matches each key to its index in a fixed name table, stores the value in a local, and records in
 * three int bitmasks which optional keys appeared; id and legalEntityIds are checked for null
 * instead of tracked by bits. After the object closes, the primary constructor is called when
 * every optional key was seen; otherwise the Kotlin default-argument constructor is found by
 * reflection, cached, and given the masks so absent properties get their declared defaults.
 * Writing emits all properties in table order. The name table, the when indices, the mask bits,
 * the final mask constants and the constructor parameter order must stay aligned.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Apart from the cached constructor, it keeps no state between calls, so one instance can serve
 * many reads and writes. Every property adapter is resolved in the initializer, so building this
 * adapter fails at once if the Moshi instance cannot supply an adapter for one of the property
 * types.
 */
class AbstractProductSummaryItemJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractProductSummaryItem>() {
    /**
     * Null until the first read that lacks an optional key. The default-argument constructor found
     * then is kept here. Volatile makes a stored value visible to other threads. Two threads that
     * race both do the lookup and store equivalent constructors, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractProductSummaryItem>? = null

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed by those indices: externalArrangementId is 0, id is 53, additions is 73. Inserting
     * or reordering a name shifts every later branch and mask bit, so the branches, the masks and
     * the constants in the final check must change together. Matching is exact, so a key spelled
     * iban does not match IBAN and goes to the skip branch.
     */
    private val options = JsonReader.Options.of(
        "externalArrangementId",
        "externalLegalEntityId",
        "externalProductId",
        "bookedBalance",
        "availableBalance",
        "creditLimit",
        "accruedInterest",
        "principalAmount",
        "currentInvestmentValue",
        "productId",
        "productNumber",
        "visible",
        "accountOpeningDate",
        "accountInterestRate",
        "valueDateBalance",
        "creditLimitUsage",
        "creditLimitInterestRate",
        "creditLimitExpiryDate",
        "startDate",
        "termUnit",
        "termNumber",
        "interestPaymentFrequencyUnit",
        "interestPaymentFrequencyNumber",
        "maturityDate",
        "maturityAmount",
        "autoRenewalIndicator",
        "interestSettlementAccount",
        "outstandingPrincipalAmount",
        "monthlyInstalmentAmount",
        "amountInArrear",
        "minimumRequiredBalance",
        "creditCardAccountNumber",
        "validThru",
        "applicableInterestRate",
        "remainingCredit",
        "outstandingPayment",
        "minimumPayment",
        "minimumPaymentDueDate",
        "totalInvestmentValue",
        "accountHolderAddressLine1",
        "accountHolderAddressLine2",
        "accountHolderStreetName",
        "town",
        "postCode",
        "countrySubDivision",
        "accountHolderNames",
        "accountHolderCountry",
        "lastUpdateDate",
        "favorite",
        "product",
        "state",
        "parentId",
        "externalParentId",
        "id",
        "legalEntityIds",
        "name",
        "bankAlias",
        "IBAN",
        "BBAN",
        "currency",
        "externalTransferAllowed",
        "urgentTransferAllowed",
        "number",
        "productKindName",
        "productTypeName",
        "BIC",
        "bankBranchCode",
        "creditAccount",
        "debitAccount",
        "userPreferences",
        "financialInstitutionId",
        "lastSyncDate",
        "sourceId",
        "additions"
    )

    /**
     * Shared by every String property except id. The trailing name argument is only used by Moshi
     * to describe this lookup; it does not restrict which fields may use the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "externalArrangementId")
    /**
     * Reads and writes every BigDecimal property, amounts, rates and the two term and frequency
     * numbers alike. The Moshi instance decides how a JSON value becomes a BigDecimal.
     */
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "bookedBalance")
    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive boolean, which matches
     * the nullable Boolean? locals and properties, so a flag can be carried as null.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "visible")
    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
     * registered for OffsetDateTime, or this initializer throws and the adapter cannot be built.
     */
    private val offsetDateTimeAdapter =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")
    /**
     * One adapter serves both termUnit and interestPaymentFrequencyUnit.
     */
    private val timeUnitAdapter = moshi.adapter<TimeUnit>(TimeUnit::class.java, emptySet(), "termUnit")
    /**
     * product and state are nested JSON objects read and written by whatever adapters Moshi
     * resolves for ProductItem and StateItem; an error inside them aborts this adapter's read or
     * write as well.
     */
    private val productItemAdapter = moshi.adapter<ProductItem>(ProductItem::class.java, emptySet(), "product")
    private val stateItemAdapter = moshi.adapter<StateItem>(StateItem::class.java, emptySet(), "state")
    /**
     * A separate String adapter used only for id. fromJson rejects a null result from it, because
     * id is required.
     */
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Built from a parameterized type so that Moshi resolves an adapter for Set<String> and not
     * for a raw Set, which keeps element types known when the array is read.
     */
    private val legalEntityIdsAdapter = moshi.adapter<Set<String>>(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        "legalEntityIds"
    )
    /**
     * Nested preferences object, read and written by the adapter Moshi resolves for
     * UserPreferences.
     */
    private val userPreferencesAdapter =
        moshi.adapter<UserPreferences>(UserPreferences::class.java, emptySet(), "userPreferences")
    /**
     * Boxed Long, so financialInstitutionId may be null; a JSON number outside the long range
     * makes Moshi's reader throw.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "financialInstitutionId")
    /**
     * Parameterized as Map<String, String>, so both the keys and the values of the additions
     * object go through String handling.
     */
    private val mapAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions"
    )

    /**
     * Delegates to write, which holds the serialization and throws on a null value.
     */
    override fun toJson(writer: JsonWriter, value: AbstractProductSummaryItem?) {
        write(writer, value)
    }

    /**
     * Expects the reader to be at the start of a JSON object and leaves it just past the closing
     * brace. Unknown keys are skipped; a repeated key overwrites the earlier value. Any error from
     * a nested adapter, a null id or legalEntityIds, or a missing required key propagates as an
     * exception and leaves the reader part-way through the object.
     */
    override fun fromJson(reader: JsonReader): AbstractProductSummaryItem {
        // Throws if the next token does not open an object, for example when the JSON value is an
        // array or null; a JSON null therefore also needs the nullSafe wrapper.
        reader.beginObject()

        // Each mask starts with every bit set, meaning not seen. Key index i clears bit i of mask0
        // when i is below 32, bit i-32 of mask1 for 32 to 63, and bit i-64 of mask2 for the rest.
        // Example: maturityAmount, index 24, clears bit 24 of mask0; additions, index 73, clears
        // bit 9 of mask2. The same ints go to the default-argument constructor, where a set bit
        // selects the declared default for that parameter.
        var mask0 = -1
        var mask1 = -1
        // Only bits 0 to 9 of mask2 belong to keys; the upper 22 bits stay set for the whole read,
        // which is why the final check compares against a negative constant.
        var mask2 = -1

        // Every property starts as null. After the loop a null here means either the key was
        // absent or the JSON held null; for optional properties the masks tell these two cases
        // apart.
        var externalArrangementId: String? = null
        var externalLegalEntityId: String? = null
        var externalProductId: String? = null
        var bookedBalance: BigDecimal? = null
        var availableBalance: BigDecimal? = null
        var creditLimit: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        var principalAmount: BigDecimal? = null
        var currentInvestmentValue: BigDecimal? = null
        var productId: String? = null
        var productNumber: String? = null
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var accountInterestRate: BigDecimal? = null
        var valueDateBalance: BigDecimal? = null
        var creditLimitUsage: BigDecimal? = null
        var creditLimitInterestRate: BigDecimal? = null
        var creditLimitExpiryDate: OffsetDateTime? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestSettlementAccount: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var creditCardAccountNumber: String? = null
        var validThru: OffsetDateTime? = null
        var applicableInterestRate: BigDecimal? = null
        var remainingCredit: BigDecimal? = null
        var outstandingPayment: BigDecimal? = null
        var minimumPayment: BigDecimal? = null
        var minimumPaymentDueDate: OffsetDateTime? = null
        var totalInvestmentValue: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderNames: String? = null
        var accountHolderCountry: String? = null
        var lastUpdateDate: OffsetDateTime? = null
        var favorite: Boolean? = null
        var product: ProductItem? = null
        var state: StateItem? = null
        var parentId: String? = null
        var externalParentId: String? = null
        // Stays null only if the id key never appeared, because an explicit null is rejected
        // inside the loop. A null here at the end therefore leads to missingProperty, not
        // unexpectedNull.
        var id: String? = null
        // Same rule as id: a null here after the loop means the legalEntityIds key was absent.
        var legalEntityIds: Set<String>? = null
        var name: String? = null
        var bankAlias: String? = null
        var IBAN: String? = null
        var BBAN: String? = null
        var currency: String? = null
        var externalTransferAllowed: Boolean? = null
        var urgentTransferAllowed: Boolean? = null
        var number: String? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var BIC: String? = null
        var bankBranchCode: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var userPreferences: UserPreferences? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var sourceId: String? = null
        var additions: Map<String, String>? = null

        // Runs once per key in the order the JSON gives them. No branch depends on another key
        // having been read first, so any key order gives the same result.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                // Each optional branch stores the adapter's result and clears its bit whether or
                // not that result is null, so an explicit JSON null counts as present and reaches
                // the constructor as null instead of the property's default. A repeated key
                // overwrites the value; clearing a bit that is already clear changes nothing.
                0 -> {
                    externalArrangementId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    externalLegalEntityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    externalProductId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    bookedBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    availableBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    creditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    productId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // The OffsetDateTime adapter supplied by Moshi parses the date; if it throws,
                    // the whole read stops there.
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    creditLimitUsage = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // 1 shl 31 is Int.MIN_VALUE, so this clears the sign bit. Once all 32 keys of
                // indices 0 to 31 are seen, mask0 is exactly 0.
                31 -> {
                    creditCardAccountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 the bit positions restart at 0 in mask1: index 32 maps to bit 0
                // and index 63 to bit 31.
                32 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    applicableInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    remainingCredit = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    outstandingPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    minimumPayment = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    town = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    product = productItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    externalParentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                // Unlike the optional branches, this clears no mask bit, so bit 21 of mask1 stays
                // set whether or not id appears; the final check expects it set. A JSON null is
                // rejected at once with the exception built by Util.unexpectedNull, which names
                // the property and the reader's position.
                53 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                // Like id, no bit is cleared, so bit 22 of mask1 stays set. A JSON null for
                // legalEntityIds is rejected at once instead of being stored.
                54 -> {
                    legalEntityIds = legalEntityIdsAdapter.fromJson(reader)
                    if (legalEntityIds == null) {
                        throw Util.unexpectedNull(
                            "legalEntityIds",
                            "legalEntityIds",
                            reader
                        )
                    }
                }
                // Resumes at bit 23, leaving bits 21 and 22 to the two required keys, so mask1 bit
                // positions still equal the key index minus 32.
                55 -> {
                    name = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    IBAN = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    BBAN = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    number = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                // From index 64 the bit positions restart at 0 in mask2: productTypeName is bit 0
                // and additions is bit 9.
                64 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    BIC = stringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                66 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }
                67 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }
                68 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }
                69 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }
                70 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }
                71 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 7).inv()
                }
                72 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 8).inv()
                }
                // The last index in the table. A key appended after it would take index 74 and bit
                // 10 of mask2, and the constant -1024 in the final check would then have to become
                // -2048.
                73 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // The name was already skipped, so skipping the value consumes the rest of the
                    // unknown entry, including any nested object or array, and leaves the reader
                    // on the next key.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; it can only follow the loop, because hasNext turns false
        // only at the end of this object.
        reader.endObject()

        // True only when every optional key appeared. mask0 equal to 0 means all 32 keys of
        // indices 0 to 31 were seen. 0x600000 has only bits 21 and 22 set, the bits id and
        // legalEntityIds never clear. -1024 has every bit set except 0 to 9, the ten keys from
        // productTypeName to additions. Example: JSON with every key except sourceId leaves bit 8
        // of mask2 set, giving -768, so the reflective path is taken.
        if (mask0 == 0 && mask1 == 0x600000 && mask2 == -1024) {
            // Every argument is passed explicitly, so the primary constructor runs without
            // reflection and no defaults apply. id and legalEntityIds are still checked here
            // because their bits never change, so this branch is reached even when either key was
            // absent.
            return AbstractProductSummaryItem(
                externalArrangementId = externalArrangementId,
                externalLegalEntityId = externalLegalEntityId,
                externalProductId = externalProductId,
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                creditLimit = creditLimit,
                accruedInterest = accruedInterest,
                principalAmount = principalAmount,
                currentInvestmentValue = currentInvestmentValue,
                productId = productId,
                productNumber = productNumber,
                visible = visible,
                accountOpeningDate = accountOpeningDate,
                accountInterestRate = accountInterestRate,
                valueDateBalance = valueDateBalance,
                creditLimitUsage = creditLimitUsage,
                creditLimitInterestRate = creditLimitInterestRate,
                creditLimitExpiryDate = creditLimitExpiryDate,
                startDate = startDate,
                termUnit = termUnit,
                termNumber = termNumber,
                interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
                maturityDate = maturityDate,
                maturityAmount = maturityAmount,
                autoRenewalIndicator = autoRenewalIndicator,
                interestSettlementAccount = interestSettlementAccount,
                outstandingPrincipalAmount = outstandingPrincipalAmount,
                monthlyInstalmentAmount = monthlyInstalmentAmount,
                amountInArrear = amountInArrear,
                minimumRequiredBalance = minimumRequiredBalance,
                creditCardAccountNumber = creditCardAccountNumber,
                validThru = validThru,
                applicableInterestRate = applicableInterestRate,
                remainingCredit = remainingCredit,
                outstandingPayment = outstandingPayment,
                minimumPayment = minimumPayment,
                minimumPaymentDueDate = minimumPaymentDueDate,
                totalInvestmentValue = totalInvestmentValue,
                accountHolderAddressLine1 = accountHolderAddressLine1,
                accountHolderAddressLine2 = accountHolderAddressLine2,
                accountHolderStreetName = accountHolderStreetName,
                town = town,
                postCode = postCode,
                countrySubDivision = countrySubDivision,
                accountHolderNames = accountHolderNames,
                accountHolderCountry = accountHolderCountry,
                lastUpdateDate = lastUpdateDate,
                favorite = favorite,
                product = product,
                state = state,
                parentId = parentId,
                externalParentId = externalParentId,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                legalEntityIds = legalEntityIds ?: throw Util.missingProperty(
                    "legalEntityIds",
                    "legalEntityIds",
                    reader
                ),
                name = name,
                bankAlias = bankAlias,
                IBAN = IBAN,
                BBAN = BBAN,
                currency = currency,
                externalTransferAllowed = externalTransferAllowed,
                urgentTransferAllowed = urgentTransferAllowed,
                number = number,
                productKindName = productKindName,
                productTypeName = productTypeName,
                BIC = BIC,
                bankBranchCode = bankBranchCode,
                creditAccount = creditAccount,
                debitAccount = debitAccount,
                userPreferences = userPreferences,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                sourceId = sourceId,
                additions = additions
            )
        } else {
            // Reached when at least one optional key was missing. The parameter types must match
            // the Kotlin default-argument constructor exactly: the 74 property types in
            // declaration order, one int mask per 32 parameters, then the DefaultConstructorMarker
            // class; any mismatch makes getDeclaredConstructor throw NoSuchMethodException. Set
            // and Map appear as raw classes because the JVM signature has no type arguments. The
            // result is stored in constructorRef, so later reads skip the lookup.
            val constructor = constructorRef ?: AbstractProductSummaryItem::class.java.getDeclaredConstructor(
                String::class.java, // externalArrangementId
                String::class.java, // externalLegalEntityId
                String::class.java, // externalProductId
                BigDecimal::class.java, // bookedBalance
                BigDecimal::class.java, // availableBalance
                BigDecimal::class.java, // creditLimit
                BigDecimal::class.java, // accruedInterest
                BigDecimal::class.java, // principalAmount
                BigDecimal::class.java, // currentInvestmentValue
                String::class.java, // productId
                String::class.java, // productNumber
                Boolean::class.javaObjectType, // visible
                OffsetDateTime::class.java, // accountOpeningDate
                BigDecimal::class.java, // accountInterestRate
                BigDecimal::class.java, // valueDateBalance
                BigDecimal::class.java, // creditLimitUsage
                BigDecimal::class.java, // creditLimitInterestRate
                OffsetDateTime::class.java, // creditLimitExpiryDate
                OffsetDateTime::class.java, // startDate
                TimeUnit::class.java, // termUnit
                BigDecimal::class.java, // termNumber
                TimeUnit::class.java, // interestPaymentFrequencyUnit
                BigDecimal::class.java, // interestPaymentFrequencyNumber
                OffsetDateTime::class.java, // maturityDate
                BigDecimal::class.java, // maturityAmount
                Boolean::class.javaObjectType, // autoRenewalIndicator
                String::class.java, // interestSettlementAccount
                BigDecimal::class.java, // outstandingPrincipalAmount
                BigDecimal::class.java, // monthlyInstalmentAmount
                BigDecimal::class.java, // amountInArrear
                BigDecimal::class.java, // minimumRequiredBalance
                String::class.java, // creditCardAccountNumber
                OffsetDateTime::class.java, // validThru
                BigDecimal::class.java, // applicableInterestRate
                BigDecimal::class.java, // remainingCredit
                BigDecimal::class.java, // outstandingPayment
                BigDecimal::class.java, // minimumPayment
                OffsetDateTime::class.java, // minimumPaymentDueDate
                BigDecimal::class.java, // totalInvestmentValue
                String::class.java, // accountHolderAddressLine1
                String::class.java, // accountHolderAddressLine2
                String::class.java, // accountHolderStreetName
                String::class.java, // town
                String::class.java, // postCode
                String::class.java, // countrySubDivision
                String::class.java, // accountHolderNames
                String::class.java, // accountHolderCountry
                OffsetDateTime::class.java, // lastUpdateDate
                Boolean::class.javaObjectType, // favorite
                ProductItem::class.java, // product
                StateItem::class.java, // state
                String::class.java, // parentId
                String::class.java, // externalParentId
                String::class.java, // id
                Set::class.java, // legalEntityIds
                String::class.java, // name
                String::class.java, // bankAlias
                String::class.java, // IBAN
                String::class.java, // BBAN
                String::class.java, // currency
                Boolean::class.javaObjectType, // externalTransferAllowed
                Boolean::class.javaObjectType, // urgentTransferAllowed
                String::class.java, // number
                String::class.java, // productKindName
                String::class.java, // productTypeName
                String::class.java, // BIC
                String::class.java, // bankBranchCode
                Boolean::class.javaObjectType, // creditAccount
                Boolean::class.javaObjectType, // debitAccount
                UserPreferences::class.java, // userPreferences
                Long::class.javaObjectType, // financialInstitutionId
                OffsetDateTime::class.java, // lastSyncDate
                String::class.java, // sourceId
                Map::class.java, // additions
                Int::class.javaPrimitiveType!!, // mask0
                Int::class.javaPrimitiveType!!, // mask1
                Int::class.javaPrimitiveType!!, // mask2
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

            // Arguments follow the same order as the parameter types above. The masks pass as they
            // stand, so every parameter whose bit is still set is replaced by its declared default
            // inside the constructor. Example: with only id, legalEntityIds and name in the JSON,
            // mask0 is -1, so all of the first 32 properties take their defaults. The final null
            // fills the marker slot. An exception thrown by the constructor itself arrives wrapped
            // by reflection.
            return constructor.newInstance(
                externalArrangementId, // externalArrangementId
                externalLegalEntityId, // externalLegalEntityId
                externalProductId, // externalProductId
                bookedBalance, // bookedBalance
                availableBalance, // availableBalance
                creditLimit, // creditLimit
                accruedInterest, // accruedInterest
                principalAmount, // principalAmount
                currentInvestmentValue, // currentInvestmentValue
                productId, // productId
                productNumber, // productNumber
                visible, // visible
                accountOpeningDate, // accountOpeningDate
                accountInterestRate, // accountInterestRate
                valueDateBalance, // valueDateBalance
                creditLimitUsage, // creditLimitUsage
                creditLimitInterestRate, // creditLimitInterestRate
                creditLimitExpiryDate, // creditLimitExpiryDate
                startDate, // startDate
                termUnit, // termUnit
                termNumber, // termNumber
                interestPaymentFrequencyUnit, // interestPaymentFrequencyUnit
                interestPaymentFrequencyNumber, // interestPaymentFrequencyNumber
                maturityDate, // maturityDate
                maturityAmount, // maturityAmount
                autoRenewalIndicator, // autoRenewalIndicator
                interestSettlementAccount, // interestSettlementAccount
                outstandingPrincipalAmount, // outstandingPrincipalAmount
                monthlyInstalmentAmount, // monthlyInstalmentAmount
                amountInArrear, // amountInArrear
                minimumRequiredBalance, // minimumRequiredBalance
                creditCardAccountNumber, // creditCardAccountNumber
                validThru, // validThru
                applicableInterestRate, // applicableInterestRate
                remainingCredit, // remainingCredit
                outstandingPayment, // outstandingPayment
                minimumPayment, // minimumPayment
                minimumPaymentDueDate, // minimumPaymentDueDate
                totalInvestmentValue, // totalInvestmentValue
                accountHolderAddressLine1, // accountHolderAddressLine1
                accountHolderAddressLine2, // accountHolderAddressLine2
                accountHolderStreetName, // accountHolderStreetName
                town, // town
                postCode, // postCode
                countrySubDivision, // countrySubDivision
                accountHolderNames, // accountHolderNames
                accountHolderCountry, // accountHolderCountry
                lastUpdateDate, // lastUpdateDate
                favorite, // favorite
                product, // product
                state, // state
                parentId, // parentId
                externalParentId, // externalParentId
                id ?: throw Util.missingProperty("id", "id", reader), // id
                legalEntityIds ?: throw Util.missingProperty(
                    "legalEntityIds",
                    "legalEntityIds",
                    reader
                ), // legalEntityIds
                name, // name
                bankAlias, // bankAlias
                IBAN, // IBAN
                BBAN, // BBAN
                currency, // currency
                externalTransferAllowed, // externalTransferAllowed
                urgentTransferAllowed, // urgentTransferAllowed
                number, // number
                productKindName, // productKindName
                productTypeName, // productTypeName
                BIC, // BIC
                bankBranchCode, // bankBranchCode
                creditAccount, // creditAccount
                debitAccount, // debitAccount
                userPreferences, // userPreferences
                financialInstitutionId, // financialInstitutionId
                lastSyncDate, // lastSyncDate
                sourceId, // sourceId
                additions, // additions
                mask0, // mask0
                mask1, // mask1
                mask2, // mask2
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Public, so it can be called directly as well as through toJson. It writes one JSON object
     * holding all 74 properties in the same order as the options table, so output read back by
     * fromJson matches each key to the same index.
     */
    fun write(writer: JsonWriter, value: AbstractProductSummaryItem?) {
        // A null value is rejected here rather than written as JSON null; callers that need null
        // output must use the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, null or not; a null is handed to its adapter, so whether it
        // appears as null or is left out depends on that adapter and on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("externalArrangementId")
        stringAdapter.toJson(writer, value.externalArrangementId)
        writer.name("externalLegalEntityId")
        stringAdapter.toJson(writer, value.externalLegalEntityId)
        writer.name("externalProductId")
        stringAdapter.toJson(writer, value.externalProductId)
        writer.name("bookedBalance")
        bigDecimalAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        bigDecimalAdapter.toJson(writer, value.availableBalance)
        writer.name("creditLimit")
        bigDecimalAdapter.toJson(writer, value.creditLimit)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value.accruedInterest)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("currentInvestmentValue")
        bigDecimalAdapter.toJson(writer, value.currentInvestmentValue)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value.productNumber)
        writer.name("visible")
        // Written through the boxed Boolean adapter, so a null flag is passed on as null rather
        // than turned into false.
        booleanAdapter.toJson(writer, value.visible)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value.valueDateBalance)
        writer.name("creditLimitUsage")
        bigDecimalAdapter.toJson(writer, value.creditLimitUsage)
        writer.name("creditLimitInterestRate")
        bigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
        writer.name("creditLimitExpiryDate")
        offsetDateTimeAdapter.toJson(writer, value.creditLimitExpiryDate)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        // The same timeUnitAdapter also writes interestPaymentFrequencyUnit below, so both units
        // share one JSON form.
        timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, value.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        bigDecimalAdapter.toJson(writer, value.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        bigDecimalAdapter.toJson(writer, value.amountInArrear)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("creditCardAccountNumber")
        stringAdapter.toJson(writer, value.creditCardAccountNumber)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, value.validThru)
        writer.name("applicableInterestRate")
        bigDecimalAdapter.toJson(writer, value.applicableInterestRate)
        writer.name("remainingCredit")
        bigDecimalAdapter.toJson(writer, value.remainingCredit)
        writer.name("outstandingPayment")
        bigDecimalAdapter.toJson(writer, value.outstandingPayment)
        writer.name("minimumPayment")
        bigDecimalAdapter.toJson(writer, value.minimumPayment)
        writer.name("minimumPaymentDueDate")
        offsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
        writer.name("totalInvestmentValue")
        bigDecimalAdapter.toJson(writer, value.totalInvestmentValue)
        writer.name("accountHolderAddressLine1")
        stringAdapter.toJson(writer, value.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        stringAdapter.toJson(writer, value.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        stringAdapter.toJson(writer, value.accountHolderStreetName)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("countrySubDivision")
        stringAdapter.toJson(writer, value.countrySubDivision)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("product")
        productItemAdapter.toJson(writer, value.product)
        writer.name("state")
        stateItemAdapter.toJson(writer, value.state)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("externalParentId")
        stringAdapter.toJson(writer, value.externalParentId)
        // Written with idAdapter, the same adapter fromJson uses for id, so the value round-trips
        // through matching adapters.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        // Written through the Set<String> adapter, so the set comes out as a JSON array that
        // fromJson reads back with the same adapter.
        writer.name("legalEntityIds")
        legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value.bankAlias)
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.IBAN)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value.BBAN)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("productKindName")
        stringAdapter.toJson(writer, value.productKindName)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value.productTypeName)
        writer.name("BIC")
        stringAdapter.toJson(writer, value.BIC)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("financialInstitutionId")
        // Boxed Long, so a null financialInstitutionId is handed to the adapter as null.
        longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("additions")
        // Each beginObject here has exactly one endObject, so an exception from any property
        // adapter above leaves the writer inside an unfinished object.
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Fixed label naming the handled type, shown when Moshi or a debugger prints the adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AbstractProductSummaryItem)"
}
