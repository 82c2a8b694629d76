/*
 * Converts SavingsAccount objects to and from JSON objects with Moshi, handing each property to an
 * adapter for its value type that is fetched from the Moshi instance at construction. Reading
 * walks the object's keys once and matches each against a fixed key list. For every recognised key
 * it stores the value in a local and clears one bit in one of two 32-bit masks. When every key was
 * seen, the ordinary SavingsAccount constructor is called; otherwise a reflectively found
 * constructor that takes the masks is invoked and cached, so properties whose keys were absent get
 * their declared defaults. Writing emits all 59 keys in the same order as the key list.
 */
package com.galdalor.android.client.arrangementclient2.model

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
 * GeneratedJsonAdapter for [SavingsAccount].
 * @see [SavingsAccount]
 */
@Suppress("unused", "DEPRECATION", "MemberVisibilityCanBePrivate")
internal class SavingsAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccount>() {

    /**
     * [JsonAdapter] instances for serializing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bookedBalance")
    /**
     * One adapter per value type serves every property of that type, so this instance reads and
     * writes accruedInterest, accountInterestRate, termNumber, reservedAmount and every other
     * BigDecimal field, just as stringAdapter serves all String fields. The last argument is only
     * a property name that Moshi puts in its error text if no adapter can be found for the type.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "accruedInterest")
    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, because these
     * properties are nullable and a primitive boolean could not carry a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")
    /**
     * Moshi has no built-in adapter for java.time types, so this lookup, and with it construction
     * of this adapter, fails unless the Moshi instance has one registered for OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")
    /**
     * Shared by termUnit and interestPaymentFrequencyUnit; whatever rules TimeUnit's own adapter
     * applies decide which JSON values are accepted.
     */
    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")
    /**
     * Types.newParameterizedType keeps the element type MaskableAttribute, which the raw Set class
     * would lose. Moshi can then build a collection adapter that reads a JSON array element by
     * element.
     */
    private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java), emptySet(), "unmaskableAttributes"
    )
    /**
     * Nested objects are delegated whole to their own adapters, so this class never sees the inner
     * keys of userPreferences.
     */
    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")
    /**
     * state is read as one nested value by StateItem's adapter; its bit in mask1 is bit 14.
     */
    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java, emptySet(), "state")
    /**
     * A parameterized List<BaseProduct> type lets each element of subArrangements be read by the
     * adapter Moshi resolves for BaseProduct.
     */
    private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(), "subArrangements"
    )
    /**
     * Boxed Long for the same reason as the Boolean adapter: financialInstitutionId is nullable.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")
    /**
     * cardDetails and interestDetails each have their own adapter lookup because each is a
     * distinct nested type.
     */
    private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")
    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> = moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")
    /**
     * Used by nextClosingDate and overdueSince, the only date-only fields; like OffsetDateTime, it
     * needs an adapter registered with Moshi.
     */
    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")
    /**
     * additions is a JSON object whose keys and values are both read as strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions"
    )

    /**
     * Cached constructor that takes the default-value masks.
     */
    @Volatile
    private var constructorRef: Constructor<SavingsAccount>? = null

    /**
     * The JSON keys and [JsonReader.Options] used to extract their values when deserializing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookedBalance",
        "availableBalance",
        "accruedInterest",
        "IBAN",
        "BBAN",
        "BIC",
        "currency",
        "urgentTransferAllowed",
        "bankBranchCode",
        "accountInterestRate",
        "minimumRequiredBalance",
        "startDate",
        "termUnit",
        "termNumber",
        "maturityDate",
        "maturityAmount",
        "autoRenewalIndicator",
        "interestPaymentFrequencyUnit",
        "interestPaymentFrequencyNumber",
        "principalAmount",
        "interestSettlementAccount",
        "accountHolderNames",
        "valueDateBalance",
        "accountHolderAddressLine1",
        "accountHolderAddressLine2",
        "accountHolderStreetName",
        "town",
        "postCode",
        "countrySubDivision",
        "accountHolderCountry",
        "creditAccount",
        "debitAccount",
        "unmaskableAttributes",
        "id",
        "name",
        "displayName",
        "externalTransferAllowed",
        "crossCurrencyAllowed",
        "productKindName",
        "productTypeName",
        "bankAlias",
        "sourceId",
        "visible",
        "accountOpeningDate",
        "lastUpdateDate",
        "userPreferences",
        "state",
        "parentId",
        "subArrangements",
        "financialInstitutionId",
        "lastSyncDate",
        "cardDetails",
        "interestDetails",
        "reservedAmount",
        "remainingPeriodicTransfers",
        "bankBranchCode2",
        "nextClosingDate",
        "overdueSince",
        "additions"
    )

    /**
     * Deserializes [SavingsAccount] from [JsonReader].
     *
     * @param reader [JsonReader] to read the JSON from.
     */
    override fun fromJson(reader: JsonReader): SavingsAccount {
        // Each local holds the last value read for its key and stays null if the key never
        // appears. Absence is tracked by the masks, not by null, because an explicit JSON null and
        // a missing key must reach the constructor differently.
        var bookedBalance: String? = null
        var availableBalance: String? = null
        var accruedInterest: BigDecimal? = null
        var iban: String? = null
        var bban: String? = null
        var bic: String? = null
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
        // financialInstitutionId is the only Long among the locals, so it is the only one read
        // through longAdapter.
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        // nextClosingDate and overdueSince are LocalDate, unlike the OffsetDateTime timestamps
        // declared above.
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var additions: Map<String, String>? = null
        // mask0 starts with all 32 bits set (-0x1 is 0xffffffff). Reading the key at options index
        // i clears bit i, for indices 0 to 31. A bit still set at the end means that key never
        // appeared, which the default-taking constructor reads as "use the default".
        var mask0 = -0x1
        // mask1 covers indices 32 to 58 as bits 0 to 26, so only 27 of its bits can ever be
        // cleared. Bits 27 to 31 stay set in every case.
        var mask1 = -0x1
        // Fails with Moshi's exception if the next token is not the start of an object.
        reader.beginObject()
        // Keys may come in any order. For an empty object the loop never runs, so both masks stay
        // at -1 and every property takes its default.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list; the
            // case numbers must follow the options order exactly.
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null for a JSON null, the bit below is still cleared,
                    // so the constructor receives null rather than the property's default.
                    bookedBalance = stringAdapter.fromJson(reader)
                    // Index 0 clears bit 0: 0x00000001.inv() is 0xfffffffe, so a mask of -1
                    // becomes -2, and bits cleared earlier stay cleared.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A repeated key overwrites the earlier value, and clearing an already clear
                    // bit changes nothing, so the last occurrence wins.
                    availableBalance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // The JSON key here is "IBAN", index 3, while the property is iban. The
                    // mapping lives only in the options order and this case number.
                    iban = stringAdapter.fromJson(reader)
                    // Index 3 clears bit 3: 0x00000008 is 1 shl 3.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    bban = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    bic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    bankBranchCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    // termUnit, index 12, clears bit 12 (0x1000); interestPaymentFrequencyUnit at
                    // index 17 uses the same adapter but clears bit 17.
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    // From index 16 on, the mask is written directly as its complement: 0xfffeffff
                    // equals 0x00010000.inv() and clears bit 16. These literals exceed
                    // Int.MAX_VALUE and are Long in Kotlin, and toInt() keeps the low 32 bits.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    accountHolderAddressLine1 = stringAdapter.fromJson(reader)
                    // Index 23 clears bit 23: 0xff7fffff lacks only 0x00800000, which is 1 shl 23.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    accountHolderAddressLine2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    accountHolderStreetName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    town = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    countrySubDivision = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    accountHolderCountry = stringAdapter.fromJson(reader)
                    // Index 29 clears bit 29 (0x20000000); only indices 30 and 31 remain for mask0
                    // after this.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    // Index 31 clears the sign bit, since 0x7fffffff has every bit but bit 31 set.
                    // It is the last key tracked in mask0, so mask0 ends at 0 when keys 0 to 31
                    // all appear.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    // The result is a Set, so equal elements repeated in the JSON array collapse
                    // into one.
                    unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
                    // Index 32 starts over at bit 0 of mask1, since 0xfffffffe clears bit 0. In
                    // general key index k clears bit k - 32 here; for example, index 45 clears bit
                    // 13 via 0xffffdfff.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    id = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    name = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    // visible, index 42, clears bit 10 of mask1 (42 - 32); 0xfffffbff lacks only
                    // 0x400.
                    visible = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    // Elements are read by BaseProduct's adapter, so what the list holds at
                    // runtime is decided there.
                    subArrangements = baseProductListAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    // Moshi's Long reading rejects numbers that have a fraction or fall outside
                    // the long range.
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    reservedAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    // Index 56 clears bit 24 of mask1, as 0xfeffffff lacks only 0x01000000.
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Index 58, the last key, clears bit 26 of mask1 (58 - 32). With every key
                    // present, mask1 ends at 0xf8000000, with only the five top bits, which no key
                    // maps to, still set.
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For the -1 case selectName leaves the name unconsumed, so skipName drops it.
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // which keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This works only because each case and the -1 branch consume
        // exactly one value.
        reader.endObject()
        // Fast path: mask0 == 0 means keys 0 to 31 all appeared, and mask1 == 0xf8000000 means
        // keys 32 to 58 all appeared, so no default is needed. Missing even one key sends control
        // to the reflective branch; for example, an absent bankAlias (index 40) leaves bit 8 set
        // and mask1 is 0xf8000100.
        if (mask0 == 0 && mask1 == 0xf8000000.toInt()) {
            // Named arguments keep this call correct if SavingsAccount's parameter order changes,
            // unlike the positional reflective call below.
            return SavingsAccount(
                bookedBalance = bookedBalance,
                availableBalance = availableBalance,
                accruedInterest = accruedInterest,
                iban = iban,
                bban = bban,
                bic = bic,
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
                additions = additions,
            )
        } else {
            // The volatile cache is read once into a local so the null check and the use see the
            // same value. On the first fallback the constructor is looked up and stored through
            // also. Threads racing here may each look it up, which only repeats the lookup.
            // newInstance then passes both masks so each set bit selects that property's default.
            // The trailing null fills the marker parameter.
            val constructorToUse = this.constructorRef
            // The lookup lists the 59 property types in declaration order, then two primitive Int
            // masks and the marker class, matching the constructor Kotlin provides for classes
            // with default parameter values. Set, List and Map appear as raw classes because
            // generics are erased. Any change to SavingsAccount's property order or types must be
            // mirrored here and in the positional arguments; otherwise getDeclaredConstructor
            // throws NoSuchMethodException, or values land in the wrong parameters.
            @Suppress("UNCHECKED_CAST")
            return (
                constructorToUse ?: SavingsAccount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    UserPreferences::class.java,
                    StateItem::class.java,
                    String::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    OffsetDateTime::class.java,
                    CardDetails::class.java,
                    InterestDetails::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    LocalDate::class.java,
                    LocalDate::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            )
                .newInstance(
                    bookedBalance, // 1
                    availableBalance, // 2
                    accruedInterest, // 3
                    iban, // 4
                    bban, // 5
                    bic, // 6
                    currency, // 7
                    urgentTransferAllowed, // 8
                    bankBranchCode, // 9
                    accountInterestRate, // 10
                    minimumRequiredBalance, // 11
                    startDate, // 12
                    termUnit, // 13
                    termNumber, // 14
                    maturityDate, // 15
                    maturityAmount, // 16
                    autoRenewalIndicator, // 17
                    interestPaymentFrequencyUnit, // 18
                    interestPaymentFrequencyNumber, // 19
                    principalAmount, // 20
                    interestSettlementAccount, // 21
                    accountHolderNames, // 22
                    valueDateBalance, // 23
                    accountHolderAddressLine1, // 24
                    accountHolderAddressLine2, // 25
                    accountHolderStreetName, // 26
                    town, // 27
                    postCode, // 28
                    countrySubDivision, // 29
                    accountHolderCountry, // 30
                    creditAccount, // 31
                    debitAccount, // 32
                    unmaskableAttributes, // 33
                    id, // 34
                    name, // 35
                    displayName, // 36
                    externalTransferAllowed, // 37
                    crossCurrencyAllowed, // 38
                    productKindName, // 39
                    productTypeName, // 40
                    bankAlias, // 41
                    sourceId, // 42
                    visible, // 43
                    accountOpeningDate, // 44
                    lastUpdateDate, // 45
                    userPreferences, // 46
                    state, // 47
                    parentId, // 48
                    subArrangements, // 49
                    financialInstitutionId, // 50
                    lastSyncDate, // 51
                    cardDetails, // 52
                    interestDetails, // 53
                    reservedAmount, // 54
                    remainingPeriodicTransfers, // 55
                    bankBranchCode2, // 56
                    nextClosingDate, // 57
                    overdueSince, // 58
                    additions, // 59
                    mask0, // 60
                    mask1, // 61
                    null
                ) // 62
        }
    }

    /**
     * Serializes [SavingsAccount] as JSON using [JsonWriter].
     *
     * @param writer [JsonWriter] to write the JSON to.
     * @param value Instance of [SavingsAccount].
     */
    override fun toJson(writer: JsonWriter, value: SavingsAccount?) {
        // Null is rejected instead of being written as JSON null. Callers that need nullable
        // output wrap this adapter with nullSafe(), which handles null before this method runs.
        if (value == null) {
            // The message names the remedy in the same text Moshi uses for this case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and every property is written whether set or
        // not. A null property is passed to its value adapter; Moshi's null-safe adapters turn it
        // into writer.nullValue(), which drops the name as well unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("bookedBalance")
        // Each name call must be followed by exactly one value write. Skipping one would leave the
        // writer expecting a value, and the next name call would fail.
        stringAdapter.toJson(writer, value.bookedBalance)
        writer.name("availableBalance")
        stringAdapter.toJson(writer, value.availableBalance)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value.accruedInterest)
        // Written as "IBAN", not "iban", so that reading it back matches options index 3; BBAN and
        // BIC below follow the same pattern.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value.bban)
        writer.name("BIC")
        stringAdapter.toJson(writer, value.bic)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value.urgentTransferAllowed)
        writer.name("bankBranchCode")
        stringAdapter.toJson(writer, value.bankBranchCode)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value.accountInterestRate)
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value.minimumRequiredBalance)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value.termNumber)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value.maturityDate)
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value.maturityAmount)
        writer.name("autoRenewalIndicator")
        // The Boolean adapter writes true or false as a JSON literal, not as a string.
        booleanAdapter.toJson(writer, value.autoRenewalIndicator)
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value.interestPaymentFrequencyUnit)
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value.interestPaymentFrequencyNumber)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value.principalAmount)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value.interestSettlementAccount)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value.accountHolderNames)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value.valueDateBalance)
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
        writer.name("accountHolderCountry")
        stringAdapter.toJson(writer, value.accountHolderCountry)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value.debitAccount)
        writer.name("unmaskableAttributes")
        // The set is written as a JSON array in the set's own iteration order.
        maskableAttributeSetAdapter.toJson(writer, value.unmaskableAttributes)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        booleanAdapter.toJson(writer, value.crossCurrencyAllowed)
        writer.name("productKindName")
        stringAdapter.toJson(writer, value.productKindName)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value.productTypeName)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("userPreferences")
        // Nested objects are written entirely by their own adapters, just as they are read.
        userPreferencesAdapter.toJson(writer, value.userPreferences)
        writer.name("state")
        stateItemAdapter.toJson(writer, value.state)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("subArrangements")
        // Each sub-arrangement is written by BaseProduct's adapter, so nested entries follow that
        // adapter's key rules rather than this class's.
        baseProductListAdapter.toJson(writer, value.subArrangements)
        writer.name("financialInstitutionId")
        // Written as a JSON number, so readers of this output see financialInstitutionId unquoted.
        longAdapter.toJson(writer, value.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value.interestDetails)
        writer.name("reservedAmount")
        bigDecimalAdapter.toJson(writer, value.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        bigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value.bankBranchCode2)
        writer.name("nextClosingDate")
        // nextClosingDate and overdueSince go through the LocalDate adapter, so their text form is
        // whatever that registered adapter produces.
        localDateAdapter.toJson(writer, value.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value.overdueSince)
        writer.name("additions")
        // additions is written as a JSON object with string values, the last key before the object
        // closes.
        additionsAdapter.toJson(writer, value.additions)
        // Closes the object opened at the top, which the writer requires before the enclosing
        // document can continue.
        writer.endObject()
    }

    /**
     * The [String] representation of this adapter.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SavingsAccount").append(')') }
}
