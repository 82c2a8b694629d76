/*
 * Converts SavingsAccount objects to and from JSON objects using Moshi. Reading walks the object
 * once and sends each recognised key through a delegate adapter for its type into a local
 * variable. It records which keys appeared in two Int bit masks. Afterwards it either calls the
 * primary constructor directly or passes the masks to Kotlin's reflective default-arguments
 * constructor, so absent properties take their declared defaults. Writing emits all 61 keys in the
 * same order as the options table. The delegate adapters are fetched once from Moshi at
 * construction and shared by both directions; the only mutable state is the cached reflective
 * constructor.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The Moshi instance is used only while the fields below are initialised, to resolve one delegate
 * adapter per property type. It is not kept as a field, so the adapter's behaviour is fixed by
 * whatever adapters that Moshi instance had registered at that moment.
 */
class SavingsAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccount>() {
    @Volatile
    private var constructorRef: Constructor<SavingsAccount>? = null

    /**
     * A name's position in this table is the index that reader.selectName returns and that
     * fromJson's when matches. Each index also fixes a mask bit: index n < 32 uses bit n of mask0,
     * and index n ≥ 32 uses bit n − 32 of mask1. Names therefore cannot be reordered or inserted
     * without renumbering the branches, their bits and the positional constructor arguments.
     * Matching is exact, so "IBAN" is recognised and "iban" is not. Three keys fill differently
     * named properties: "id", "name" and "state".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookedBalance", "availableBalance",
            "accruedInterest", "IBAN", "BBAN", "BIC", "currency", "urgentTransferAllowed",
            "bankBranchCode", "accountInterestRate", "minimumRequiredBalance", "startDate", "termUnit",
            "termNumber", "maturityDate", "maturityAmount", "autoRenewalIndicator",
            "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "principalAmount",
            "interestSettlementAccount", "accountHolderNames", "valueDateBalance",
            "accountHolderAddressLine1", "accountHolderAddressLine2", "accountHolderStreetName", "town",
            "postCode", "countrySubDivision", "accountHolderCountry", "creditAccount", "debitAccount",
            "unmaskableAttributes", "id", "name", "displayName", "externalTransferAllowed", "crossCurrencyAllowed",
            "productKindName", "productTypeName", "bankAlias", "sourceId", "visible",
            "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId", "subArrangements",
            "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails", "reservedAmount",
            "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince",
            "credentialsExpired", "externalAccountStatus", "additions")

    /**
     * One String adapter serves every String-typed property in both directions. The trailing name
     * is only the field name Moshi reports if resolving the adapter fails; it does not tie the
     * adapter to bookedBalance.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bookedBalance")

    /**
     * Shared by every BigDecimal amount, rate and count, such as accruedInterest, termNumber and
     * reservedAmount. The JSON form of these numbers is whatever the BigDecimal adapter registered
     * with this Moshi instance reads and writes.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
            BigDecimal::class.java, emptySet(), "accruedInterest")

    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive boolean. This lets the
     * Boolean? properties hold null; Moshi's standard adapter for the boxed type accepts JSON
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "urgentTransferAllowed")

    /**
     * Shared by startDate, maturityDate, accountOpeningDate, lastUpdateDate and lastSyncDate. The
     * timestamp text format comes entirely from the OffsetDateTime adapter registered with Moshi.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
            OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * Shared by termUnit and interestPaymentFrequencyUnit, so both fields accept the same set of
     * encoded unit values.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java,
            emptySet(), "termUnit")

    /**
     * Types.newParameterizedType builds the full generic type Set<MaskableAttribute>, so Moshi can
     * choose an element adapter. A bare Set::class.java would carry no element type.
     */
    private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(
            Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
            emptySet(), "unmaskableAttributes")

    /**
     * Delegate for the nested userPreferences object; its own adapter handles the object's inner
     * keys.
     */
    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(
            UserPreferences::class.java, emptySet(), "userPreferences")

    /**
     * Delegate for the JSON key "state", whose value is stored in the Kotlin property
     * accountState.
     */
    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(
            StateItem::class.java, emptySet(), "state")

    /**
     * Parses subArrangements as a List whose elements each go through the BaseProduct adapter. The
     * parameterized type again keeps the element type that a raw List would lose.
     */
    private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseProduct::class.java),
            emptySet(), "subArrangements")

    /**
     * The boxed Long keeps financialInstitutionId nullable, unlike the primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "financialInstitutionId")

    /**
     * Delegate for the nested cardDetails object.
     */
    private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(
            CardDetails::class.java, emptySet(), "cardDetails")

    /**
     * Delegate for the nested interestDetails object.
     */
    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> = moshi.adapter(
            InterestDetails::class.java, emptySet(), "interestDetails")

    /**
     * Date-only values with no time or offset, used for nextClosingDate and overdueSince, unlike
     * the OffsetDateTime fields above.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
            emptySet(), "nextClosingDate")

    /**
     * Map<String, String> for additions: each key and each value must pass through the String
     * adapter, so non-string values inside additions are not accepted as-is.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    /**
     * Forwards to the public writeAccount, so code holding this concrete adapter can call the
     * writer directly. A null value throws there rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SavingsAccount?) {
        // The delegation adds nothing of its own; all key naming and ordering rules live in
        // writeAccount.
        writeAccount(writer, value)
    }

    /**
     * Reads exactly one JSON object and never returns null. Keys may arrive in any order. Unknown
     * keys are skipped, and a repeated key overwrites the earlier value while its bit stays
     * cleared. If a delegate adapter throws, the exception propagates and no object is built.
     */
    override fun fromJson(reader: JsonReader): SavingsAccount {
        // A cleared bit in mask0/mask1 marks a property that was present in the JSON.
        var mask0 = -1
        // Each local starts as null and stays null when its key is absent. Null alone cannot tell
        // "absent" from an explicit JSON null, so presence is tracked in the masks. An explicit
        // null clears the bit and reaches the constructor as null, overriding any default.
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var accruedInterest: BigDecimal? = null
        var iBAN: String? = null
        var bBAN: String? = null
        var bIC: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var bankBranchCode: String? = null
        var accountInterestRate: BigDecimal? = null
        var minimumRequiredBalance: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var principalAmount: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var accountHolderNames: String? = null
        var valueDateBalance: BigDecimal? = null
        var accountHolderAddressLine1: String? = null
        var accountHolderAddressLine2: String? = null
        var accountHolderStreetName: String? = null
        var town: String? = null
        var postCode: String? = null
        var countrySubDivision: String? = null
        var accountHolderCountry: String? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var externalTransferAllowed: Boolean? = null
        var crossCurrencyAllowed: Boolean? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: String? = null
        var subArrangements: List<BaseProduct>? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // mask1 covers indices 32 to 60, using bits 0 to 28. Bits 29, 30 and 31 are never cleared
        // and stay 1 in every outcome, which is why the fast-path test expects 0xe0000000 rather
        // than 0.
        var mask1 = -1
        // Fails before anything is read if the reader is not positioned at the start of an object.
        // It must pair with endObject after the loop.
        reader.beginObject()
        // The loop ends when the reader reaches the closing brace of this object; nested objects
        // and arrays are consumed inside the delegate calls.
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its position in options. For an
            // unmatched name it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Because an unmatched name is left pending, the -1 branch must skip it before
                    // skipping its value. skipValue discards the whole value, including nested
                    // arrays or objects, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch reads one value with the delegate for that property's type, then
                // clears the bit for that index. For example, "currency" is index 6: (1 shl 6) is
                // 0x40, its inverse is 0xFFFFFFBF, and ANDing with it turns off bit 6 only.
                0 -> {
                    bookedBalance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    availableBalance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    iBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    bBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    bIC = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    town = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // Index 31 uses the sign bit. 1 shl 31 is Int.MIN_VALUE (0x80000000), and its
                // inverse 0x7FFFFFFF clears the top bit, so mask0 can reach 0 once all 32 first
                // keys are seen.
                31 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 onward, bits move to mask1 with the index reduced by 32. Here
                // index 32 clears bit 0 of mask1, and index 33 ("id") clears bit 1.
                32 -> {
                    unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    id = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    name = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    subArrangements = baseProductListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    reservedAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                // The last key, index 60, clears bit 28 of mask1, which is the highest bit that is
                // ever cleared.
                60 -> {
                    additions = stringMapAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
            }
        }
        // Consumes the object's closing brace. Without it, the reader would remain inside this
        // object and a caller reading an enclosing array or object would fail on the next token.
        reader.endObject()
        // Every property was present: the primary constructor can be used directly.
        if (mask0 == 0 && mask1 == 0xe0000000.toInt()) {
            // This path needs no reflection. The named arguments map the JSON-side locals onto
            // constructor parameters, including iBAN → iban, id → accountId, name → accountName
            // and state → accountState.
            return SavingsAccount(
                    bookedBalance = bookedBalance,
                    availableBalance = availableBalance,
                    accruedInterest = accruedInterest,
                    iban = iBAN,
                    bban = bBAN,
                    bic = bIC,
                    currency = currency,
                    urgentTransferAllowed = urgentTransferAllowed,
                    bankBranchCode = bankBranchCode,
                    accountInterestRate = accountInterestRate,
                    minimumRequiredBalance = minimumRequiredBalance,
                    startDate = startDate,
                    termUnit = termUnit,
                    termNumber = termNumber,
                    maturityDate = maturityDate,
                    maturityAmount = maturityAmount,
                    autoRenewalIndicator = autoRenewalIndicator,
                    interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
                    interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
                    principalAmount = principalAmount,
                    interestSettlementAccount = interestSettlementAccount,
                    accountHolderNames = accountHolderNames,
                    valueDateBalance = valueDateBalance,
                    accountHolderAddressLine1 = accountHolderAddressLine1,
                    accountHolderAddressLine2 = accountHolderAddressLine2,
                    accountHolderStreetName = accountHolderStreetName,
                    town = town,
                    postCode = postCode,
                    countrySubDivision = countrySubDivision,
                    accountHolderCountry = accountHolderCountry,
                    creditAccount = creditAccount,
                    debitAccount = debitAccount,
                    unmaskableAttributes = unmaskableAttributes,
                    accountId = id,
                    accountName = name,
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
                    accountState = state,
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
                    additions = additions
            )
        }
        // Some properties were missing: use the synthetic constructor that applies the defaults
        // for every bit still set in the masks.
        val localConstructor: Constructor<SavingsAccount> = this.constructorRef
                ?: SavingsAccount::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, BigDecimal::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, OffsetDateTime::class.java, TimeUnit::class.java,
                        BigDecimal::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
                        Boolean::class.javaObjectType, TimeUnit::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, String::class.java, String::class.java,
                        BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Set::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, OffsetDateTime::class.java,
                        OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java,
                        String::class.java, List::class.java, Long::class.javaObjectType,
                        OffsetDateTime::class.java, CardDetails::class.java, InterestDetails::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                        LocalDate::class.java, LocalDate::class.java, Boolean::class.javaObjectType,
                        String::class.java, Map::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The constructor resolved above takes the 61 property values in the options order, then
        // mask0, mask1 and a marker parameter. Its type list must match SavingsAccount's declared
        // parameters exactly, or getDeclaredConstructor throws NoSuchMethodException. Kotlin's
        // default-argument constructor uses the default for each parameter whose mask bit is set.
        // For example, JSON holding only "id" gives mask0 = −1 and mask1 = 0xFFFFFFFD, so only
        // accountId comes from the JSON. The trailing null fills the marker slot.
        return localConstructor.newInstance(
                bookedBalance,
                availableBalance,
                accruedInterest,
                iBAN,
                bBAN,
                bIC,
                currency,
                urgentTransferAllowed,
                bankBranchCode,
                accountInterestRate,
                minimumRequiredBalance,
                startDate,
                termUnit,
                termNumber,
                maturityDate,
                maturityAmount,
                autoRenewalIndicator,
                interestPaymentFrequencyUnit,
                interestPaymentFrequencyNumber,
                principalAmount,
                interestSettlementAccount,
                accountHolderNames,
                valueDateBalance,
                accountHolderAddressLine1,
                accountHolderAddressLine2,
                accountHolderStreetName,
                town,
                postCode,
                countrySubDivision,
                accountHolderCountry,
                creditAccount,
                debitAccount,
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
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes one object with all 61 keys in options order. Each key is named and then its value is
     * handed to the matching delegate, even when the property is null. For null properties the
     * output depends on the delegate: Moshi's null-tolerant adapters call nullValue, which a
     * writer with serializeNulls off drops together with the pending name.
     */
    fun writeAccount(writer: JsonWriter, value_: SavingsAccount?) {
        // A null SavingsAccount is rejected outright. Callers that need to emit JSON null must
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every writer.name must be followed by exactly one value. Each name line and the toJson
        // line after it must stay together, or the writer throws on the next name.
        writer.beginObject()
        // Reads and writes use the same key strings, so an object written here reads back through
        // fromJson into the same properties.
        writer.name("bookedBalance")
        stringAdapter.toJson(writer, value_.bookedBalance)
        writer.name("availableBalance")
        stringAdapter.toJson(writer, value_.availableBalance)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value_.accruedInterest)
        // The key differs from the property: iban is written as "IBAN", and bban and bic below go
        // out as "BBAN" and "BIC". This matches the uppercase names that fromJson expects.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value_.bban)
        writer.name("BIC")
        stringAdapter.toJson(writer, value_.bic)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value_.bankBranchCode)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value_.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value_.termNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value_.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value_.maturityAmount)
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value_.autoRenewalIndicator)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value_.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value_.interestPaymentFrequencyNumber)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value_.principalAmount)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value_.interestSettlementAccount)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.accountHolderNames)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value_.valueDateBalance)
        writer.name("accountHolderAddressLine1")
        stringAdapter.toJson(writer, value_.accountHolderAddressLine1)
        writer.name("accountHolderAddressLine2")
        stringAdapter.toJson(writer, value_.accountHolderAddressLine2)
        writer.name("accountHolderStreetName")
        stringAdapter.toJson(writer, value_.accountHolderStreetName)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("countrySubDivision")
        stringAdapter.toJson(writer, value_.countrySubDivision)
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value_.accountHolderCountry)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value_.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value_.debitAccount)
        writer.name("unmaskableAttributes")
        maskableAttributeSetAdapter.toJson(writer, value_.unmaskableAttributes)
        // accountId is written under "id", mirroring fromJson, which stores the "id" value into
        // accountId.
        writer.name("id")
        stringAdapter.toJson(writer, value_.accountId)
        // accountName is written under "name", the same key fromJson maps back into accountName.
        writer.name("name")
        stringAdapter.toJson(writer, value_.accountName)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value_.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        booleanAdapter.toJson(writer, value_.crossCurrencyAllowed)
        writer.name("productKindName")
        stringAdapter.toJson(writer, value_.productKindName)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value_.productTypeName)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value_.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value_.userPreferences)
        // accountState is written under "state" using the same StateItem delegate that parses it
        // on read.
        writer.name("state")
        stateItemAdapter.toJson(writer, value_.accountState)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("subArrangements")
        baseProductListAdapter.toJson(writer, value_.subArrangements)
        writer.name("financialInstitutionId")
        longAdapter.toJson(writer, value_.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value_.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value_.interestDetails)
        writer.name("reservedAmount")
        bigDecimalAdapter.toJson(writer, value_.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        bigDecimalAdapter.toJson(writer, value_.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value_.bankBranchCode2)
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value_.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value_.overdueSince)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, value_.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, value_.externalAccountStatus)
        // The additions map is written as a nested object of string pairs. Its own keys sit one
        // level below and do not collide with the account's keys.
        writer.name("additions")
        stringMapAdapter.toJson(writer, value_.additions)
        // Closes the object started above. If any delegate threw earlier, this line is never
        // reached and the writer is left inside an open object.
        writer.endObject()
    }

    /**
     * The initial capacity 36 equals the length of the label
     * "GeneratedJsonAdapter(SavingsAccount)", so the builder never needs to grow.
     */
    override fun toString(): String = `StringBuilder`(36).apply {
        // The label names the adapted type, which identifies this adapter in logs and debugger
        // views of Moshi's adapter chain.
        `append`("GeneratedJsonAdapter(SavingsAccount)")
    }.toString()
}
